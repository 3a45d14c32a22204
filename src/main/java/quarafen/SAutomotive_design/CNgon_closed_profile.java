/*
 * Defines the ngon closed profile entity as a kind of CShape_aspect and gives it eight where-rule
 * checks. A static initializer resolves the class object and builds the shared entity definition.
 * setAll and getAll copy the four stored attributes to and from one entity value. The id is
 * derived by running FGet_id_value rather than being read from a field. Seven rule methods share
 * one pattern: fetch this instance's property definition representations, keep those whose
 * used_representation passes a rule-specific test (often a count over its items), and return
 * whether exactly one was kept; rNgon_closed_profileWr1 instead checks one type.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CNgon_closed_profile extends CShape_aspect implements ENgon_closed_profile{
    /**
     * Shared dictionary definition for every instance of this entity, set once by the static
     * initializer and returned by getInstanceType and passed to Value.alloc in the rule methods.
     */
    public static final CEntity_definition definition;
    /**
     * Lazily cached Class objects, filled the first time each class is looked up by name, so later
     * lookups skip Class.forName.
     */
    static Class class$quarafen$SAutomotive_design$CNgon_closed_profile;
    static Class class$quarafen$SAutomotive_design$CMeasure_with_unit;
    
    static {
        Class class$;
        // Looks the class up by name only when the cache is empty; a ClassNotFoundException is
        // rethrown as NoClassDefFoundError, so class loading fails outright instead of leaving
        // definition null.
        if (class$quarafen$SAutomotive_design$CNgon_closed_profile == null) {
            try {
                class$ = Class.forName("quarafen.SAutomotive_design.CNgon_closed_profile");
            } catch (ClassNotFoundException x) {
                throw new NoClassDefFoundError(x.getMessage());
            }
            class$quarafen$SAutomotive_design$CNgon_closed_profile = class$;
        } else {
            class$ = class$quarafen$SAutomotive_design$CNgon_closed_profile;
        }
        // Must run after the class object is resolved, because initEntityDefinition takes that
        // object together with SAutomotive_design.ss.
        definition = initEntityDefinition(class$, SAutomotive_design.ss);
    }
    /**
     * Every instance reports the same static definition, whatever its state.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    protected void changeReferences(InverseEntity old, InverseEntity nev) throws SdaiException {
        // Delegates entirely to CShape_aspect; no reference redirection is done at this level.
        super.changeReferences(old,nev);
    }
    
    public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape inst,
    ASdaiModel domain, AEntity result) throws SdaiException {
        // Collects into result the instances within domain that refer to inst through the a2$
        // attribute of this definition; the cast throws ClassCastException if inst is not a
        // CEntity.
        return ((CEntity)inst).makeUsedin(definition, a2$, domain, result);
    }
    
    public boolean testId(EShape_aspect type) throws SdaiException {
        // Always throws SdaiException(500), so the id cannot be tested through this method;
        // callers must use getId instead.
        throw new SdaiException(500);
    }
    
    public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
        // Wraps this instance in a Value typed by definition and hands it to FGet_id_value, so the
        // id is computed on each call, not stored.
        return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
    }
    
    public String getId(EShape_aspect type) throws SdaiException {
        // Finds the SdaiContext through the owning model, its repository and its session, so the
        // instance must belong to a model; the computed Value is then turned into a Java String.
        return getId(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
    public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
        // Returns d0$ whatever type is passed.
        return d0$;
    }
    
    protected void setAll(ComplexEntityValue value) throws SdaiException {
        // A null value resets all four stored attributes: the two strings to null, a2 through
        // unset_instance, and the logical a3 to 0.
        if (value == null) {
            a0 = null;
            a1 = null;
            a2 = unset_instance(a2);
            a3 = 0;
            return;
        }
        // Reads slots 0 to 3 of entityValues[1] in the same order getAll writes them; the two
        // methods must stay in step or a save and reload would mix attributes up.
        a0 = value.entityValues[1].getString(0);
        a1 = value.entityValues[1].getString(1);
        // The instance read takes this and a2$ as well as the slot, unlike the string and logical
        // reads.
        a2 = value.entityValues[1].getInstance(2, this, a2$);
        a3 = value.entityValues[1].getLogical(3);
    }
    
    protected void getAll(ComplexEntityValue value) throws SdaiException {
        // Mirrors setAll slot for slot, writing the current fields into entityValues[1].
        value.entityValues[1].setString(0, a0);
        value.entityValues[1].setString(1, a1);
        value.entityValues[1].setInstance(2, a2);
        value.entityValues[1].setLogical(3, a3);
    }
    
    // Exactly one parameter representation with at most one "corner radius" item, all of them length measures
    public int rNgon_closed_profileWr8(SdaiContext context) throws SdaiException {
        // Collects representations through FGet_property_definition_representations, the same
        // source rNgon_closed_profileWr6 and rNgon_closed_profileWr7 use; the other filtering
        // rules use the shape aspect variant.
        Value representations = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
        // Creates an empty aggregate of the same kind as representations to hold those that pass
        // the test.
        Value matching = Value.alloc(representations).create();
        // When representations has actual Java type 11 the loop is skipped and matching is unset;
        // every filter in this class guards its loop this way.
        if (representations.getActualJavaType() != 11) {
            // Aggregate members are indexed from 1 through getMemberCount inclusive, so the loop
            // bound uses <=.
            for (int i = 1; i <= representations.getMemberCount(); i = i + 1) {
                Value representation = representations.getByIndex(i);
                Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
                // First pass: items whose name equals "corner radius", whatever their type.
                Value cornerRadii = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i0 = 1; i0 <= items.getMemberCount(); i0 = i0 + 1) {
                        Value item = items.getByIndex(i0);
                        // An item is kept only when the logical result of the name comparison
                        // equals 2; any other logical value drops it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "corner radius")).getLogical() == 2) {
                            cornerRadii.addMember(context, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            cornerRadii.addMember(context, item);
                        }
                    }
                } else {
                    cornerRadii.unset();
                }
                // The two type names a corner radius item must carry, both qualified with the
                // schema prefix so they can be compared against the type sets typeOfV returns.
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
                Value measureItems = representation.getAttribute("used_representation", context).getAttribute("items", context);
                Value measuredCornerRadii = Value.alloc(measureItems).create();
                if (measureItems.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= measureItems.getMemberCount(); i1 = i1 + 1) {
                        Value measureItem = measureItems.getByIndex(i1);
                        // An item passes when it is named "corner radius" and intersecting its
                        // type set with measureTypes leaves 2 names, that is, it is both a
                        // MEASURE_REPRESENTATION_ITEM and a LENGTH_MEASURE_WITH_UNIT; an item that
                        // is only a MEASURE_REPRESENTATION_ITEM gives an intersection of size 1
                        // and is left out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, measureItem.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "corner radius")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, measureItem.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical() == 2) {
                            measuredCornerRadii.addMember(context, measureItem);
                        } else if (measureItems.getDeclaredType() instanceof EArray_type) {
                            measureItem.unset();
                            measuredCornerRadii.addMember(context, measureItem);
                        }
                    }
                } else {
                    measuredCornerRadii.unset();
                }
                // Third pass: every item named "corner radius", counted with the same test as the
                // first pass, to compare against the typed count.
                Value radiusItems = representation.getAttribute("used_representation", context).getAttribute("items", context);
                Value allCornerRadii = Value.alloc(radiusItems).create();
                if (radiusItems.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= radiusItems.getMemberCount(); i2 = i2 + 1) {
                        Value radiusItem = radiusItems.getByIndex(i2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, radiusItem.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "corner radius")).getLogical() == 2) {
                            allCornerRadii.addMember(context, radiusItem);
                        } else if (radiusItems.getDeclaredType() instanceof EArray_type) {
                            radiusItem.unset();
                            allCornerRadii.addMember(context, radiusItem);
                        }
                    }
                } else {
                    allCornerRadii.unset();
                }
                // A representation matches when its used_representation is a
                // SHAPE_REPRESENTATION_WITH_PARAMETERS, it has at most one corner radius, and
                // every corner radius is a length measure; for example one corner radius that is
                // not a LENGTH_MEASURE_WITH_UNIT gives counts 0 against 1 and fails.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(cornerRadii), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(measuredCornerRadii), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(allCornerRadii))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            // With no representations to scan, matching is unset rather than left empty.
            matching.unset();
        }
        // sizeOfExt counts matching, the count is compared with 1, and the logical result is
        // returned as an int; two matching representations fail just as zero do.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }
    
    // Exactly one parameter representation with three or four items
    public int rNgon_closed_profileWr3(SdaiContext context) throws SdaiException {
        // Unlike the previous rule this one draws from
        // FGet_shape_aspect_property_definition_representations.
        Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i = i + 1) {
                Value representation = representations.getByIndex(i);
                // The item count of used_representation must lie in 3..4 inclusive, with the type
                // check joined by AND: 3 or 4 items pass, while 2 or 5 fail.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 4)))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            matching.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }
    
    // Exactly one parameter representation whose items all carry one of the expected names
    public int rNgon_closed_profileWr4(SdaiContext context) throws SdaiException {
        Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i = i + 1) {
                Value representation = representations.getByIndex(i);
                // The set of accepted item names, rebuilt on each pass of the loop; it holds five
                // strings.
                Value allowedNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                allowedNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation"));
                allowedNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "number of sides"));
                allowedNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "circumscibed diameter"));
                allowedNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diameter across flats"));
                allowedNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "corner radius"));
                Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
                // Collects the items that break the rule, so the test below wants this collection
                // to be empty.
                Value unexpectedItems = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i0 = 1; i0 <= items.getMemberCount(); i0 = i0 + 1) {
                        Value item = items.getByIndex(i0);
                        // NOT of IN keeps an item whose name is absent from allowedNames.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, item.getAttribute("name", context), allowedNames)).getLogical() == 2) {
                            unexpectedItems.addMember(context, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            unexpectedItems.addMember(context, item);
                        }
                    }
                } else {
                    unexpectedItems.unset();
                }
                // A representation matches only when it is a SHAPE_REPRESENTATION_WITH_PARAMETERS
                // and no item carries a name outside allowedNames; a single stray name rejects it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unexpectedItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            matching.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }
    
    // Exactly one parameter representation with one "number of sides" count measure
    public int rNgon_closed_profileWr6(SdaiContext context) throws SdaiException {
        // Draws from FGet_property_definition_representations, like rNgon_closed_profileWr8 and
        // rNgon_closed_profileWr7.
        Value representations = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i = i + 1) {
                Value representation = representations.getByIndex(i);
                Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
                // Gathers items that qualify as the side count; the representation needs exactly
                // one of them.
                Value sideCounts = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i0 = 1; i0 <= items.getMemberCount(); i0 = i0 + 1) {
                        Value item = items.getByIndex(i0);
                        Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // First half of the item test: the item is named "number of sides" and its
                        // type set contains MEASURE_REPRESENTATION_ITEM.
                        Value isNamedMeasure = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "number of sides")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")), item.typeOfV(context)));
                        Value countCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value countMeasureType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COUNT_MEASURE"));
                        Class measureWithUnitClass;
                        // Resolves and caches the CMeasure_with_unit class on first use, in the
                        // same way as the static initializer, because groupReference needs the
                        // Class object.
                        if ((measureWithUnitClass = class$quarafen$SAutomotive_design$CMeasure_with_unit) == null) {
                            try {
                                measureWithUnitClass = class$quarafen$SAutomotive_design$CMeasure_with_unit = Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
                            } catch (ClassNotFoundException x) {
                                throw new NoClassDefFoundError(x.getMessage());
                            }
                        }
                        // Second half: the value_component of the item's CMeasure_with_unit part
                        // must have COUNT_MEASURE in its type set; Java evaluates both AND
                        // arguments first, so this lookup runs for every item, named or not.
                        if (conjunction.AND(context, isNamedMeasure, countCheck.IN(context, countMeasureType, item.groupReference(context, measureWithUnitClass).getAttribute("value_component", context).typeOfV(context))).getLogical() == 2) {
                            sideCounts.addMember(context, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            sideCounts.addMember(context, item);
                        }
                    }
                } else {
                    sideCounts.unset();
                }
                // Matches when the representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS
                // holding exactly one qualifying side count item; zero or two fail.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sideCounts), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            matching.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }
    
    // The shape's definition must be a feature_component_definition
    public int rNgon_closed_profileWr1(SdaiContext context) throws SdaiException {
        // Follows of_shape and then that property definition's definition by attribute objects,
        // not attribute names, and tests whether FEATURE_COMPONENT_DEFINITION is among the
        // resulting types; nothing is filtered or counted here.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_DEFINITION")), Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeOf_shape(null), context).getAttribute(CProperty_definition.attributeDefinition(null), context).typeOfV(context)))
        .getLogical();
    }
    
    // Exactly one shape representation with parameters
    public int rNgon_closed_profileWr2(SdaiContext context) throws SdaiException {
        // Uses the shape aspect variant of the representation lookup, as rNgon_closed_profileWr3,
        // rNgon_closed_profileWr4 and rNgon_closed_profileWr5 do.
        Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i = i + 1) {
                Value representation = representations.getByIndex(i);
                // The only test is the type of used_representation; its items are not inspected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            matching.unset();
        }
        // For example, a shape aspect with one parameterized representation and one plain
        // representation keeps a single match and passes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }
    
    // Exactly one parameter representation with one placement named "orientation"
    public int rNgon_closed_profileWr5(SdaiContext context) throws SdaiException {
        // Same representation source as rNgon_closed_profileWr2.
        Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i = i + 1) {
                Value representation = representations.getByIndex(i);
                Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
                Value orientations = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i0 = 1; i0 <= items.getMemberCount(); i0 = i0 + 1) {
                        Value item = items.getByIndex(i0);
                        // An item counts as the orientation only when it is a PLACEMENT and its
                        // name equals "orientation"; a placement with another name, or a
                        // non-placement named "orientation", is skipped.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLACEMENT")), item.typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation"))).getLogical() == 2) {
                            orientations.addMember(context, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            orientations.addMember(context, item);
                        }
                    }
                } else {
                    orientations.unset();
                }
                // Requires exactly one orientation placement in a
                // SHAPE_REPRESENTATION_WITH_PARAMETERS; none or two fail the representation.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(orientations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            matching.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }
    
    // Exactly one parameter representation with one length measure for the diameter
    public int rNgon_closed_profileWr7(SdaiContext context) throws SdaiException {
        // Draws from FGet_property_definition_representations, the source rNgon_closed_profileWr8
        // and rNgon_closed_profileWr6 also use.
        Value representations = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
        Value matching = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i = i + 1) {
                Value representation = representations.getByIndex(i);
                // Either of the two names identifies a diameter item; the IN test below accepts a
                // match with either one.
                Value diameterNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                diameterNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "circumscribed diameter"));
                diameterNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diameter across flats"));
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
                Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
                Value diameters = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i0 = 1; i0 <= items.getMemberCount(); i0 = i0 + 1) {
                        Value item = items.getByIndex(i0);
                        // An item counts as a diameter when its name is in diameterNames and its
                        // types include both MEASURE_REPRESENTATION_ITEM and
                        // LENGTH_MEASURE_WITH_UNIT, as shown by an intersection of size 2 with
                        // measureTypes.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, item.getAttribute("name", context), diameterNames), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc()
                        .mulOrIntersect(context, measureTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2))).getLogical() == 2) {
                            diameters.addMember(context, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            diameters.addMember(context, item);
                        }
                    }
                } else {
                    diameters.unset();
                }
                // Exactly one diameter item is allowed, so a representation giving both named
                // diameters as length measures counts 2 and fails.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(diameters), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    matching.addMember(context, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    matching.addMember(context, representation);
                }
            }
        } else {
            matching.unset();
        }
        // As in the other filtering rules, the result is true only when exactly one representation
        // in matching passed.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }
}
