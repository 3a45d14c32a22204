/*
 * Serves one kind of entity instance: it reports its entity definition, moves two string
 * attributes to and from a ComplexEntityValue, and evaluates five where-rules against the
 * instance's surroundings. Each rule runs the same pattern: fetch an aggregate related to this
 * instance through an FGet_* function, filter it in nested loops into a fresh aggregate, then
 * compare that aggregate's size with a constant and return the resulting logical as an int. The
 * rules share only the static definition, which they pass to the fetch functions to wrap this
 * instance. They read the context and the instance and never write a0 or a1, so callers may run
 * them in any order.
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
 * Attribute storage and reference handling come from CFeature_definition; this class adds the
 * two-string copy in setAll and getAll plus the rule methods rBarring_holeWr1 to rBarring_holeWr5.
 */
public class CBarring_hole extends CFeature_definition
                                  implements EBarring_hole
{
    /**
     * Built once when the class loads, from this class and SAutomotive_design.ss. getInstanceType
     * returns it, and every rule wraps this instance in a Value typed by it before calling a fetch
     * function.
     */
    public final static CEntity_definition definition = initEntityDefinition(CBarring_hole.class,SAutomotive_design.ss);

    /**
     * Returns the shared static definition, so every instance of this class reports the same type
     * object.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    public CBarring_hole() {
    }

    /**
     * Adds nothing of its own, so redirecting references from oldEntity to newEntity is handled
     * entirely by the superclass.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
        super.changeReferences(oldEntity, newEntity);
    }

    /**
     * A null argument clears both attributes and returns before any array access. Otherwise values
     * must hold at least two entity-value slots, because both strings are read from slot 1.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException {
        if (values==null) {
            a0 = null;
            a1 = null;
            return;
        }
        // Positions 0 and 1 of slot 1 must match the positions getAll writes, or a write followed
        // by a read would swap or lose the values.
        a0 = values.entityValues[1].getString(0);
        a1 = values.entityValues[1].getString(1);
    }

    /**
     * Mirror of setAll: it writes a0 to position 0 and a1 to position 1 of slot 1. There is no
     * null check, so values and its slot 1 must already exist.
     */
    protected void getAll(ComplexEntityValue values) throws SdaiException {
        values.entityValues[1].setString(0, this.a0);
        values.entityValues[1].setString(1, this.a1);
    }

    // Exactly one shape aspect named 'hole profile' that is defined by a single closed profile.
    public int rBarring_holeWr1(SdaiContext c) throws SdaiException {
        // The shape aspects of this instance come from FGet_shape_aspects, which is given this
        // entity wrapped in a Value typed by the static definition.
        Value aspects = new FGet_shape_aspects().run(c, Value.alloc(definition).set(c, this));
        // Created with the same aggregate type as aspects, so the filtered result keeps the
        // source's kind, and an array source yields an array result.
        Value holeProfiles = Value.alloc(aspects).create();
        // An aggregate whose actual Java type is 11 is not iterated, and the else branch leaves
        // the result unset.
        if (aspects.getActualJavaType() != 11) {
            for (int i = 1; i <= aspects.getMemberCount(); i++) {
                Value aspect = aspects.getByIndex(i);
                // Rebuilt for every aspect. It holds four qualified type names, each formed by
                // joining the "*." prefix string with a type name. It is intersected later with
                // the type set of each relating aspect.
                Value profileTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                profileTypes.addMember(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "CIRCULAR_CLOSED_PROFILE")));
                profileTypes.addMember(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "NGON_CLOSED_PROFILE")));
                profileTypes.addMember(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "RECTANGULAR_CLOSED_PROFILE")));
                profileTypes.addMember(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "CLOSED_PATH_PROFILE")));
                // usedIn gathers the relationships whose related_shape_aspect role points at the
                // current aspect, so the loop below sees only relationships in which this aspect
                // is the related side.
                Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(aspect,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
                // Only the relationships that pass the three-part test below are kept here. Its
                // size decides whether the aspect counts as a hole profile.
                Value profileUsages = Value.alloc(relationships).create();
                if (relationships.getActualJavaType() != 11) {
                    for (int j = 1; j <= relationships.getMemberCount(); j++) {
                        Value relationship = relationships.getByIndex(j);
                        // A relationship is admitted only when the combined AND comes out as 2.
                        // Its type set must include SHAPE_DEFINING_RELATIONSHIP, its description
                        // must be "profile usage", and the intersection of profileTypes with the
                        // relating aspect's types must hold exactly one name. Example: a relating
                        // aspect of type CIRCULAR_CLOSED_PROFILE alone gives an intersection size
                        // of 1 and is kept. If it also carried NGON_CLOSED_PROFILE, the size would
                        // be 2 and the relationship would be skipped.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(c,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(c,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(c,
                                Value.alloc()
                                .addOrUnionOrConcatenate(c,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_DEFINING_RELATIONSHIP")),
                                relationship.typeOfV(c)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, relationship.getAttribute("description", c),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(c, "profile usage"))),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c,
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOf(Value.alloc()
                                .mulOrIntersect(c, profileTypes,
                                relationship.getAttribute("relating_shape_aspect", c).typeOfV(c))),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
                            profileUsages.addMember(c, relationship);
                        } else if (relationships.getDeclaredType() instanceof EArray_type) {
                            relationship.unset();
                            profileUsages.addMember(c, relationship);
                        }
                    }
                } else {
                    profileUsages.unset();
                }
                // An aspect counts only when its name is "hole profile", its description is
                // "closed profile occurrence" and exactly one profile usage survived the filter.
                // With two matching usages the size is 2 and the aspect is dropped.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, aspect.getAttribute("name", c),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "hole profile")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, aspect.getAttribute("description", c),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "closed profile occurrence"))),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(profileUsages),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
                    holeProfiles.addMember(c, aspect);
                } else if (aspects.getDeclaredType() instanceof EArray_type) {
                    aspect.unset();
                    holeProfiles.addMember(c, aspect);
                }
            }
        } else {
            holeProfiles.unset();
        }
        // The rule holds when exactly one aspect qualified. If no aspect or two aspects qualify,
        // the equality fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, holeProfiles),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }

    // Exactly one shape aspect named 'barring profile' with a single profile usage.
    public int rBarring_holeWr2(SdaiContext c) throws SdaiException {
        // Same fetch as in rBarring_holeWr1. This rule looks for the "barring profile" aspect
        // instead of the "hole profile" aspect.
        Value aspects = new FGet_shape_aspects().run(c, Value.alloc(definition).set(c, this));
        Value barringProfiles = Value.alloc(aspects).create();
        if (aspects.getActualJavaType() != 11) {
            for (int i = 1; i <= aspects.getMemberCount(); i++) {
                Value aspect = aspects.getByIndex(i);
                Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(aspect,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(c, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
                // Collects profile usages as in rBarring_holeWr1, but without the profileTypes
                // intersection, so any relating aspect type is accepted here.
                Value profileUsages = Value.alloc(relationships).create();
                if (relationships.getActualJavaType() != 11) {
                    for (int j = 1; j <= relationships.getMemberCount(); j++) {
                        Value relationship = relationships.getByIndex(j);
                        // Only two conditions are combined: the relationship type must include
                        // SHAPE_DEFINING_RELATIONSHIP and its description must be "profile usage".
                        // The combination has to come out as 2.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(c,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(c,
                                Value.alloc()
                                .addOrUnionOrConcatenate(c,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_DEFINING_RELATIONSHIP")),
                                relationship.typeOfV(c)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, relationship.getAttribute("description", c),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(c, "profile usage"))).getLogical() == 2) {
                            profileUsages.addMember(c, relationship);
                        } else if (relationships.getDeclaredType() instanceof EArray_type) {
                            relationship.unset();
                            profileUsages.addMember(c, relationship);
                        }
                    }
                } else {
                    profileUsages.unset();
                }
                // Apart from the name "barring profile", the aspect test matches rBarring_holeWr1:
                // the same description, and exactly one surviving profile usage.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, aspect.getAttribute("name", c),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "barring profile")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, aspect.getAttribute("description", c),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "closed profile occurrence"))),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(profileUsages),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
                    barringProfiles.addMember(c, aspect);
                } else if (aspects.getDeclaredType() instanceof EArray_type) {
                    aspect.unset();
                    barringProfiles.addMember(c, aspect);
                }
            }
        } else {
            barringProfiles.unset();
        }
        // The rule holds only when a single aspect passes the name, description and usage-count
        // test.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, barringProfiles),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }

    // Exactly one parameter representation, and it holds one or two items.
    public int rBarring_holeWr3(SdaiContext c) throws SdaiException {
        // First of two fetches of the same property definition representations. This pass counts
        // the representations whose used_representation has the parameter type, whatever their
        // items are.
        Value representations = new FGet_property_definition_representations()
                .run(c, Value.alloc(definition).set(c, this));
        Value parameterReps = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i++) {
                Value representation = representations.getByIndex(i);
                // Admits a representation when the type set of its used_representation includes
                // SHAPE_REPRESENTATION_WITH_PARAMETERS and the IN test comes out as 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                        representation.getAttribute("used_representation", c).typeOfV(c)).getLogical() == 2) {
                    parameterReps.addMember(c, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    parameterReps.addMember(c, representation);
                }
            }
        } else {
            parameterReps.unset();
        }
        // Second fetch of the same representations. This pass applies the type test again and also
        // limits the item count of used_representation to between 1 and 2.
        Value allRepresentations = new FGet_property_definition_representations()
                .run(c, Value.alloc(definition).set(c, this));
        Value sizedParameterReps = Value.alloc(allRepresentations).create();
        if (allRepresentations.getActualJavaType() != 11) {
            for (int i = 1; i <= allRepresentations.getMemberCount(); i++) {
                Value representation = allRepresentations.getByIndex(i);
                // Both bounds are inclusive: the test is 1 <= SIZEOF(items) and SIZEOF(items) <=
                // 2. A representation with 0 or 3 items fails this pass even though it passed the
                // first one.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                        representation.getAttribute("used_representation", c).typeOfV(c)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .lequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1),
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(representation.getAttribute("used_representation", c).getAttribute("items", c))),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .lequal(c,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(representation.getAttribute("used_representation", c).getAttribute("items", c)),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)))).getLogical() == 2) {
                    sizedParameterReps.addMember(c, representation);
                } else if (allRepresentations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    sizedParameterReps.addMember(c, representation);
                }
            }
        } else {
            sizedParameterReps.unset();
        }
        // Both passes must count exactly one representation. Example: a single parameter
        // representation with 3 items gives counts of 1 and 0, so the rule fails. Two parameter
        // representations with 2 items each give 2 and 2, which also fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(c,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(parameterReps),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sizedParameterReps),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)))).getLogical();
    }

    // No parameter representation may hold items named other than 'orientation' or 'base radius'.
    public int rBarring_holeWr4(SdaiContext c) throws SdaiException {
        // Fetches the representations related to this instance. Each one is then checked for item
        // names outside the allowed pair.
        Value representations = new FGet_property_definition_representations()
                .run(c, Value.alloc(definition).set(c, this));
        Value violating = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i++) {
                Value representation = representations.getByIndex(i);
                // Rebuilt for every representation, with the two accepted item names "orientation"
                // and "base radius".
                Value allowedNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                allowedNames.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "orientation"));
                allowedNames.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "base radius"));
                // The items are read from used_representation before its type is checked. The item
                // scan therefore runs for every representation, and the type test only applies
                // afterwards, at the decision on the representation.
                Value items = representation.getAttribute("used_representation", c).getAttribute("items", c);
                Value otherItems = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int j = 1; j <= items.getMemberCount(); j++) {
                        Value item = items.getByIndex(j);
                        // Keeps the items whose name is not in allowedNames. Example: items named
                        // "orientation" and "depth" leave one item here.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(c, item.getAttribute("name", c), allowedNames)).getLogical() == 2) {
                            otherItems.addMember(c, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            otherItems.addMember(c, item);
                        }
                    }
                } else {
                    otherItems.unset();
                }
                // A representation is a violation only if its used_representation has the
                // parameter type and at least one item with another name was found.
                // Representations of other types are never counted, whatever their items are
                // called.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                        representation.getAttribute("used_representation", c).typeOfV(c)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(otherItems),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2) {
                    violating.addMember(c, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    violating.addMember(c, representation);
                }
            }
        } else {
            violating.unset();
        }
        // The rule holds when no violating representation was collected, so an instance with no
        // representations at all also satisfies it.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    // Every parameter representation holds exactly one 'base radius' length measure item.
    public int rBarring_holeWr5(SdaiContext c) throws SdaiException {
        // Fetches the representations again. Each parameter representation must contain exactly
        // one qualifying "base radius" item.
        Value representations = new FGet_property_definition_representations()
                .run(c, Value.alloc(definition).set(c, this));
        Value violating = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11) {
            for (int i = 1; i <= representations.getMemberCount(); i++) {
                Value representation = representations.getByIndex(i);
                // Rebuilt for every representation. It holds the two type names that a radius item
                // must carry together.
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "LENGTH_MEASURE_WITH_UNIT")));
                // As in rBarring_holeWr4, the items are read from used_representation before its
                // type is checked.
                Value items = representation.getAttribute("used_representation", c).getAttribute("items", c);
                Value radiusItems = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int j = 1; j <= items.getMemberCount(); j++) {
                        Value item = items.getByIndex(j);
                        // An item qualifies only when its name is "base radius" and the
                        // intersection of measureTypes with its type set has size 2, meaning it
                        // carries both types. An item that is only LENGTH_MEASURE_WITH_UNIT gives
                        // size 1 and is not counted.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(c,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c, item.getAttribute("name", c),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(c, "base radius")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(c,
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOf(Value.alloc().mulOrIntersect(c, measureTypes, item.typeOfV(c))),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2))).getLogical() == 2) {
                            radiusItems.addMember(c, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            radiusItems.addMember(c, item);
                        }
                    }
                } else {
                    radiusItems.unset();
                }
                // A parameter representation violates the rule when its count of qualifying items
                // differs from 1. Zero items or two such items both make it a violation.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(c,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(c,
                        Value.alloc()
                        .addOrUnionOrConcatenate(c,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                        representation.getAttribute("used_representation", c).typeOfV(c)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .nequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusItems),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2) {
                    violating.addMember(c, representation);
                } else if (representations.getDeclaredType() instanceof EArray_type) {
                    representation.unset();
                    violating.addMember(c, representation);
                }
            }
        } else {
            violating.unset();
        }
        // The rule holds only when the violating aggregate is empty. Representations without the
        // parameter type never add to it.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(c,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, violating),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }
}
