/*
 * Models a shape-aspect transition as a subtype of shape_aspect_relationship. It ties the class to
 * its entity definition, moves its four stored attributes to and from a ComplexEntityValue,
 * computes the derived id on demand and evaluates four where rules, each of which takes an
 * SdaiContext and returns a logical code. Three of the rules read the property definition
 * representations of the relating and related shape aspects, run nested EXPRESS-style queries over
 * the items of those representations, and pass only when the outermost query result is empty. The
 * fourth checks name against a fixed set of strings. setAll and getAll use one slot layout for
 * name, description and the two shape-aspect references, so those two methods must change
 * together.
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

/**
 * Declares no fields of its own: every attribute it reads or writes, including name, description
 * and the two shape-aspect references, comes from shape_aspect_relationship.
 */
public class CShape_aspect_transition extends CShape_aspect_relationship implements EShape_aspect_transition
{
    /**
     * The entity definition is registered through the schema object SAutomotive_design.ss when the
     * class initializes. getInstanceType, both usedin helpers and every Value.alloc(definition) in
     * the rules depend on it.
     */
    public static final CEntity_definition definition = (CEntity_definition) initEntityDefinition(CShape_aspect_transition.class, SAutomotive_design.ss);

    /**
     * Returns the shared static definition, so all instances of this class report the same entity
     * type.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    /**
     * Only delegates, because setAll and getAll show that this entity holds no references beyond
     * the two inherited ones, which the superclass already redirects.
     */
    protected void changeReferences(InverseEntity origInst, InverseEntity createdInst) throws SdaiException
    {
        super.changeReferences(origInst, createdInst);
    }


    /**
     * Fills result with instances of this entity type, within the models of rep, whose
     * relating_shape_aspect refers to inst, and returns whatever makeUsedin returns. The type
     * argument is not read; it only selects this overload.
     */
    public static int usedinRelating_shape_aspect
    (EShape_aspect_relationship type, EShape_aspect inst, ASdaiModel rep, AEntity result)
    throws SdaiException
    {
        return((CEntity)inst).makeUsedin(definition, relatingShapeAspectAttribute, rep, result);
    }

    /**
     * Same as the relating variant, but matches instances whose related_shape_aspect refers to
     * inst.
     */
    public static int usedinRelated_shape_aspect
    (EShape_aspect_relationship type, EShape_aspect inst, ASdaiModel rep, AEntity result)
    throws SdaiException
    {
        return((CEntity)inst).makeUsedin(definition, relatedShapeAspectAttribute, rep, result);
    }



    /**
     * Always throws SdaiException with code 500 instead of answering. No field holds id here;
     * getId computes it each time.
     */
    public boolean testId(EShape_aspect_relationship type) throws SdaiException
    {
        throw new SdaiException(500);
    }

    /**
     * Wraps this instance in a Value of this entity's definition and runs FGet_id_value on it. The
     * type parameter is not read, and nothing is cached, so each call runs the function again.
     */
    public Value getId(EShape_aspect_relationship type, SdaiContext sdaiContext) throws SdaiException
    {
        return new FGet_id_value().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
    }

    /**
     * Gets the context from the session of the repository that owns this instance's model, so the
     * instance must belong to a model before this is called. The computed Value is then converted
     * with getString.
     */
    public String getId(EShape_aspect_relationship type) throws SdaiException
    {
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    /**
     * Returns the inherited idAttribute, so callers can address id through this subtype's overload
     * set.
     */
    public static EAttribute attributeId(EShape_aspect_relationship type) throws SdaiException
    {
        return idAttribute;
    }


    /**
     * Reads slots of entityValues[0] in a fixed layout: 0 name, 1 description, 2
     * relating_shape_aspect, 3 related_shape_aspect. getAll writes the same layout. Passing null
     * resets the attributes instead of loading them.
     */
    protected void setAll(ComplexEntityValue v) throws SdaiException
    {
        if(v != null)
        {
            // Only entityValues[0] is read, because all four slots sit in one entity-value record.
            name = v.entityValues[0].getString(0);
            description = v.entityValues[0].getString(1);

        // From shape_aspect_relationship
            relatingShapeAspect = v.entityValues[0].getInstance(2, this, relatingShapeAspectAttribute);
            relatedShapeAspect = v.entityValues[0].getInstance(3, this, relatedShapeAspectAttribute);
        }
        else
        {
            // With no source value, the strings become null and each reference is replaced by what
            // unset_instance returns for its current value.
            name = null;
            description = null;

        // From shape_aspect_relationship
            relatingShapeAspect = unset_instance(relatingShapeAspect);
            relatedShapeAspect = unset_instance(relatedShapeAspect);
        }
    }


    /**
     * Writes the same four slots, in the order setAll reads them. v must already hold an
     * entityValues[0] with room for index 3, because this method allocates nothing.
     */
    protected void getAll(ComplexEntityValue v) throws SdaiException
    {
        v.entityValues[0].setString(0, name);
        v.entityValues[0].setString(1, description);

    // From shape_aspect_relationship
        v.entityValues[0].setInstance(2, relatingShapeAspect);
        v.entityValues[0].setInstance(3, relatedShapeAspect);

    }


    /**
     * Pairs face items from the representations of the relating and related aspects and checks how
     * their edge loops match. The result is the logical code of SIZEOF(p) = 0. p is built by six
     * nested queries, each deciding membership from the size of the query nested inside it, from
     * the edge comparison outward.
     */
    public int rShape_aspect_transitionWr3(SdaiContext sdaiContext) throws SdaiException
    {
        // properties holds the property definition representations found for
        // relating_shape_aspect. p is created with the same aggregate type and collects the
        // members that the outer query selects.
        Value properties = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sdaiContext));
        Value p = Value.alloc(properties).create();
        // When the actual Java type code is 11, the loop is skipped and p is unset, so the final
        // count is taken over the unset aggregate. Each nested level handles its own source the
        // same way.
        if (properties.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= properties.getMemberCount(); i1++)
            {
                Value p1 = properties.getByIndex(i1);
                // The related aspect's representations are fetched again on every pass of the
                // outer loop, and the result does not depend on p1. The attribute is named by
                // string here, while the relating one uses attributeRelating_shape_aspect.
                Value properties2 = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute("related_shape_aspect", sdaiContext));
                Value p2 = Value.alloc(properties2).create();
                if (properties2.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= properties2.getMemberCount(); i2++)
                    {
                        Value p12 = properties2.getByIndex(i2);
                        // items1 is the item set of p1's used_representation. It is read again for
                        // each p12 even though it depends only on p1.
                        Value items1 = p1.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                        Value p11 = Value.alloc(items1).create();
                        if(items1.getActualJavaType() != 11)
                        {
                            for (int i11 = 1; i11 <= items1.getMemberCount(); i11++)
                            {
                                Value p01 = items1.getByIndex(i11);
                                Value items2 = p12.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                                Value p02 = Value.alloc(items2).create();
                                if(items2.getActualJavaType() != 11)
                                {
                                    for (int i12 = 1; i12 <= items2.getMemberCount(); i12++)
                                    {
                                        Value p22 = items2.getByIndex(i12);
                                        // groupReference views p01 as a CFace to reach its bounds.
                                        // The check that p01 really is a FACE comes later, in the
                                        // p02 filter.
                                        Value face1 = p01.groupReference(sdaiContext, CFace.class);
                                        Value bounds1 = face1.getAttribute("bounds", sdaiContext);
                                        Value b1 = Value.alloc(bounds1).create();
                                        if(bounds1.getActualJavaType() != 11)
                                        {
                                            for (int i13 = 1; i13 <= bounds1.getMemberCount(); i13++)
                                            {
                                                Value b11 = bounds1.getByIndex(i13);
                                                Value face2 = p22.groupReference(sdaiContext, CFace.class);
                                                Value bounds2 = face2.getAttribute("bounds", sdaiContext);
                                                Value b2 = Value.alloc(bounds2).create();
                                                if(bounds2.getActualJavaType() != 11)
                                                {
                                                    for (int i14 = 1; i14 <= bounds2.getMemberCount(); i14++)
                                                    {
                                                        Value b12 = bounds2.getByIndex(i14);
                                                        // loop1 is b11's bound, viewed as a CPath to read
                                                        // edge_list. The check that this bound is an
                                                        // EDGE_LOOP happens in the b1 filter.
                                                        Value loop1 = b11.getAttribute("bound", sdaiContext);
                                                        Value oe1 = loop1.groupReference(sdaiContext, CPath.class);
                                                        Value edges1 = oe1.getAttribute("edge_list", sdaiContext);
                                                        Value e1 = Value.alloc(edges1).create();
                                                        if(edges1.getActualJavaType() != 11)
                                                        {
                                                            for (int i15 = 1; i15 <= edges1.getMemberCount(); i15++)
                                                            {
                                                                Value e01 = edges1.getByIndex(i15);
                                                                Value loop2 = b12.getAttribute("bound", sdaiContext);
                                                                Value oe2 = loop2.groupReference(sdaiContext, CPath.class);
                                                                Value edges2 = oe2.getAttribute("edge_list", sdaiContext);
                                                                Value e2 = Value.alloc(edges2).create();
                                                                if(edges2.getActualJavaType() != 11)
                                                                {
                                                                    for (int i16 = 1; i16 <= edges2.getMemberCount(); i16++)
                                                                    {
                                                                        Value e12 = edges2.getByIndex(i16);
                                                                        // Two oriented edges match when their edge_element
                                                                        // attributes are the same instance, so direction is
                                                                        // ignored. e2 collects the edges of loop2 that match
                                                                        // e01.
                                                                        Value e11 = Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(sdaiContext, e01.getAttribute("edge_element", sdaiContext), e12.getAttribute("edge_element", sdaiContext));
                                                                        if(e11.getLogical() == 2)
                                                                            e2.addMember(sdaiContext, e12);
                                                                        else if(edges2.getDeclaredType() instanceof EArray_type)
                                                                        {
                                                                            // For an array-typed source, a rejected member is
                                                                            // unset and still added, so the result keeps the
                                                                            // source's positions and length. For other
                                                                            // aggregates, a rejected member is simply left out.
                                                                            // Every filter below follows this pattern.
                                                                            e12.unset();
                                                                            e2.addMember(sdaiContext, e12);
                                                                        }
                                                                    }
                                                                }
                                                                else
                                                                    e2.unset();
                                                                // e1 keeps the edges of loop1 that have no match in
                                                                // loop2, because e01 is added only when SIZEOF(e2)
                                                                // is 0. For example, loop1 edges {A,B} against loop2
                                                                // edges {A,C} give e1 = {B}.
                                                                Value v2 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(e2);
                                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v2, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                                                                    e1.addMember(sdaiContext, e01);
                                                                else if (edges1.getDeclaredType() instanceof EArray_type)
                                                                {
                                                                   e01.unset();
                                                                   e1.addMember(sdaiContext, e01);
                                                                }
                                                            }
                                                        }
                                                        else
                                                            e1.unset();
                                                        // b12 goes into b2 when its bound is an EDGE_LOOP
                                                        // and e1 is empty, that is, when every edge element
                                                        // of loop1 also appears in this loop of face2. With
                                                        // loop1 {A,B} and loop2 {A,B,C}, e1 is empty and b12
                                                        // is kept. The type name is built by joining the
                                                        // schema prefix and the entity name, then tested
                                                        // against the bound's TYPEOF set.
                                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "EDGE_LOOP")), b12.getAttribute("bound", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(e1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2)
                                                            b2.addMember(sdaiContext, b12);
                                                        else if (bounds2.getDeclaredType() instanceof EArray_type)
                                                        {
                                                            b12.unset();
                                                            b2.addMember(sdaiContext, b12);
                                                        }
                                                    }
                                                }
                                                else
                                                    b2.unset();
                                                // v counts the bounds of face2 that cover loop1. b1
                                                // then keeps the edge-loop bounds of face1 for which
                                                // that count is 0, meaning no bound of face2 covers
                                                // them.
                                                Value v = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(b2);
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "EDGE_LOOP")), b11.getAttribute("bound", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2)
                                                    b1.addMember(sdaiContext, b11);
                                                else if (bounds1.getDeclaredType() instanceof EArray_type)
                                                {
                                                    b11.unset();
                                                    b1.addMember(sdaiContext, b11);
                                                }
                                            }
                                        }
                                        else
                                            b1.unset();
                                        // p22 is selected into p02 only when p01 and p22 are both
                                        // FACE instances and b1 is empty, meaning every edge-loop
                                        // bound of face1 is covered by some bound of face2.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FACE")), p01.typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FACE")), p22.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(b1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2)
                                            p02.addMember(sdaiContext, p22);
                                        else if (items2.getDeclaredType() instanceof EArray_type)
                                        {
                                            p22.unset();
                                            p02.addMember(sdaiContext, p22);
                                        }
                                    }
                                }
                                else
                                    p02.unset();
                                // p11 collects the items of p1's representation that found no
                                // qualifying face partner. Any non-face item ends up here, because
                                // p02 requires both items to be faces.
                                Value v0 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p02);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v0, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                                    p11.addMember(sdaiContext, p01);
                                else if (items1.getDeclaredType() instanceof EArray_type)
                                {
                                    p01.unset();
                                    p11.addMember(sdaiContext, p01);
                                }
                            }
                        }
                        else
                            p11.unset();
                        // p2 collects the related representations for which p11 is empty, that is,
                        // every item of p1 found a qualifying partner among p12's items.
                        Value v1 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p11);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v1, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                            p2.addMember(sdaiContext, p12);
                        else if (properties2.getDeclaredType() instanceof EArray_type)
                        {
                            p12.unset();
                            p2.addMember(sdaiContext, p12);
                        }
                    }
                }
                else
                    p2.unset();
                // p collects the relating representations that have no such related partner, and
                // the rule holds when p is empty. For example, one relating and one related
                // representation whose faces all pair up make p2 non-empty, so p1 is not added and
                // the comparison with 0 holds.
                Value v3 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p2);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v3, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                    p.addMember(sdaiContext, p1);
                else if(properties.getDeclaredType() instanceof EArray_type)
                {
                    p1.unset();
                    p.addMember(sdaiContext, p1);
                }
            }
        }
        else
            p.unset();
        // sizeOfExt0 counts p, and the comparison with 0 is set into a logical Value whose code
        // this method returns.
        Value v = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, p);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }


    /**
     * Looks for edge items from the relating and related representations that touch at no vertex.
     * The inner query selects such vertex-disjoint edge pairs, and the outer levels keep any
     * representation that leads to one, so the rule holds only when no pair is disjoint.
     */
    public int rShape_aspect_transitionWr2(SdaiContext sdaiContext) throws SdaiException
    {
        // The data is gathered as in rule 3: properties comes from relating_shape_aspect,
        // properties2 from related_shape_aspect, and both item sets come from used_representation.
        Value properties = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sdaiContext));
        Value p = Value.alloc(properties).create();
        if (properties.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= properties.getMemberCount(); i1++)
            {
                Value p1 = properties.getByIndex(i1);
                Value properties2 = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute("related_shape_aspect", sdaiContext));
                Value p2 = Value.alloc(properties2).create();
                if (properties2.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= properties2.getMemberCount(); i2++)
                    {
                        Value p12 = properties2.getByIndex(i2);
                        Value items1 = p1.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                        Value p11 = Value.alloc(items1).create();
                        if(items1.getActualJavaType() != 11)
                        {
                            for (int i11 = 1; i11 <= items1.getMemberCount(); i11++)
                            {
                                Value p01 = items1.getByIndex(i11);
                                Value items2 = p12.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                                Value p02 = Value.alloc(items2).create();
                                if(items2.getActualJavaType() != 11)
                                {
                                    for (int i12 = 1; i12 <= items2.getMemberCount(); i12++)
                                    {
                                        Value p22 = items2.getByIndex(i12);
                                        Value and_cond = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        // edge1 is set only when both p01 and p22 have EDGE in
                                        // their TYPEOF sets. The vertex reads below happen for
                                        // every pair, before edge1 takes part in the decision.
                                        Value edge1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "EDGE")), p01.typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "EDGE")), p22.typeOfV(sdaiContext)));
                                        Value not_cond = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value cond = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value cond5 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value cond4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value cond3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        // The four instance comparisons test for a shared vertex
                                        // in either orientation: start-start, start-end, end-start
                                        // and end-end. Each one views both items as CEdge.
                                        Value v4 = p01.groupReference(sdaiContext, CEdge.class).getAttribute("edge_start", sdaiContext);
                                        Value v41 = p22.groupReference(sdaiContext, CEdge.class).getAttribute("edge_start", sdaiContext);
                                        // cond6 is the start-start comparison. The two ORs that
                                        // follow add start-end and end-start, and the last
                                        // comparison inside the if adds end-end.
                                        Value cond6 = cond3.instanceEqual(sdaiContext, v4, v41);
                                        Value eq2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value v21 = p01.groupReference(sdaiContext, CEdge.class).getAttribute("edge_start", sdaiContext);
                                        Value v22 = p22.groupReference(sdaiContext, CEdge.class).getAttribute("edge_end", sdaiContext);
                                        Value cond2 = cond4.OR(sdaiContext, cond6, eq2.instanceEqual(sdaiContext, v21, v22));
                                        Value eq3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value v6 = p01.groupReference(sdaiContext, CEdge.class).getAttribute("edge_end", sdaiContext);
                                        Value v7 = p22.groupReference(sdaiContext, CEdge.class).getAttribute("edge_start", sdaiContext);
                                        Value cond1 = cond5.OR(sdaiContext, cond2, eq3.instanceEqual(sdaiContext, v6, v7));
                                        Value eq4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                        Value v8 = p01.groupReference(sdaiContext, CEdge.class).getAttribute("edge_end", sdaiContext);
                                        Value v9 = p22.groupReference(sdaiContext, CEdge.class).getAttribute("edge_end", sdaiContext);
                                        // A pair is selected when both items are edges and none of
                                        // the four comparisons holds. For example, edge a from V1
                                        // to V2 and edge b from V3 to V1 share V1 through a.start
                                        // = b.end, so cond2 holds and the pair is rejected.
                                        if (and_cond.AND(sdaiContext, edge1, not_cond.NOT(cond.OR(sdaiContext, cond1, eq4.instanceEqual(sdaiContext, v8, v9)))).getLogical() == 2)
                                            p02.addMember(sdaiContext, p22);
                                        else if (items2.getDeclaredType() instanceof EArray_type)
                                        {
                                            // Array sources keep their positions, with rejected
                                            // members unset, as in rule 3.
                                            p22.unset();
                                            p02.addMember(sdaiContext, p22);
                                        }
                                    }
                                }
                                else
                                    p02.unset();
                                Value v = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p02);
                                // Unlike rule 3, each outer level keeps a member when the result
                                // one level down is non-empty. So p01 is kept when it has at least
                                // one vertex-disjoint edge partner.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, v, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                                    p11.addMember(sdaiContext, p01);
                                else if (items1.getDeclaredType() instanceof EArray_type)
                                {
                                    p01.unset();
                                    p11.addMember(sdaiContext, p01);
                                }
                            }
                        }
                        else
                            p11.unset();
                        Value v0 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p11);
                        // p2 keeps the related representations in which some relating item found a
                        // disjoint partner.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, v0, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                            p2.addMember(sdaiContext, p12);
                        else if (properties2.getDeclaredType() instanceof EArray_type)
                        {
                            p12.unset();
                            p2.addMember(sdaiContext, p12);
                        }
                    }
                }
                else
                    p2.unset();
                Value v01 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p2);
                // p keeps the relating representations that have at least one related
                // representation containing a disjoint edge pair.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, v01, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                    p.addMember(sdaiContext, p1);
                else if(properties.getDeclaredType() instanceof EArray_type)
                {
                    p1.unset();
                    p.addMember(sdaiContext, p1);
                }
            }
        }
        else
            p.unset();
        // The rule's logical code is the comparison of p's count with 0, so a single disjoint pair
        // anywhere makes it fail.
        Value v = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, p);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }


    /**
     * The rule holds when name is one of the three strings g0, g1 or g2.
     */
    public int rShape_aspect_transitionWr4(SdaiContext sdaiContext) throws SdaiException
    {
        // n is a fresh generic aggregate built on every call, holding the allowed names in
        // insertion order.
        Value n = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        n.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "g0"));
        n.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "g1"));
        n.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "g2"));
        // IN tests name, read through attributeName, against n, and the logical result's code is
        // returned directly.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect_relationship.attributeName(null), sdaiContext), n)).getLogical();
    }


    /**
     * Checks pairs of items from the relating and related representations by kind. The inner query
     * selects pairs where the both-edges test and the both-faces test agree, and the rule holds
     * only when no representation leads to such a pair.
     */
    public int rShape_aspect_transitionWr1(SdaiContext sdaiContext) throws SdaiException
    {
        // The nesting, null handling and array handling match rules 2 and 3; only the innermost
        // pair condition differs.
        Value properties = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), sdaiContext));
        Value p = Value.alloc(properties).create();
        if (properties.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= properties.getMemberCount(); i1++)
            {
                Value p1 = properties.getByIndex(i1);
                Value properties2 = new FGet_shape_aspect_property_definition_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this).getAttribute("related_shape_aspect", sdaiContext));
                Value p2 = Value.alloc(properties2).create();
                if (properties2.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= properties2.getMemberCount(); i2++)
                    {
                        Value p12 = properties2.getByIndex(i2);
                        Value items1 = p1.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                        Value p11 = Value.alloc(items1).create();
                        if(items1.getActualJavaType() != 11)
                        {
                            for (int i11 = 1; i11 <= items1.getMemberCount(); i11++)
                            {
                                Value p01 = items1.getByIndex(i11);
                                Value items2 = p12.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
                                Value p02 = Value.alloc(items2).create();
                                if(items2.getActualJavaType() != 11)
                                {
                                    for (int i12 = 1; i12 <= items2.getMemberCount(); i12++)
                                    {
                                        Value p22 = items2.getByIndex(i12);
                                        // l and l1 test whether each item has EDGE in its TYPEOF
                                        // set, and l2 combines them. l3, l4 and l5 do the same for
                                        // FACE.
                                        Value l = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "EDGE")), p01.typeOfV(sdaiContext));
                                        Value l1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "EDGE")), p22.typeOfV(sdaiContext));
                                        Value l2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, l, l1);
                                        Value l3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FACE")), p01.typeOfV(sdaiContext));
                                        Value l4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FACE")), p22.typeOfV(sdaiContext));
                                        Value l5 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, l3, l4);
                                        // NOT XOR is true when l2 and l5 are equal. For example,
                                        // an edge paired with a face gives l2 FALSE and l5 FALSE,
                                        // so that pair is selected. Two edges give TRUE and FALSE,
                                        // and two faces give FALSE and TRUE, so those pairs are
                                        // not selected.
                                        Value l6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(sdaiContext, l2, l5));
                                        // A selected pair puts p22 into p02. On an array source, a
                                        // rejected p22 is unset and added so positions are kept.
                                        if (l6.getLogical() == 2)
                                            p02.addMember(sdaiContext, p22);
                                        else if (items2.getDeclaredType() instanceof EArray_type)
                                        {
                                            p22.unset();
                                            p02.addMember(sdaiContext, p22);
                                        }
                                    }
                                }
                                else
                                    p02.unset();
                                Value v = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p02);
                                // As in rule 2, each outer level keeps a member when the level
                                // below found at least one match. So one selected pair makes p
                                // non-empty.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, v, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                                    p11.addMember(sdaiContext, p01);
                                else if (items1.getDeclaredType() instanceof EArray_type)
                                {
                                    p01.unset();
                                    p11.addMember(sdaiContext, p01);
                                }
                            }
                        }
                        else
                            p11.unset();
                        Value v0 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p11);
                        // p2 keeps the related representations in which some relating item was
                        // paired with a selected item.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, v0, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                            p2.addMember(sdaiContext, p12);
                        else if (properties2.getDeclaredType() instanceof EArray_type)
                        {
                            p12.unset();
                            p2.addMember(sdaiContext, p12);
                        }
                    }
                }
                else
                    p2.unset();
                Value v01 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p2);
                // p keeps the relating representations that lead to any selected pair through some
                // related representation.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, v01, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2)
                    p.addMember(sdaiContext, p1);
                else if(properties.getDeclaredType() instanceof EArray_type)
                {
                    p1.unset();
                    p.addMember(sdaiContext, p1);
                }
            }
        }
        else
            p.unset();
        // The returned code comes from comparing p's count with 0, so the rule holds only when no
        // selected pair exists across all representations.
        Value v = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, p);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, v, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
    }

}
