/*
 * Tests rule wr1 on every instance of the address entity class found in the context's domain. Each
 * instance goes to FType_check_function with a list of two entity names and the integer 0. An
 * instance whose negated check equals 2 is put into the failing aggregate. The rule's logical is
 * whether that aggregate's size equals zero, and run records "wr1" when that logical is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_address {
    boolean _already_initialized = false;
    /**
     * Holds the entity class once loaded by name; all objects of this class share it.
     */
    static Class addressClass;

    public RSubtype_mandatory_address() {
    }

    public void init(SdaiContext context) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    /**
     * Unlike the checks that pass 3, this one passes 0 as the third argument of
     * FType_check_function. The rest of the scan and the size test work the same way.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        this.init(context);
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ORGANIZATIONAL_ADDRESS")));
        typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PERSONAL_ADDRESS")));
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Class instanceClass = addressClass;
        // The class is resolved only while the cache is null. A missing class ends the call with
        // NoClassDefFoundError.
        if (instanceClass == null) {
            try {
                instanceClass = Class.forName("quarafen.SAutomotive_design.CAddress");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            addressClass = instanceClass;
        }

        instances = instances.setInstancesAggregate(context, domain.getInstances(instanceClass));
        // collect the instances for which the type check does not hold
        Value failing = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for(int i = 1; i <= instances.getMemberCount(); ++i) {
                Value member = instances.getByIndex(i);
                // Example: an instance whose negated check gives 2 is added once; the failing size
                // then becomes 1, and the result is 1.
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
     * Reports "wr1" in violatedRules only for a result of 1, then returns that result.
     */
    public int run(SdaiContext context, A_string violatedRules) throws SdaiException {
        int result = this.rWr1(context);
        if (result == 1) {
            violatedRules.addUnordered("wr1");
        }

        return result;
    }
}
