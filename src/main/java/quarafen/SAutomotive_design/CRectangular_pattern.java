/*
 * Checks a rectangular-pattern instance against seven rule methods and moves its two string
 * attributes to and from a ComplexEntityValue. Each rRectangular_patternWr method wraps this
 * object in a Value and asks FGet_property_definition_representations for the related property
 * definition representations. It then filters them by its own type-name and name or item
 * conditions and reports whether exactly one remains. Wr1 and Wr2 test a direction shape
 * representation by its name, Wr3 counts items, and Wr4 to Wr7 look for one matching item inside a
 * parameterised shape representation. setAll and getAll share slot 0 of the value with a0 and a1,
 * and the static definition is resolved once when the class loads.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The rule methods read the instance only through thisValue and keep nothing between calls, so
 * they can run in any order and more than once.
 */
public class CRectangular_pattern extends CReplicate_feature implements ERectangular_pattern {
    /**
     * Returns the class-wide definition rather than a per-instance one, so every
     * CRectangular_pattern reports the same entity type.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Adds nothing of its own: the override only forwards to CReplicate_feature, so reference
     * replacement behaves exactly as in the superclass.
     */
    protected void changeReferences(InverseEntity old_value, InverseEntity new_value) throws SdaiException {
        super.changeReferences(old_value, new_value);
    }

    /**
     * A null argument clears both fields. Otherwise the two strings come from positions 0 and 1 of
     * the first entity value, the same layout getAll writes, so the two methods must change
     * together.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException {
        if (values == null) {
            a0 = null;
            a1 = null;
        } else {
            a0 = values.entityValues[0].getString(0);
            a1 = values.entityValues[0].getString(1);
        }
    }

    protected void getAll(ComplexEntityValue values) throws SdaiException {
        // Writes into the caller's object instead of creating one, so values and its
        // entityValues[0] must already exist. The positions match setAll, so getAll followed by
        // setAll restores a0 and a1.
        values.entityValues[0].setString(0, a0);
        values.entityValues[0].setString(1, a1);
    }

    /**
     * Passes when exactly one property definition representation uses a
     * SHAPE_REPRESENTATION_WITH_PARAMETERS whose items contain exactly one count-measure item with
     * the name compared in the inner loop. Two nested filters do the work: the inner loop narrows
     * each representation's items, and the outer test keeps representations whose narrowed items
     * number one.
     */
    public int rRectangular_patternWr5(SdaiContext ctx) throws SdaiException {
        // Wraps this object as a Value of its own entity definition, so the function call below
        // can take it as its argument.
        Value thisValue = Value.alloc(definition).set(ctx, this);
        // Declarations
        Value tempProperty_definition_representations;
        // Aggregates
        tempProperty_definition_representations = new FGet_property_definition_representations().run(ctx, thisValue);
        // Initialize Java aggregates
        Value JAtempProperty_definition_representations = Value.alloc(tempProperty_definition_representations).create();
        // A type code of 11 on the source aggregate leads to the else branch, which unsets the
        // filtered copy instead of looping. Any other code runs the filter over members 1 to
        // getMemberCount.
        if (tempProperty_definition_representations.getActualJavaType() != 11) {
            // Indexing is 1-based to match getByIndex. An empty aggregate skips the loop and
            // leaves the copy with no members, so the final size comparison with 1 is false.
            for (int i1 = 1; i1 <= tempProperty_definition_representations.getMemberCount(); i1++) {
                // Declarations
                Value tempItems;
                // Aggregates
                tempItems = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx);
                // Initialize Java aggregates
                Value JAtempItems = Value.alloc(tempItems).create();
                // The same guard applies one level down: a type code of 11 on the items aggregate
                // unsets JAtempItems, and the size test after the loop then reads that unset
                // value.
                if (tempItems.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= tempItems.getMemberCount(); i2++) {
                        // Three conditions are ANDed: the item name equals the given string, the
                        // item's type names include the qualified MEASURE_REPRESENTATION_ITEM
                        // name, and the value_component reached through the CMeasure_with_unit
                        // group has COUNT_MEASURE among its type names. Only a getLogical result
                        // of 2 counts as a match. Any other result sends the item to the array
                        // branch or drops it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "number of columnws")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).typeOfV(ctx))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "COUNT_MEASURE")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).groupReference(ctx, CMeasure_with_unit.class).getAttribute("value_component", ctx).typeOfV(ctx))).getLogical() == 2) {
                            // Reads the item again through the full attribute path rather than
                            // through tempItems. Both expressions follow the same chain, so they
                            // name member i2 of the same items aggregate.
                            JAtempItems.addMember(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2));
                        } else if (tempItems.getDeclaredType() instanceof EArray_type) {
                            // When the items aggregate is declared as an array, a non-matching
                            // member is still added after unset(), so the copy gets one entry per
                            // source position. For other aggregate kinds the member is simply
                            // skipped.
                            Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2);
                            JAtmp0.unset();
                            JAtempItems.addMember(ctx, JAtmp0);
                        }
                    }
                }
                else {
                    JAtempItems.unset();
                }

                // Keeps representation i1 only when its used_representation carries the
                // SHAPE_REPRESENTATION_WITH_PARAMETERS type name and the inner filter left exactly
                // one item. Example: if two items of a non-array items aggregate pass the inner
                // test, sizeOf gives 2, so this representation is not kept.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(JAtempItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    JAtempProperty_definition_representations.addMember(ctx, tempProperty_definition_representations.getByIndex(i1));
                } else if (tempProperty_definition_representations.getDeclaredType() instanceof EArray_type) {
                    // The outer aggregate follows the same position-keeping rule as the inner loop
                    // when it is declared as an array.
                    Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1);
                    JAtmp0.unset();
                    JAtempProperty_definition_representations.addMember(ctx, JAtmp0);
                }

            }
        }
        else {
            JAtempProperty_definition_representations.unset();
        }

        // The result is the logical value of sizeOfExt on the filtered copy compared with 1. Zero
        // matches, or two or more, make the comparison false. Example: three representations of
        // which one qualifies give size 1, and the comparison holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, JAtempProperty_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    /**
     * Passes when exactly one representation uses a DIRECTION_SHAPE_REPRESENTATION whose own name
     * is "row layout direction". Unlike Wr5, it tests the representation itself, so there is no
     * inner item loop.
     */
    public int rRectangular_patternWr1(SdaiContext ctx) throws SdaiException {
        Value thisValue = Value.alloc(definition).set(ctx, this);
        // Declarations
        Value tempProperty_definition_representations;
        // Aggregates
        tempProperty_definition_representations = new FGet_property_definition_representations().run(ctx, thisValue);
        // Initialize Java aggregates
        Value JAtempProperty_definition_representations = Value.alloc(tempProperty_definition_representations).create();
        // Same type-code guard as in the other rule methods: a code of 11 unsets the filtered copy
        // and skips the loop.
        if (tempProperty_definition_representations.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= tempProperty_definition_representations.getMemberCount(); i1++) {
                // After the AND, both the type-name membership and the name equality must give a
                // getLogical result of 2. A representation of the right type with another name,
                // such as "column layout direction", is not kept here.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "DIRECTION_SHAPE_REPRESENTATION")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "row layout direction"))).getLogical() == 2) {
                    JAtempProperty_definition_representations.addMember(ctx, tempProperty_definition_representations.getByIndex(i1));
                } else if (tempProperty_definition_representations.getDeclaredType() instanceof EArray_type) {
                    // Array-declared aggregates keep a non-matching position as an unset member
                    // instead of dropping it.
                    Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1);
                    JAtmp0.unset();
                    JAtempProperty_definition_representations.addMember(ctx, JAtmp0);
                }

            }
        }
        else {
            JAtempProperty_definition_representations.unset();
        }

        // Example: one representation named "row layout direction" and one named "column layout
        // direction" give a filtered size of 1, so this rule holds, and Wr2 holds on the same
        // data.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, JAtempProperty_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    /**
     * Passes when exactly one representation uses a SHAPE_REPRESENTATION_WITH_PARAMETERS holding
     * exactly five items. The items are only counted, never inspected.
     */
    public int rRectangular_patternWr3(SdaiContext ctx) throws SdaiException {
        Value thisValue = Value.alloc(definition).set(ctx, this);
        // Declarations
        Value tempProperty_definition_representations;
        // Aggregates
        tempProperty_definition_representations = new FGet_property_definition_representations().run(ctx, thisValue);
        // Initialize Java aggregates
        Value JAtempProperty_definition_representations = Value.alloc(tempProperty_definition_representations).create();
        if (tempProperty_definition_representations.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= tempProperty_definition_representations.getMemberCount(); i1++) {
                // sizeOf is applied directly to the items attribute, not to a filtered copy.
                // Example: a parameterised representation with four or six items fails, and two
                // representations with five items each give a filtered size of 2, so the final
                // comparison fails.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 5))).getLogical() == 2) {
                    JAtempProperty_definition_representations.addMember(ctx, tempProperty_definition_representations.getByIndex(i1));
                } else if (tempProperty_definition_representations.getDeclaredType() instanceof EArray_type) {
                    Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1);
                    JAtmp0.unset();
                    JAtempProperty_definition_representations.addMember(ctx, JAtmp0);
                }

            }
        }
        else {
            // The unset copy then goes into sizeOfExt in the return statement, as in the other
            // rule methods.
            JAtempProperty_definition_representations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, JAtempProperty_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    /**
     * Passes when exactly one parameterised shape representation holds exactly one item named "row
     * spacing" that carries both the MEASURE_REPRESENTATION_ITEM and the LENGTH_MEASURE_WITH_UNIT
     * type names.
     */
    public int rRectangular_patternWr6(SdaiContext ctx) throws SdaiException {
        Value thisValue = Value.alloc(definition).set(ctx, this);
        // Declarations
        Value tempProperty_definition_representations;
        // Aggregates
        tempProperty_definition_representations = new FGet_property_definition_representations().run(ctx, thisValue);
        // Initialize Java aggregates
        Value JAtempProperty_definition_representations = Value.alloc(tempProperty_definition_representations).create();
        if (tempProperty_definition_representations.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= tempProperty_definition_representations.getMemberCount(); i1++) {
                // Declarations
                Value tempTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Value tempItems;
                // Aggregates
                tempTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")));
                tempTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "LENGTH_MEASURE_WITH_UNIT")));
                // The items aggregate of the current representation is the source for the inner
                // filter, and its declared type decides whether the array branch runs.
                tempItems = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx);
                // Initialize Java aggregates
                Value JAtempItems = Value.alloc(tempItems).create();
                if (tempItems.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= tempItems.getMemberCount(); i2++) {
                        // The type test intersects tempTypes with the item's type names and
                        // requires an intersection of size 2, meaning both required names are
                        // present. Example: an item typed MEASURE_REPRESENTATION_ITEM but not
                        // LENGTH_MEASURE_WITH_UNIT intersects to size 1 and is not kept, even if
                        // its name matches.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "row spacing")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, tempTypes, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2))).getLogical() == 2) {
                            JAtempItems.addMember(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2));
                        } else if (tempItems.getDeclaredType() instanceof EArray_type) {
                            Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2);
                            JAtmp0.unset();
                            JAtempItems.addMember(ctx, JAtmp0);
                        }
                    }
                }
                else {
                    JAtempItems.unset();
                }

                // Same outer test as in Wr5: the representation's type name must match, and
                // exactly one item must survive the inner filter.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(JAtempItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    JAtempProperty_definition_representations.addMember(ctx, tempProperty_definition_representations.getByIndex(i1));
                } else if (tempProperty_definition_representations.getDeclaredType() instanceof EArray_type) {
                    Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1);
                    JAtmp0.unset();
                    JAtempProperty_definition_representations.addMember(ctx, JAtmp0);
                }

            }
        }
        else {
            JAtempProperty_definition_representations.unset();
        }

        // Passes only if exactly one representation survived. A second parameterised
        // representation that also holds one matching item makes the size 2 and the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, JAtempProperty_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    /**
     * Mirror of Wr1 with the name "column layout direction". The two methods differ only in that
     * string, so a structural change to one should be made to both.
     */
    public int rRectangular_patternWr2(SdaiContext ctx) throws SdaiException {
        Value thisValue = Value.alloc(definition).set(ctx, this);
        // Declarations
        Value tempProperty_definition_representations;
        // Aggregates
        tempProperty_definition_representations = new FGet_property_definition_representations().run(ctx, thisValue);
        // Initialize Java aggregates
        Value JAtempProperty_definition_representations = Value.alloc(tempProperty_definition_representations).create();
        if (tempProperty_definition_representations.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= tempProperty_definition_representations.getMemberCount(); i1++) {
                // The same AND of the DIRECTION_SHAPE_REPRESENTATION membership and the name
                // equality; only a getLogical result of 2 keeps the representation.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "DIRECTION_SHAPE_REPRESENTATION")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "column layout direction"))).getLogical() == 2) {
                    JAtempProperty_definition_representations.addMember(ctx, tempProperty_definition_representations.getByIndex(i1));
                } else if (tempProperty_definition_representations.getDeclaredType() instanceof EArray_type) {
                    Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1);
                    JAtmp0.unset();
                    JAtempProperty_definition_representations.addMember(ctx, JAtmp0);
                }

            }
        }
        else {
            JAtempProperty_definition_representations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, JAtempProperty_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    /**
     * Same structure as Wr6 with the item name "column spacing". tempTypes is built identically,
     * so a change to the required type names must be applied to both methods.
     */
    public int rRectangular_patternWr7(SdaiContext ctx) throws SdaiException {
        Value thisValue = Value.alloc(definition).set(ctx, this);
        // Declarations
        Value tempProperty_definition_representations;
        // Aggregates
        tempProperty_definition_representations = new FGet_property_definition_representations().run(ctx, thisValue);
        // Initialize Java aggregates
        Value JAtempProperty_definition_representations = Value.alloc(tempProperty_definition_representations).create();
        if (tempProperty_definition_representations.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= tempProperty_definition_representations.getMemberCount(); i1++) {
                // Declarations
                Value tempTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Value tempItems;
                // Aggregates
                tempTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")));
                tempTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "LENGTH_MEASURE_WITH_UNIT")));
                tempItems = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx);
                // Initialize Java aggregates
                Value JAtempItems = Value.alloc(tempItems).create();
                if (tempItems.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= tempItems.getMemberCount(); i2++) {
                        // Requires the name match and an intersection of size 2 with tempTypes.
                        // Example: an item named "column spacing" typed only
                        // LENGTH_MEASURE_WITH_UNIT intersects to size 1 and is left out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "column spacing")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, tempTypes, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2))).getLogical() == 2) {
                            JAtempItems.addMember(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2));
                        } else if (tempItems.getDeclaredType() instanceof EArray_type) {
                            Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2);
                            JAtmp0.unset();
                            JAtempItems.addMember(ctx, JAtmp0);
                        }
                    }
                }
                else {
                    JAtempItems.unset();
                }

                // A representation is kept only when its type name matches and JAtempItems ended
                // with exactly one member.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(JAtempItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    JAtempProperty_definition_representations.addMember(ctx, tempProperty_definition_representations.getByIndex(i1));
                } else if (tempProperty_definition_representations.getDeclaredType() instanceof EArray_type) {
                    Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1);
                    JAtmp0.unset();
                    JAtempProperty_definition_representations.addMember(ctx, JAtmp0);
                }

            }
        }
        else {
            JAtempProperty_definition_representations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, JAtempProperty_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    /**
     * Counterpart of Wr5 with the item name "number of rows". The count-measure check through
     * value_component is the same, so the two methods should change together.
     */
    public int rRectangular_patternWr4(SdaiContext ctx) throws SdaiException {
        Value thisValue = Value.alloc(definition).set(ctx, this);
        // Declarations
        Value tempProperty_definition_representations;
        // Aggregates
        tempProperty_definition_representations = new FGet_property_definition_representations().run(ctx, thisValue);
        // Initialize Java aggregates
        Value JAtempProperty_definition_representations = Value.alloc(tempProperty_definition_representations).create();
        if (tempProperty_definition_representations.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= tempProperty_definition_representations.getMemberCount(); i1++) {
                // Declarations
                Value tempItems;
                // Aggregates
                tempItems = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx);
                // Initialize Java aggregates
                Value JAtempItems = Value.alloc(tempItems).create();
                if (tempItems.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= tempItems.getMemberCount(); i2++) {
                        // The value_component is read by viewing the item through the
                        // CMeasure_with_unit group, so the COUNT_MEASURE test depends on that
                        // group's attribute, not on a field of the item's own class.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "number of rows")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).typeOfV(ctx))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "COUNT_MEASURE")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2).groupReference(ctx, CMeasure_with_unit.class).getAttribute("value_component", ctx).typeOfV(ctx))).getLogical() == 2) {
                            JAtempItems.addMember(ctx, tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2));
                        } else if (tempItems.getDeclaredType() instanceof EArray_type) {
                            Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).getAttribute("items", ctx).getByIndex(i2);
                            JAtmp0.unset();
                            JAtempItems.addMember(ctx, JAtmp0);
                        }
                    }
                }
                else {
                    JAtempItems.unset();
                }

                // Same outer filter as Wr5: a parameterised shape representation whose narrowed
                // items number exactly one.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), tempProperty_definition_representations.getByIndex(i1).getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(JAtempItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                    JAtempProperty_definition_representations.addMember(ctx, tempProperty_definition_representations.getByIndex(i1));
                } else if (tempProperty_definition_representations.getDeclaredType() instanceof EArray_type) {
                    Value JAtmp0 = tempProperty_definition_representations.getByIndex(i1);
                    JAtmp0.unset();
                    JAtempProperty_definition_representations.addMember(ctx, JAtmp0);
                }

            }
        }
        else {
            JAtempProperty_definition_representations.unset();
        }

        // Example: one qualifying representation among several gives size 1 and the rule holds;
        // none gives 0 and it fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, JAtempProperty_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }


    /**
     * Entity definition shared by all instances. getInstanceType returns it, and every rule method
     * uses it to build thisValue.
     */
    public static final CEntity_definition definition;

    static  {
        // Set once in the static initializer from this class and SAutomotive_design.ss, so it is
        // in place before any instance method runs.
        definition = initEntityDefinition(CRectangular_pattern.class, SAutomotive_design.ss);
    }
}
