/*
 * Implements the slot entity's attribute transfer and five rule checks, rSlotWr1 to rSlotWr5, for
 * the automotive design schema, on top of CFeature_definition. setAll and getAll copy the two
 * string attributes between the fields a0 and a1 and slot 0 of a ComplexEntityValue, in the same
 * index order. Each rule wraps this instance as a value typed by the static definition. It fetches
 * related shape aspects or property definition representations through a helper function and
 * filters them in nested loops with Value logical operators. It returns the logical that says
 * whether exactly one item survived. The rules share no state beyond definition, so they can run
 * in any order.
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
 * Attribute storage comes from CFeature_definition, and ESlot supplies the interface that callers
 * see.
 */
public class CSlot extends CFeature_definition implements ESlot
{
    /**
     * Every instance reports the same static definition, the one built in the static block.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }
    
    /**
     * Adds nothing of its own: inverse reference updates are handled entirely by
     * CFeature_definition.
     */
    protected void changeReferences(
        InverseEntity newValue,
        InverseEntity oldValue )
    throws SdaiException
    {
        super.changeReferences(newValue,oldValue);
    }
    
    /**
     * A null value resets both strings. Otherwise index 0 of the first entity value goes to a0 and
     * index 1 to a1, which is the same order that getAll writes back.
     */
    protected void setAll(ComplexEntityValue value)
    throws SdaiException
    {
        if( value == null )
        {
            a0 = (String)null;
            a1 = (String)null;
        }
        else
        {
            // Reads only entityValues[0], so the slot's own attributes must sit in the first
            // partial entity value.
            a0 = value.entityValues[0].getString(0);
            a1 = value.entityValues[0].getString(1);
        }
    }
    
    /**
     * Unlike setAll this has no null branch, so callers must pass an existing value, and its
     * entityValues[0] must accept strings at positions 0 and 1.
     */
    protected void getAll(ComplexEntityValue value)
    throws SdaiException
    {
        value.entityValues[0].setString( 0, a0);
        value.entityValues[0].setString( 1, a1);
    }
    
    /**
     * Set exactly once in the static block. It is shared by all instances and is used by every
     * rule to type-tag this when calling the helper functions.
     */
    public static final CEntity_definition definition;
    static
    {
        Class entityClass = null;
        if(entityClass == null)
         try {
            // Loads this class by name. A ClassNotFoundException becomes a NoClassDefFoundError,
            // so class initialisation fails instead of leaving definition unassigned.
            entityClass = Class.forName("quarafen.SAutomotive_design.CSlot");
            } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
        // Registers the entity definition from the class object and SAutomotive_design.ss, and the
        // final field keeps that result.
        definition = initEntityDefinition(entityClass, quarafen.SAutomotive_design.SAutomotive_design.ss);
    }
    
    // Exactly one "course of travel occurrence" shape aspect with a single path feature component usage.
    public int rSlotWr3(SdaiContext __root__)
    throws SdaiException
    {
        // Wraps this as an entity value of type definition so the helper can walk from the slot to
        // its shape aspects; the returned aggregate is the collection that gets filtered.
        Value LC_shape_aspects = new FGet_shape_aspects().run(__root__, Value.alloc(definition).set(__root__, this));
        // Creates an empty aggregate of the same kind as the source, which collects the shape
        // aspects that pass the filter below.
        Value LA_shape_aspects = Value.alloc(LC_shape_aspects).create();
        // Only a source whose actual Java type code is not 11 is iterated. Otherwise the
        // accumulator is unset at the else branch, and that unset value is what gets counted at
        // the end.
        if( LC_shape_aspects.getActualJavaType() != 11 )
        {
            // Aggregate members are addressed from 1 up to getMemberCount inclusive, not from 0.
            for( int LcC = 1; LcC <= LC_shape_aspects.getMemberCount(); LcC++)
            {
                Value LV_shape_aspect = LC_shape_aspects.getByIndex(LcC);
                // Gathers every entity that points at this shape aspect through the
                // related_shape_aspect role of shape_aspect_relationship, with the role name
                // qualified by the AUTOMOTIVE_DESIGN schema.
                Value LC_shape_aspect_relationships = 
                Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    LV_shape_aspect,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
                // A fresh inner accumulator for each shape aspect, so relationship matches never
                // carry over from one aspect to the next.
                Value LA_shape_aspect_relationships = Value.alloc(LC_shape_aspect_relationships).create();
                if( LC_shape_aspect_relationships.getActualJavaType() != 11 )
                {
                    for( int LcCR = 1; LcCR <= LC_shape_aspect_relationships.getMemberCount(); LcCR++)
                    {
                        Value LV_shape_aspect_relationship = LC_shape_aspect_relationships.getByIndex(LcCR);
                        // Four tests are ANDed. The relationship's type names include
                        // SHAPE_DEFINING_RELATIONSHIP, its name is "course of travel", its
                        // description is "path feature component usage", and its relating aspect's
                        // types include PATH_FEATURE_COMPONENT. Only a combined logical of 2 keeps
                        // it.
                        if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                                        Value.alloc().
                                        addOrUnionOrConcatenate(
                                            __root__,
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "SHAPE_DEFINING_RELATIONSHIP")),
                                        LV_shape_aspect_relationship.typeOfV(__root__)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                        LV_shape_aspect_relationship.getAttribute("name", __root__),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "course of travel"))),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                    LV_shape_aspect_relationship.getAttribute("description", __root__),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "path feature component usage"))),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                                Value.alloc().
                                addOrUnionOrConcatenate(
                                    __root__,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "PATH_FEATURE_COMPONENT")),
                                LV_shape_aspect_relationship.getAttribute("relating_shape_aspect", __root__).typeOfV(__root__))).getLogical() == 2 )
                        {
                            // A relationship that passes all four tests is appended to the inner
                            // accumulator.
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                        else if(
                            LC_shape_aspect_relationships.getDeclaredType() instanceof EArray_type )
                        {
                            // When the source is declared as an array, a rejected member is unset
                            // and still appended, so the result keeps one entry per source
                            // position in the same order.
                            LV_shape_aspect_relationship.unset();
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                    }
                }
                else
                {
                    // An inner source with type code 11 leaves the relationship accumulator unset
                    // rather than empty before it is sized below.
                    LA_shape_aspect_relationships.unset();
                }
                // The aspect qualifies only if both its description matches and the inner
                // accumulator's size equals 1. For example, three relationships with two passing
                // give a size of 2, so the aspect is rejected.
                if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        LV_shape_aspect.getAttribute("description", __root__),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "course of travel occurrence")),
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(LA_shape_aspect_relationships),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical() == 2 )
                {
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
                else if(
                    LC_shape_aspects.getDeclaredType() instanceof EArray_type )
                {
                    // Same array rule as the inner loop: the rejected aspect is unset but its
                    // position is kept.
                    LV_shape_aspect.unset();
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
            }
        }
        else
        {
            // The outer accumulator is unset when the helper's result has type code 11, and
            // sizeOfExt then counts this unset value.
            LA_shape_aspects.unset();
        }
        // Compares sizeOfExt of the kept aspects with 1 and returns the logical code. Zero matches
        // or two matches compare unequal, and only a single match makes the equality hold.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__root__,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__root__, LA_shape_aspects),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical();
    }
    
    // Exactly one "swept shape occurrence" shape aspect with a single profile usage.
    public int rSlotWr2(SdaiContext __root__)
    throws SdaiException
    {
        // Starts like rSlotWr3, taking the slot's shape aspects from the same helper and an empty
        // accumulator of the same kind.
        Value LC_shape_aspects = new FGet_shape_aspects().run(__root__, Value.alloc(definition).set(__root__, this));
        Value LA_shape_aspects = Value.alloc(LC_shape_aspects).create();
        if( LC_shape_aspects.getActualJavaType() != 11 )
        {
            for( int LcC = 1; LcC <= LC_shape_aspects.getMemberCount(); LcC++)
            {
                Value LV_shape_aspect = LC_shape_aspects.getByIndex(LcC);
                // The list of allowed profile type names is rebuilt for every shape aspect,
                // although it does not depend on the aspect.
                Value LA_shape_type = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                // Each entry joins the "*." prefix, bound to the AUTOMOTIVE_DESIGN schema, with a
                // bare entity name. The result has the same form as the type names that typeOfV
                // yields, so the intersection below can match them.
                LA_shape_type.addMember( __root__,
                    Value.alloc().addOrUnionOrConcatenate(__root__,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "SQUARE_U_PROFILE")));
                LA_shape_type.addMember( __root__,
                    Value.alloc().addOrUnionOrConcatenate(__root__,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "PARTIAL_CIRCULAR_PROFILE")));
                LA_shape_type.addMember( __root__,
                    Value.alloc().addOrUnionOrConcatenate(__root__,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "ROUNDED_U_PROFILE")));
                LA_shape_type.addMember( __root__,
                    Value.alloc().addOrUnionOrConcatenate(__root__,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "VEE_PROFILE")));
                LA_shape_type.addMember( __root__,
                    Value.alloc().addOrUnionOrConcatenate(__root__,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "TEE_PROFILE")));
                // Six profile names in total. The relating aspect must carry exactly one of them.
                LA_shape_type.addMember( __root__,
                    Value.alloc().addOrUnionOrConcatenate(__root__,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "OPEN_PATH_PROFILE")));
                // Same inverse lookup as the other shape aspect rules: relationships naming this
                // aspect as their related_shape_aspect.
                Value LC_shape_aspect_relationships = 
                Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    LV_shape_aspect,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
                Value LA_shape_aspect_relationships = Value.alloc(LC_shape_aspect_relationships).create();
                if( LC_shape_aspect_relationships.getActualJavaType() != 11 )
                {
                    for( int LcCR = 1; LcCR <= LC_shape_aspect_relationships.getMemberCount(); LcCR++)
                    {
                        Value LV_shape_aspect_relationship = LC_shape_aspect_relationships.getByIndex(LcCR);
                        // Three tests are ANDed. The types include SHAPE_DEFINING_RELATIONSHIP,
                        // the description is "profile usage", and the intersection of the profile
                        // list with the relating aspect's types has size 1. For example, a
                        // relating aspect typed only as VEE_PROFILE passes, while one with none of
                        // the six gives size 0 and fails.
                        if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                                    Value.alloc().
                                    addOrUnionOrConcatenate(
                                        __root__,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "SHAPE_DEFINING_RELATIONSHIP")),
                                    LV_shape_aspect_relationship.typeOfV(__root__)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                    LV_shape_aspect_relationship.getAttribute("description", __root__),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "profile usage"))),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                                    Value.alloc().mulOrIntersect(__root__,
                                        LA_shape_type,
                                        LV_shape_aspect_relationship.getAttribute("relating_shape_aspect", __root__).typeOfV(__root__))),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical() == 2 )
                        {
                            // A relationship that passes is appended. The array branch below keeps
                            // positions by appending an unset member.
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                        else if(
                            LC_shape_aspect_relationships.getDeclaredType() instanceof EArray_type )
                        {
                            LV_shape_aspect_relationship.unset();
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                    }
                }
                else
                {
                    // With the relationship source at type code 11 the inner accumulator is unset,
                    // and its sizeOf result feeds the test below.
                    LA_shape_aspect_relationships.unset();
                }
                // Keeps the aspect when its description is "swept shape occurrence" and exactly
                // one profile usage relationship matched.
                if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        LV_shape_aspect.getAttribute("description", __root__),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "swept shape occurrence")),
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(LA_shape_aspect_relationships),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical() == 2 )
                {
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
                else if(
                    LC_shape_aspects.getDeclaredType() instanceof EArray_type )
                {
                    // An array-typed source keeps the rejected aspect's position as an unset
                    // member.
                    LV_shape_aspect.unset();
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
            }
        }
        else
        {
            LA_shape_aspects.unset();
        }
        // Passes the check only when sizeOfExt of the kept aspects equals 1.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__root__,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__root__, LA_shape_aspects),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical();
    }
    
    // Exactly one "end condition occurrence" shape aspect with a single "ending" slot end usage.
    public int rSlotWr5(SdaiContext __root__)
    throws SdaiException
    {
        // Same traversal as rSlotWr4. The two rules differ only in the relationship name they
        // require, "ending" here and "starting" there.
        Value LC_shape_aspects = new FGet_shape_aspects().run(__root__, Value.alloc(definition).set(__root__, this));
        Value LA_shape_aspects = Value.alloc(LC_shape_aspects).create();
        if( LC_shape_aspects.getActualJavaType() != 11 )
        {
            for( int LcC = 1; LcC <= LC_shape_aspects.getMemberCount(); LcC++)
            {
                Value LV_shape_aspect = LC_shape_aspects.getByIndex(LcC);
                // Relationships that reference this aspect in the related_shape_aspect role are
                // the candidates for the slot end usage.
                Value LC_shape_aspect_relationships = 
                Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    LV_shape_aspect,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
                Value LA_shape_aspect_relationships = Value.alloc(LC_shape_aspect_relationships).create();
                // A source with type code 11 skips the loop and leaves the inner accumulator
                // unset.
                if( LC_shape_aspect_relationships.getActualJavaType() != 11 )
                {
                    for( int LcCR = 1; LcCR <= LC_shape_aspect_relationships.getMemberCount(); LcCR++)
                    {
                        Value LV_shape_aspect_relationship = LC_shape_aspect_relationships.getByIndex(LcCR);
                        // Requires the FEATURE_COMPONENT_RELATIONSHIP type, the name "ending", the
                        // description "slot end usage", and a relating aspect whose types include
                        // SLOT_END. All four must give a combined logical of 2.
                        if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                                        Value.alloc().
                                        addOrUnionOrConcatenate(
                                            __root__,
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "FEATURE_COMPONENT_RELATIONSHIP")),
                                        LV_shape_aspect_relationship.typeOfV(__root__)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                        LV_shape_aspect_relationship.getAttribute("name", __root__),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "ending"))),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                    LV_shape_aspect_relationship.getAttribute("description", __root__),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "slot end usage"))),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                                Value.alloc().
                                addOrUnionOrConcatenate(
                                    __root__,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "SLOT_END")),
                                LV_shape_aspect_relationship.getAttribute("relating_shape_aspect", __root__).typeOfV(__root__))).getLogical() == 2 )
                        {
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                        else if(
                            LC_shape_aspect_relationships.getDeclaredType() instanceof EArray_type )
                        {
                            // For an array source, the failed relationship still takes its
                            // position, as an unset member.
                            LV_shape_aspect_relationship.unset();
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                    }
                }
                else
                {
                    LA_shape_aspect_relationships.unset();
                }
                // The aspect is kept only when its description is "end condition occurrence" and
                // the inner count is exactly 1. A second "ending" relationship would make the
                // count 2 and reject it.
                if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        LV_shape_aspect.getAttribute("description", __root__),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "end condition occurrence")),
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(LA_shape_aspect_relationships),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical() == 2 )
                {
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
                else if(
                    LC_shape_aspects.getDeclaredType() instanceof EArray_type )
                {
                    // The array rule again: the rejected aspect keeps its position but is unset.
                    LV_shape_aspect.unset();
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
            }
        }
        else
        {
            LA_shape_aspects.unset();
        }
        // True only when exactly one aspect survived, so the slot needs one end condition
        // occurrence carrying the single ending usage.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__root__,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__root__, LA_shape_aspects),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical();
    }
    
    // Exactly one representation that is a shape representation with parameters holding a single item.
    public int rSlotWr1(SdaiContext __root__)
    throws SdaiException
    {
        // Unlike the other rules this one walks property definition representations, obtained by
        // passing this as a value typed by definition.
        Value LC_property_definition_representations = new FGet_property_definition_representations()
            .run(__root__, Value.alloc(definition).set(__root__, this));
        // Empty accumulator of the same aggregate kind, for representations whose used
        // representation qualifies.
        Value LA_property_definition_representations = Value.alloc(LC_property_definition_representations).create();
        // A source with type code 11 is not iterated, and the accumulator is then unset.
        if( LC_property_definition_representations.getActualJavaType() != 11 )
        {
            for( int LcC = 1; LcC <= LC_property_definition_representations.getMemberCount(); LcC++)
            {
                Value LV_property_definition_representation = LC_property_definition_representations.getByIndex(LcC);
                // Both tests read used_representation. Its type names must include
                // SHAPE_REPRESENTATION_WITH_PARAMETERS, and its items attribute must have size 1,
                // so a representation with two items is rejected.
                if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                        Value.alloc().
                        addOrUnionOrConcatenate(
                            __root__,
                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
                        LV_property_definition_representation.getAttribute("used_representation", __root__).typeOfV(__root__)),
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                            LV_property_definition_representation.getAttribute("used_representation", __root__).getAttribute("items", __root__)),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical() == 2 )
                {
                    // A representation that passes both tests is appended.
                    LA_property_definition_representations.addMember( __root__, LV_property_definition_representation);
                }
                else if(
                    LC_property_definition_representations.getDeclaredType() instanceof EArray_type )
                {
                    // An array-typed source keeps one entry per position, with rejected members
                    // unset.
                    LV_property_definition_representation.unset();
                    LA_property_definition_representations.addMember( __root__, LV_property_definition_representation);
                }
            }
        }
        else
        {
            LA_property_definition_representations.unset();
        }
        // Compares sizeOfExt of the kept representations with 1. Zero or several qualifying
        // representations give inequality.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__root__,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__root__, LA_property_definition_representations),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical();
    }
    
    // Exactly one "end condition occurrence" shape aspect with a single "starting" slot end usage.
    public int rSlotWr4(SdaiContext __root__)
    throws SdaiException
    {
        // Mirrors rSlotWr5, with the required relationship name changed to "starting".
        Value LC_shape_aspects = new FGet_shape_aspects().run(__root__, Value.alloc(definition).set(__root__, this));
        Value LA_shape_aspects = Value.alloc(LC_shape_aspects).create();
        if( LC_shape_aspects.getActualJavaType() != 11 )
        {
            for( int LcC = 1; LcC <= LC_shape_aspects.getMemberCount(); LcC++)
            {
                Value LV_shape_aspect = LC_shape_aspects.getByIndex(LcC);
                // Inverse lookup from the aspect to the relationships that hold it as
                // related_shape_aspect.
                Value LC_shape_aspect_relationships = 
                Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                    LV_shape_aspect,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
                // A new relationship accumulator for each aspect keeps each aspect's count
                // independent of the others.
                Value LA_shape_aspect_relationships = Value.alloc(LC_shape_aspect_relationships).create();
                if( LC_shape_aspect_relationships.getActualJavaType() != 11 )
                {
                    for( int LcCR = 1; LcCR <= LC_shape_aspect_relationships.getMemberCount(); LcCR++)
                    {
                        Value LV_shape_aspect_relationship = LC_shape_aspect_relationships.getByIndex(LcCR);
                        // Four ANDed tests: the FEATURE_COMPONENT_RELATIONSHIP type, the name
                        // "starting", the description "slot end usage", and a relating aspect with
                        // the SLOT_END type.
                        if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                                        Value.alloc().
                                        addOrUnionOrConcatenate(
                                            __root__,
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "FEATURE_COMPONENT_RELATIONSHIP")),
                                        LV_shape_aspect_relationship.typeOfV(__root__)),
                                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                        LV_shape_aspect_relationship.getAttribute("name", __root__),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "starting"))),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                                    LV_shape_aspect_relationship.getAttribute("description", __root__),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "slot end usage"))),
                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__root__,
                                Value.alloc().
                                addOrUnionOrConcatenate(
                                    __root__,
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "*.", "AUTOMOTIVE_DESIGN"),
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "SLOT_END")),
                                LV_shape_aspect_relationship.getAttribute("relating_shape_aspect", __root__).typeOfV(__root__))).getLogical() == 2 )
                        {
                            // A match is appended, and the count of these matches decides whether
                            // the aspect is kept.
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                        else if(
                            LC_shape_aspect_relationships.getDeclaredType() instanceof EArray_type )
                        {
                            // The array-source branch appends the rejected relationship as an
                            // unset member so that positions line up.
                            LV_shape_aspect_relationship.unset();
                            LA_shape_aspect_relationships.addMember( __root__, LV_shape_aspect_relationship);
                        }
                    }
                }
                else
                {
                    // A relationship source with type code 11 gives an unset accumulator instead
                    // of a filtered one.
                    LA_shape_aspect_relationships.unset();
                }
                // Keeps an "end condition occurrence" aspect only when it has exactly one starting
                // slot end usage.
                if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__root__,
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        LV_shape_aspect.getAttribute("description", __root__),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(__root__, "end condition occurrence")),
                    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(LA_shape_aspect_relationships),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical() == 2 )
                {
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
                else if(
                    LC_shape_aspects.getDeclaredType() instanceof EArray_type )
                {
                    // The array rule for rejected aspects: unset them, but keep their positions.
                    LV_shape_aspect.unset();
                    LA_shape_aspects.addMember( __root__, LV_shape_aspect);
                }
            }
        }
        else
        {
            // Unset outer accumulator when the helper's result has type code 11.
            LA_shape_aspects.unset();
        }
        // Succeeds only when sizeOfExt of the kept aspects is exactly 1, so one starting end
        // condition occurrence is required.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__root__,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__root__,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__root__, LA_shape_aspects),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__root__, 1))).getLogical();
    }
    
}
