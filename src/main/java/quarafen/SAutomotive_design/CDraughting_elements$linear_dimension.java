/*
 * Implements the complex instance that is both a Draughting_elements and a Linear_dimension. It
 * stores the contents aggregate and the name string, and computes the derived dim through
 * FDimension_of. It also evaluates the rule methods of the entity types it combines. setAll and
 * getAll copy the two stored fields to and from fixed slots of a ComplexEntityValue, which is the
 * path data takes when an instance is loaded or written back. Each rule method wraps this instance
 * in a Value under the complex definition and filters either the contents or a usedIn query by
 * entity type into temporary aggregates. It then compares their sizes and returns the logical
 * outcome as the int from getLogical.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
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
* Complex entity: Draughting_elements and Linear_dimension.
*/
public class CDraughting_elements$linear_dimension extends CEntity implements EDraughting_elements,ELinear_dimension
{
    /**
     * Resolved once when the class loads. The static attribute initialisers below pass this field
     * in, and Java runs static initialisers in textual order, so it must stay declared above them
     * or they would receive null.
     */
    public final static CEntity_definition definition = (CEntity_definition)initEntityDefinition(CDraughting_elements$linear_dimension.class,SAutomotive_design.ss);

    /**
     * Returns the complex definition, not the definition of either single entity type, so
     * instances of this class report the combined type.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    /**
     * Only contents can hold entity references; name is a plain string. Replacing oldReference
     * with newReference therefore only needs to walk the contents aggregate.
     */
    protected void changeReferences(InverseEntity oldReference,
                                       InverseEntity newReference)
        throws SdaiException
    {
        changeReferencesAggregate(contents, oldReference, newReference);
    }

    // Contents
    protected static final CExplicit_attribute contentsAttribute = CEntity.initExplicitAttribute(definition, 0);
    /**
     * Null while unset. createContents fills it, and unsetContents and setAll(null) put it back to
     * null.
     */
    protected ADraughting_callout_element contents;

    /**
     * Static lookup of the instances whose contents hold inst. It delegates to makeUsedin on inst
     * with this complex definition and contentsAttribute, limits the search to domain, writes
     * matches into result and returns makeUsedin's int unchanged.
     */
    public static int usedinContents(EDraughting_callout type, EEntity inst, ASdaiModel domain, AEntity result) throws SdaiException
    {
        return ((CEntity)inst).makeUsedin(definition, contentsAttribute, domain, result);
    }

    /**
     * Leaves the set test to test_aggregate instead of comparing with null itself, unlike
     * getContents, which checks for null directly.
     */
    public boolean testContents(EDraughting_callout type) throws SdaiException
    {
        return test_aggregate(contents);
    }

    /**
     * An unset contents raises SdaiException with VA_NSET rather than returning null. Callers
     * should check testContents first or be ready to catch the exception.
     */
    public ADraughting_callout_element getContents(EDraughting_callout type) throws SdaiException
    {
        if (contents == null)
        {
            throw new SdaiException(SdaiException.VA_NSET);
        }
        return contents;
    }

    /**
     * Hands the current aggregate, which may be null, to create_aggregate_class together with
     * contentsAttribute and the element class. It then stores and returns whatever aggregate comes
     * back, so the field and the return value are the same object.
     */
    public ADraughting_callout_element createContents(EDraughting_callout type) throws SdaiException
    {
        ADraughting_callout_element value = this.contents;
        value = (ADraughting_callout_element)create_aggregate_class(value, contentsAttribute,
                        quarafen.SAutomotive_design.ADraughting_callout_element.class, 0);
        this.contents = value;
        return this.contents;
    }

    /**
     * The aggregate is first unset through unset_aggregate while the field still refers to it, and
     * only then is the field cleared. Reversing the two steps would pass null to unset_aggregate.
     */
    public void unsetContents(EDraughting_callout type) throws SdaiException
    {
        unset_aggregate(contents);
        contents = null;
    }

    public static EAttribute attributeContents(EDraughting_callout what) throws SdaiException
    {
        return contentsAttribute;
    }

    // Dim
    protected static final CDerived_attribute dimAttribute = CEntity.initDerivedAttribute(definition, 0);

    /**
     * dim is derived rather than stored, so there is no value to test; this method always throws
     * SdaiException with FN_NAVL.
     */
    public boolean testDim(EGeometric_representation_item type) throws SdaiException
    {
        throw new SdaiException(SdaiException.FN_NAVL);
    }

    /**
     * Recomputes dim on every call by running FDimension_of on a Value that wraps this instance
     * under the complex definition; nothing is cached between calls.
     */
    public Value getDim(EGeometric_representation_item type,SdaiContext sdaiContext)
        throws SdaiException
    {
        return new FDimension_of().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
    }

    /**
     * Finds the SdaiContext by walking from the model that holds this instance to its repository
     * and session. It then calls the two-argument form and unwraps the Value with getInteger; the
     * null argument only picks that overload.
     */
    public int getDim(EGeometric_representation_item type) throws SdaiException
    {
        SdaiContext sdaiContext = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
        return getDim(null,sdaiContext).getInteger();
    }

    public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
    {
        return dimAttribute;
    }

    // Name
    protected static final CExplicit_attribute nameAttribute = CEntity.initExplicitAttribute(definition, 1);
    /**
     * Raw stored string. All five accessors route it through the set_string, get_string,
     * test_string and unset_string helpers instead of reading or writing it directly.
     */
    protected String name;

    public boolean testName(ERepresentation_item type) throws SdaiException
    {
        return test_string(name);
    }

    public String getName(ERepresentation_item type) throws SdaiException
    {
        return get_string(name);
    }

    public void setName(ERepresentation_item type, String value) throws SdaiException
    {
        // The field receives set_string's result, not value itself, so any conversion the helper
        // applies is what gets stored.
        name = set_string(value);
    }

    public void unsetName(ERepresentation_item type) throws SdaiException
    {
        // Stores whatever unset_string returns instead of assigning null directly, keeping the
        // unset form in the helper's hands.
        name = unset_string();
    }

    public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
    {
        return nameAttribute;
    }

    /**
     * Loads the stored fields from a ComplexEntityValue: contents from entityValues slot 1 and
     * name from slot 5, each at attribute position 0. These slot numbers belong to this complex
     * layout; CDraughting_elements reads the same two fields from slots 0 and 3.
     */
    protected void setAll(ComplexEntityValue values) throws SdaiException
    {
        // A null argument means reset. Any existing aggregate has its members unset, both fields
        // drop to null, and the method returns without reading anything.
        if (values == null)
        {
            // instanceof is false for null, so unsetAll is only reached when contents actually
            // holds an aggregate.
            if (contents instanceof CAggregate)
            {
                contents.unsetAll();
            }
            contents = null;
            name = null;
            return;
        }
        // The cast requires the slot to hold an ADraughting_callout_element aggregate; any other
        // non-null aggregate type fails here with ClassCastException.
        contents = (ADraughting_callout_element)values.entityValues[1].getInstanceAggregate(0, contentsAttribute, this);
        name = values.entityValues[5].getString(0);
    }

    /**
     * Mirror of setAll that writes the same two fields into the same slots 1 and 5. If the slot
     * numbers are changed in one method but not the other, a save followed by a load would put
     * values into the wrong fields.
     */
    protected void getAll(ComplexEntityValue values) throws SdaiException
    {
        values.entityValues[1].setInstanceAggregate(0, contents);
        values.entityValues[5].setString(0, name);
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
        // The filtered aggregate is created from relationships' own type, and the loop below adds
        // the members that pass the test.
        Value secondaries = Value.alloc(relationships).create();
        // The filtering loop runs only when relationships' actual Java type is not 11. For that
        // type the filtered aggregate is unset instead, and the later size checks see an unset
        // value.
        if (relationships.getActualJavaType() != 11)
        {
            // Members are addressed from 1 up to getMemberCount inclusive, not from 0.
            for (int i = 1; i <= relationships.getMemberCount(); i++)
            {
                // A relationship is kept only if both parts give TRUE under AND. Its type set must
                // include the name built by concatenating "*." with
                // DIMENSION_CALLOUT_RELATIONSHIP, and its name attribute must equal "secondary".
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
                    // When the source is declared as an array, a failing member is unset but still
                    // added. Every source position therefore gets an entry, and non-matching ones
                    // are held as unset members rather than dropped.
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
        // Second pass: for each secondary found above, the primary relationships are gathered and
        // counted to decide whether that secondary goes into unmatched.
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
                        // Same type test as the first pass, but the name attribute must equal
                        // "primary" for the candidate to count.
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
                // A secondary is recorded as unmatched when the primary count is anything but 1.
                // Example: two primaries give SIZEOF 2, equal(2, 1) is FALSE, NOT turns it TRUE,
                // and the secondary is added.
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
        // The rule holds only when unmatched is empty; its sizeOfExt0 size is compared with 0.
        // Example: one secondary and exactly one primary leave unmatched empty, so the comparison
        // is TRUE and that logical is returned as an int.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, unmatched),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rRepresentation_itemWr1
    //::::::::::::::::::::::::::::::::::::::

    public int rRepresentation_itemWr1(SdaiContext sdaiContext)
        throws SdaiException
    {
        // Holds when FUsing_representations, run on this instance, yields at least one member. For
        // example, a single using representation gives SIZEOF 1, and 1 > 0 is TRUE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .greater(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE)
                .sizeOf(new FUsing_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this))),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    // Method name : rGeometric_representation_itemWr1
    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    public int rGeometric_representation_itemWr1(SdaiContext sdaiContext)
        throws SdaiException
    {
        // representations using this item whose context is not a geometric representation context
        Value representations = new FUsing_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
        // Collects the using representations that fail the context test below, built from the type
        // of the FUsing_representations result.
        Value nonGeometric = Value.alloc(representations).create();
        if (representations.getActualJavaType() != 11)
        {
            for (int i = 1; i <= representations.getMemberCount(); i++)
            {
                Value representation = representations.getByIndex(i);
                // NOT inverts the IN test on the type set of each representation's
                // context_of_items. A representation is kept exactly when its context is not of
                // GEOMETRIC_REPRESENTATION_CONTEXT type.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(sdaiContext, "*.GEOMETRIC_REPRESENTATION_CONTEXT", "AUTOMOTIVE_DESIGN"),
                        representation.getAttribute("context_of_items", sdaiContext).typeOfV(sdaiContext))).getLogical() == 2)
                {
                    nonGeometric.addMember(sdaiContext, representation);
                }
                else if (representations.getDeclaredType() instanceof EArray_type)
                {
                    representation.unset();
                    nonGeometric.addMember(sdaiContext, representation);
                }
            }
        }
        else
        {
            nonGeometric.unset();
        }
        // Holds only when no such representation was found. Example: two using representations
        // that both have geometric contexts leave nonGeometric empty, its size equals 0, and the
        // result is TRUE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, nonGeometric),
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
        // Receives only relationships that are DIMENSION_CALLOUT_RELATIONSHIP instances named
        // "primary", or unset placeholders when the source is an array.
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
        // At most one primary is allowed: sizeOfExt of primaries must be less than or equal to 1.
        // With two primary relationships, 2 <= 1 is FALSE and the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, primaries),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    // Method name : rDimension_curve_directed_calloutWr1
    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    public int rDimension_curve_directed_calloutWr1(SdaiContext sdaiContext)
        throws SdaiException
    {
        // Wraps this instance and applies groupReference with CDraughting_callout.class before
        // reading contents through the attribute that CDraughting_callout exposes.
        Value self = Value.alloc(definition).set(sdaiContext, this);
        Value contentsValue = self.groupReference(sdaiContext, CDraughting_callout.class)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext);
        Value dimensionCurves = Value.alloc(contentsValue).create();
        if (contentsValue.getActualJavaType() != 11)
        {
            for (int i = 1; i <= contentsValue.getMemberCount(); i++)
            {
                Value element = contentsValue.getByIndex(i);
                // Keeps only members whose type set includes DIMENSION_CURVE; every other kind of
                // element is skipped unless the source is an array.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DIMENSION_CURVE", "AUTOMOTIVE_DESIGN"),
                        element.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    dimensionCurves.addMember(sdaiContext, element);
                }
                else if (contentsValue.getDeclaredType() instanceof EArray_type)
                {
                    element.unset();
                    dimensionCurves.addMember(sdaiContext, element);
                }
            }
        }
        else
        {
            dimensionCurves.unset();
        }
        // Exactly one dimension curve is required. Zero curves or two curves both make equal(size,
        // 1) FALSE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, dimensionCurves),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    // Method name : rDimension_curve_directed_calloutWr2
    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    public int rDimension_curve_directed_calloutWr2(SdaiContext sdaiContext)
        throws SdaiException
    {
        // Counts every member of contents whatever its type and requires at least two. For
        // example, one dimension curve plus one leader curve gives 2 >= 2, which is TRUE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .gequal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE)
                .sizeOf(Value.alloc(definition).set(sdaiContext, this)
                .groupReference(sdaiContext, CDraughting_callout.class)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext)),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rDraughting_elementsWr2
    //::::::::::::::::::::::::::::::::::::::

    public int rDraughting_elementsWr2(SdaiContext sdaiContext)
        throws SdaiException
    {
        // Reads contents directly from this instance through CDraughting_callout's attribute,
        // without the groupReference step that the dimension-curve rules use.
        Value contentsValue = Value.alloc(definition).set(sdaiContext, this)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext);
        Value projectionCurves = Value.alloc(contentsValue).create();
        if (contentsValue.getActualJavaType() != 11)
        {
            for (int i = 1; i <= contentsValue.getMemberCount(); i++)
            {
                Value element = contentsValue.getByIndex(i);
                // Keeps only members whose type set includes PROJECTION_CURVE.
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
        // Passes for any instance whose type set lacks DIMENSION_CURVE_DIRECTED_CALLOUT; otherwise
        // at most two projection curves are allowed. Example: such a callout with three projection
        // curves gives NOT(IN) FALSE and 3 <= 2 FALSE, so the OR is FALSE.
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
        // The first pass picks the leader curves out of contents, and the second pass checks each
        // one against every callout that uses it.
        Value contentsValue = Value.alloc(definition).set(sdaiContext, this)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext);
        Value leaderCurves = Value.alloc(contentsValue).create();
        if (contentsValue.getActualJavaType() != 11)
        {
            for (int i = 1; i <= contentsValue.getMemberCount(); i++)
            {
                Value element = contentsValue.getByIndex(i);
                // Keeps only members whose type set includes LEADER_CURVE.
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
                // For each leader curve, usedIn over DRAUGHTING_CALLOUT.CONTENTS returns the
                // callouts whose contents aggregate references that curve.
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
                        // Of those callouts, only ones whose type set includes
                        // LEADER_DIRECTED_CALLOUT are counted.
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
                // A curve counts as shared when more than one leader directed callout contains it,
                // that is, when NOT(SIZEOF <= 1) is TRUE.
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
        // Holds when no leader curve is shared. Example: a curve in the contents of two leader
        // directed callouts gives SIZEOF 2, NOT(2 <= 1) is TRUE, the curve is added, and the
        // comparison with 0 fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, sharedCurves),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

    //####################
    // Method name : rDraughting_calloutWr1
    //####################

    public int rDraughting_calloutWr1(SdaiContext sdaiContext)
        throws SdaiException
    {
        // Three separate passes each read contents afresh through groupReference, gathering
        // leader, projection and dimension curves into their own aggregates for the final test.
        Value self = Value.alloc(definition).set(sdaiContext, this);
        Value contentsValue = self.groupReference(sdaiContext, CDraughting_callout.class)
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
                    // Leader curves land here; only their count, compared with 0, is used below.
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
        // contents is fetched again rather than reusing contentsValue, and this pass keeps the
        // PROJECTION_CURVE members.
        Value selfForProjection = Value.alloc(definition).set(sdaiContext, this);
        Value contentsForProjection = selfForProjection.groupReference(sdaiContext, CDraughting_callout.class)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext);
        Value projectionCurves = Value.alloc(contentsForProjection).create();
        if (contentsForProjection.getActualJavaType() != 11)
        {
            for (int i = 1; i <= contentsForProjection.getMemberCount(); i++)
            {
                Value element = contentsForProjection.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROJECTION_CURVE", "AUTOMOTIVE_DESIGN"),
                        element.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    projectionCurves.addMember(sdaiContext, element);
                }
                else if (contentsForProjection.getDeclaredType() instanceof EArray_type)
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
        // A third fetch of contents; this pass keeps the DIMENSION_CURVE members.
        Value selfForDimension = Value.alloc(definition).set(sdaiContext, this);
        Value contentsForDimension = selfForDimension.groupReference(sdaiContext, CDraughting_callout.class)
                .getAttribute(CDraughting_callout.attributeContents(null), sdaiContext);
        Value dimensionCurves = Value.alloc(contentsForDimension).create();
        if (contentsForDimension.getActualJavaType() != 11)
        {
            for (int i = 1; i <= contentsForDimension.getMemberCount(); i++)
            {
                Value element = contentsForDimension.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(sdaiContext,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.DIMENSION_CURVE", "AUTOMOTIVE_DESIGN"),
                        element.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    dimensionCurves.addMember(sdaiContext, element);
                }
                else if (contentsForDimension.getDeclaredType() instanceof EArray_type)
                {
                    element.unset();
                    dimensionCurves.addMember(sdaiContext, element);
                }
            }
        }
        else
        {
            dimensionCurves.unset();
        }
        // Holds when any of four cases applies: there are no leader curves; it is a
        // LEADER_DIRECTED_CALLOUT with no projection curves; it is a PROJECTION_DIRECTED_CALLOUT
        // with no dimension curves; or it is a DIMENSION_CURVE_DIRECTED_CALLOUT. Example: a
        // callout typed only as leader directed, holding one leader curve and one projection
        // curve, fails all four cases and the rule is not TRUE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .OR(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(leaderCurves),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .IN(sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.LEADER_DIRECTED_CALLOUT", "AUTOMOTIVE_DESIGN"),
                Value.alloc(definition).set(sdaiContext, this).typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(projectionCurves),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .AND(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .IN(sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PROJECTION_DIRECTED_CALLOUT", "AUTOMOTIVE_DESIGN"),
                Value.alloc(definition).set(sdaiContext, this).typeOfV(sdaiContext)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(dimensionCurves),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .IN(sdaiContext,
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.DIMENSION_CURVE_DIRECTED_CALLOUT", "AUTOMOTIVE_DESIGN"),
                Value.alloc(definition).set(sdaiContext, this).typeOfV(sdaiContext)))).getLogical();
    }

    //::::::::::::::::::::::::::::::::::::::
    // Method name : rDraughting_elementsWr4
    //::::::::::::::::::::::::::::::::::::::

    public int rDraughting_elementsWr4(SdaiContext sdaiContext)
        throws SdaiException
    {
        // Gathers the relationships in which this callout is the relating one, ready to keep those
        // of DIMENSION_CALLOUT_RELATIONSHIP type named "secondary".
        Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                .usedIn(Value.alloc(definition).set(sdaiContext, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(sdaiContext, "*.DRAUGHTING_CALLOUT_RELATIONSHIP.RELATING_DRAUGHTING_CALLOUT", "AUTOMOTIVE_DESIGN"));
        // Filled by the same AND test used for secondaries in rDraughting_elementsWr5, with unset
        // placeholders added when the source is an array.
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
        // At most one secondary is allowed: sizeOfExt must be less than or equal to 1. Two
        // secondary relationships make 2 <= 1 FALSE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(sdaiContext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, secondaries),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }
}
