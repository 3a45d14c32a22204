/*
 * Checks two rules over the applied organizational project assignments of the context's domain and
 * merges them in run. Each rule builds a one-entry list of entity type names. It then selects
 * members that have a fixed role name and for which the NOT of FItem_correlation's result on their
 * items and that list, combined with the role test, gives code 2. A rule holds only when no member
 * is selected. run evaluates wr2 and then wr1, records each rule with code 1 in reasons, and
 * returns 1 if either rule gave 1, 2 if both gave 2, and 3 otherwise.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_applied_organizational_project_assignment {
    boolean _already_initialized = false;
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Pairs the role name affecting project with PRODUCT_CONCEPT and returns the code of the size
     * of the selection being zero.
     */
    public int rWr1(SdaiContext context)
    throws SdaiException {
        init(context);
        // One-entry list of type names passed to FItem_correlation, which gets a new function
        // object for each member tested.
        Value entityTypes =
            Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        entityTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_CONCEPT"));
        ASdaiModel domain = context.domain;
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(CApplied_organizational_project_assignment.class));
        Value selected = Value.alloc(instances).create();
        // keep the instances for which the condition is TRUE
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value member = instances.getByIndex(i);
                // A member is kept only when its role name matches and the negated
                // FItem_correlation result leaves the whole AND at code 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                member.getAttribute("role", context).getAttribute("name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "affecting project")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FItem_correlation().run(context,
                                member.getAttribute("items", context),
                                entityTypes))).getLogical() == 2) {
                    selected.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        } else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Same check as rWr1, with the role name work program and the type name EXECUTED_ACTION.
     */
    public int rWr2(SdaiContext context)
    throws SdaiException {
        init(context);
        Value entityTypes =
            Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        entityTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXECUTED_ACTION"));
        ASdaiModel domain = context.domain;
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(CApplied_organizational_project_assignment.class));
        Value selected = Value.alloc(instances).create();
        // keep the instances for which the condition is TRUE
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value member = instances.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                member.getAttribute("role", context).getAttribute("name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "work program")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FItem_correlation().run(context,
                                member.getAttribute("items", context),
                                entityTypes))).getLogical() == 2) {
                    // A selected member is added as it is; one selected member is enough to change
                    // the result of the size-zero test.
                    selected.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        } else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    /**
     * Seeds c with the code from wr2 before wr1 is merged in.
     */
    public int run(SdaiContext context, A_string reasons) throws SdaiException {
        int c = 3;
        
        // wr2
        c = rWr2(context);
        if (c == 1) { 
            reasons.addUnordered("wr2");
        }

        // wr1
        int tmp = rWr1(context);
        // For example, if wr2 returns 2 and wr1 returns 1, reasons gets wr1 and c becomes 1; if
        // both return 2, c stays 2.
        if (tmp == 1) {
            reasons.addUnordered("wr1");
            c = 1;
        } else if (c == 2 && tmp == 2) {
            // remains 2
        } else if (c == 1) {
            // remains 1
        } else {
            // Any other pair, such as 2 followed by 3, gives 3.
            c = 3;
        }
        return c;
    }
}
