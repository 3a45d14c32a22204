/*
 * Implements the single entity Draughting_elements as a subclass of CDraughting_callout. It reuses
 * the inherited contents and name fields and contentsAttribute, computes the derived dim through
 * FDimension_of, and evaluates the Draughting_elements rule methods. setAll and getAll move the
 * two inherited fields through slots 0 and 3 of a ComplexEntityValue. Each rule wraps this
 * instance in a Value under this class's definition, filters usedIn results or contents by entity
 * type into temporary aggregates, and returns the logical outcome as the int from getLogical.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
* Entity Definition: Draughting_elements.
*/
public class CDraughting_elements extends CDraughting_callout implements EDraughting_elements
{
    /**
     * Resolved once at class load. getInstanceType and every Value.alloc wrapper in the rules use
     * it, so rule type tests see this entity's definition.
     */
    public final static CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDraughting_elements.class,SAutomotive_design.ss);

    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    /**
     * The class declares no instance fields, so reference replacement is handed entirely to the
     * superclass.
     */
    protected void changeReferences(InverseEntity oldReference,
                                       InverseEntity newReference)
        throws SdaiException
    {
        super.changeReferences(oldReference, newReference);
    }

    // Dim

    public boolean testDim(EGeometric_representation_item type) throws SdaiException
    {
        // dim is derived and never stored, so the set test always throws SdaiException with
        // FN_NAVL.
        throw new SdaiException(SdaiException.FN_NAVL);
    }

    public Value getDim(EGeometric_representation_item type,SdaiContext sdaiContext)
        throws SdaiException
    {
        // Runs FDimension_of on this instance wrapped under this class's definition, computing a
        // fresh Value on each call.
        return new FDimension_of().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
    }

    public int getDim(EGeometric_representation_item type) throws SdaiException
    {
        // Obtains the context from the session reached through this instance's model and
        // repository, then reduces the computed Value to an int with getInteger.
        SdaiContext sdaiContext = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
        return getDim(null,sdaiContext).getInteger();
    }

    public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
    {
        // Returns the inherited dimAttribute; this class declares no attribute fields of its own.
        return dimAttribute;
    }

    public static int usedinContents(EDraughting_callout type, EEntity inst, ASdaiModel domain, AEntity result) throws SdaiException
    {
        // Pairs this class's definition with the inherited contentsAttribute, so makeUsedin
        // searches domain for instances whose contents hold inst and fills result.
        return ((CEntity)inst).makeUsedin(definition, contentsAttribute, domain, result);
    }

    /**
     * Loads contents from entityValues slot 0 and name from slot 3, each at position 0. A null
     * argument instead resets both fields and unsets any existing aggregate's members first.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException
    {
        if (values == null)
        {
            if (contents instanceof CAggregate)
            {
                contents.unsetAll();
            }
            contents = null;
            name = null;
            return;
        }
        // Requires an ADraughting_callout_element aggregate in slot 0; any other non-null
        // aggregate type fails the cast.
        contents = (ADraughting_callout_element)values.entityValues[0].getInstanceAggregate(0, contentsAttribute, this);
        name = values.entityValues[3].getString(0);
    }

    /**
     * Writes back to the same slots 0 and 3 that setAll reads, so the two methods must be changed
     * together.
     */
    protected void getAll(ComplexEntityValue values) throws SdaiException
    {
        values.entityValues[0].setInstanceAggregate(0, contents);
        values.entityValues[3].setString(0, name);
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rDraughting_elementsWr5
    //::::::::::::::::::::::::::::::::::::::

    public int rDraughting_elementsWr5(SdaiContext sdaiContext)
        throws SdaiException
    {
        // secondary dimension callout relationships in which this callout is the relating one
        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.DRAUGHTING_CALLOUT_RELATIONSHIP.RELATING_DRAUGHTING_CALLOUT", "AUTOMOTIVE_DESIGN"));
        Value secondaries = Value.alloc(relationships).create();
        // The filtering loop is skipped when the actual Java type is 11; in that case secondaries
        // is unset instead.
        if (relationships.getActualJavaType() != 11)
        {
            for (int i = 1; i <= relationships.getMemberCount(); i++)
            {
                // Kept when the type set includes the concatenated DIMENSION_CALLOUT_RELATIONSHIP
                // name and the name attribute equals "secondary".
                Value relationship = relationships.getByIndex(i);
                // getLogical() == 2 means TRUE
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(sdaiContext,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc()
                        .addOrUnionOrConcatenate(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "DIMENSION_CALLOUT_RELATIONSHIP")),
                        relationship.typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, relationship.getAttribute("name", sdaiContext),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "secondary"))).getLogical() == 2)
                {
                    secondaries.addMember(sdaiContext, relationship);
                }
                else if (relationships.getDeclaredType() instanceof EArray_type)
                {
                    // Array sources keep a placeholder for each failing member, so positions are
                    // kept rather than collapsed.
                    relationship.unset();
                    secondaries.addMember(sdaiContext, relationship);
                }
            }
        }
        else
        {
            secondaries.unset();
        }
        // secondary relationships for which there is not exactly one primary relationship
        Value unmatched = Value.alloc(secondaries).create();
        // For each secondary, the primary relationships are collected and counted.
        if (secondaries.getActualJavaType() != 11)
        {
            for (int i = 1; i <= secondaries.getMemberCount(); i++)
            {
                Value secondary = secondaries.getByIndex(i);
                Value calloutRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(Value.alloc(definition).set(sdaiContext, this),
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.DRAUGHTING_CALLOUT_RELATIONSHIP.RELATING_DRAUGHTING_CALLOUT",
                        "AUTOMOTIVE_DESIGN"));
                Value primaries = Value.alloc(calloutRelationships).create();
                if (calloutRelationships.getActualJavaType() != 11)
                {
                    for (int j = 1; j <= calloutRelationships.getMemberCount(); j++)
                    {
                        Value candidate = calloutRelationships.getByIndex(j);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(sdaiContext,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(sdaiContext,
                                Value.alloc()
                                .addOrUnionOrConcatenate(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "DIMENSION_CALLOUT_RELATIONSHIP")),
                                candidate.typeOfV(sdaiContext)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(sdaiContext, candidate.getAttribute("name", sdaiContext),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "primary"))).getLogical() == 2)
                        {
                            primaries.addMember(sdaiContext, candidate);
                        }
                        else if (calloutRelationships.getDeclaredType() instanceof EArray_type)
                        {
                            candidate.unset();
                            primaries.addMember(sdaiContext, candidate);
                        }
                    }
                }
                else
                {
                    primaries.unset();
                }
                // A secondary goes into unmatched whenever the primary count differs from 1,
                // whether it is zero, two or more.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(primaries),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
                {
                    unmatched.addMember(sdaiContext, secondary);
                }
                else if (secondaries.getDeclaredType() instanceof EArray_type)
                {
                    secondary.unset();
                    unmatched.addMember(sdaiContext, secondary);
                }
            }
        }
        else
        {
            unmatched.unset();
        }
        // TRUE only when unmatched is empty. Example: one secondary with no primary gives SIZEOF
        // 0, which is not 1, so the secondary is added and the comparison with 0 fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, unmatched),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rDraughting_elementsWr3
    //::::::::::::::::::::::::::::::::::::::

    public int rDraughting_elementsWr3(SdaiContext sdaiContext)
        throws SdaiException
    {
        // primary dimension callout relationships in which this callout is the relating one
        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.DRAUGHTING_CALLOUT_RELATIONSHIP.RELATING_DRAUGHTING_CALLOUT", "AUTOMOTIVE_DESIGN"));
        Value primaries = Value.alloc(relationships).create();
        if (relationships.getActualJavaType() != 11)
        {
            for (int i = 1; i <= relationships.getMemberCount(); i++)
            {
                Value relationship = relationships.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(sdaiContext,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc()
                        .addOrUnionOrConcatenate(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "DIMENSION_CALLOUT_RELATIONSHIP")),
                        relationship.typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, relationship.getAttribute("name", sdaiContext),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "primary"))).getLogical() == 2)
                {
                    primaries.addMember(sdaiContext, relationship);
                }
                else if (relationships.getDeclaredType() instanceof EArray_type)
                {
                    relationship.unset();
                    primaries.addMember(sdaiContext, relationship);
                }
            }
        }
        else
        {
            primaries.unset();
        }
        // At most one primary dimension callout relationship may name this callout as relating; a
        // count of 2 gives 2 <= 1, which is FALSE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, primaries),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rDraughting_elementsWr2
    //::::::::::::::::::::::::::::::::::::::

    public int rDraughting_elementsWr2(SdaiContext sdaiContext)
        throws SdaiException
    {
        // contents is read off this instance directly through CDraughting_callout's attribute, and
        // its PROJECTION_CURVE members are kept below.
        Value contentsValue = Value.alloc(definition).set(sdaiContext, this)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext);
        Value projectionCurves = Value.alloc(contentsValue).create();
        if (contentsValue.getActualJavaType() != 11)
        {
            for (int i = 1; i <= contentsValue.getMemberCount(); i++)
            {
                Value element = contentsValue.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROJECTION_CURVE", "AUTOMOTIVE_DESIGN"),
                        element.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    projectionCurves.addMember(sdaiContext, element);
                }
                else if (contentsValue.getDeclaredType() instanceof EArray_type)
                {
                    element.unset();
                    projectionCurves.addMember(sdaiContext, element);
                }
            }
        }
        else
        {
            projectionCurves.unset();
        }
        // Any instance not typed DIMENSION_CURVE_DIRECTED_CALLOUT passes outright; one that is
        // typed so passes only when it has two or fewer projection curves.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .IN(sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.DIMENSION_CURVE_DIRECTED_CALLOUT", "AUTOMOTIVE_DESIGN"),
                Value.alloc(definition).set(sdaiContext, this).typeOfV(sdaiContext))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(projectionCurves),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2)))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rDraughting_elementsWr1
    //::::::::::::::::::::::::::::::::::::::

    public int rDraughting_elementsWr1(SdaiContext sdaiContext)
        throws SdaiException
    {
        // The first pass selects the LEADER_CURVE members of contents; the second pass looks for
        // curves shared between leader directed callouts.
        Value contentsValue = Value.alloc(definition).set(sdaiContext, this)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext);
        Value leaderCurves = Value.alloc(contentsValue).create();
        if (contentsValue.getActualJavaType() != 11)
        {
            for (int i = 1; i <= contentsValue.getMemberCount(); i++)
            {
                Value element = contentsValue.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.LEADER_CURVE", "AUTOMOTIVE_DESIGN"),
                        element.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    leaderCurves.addMember(sdaiContext, element);
                }
                else if (contentsValue.getDeclaredType() instanceof EArray_type)
                {
                    element.unset();
                    leaderCurves.addMember(sdaiContext, element);
                }
            }
        }
        else
        {
            leaderCurves.unset();
        }
        // leader curves used by more than one leader directed callout
        Value sharedCurves = Value.alloc(leaderCurves).create();
        if (leaderCurves.getActualJavaType() != 11)
        {
            for (int i = 1; i <= leaderCurves.getMemberCount(); i++)
            {
                Value leaderCurve = leaderCurves.getByIndex(i);
                // Finds every callout whose contents aggregate references the current leader
                // curve.
                Value callouts = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(leaderCurve,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.DRAUGHTING_CALLOUT.CONTENTS", "AUTOMOTIVE_DESIGN"));
                Value leaderCallouts = Value.alloc(callouts).create();
                if (callouts.getActualJavaType() != 11)
                {
                    for (int j = 1; j <= callouts.getMemberCount(); j++)
                    {
                        Value callout = callouts.getByIndex(j);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(sdaiContext,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(sdaiContext, "*.LEADER_DIRECTED_CALLOUT", "AUTOMOTIVE_DESIGN"),
                                callout.typeOfV(sdaiContext)).getLogical() == 2)
                        {
                            leaderCallouts.addMember(sdaiContext, callout);
                        }
                        else if (callouts.getDeclaredType() instanceof EArray_type)
                        {
                            callout.unset();
                            leaderCallouts.addMember(sdaiContext, callout);
                        }
                    }
                }
                else
                {
                    leaderCallouts.unset();
                }
                // More than one leader directed callout using the curve marks it as shared.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(leaderCallouts),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2)
                {
                    sharedCurves.addMember(sdaiContext, leaderCurve);
                }
                else if (leaderCurves.getDeclaredType() instanceof EArray_type)
                {
                    leaderCurve.unset();
                    sharedCurves.addMember(sdaiContext, leaderCurve);
                }
            }
        }
        else
        {
            sharedCurves.unset();
        }
        // TRUE only when no shared curve was found. For example, one leader curve used by a single
        // leader directed callout gives 1 <= 1, so the curve is not added and the rule holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, sharedCurves),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rDraughting_elementsWr4
    //::::::::::::::::::::::::::::::::::::::

    public int rDraughting_elementsWr4(SdaiContext sdaiContext)
        throws SdaiException
    {
        // Same relationship query as rDraughting_elementsWr5, but only the number of "secondary"
        // relationships is checked.
        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.DRAUGHTING_CALLOUT_RELATIONSHIP.RELATING_DRAUGHTING_CALLOUT", "AUTOMOTIVE_DESIGN"));
        Value secondaries = Value.alloc(relationships).create();
        if (relationships.getActualJavaType() != 11)
        {
            for (int i = 1; i <= relationships.getMemberCount(); i++)
            {
                Value relationship = relationships.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(sdaiContext,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc()
                        .addOrUnionOrConcatenate(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "DIMENSION_CALLOUT_RELATIONSHIP")),
                        relationship.typeOfV(sdaiContext)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(sdaiContext, relationship.getAttribute("name", sdaiContext),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "secondary"))).getLogical() == 2)
                {
                    secondaries.addMember(sdaiContext, relationship);
                }
                else if (relationships.getDeclaredType() instanceof EArray_type)
                {
                    relationship.unset();
                    secondaries.addMember(sdaiContext, relationship);
                }
            }
        }
        else
        {
            secondaries.unset();
        }
        // At most one secondary is allowed: sizeOfExt of secondaries must be less than or equal to
        // 1, so two secondaries make the rule FALSE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, secondaries),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }
}
