/*
 * Evaluates five validation rules on a circular pattern instance and moves two string attributes
 * between the instance and a ComplexEntityValue record. Each rule method fetches this instance's
 * property definition representations through FGet_property_definition_representations. It filters
 * them by the type of each one's used_representation and, in most rules, by the name and type of
 * the items inside it. It then compares the number kept with 1 and returns the int from
 * getLogical. The rules share no state except the static definition and the lazily cached class
 * used by rule 4, so they can run in any order; setAll and getAll must keep the same slot order.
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

public class CCircular_pattern extends CReplicate_feature implements ECircular_pattern
{

    /**
     * One definition object is shared by all instances; every rule wraps this instance as a value
     * of this definition type before handing it to the representation lookup.
     */
    public static final CEntity_definition definition = initEntityDefinition(CCircular_pattern.class,SAutomotive_design.ss);
  
    // cached class lookups
    static Class class$quarafen$SAutomotive_design$CCircular_pattern;
    /**
     * Filled lazily by rcircular_patternWr4 on its first item check, so later checks skip the
     * Class.forName lookup.
     */
    static Class class$quarafen$SAutomotive_design$CMeasure_with_unit;

    /**
     * Returns the static definition, so every instance reports the same type object.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    protected void changeReferences(InverseEntity frominverseentity, InverseEntity toinverseentity)
        throws SdaiException
    {
        // Adds nothing of its own; inverse references are moved entirely by the superclass.
        super.changeReferences(frominverseentity, toinverseentity);
        return;
    }

    protected void setAll(ComplexEntityValue cev)
        throws SdaiException
    {
        // A null record clears both fields, so setAll(null) resets the instance rather than
        // failing.
        if(cev == null)
        {
            a0 = null;
            a1 = null;
            return;
        } else
        {
            // Slot 0 goes to a0 and slot 1 to a1 of the first entity value; getAll writes the same
            // slots, so the two methods must change together.
            a0 = cev.entityValues[0].getString(0);
            a1 = cev.entityValues[0].getString(1);
            return;
        }
    }

    protected void getAll(ComplexEntityValue cev)
        throws SdaiException
    {
        // There is no null check here, so a null cev throws NullPointerException on the
        // entityValues access.
        cev.entityValues[0].setString(0, a0);
        cev.entityValues[0].setString(1, a1);
    }

    // at most one parameter representation carries a "base feature rotation" plane angle item
    public int rCircular_patternWr3(SdaiContext ctx)
        throws SdaiException
    {
        // A new function object is made on every call; its result is the aggregate that all
        // filtering below works on.
        FGet_property_definition_representations get_property_definition_representations = new FGet_property_definition_representations();
        Value representations = get_property_definition_representations.run(ctx, Value.alloc(definition).set(ctx, this));
        Value matching = Value.alloc(representations).create();
        // When the lookup's actual Java type code is 11, the loop is skipped and matching stays
        // unset; the final count is then taken from that unset aggregate.
        if(representations.getActualJavaType() == 11)
        {
            matching.unset();
        } else
        {
            for(int k = 1; k <= representations.getMemberCount(); k++)
            {
                Value representation = representations.getByIndex(k);
                // Rebuilt for each representation with two qualified type names; an item qualifies
                // only when the intersection of this list with its own type names has size 2,
                // meaning it has both types. An item that is only a MEASURE_REPRESENTATION_ITEM
                // gives size 1 and is rejected.
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
                // Items come from the used_representation of each property definition
                // representation, not from the representation itself.
                Value items = representation.getAttribute("used_representation", ctx).getAttribute("items", ctx);
                Value matchingItems = Value.alloc(items).create();
                if(items.getActualJavaType() == 11)
                {
                    matchingItems.unset();
                } else
                {
                    for(int l = 1; l <= items.getMemberCount(); l++)
                    {
                        Value item = items.getByIndex(l);
                        // Both the exact name and the two-type test must hold, and only a logical
                        // result of 2 accepts the item; every other result goes to the else
                        // branch.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, item.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "base feature rotation")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, measureTypes, item.typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2))).getLogical() == 2)
                            matchingItems.addMember(ctx, item);
                        else
                        if(items.getDeclaredType() instanceof EArray_type)
                        {
                            // For array-declared item aggregates a rejected item is unset and
                            // still added, so matchingItems keeps one slot per source position;
                            // other aggregate kinds simply drop it.
                            item.unset();
                            matchingItems.addMember(ctx, item);
                        }
                    }

                }
                // A representation is kept only if its used_representation is a
                // SHAPE_REPRESENTATION_WITH_PARAMETERS with exactly one qualifying item, so one
                // holding two rotation items is not counted at all.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2)
                    matching.addMember(ctx, representation);
                else
                if(representations.getDeclaredType() instanceof EArray_type)
                {
                    // Same array rule as for items: a rejected representation keeps its slot as an
                    // unset member.
                    representation.unset();
                    matching.addMember(ctx, representation);
                }
            }

        }
        // Compares with lequal, so zero kept representations also passes: one qualifying parameter
        // representation plus one of another type gives a count of 1 and passes, and two
        // qualifying ones give 2 and fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    // exactly one parameter representation carries an "angular spacing" item
    public int rCircular_patternWr5(SdaiContext ctx)
        throws SdaiException
    {
        FGet_property_definition_representations get_property_definition_representations = new FGet_property_definition_representations();
        // Same filter shape as rule 3, but items must be named "angular spacing" and carry the
        // length measure type instead of the plane angle one.
        Value representations = get_property_definition_representations.run(ctx, Value.alloc(definition).set(ctx, this));
        Value matching = Value.alloc(representations).create();
        if(representations.getActualJavaType() == 11)
        {
            matching.unset();
        } else
        {
            for(int k = 1; k <= representations.getMemberCount(); k++)
            {
                Value representation = representations.getByIndex(k);
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "LENGTH_MEASURE_WITH_UNIT")));
                Value items = representation.getAttribute("used_representation", ctx).getAttribute("items", ctx);
                Value matchingItems = Value.alloc(items).create();
                if(items.getActualJavaType() == 11)
                {
                    matchingItems.unset();
                } else
                {
                    for(int l = 1; l <= items.getMemberCount(); l++)
                    {
                        Value item = items.getByIndex(l);
                        // Both the name test and the size-2 intersection with measureTypes must
                        // give a logical result of 2 for the item to count.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, item.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "angular spacing")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, measureTypes, item.typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2))).getLogical() == 2)
                            matchingItems.addMember(ctx, item);
                        else
                        if(items.getDeclaredType() instanceof EArray_type)
                        {
                            item.unset();
                            matchingItems.addMember(ctx, item);
                        }
                    }

                }
                // As in rule 3, a parameter representation with zero or two "angular spacing"
                // items is excluded from matching.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2)
                    matching.addMember(ctx, representation);
                else
                if(representations.getDeclaredType() instanceof EArray_type)
                {
                    representation.unset();
                    matching.addMember(ctx, representation);
                }
            }

        }
        // Uses equal rather than lequal, so the rule fails both when no representation qualifies
        // and when two do; only a count of exactly 1 passes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    // at most one parameter representation carries a "diameter" length item
    public int rCircular_patternWr2(SdaiContext ctx)
        throws SdaiException
    {
        FGet_property_definition_representations get_property_definition_representations = new FGet_property_definition_representations();
        // Same filter shape as rule 5, with "diameter" as the required item name and the same
        // length measure types.
        Value representations = get_property_definition_representations.run(ctx, Value.alloc(definition).set(ctx, this));
        Value matching = Value.alloc(representations).create();
        if(representations.getActualJavaType() == 11)
        {
            matching.unset();
        } else
        {
            for(int k = 1; k <= representations.getMemberCount(); k++)
            {
                Value representation = representations.getByIndex(k);
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "LENGTH_MEASURE_WITH_UNIT")));
                Value items = representation.getAttribute("used_representation", ctx).getAttribute("items", ctx);
                Value matchingItems = Value.alloc(items).create();
                if(items.getActualJavaType() == 11)
                {
                    matchingItems.unset();
                } else
                {
                    for(int l = 1; l <= items.getMemberCount(); l++)
                    {
                        Value item = items.getByIndex(l);
                        // An item named "diameter" whose types do not include both entries of
                        // measureTypes is rejected even though its name matches.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, item.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "diameter")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, measureTypes, item.typeOfV(ctx))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2))).getLogical() == 2)
                            matchingItems.addMember(ctx, item);
                        else
                        if(items.getDeclaredType() instanceof EArray_type)
                        {
                            item.unset();
                            matchingItems.addMember(ctx, item);
                        }
                    }

                }
                // Only SHAPE_REPRESENTATION_WITH_PARAMETERS representations with exactly one
                // qualifying diameter item reach matching.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2)
                    matching.addMember(ctx, representation);
                else
                if(representations.getDeclaredType() instanceof EArray_type)
                {
                    representation.unset();
                    matching.addMember(ctx, representation);
                }
            }

        }
        // As in rule 3, zero or one kept representation passes; only two or more fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }

    // exactly one parameter representation, and it holds between 2 and 5 items
    public int rCircular_patternWr1(SdaiContext ctx)
        throws SdaiException
    {
        FGet_property_definition_representations get_property_definition_representations = new FGet_property_definition_representations();
        // The first pass keeps every representation whose used_representation is a
        // SHAPE_REPRESENTATION_WITH_PARAMETERS, with no check on its items.
        Value representations = get_property_definition_representations.run(ctx, Value.alloc(definition).set(ctx, this));
        Value withParameters = Value.alloc(representations).create();
        if(representations.getActualJavaType() == 11)
        {
            withParameters.unset();
        } else
        {
            for(int k = 1; k <= representations.getMemberCount(); k++)
            {
                Value representation = representations.getByIndex(k);
                // The type test alone decides membership here; item names and counts are not
                // looked at in this loop.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", ctx).typeOfV(ctx)).getLogical() == 2)
                    withParameters.addMember(ctx, representation);
                else
                if(representations.getDeclaredType() instanceof EArray_type)
                {
                    representation.unset();
                    withParameters.addMember(ctx, representation);
                }
            }

        }
        // The lookup runs a second time with a separate function object, and its result is
        // filtered independently of the first pass.
        FGet_property_definition_representations get_property_definition_representations1 = new FGet_property_definition_representations();
        Value otherRepresentations = get_property_definition_representations1.run(ctx, Value.alloc(definition).set(ctx, this));
        Value withItemCount = Value.alloc(otherRepresentations).create();
        if(otherRepresentations.getActualJavaType() == 11)
        {
            withItemCount.unset();
        } else
        {
            for(int l = 1; l <= otherRepresentations.getMemberCount(); l++)
            {
                Value representation = otherRepresentations.getByIndex(l);
                // Keeps parameter representations whose item count lies in the inclusive range 2
                // to 5; the item aggregate is fetched twice, once for each bound.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", ctx).getAttribute("items", ctx))), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", ctx).getAttribute("items", ctx)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 5)))).getLogical() == 2)
                    withItemCount.addMember(ctx, representation);
                else
                if(otherRepresentations.getDeclaredType() instanceof EArray_type)
                {
                    representation.unset();
                    withItemCount.addMember(ctx, representation);
                }
            }

        }
        // Both counts must equal 1. One parameter representation with 6 items gives counts 1 and 0
        // and fails; two with 3 items each give 2 and 2 and fail; one with 3 items gives 1 and 1
        // and passes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(withParameters), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(withItemCount), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)))).getLogical();
    }

    // exactly one parameter representation carries a "number of features" count item
    public int rCircular_patternWr4(SdaiContext ctx)
        throws SdaiException
    {
        FGet_property_definition_representations get_property_definition_representations = new FGet_property_definition_representations();
        // Same outer filter as the other rules, but items are checked by name, item type and the
        // type of their value component instead of by a two-type intersection.
        Value representations = get_property_definition_representations.run(ctx, Value.alloc(definition).set(ctx, this));
        Value matching = Value.alloc(representations).create();
        if(representations.getActualJavaType() == 11)
        {
            matching.unset();
        } else
        {
            for(int k = 1; k <= representations.getMemberCount(); k++)
            {
                Value representation = representations.getByIndex(k);
                // No measureTypes list is built here because the count type is tested on the value
                // component, not on the item.
                Value items = representation.getAttribute("used_representation", ctx).getAttribute("items", ctx);
                Value matchingItems = Value.alloc(items).create();
                if(items.getActualJavaType() == 11)
                {
                    matchingItems.unset();
                } else
                {
                    for(int l = 1; l <= items.getMemberCount(); l++)
                    {
                        Value item = items.getByIndex(l);
                        Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // The first half of the test requires the name "number of features" and
                        // the MEASURE_REPRESENTATION_ITEM type on the item itself.
                        Value nameAndType = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, item.getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "number of features")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")), item.typeOfV(ctx)));
                        Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // The qualified COUNT_MEASURE type name is tested against the value
                        // component's types, not against the item's.
                        Value countMeasureType = Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "COUNT_MEASURE"));
                        Class c;
                        // Uses the cached class when present and otherwise loads it once by name
                        // and stores it in the static field.
                        if(class$quarafen$SAutomotive_design$CMeasure_with_unit != null)
                            c = class$quarafen$SAutomotive_design$CMeasure_with_unit;
                        else
                        try
                        {
                            c = Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
                            class$quarafen$SAutomotive_design$CMeasure_with_unit = c;
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            // A missing class is rethrown as NoClassDefFoundError carrying the
                            // original message, so rule evaluation stops with an Error rather than
                            // an SdaiException.
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                        // groupReference views the item as the CMeasure_with_unit part of its
                        // entity; the item is accepted only when both halves together give a
                        // logical result of 2.
                        if(andResult.AND(ctx, nameAndType, inResult.IN(ctx, countMeasureType, item.groupReference(ctx, c).getAttribute("value_component", ctx).typeOfV(ctx))).getLogical() == 2)
                            matchingItems.addMember(ctx, item);
                        else
                        if(items.getDeclaredType() instanceof EArray_type)
                        {
                            item.unset();
                            matchingItems.addMember(ctx, item);
                        }
                    }

                }
                // A parameter representation is counted only when exactly one of its items passes
                // the count test.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", ctx).typeOfV(ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2)
                    matching.addMember(ctx, representation);
                else
                if(representations.getDeclaredType() instanceof EArray_type)
                {
                    representation.unset();
                    matching.addMember(ctx, representation);
                }
            }

        }
        // Like rule 5, this passes only when exactly one representation qualifies; zero fails as
        // well as two.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
    }
}
