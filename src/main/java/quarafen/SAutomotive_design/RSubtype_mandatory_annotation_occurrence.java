/*
 * Checks rule wr1 across all instances of the annotation occurrence entity class in the context's
 * domain. For each instance, FType_check_function gets a list of five entity names and the integer
 * 0. Instances whose negated check equals 2 are gathered as failing. rWr1 compares the failing
 * count with zero to produce a logical. run adds "wr1" to the caller's list when that logical is
 * 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_annotation_occurrence {
    boolean _already_initialized = false;
    /**
     * Entity class shared by all objects of this class; it is set on the first rWr1 call that
     * finds it null.
     */
    static Class annotationOccurrenceClass;

    public RSubtype_mandatory_annotation_occurrence() {
    }

    /**
     * Guarded by the per-object flag, so repeated rWr1 calls run the body only once. The body sets
     * nothing except the flag.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    public int rWr1(SdaiContext context) throws SdaiException {
        this.init(context);
        // Five names, each made by concatenating a schema-based prefix value with one entity name.
        // The same aggregate is reused for every member's check.
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_CURVE_OCCURRENCE")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_FILL_AREA_OCCURRENCE")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_SYMBOL_OCCURRENCE")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_TEXT_OCCURRENCE")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_ANNOTATION_OCCURRENCE")));
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class instanceClass = annotationOccurrenceClass;
        // The lookup runs only while the static field is empty. Its failure is rethrown as
        // NoClassDefFoundError, which callers catching SdaiException will not catch.
        if (instanceClass == null) {
            try {
                instanceClass = Class.forName("quarafen.SAutomotive_design.CAnnotation_occurrence");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            annotationOccurrenceClass = instanceClass;
        }

        instances = instances.setInstancesAggregate(context, domain.getInstances(instanceClass));
        // collect the instances for which the type check does not hold
        Value failing = Value.alloc(instances).create();
        // Only an aggregate whose Java type code is not 11 is scanned; for code 11, failing is
        // unset before its size is taken.
        if (instances.getActualJavaType() != 11) {
            for(int i = 1; i <= instances.getMemberCount(); ++i) {
                Value member = instances.getByIndex(i);
                // Members are read by 1-based index, so with no instances the loop does not run
                // and the result compares 0 with 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((new FType_check_function()).run(context, member, typeNames, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    failing.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    failing.addMember(context, member);
                }
            }
        } else {
            failing.unset();
        }

        // the rule holds when no failing instance was found
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, failing), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Returns the rule's logical as is and records the "wr1" violation only when it is 1.
     */
    public int run(SdaiContext context, A_string violatedRules) throws SdaiException {
        int result = this.rWr1(context);
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }

        return result;
    }
}
