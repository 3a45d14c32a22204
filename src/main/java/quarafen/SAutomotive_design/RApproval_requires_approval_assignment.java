/*
 * Evaluates a global rule that each approval in the domain is referenced by at least one approval
 * assignment through its assigned_approval attribute. rWr1 collects approvals with no such
 * reference into unassigned and returns the logical result of its size equalling 0. run appends
 * wr1 to the caller's list when that result is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RApproval_requires_approval_assignment {
	boolean _already_initialized;

	public RApproval_requires_approval_assignment() {
		_already_initialized = false;
	}

	public void init(SdaiContext context)
			throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	// wr1: every approval is used by at least one approval assignment
	public int rWr1(SdaiContext context)
			throws SdaiException {
		init(context);
		Value _e_app = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		_e_app = _e_app.setInstancesAggregate(context,
				context.domain.getInstances(CApproval.class));
		Value unassigned = Value.alloc(_e_app).create();
		if (_e_app.getActualJavaType() != 11) {
			for (int i = 1; i <= _e_app.getMemberCount(); i++) {
				Value app = _e_app.getByIndex(i);
				// An approval whose usedIn bag for assigned_approval has size 0 counts as
				// unassigned. A single referencing assignment is enough for it to pass.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(app, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.APPROVAL_ASSIGNMENT.ASSIGNED_APPROVAL", "AUTOMOTIVE_DESIGN"))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
					unassigned.addMember(context, app);
				} else if (_e_app.getDeclaredType() instanceof EArray_type) {
					app.unset();
					unassigned.addMember(context, app);
				}
			}
		} else {
			unassigned.unset();
		}
		// Example: three approvals with one unreferenced give a size of 1, so the comparison is
		// false and run records wr1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, unassigned), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	public int run(SdaiContext context,
			A_string _the_string)
					throws SdaiException {

		int _result = rWr1(context);
		// 1 is LOGICAL false: record the violated rule
		if (_result == 1) {
			_the_string.addUnordered("wr1");
		}
		return _result;
	}
}
