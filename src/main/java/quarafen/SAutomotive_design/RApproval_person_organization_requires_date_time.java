/*
 * Evaluates a global rule that each approval person organization carries exactly one sign-off
 * date. That count is the applied date assignments plus the applied date-and-time assignments that
 * reference it through items and have a role named "sign off", and it must be 1. rWr1 gathers
 * offenders into violating and returns whether that collection has size 0. run calls it and
 * appends wr1 to the caller's string list when the result is false.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RApproval_person_organization_requires_date_time {
	boolean _already_initialized;

	public RApproval_person_organization_requires_date_time() {
		_already_initialized = false;
	}

	public void init(SdaiContext context)
			throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	// wr1: every approval person organization has exactly one "sign off" date or date-time assignment
	public int rWr1(SdaiContext context)
			throws SdaiException {
		init(context);
		Value _e_apoo = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		_e_apoo = _e_apoo.setInstancesAggregate(context,
				context.domain.getInstances(CApproval_person_organization.class));
		Value violating = Value.alloc(_e_apoo).create();
		if (_e_apoo.getActualJavaType() != 11) {
			for (int i = 1; i <= _e_apoo.getMemberCount(); i++) {
				Value apoo = _e_apoo.getByIndex(i);
				// These are the date assignments listing this apoo in their items attribute. Only
				// those whose role name equals "sign off" are kept.
				Value dateAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(apoo, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.APPLIED_DATE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value signOffDates = Value.alloc(dateAssignments).create();
				if (dateAssignments.getActualJavaType() != 11) {
					for (int j = 1; j <= dateAssignments.getMemberCount(); j++) {
						Value dateAssignment = dateAssignments.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, dateAssignment.getAttribute("role", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "sign off")).getLogical() == 2) {
							signOffDates.addMember(context, dateAssignment);
						} else if (dateAssignments.getDeclaredType() instanceof EArray_type) {
							dateAssignment.unset();
							signOffDates.addMember(context, dateAssignment);
						}
					}
				} else {
					signOffDates.unset();
				}
				// The same filter is applied to date-and-time assignments, and the two counts are
				// added below.
				Value dateTimeAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(apoo, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.APPLIED_DATE_AND_TIME_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value signOffDateTimes = Value.alloc(dateTimeAssignments).create();
				if (dateTimeAssignments.getActualJavaType() != 11) {
					for (int j1 = 1; j1 <= dateTimeAssignments.getMemberCount(); j1++) {
						Value dateTimeAssignment = dateTimeAssignments.getByIndex(j1);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, dateTimeAssignment.getAttribute("role", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "sign off")).getLogical() == 2) {
							signOffDateTimes.addMember(context, dateTimeAssignment);
						} else if (dateTimeAssignments.getDeclaredType() instanceof EArray_type) {
							dateTimeAssignment.unset();
							signOffDateTimes.addMember(context, dateTimeAssignment);
						}
					}
				} else {
					signOffDateTimes.unset();
				}
				// Example: one sign-off date assignment plus one sign-off date-and-time assignment
				// sum to 2, which differs from 1 and marks the apoo as violating. Having none of
				// either also violates.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(signOffDates), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(signOffDateTimes)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
					violating.addMember(context, apoo);
				} else if (_e_apoo.getDeclaredType() instanceof EArray_type) {
					apoo.unset();
					violating.addMember(context, apoo);
				}
			}
		} else {
			violating.unset();
		}
		// The rule result is the comparison SIZEOF(violating) = 0, with the size taken by
		// sizeOfExt0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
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
