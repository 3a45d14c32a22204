/*
 * Applies rule wr1 to every instance of the transition feature entity class in the context's
 * domain. Each instance is checked by FType_check_function against three entity names and the
 * integer 3. A member whose negated check is 2 joins the failing aggregate, and the rule compares
 * that aggregate's size with zero. run reports "wr1" when the resulting logical is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_transition_feature {
    boolean _already_initialized = false;
    /**
     * Static cache for the entity class; it is null until rWr1 first resolves it, and shared
     * across objects afterwards.
     */
    static Class transitionFeatureClass;

    public RSubtype_exclusiveness_transition_feature() {
    }

    public void init(SdaiContext context) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    /**
     * Result is 1 when any instance failed. Example: three instances with none failing give a
     * failing size of 0, which equals 0, so the result is not 1 and run records nothing.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        this.init(context);
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CHAMFER")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EDGE_ROUND")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FILLET")));
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class instanceClass = transitionFeatureClass;
        // Resolves the class by name just once. ClassNotFoundException is turned into
        // NoClassDefFoundError.
        if (instanceClass == null) {
            try {
                instanceClass = Class.forName("quarafen.SAutomotive_design.CTransition_feature");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            transitionFeatureClass = instanceClass;
        }

        instances = instances.setInstancesAggregate(context, domain.getInstances(instanceClass));
        // collect the instances for which the type check does not hold
        Value failing = Value.alloc(instances).create();
        // A Java type code of 11 skips the scan and unsets failing before the size comparison.
        if (instances.getActualJavaType() != 11) {
            for(int i = 1; i <= instances.getMemberCount(); ++i) {
                Value member = instances.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT((new FType_check_function()).run(context, member, typeNames, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2) {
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
     * Appends "wr1" only for a result of 1 and returns the result as is.
     */
    public int run(SdaiContext context, A_string violatedRules) throws SdaiException {
        int result = this.rWr1(context);
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }

        return result;
    }
}
