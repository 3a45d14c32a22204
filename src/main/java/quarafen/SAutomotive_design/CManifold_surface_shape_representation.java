/*
 * Declares the entity class for a manifold surface shape representation in the AUTOMOTIVE_DESIGN
 * schema, built on the general shape representation. It binds the class to its dictionary
 * definition and moves the inherited name, items and context_of_items between fields and
 * complex-entity values. The derived id and description are computed by function objects, and
 * reverse lookups run through the items and context attributes. Each rule method wraps this
 * instance in a Value, reads its items and narrows them level by level (shell models, shells,
 * faces, face bounds, edges or vertices), collecting offending members into nested collections of
 * bad members. A bad member at any level marks its parent as bad, and the method returns the
 * logical result of comparing the outermost bad count with zero, or for the second rule the count
 * of good items with zero.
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
 * Declares no stored attributes of its own: name, items and contextOfItems used below are
 * inherited, and this class adds the dictionary binding, derived id and description access, and
 * the where-rule methods.
 */
public class CManifold_surface_shape_representation extends CShape_representation
 implements EManifold_surface_shape_representation
{
    /**
     * Resolved once when the class loads, from this class and SAutomotive_design.ss;
     * getInstanceType, both usedin helpers and every Value.alloc(definition) in the
     * derived-attribute and rule methods use this same object.
     */
    public static final CEntity_definition definition = initEntityDefinition(CManifold_surface_shape_representation.class, SAutomotive_design.ss);

    /**
     * Returns the shared static definition, so every instance of this class reports one identical
     * entity type.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }

    /**
     * Only delegates to the parent; this class declares no reference fields of its own, so there
     * is nothing here to redirect beyond what the parent handles.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity)
         throws SdaiException
    {
        super.changeReferences(oldEntity, newEntity);
    }

    /**
     * Finds, within domain, instances of this entity type whose items attribute references
     * instance, puts them into result and returns whatever makeUsedin returns; the type argument
     * is not read and only selects this overload. instance must be a CEntity or the cast throws
     * ClassCastException.
     */
    public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity result)
         throws SdaiException
    {
        return ((CEntity)instance).makeUsedin(definition, itemsAttribute, domain, result);
    }

    /**
     * Same lookup as usedinItems but through contextOfItemsAttribute, so it finds instances of
     * this type whose context_of_items is the given context instead of whose items contain a given
     * item.
     */
    public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity result)
         throws SdaiException
    {
        return ((CEntity)instance).makeUsedin(definition, contextOfItemsAttribute, domain, result);
    }

    /**
     * Never reports whether id is set: it throws SdaiException with code 500 on every call, so
     * callers must read id through getId rather than testing it first.
     */
    public boolean testId(ERepresentation type)
         throws SdaiException
    {
        throw (new SdaiException(500));
    }

    /**
     * Computes id rather than reading a field: this instance is wrapped in a Value typed by
     * definition and passed with context to a new FGet_id_value, whose result Value is returned
     * unchanged.
     */
    public Value getId(ERepresentation type, SdaiContext context)
         throws SdaiException
    {
        return (new FGet_id_value()).run(context, (Value.alloc(definition)).set(context, this));
    }

    public String getId(ERepresentation type)
         throws SdaiException
    {
        // Finds a context by walking from the instance's model to its repository and session,
        // passes null for the type argument that the two-argument form never reads, and converts
        // the derived Value to a String.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    /**
     * Returns the inherited idAttribute whatever the argument is.
     */
    public static EAttribute attributeId(ERepresentation type)
         throws SdaiException
    {
        return idAttribute;
    }

    /**
     * Like testId, throws code 500 on every call, so description can only be read through
     * getDescription.
     */
    public boolean testDescription(ERepresentation type)
         throws SdaiException
    {
        throw (new SdaiException(500));
    }

    /**
     * Runs a fresh FGet_description_value on a Value wrapping this instance; nothing is cached, so
     * each call evaluates the function again.
     */
    public Value getDescription(ERepresentation type, SdaiContext context)
         throws SdaiException
    {
        return (new FGet_description_value()).run(context, (Value.alloc(definition)).set(context, this));
    }

    public String getDescription(ERepresentation type)
         throws SdaiException
    {
        // Obtains the SdaiContext through model, repository and session before delegating, then
        // returns the String form of the derived Value.
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    /**
     * Returns the inherited descriptionAttribute; the argument is not read.
     */
    public static EAttribute attributeDescription(ERepresentation type)
         throws SdaiException
    {
        return descriptionAttribute;
    }

    /**
     * Loads the inherited attributes from a complex-entity value, or clears them when cv is null.
     * Only entityValues[1] is read, with positions 0, 1 and 2 holding name, items and
     * context_of_items, the same layout getAll writes.
     */
    protected void setAll(ComplexEntityValue cv)
         throws SdaiException
    {
        if(cv == null)
        {
            name = null;
            // items is emptied with unsetAll only when it is a CAggregate, so its members are
            // unset through the aggregate before the field itself is dropped.
            if(items instanceof CAggregate)
                items.unsetAll();
            items = null;
            // contextOfItems takes whatever unset_instance returns for the old reference, instead
            // of simply being nulled like name and items.
            contextOfItems = unset_instance(contextOfItems);
            return;
        } else
        {
            // Position 0 of entityValues[1] supplies the name string.
            name = cv.entityValues[1].getString(0);
            // The aggregate comes from getInstanceAggregate with itemsAttribute and this instance,
            // then is cast to ARepresentation_item; an aggregate of another class would fail the
            // cast.
            items = (ARepresentation_item)cv.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
            // Position 2 supplies the context reference, resolved with this instance and
            // contextOfItemsAttribute.
            contextOfItems = cv.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
            return;
        }
    }

    /**
     * Mirror of setAll writing the same three positions of entityValues[1]; if either method
     * changes its layout the other has to change with it.
     */
    protected void getAll(ComplexEntityValue cv)
         throws SdaiException
    {
        cv.entityValues[1].setString(0, name);
        cv.entityValues[1].setInstanceAggregate(1, items);
        cv.entityValues[1].setInstance(2, contextOfItems);
    }

    // Vertex loops of faces that are not advanced faces must have a vertex_point as loop vertex.
    public int rManifold_surface_shape_representationWr13(SdaiContext context)
         throws SdaiException
    {
        // Wraps this instance in a Value typed by definition and reads items through the attribute
        // object CRepresentation.attributeItems supplies; every level checked below is derived
        // from this aggregate.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // shellModels is a fresh collection shaped after items; only members whose type set
        // includes SHELL_BASED_SURFACE_MODEL are added, so mapped items and placements never reach
        // the nested checks.
        Value shellModels = Value.alloc(items).create();
        // When items has actual Java type 11 the scan is skipped and shellModels is unset instead
        // of left empty; the same guard precedes every nested loop in this class.
        if (items.getActualJavaType() != 11) {
            // Members are read one-based, from 1 through getMemberCount inclusive.
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // IN looks for the type-name string, built from the pattern and the schema name
                // AUTOMOTIVE_DESIGN, among item.typeOfV; only a logical result of exactly 2 keeps
                // the item.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            // An items value of type code 11 leaves shellModels unset, and badModels below then
            // takes the matching unset branch through its own guard.
            shellModels.unset();
        }
        // badModels collects each shell model with at least one bad shell; its size alone decides
        // the returned value.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // The model is read through a CShell_based_surface_model view to get
                // sbsm_boundary; badShells is rebuilt for every model so counts never carry from
                // one model into the next.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Each shell is read through a CConnected_face_set view to get cfs_faces,
                        // and badFaces is rebuilt per shell in the same way.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // bounds is read by name from the face; vertexBounds then keeps
                                // the bounds whose bound attribute has VERTEX_LOOP among its
                                // types, so edge loops play no part here.
                                Value bounds = face.getAttribute("bounds", context);
                                Value vertexBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.VERTEX_LOOP", "AUTOMOTIVE_DESIGN"),
                                                bound.getAttribute("bound", context).typeOfV(context)).getLogical()
                                                == 2) {
                                            vertexBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            vertexBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    vertexBounds.unset();
                                }
                                // badBounds receives the vertex-loop bounds whose loop vertex
                                // lacks VERTEX_POINT among its types; NOT wraps the IN test, so a
                                // bound is added when that negation yields 2.
                                Value badBounds = Value.alloc(vertexBounds).create();
                                if (vertexBounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= vertexBounds.getMemberCount(); i3++) {
                                        Value bound = vertexBounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
                                                bound.groupReference(context, CVertex_loop.class)
                                                .getAttribute("loop_vertex", context).typeOfV(context))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (vertexBounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // A face is flagged only when NOT(advanced OR size(badBounds)=0)
                                // yields 2. Example: a face that is not an ADVANCED_FACE, with one
                                // vertex loop whose loop vertex lacks VERTEX_POINT, has
                                // size(badBounds)=1, so neither OR operand holds and the face is
                                // flagged; an ADVANCED_FACE is never flagged, whatever its bounds.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A shell becomes bad once its badFaces count differs from 0; one flagged
                        // face among many is enough.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // Same escalation one level up: any bad shell marks its whole model as bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Returns the logical of sizeOfExt0(badModels) = 0. Example: two shell models, the second
        // holding one flagged face, give badModels of size 1 and 1 = 0 does not hold; with no
        // shell models among items badModels stays empty and the comparison is 0 = 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Every face of the shell boundaries must be a face_surface.
    public int rManifold_surface_shape_representationWr5(SdaiContext context)
         throws SdaiException
    {
        // Reads items exactly as the other rules do; only shell-based members are inspected
        // afterwards, so no other kind of item can make this check fail.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Filters items down to SHELL_BASED_SURFACE_MODEL members, unsetting and keeping
        // non-matching slots when items is declared as an array.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels, badShells and badFaces form a three-level chain here; unlike the bound-level
        // rules there is no level below faces.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // sbsm_boundary of each model is read through a CShell_based_surface_model view
                // and scanned shell by shell.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // cfs_faces of each shell comes through a CConnected_face_set view;
                        // badFaces starts fresh for each shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // Every face is tested with no ADVANCED_FACE exemption: it is
                                // flagged when NOT of IN over FACE_SURFACE yields 2. Example: a
                                // face whose type set includes FACE_SURFACE passes the IN test and
                                // is not flagged, while a face lacking it is flagged.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.FACE_SURFACE", "AUTOMOTIVE_DESIGN"), face.typeOfV(context)))
                                        .getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A nonzero badFaces count marks the shell bad.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // A nonzero badShells count marks the model bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) compares equal to 0, so a single face lacking
        // FACE_SURFACE in any shell of any model is enough to fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Edges in edge loops of faces that are not advanced faces must be edge_curves.
    public int rManifold_surface_shape_representationWr8(SdaiContext context)
         throws SdaiException
    {
        // Same entry point as the other shell rules; this one descends five levels: model, shell,
        // face, edge-loop bound, edge.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Only SHELL_BASED_SURFACE_MODEL items are kept for the descent, with array slots
        // preserved by unsetting.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels will hold the models that contain a shell with a flagged face.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // sbsm_boundary gives the shells of each model; badShells is local to that model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // cfs_faces gives the faces of each shell; badFaces is local to that
                        // shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // edgeBounds keeps the face bounds whose bound attribute has
                                // EDGE_LOOP among its types; vertex loops and other bounds are
                                // left out of this check.
                                Value bounds = face.getAttribute("bounds", context);
                                Value edgeBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                                bound.getAttribute("bound", context).typeOfV(context)).getLogical()
                                                == 2) {
                                            edgeBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    edgeBounds.unset();
                                }
                                // badBounds holds the edge-loop bounds that contain at least one
                                // flagged edge.
                                Value badBounds = Value.alloc(edgeBounds).create();
                                if (edgeBounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= edgeBounds.getMemberCount(); i3++) {
                                        Value bound = edgeBounds.getByIndex(i3);
                                        // edge_list is read through a CPath view of the collected
                                        // bound member; badEdges is rebuilt for each bound.
                                        Value edges = bound.groupReference(context, CPath.class)
                                                .getAttribute("edge_list", context);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != 11) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                // An edge is flagged when its edge_element does not
                                                // have EDGE_CURVE among its types, that is, when NOT
                                                // of the IN test yields 2.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.EDGE_CURVE", "AUTOMOTIVE_DESIGN"),
                                                        edge.getAttribute("edge_element", context).typeOfV(context)))
                                                        .getLogical() == 2) {
                                                    badEdges.addMember(context, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(context, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A bound is bad once its badEdges count is not 0.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (edgeBounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // A face is flagged when it is not an ADVANCED_FACE and has any
                                // bad bound. Example: a non-advanced face with two edge loops, one
                                // of which has a single edge element that is not an EDGE_CURVE,
                                // gives size(badBounds)=1 and is flagged; the same loops on an
                                // ADVANCED_FACE are ignored.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // Any flagged face makes the shell bad.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // Any bad shell makes the model bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when no model reached badModels, compared through sizeOfExt0 like the other
        // shell rules.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Edge geometry in edge loops of faces that are not advanced faces must pass msf_curve_check.
    public int rManifold_surface_shape_representationWr10(SdaiContext context)
         throws SdaiException
    {
        // Uses the same five-level descent as the EDGE_CURVE type check, but tests each edge with
        // FMsf_curve_check instead of a type name.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // SHELL_BASED_SURFACE_MODEL members of items, with array slots preserved by unsetting.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels gathers models that contain any shell with a flagged face.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells from sbsm_boundary through a CShell_based_surface_model view; a new
                // badShells per model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Faces from cfs_faces through a CConnected_face_set view; a new badFaces
                        // per shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // edgeBounds keeps the bounds whose bound attribute has EDGE_LOOP
                                // among its types.
                                Value bounds = face.getAttribute("bounds", context);
                                Value edgeBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                                bound.getAttribute("bound", context).typeOfV(context)).getLogical()
                                                == 2) {
                                            edgeBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    edgeBounds.unset();
                                }
                                // badBounds collects the edge-loop bounds that hold any edge
                                // failing the curve check.
                                Value badBounds = Value.alloc(edgeBounds).create();
                                if (edgeBounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= edgeBounds.getMemberCount(); i3++) {
                                        Value bound = edgeBounds.getByIndex(i3);
                                        // edge_list is read through a CPath view of each collected
                                        // bound member.
                                        Value edges = bound.groupReference(context, CPath.class)
                                                .getAttribute("edge_list", context);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != 11) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                // A new FMsf_curve_check runs for each edge on the
                                                // edge_geometry of its edge_element, read through a
                                                // CEdge_curve view; the edge is flagged when NOT of
                                                // that result yields 2.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(new FMsf_curve_check().run(context,
                                                        edge.getAttribute("edge_element", context)
                                                        .groupReference(context, CEdge_curve.class)
                                                        .getAttribute("edge_geometry", context))).getLogical() == 2) {
                                                    badEdges.addMember(context, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(context, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A bound with any flagged edge goes into badBounds.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (edgeBounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // ADVANCED_FACE faces are exempt; any other face is flagged once
                                // size(badBounds) is not 0.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A shell with any flagged face is added to badShells.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // A model with any bad shell is added to badModels.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // At least one item must be a shell_based_surface_model or a mapped_item.
    public int rManifold_surface_shape_representationWr2(SdaiContext context)
         throws SdaiException
    {
        // Looks only at the items themselves and counts good ones instead of collecting bad ones.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // matching gathers the items whose type set contains exactly one of the two allowed names.
        Value matching = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // allowedTypes is a generic aggregate rebuilt for each item from the two type-name
                // strings and not changed after those two additions.
                Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                allowedTypes.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"));
                allowedTypes.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                // mulOrIntersect intersects allowedTypes with item.typeOfV and the size must equal
                // 1. Example: an item typed only MAPPED_ITEM gives 1 and matches; a complex item
                // carrying both allowed names gives 2 and does not; an AXIS2_PLACEMENT_3D gives 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc().mulOrIntersect(context, allowedTypes, item.typeOfV(context))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                    matching.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    matching.addMember(context, item);
                }
            }
        } else {
            matching.unset();
        }
        // Returns the logical of sizeOf(matching) > 0: items [placement, mapped item] give 1 and
        // the test holds, placements alone give 0 and it fails. sizeOf is used here where the
        // shell rules use sizeOfExt0 for their final count.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Edges in edge loops of faces that are not advanced faces must start and end at vertex_points.
    public int rManifold_surface_shape_representationWr11(SdaiContext context)
         throws SdaiException
    {
        // Same five-level descent as the edge checks, here testing both vertices of each edge
        // element.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Keeps the SHELL_BASED_SURFACE_MODEL items for the descent.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels ends up holding models with any edge whose ends fail the vertex test.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells come from sbsm_boundary of each model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Faces come from cfs_faces of each shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // edgeBounds keeps the bounds whose bound attribute has EDGE_LOOP
                                // among its types.
                                Value bounds = face.getAttribute("bounds", context);
                                Value edgeBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                                bound.getAttribute("bound", context).typeOfV(context)).getLogical()
                                                == 2) {
                                            edgeBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    edgeBounds.unset();
                                }
                                // badBounds collects edge loops holding any edge whose ends are
                                // not both vertex points.
                                Value badBounds = Value.alloc(edgeBounds).create();
                                if (edgeBounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= edgeBounds.getMemberCount(); i3++) {
                                        Value bound = edgeBounds.getByIndex(i3);
                                        // edge_list through a CPath view of each collected bound.
                                        Value edges = bound.groupReference(context, CPath.class)
                                                .getAttribute("edge_list", context);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != 11) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                // edge_element is read twice, once for edge_start
                                                // and once for edge_end; the edge is flagged when
                                                // NOT of the AND of the two IN tests yields 2.
                                                // Example: a VERTEX_POINT start with an end lacking
                                                // that type makes the AND false and the edge is
                                                // flagged; two vertex points make it true and the
                                                // edge passes.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .AND(context,
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
                                                        edge.getAttribute("edge_element", context)
                                                        .getAttribute("edge_start", context).typeOfV(context)),
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.VERTEX_POINT", "AUTOMOTIVE_DESIGN"),
                                                        edge.getAttribute("edge_element", context)
                                                        .getAttribute("edge_end", context).typeOfV(context))))
                                                        .getLogical() == 2) {
                                                    badEdges.addMember(context, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(context, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A bound is bad as soon as one of its edges was flagged.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (edgeBounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // Non-advanced faces with a bad bound are flagged; advanced faces
                                // are skipped whatever their edges.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // Any flagged face marks the shell.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // Any bad shell marks the model.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Mapped items must map a manifold_surface_shape_representation that holds shell_based_surface_models.
    public int rManifold_surface_shape_representationWr3(SdaiContext context)
         throws SdaiException
    {
        // Works on mapped items instead of shell models and follows each one into the
        // representation it maps.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // mappedItems keeps the items whose type set includes MAPPED_ITEM.
        Value mappedItems = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"),
                        item.typeOfV(context)).getLogical() == 2) {
                    mappedItems.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    mappedItems.addMember(context, item);
                }
            }
        } else {
            mappedItems.unset();
        }
        // badMappedItems collects mapped items whose target fails either of the two conditions
        // tested below.
        Value badMappedItems = Value.alloc(mappedItems).create();
        if (mappedItems.getActualJavaType() != 11) {
            for (int i = 1; i <= mappedItems.getMemberCount(); i++) {
                Value mappedItem = mappedItems.getByIndex(i);
                // sourceItems follows mapping_source, then mapped_representation, then items, the
                // first step read through a CMapped_item view; the same chain up to
                // mapped_representation is evaluated again for the type test below.
                Value sourceItems = mappedItem.groupReference(context, CMapped_item.class)
                        .getAttribute("mapping_source", context)
                        .getAttribute("mapped_representation", context).getAttribute("items", context);
                // shellModels is rebuilt per mapped item and holds the SHELL_BASED_SURFACE_MODEL
                // members of the mapped representation's items.
                Value shellModels = Value.alloc(sourceItems).create();
                if (sourceItems.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= sourceItems.getMemberCount(); i1++) {
                        Value sourceItem = sourceItems.getByIndex(i1);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"),
                                sourceItem.typeOfV(context)).getLogical() == 2) {
                            shellModels.addMember(context, sourceItem);
                        } else if (sourceItems.getDeclaredType() instanceof EArray_type) {
                            sourceItem.unset();
                            shellModels.addMember(context, sourceItem);
                        }
                    }
                } else {
                    shellModels.unset();
                }
                // A mapped item is flagged when NOT(mapped_representation has
                // MANIFOLD_SURFACE_SHAPE_REPRESENTATION among its types AND size(shellModels) > 0)
                // yields 2. Example: a target of this type with items [shell model, placement]
                // gives 1 and passes; one holding only placements gives 0 and is flagged, as is a
                // target of any other type.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.MANIFOLD_SURFACE_SHAPE_REPRESENTATION", "AUTOMOTIVE_DESIGN"),
                        mappedItem.groupReference(context, CMapped_item.class).getAttribute("mapping_source", context)
                        .getAttribute("mapped_representation", context).typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shellModels),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                    badMappedItems.addMember(context, mappedItem);
                } else if (mappedItems.getDeclaredType() instanceof EArray_type) {
                    // Array-declared item lists keep unflagged mapped items as unset slots.
                    mappedItem.unset();
                    badMappedItems.addMember(context, mappedItem);
                }
            }
        } else {
            badMappedItems.unset();
        }
        // Passes only when no mapped item was flagged; items without mapped items give an empty
        // badMappedItems.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badMappedItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Vertex geometry of vertex loops in faces that are not advanced faces must be exactly one allowed point type.
    public int rManifold_surface_shape_representationWr14(SdaiContext context)
         throws SdaiException
    {
        // Same shell, face and bound descent as the vertex_point check, but looks one step further
        // into the vertex geometry.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Keeps SHELL_BASED_SURFACE_MODEL items, array slots unset.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels holds models with a face whose vertex-loop geometry fails the type-count test.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells from sbsm_boundary, a new badShells per model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Faces from cfs_faces, a new badFaces per shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // vertexBounds keeps bounds whose bound attribute has VERTEX_LOOP
                                // among its types.
                                Value bounds = face.getAttribute("bounds", context);
                                Value vertexBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.VERTEX_LOOP", "AUTOMOTIVE_DESIGN"),
                                                bound.getAttribute("bound", context).typeOfV(context)).getLogical()
                                                == 2) {
                                            vertexBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            vertexBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    vertexBounds.unset();
                                }
                                // badBounds collects vertex loops whose point geometry does not
                                // match exactly one allowed type.
                                Value badBounds = Value.alloc(vertexBounds).create();
                                if (vertexBounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= vertexBounds.getMemberCount(); i3++) {
                                        Value bound = vertexBounds.getByIndex(i3);
                                        // pointTypes is rebuilt for every bound from four fixed
                                        // type names.
                                        Value pointTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        pointTypes.addMember(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"));
                                        pointTypes.addMember(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.DEGENERATE_PCURVE", "AUTOMOTIVE_DESIGN"));
                                        pointTypes.addMember(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN"));
                                        pointTypes.addMember(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.POINT_ON_SURFACE", "AUTOMOTIVE_DESIGN"));
                                        // Reads loop_vertex through a CVertex_loop view, then
                                        // vertex_geometry through a CVertex_point view, and
                                        // intersects its types with pointTypes; the bound is
                                        // flagged unless the size equals 1. Example: a
                                        // CARTESIAN_POINT gives 1 and passes; geometry of a type
                                        // outside the list gives 0 and is flagged.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc()
                                                .mulOrIntersect(context, pointTypes,
                                                bound.groupReference(context, CVertex_loop.class)
                                                .getAttribute("loop_vertex", context)
                                                .groupReference(context, CVertex_point.class)
                                                .getAttribute("vertex_geometry", context).typeOfV(context))),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (vertexBounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // Advanced faces are exempt; other faces are flagged once any
                                // vertex loop is bad.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A shell with any flagged face is bad.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // A model with any bad shell is bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Each shell boundary must be exactly one of open_shell, oriented_closed_shell or closed_shell.
    public int rManifold_surface_shape_representationWr4(SdaiContext context)
         throws SdaiException
    {
        // Stops at the shell level: faces and deeper topology are not read here.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Keeps SHELL_BASED_SURFACE_MODEL items, array slots unset.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels gathers models with any shell that fails the type-count test.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells come from sbsm_boundary through a CShell_based_surface_model view.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // shellTypes is rebuilt for each shell from three fixed type names.
                        Value shellTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                        shellTypes.addMember(context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OPEN_SHELL", "AUTOMOTIVE_DESIGN"));
                        shellTypes.addMember(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.ORIENTED_CLOSED_SHELL", "AUTOMOTIVE_DESIGN"));
                        shellTypes.addMember(context,
                                Value.alloc(ExpressTypes.STRING_TYPE)
                                .set(context, "*.CLOSED_SHELL", "AUTOMOTIVE_DESIGN"));
                        // A shell is flagged unless exactly one of the three names is among its
                        // types. Example: a shell typed only OPEN_SHELL gives 1 and passes; a
                        // shell whose types include two of the names gives 2 and is flagged; a
                        // shell with none gives 0.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                .sizeOf(Value.alloc().mulOrIntersect(context, shellTypes, shell.typeOfV(context))),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // Any flagged shell makes its model bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Face geometry of faces that are not advanced faces must pass msf_surface_check.
    public int rManifold_surface_shape_representationWr6(SdaiContext context)
         throws SdaiException
    {
        // Descends only to faces; bounds and edges are not read by this check.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Keeps SHELL_BASED_SURFACE_MODEL items, array slots unset.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels gathers models with a face that fails the surface test.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells from sbsm_boundary of each model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Faces from cfs_faces of each shell through a CConnected_face_set view.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // A face is flagged when NOT(ADVANCED_FACE OR FMsf_surface_check
                                // of face_geometry) yields 2, face_geometry read through a
                                // CFace_surface view. Both OR operands are built before OR is
                                // called, so the surface check runs even for advanced faces.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        new FMsf_surface_check().run(context,
                                        face.groupReference(context, CFace_surface.class)
                                        .getAttribute("face_geometry", context))))
                                        .getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // Any flagged face marks the shell as bad.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // Any bad shell marks the model as bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Every item must be exactly one of shell_based_surface_model, mapped_item or axis2_placement_3d.
    public int rManifold_surface_shape_representationWr1(SdaiContext context)
         throws SdaiException
    {
        // Checks items directly with no descent, and every item must fit the allowed list.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // badItems gathers items whose type set does not contain exactly one of the three allowed
        // names.
        Value badItems = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // allowedTypes is rebuilt per item from three fixed names.
                Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                allowedTypes.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"));
                allowedTypes.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                allowedTypes.addMember(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT_3D", "AUTOMOTIVE_DESIGN"));
                // Flags the item unless the intersection size is 1. Example: an AXIS2_PLACEMENT_3D
                // gives 1 and passes; an item of an unlisted type gives 0 and is flagged; a
                // complex instance carrying both MAPPED_ITEM and SHELL_BASED_SURFACE_MODEL gives 2
                // and is also flagged.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc().mulOrIntersect(context, allowedTypes, item.typeOfV(context))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    badItems.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    badItems.addMember(context, item);
                }
            }
        } else {
            badItems.unset();
        }
        // Passes only when sizeOfExt0(badItems) equals 0; an empty items aggregate leaves badItems
        // empty.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badItems),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Bounds of faces that are not advanced faces must be exactly one of edge_loop or vertex_loop.
    public int rManifold_surface_shape_representationWr7(SdaiContext context)
         throws SdaiException
    {
        // Descends to face bounds and tests each bound's loop type, without going into edges or
        // vertices.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Keeps SHELL_BASED_SURFACE_MODEL items, array slots unset.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels gathers models with a face holding a bound of the wrong loop kind.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells from sbsm_boundary, a new badShells per model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Faces from cfs_faces, a new badFaces per shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                // All bounds of the face are tested here, with no pre-filter by
                                // loop type.
                                Value bounds = face.getAttribute("bounds", context);
                                Value badBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        // loopTypes is rebuilt per bound from EDGE_LOOP and
                                        // VERTEX_LOOP.
                                        Value loopTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        loopTypes.addMember(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"));
                                        loopTypes.addMember(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.VERTEX_LOOP", "AUTOMOTIVE_DESIGN"));
                                        // A bound is flagged unless exactly one of the two loop
                                        // names is among the types of its bound attribute.
                                        // Example: an edge loop gives 1 and passes; a loop of
                                        // another kind gives 0 and is flagged.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(context,
                                                Value.alloc(ExpressTypes.INTEGER_TYPE)
                                                .sizeOf(Value.alloc()
                                                .mulOrIntersect(context, loopTypes,
                                                bound.getAttribute("bound", context).typeOfV(context))),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // A non-advanced face with any flagged bound is flagged; advanced
                                // faces are skipped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // A shell with any flagged face is bad.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // A model with any bad shell is bad.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Geometry of edge curves in faces that are not advanced faces must be exactly one allowed curve type.
    public int rManifold_surface_shape_representationWr9(SdaiContext context)
         throws SdaiException
    {
        // Deepest filter chain of the edge checks: it adds an edge-curve filter between the edge
        // list and the geometry test.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Keeps SHELL_BASED_SURFACE_MODEL items, array slots unset.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels gathers models with any edge curve whose geometry fails the list test.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells from sbsm_boundary of each model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Faces from cfs_faces of each shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", context);
                                // edgeBounds keeps bounds whose bound attribute has EDGE_LOOP
                                // among its types.
                                Value edgeBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                                bound.getAttribute("bound", context).typeOfV(context)).getLogical()
                                                == 2) {
                                            edgeBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    edgeBounds.unset();
                                }
                                // badBounds collects edge loops with any flagged edge curve.
                                Value badBounds = Value.alloc(edgeBounds).create();
                                if (edgeBounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= edgeBounds.getMemberCount(); i3++) {
                                        Value bound = edgeBounds.getByIndex(i3);
                                        // edge_list is read through a CPath view of each collected
                                        // bound.
                                        Value edges = bound.groupReference(context, CPath.class)
                                                .getAttribute("edge_list", context);
                                        // curveEdges keeps only edges whose edge_element has
                                        // EDGE_CURVE among its types, so other edge elements are
                                        // skipped by this check instead of flagged.
                                        Value curveEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != 11) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .IN(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.EDGE_CURVE", "AUTOMOTIVE_DESIGN"),
                                                        edge.getAttribute("edge_element", context).typeOfV(context))
                                                        .getLogical() == 2) {
                                                    curveEdges.addMember(context, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    curveEdges.addMember(context, edge);
                                                }
                                            }
                                        } else {
                                            curveEdges.unset();
                                        }
                                        // badEdges collects, from curveEdges only, the edges whose
                                        // geometry fails the list test.
                                        Value badEdges = Value.alloc(curveEdges).create();
                                        if (curveEdges.getActualJavaType() != 11) {
                                            for (int i4 = 1; i4 <= curveEdges.getMemberCount(); i4++) {
                                                Value edge = curveEdges.getByIndex(i4);
                                                // curveTypes is rebuilt for every edge from eight
                                                // fixed type names.
                                                Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
                                                        .create();
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.B_SPLINE_CURVE", "AUTOMOTIVE_DESIGN"));
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.CONIC", "AUTOMOTIVE_DESIGN"));
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.CURVE_REPLICA", "AUTOMOTIVE_DESIGN"));
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.LINE", "AUTOMOTIVE_DESIGN"));
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.OFFSET_CURVE_3D", "AUTOMOTIVE_DESIGN"));
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.PCURVE", "AUTOMOTIVE_DESIGN"));
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.POLYLINE", "AUTOMOTIVE_DESIGN"));
                                                curveTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.SURFACE_CURVE", "AUTOMOTIVE_DESIGN"));
                                                // edge_geometry is read from edge_element through a
                                                // CEdge_curve view and its types intersected with
                                                // curveTypes; the edge is flagged unless the size is
                                                // 1. Example: a LINE gives 1 and passes; a curve
                                                // whose types include two listed names gives 2, and
                                                // an unlisted curve type gives 0, both flagged.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc()
                                                        .mulOrIntersect(context, curveTypes,
                                                        edge.getAttribute("edge_element", context)
                                                        .groupReference(context, CEdge_curve.class)
                                                        .getAttribute("edge_geometry", context).typeOfV(context))),
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))
                                                        .getLogical() == 2) {
                                                    badEdges.addMember(context, edge);
                                                } else if (curveEdges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(context, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A bound with any flagged edge is added to badBounds.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (edgeBounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // Non-advanced faces with a bad bound are flagged; advanced faces
                                // are skipped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // Any flagged face marks the shell.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // Any bad shell marks the model.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }


    // Start and end vertex geometry of edges in faces that are not advanced faces must be exactly one allowed point type.
    public int rManifold_surface_shape_representationWr12(SdaiContext context)
         throws SdaiException
    {
        // Same five-level descent as the vertex_point end check, but tests the geometry behind
        // each end vertex.
        Value items = Value.alloc(definition).set(context, this)
                .getAttribute(CRepresentation.attributeItems(null), context);
        // Keeps SHELL_BASED_SURFACE_MODEL items, array slots unset.
        Value shellModels = Value.alloc(items).create();
        if (items.getActualJavaType() != 11) {
            for (int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .IN(context,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.SHELL_BASED_SURFACE_MODEL", "AUTOMOTIVE_DESIGN"), item.typeOfV(context))
                        .getLogical() == 2) {
                    shellModels.addMember(context, item);
                } else if (items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    shellModels.addMember(context, item);
                }
            }
        } else {
            shellModels.unset();
        }
        // badModels gathers models with any edge whose end-vertex geometry fails the type-count
        // test.
        Value badModels = Value.alloc(shellModels).create();
        if (shellModels.getActualJavaType() != 11) {
            for (int i = 1; i <= shellModels.getMemberCount(); i++) {
                Value model = shellModels.getByIndex(i);
                // Shells from sbsm_boundary, a new badShells per model.
                Value shells = model.groupReference(context, CShell_based_surface_model.class)
                        .getAttribute("sbsm_boundary", context);
                Value badShells = Value.alloc(shells).create();
                if (shells.getActualJavaType() != 11) {
                    for (int i1 = 1; i1 <= shells.getMemberCount(); i1++) {
                        Value shell = shells.getByIndex(i1);
                        // Faces from cfs_faces, a new badFaces per shell.
                        Value faces = shell.groupReference(context, CConnected_face_set.class)
                                .getAttribute("cfs_faces", context);
                        Value badFaces = Value.alloc(faces).create();
                        if (faces.getActualJavaType() != 11) {
                            for (int i2 = 1; i2 <= faces.getMemberCount(); i2++) {
                                Value face = faces.getByIndex(i2);
                                Value bounds = face.getAttribute("bounds", context);
                                // edgeBounds keeps bounds whose bound attribute has EDGE_LOOP
                                // among its types.
                                Value edgeBounds = Value.alloc(bounds).create();
                                if (bounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= bounds.getMemberCount(); i3++) {
                                        Value bound = bounds.getByIndex(i3);
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .IN(context,
                                                Value.alloc(ExpressTypes.STRING_TYPE)
                                                .set(context, "*.EDGE_LOOP", "AUTOMOTIVE_DESIGN"),
                                                bound.getAttribute("bound", context).typeOfV(context)).getLogical()
                                                == 2) {
                                            edgeBounds.addMember(context, bound);
                                        } else if (bounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            edgeBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    edgeBounds.unset();
                                }
                                // badBounds collects edge loops with any flagged edge.
                                Value badBounds = Value.alloc(edgeBounds).create();
                                if (edgeBounds.getActualJavaType() != 11) {
                                    for (int i3 = 1; i3 <= edgeBounds.getMemberCount(); i3++) {
                                        Value bound = edgeBounds.getByIndex(i3);
                                        // edge_list through a CPath view of each collected bound.
                                        Value edges = bound.groupReference(context, CPath.class)
                                                .getAttribute("edge_list", context);
                                        Value badEdges = Value.alloc(edges).create();
                                        if (edges.getActualJavaType() != 11) {
                                            for (int i4 = 1; i4 <= edges.getMemberCount(); i4++) {
                                                Value edge = edges.getByIndex(i4);
                                                // startTypes and endTypes are built for every edge
                                                // with the same four names; they are separate
                                                // objects with identical content.
                                                Value startTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                                startTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"));
                                                startTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.DEGENERATE_PCURVE", "AUTOMOTIVE_DESIGN"));
                                                startTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN"));
                                                startTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.POINT_ON_SURFACE", "AUTOMOTIVE_DESIGN"));
                                                Value endTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
                                                        .create();
                                                endTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"));
                                                endTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.DEGENERATE_PCURVE", "AUTOMOTIVE_DESIGN"));
                                                endTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN"));
                                                endTypes.addMember(context,
                                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                                        .set(context, "*.POINT_ON_SURFACE", "AUTOMOTIVE_DESIGN"));
                                                // Each side follows edge_element, then edge_start or
                                                // edge_end, then vertex_geometry through a
                                                // CVertex_point view, and needs an intersection of
                                                // size 1; the edge is flagged when NOT of the AND
                                                // yields 2. Example: start geometry CARTESIAN_POINT
                                                // gives 1 but end geometry outside the list gives 0,
                                                // so the AND is false and the edge is flagged.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc()
                                                        .mulOrIntersect(context, startTypes,
                                                        edge.getAttribute("edge_element", context)
                                                        .getAttribute("edge_start", context)
                                                        .groupReference(context, CVertex_point.class)
                                                        .getAttribute("vertex_geometry", context).typeOfV(context))),
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc()
                                                        .mulOrIntersect(context, endTypes,
                                                        edge.getAttribute("edge_element", context)
                                                        .getAttribute("edge_end", context)
                                                        .groupReference(context, CVertex_point.class)
                                                        .getAttribute("vertex_geometry", context).typeOfV(context))),
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))
                                                        .getLogical() == 2) {
                                                    badEdges.addMember(context, edge);
                                                } else if (edges.getDeclaredType() instanceof EArray_type) {
                                                    edge.unset();
                                                    badEdges.addMember(context, edge);
                                                }
                                            }
                                        } else {
                                            badEdges.unset();
                                        }
                                        // A bound with any flagged edge is bad.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badEdges),
                                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical()
                                                == 2) {
                                            badBounds.addMember(context, bound);
                                        } else if (edgeBounds.getDeclaredType() instanceof EArray_type) {
                                            bound.unset();
                                            badBounds.addMember(context, bound);
                                        }
                                    }
                                } else {
                                    badBounds.unset();
                                }
                                // Non-advanced faces with a bad bound are flagged; advanced faces
                                // are skipped.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .OR(context,
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .IN(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE)
                                        .set(context, "*.ADVANCED_FACE", "AUTOMOTIVE_DESIGN"),
                                        face.typeOfV(context)),
                                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBounds),
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                                    badFaces.addMember(context, face);
                                } else if (faces.getDeclaredType() instanceof EArray_type) {
                                    face.unset();
                                    badFaces.addMember(context, face);
                                }
                            }
                        } else {
                            badFaces.unset();
                        }
                        // Any flagged face marks the shell.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badFaces),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            badShells.addMember(context, shell);
                        } else if (shells.getDeclaredType() instanceof EArray_type) {
                            shell.unset();
                            badShells.addMember(context, shell);
                        }
                    }
                } else {
                    badShells.unset();
                }
                // Any bad shell marks the model.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badShells),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    badModels.addMember(context, model);
                } else if (shellModels.getDeclaredType() instanceof EArray_type) {
                    model.unset();
                    badModels.addMember(context, model);
                }
            }
        } else {
            badModels.unset();
        }
        // Passes only when sizeOfExt0(badModels) equals 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, badModels),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
}
