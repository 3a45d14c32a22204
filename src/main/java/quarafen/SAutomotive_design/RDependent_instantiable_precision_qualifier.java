/*
 * Evaluates rule wr1 over every CPrecision_qualifier instance in the context's domain. rWr1
 * gathers them into a set and keeps each one for which NOT(size of its usedIn bag > 0) gives
 * logical code 2. It then returns the logical code of whether the kept set has size 0. run calls
 * rWr1 and records "wr1" when that code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

//class which corresponds to a rule from an EXPRESS schema
public class RDependent_instantiable_precision_qualifier {

    /**
     * Per-object guard; init sets it on the first call and nothing resets it, so later calls
     * return at once.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext sdaiContext) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Static, so it is shared by every object of this class; Class.forName runs only while it is
     * still null.
     */
    static Class cachedClass;

    public int rWr1(SdaiContext sdaiContext) throws SdaiException {

		init(sdaiContext);

		Value x1_5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = sdaiContext.domain;
		quarafen.lang.AEntity all_instances_7;

		{
			Class setArgument = cachedClass;
			if(setArgument == null){
				try {
					setArgument = Class.forName("quarafen.SAutomotive_design.CPrecision_qualifier");
				} catch (ClassNotFoundException e) {
					// A missing class surfaces as an Error rather than an SdaiException.
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedClass = setArgument;
			}
			
			all_instances_7 = domain.getInstances(setArgument);
		}

		x1_5 = x1_5.setInstancesAggregate(sdaiContext, all_instances_7);
		// collects the instances that are not referenced by any other instance
		Value unreferenced_16 = Value.alloc(x1_5).create();
		// With actual Java type code 11 the loop is skipped and the result is unset instead of
		// left empty.
		if(x1_5.getActualJavaType() != 11) {
			for(int i = 1; i <= x1_5.getMemberCount(); i++) {
				Value current_instance_9 = x1_5.getByIndex(i);
				Value tempexpr4_13 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
					Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(current_instance_9, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "")));
				Value tempexpr3_12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, tempexpr4_13,
					Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(tempexpr3_12).getLogical() == 2)
				{
					unreferenced_16.addMember(sdaiContext, current_instance_9);
				}
				else if(x1_5.getDeclaredType() instanceof EArray_type) {
					// For an array-typed source, a member that does not match is unset but still
					// added, so the result keeps one entry per source position.
					current_instance_9.unset();
					unreferenced_16.addMember(sdaiContext, current_instance_9);
				}
			}
		} else {
			unreferenced_16.unset();
		}

		// With two kept instances this compares 2 = 0, so the returned logical is the false case.
		Value tempexpr1_19 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, unreferenced_16),
			Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, tempexpr1_19).getLogical();
	}

	public int run(SdaiContext sdaiContext, A_string violations) throws SdaiException {
		int result = rWr1(sdaiContext);
		// Only result code 1 is recorded; every code is still returned to the caller.
		if (result == 1) {
			violations.addUnordered("wr1");
		}
		return result;
	}
}
