/*
 * Checks three rules over the CRepresentation instances in the context's domain models, and each
 * rule returns an int logical code. run combines those codes and records the label of each rule
 * that returns 1. Every rule has the same shape: it loads all instances of the class held in
 * cachedClass, filters them (sometimes after first filtering each instance's items), and then
 * compares the size of the filtered result with a limit. init runs once per object and only sets
 * its flag. cachedClass is static, so the first rule that resolves the class by name fills it for
 * every object.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_treatment_result {
    /**
     * Set by the first init call on this object, and later calls return at once.
     */
    boolean _already_initialized = false;
    /**
     * Shared by all objects of this class and filled lazily by the first rule that resolves the
     * class name; every rule here stores the same CRepresentation class.
     */
    static Class cachedClass;

    /**
     * Each rule calls this first. It holds no state except the flag, so repeated calls do nothing.
     */
    public void init(SdaiContext ctx) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Holds when two sets are both empty: instances named "treatment result" with more than two
     * items, and instances named "treatment result" with at least one item whose typeOfV names
     * lack the type name built from the concatenated strings.
     */
    public int rWr1(SdaiContext ctx) throws SdaiException {
        init(ctx);
        Value representations = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel model1 = ctx.domain;
        // The Class lookup is cached. A ClassNotFoundException on the first load is rethrown as
        // NoClassDefFoundError, so a missing class ends the check rather than producing a code.
        Class class2 = cachedClass;
        if (class2 == null) {
            try {
                class2 = Class.forName("quarafen.SAutomotive_design.CRepresentation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = class2;
        }
        // setInstancesAggregate wraps the model instances in the SET value, and the loops below
        // index it from 1 to getMemberCount inclusive.
        representations = representations.setInstancesAggregate(ctx, model1.getInstances(class2));
        // create builds an empty aggregate of the same kind as representations, which collects the
        // members that pass.
        Value filtered = Value.alloc(representations).create();
        // Only an aggregate whose actual type code is not 11 is scanned; otherwise the else branch
        // unsets the collector instead of leaving it empty.
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i++) {
                Value representation = representations.getByIndex(i);
                Value _t6;

                // Keeps the instance only when the AND of the name equality and the items-size
                // test yields code 2. For example, the name "treatment result" with 3 items gives
                // 3 > 2 and is kept, while 2 items is not.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, representation.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "treatment result")), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("items", ctx)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2))).getLogical() == 2) {
                    filtered.addMember(ctx, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    _t6 = representation;
                    filtered.addMember(ctx, _t6);
                }
            }
        } else {
            filtered.unset();
        }
        // Second pass: the class cached in cachedClass is loaded again, and each instance is
        // judged by its filtered items rather than by all of them.
        Value property_definitions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel model2 = ctx.domain;
        Class class3 = cachedClass;
        if (class3 == null) {
            try {
                class3 = Class.forName("quarafen.SAutomotive_design.CRepresentation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = class3;
        }
        property_definitions = property_definitions.setInstancesAggregate(ctx, model2.getInstances(class3));
        Value filteredPropertyDefinitions = Value.alloc(property_definitions).create();
        if (property_definitions.getActualJavaType() != 11) {
            for (int i = 1; i <= property_definitions.getMemberCount(); i++) {
                Value property_definition = property_definitions.getByIndex(i);
                Value _t5;

                Value used_representations = property_definition.getAttribute("items", ctx);
                // Each instance's items are filtered first, using the same collect, array-slot and
                // unset handling as the outer loop.
                Value filtered_representations = Value.alloc(used_representations).create();
                if (used_representations.getActualJavaType() != 11) {
                    for (int j = 1; j <= used_representations.getMemberCount(); j++) {
                        Value used_representation = used_representations.getByIndex(j);
                        Value _t4;

                        // An item is kept when the type names from typeOfV do not include the name
                        // built by concatenating the two string values. Only items outside that
                        // type count toward the size test below.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "DESCRIPTIVE_REPRESENTATION_ITEM")), used_representation.typeOfV(ctx))).getLogical() == 2) {
                            filtered_representations.addMember(ctx, used_representation);
                        } else if (used_representations.getDeclaredType() instanceof EArray_type) {
                            used_representation.unset();
                            _t4 = used_representation;
                            filtered_representations.addMember(ctx, _t4);
                        }
                    }
                } else {
                    filtered_representations.unset();
                }
                // The instance is kept when its name is "treatment result" and at least one item
                // survived the inner filter. An instance whose items all have that type gives size
                // 0 and is dropped.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, property_definition.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "treatment result")), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == 2) {
                    filteredPropertyDefinitions.addMember(ctx, property_definition);
                } else if (property_definitions.getDeclaredType() instanceof EArray_type) {
                    property_definition.unset();
                    _t5 = property_definition;
                    filteredPropertyDefinitions.addMember(ctx, _t5);
                }
            }
        } else {
            filteredPropertyDefinitions.unset();
        }
        // Both collections must be empty for the rule to hold. For example, one representation
        // named "treatment result" with three items fills filtered, so the first equality fails
        // and the AND fails with it.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filteredPropertyDefinitions), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)))).getLogical();
    }

    /**
     * Holds when no instance named "treatment result" has zero items named "result". Each instance
     * with that name must carry at least one such item.
     */
    public int rWr2(SdaiContext ctx) throws SdaiException {
        init(ctx);
        Value representations = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel model1 = ctx.domain;
        Class class2 = cachedClass;
        if (class2 == null) {
            try {
                class2 = Class.forName("quarafen.SAutomotive_design.CRepresentation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = class2;
        }
        representations = representations.setInstancesAggregate(ctx, model1.getInstances(class2));
        Value filtered = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i++) {
                Value representation = representations.getByIndex(i);
                Value _t4;

                // Items named "result" are gathered per instance, with the same array-slot
                // handling as the outer loop.
                Value used_descriptive_representation_items = representation.getAttribute("items", ctx);
                Value filtered_descriptive_representation_items = Value.alloc(used_descriptive_representation_items).create();
                if (used_descriptive_representation_items.getActualJavaType() != 11) {
                    for (int j = 1; j <= used_descriptive_representation_items.getMemberCount(); j++) {
                        Value used_descriptive_representation_item = used_descriptive_representation_items.getByIndex(j);
                        Value _t3;

                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, used_descriptive_representation_item.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "result")).getLogical() == 2) {
                            filtered_descriptive_representation_items.addMember(ctx, used_descriptive_representation_item);
                        } else if (used_descriptive_representation_items.getDeclaredType() instanceof EArray_type) {
                            used_descriptive_representation_item.unset();
                            _t3 = used_descriptive_representation_item;
                            filtered_descriptive_representation_items.addMember(ctx, _t3);
                        }
                    }
                } else {
                    filtered_descriptive_representation_items.unset();
                }
                // Selects an offender: an instance named "treatment result" whose filtered item
                // set is empty. For example, items named only "purpose" give size 0 and select it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, representation.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "treatment result")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered_descriptive_representation_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical() == 2) {
                    filtered.addMember(ctx, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    _t4 = representation;
                    filtered.addMember(ctx, _t4);
                }
            }
        } else {
            filtered.unset();
        }
        // sizeOfExt0 measures the offenders, and the rule holds only when that size equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, filtered), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /**
     * Holds when no instance named "treatment result" has more than one item named "purpose", so
     * at most one such item is allowed.
     */
    public int rWr3(SdaiContext ctx) throws SdaiException {
        init(ctx);
        Value representations = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel model1 = ctx.domain;
        Class class2 = cachedClass;
        if (class2 == null) {
            try {
                class2 = Class.forName("quarafen.SAutomotive_design.CRepresentation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = class2;
        }
        representations = representations.setInstancesAggregate(ctx, model1.getInstances(class2));
        Value filtered = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i++) {
                Value representation = representations.getByIndex(i);
                Value _t4;

                Value used_descriptive_representation_items = representation.getAttribute("items", ctx);
                Value filtered_descriptive_representation_items = Value.alloc(used_descriptive_representation_items).create();
                if (used_descriptive_representation_items.getActualJavaType() != 11) {
                    for (int j = 1; j <= used_descriptive_representation_items.getMemberCount(); j++) {
                        Value used_descriptive_representation_item = used_descriptive_representation_items.getByIndex(j);
                        Value _t3;

                        // Only items whose name equality yields code 2 for "purpose" are
                        // collected.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, used_descriptive_representation_item.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "purpose")).getLogical() == 2) {
                            filtered_descriptive_representation_items.addMember(ctx, used_descriptive_representation_item);
                        } else if (used_descriptive_representation_items.getDeclaredType() instanceof EArray_type) {
                            used_descriptive_representation_item.unset();
                            _t3 = used_descriptive_representation_item;
                            filtered_descriptive_representation_items.addMember(ctx, _t3);
                        }
                    }
                } else {
                    filtered_descriptive_representation_items.unset();
                }
                // Two items named "purpose" give size 2 > 1 and select the instance as an
                // offender; a single such item does not.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, representation.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "treatment result")), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered_descriptive_representation_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    filtered.addMember(ctx, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    _t4 = representation;
                    filtered.addMember(ctx, _t4);
                }
            }
        } else {
            filtered.unset();
        }
        // A non-empty offender set makes the equality with 0 fail, and so the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, filtered), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
    }

    /**
     * Runs the rules in the order wr3, wr2, wr1 and folds their codes: a 1 from any rule wins, 2
     * survives only if every rule returns 2, and anything else gives 3.
     */
    public int run(SdaiContext ctx, A_string errors) throws SdaiException {
        int result = 3;

        // Each rule that returns 1 adds its label to errors; other codes add nothing.
        int result13 = rWr3(ctx);
        if (result13 == 1) {
            errors.addUnordered("wr3");
        }
        {
            // Folds wr3 with wr2, then folds that result with wr1. For example, codes 2, 3, 2 give
            // 3 after wr2 and stay 3 after wr1, while 2, 2, 1 end as 1.
            int _result = result13;
            int result12 = rWr2(ctx);
            if (result12 == 1) {
                errors.addUnordered("wr2");
                _result = 1;
            } else if (_result == 2 && result12 == 2) {
                _result = 2;
            } else if (_result != 1) {
                _result = 3;
            }
            int result19 = _result;
            int _result2 = result19;
            // wr1 is folded in the same way as wr2, so its label is added even when an earlier
            // rule already failed.
            int result11 = rWr1(ctx);
            if (result11 == 1) {
                errors.addUnordered("wr1");
                _result2 = 1;
            } else if (_result2 == 2 && result11 == 2) {
                _result2 = 2;
            } else if (_result2 != 1) {
                _result2 = 3;
            }
            result = _result2;
        }
        return result;
    }
}
