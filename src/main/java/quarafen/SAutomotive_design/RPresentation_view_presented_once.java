/*
 * Checks one rule over every presentation view in the context's domain and returns the outcome as
 * a logical code. rWr1 follows inverse references three levels down: from each view to the
 * representation maps that map it, from each map to the mapped items whose source it is, and from
 * each item to the representations holding it. A view violates the rule when any of its maps fails
 * that chain. run calls rWr1 and, on FALSE, appends "wr1" to the caller's reason list.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPresentation_view_presented_once {
    /**
     * init only sets this flag, so every call after the first returns at once.
     */
    boolean _already_initialized = false;
    /**
     * Class of the presentation view entity, resolved by name on the first rWr1 call of any
     * instance and shared by all instances afterwards.
     */
    static Class presentationViewClass;


    public void init(SdaiContext context)
            throws SdaiException {
        if (_already_initialized)
            return;

        _already_initialized = true;
    }


    /**
     * Returns 2 (TRUE) when no view is violating and 1 (FALSE) when at least one is, by comparing
     * the size of the violating-view aggregate with zero.
     */
    public int rWr1(SdaiContext context)
            throws SdaiException {
        init(context);
        Value tmp1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel nModel = context.domain;
        // A missing class is rethrown as NoClassDefFoundError, outside the declared SdaiException,
        // and the field stays null so the next call looks it up again.
        if (presentationViewClass == null) {
            try {
                presentationViewClass = Class.forName("quarafen.SAutomotive_design.CPresentation_view");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value views = tmp1.setInstancesAggregate(context, nModel.getInstances(presentationViewClass));
        Value violatingViews = Value.alloc(views).create();
        // When views reports an actual Java type of 11, no view is examined and violatingViews is
        // unset instead of filled.
        if (views.getActualJavaType() != 11) {
            for (int i = 1; i <= views.getMemberCount(); i++) {
                Value view = views.getByIndex(i);
                // Representation maps whose mapped_representation refers to this view, found with
                // usedIn and a role name that carries the schema name.
                Value maps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(view,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.REPRESENTATION_MAP.MAPPED_REPRESENTATION", "AUTOMOTIVE_DESIGN"));
                Value selectedMaps = Value.alloc(maps).create();
                if (maps.getActualJavaType() != 11) {
                    for (int j = 1; j <= maps.getMemberCount(); j++) {
                        Value map = maps.getByIndex(j);
                        Value mappedItems = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(map,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.MAPPED_ITEM.MAPPING_SOURCE", "AUTOMOTIVE_DESIGN"));
                        Value selectedItems = Value.alloc(mappedItems).create();
                        if (mappedItems.getActualJavaType() != 11) {
                            for (int k = 1; k <= mappedItems.getMemberCount(); k++) {
                                Value mappedItem = mappedItems.getByIndex(k);
                                // Representations listing the mapped item in their items; only
                                // those whose type set lacks PRESENTATION_AREA are kept in
                                // selectedRepresentations.
                                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                        .usedIn(mappedItem,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"));
                                Value selectedRepresentations = Value.alloc(representations).create();
                                if (representations.getActualJavaType() != 11) {
                                    for (int l = 1; l <= representations.getMemberCount(); l++) {
                                        Value representation = representations.getByIndex(l);
                                        // 2 is the logical TRUE
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc()
                                                .addOrUnionOrConcatenate(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRESENTATION_AREA")),
                                                representation.typeOfV(context))).getLogical() == 2) {
                                            selectedRepresentations.addMember(context, representation);
                                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                                            // For an array-typed source a failing member is unset
                                            // and still added, so the result keeps one slot per
                                            // source position; other aggregates simply drop it.
                                            representation.unset();
                                            selectedRepresentations.addMember(context, representation);
                                        }
                                    }
                                } else {
                                    selectedRepresentations.unset();
                                }
                                // The mapped item fails when it sits in a number of
                                // representations other than one, or when any of them is not a
                                // presentation area. Example: an item held by two representations
                                // gives size 2, 2 ≠ 1 is TRUE, so the item is selected.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .nequal(context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                        .usedIn(mappedItem,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedRepresentations),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                                    selectedItems.addMember(context, mappedItem);
                                } else if (mappedItems.getDeclaredType() instanceof EArray_type) {
                                    mappedItem.unset();
                                    selectedItems.addMember(context, mappedItem);
                                }
                            }
                        } else {
                            selectedItems.unset();
                        }
                        // The same test one level up: the map fails when the count of mapped items
                        // using it as source is not one, or when any of those items failed.
                        // Example: a map with no mapped items gives 0 ≠ 1, so it fails.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .OR(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .nequal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                                .usedIn(map,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.MAPPED_ITEM.MAPPING_SOURCE", "AUTOMOTIVE_DESIGN"))),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            selectedMaps.addMember(context, map);
                        } else if (maps.getDeclaredType() instanceof EArray_type) {
                            map.unset();
                            selectedMaps.addMember(context, map);
                        }
                    }
                } else {
                    selectedMaps.unset();
                }
                // One failing map is enough to mark the view as violating.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedMaps),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    violatingViews.addMember(context, view);
                } else if (views.getDeclaredType() instanceof EArray_type) {
                    view.unset();
                    violatingViews.addMember(context, view);
                }
            }
        } else {
            violatingViews.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violatingViews),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Evaluates the single rule wr1; any result other than FALSE is returned without adding a
     * reason.
     */
    public int run(SdaiContext context, A_string reasons) throws SdaiException {
        int rr = rWr1(context);
        // 1 is the logical FALSE: the rule is violated
        if (rr == 1) reasons.addUnordered("wr1");
        return rr;
    }
}
