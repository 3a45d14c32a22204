/*
 * Checks one rule over the CAction instances in the context's domain models. No action may be
 * referenced through the ITEMS of more than one applied identification assignment whose role name
 * is "version". rWr1 collects the offending actions and returns the code of whether that
 * collection has size 0. run calls it and records "wr1" when it returns 1. cachedClass is static
 * and filled on first use.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_action {
    boolean _already_initialized = false;
    /**
     * Shared by all objects of this class; the first rWr1 call resolves CAction by name and later
     * calls reuse it.
     */
    static Class cachedClass;

    public void init(SdaiContext ctx) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    public int rWr1(SdaiContext ctx) throws SdaiException {
        init(ctx);
        Value _t9;

        Value actions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel model2 = ctx.domain;
        Class class3 = cachedClass;
        if (class3 == null) {
            try {
                class3 = Class.forName("quarafen.SAutomotive_design.CAction");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = class3;
        }
        // Aggregate type code 11 skips the scan and unsets the collector instead.
        actions = actions.setInstancesAggregate(ctx, model2.getInstances(class3));
        Value filtered_actions = Value.alloc(actions).create();
        if (actions.getActualJavaType() != 11) {
            for (int i = 1; i <= actions.getMemberCount(); i++) {
                Value action = actions.getByIndex(i);

                // usedIn returns a bag of the instances that reference this action through the
                // role path built from the two string values.
                Value used_pias = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(action, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value filtered_pias = Value.alloc(used_pias).create();
                if (used_pias.getActualJavaType() != 11) {
                    for (int j = 1; j <= used_pias.getMemberCount(); j++) {
                        Value used_a = used_pias.getByIndex(j);
                        Value _t6;

                        // The role's name is read through two attribute steps, and only code 2
                        // from the equality keeps the referencing instance.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, used_a.getAttribute("role", ctx).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "version")).getLogical() == 2) {
                            filtered_pias.addMember(ctx, used_a);
                        } else if (used_pias.getDeclaredType() instanceof EArray_type) {
                            used_a.unset();
                            _t6 = used_a;
                            filtered_pias.addMember(ctx, _t6);
                        }
                    }
                } else {
                    filtered_pias.unset();
                }
                // For example, two referencing assignments that both have the role name "version"
                // give size 2 > 1, so the action becomes an offender; one such assignment is
                // allowed.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered_pias), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2) {
                    filtered_actions.addMember(ctx, action);
                } else if (actions.getDeclaredType() instanceof EArray_type) {
                    action.unset();
                    _t9 = action;
                    filtered_actions.addMember(ctx, _t9);
                }
            }
        } else {
            filtered_actions.unset();
        }
        // The rule holds only when no offender was collected.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, filtered_actions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /**
     * Returns rWr1's code unchanged and adds "wr1" to errors when that code is 1.
     */
    public int run(SdaiContext ctx, A_string errors) throws SdaiException {
        int result = 3;

        int result7 = rWr1(ctx);
        if (result7 == 1) {
            errors.addUnordered("wr1");
        }
        {
            int _result = result7;
            result = _result;
        }
        return result;
    }
}
