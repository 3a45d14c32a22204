/*
 * Implements an entity class of the automotive design schema that inherits shape-representation
 * storage and adds attribute access, usage queries and a set of where-rule checks over its items.
 * The stored attributes name, items and contextOfItems move between fields and a
 * ComplexEntityValue through setAll and getAll, which must agree on slot positions. Id and
 * description are derived rather than stored: their getters run function objects on a Value
 * wrapping this instance, and resolve an SdaiContext from the owning model's session when the
 * caller supplies none. Each rule method walks the items aggregate with nested filter loops that
 * collect members meeting a condition at every level, then returns the logical int from comparing
 * the size of the outermost collection with zero.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The fields name, items and contextOfItems used in setAll and getAll are not declared in this
 * class, so they come from its supertypes; the rule methods reach the same data through Value
 * wrappers and attribute names rather than through those fields.
 */
public class CManifold_subsurface_shape_representation extends quarafen.SAutomotive_design.CShape_representation implements EManifold_subsurface_shape_representation {
    
    /**
     * Built once, during class initialization, from this class and the schema object; it is shared
     * by every instance and is passed to makeUsedin below and to Value.alloc in each rule method
     * as the type of the wrapper around this instance.
     */
    public static final CEntity_definition definition = initEntityDefinition(CManifold_subsurface_shape_representation.class, SAutomotive_design.ss);
    
    /**
     * Returns the static definition, so every instance reports the same entity type no matter
     * which model it belongs to.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    /**
     * Adds no reference handling of its own; every step of the reference change is done by the
     * superclass with the same complex and start arguments.
     */
    protected void changeReferences(InverseEntity complex, InverseEntity start) throws SdaiException {
        super.changeReferences(complex, start);
    }
    
    
    /**
     * Finds entities of this type whose items attribute refers to inst, searching the models in
     * domain and placing matches in result; the returned int comes straight from makeUsedin.
     */
    public static int usedinItems(ERepresentation r, ERepresentation_item inst,
    ASdaiModel domain, AEntity result) throws SdaiException {
        // The cast requires inst to be a CEntity at run time; any other implementation of the
        // interface fails here with a ClassCastException before any search starts.
        return ((CEntity) inst).makeUsedin(definition, itemsAttribute,
        domain, result);
    }
    
    
    /**
     * Same query as usedinItems but matches on the context-of-items attribute, so inst is a
     * representation context and the results are the entities of this type that point at it.
     */
    public static int usedinContext_of_items(ERepresentation r, ERepresentation_context inst,
    ASdaiModel domain, AEntity result) throws SdaiException {
        return ((CEntity) inst).makeUsedin(definition, contextOfItemsAttribute,
        domain, result);
    }
    
    
    /**
     * Answers no question about whether id is set: every call throws an SdaiException carrying
     * code 500, so callers must read id through getId instead of testing it first.
     */
    public boolean testId(ERepresentation ent) throws SdaiException {
        throw new SdaiException(500);
    }
    
    
    /**
     * Derives id for this instance in the given context rather than reading a stored field; the
     * Value returned can be converted by the caller, as the one-argument overload does with
     * getString.
     */
    public /* ERepresentation */
    Value getId(ERepresentation ent, SdaiContext _productData_context)
    throws SdaiException {
        // A new function object is created on each call and run on a Value of this entity's
        // definition bound to this instance, so repeated calls recompute the result and keep no
        // cached state between them.
        return new FGet_id_value().run(_productData_context,
        Value.alloc(definition).set(_productData_context, this));
    }
    
    
    /**
     * Convenience overload for callers without a context: it finds one from the instance's own
     * model and returns the derived id as a plain string.
     */
    public String getId(ERepresentation ent) throws SdaiException {
        // Walks instance, model, repository, session in that order to reach the session context;
        // this needs the instance to sit in a model, since the first call in the chain returns
        // that model.
        SdaiContext _productData_context =
        findEntityInstanceSdaiModel().getRepository().getSession().
        getSdaiContext();
        // Delegates to the two-argument getId with the context just found and turns the Value it
        // returns into a String.
        return getId(null, _productData_context).getString();
    }
    
    
    /**
     * Returns the shared idAttribute descriptor; the type argument does not change the result, so
     * any ERepresentation value, including null, yields the same descriptor.
     */
    public static EAttribute attributeId(ERepresentation type) throws SdaiException
    {
        return idAttribute;
    }
    
    
    /**
     * Like testId, always throws an SdaiException with code 500, so whether description is set
     * cannot be tested through this method; use getDescription.
     */
    public boolean testDescription(ERepresentation ent) throws SdaiException {
        throw new SdaiException(500);
    }
    
    
    /**
     * Derives description the same way getId derives id: a fresh function object runs on a Value
     * wrapping this instance in the supplied context.
     */
    public /* ERepresentation */
    Value getDescription(ERepresentation ent, SdaiContext _productData_context)
    throws SdaiException {
        // Each call evaluates the description function again; nothing is stored on the instance,
        // so the result follows the current state of the data it reads.
        return new FGet_description_value().run(_productData_context,
        Value.alloc(definition).set(_productData_context, this));
    }
    
    
    /**
     * Resolves the session context from this instance's model and returns the derived description
     * as a string, mirroring the one-argument getId.
     */
    public String getDescription(ERepresentation ent) throws SdaiException {
        SdaiContext _productData_context =
        findEntityInstanceSdaiModel().getRepository().getSession().
        getSdaiContext();
        // Passes the found context to the two-argument overload and converts its Value result with
        // getString.
        return getDescription(null, _productData_context).getString();
    }
    
    
    /**
     * Returns the shared descriptionAttribute descriptor, the same object for every argument
     * value.
     */
    public static EAttribute attributeDescription(ERepresentation type) throws SdaiException
    {
        return descriptionAttribute;
    }
    
    
    /**
     * Loads the stored attributes from a complex entity value, or clears them all when given null;
     * getAll writes the same slots, so the two methods must change together if the slot layout
     * changes.
     */
    protected void setAll(ComplexEntityValue cev) throws SdaiException {
        
        // A null value means reset: every stored attribute is cleared and the method returns early
        // without touching any entityValues array.
        if (cev==null) {
            name = null;
            // The aggregate's members are unset before the field is dropped, but only when items
            // is a CAggregate; any other value, including null, is simply replaced by null.
            if (items instanceof CAggregate) items.unsetAll();
            items = null;
            // contextOfItems is not nulled directly but handed to unset_instance, and whatever
            // that returns becomes the new field value.
            contextOfItems = unset_instance(contextOfItems);
            return;
        }
        
        // Slot 0 of entityValues[1] holds name, slot 1 items and slot 2 contextOfItems; getAll
        // writes them back to the same positions.
        name = cev.entityValues[1].getString(0);
        // The aggregate read passes itemsAttribute and this instance, and the result is cast to
        // ARepresentation_item, so a stored value of another aggregate kind fails here with a
        // ClassCastException.
        items = (ARepresentation_item) cev.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
        // The instance reference is read with this as owner and contextOfItemsAttribute as the
        // attribute being filled.
        contextOfItems = cev.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
    }
    
    
    /**
     * Writes the three stored fields into entityValues[1] at slots 0, 1 and 2, the inverse of the
     * non-null branch of setAll; nothing is written to any other entityValues entry.
     */
    protected void getAll(ComplexEntityValue cev) throws SdaiException {
        cev.entityValues[1].setString(0, name);
        cev.entityValues[1].setInstanceAggregate(1, items);
        cev.entityValues[1].setInstance(2, contextOfItems);
    }
    
    
    // Collects the connected_face_sub_set items whose faces have no advanced_face_properties failures;
    // the rule holds when that collection is empty.
    public int  rManifold_subsurface_shape_representationWr6(SdaiContext _rule_context) throws SdaiException {
        // Reads items through a Value of this entity's definition instead of the items field, so
        // the rule works on the attribute as the Value layer reports it in this context.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        // Value.alloc(items).create() makes an empty collection shaped after items; the loop that
        // follows is a filter that fills it, the same pattern every level of every rule below
        // uses.
        Value subSets = Value.alloc(items).create();
        // When items reports actual Java type 11 the loop is skipped and the result is unset
        // instead of left empty, so later size checks see an unset collection rather than one with
        // zero members.
        if (items.getActualJavaType() != 11) {
            // Aggregate members are indexed from 1 to getMemberCount inclusive, so an empty items
            // aggregate runs zero iterations and leaves subSets empty.
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // An item is kept when the connected_face_sub_set type name, built from the
                // pattern and the schema name, is a member of the item's type-name set from
                // typeOfV, and the IN result's logical value equals 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        // shells is the same Value object as subSets, not a copy, so anything done to one is seen
        // through the other.
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                // groupReference views the shell as a CConnected_face_set before cfs_faces is
                // read, so the faces come from that supertype's attribute.
                Value faces = shell.groupReference(_rule_context, CConnected_face_set.class)
                        .getAttribute("cfs_faces", _rule_context);
                // Starts an empty collection for the faces that fail the advanced-face check; its
                // size is all that is used afterwards.
                Value failingFaces = Value.alloc(faces).create();
                if (faces.getActualJavaType() != 11) {
                    for (int j = 1; j <= faces.getMemberCount(); j++) {
                        Value face = faces.getByIndex(j);
                        // A new FAdvanced_face_properties object runs on each face, and the face
                        // is kept when NOT of that result has logical value 2; with faces A and B
                        // where only B fails, failingFaces ends with just B.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(new FAdvanced_face_properties().run(_rule_context, face)).getLogical() == 2) {
                            failingFaces.addMember(_rule_context, face);
                        } else if (faces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            failingFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    failingFaces.unset();
                }
                // The shell goes into selectedShells when failingFaces has size 0; in the example
                // above failingFaces has size 1, the equality fails, and the shell is left out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(failingFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result is the logical from comparing sizeOfExt0 of selectedShells with 0; with two
        // sub-sets where one has a failing face, selectedShells holds the other one, size 1, so
        // the comparison is false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Subfaces of connected_face_sub_set items must not have edge-loop edges on surface curves
    // whose associated geometry contains anything but pcurves.
    public int  rManifold_subsurface_shape_representationWr11(SdaiContext _rule_context) throws SdaiException {
        // Same items read as the other rules; this rule nests five filter levels, shells to faces
        // to bounds to edges to associated geometry, and each level's result size drives the test
        // one level up.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                // The faces of each sub-set are read through its connected_face_set view, as in
                // the advanced-face rule.
                Value faces = shell.groupReference(_rule_context, CConnected_face_set.class)
                        .getAttribute("cfs_faces", _rule_context);
                Value selectedFaces = Value.alloc(faces).create();
                if (faces.getActualJavaType() != 11) {
                    for (int j = 1; j <= faces.getMemberCount(); j++) {
                        Value face = faces.getByIndex(j);
                        // Each face's bounds are read by attribute name, so a face without a
                        // bounds attribute in this schema would raise an SdaiException here.
                        Value bounds = face.getAttribute("bounds", _rule_context);
                        Value edgeLoopBounds = Value.alloc(bounds).create();
                        if (bounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= bounds.getMemberCount(); k++) {
                                Value bound = bounds.getByIndex(k);
                                // The type test is applied to the loop stored in the bound's own
                                // bound attribute, not to the face bound itself, so only bounds
                                // wrapping an edge loop pass.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(_rule_context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(_rule_context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                        bound.getAttribute("bound", _rule_context).typeOfV(_rule_context)).getLogical() == 2) {
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                    bound.unset();
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                }
                            }
                        } else {
                            edgeLoopBounds.unset();
                        }
                        // loopBounds aliases edgeLoopBounds, so only the edge-loop bounds selected
                        // above are walked for edges.
                        Value loopBounds = edgeLoopBounds;
                        Value selectedBounds = Value.alloc(loopBounds).create();
                        if (loopBounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= loopBounds.getMemberCount(); k++) {
                                Value loopBound = loopBounds.getByIndex(k);
                                // The loop is viewed as a CPath to read edge_list; each member is
                                // an edge of that loop, and its edge_element is used below.
                                Value edges = loopBound.getAttribute("bound", _rule_context)
                                        .groupReference(_rule_context, CPath.class)
                                        .getAttribute("edge_list", _rule_context);
                                Value selectedEdges = Value.alloc(edges).create();
                                if (edges.getActualJavaType() != 11) {
                                    for (int m = 1; m <= edges.getMemberCount(); m++) {
                                        Value edge = edges.getByIndex(m);
                                        // Follows edge_element as an edge curve, then
                                        // edge_geometry as a surface curve, and reads
                                        // associated_geometry; the two groupReference steps pick
                                        // the supertype whose attribute is read at each hop.
                                        Value associatedGeometry = edge.getAttribute("edge_element", _rule_context)
                                                .groupReference(_rule_context, CEdge_curve.class)
                                                .getAttribute("edge_geometry", _rule_context)
                                                .groupReference(_rule_context, CSurface_curve.class)
                                                .getAttribute("associated_geometry", _rule_context);
                                        Value nonPcurves = Value.alloc(associatedGeometry).create();
                                        if (associatedGeometry.getActualJavaType() != 11) {
                                            for (int n = 1; n <= associatedGeometry.getMemberCount(); n++) {
                                                Value geometry = associatedGeometry.getByIndex(n);
                                                // Collects every associated geometry whose type
                                                // names do not include pcurve; a surface curve
                                                // associated with one pcurve and one other curve
                                                // leaves one member here.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(_rule_context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(_rule_context, "*.PCURVE", "AUTOMOTIVE_DESIGN"),
                                                        geometry.typeOfV(_rule_context))).getLogical() == 2) {
                                                    nonPcurves.addMember(_rule_context, geometry);
                                                } else if (associatedGeometry.getDeclaredType() instanceof EArray_type) {
                                                    geometry.unset();
                                                    nonPcurves.addMember(_rule_context, geometry);
                                                }
                                            }
                                        } else {
                                            nonPcurves.unset();
                                        }
                                        // An edge is collected only when its edge geometry is a
                                        // surface curve and nonPcurves is not empty; the type test
                                        // re-reads edge_geometry rather than reusing the chain
                                        // above.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .AND(_rule_context,
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.SURFACE_CURVE", "AUTOMOTIVE_DESIGN"),
                                                edge.getAttribute("edge_element", _rule_context)
                                                .groupReference(_rule_context, CEdge_curve.class)
                                                .getAttribute("edge_geometry", _rule_context).typeOfV(_rule_context)),
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonPcurves),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical()
                                                == 2) {
                                            selectedEdges.addMember(_rule_context, edge);
                                        } else if (edges.getDeclaredType() instanceof EArray_type) {
                                            edge.unset();
                                            selectedEdges.addMember(_rule_context, edge);
                                        }
                                    }
                                } else {
                                    selectedEdges.unset();
                                }
                                // A loop bound is collected when at least one of its edges was
                                // collected, so a single offending edge is enough to mark its
                                // loop.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedEdges),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                                    selectedBounds.addMember(_rule_context, loopBound);
                                } else if (loopBounds.getDeclaredType() instanceof EArray_type) {
                                    loopBound.unset();
                                    selectedBounds.addMember(_rule_context, loopBound);
                                }
                            }
                        } else {
                            selectedBounds.unset();
                        }
                        // A face is collected only when it is a subface and has at least one
                        // collected bound; a plain face with the same edges is never collected.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(_rule_context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_rule_context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.SUBFACE", "AUTOMOTIVE_DESIGN"),
                                face.typeOfV(_rule_context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedBounds),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
                            selectedFaces.addMember(_rule_context, face);
                        } else if (faces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            selectedFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    selectedFaces.unset();
                }
                // A shell is collected when selectedFaces is not empty, carrying a single
                // offending subface up to the outermost level.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The rule's value is the logical from sizeOfExt0(selectedShells) equal to 0; one surface
        // curve with a non-pcurve association in any subface loop makes the size 1 and the
        // comparison false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Every mapped item must map a manifold_subsurface_shape_representation.
    public int  rManifold_subsurface_shape_representationWr3(SdaiContext _rule_context) throws SdaiException {
        // Unlike the other rules, the items are taken with get on this instance's attribute and
        // wrapped as a generic set Value, rather than read through a Value of this entity's
        // definition.
        Value items = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(_rule_context, get(CRepresentation.attributeItems(null)));
        // Collects the items whose type names include mapped_item; the second filter below only
        // sees these.
        Value mappedItems = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"),
                        item.typeOfV(_rule_context)).getLogical() == 2) {
                    mappedItems.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    mappedItems.addMember(_rule_context, item);
                }
            }
        } else {
            mappedItems.unset();
        }
        // candidates aliases mappedItems, so the same Value is filtered a second time without a
        // copy.
        Value candidates = mappedItems;
        Value selectedItems = Value.alloc(candidates).create();
        if (candidates.getActualJavaType() != 11) {
            for (int i = 1; i <= candidates.getMemberCount(); i++) {
                Value mappedItem = candidates.getByIndex(i);
                // For each mapped item the chain goes mapping_source, then mapped_representation,
                // and the item is collected when that representation's type names do not include
                // manifold_subsurface_shape_representation.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.MANIFOLD_SUBSURFACE_SHAPE_REPRESENTATION", "AUTOMOTIVE_DESIGN"),
                        mappedItem.groupReference(_rule_context, CMapped_item.class)
                        .getAttribute("mapping_source", _rule_context)
                        .getAttribute("mapped_representation", _rule_context).typeOfV(_rule_context))).getLogical() == 2) {
                    selectedItems.addMember(_rule_context, mappedItem);
                } else if (candidates.getDeclaredType() instanceof EArray_type) {
                    mappedItem.unset();
                    selectedItems.addMember(_rule_context, mappedItem);
                }
            }
        } else {
            selectedItems.unset();
        }
        // The result compares the count of collected mapped items with 0; a representation with no
        // mapped items gives an empty collection, size 0, and the comparison holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Polyline edges of subface edge loops must have at least three points.
    public int  rManifold_subsurface_shape_representationWr12(SdaiContext _rule_context) throws SdaiException {
        // Uses the same shell, face and edge-loop walk as the pcurve rule, but the innermost test
        // measures polyline point counts instead of associated geometry.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                Value faces = shell.groupReference(_rule_context, CConnected_face_set.class)
                        .getAttribute("cfs_faces", _rule_context);
                Value selectedFaces = Value.alloc(faces).create();
                if (faces.getActualJavaType() != 11) {
                    for (int j = 1; j <= faces.getMemberCount(); j++) {
                        Value face = faces.getByIndex(j);
                        Value bounds = face.getAttribute("bounds", _rule_context);
                        Value edgeLoopBounds = Value.alloc(bounds).create();
                        if (bounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= bounds.getMemberCount(); k++) {
                                Value bound = bounds.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(_rule_context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(_rule_context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                        bound.getAttribute("bound", _rule_context).typeOfV(_rule_context)).getLogical() == 2) {
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                    bound.unset();
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                }
                            }
                        } else {
                            edgeLoopBounds.unset();
                        }
                        Value loopBounds = edgeLoopBounds;
                        Value selectedBounds = Value.alloc(loopBounds).create();
                        if (loopBounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= loopBounds.getMemberCount(); k++) {
                                Value loopBound = loopBounds.getByIndex(k);
                                Value edges = loopBound.getAttribute("bound", _rule_context)
                                        .groupReference(_rule_context, CPath.class)
                                        .getAttribute("edge_list", _rule_context);
                                // Collects edges whose curve is a polyline with fewer than three
                                // points; edges on other curve types are never collected here.
                                Value selectedEdges = Value.alloc(edges).create();
                                if (edges.getActualJavaType() != 11) {
                                    for (int m = 1; m <= edges.getMemberCount(); m++) {
                                        Value edge = edges.getByIndex(m);
                                        // The polyline type test reads edge_element straight from
                                        // the edge, while the point count goes through an
                                        // oriented-edge view, then an edge curve, then a polyline,
                                        // and only then reads points.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .AND(_rule_context,
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.POLYLINE", "AUTOMOTIVE_DESIGN"),
                                                edge.getAttribute("edge_element", _rule_context)
                                                .groupReference(_rule_context, CEdge_curve.class)
                                                .getAttribute("edge_geometry", _rule_context).typeOfV(_rule_context)),
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .gequal(_rule_context,
                                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                .sizeOf(edge.groupReference(_rule_context, COriented_edge.class)
                                                .getAttribute("edge_element", _rule_context)
                                                .groupReference(_rule_context, CEdge_curve.class)
                                                .getAttribute("edge_geometry", _rule_context)
                                                .groupReference(_rule_context, CPolyline.class)
                                                .getAttribute("points", _rule_context)),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 3)))).getLogical()
                                                == 2) {
                                            selectedEdges.addMember(_rule_context, edge);
                                        } else if (edges.getDeclaredType() instanceof EArray_type) {
                                            edge.unset();
                                            selectedEdges.addMember(_rule_context, edge);
                                        }
                                    }
                                } else {
                                    selectedEdges.unset();
                                }
                                // A loop bound is collected when any of its edges is, so a single
                                // short polyline marks the bound.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedEdges),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                                    selectedBounds.addMember(_rule_context, loopBound);
                                } else if (loopBounds.getDeclaredType() instanceof EArray_type) {
                                    loopBound.unset();
                                    selectedBounds.addMember(_rule_context, loopBound);
                                }
                            }
                        } else {
                            selectedBounds.unset();
                        }
                        // Only subface faces with a collected bound are passed up; a non-subface
                        // face with a two-point polyline does not count against the rule.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(_rule_context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_rule_context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.SUBFACE", "AUTOMOTIVE_DESIGN"),
                                face.typeOfV(_rule_context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedBounds),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
                            selectedFaces.addMember(_rule_context, face);
                        } else if (faces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            selectedFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    selectedFaces.unset();
                }
                // A shell is collected when it holds any collected face, which ties the result to
                // the existence of one short polyline anywhere inside.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result compares sizeOfExt0 of the collected shells with 0; a single subface with one
        // two-point polyline edge gives size 1 and a false comparison.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // At least one item must be exactly one of connected_face_sub_set or mapped_item.
    public int  rManifold_subsurface_shape_representationWr2(SdaiContext _rule_context) throws SdaiException {
        // Checks items one at a time against two type names; unlike most rules here, items that
        // pass are collected and the rule looks for at least one of them.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value selectedItems = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // A fresh generic aggregate of type names is built for every item, so the names
                // are rebuilt on each pass of the loop instead of being shared.
                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                itemTypes.addMember(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"));
                itemTypes.addMember(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                // mulOrIntersect intersects the two names with the item's type names; an item that
                // is only a mapped_item gives an intersection of size 1 and is collected, while an
                // item carrying both names gives size 2 and is not.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc().mulOrIntersect(_rule_context, itemTypes, item.typeOfV(_rule_context))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1)).getLogical() == 2) {
                    selectedItems.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    selectedItems.addMember(_rule_context, item);
                }
            }
        } else {
            selectedItems.unset();
        }
        // The result uses greater on sizeOf rather than equal on sizeOfExt0; with three items of
        // which one is a mapped_item only, selectedItems has size 1, and 1 > 0 holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .greater(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Edges in subface edge loops must start and end at vertex points.
    public int  rManifold_subsurface_shape_representationWr8(SdaiContext _rule_context) throws SdaiException {
        // Walks the same nesting as the other subface rules, with the innermost test on the start
        // and end vertices of each edge.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                Value faces = shell.groupReference(_rule_context, CConnected_face_set.class)
                        .getAttribute("cfs_faces", _rule_context);
                Value selectedFaces = Value.alloc(faces).create();
                if (faces.getActualJavaType() != 11) {
                    for (int j = 1; j <= faces.getMemberCount(); j++) {
                        Value face = faces.getByIndex(j);
                        Value bounds = face.getAttribute("bounds", _rule_context);
                        Value edgeLoopBounds = Value.alloc(bounds).create();
                        if (bounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= bounds.getMemberCount(); k++) {
                                Value bound = bounds.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(_rule_context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(_rule_context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                        bound.getAttribute("bound", _rule_context).typeOfV(_rule_context)).getLogical() == 2) {
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                    bound.unset();
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                }
                            }
                        } else {
                            edgeLoopBounds.unset();
                        }
                        Value loopBounds = edgeLoopBounds;
                        Value selectedBounds = Value.alloc(loopBounds).create();
                        if (loopBounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= loopBounds.getMemberCount(); k++) {
                                Value loopBound = loopBounds.getByIndex(k);
                                Value edges = loopBound.getAttribute("bound", _rule_context)
                                        .groupReference(_rule_context, CPath.class)
                                        .getAttribute("edge_list", _rule_context);
                                Value selectedEdges = Value.alloc(edges).create();
                                if (edges.getActualJavaType() != 11) {
                                    for (int m = 1; m <= edges.getMemberCount(); m++) {
                                        Value edge = edges.getByIndex(m);
                                        // An edge is collected unless both edge_start and edge_end
                                        // have vertex_point among their type names; an edge with a
                                        // vertex point start and another kind of end vertex is
                                        // collected.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .AND(_rule_context,
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
                                                edge.getAttribute("edge_start", _rule_context).typeOfV(_rule_context)),
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
                                                edge.getAttribute("edge_end", _rule_context).typeOfV(_rule_context))))
                                                .getLogical() == 2) {
                                            selectedEdges.addMember(_rule_context, edge);
                                        } else if (edges.getDeclaredType() instanceof EArray_type) {
                                            edge.unset();
                                            selectedEdges.addMember(_rule_context, edge);
                                        }
                                    }
                                } else {
                                    selectedEdges.unset();
                                }
                                // The bound is collected when any of its edges failed the vertex
                                // test, so one such edge is enough.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedEdges),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                                    selectedBounds.addMember(_rule_context, loopBound);
                                } else if (loopBounds.getDeclaredType() instanceof EArray_type) {
                                    loopBound.unset();
                                    selectedBounds.addMember(_rule_context, loopBound);
                                }
                            }
                        } else {
                            selectedBounds.unset();
                        }
                        // A face is collected only if it is a subface and at least one of its
                        // edge-loop bounds holds a collected edge.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(_rule_context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_rule_context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.SUBFACE", "AUTOMOTIVE_DESIGN"),
                                face.typeOfV(_rule_context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedBounds),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
                            selectedFaces.addMember(_rule_context, face);
                        } else if (faces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            selectedFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    selectedFaces.unset();
                }
                // A shell is collected when any of its faces was collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result compares sizeOfExt0 of selectedShells with 0; a shell whose only subface has
        // all edges on vertex points at both ends is not collected, giving size 0 and a true
        // comparison.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // The parent face set of each connected_face_sub_set must consist of advanced faces.
    public int  rManifold_subsurface_shape_representationWr5(SdaiContext _rule_context) throws SdaiException {
        // Works on each sub-set's parent_face_set rather than its own faces, and reads the
        // parent's faces twice to build two separate collections.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                // parent_face_set and then cfs_faces are read by attribute name directly, without
                // the groupReference step the other rules use for cfs_faces.
                Value parentFaces = shell.getAttribute("parent_face_set", _rule_context).getAttribute("cfs_faces", _rule_context);
                // Collects the parent faces for which the advanced-face function fails, the same
                // check the first rule applies to the sub-set's own faces.
                Value failingFaces = Value.alloc(parentFaces).create();
                if (parentFaces.getActualJavaType() != 11) {
                    for (int j = 1; j <= parentFaces.getMemberCount(); j++) {
                        Value face = parentFaces.getByIndex(j);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(new FAdvanced_face_properties().run(_rule_context, face)).getLogical() == 2) {
                            failingFaces.addMember(_rule_context, face);
                        } else if (parentFaces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            failingFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    failingFaces.unset();
                }
                // The parent faces are read again for a second, independent filter; this one only
                // looks at type names, not at FAdvanced_face_properties.
                Value parentFaceList = shell.getAttribute("parent_face_set", _rule_context).getAttribute("cfs_faces", _rule_context);
                Value nonAdvancedFaces = Value.alloc(parentFaceList).create();
                if (parentFaceList.getActualJavaType() != 11) {
                    for (int j = 1; j <= parentFaceList.getMemberCount(); j++) {
                        Value face = parentFaceList.getByIndex(j);
                        // Collects parent faces whose type names do not include advanced_face; a
                        // parent made entirely of advanced faces leaves this collection empty.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_rule_context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(_rule_context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"), face.typeOfV(_rule_context)))
                                .getLogical() == 2) {
                            nonAdvancedFaces.addMember(_rule_context, face);
                        } else if (parentFaceList.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            nonAdvancedFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    nonAdvancedFaces.unset();
                }
                // A shell is collected unless either its parent is itself a connected_face_sub_set
                // with no failing faces, or the parent has no non-advanced faces; OR means meeting
                // either condition is enough to keep the shell out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .OR(_rule_context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(_rule_context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"),
                        shell.getAttribute("parent_face_set", _rule_context).typeOfV(_rule_context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(failingFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonAdvancedFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result compares the count of collected shells with 0; if every sub-set's parent
        // passes one of the two conditions, the count is 0 and the comparison holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Edge geometry in subface edge loops must be exactly one of the allowed curve types.
    public int  rManifold_subsurface_shape_representationWr10(SdaiContext _rule_context) throws SdaiException {
        // Shares the shell, face and edge-loop walk of the subface rules; the innermost test is on
        // which curve type each edge's geometry has.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                Value faces = shell.groupReference(_rule_context, CConnected_face_set.class)
                        .getAttribute("cfs_faces", _rule_context);
                Value selectedFaces = Value.alloc(faces).create();
                if (faces.getActualJavaType() != 11) {
                    for (int j = 1; j <= faces.getMemberCount(); j++) {
                        Value face = faces.getByIndex(j);
                        Value bounds = face.getAttribute("bounds", _rule_context);
                        Value edgeLoopBounds = Value.alloc(bounds).create();
                        if (bounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= bounds.getMemberCount(); k++) {
                                Value bound = bounds.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(_rule_context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(_rule_context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                        bound.getAttribute("bound", _rule_context).typeOfV(_rule_context)).getLogical() == 2) {
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                    bound.unset();
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                }
                            }
                        } else {
                            edgeLoopBounds.unset();
                        }
                        Value loopBounds = edgeLoopBounds;
                        Value selectedBounds = Value.alloc(loopBounds).create();
                        if (loopBounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= loopBounds.getMemberCount(); k++) {
                                Value loopBound = loopBounds.getByIndex(k);
                                Value edges = loopBound.getAttribute("bound", _rule_context)
                                        .groupReference(_rule_context, CPath.class)
                                        .getAttribute("edge_list", _rule_context);
                                Value selectedEdges = Value.alloc(edges).create();
                                if (edges.getActualJavaType() != 11) {
                                    for (int m = 1; m <= edges.getMemberCount(); m++) {
                                        Value edge = edges.getByIndex(m);
                                        // A new aggregate of five curve type names is built for
                                        // every edge; its contents never change between edges, but
                                        // it is rebuilt inside the loop.
                                        Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        curveTypes.addMember(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.LINE", "AUTOMOTIVE_DESIGN"));
                                        curveTypes.addMember(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.CONIC", "AUTOMOTIVE_DESIGN"));
                                        curveTypes.addMember(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.POLYLINE", "AUTOMOTIVE_DESIGN"));
                                        curveTypes.addMember(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.SURFACE_CURVE", "AUTOMOTIVE_DESIGN"));
                                        curveTypes.addMember(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.B_SPLINE_CURVE", "AUTOMOTIVE_DESIGN"));
                                        // The geometry's type names are intersected with the five
                                        // names, and the edge is collected when the intersection
                                        // size is not 1; a line gives 1 and is kept out, a
                                        // geometry matching none of the five gives 0 and is
                                        // collected.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(_rule_context,
                                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                .sizeOf(Value.alloc().mulOrIntersect(_rule_context, curveTypes,
                                                edge.getAttribute("edge_element", _rule_context)
                                                .groupReference(_rule_context, CEdge_curve.class)
                                                .getAttribute("edge_geometry", _rule_context).typeOfV(_rule_context))),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1))).getLogical()
                                                == 2) {
                                            selectedEdges.addMember(_rule_context, edge);
                                        } else if (edges.getDeclaredType() instanceof EArray_type) {
                                            edge.unset();
                                            selectedEdges.addMember(_rule_context, edge);
                                        }
                                    }
                                } else {
                                    selectedEdges.unset();
                                }
                                // The bound is collected when at least one edge fails the
                                // curve-type test.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedEdges),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                                    selectedBounds.addMember(_rule_context, loopBound);
                                } else if (loopBounds.getDeclaredType() instanceof EArray_type) {
                                    loopBound.unset();
                                    selectedBounds.addMember(_rule_context, loopBound);
                                }
                            }
                        } else {
                            selectedBounds.unset();
                        }
                        // A face counts only if it is a subface and has a collected bound; edges
                        // of ordinary faces are never examined for this rule.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(_rule_context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_rule_context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.SUBFACE", "AUTOMOTIVE_DESIGN"),
                                face.typeOfV(_rule_context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedBounds),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
                            selectedFaces.addMember(_rule_context, face);
                        } else if (faces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            selectedFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    selectedFaces.unset();
                }
                // A shell is collected when any of its faces was collected, which passes one bad
                // edge all the way up.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result compares the count of collected shells with 0; a single edge on geometry of
        // none of the five types inside a subface loop gives a count of 1 and a false comparison.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Every item must be exactly one of connected_face_sub_set, mapped_item or axis2_placement_3d.
    public int  rManifold_subsurface_shape_representationWr1(SdaiContext _rule_context) throws SdaiException {
        // Unlike the earlier two-name rule, every item must pass: items that fail are collected
        // and the rule requires that collection to be empty.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value selectedItems = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The three allowed type names are placed in a new aggregate for each item before
                // intersecting with that item's type names.
                Value itemTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                itemTypes.addMember(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"));
                itemTypes.addMember(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                itemTypes.addMember(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.AXIS2_PLACEMENT_3D", "AUTOMOTIVE_DESIGN"));
                // An item is collected when the intersection size is not 1; an axis2_placement_3d
                // alone gives 1 and passes, while an item matching none of the three names gives 0
                // and is collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc().mulOrIntersect(_rule_context, itemTypes, item.typeOfV(_rule_context))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1))).getLogical() == 2) {
                    selectedItems.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    selectedItems.addMember(_rule_context, item);
                }
            }
        } else {
            selectedItems.unset();
        }
        // The result compares sizeOfExt0 of the collected items with 0; a representation whose
        // items each match exactly one name yields size 0 and a true comparison.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Every connected_face_sub_set must be an open_shell.
    public int  rManifold_subsurface_shape_representationWr4(SdaiContext _rule_context) throws SdaiException {
        // Reuses the sub-set filter and then tests each selected shell's own type names, without
        // going down to faces or edges.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                // A sub-set is collected when open_shell is not among its type names; a sub-set
                // that is also an open shell is left out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.OPEN_SHELL", "AUTOMOTIVE_DESIGN"),
                        shell.typeOfV(_rule_context))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result compares sizeOfExt0 of the collected sub-sets with 0, so one sub-set that is
        // not an open shell makes the comparison false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Edge elements in subface edge loops must be edge curves or subedges.
    public int  rManifold_subsurface_shape_representationWr7(SdaiContext _rule_context) throws SdaiException {
        // Walks down to the edges of subface edge loops and checks what kind of element each edge
        // rests on.
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                Value faces = shell.groupReference(_rule_context, CConnected_face_set.class)
                        .getAttribute("cfs_faces", _rule_context);
                Value selectedFaces = Value.alloc(faces).create();
                if (faces.getActualJavaType() != 11) {
                    for (int j = 1; j <= faces.getMemberCount(); j++) {
                        Value face = faces.getByIndex(j);
                        Value bounds = face.getAttribute("bounds", _rule_context);
                        Value edgeLoopBounds = Value.alloc(bounds).create();
                        if (bounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= bounds.getMemberCount(); k++) {
                                Value bound = bounds.getByIndex(k);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(_rule_context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(_rule_context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                        bound.getAttribute("bound", _rule_context).typeOfV(_rule_context)).getLogical() == 2) {
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                    bound.unset();
                                    edgeLoopBounds.addMember(_rule_context, bound);
                                }
                            }
                        } else {
                            edgeLoopBounds.unset();
                        }
                        Value loopBounds = edgeLoopBounds;
                        Value selectedBounds = Value.alloc(loopBounds).create();
                        if (loopBounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= loopBounds.getMemberCount(); k++) {
                                Value loopBound = loopBounds.getByIndex(k);
                                Value edges = loopBound.getAttribute("bound", _rule_context)
                                        .groupReference(_rule_context, CPath.class)
                                        .getAttribute("edge_list", _rule_context);
                                Value selectedEdges = Value.alloc(edges).create();
                                if (edges.getActualJavaType() != 11) {
                                    for (int m = 1; m <= edges.getMemberCount(); m++) {
                                        Value edge = edges.getByIndex(m);
                                        // An edge is collected unless its edge_element has
                                        // edge_curve or subedge among its type names; OR means
                                        // either name alone is enough to keep the edge out of the
                                        // collection.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .OR(_rule_context,
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.EDGE_CURVE", "AUTOMOTIVE_DESIGN"),
                                                edge.getAttribute("edge_element", _rule_context).typeOfV(_rule_context)),
                                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(_rule_context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(_rule_context, "*.SUBEDGE", "AUTOMOTIVE_DESIGN"),
                                                edge.getAttribute("edge_element", _rule_context).typeOfV(_rule_context))))
                                                .getLogical() == 2) {
                                            selectedEdges.addMember(_rule_context, edge);
                                        } else if (edges.getDeclaredType() instanceof EArray_type) {
                                            edge.unset();
                                            selectedEdges.addMember(_rule_context, edge);
                                        }
                                    }
                                } else {
                                    selectedEdges.unset();
                                }
                                // The bound is collected when any edge in its loop was collected.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedEdges),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                                    selectedBounds.addMember(_rule_context, loopBound);
                                } else if (loopBounds.getDeclaredType() instanceof EArray_type) {
                                    loopBound.unset();
                                    selectedBounds.addMember(_rule_context, loopBound);
                                }
                            }
                        } else {
                            selectedBounds.unset();
                        }
                        // A face is collected only if it is a subface and has a collected bound.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(_rule_context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_rule_context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.SUBFACE", "AUTOMOTIVE_DESIGN"),
                                face.typeOfV(_rule_context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedBounds),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
                            selectedFaces.addMember(_rule_context, face);
                        } else if (faces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            selectedFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    selectedFaces.unset();
                }
                // A shell is collected when any of its faces was collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result compares sizeOfExt0 of the collected shells with 0; one edge whose element is
        // neither an edge curve nor a subedge makes it 1 and the comparison false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
    
    // Subface bounds must be exactly one of edge_loop or vertex_loop.
    public int  rManifold_subsurface_shape_representationWr9(SdaiContext _rule_context) throws SdaiException {
        Value items = Value.alloc(definition).set(_rule_context, this)
                .getAttribute(CRepresentation.attributeItems(null), _rule_context);
        Value subSets = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(_rule_context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(_rule_context, "*.CONNECTED_FACE_SUB_SET", "AUTOMOTIVE_DESIGN"), item.typeOfV(_rule_context))
                        .getLogical() == 2) {
                    subSets.addMember(_rule_context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    subSets.addMember(_rule_context, item);
                }
            }
        } else {
            subSets.unset();
        }
        Value shells = subSets;
        Value selectedShells = Value.alloc(shells).create();
        if (shells.getActualJavaType() != 11) {
            for (int i = 1; i <= shells.getMemberCount(); i++) {
                Value shell = shells.getByIndex(i);
                Value faces = shell.groupReference(_rule_context, CConnected_face_set.class)
                        .getAttribute("cfs_faces", _rule_context);
                Value selectedFaces = Value.alloc(faces).create();
                if (faces.getActualJavaType() != 11) {
                    for (int j = 1; j <= faces.getMemberCount(); j++) {
                        Value face = faces.getByIndex(j);
                        Value bounds = face.getAttribute("bounds", _rule_context);
                        // Unlike the edge rules, there is no edge-loop pre-filter here: every
                        // bound of every face is tested, because the test is on the loop type
                        // itself.
                        Value selectedBounds = Value.alloc(bounds).create();
                        if (bounds.getActualJavaType() != 11) {
                            for (int k = 1; k <= bounds.getMemberCount(); k++) {
                                Value bound = bounds.getByIndex(k);
                                // The two allowed loop type names are rebuilt into a new aggregate
                                // for each bound before the intersection.
                                Value loopTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                loopTypes.addMember(_rule_context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(_rule_context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"));
                                loopTypes.addMember(_rule_context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(_rule_context, "*.VERTEX_LOOP", "AUTOMOTIVE_DESIGN"));
                                // The bound is collected when its loop's type names share not
                                // exactly one name with the two allowed; an edge loop gives 1 and
                                // passes, while a loop of neither kind gives 0 and is collected.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(_rule_context,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                                        .sizeOf(Value.alloc()
                                        .mulOrIntersect(_rule_context, loopTypes,
                                        bound.getAttribute("bound", _rule_context).typeOfV(_rule_context))),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 1))).getLogical() == 2) {
                                    selectedBounds.addMember(_rule_context, bound);
                                } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                    bound.unset();
                                    selectedBounds.addMember(_rule_context, bound);
                                }
                            }
                        } else {
                            selectedBounds.unset();
                        }
                        // Only subfaces are collected, and only when at least one of their bounds
                        // failed the loop-type test.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(_rule_context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(_rule_context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(_rule_context, "*.SUBFACE", "AUTOMOTIVE_DESIGN"),
                                face.typeOfV(_rule_context)),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedBounds),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0)))).getLogical() == 2) {
                            selectedFaces.addMember(_rule_context, face);
                        } else if (faces.getDeclaredType() instanceof EArray_type) {
                            face.unset();
                            selectedFaces.addMember(_rule_context, face);
                        }
                    }
                } else {
                    selectedFaces.unset();
                }
                // A shell is collected when any of its faces was collected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedFaces),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical() == 2) {
                    selectedShells.addMember(_rule_context, shell);
                } else if (shells.getDeclaredType() instanceof EArray_type) {
                    shell.unset();
                    selectedShells.addMember(_rule_context, shell);
                }
            }
        } else {
            selectedShells.unset();
        }
        // The result compares sizeOfExt0 of the collected shells with 0; a subface with a bound
        // that is neither an edge loop nor a vertex loop makes it 1 and the comparison false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(_rule_context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(_rule_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_rule_context, selectedShells),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(_rule_context, 0))).getLogical();
    }
}
