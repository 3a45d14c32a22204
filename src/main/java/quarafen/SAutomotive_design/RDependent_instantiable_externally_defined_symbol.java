/*
 * Evaluates rule wr1 over the CExternally_defined_symbol instances in context.domain. run calls
 * rWr1, which calls init, filters the instances with a negated usedIn size comparison against 0,
 * and returns whether the filtered aggregate's size equals zero as an int logical.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_externally_defined_symbol {
	/**
	 * Records that init has already run for this object.
	 */
	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}

		_already_initialized = true;
	}

	public int rWr1 (SdaiContext context) throws SdaiException {
		Value i, si;
		Value roles;

		init(context);
		// Instances come from context.domain for CExternally_defined_symbol and are wrapped as an
		// aggregate value before filtering.
		roles = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		Class targetClass = quarafen.SAutomotive_design.CExternally_defined_symbol.class;
		roles = roles.setInstancesAggregate(context, context.domain.getInstances(targetClass));
		i = (Value.alloc(roles)).create();
		if (roles.getActualJavaType() == 11) {
			i.unset();
		}
		else {
			// Loops from 1 to getMemberCount inclusive, matching the 1-based getByIndex.
			for (int i_ = 1; i_ <= roles.getMemberCount(); i_++) {
				si = roles.getByIndex(i_);
				// collect instances that no other entity refers to
				if ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE)).
							greater(context, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc 
										(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(si, (Value.alloc(ExpressTypes.STRING_TYPE)).
											set(context, ""))),  (Value.alloc(ExpressTypes.INTEGER_TYPE)).
								set(context, 0))).getLogical() == 2) {
					i.addMember(context, si);
				}
				else if (roles.getDeclaredType() instanceof EArray_type) {
					si.unset();
					i.addMember(context, si);
				}
			}
		}

		// The size of i decides the outcome: with no kept members the size is 0 and the equality
		// holds; with two kept it is 2 and does not.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).
			equal(context, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt0(context, i),  (Value.alloc 
					(ExpressTypes.INTEGER_TYPE)).set(context, 0))).getLogical();
	}

	public int run (SdaiContext context, A_string fail_msgs) throws SdaiException {
		int result = rWr1(context);

		// A result of 1 adds "wr1"; any other value adds nothing, and the int is returned
		// unchanged.
		if (result == 1) {
			fail_msgs.addUnordered("wr1");
		}
		return result;
	}
}
