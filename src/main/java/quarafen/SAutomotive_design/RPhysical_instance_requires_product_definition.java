/*
 * Checks one rule over the Product_definition_formation instances the context's domain returns.
 * For each formation it counts two things: the categories named "physically realized product" that
 * list its product through the PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS role, and the product
 * definitions built on the formation whose frame_of_reference is named "physical occurrence". A
 * formation violates the rule when its product has at least one such category but the formation
 * does not have exactly one such definition. rWr1 compares the number of violators with zero, and
 * run reports "wr1" when that logical is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPhysical_instance_requires_product_definition {
    /**
     * Set on the first init call so that later calls return at once.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * For each formation it builds two filtered aggregates and then tests them together. It
     * returns the logical from comparing the number of violating formations with zero.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = context.domain;
        Value instances = value.setInstancesAggregate(context, domain.getInstances(CProduct_definition_formation.class));
        // If instances reports actual Java type 11, violating is unset and no formation is
        // examined.
        Value violating = Value.alloc(instances).create();
        if (instances.getActualJavaType() == 11) {
            violating.unset();
        } else {
            int i;
            for (i = 1; i <= instances.getMemberCount(); i += 1) {
                Value instance = instances.getByIndex(i);
                {
                    // This lookup starts at the formation's of_product, not at the formation, so
                    // the bag holds the categories that list the product.
                    Value categories = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(instance.getAttribute(
                                            "of_product", context),
                                    Value.alloc(ExpressTypes.STRING_TYPE)
                                    .set(context, "*.PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS", "AUTOMOTIVE_DESIGN"));
                    // realizedCategories keeps only categories whose name equals "physically
                    // realized product". For an array-typed source, failing members become unset
                    // entries instead of being dropped.
                    Value realizedCategories = Value.alloc(categories).create();
                    if (categories.getActualJavaType() == 11) {
                        realizedCategories.unset();
                    } else {
                        int j;
                        for (j = 1; j <= categories.getMemberCount();
                                j += 1) {
                            Value category = categories.getByIndex(j);
                            {
                                Value isRealized = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, category.getAttribute(
                                                        "name", context),
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "physically realized product"));
                                if (isRealized.getLogical() == 2) {
                                    realizedCategories.addMember(context, category);
                                } else if (categories.getDeclaredType() instanceof EArray_type) {
                                    category.unset();
                                    realizedCategories.addMember(context, category);
                                }
                            }
                        }
                    }
                    // This lookup starts at the formation itself and collects the product
                    // definitions whose formation attribute points to it.
                    Value definitions = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                            .usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE)
                                    .set(context, "*.PRODUCT_DEFINITION.FORMATION",
                                            "AUTOMOTIVE_DESIGN"));
                    Value occurrenceDefinitions = Value.alloc(definitions).create();
                    if (definitions.getActualJavaType() == 11) {
                        occurrenceDefinitions.unset();
                    } else {
                        int k;
                        for (k = 1; k <= definitions.getMemberCount();
                                k += 1) {
                            Value definition = definitions.getByIndex(k);
                            {
                                // The name compared is that of the definition's
                                // frame_of_reference, two attribute reads deep; only "physical
                                // occurrence" passes.
                                Value isOccurrence = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, definition.getAttribute(
                                                        "frame_of_reference", context).getAttribute(
                                                        "name", context),
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "physical occurrence"));
                                if (isOccurrence.getLogical() == 2) {
                                    occurrenceDefinitions.addMember(context, definition);
                                } else if (definitions.getDeclaredType() instanceof EArray_type) {
                                    definition.unset();
                                    occurrenceDefinitions.addMember(context, definition);
                                }
                            }
                        }
                    }
                    // Realized count > 0 AND occurrence count ≠ 1. For example, one realized
                    // category and two occurrence definitions give true AND true, so the formation
                    // is added. With no realized category the left side is not true, so the
                    // formation is not added whatever its definitions.
                    Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                    .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                            .sizeOf(realizedCategories),
                                            Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                    .set(context, 0)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                            .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                    .sizeOf(occurrenceDefinitions),
                                                    Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                            .set(context, 1)));
                    // Only logical 2 adds the formation. An array-typed source instead keeps
                    // failing members as unset entries.
                    if (condition.getLogical() == 2) {
                        violating.addMember(context, instance);
                    } else if (instances.getDeclaredType() instanceof EArray_type) {
                        instance.unset();
                        violating.addMember(context, instance);
                    }
                }
            }
        }
        // A non-empty violating aggregate makes the comparison with zero untrue, and run treats a
        // returned 1 as a failure.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOfExt0(context, violating),
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .set(context, 0)));
        return result.getLogical();
    }

    /**
     * Returns rWr1's logical unchanged, after adding "wr1" to violations when it is 1.
     */
    public int run(SdaiContext context, A_string violations) throws SdaiException {
        int wr1Result = rWr1(context);
        if (wr1Result == 1) {
            violations.addUnordered("wr1");
        }
        return wr1Result;
    }
}
