/*
 * Checks one rule over the applied event occurrence assignments of the context's domain. A member
 * is selected when its role name, reached through its CEvent_occurrence_assignment part, equals
 * event context and its items aggregate has more than one element. The rule holds only when
 * nothing is selected, and run returns the rule's code, adding wr1 to reasons when that code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_applied_event_occurrence_assignment {
    boolean _already_initialized = false;
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    public int rWr1(SdaiContext context)
    throws SdaiException {
        // The guarded init call does nothing after the first time.
        init(context);
        ASdaiModel domain = context.domain;
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(CApplied_event_occurrence_assignment.class));
        Value selected = Value.alloc(instances).create();
        // keep the instances for which the condition is TRUE
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value member = instances.getByIndex(i);
                Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value roleCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // For example, with role name event context and three items, sizeOf gives 3, which
                // is greater than 1; if both parts give code 2 the member is selected, while with
                // exactly one item it is not.
                if (conjunction.AND(context,
                        roleCheck.equal(context,
                                member.groupReference(context, CEvent_occurrence_assignment.class)
                                        .getAttribute("role", context).getAttribute("name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "event context")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(member.getAttribute("items", context)),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    selected.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        } else {
            selected.unset();
        }
        // The rule's code is that of size-equals-zero on the selection.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    public int run(SdaiContext context, A_string reasons) throws SdaiException {
        int c = 3;
        
        // wr1
        c = rWr1(context);
        // With only one rule there is nothing to merge, so the code from rWr1 is returned as it
        // is.
        if (c == 1) { 
            reasons.addUnordered("wr1");
        }

        return c;
    }
}
