/*
 * Checks one rule over the CAction_method instances in the context's domain models. A method may
 * be referenced through the ITEMS of at most one applied identification assignment whose role name
 * is "version". rWr1 collects the methods that exceed this and returns the code of the test that
 * none were found. run calls it and adds "wr1" to errors when it returns 1. cachedClass is static
 * and is resolved lazily.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_version_assignment_for_action_method {
    boolean _already_initialized = false;
    /**
     * Shared by all objects of this class; the first rWr1 call resolves CAction_method by name,
     * and any later object reuses it.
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

        Value action_methods = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel model2 = ctx.domain;
        Class class3 = cachedClass;
        if (class3 == null) {
            try {
                class3 = Class.forName("quarafen.SAutomotive_design.CAction_method");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = class3;
        }
        action_methods = action_methods.setInstancesAggregate(ctx, model2.getInstances(class3));
        Value filtered_action_methods = Value.alloc(action_methods).create();
        // Aggregate type code 11 skips the loop, and the collector is unset instead of left empty.
        if (action_methods.getActualJavaType() != 11) {
            for (int i = 1; i <= action_methods.getMemberCount(); i++) {
                Value action_method = action_methods.getByIndex(i);

                // usedIn gathers, into a bag, the instances that reference this method through the
                // role path built from the two string values.
                Value used_pias = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(action_method, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.APPLIED_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value filtered_pias = Value.alloc(used_pias).create();
                if (used_pias.getActualJavaType() != 11) {
                    for (int j = 1; j <= used_pias.getMemberCount(); j++) {
                        Value used_a = used_pias.getByIndex(j);
                        Value _t6;

                        // Reads the role and then its name; only a "version" name with equality
                        // code 2 is counted.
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
                // For example, two "version" assignments give size 2 > 1 and the method is
                // collected as an offender; a single one passes.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered_pias), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2) {
                    filtered_action_methods.addMember(ctx, action_method);
                } else if (action_methods.getDeclaredType() instanceof EArray_type) {
                    action_method.unset();
                    _t9 = action_method;
                    filtered_action_methods.addMember(ctx, _t9);
                }
            }
        } else {
            filtered_action_methods.unset();
        }
        // The rule holds only when the offender collection has size 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, filtered_action_methods), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /**
     * Returns rWr1's code directly, adding "wr1" to errors only when that code is 1.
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
