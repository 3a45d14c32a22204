/*
 * Defines the entity class for edge_based_wireframe_shape_representation in the AUTOMOTIVE_DESIGN
 * schema package, built on CShape_representation and sharing one static entity definition across
 * all instances. The attributes id and description are not stored: their getters hand the
 * instance, wrapped in a Value, to a function object and return what it computes. setAll and
 * getAll move name, items and context_of_items between the instance fields and three fixed slots
 * of a ComplexEntityValue, in the same order both ways. Each rule method WrN wraps the instance as
 * a Value, reads its items or context, filters nested aggregates by type name or check function,
 * and returns the logical code of a final comparison as an int.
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
 * The fields name, items and contextOfItems, and the static attribute handles such as
 * itemsAttribute and idAttribute, are not declared here and so come from a supertype or the
 * implemented interface; this class reads and writes them.
 */
public class CEdge_based_wireframe_shape_representation extends CShape_representation implements EEdge_based_wireframe_shape_representation {

	/**
	 * Built once when the class loads, from this class and SAutomotive_design.ss. getInstanceType
	 * returns it, the usedin helpers pass it to makeUsedin, and every rule method wraps the
	 * current instance in a Value allocated from it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CEdge_based_wireframe_shape_representation.class,SAutomotive_design.ss);

	public CEdge_based_wireframe_shape_representation() {
		super();
	}

	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}



	/**
	 * Adds nothing of its own and passes both arguments straight to the supertype, so reference
	 * changes behave exactly as they do for the parent entity.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from,to);
	}


	/**
	 * Casts item to CEntity, so a non-CEntity item fails with a ClassCastException before any
	 * search. It then calls makeUsedin with this entity's definition and the items attribute, so
	 * only references held through items count, and returns that call's int unchanged. domain and
	 * result are passed through as given.
	 */
	public static int usedinItems(ERepresentation type, ERepresentation_item item, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)item).makeUsedin(definition,itemsAttribute, domain, result);
	}
	/**
	 * Works like usedinItems, but passes the context_of_items attribute, so only instances that
	 * reference item as their context are considered.
	 */
	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context item, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)item).makeUsedin(definition,contextOfItemsAttribute, domain, result);
	}


	/** id is derived here, so it can't be tested */
	public boolean testId(ERepresentation type) throws SdaiException {
		// The single statement throws SdaiException with code 500, so no caller gets a boolean
		// back. Code that needs the value must call getId instead.
		throw new SdaiException(500);
	}
	/**
	 * A new FGet_id_value is created on each call. The instance is wrapped in a Value of this
	 * entity's type and passed to run together with the given context, and the Value that run
	 * returns is handed back without change.
	 */
	public Value getId(ERepresentation type, SdaiContext sdaiContext) throws SdaiException {
		FGet_id_value implementation = new FGet_id_value();
		return implementation.run(sdaiContext,
					Value.alloc(definition).set(sdaiContext,this));
	}
	/**
	 * The context comes from the chain model, repository, session, context, so the instance must
	 * be reachable through all four links. null is passed as the type argument to reach the Value
	 * overload, and getString converts its result.
	 */
	public String getId(ERepresentation type) throws SdaiException {
		return getId(null,
					findEntityInstanceSdaiModel().getRepository().getSession().
					getSdaiContext()).getString();
	}
	/**
	 * Returns the inherited id attribute handle, which this entity treats as derived.
	 */
	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		return idAttribute;
	}


	/** description is derived here, so it can't be tested */
	public boolean testDescription(ERepresentation type) throws SdaiException {
		// Like testId, this throws code 500 whatever the state of the instance, so description can
		// only be read through getDescription.
		throw new SdaiException(500);
	}
	/**
	 * Mirrors getId, but runs a fresh FGet_description_value on the wrapped instance and returns
	 * its Value.
	 */
	public Value getDescription(ERepresentation type, SdaiContext sdaiContext) throws SdaiException {
		FGet_description_value implementation = new FGet_description_value();
		return implementation.run(sdaiContext,
					Value.alloc(definition).set(sdaiContext,this));
	}
	/**
	 * Resolves the context through the same model, repository, session chain as
	 * getId(ERepresentation), then returns the derived Value as a String.
	 */
	public String getDescription(ERepresentation type) throws SdaiException {
		return getDescription(null,
					findEntityInstanceSdaiModel().getRepository().getSession().
					getSdaiContext()).getString();
	}
	/**
	 * Returns the inherited description attribute handle.
	 */
	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		return descriptionAttribute;
	}


	/**
	 * A null argument clears all three fields. Otherwise it reads slot 0 as name, slot 1 as the
	 * items aggregate and slot 2 as context_of_items, all from the second entry of entityValues;
	 * getAll writes the same slots, so the two methods must change together.
	 */
	protected void setAll(ComplexEntityValue complex) throws SdaiException {
		if (complex == null) {
			name = null;
			// unsetAll is called on the old aggregate itself before the field loses its reference.
			// The instanceof test also skips the call when items is already null.
			if (items instanceof CAggregate) items.unsetAll();
			items = null;
			// The context field takes the return value of unset_instance instead of a plain null.
			contextOfItems = unset_instance(contextOfItems);
		} else {
			name = complex.entityValues[1].getString(0);
			// The aggregate is read with itemsAttribute and this instance as owner, and is cast to
			// ARepresentation_item.
			items = (ARepresentation_item)complex.entityValues[1].getInstanceAggregate(1,itemsAttribute,this);
			contextOfItems = complex.entityValues[1].getInstance(2,this,contextOfItemsAttribute);
		}
	}

	/**
	 * Writes name, items and context_of_items to slots 0, 1 and 2 of the second entity value,
	 * matching the order setAll reads them. id and description are derived, so they have no slot
	 * here.
	 */
	protected void getAll(ComplexEntityValue complex) throws SdaiException {
		complex.entityValues[1].setString(0,name);
		complex.entityValues[1].setInstanceAggregate(1,items);
		complex.entityValues[1].setInstance(2,contextOfItems);
	}

	/** context_of_items\geometric_representation_context.coordinate_space_dimension = 3 */
	public int rEdge_based_wireframe_shape_representationWr9(SdaiContext sdaiContext)
		throws SdaiException {
		// The instance is wrapped as a Value and its context_of_items is read. groupReference
		// views it as a geometric_representation_context so that coordinate_space_dimension can be
		// read, and that value is compared with the integer 3. Example: a context of dimension 2
		// makes equal compare 2 with 3, and the int returned is the logical code of that failed
		// comparison.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value comparison = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// This local shares its name with the field but holds the attribute read through the
		// wrapped Value, not the field itself.
		Value contextOfItems = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(
				CRepresentation.attributeContext_of_items(null),sdaiContext);
		return result.set(sdaiContext,
			comparison.equal(sdaiContext,
				contextOfItems.groupReference(sdaiContext,CGeometric_representation_context.class)
					.getAttribute(
						CGeometric_representation_context.attributeCoordinate_space_dimension(null),sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,3))).getLogical();
	}


	/** every polyline edge of the wireframe models has more than two points */
	public int rEdge_based_wireframe_shape_representationWr4(SdaiContext sdaiContext)
		throws SdaiException {
		// Items are read through the Value layer and not through the field, so the rule sees the
		// instance as the EXPRESS evaluator does.
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(
				CRepresentation.attributeItems(null),sdaiContext);
		// The filtered aggregate is created with the same aggregate type as items.
		Value models = Value.alloc(items).create();
		// The members are walked only when the actual Java type code of items differs from 11;
		// otherwise models is left unset, and the later loops are skipped in turn.
		if (items.getActualJavaType() != 11) {
			// Aggregate indices run from 1 to getMemberCount inclusive.
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// An item is kept when the qualified name EDGE_BASED_WIREFRAME_MODEL in schema
				// AUTOMOTIVE_DESIGN is among the type names from typeOfV and IN yields code 2.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_BASED_WIREFRAME_MODEL","AUTOMOTIVE_DESIGN"),
						item.typeOfV(sdaiContext)).getLogical() == 2) {
					models.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					models.addMember(sdaiContext,item);
				}
			}
		} else {
			models.unset();
		}
		Value invalidModels = Value.alloc(models).create();
		if (models.getActualJavaType() != 11) {
			for (int i = 1; i <= models.getMemberCount(); i++) {
				Value model = models.getByIndex(i);
				// groupReference views the model as an edge_based_wireframe_model so that
				// ebwm_boundary can be read by name; each boundary's ces_edges is then read
				// directly.
				Value boundaries = model.groupReference(sdaiContext,CEdge_based_wireframe_model.class)
					.getAttribute("ebwm_boundary",sdaiContext);
				Value invalidBoundaries = Value.alloc(boundaries).create();
				if (boundaries.getActualJavaType() != 11) {
					for (int j = 1; j <= boundaries.getMemberCount(); j++) {
						Value boundary = boundaries.getByIndex(j);
						Value edges = boundary.getAttribute("ces_edges",sdaiContext);
						Value polylineEdges = Value.alloc(edges).create();
						if (edges.getActualJavaType() != 11) {
							for (int k = 1; k <= edges.getMemberCount(); k++) {
								Value edge = edges.getByIndex(k);
								// An edge is kept as a polyline edge when the type names of its
								// edge_geometry, viewed as an edge_curve, include POLYLINE.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
										Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.POLYLINE","AUTOMOTIVE_DESIGN"),
										edge.groupReference(sdaiContext,CEdge_curve.class)
											.getAttribute("edge_geometry",sdaiContext).typeOfV(sdaiContext)).getLogical() == 2) {
									polylineEdges.addMember(sdaiContext,edge);
								} else if (edges.getDeclaredType() instanceof EArray_type) {
									edge.unset();
									polylineEdges.addMember(sdaiContext,edge);
								}
							}
						} else {
							polylineEdges.unset();
						}
						// shortEdges collects the polyline edges whose points count is not greater
						// than 2. Example: a polyline with 2 points gives greater(2,2) false, NOT
						// turns that into the kept case, and the edge lands here; a 3-point
						// polyline is skipped.
						Value shortEdges = Value.alloc(polylineEdges).create();
						if (polylineEdges.getActualJavaType() != 11) {
							for (int k = 1; k <= polylineEdges.getMemberCount(); k++) {
								Value edge = polylineEdges.getByIndex(k);
								Value geometry = edge.groupReference(sdaiContext,CEdge_curve.class)
									.getAttribute("edge_geometry",sdaiContext);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
										Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext,
											Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
												geometry.groupReference(sdaiContext,CPolyline.class).getAttribute("points",sdaiContext)),
											Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,2))).getLogical() == 2) {
									shortEdges.addMember(sdaiContext,edge);
								} else if (polylineEdges.getDeclaredType() instanceof EArray_type) {
									edge.unset();
									shortEdges.addMember(sdaiContext,edge);
								}
							}
						} else {
							shortEdges.unset();
						}
						// A boundary is marked invalid as soon as its shortEdges aggregate has a
						// size other than 0.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shortEdges),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
							invalidBoundaries.addMember(sdaiContext,boundary);
						} else if (boundaries.getDeclaredType() instanceof EArray_type) {
							boundary.unset();
							invalidBoundaries.addMember(sdaiContext,boundary);
						}
					}
				} else {
					invalidBoundaries.unset();
				}
				// A model is invalid when any of its boundaries was marked invalid.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidBoundaries),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
					invalidModels.addMember(sdaiContext,model);
				} else if (models.getDeclaredType() instanceof EArray_type) {
					model.unset();
					invalidModels.addMember(sdaiContext,model);
				}
			}
		} else {
			invalidModels.unset();
		}
		// The rule result is the logical code of sizeOfExt0(invalidModels) = 0. Example: one model
		// whose single boundary holds a 2-point polyline gives one invalid model, so the
		// comparison 1 = 0 fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,invalidModels),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical();
	}


	/** both vertices of every edge of the wireframe models are valid wireframe vertex points */
	public int rEdge_based_wireframe_shape_representationWr7(SdaiContext sdaiContext)
		throws SdaiException {
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(
				CRepresentation.attributeItems(null),sdaiContext);
		Value models = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_BASED_WIREFRAME_MODEL","AUTOMOTIVE_DESIGN"),
						item.typeOfV(sdaiContext)).getLogical() == 2) {
					models.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					models.addMember(sdaiContext,item);
				}
			}
		} else {
			models.unset();
		}
		// From here on the nesting matches Wr4: models, then ebwm_boundary, then ces_edges. Only
		// the per-edge test differs.
		Value invalidModels = Value.alloc(models).create();
		if (models.getActualJavaType() != 11) {
			for (int i = 1; i <= models.getMemberCount(); i++) {
				Value model = models.getByIndex(i);
				Value boundaries = model.groupReference(sdaiContext,CEdge_based_wireframe_model.class)
					.getAttribute("ebwm_boundary",sdaiContext);
				Value invalidBoundaries = Value.alloc(boundaries).create();
				if (boundaries.getActualJavaType() != 11) {
					for (int j = 1; j <= boundaries.getMemberCount(); j++) {
						Value boundary = boundaries.getByIndex(j);
						Value edges = boundary.getAttribute("ces_edges",sdaiContext);
						Value invalidEdges = Value.alloc(edges).create();
						if (edges.getActualJavaType() != 11) {
							for (int k = 1; k <= edges.getMemberCount(); k++) {
								Value edge = edges.getByIndex(k);
								// Both vertex checks run on every edge. startValid is computed
								// first, and the end check runs while the AND arguments are
								// evaluated, before AND combines them.
								Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value bothValid = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								FValid_wireframe_vertex_point startCheck = new FValid_wireframe_vertex_point();
								// edge_start is viewed as a vertex_point, and its vertex_geometry
								// is what FValid_wireframe_vertex_point receives.
								Value startValid = startCheck.run(sdaiContext,
									edge.getAttribute("edge_start",sdaiContext)
										.groupReference(sdaiContext,CVertex_point.class).getAttribute("vertex_geometry",sdaiContext));
								FValid_wireframe_vertex_point endCheck = new FValid_wireframe_vertex_point();
								Value edgeEnd = edge.getAttribute("edge_end",sdaiContext);
								// The edge counts as invalid when NOT of the AND of both checks
								// yields code 2. Example: a valid start with a failing end makes
								// the AND fail, so the edge is added.
								if (result.NOT(bothValid.AND(sdaiContext,startValid,
										endCheck.run(sdaiContext,
											edgeEnd.groupReference(sdaiContext,CVertex_point.class).getAttribute("vertex_geometry",sdaiContext))))
										.getLogical() == 2) {
									invalidEdges.addMember(sdaiContext,edge);
								} else if (edges.getDeclaredType() instanceof EArray_type) {
									edge.unset();
									invalidEdges.addMember(sdaiContext,edge);
								}
							}
						} else {
							invalidEdges.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidEdges),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
							invalidBoundaries.addMember(sdaiContext,boundary);
						} else if (boundaries.getDeclaredType() instanceof EArray_type) {
							boundary.unset();
							invalidBoundaries.addMember(sdaiContext,boundary);
						}
					}
				} else {
					invalidBoundaries.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidBoundaries),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
					invalidModels.addMember(sdaiContext,model);
				} else if (models.getDeclaredType() instanceof EArray_type) {
					model.unset();
					invalidModels.addMember(sdaiContext,model);
				}
			}
		} else {
			invalidModels.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,invalidModels),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical();
	}

	/** every edge of the wireframe models is an edge_curve */
	public int rEdge_based_wireframe_shape_representationWr3(SdaiContext sdaiContext)
		throws SdaiException {
		// Same model and boundary walk as Wr4, but the edges are not narrowed to polylines first.
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(
				CRepresentation.attributeItems(null),sdaiContext);
		Value models = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_BASED_WIREFRAME_MODEL","AUTOMOTIVE_DESIGN"),
						item.typeOfV(sdaiContext)).getLogical() == 2) {
					models.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					models.addMember(sdaiContext,item);
				}
			}
		} else {
			models.unset();
		}
		Value invalidModels = Value.alloc(models).create();
		if (models.getActualJavaType() != 11) {
			for (int i = 1; i <= models.getMemberCount(); i++) {
				Value model = models.getByIndex(i);
				Value boundaries = model.groupReference(sdaiContext,CEdge_based_wireframe_model.class)
					.getAttribute("ebwm_boundary",sdaiContext);
				Value invalidBoundaries = Value.alloc(boundaries).create();
				if (boundaries.getActualJavaType() != 11) {
					for (int j = 1; j <= boundaries.getMemberCount(); j++) {
						Value boundary = boundaries.getByIndex(j);
						Value edges = boundary.getAttribute("ces_edges",sdaiContext);
						Value invalidEdges = Value.alloc(edges).create();
						if (edges.getActualJavaType() != 11) {
							for (int k = 1; k <= edges.getMemberCount(); k++) {
								Value edge = edges.getByIndex(k);
								// Unlike Wr4, the edge's own type names are tested with no
								// groupReference. Example: an edge whose types lack EDGE_CURVE
								// makes IN fail, NOT selects it, and its boundary and model become
								// invalid.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
										Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
											Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_CURVE","AUTOMOTIVE_DESIGN"),
											edge.typeOfV(sdaiContext))).getLogical() == 2) {
									invalidEdges.addMember(sdaiContext,edge);
								} else if (edges.getDeclaredType() instanceof EArray_type) {
									edge.unset();
									invalidEdges.addMember(sdaiContext,edge);
								}
							}
						} else {
							invalidEdges.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidEdges),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
							invalidBoundaries.addMember(sdaiContext,boundary);
						} else if (boundaries.getDeclaredType() instanceof EArray_type) {
							boundary.unset();
							invalidBoundaries.addMember(sdaiContext,boundary);
						}
					}
				} else {
					invalidBoundaries.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidBoundaries),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
					invalidModels.addMember(sdaiContext,model);
				} else if (models.getDeclaredType() instanceof EArray_type) {
					model.unset();
					invalidModels.addMember(sdaiContext,model);
				}
			}
		} else {
			invalidModels.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,invalidModels),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical();
	}

	/** every mapped item maps an edge_based_wireframe_shape_representation */
	public int rEdge_based_wireframe_shape_representationWr8(SdaiContext sdaiContext)
		throws SdaiException {
		// This rule looks at mapped_item members of items and does not walk into wireframe models.
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(
				CRepresentation.attributeItems(null),sdaiContext);
		Value mappedItems = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// Only items whose type names include MAPPED_ITEM pass to the second loop.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MAPPED_ITEM","AUTOMOTIVE_DESIGN"),
						item.typeOfV(sdaiContext)).getLogical() == 2) {
					mappedItems.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					mappedItems.addMember(sdaiContext,item);
				}
			}
		} else {
			mappedItems.unset();
		}
		Value invalidItems = Value.alloc(mappedItems).create();
		if (mappedItems.getActualJavaType() != 11) {
			for (int i = 1; i <= mappedItems.getMemberCount(); i++) {
				Value mappedItem = mappedItems.getByIndex(i);
				Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value contained = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// The qualified type name is built by concatenating the schema-qualified "*."
				// prefix with the entity name, giving the same kind of name string that the other
				// rules pass to IN as a literal.
				Value typeName = Value.alloc().addOrUnionOrConcatenate(sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.","AUTOMOTIVE_DESIGN"),
					Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"EDGE_BASED_WIREFRAME_SHAPE_REPRESENTATION"));
				// The path mapping_source.mapped_representation is followed from the item viewed
				// as a mapped_item, and the item is invalid when that representation's type names
				// lack this entity's name.
				if (result.NOT(contained.IN(sdaiContext,typeName,
						mappedItem.groupReference(sdaiContext,CMapped_item.class)
							.getAttribute("mapping_source",sdaiContext)
							.getAttribute("mapped_representation",sdaiContext).typeOfV(sdaiContext))).getLogical() == 2) {
					invalidItems.addMember(sdaiContext,mappedItem);
				} else if (mappedItems.getDeclaredType() instanceof EArray_type) {
					mappedItem.unset();
					invalidItems.addMember(sdaiContext,mappedItem);
				}
			}
		} else {
			invalidItems.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,invalidItems),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical();
	}


	/** every item is exactly one of wireframe model, mapped item or axis2_placement_3d */
	public int rEdge_based_wireframe_shape_representationWr1(SdaiContext sdaiContext)
		throws SdaiException {
		// Unlike the other item rules, this one tests every member of items directly, with no
		// prefilter.
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(CRepresentation.attributeItems(null),sdaiContext);
		Value invalidItems = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				// The three allowed names are rebuilt for each item; mulOrIntersect keeps those
				// that also appear in the item's typeOfV names.
				Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				allowedTypes.addMember(sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_BASED_WIREFRAME_MODEL","AUTOMOTIVE_DESIGN"));
				allowedTypes.addMember(sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MAPPED_ITEM","AUTOMOTIVE_DESIGN"));
				allowedTypes.addMember(sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.AXIS2_PLACEMENT_3D","AUTOMOTIVE_DESIGN"));
				// An item is invalid unless the intersection has exactly one member. Example: a
				// plain mapped_item gives 1 and passes, an item of an unrelated type gives 0, and
				// an instance that is both a wireframe model and a mapped item gives 2; the last
				// two fail.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
							Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(Value.alloc().mulOrIntersect(sdaiContext,allowedTypes,item.typeOfV(sdaiContext))),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1))).getLogical() == 2) {
					invalidItems.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					invalidItems.addMember(sdaiContext,item);
				}
			}
		} else {
			invalidItems.unset();
		}
		// Passes when no item was marked invalid; an empty items aggregate gives an empty
		// invalidItems and so passes as well.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,invalidItems),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical();
	}

	/** at least one item is a wireframe model or a mapped item */
	public int rEdge_based_wireframe_shape_representationWr2(SdaiContext sdaiContext)
		throws SdaiException {
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(CRepresentation.attributeItems(null),sdaiContext);
		// Unlike Wr1, this collects the matching items, not the failing ones, and then requires at
		// least one of them.
		Value matchingItems = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				allowedTypes.addMember(sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_BASED_WIREFRAME_MODEL","AUTOMOTIVE_DESIGN"));
				allowedTypes.addMember(sdaiContext,
					Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MAPPED_ITEM","AUTOMOTIVE_DESIGN"));
				// An item matches when exactly one of the two names is among its types, so an item
				// that is both a wireframe model and a mapped item does not count.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
						Value.alloc(ExpressTypes.INTEGER_TYPE)
							.sizeOf(Value.alloc().mulOrIntersect(sdaiContext,allowedTypes,item.typeOfV(sdaiContext))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1)).getLogical() == 2) {
					matchingItems.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					matchingItems.addMember(sdaiContext,item);
				}
			}
		} else {
			matchingItems.unset();
		}
		// gequal compares sizeOf(matchingItems) with 1. Example: items holding only an
		// axis2_placement_3d give size 0, so the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,1))).getLogical();
	}


	/** both vertices of every edge of the wireframe models are vertex points */
	public int rEdge_based_wireframe_shape_representationWr5(SdaiContext sdaiContext)
		throws SdaiException {
		// Same model, boundary and edge walk as Wr4; each edge is tested on the types of its two
		// vertices.
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(CRepresentation.attributeItems(null),sdaiContext);
		Value models = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_BASED_WIREFRAME_MODEL","AUTOMOTIVE_DESIGN"),
						item.typeOfV(sdaiContext)).getLogical() == 2) {
					models.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					models.addMember(sdaiContext,item);
				}
			}
		} else {
			models.unset();
		}
		Value invalidModels = Value.alloc(models).create();
		if (models.getActualJavaType() != 11) {
			for (int i = 1; i <= models.getMemberCount(); i++) {
				Value model = models.getByIndex(i);
				Value boundaries = model.groupReference(sdaiContext,CEdge_based_wireframe_model.class)
					.getAttribute("ebwm_boundary",sdaiContext);
				Value invalidBoundaries = Value.alloc(boundaries).create();
				if (boundaries.getActualJavaType() != 11) {
					for (int j = 1; j <= boundaries.getMemberCount(); j++) {
						Value boundary = boundaries.getByIndex(j);
						Value edges = boundary.getAttribute("ces_edges",sdaiContext);
						Value invalidEdges = Value.alloc(edges).create();
						if (edges.getActualJavaType() != 11) {
							for (int k = 1; k <= edges.getMemberCount(); k++) {
								Value edge = edges.getByIndex(k);
								// edge_start and edge_end are read from the edge with no
								// groupReference, and their type names must both include
								// VERTEX_POINT. If either one lacks it, the AND fails and NOT
								// selects the edge as invalid.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
										Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.VERTEX_POINT","AUTOMOTIVE_DESIGN"),
												edge.getAttribute("edge_start",sdaiContext).typeOfV(sdaiContext)),
											Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
												Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.VERTEX_POINT","AUTOMOTIVE_DESIGN"),
												edge.getAttribute("edge_end",sdaiContext).typeOfV(sdaiContext)))).getLogical() == 2) {
									invalidEdges.addMember(sdaiContext,edge);
								} else if (edges.getDeclaredType() instanceof EArray_type) {
									edge.unset();
									invalidEdges.addMember(sdaiContext,edge);
								}
							}
						} else {
							invalidEdges.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidEdges),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
							invalidBoundaries.addMember(sdaiContext,boundary);
						} else if (boundaries.getDeclaredType() instanceof EArray_type) {
							boundary.unset();
							invalidBoundaries.addMember(sdaiContext,boundary);
						}
					}
				} else {
					invalidBoundaries.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidBoundaries),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
					invalidModels.addMember(sdaiContext,model);
				} else if (models.getDeclaredType() instanceof EArray_type) {
					model.unset();
					invalidModels.addMember(sdaiContext,model);
				}
			}
		} else {
			invalidModels.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,invalidModels),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical();
	}


	/** the geometry of every edge of the wireframe models is a valid wireframe edge curve */
	public int rEdge_based_wireframe_shape_representationWr6(SdaiContext sdaiContext)
		throws SdaiException {
		// Same nesting as Wr4; each edge's geometry goes to a check function.
		Value items = Value.alloc(definition).set(sdaiContext,this)
			.getAttribute(CRepresentation.attributeItems(null),sdaiContext);
		Value models = Value.alloc(items).create();
		if (items.getActualJavaType() != 11) {
			for (int i = 1; i <= items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.EDGE_BASED_WIREFRAME_MODEL","AUTOMOTIVE_DESIGN"),
						item.typeOfV(sdaiContext)).getLogical() == 2) {
					models.addMember(sdaiContext,item);
				} else if (items.getDeclaredType() instanceof EArray_type) {
					item.unset();
					models.addMember(sdaiContext,item);
				}
			}
		} else {
			models.unset();
		}
		Value invalidModels = Value.alloc(models).create();
		if (models.getActualJavaType() != 11) {
			for (int i = 1; i <= models.getMemberCount(); i++) {
				Value model = models.getByIndex(i);
				Value boundaries = model.groupReference(sdaiContext,CEdge_based_wireframe_model.class)
					.getAttribute("ebwm_boundary",sdaiContext);
				Value invalidBoundaries = Value.alloc(boundaries).create();
				if (boundaries.getActualJavaType() != 11) {
					for (int j = 1; j <= boundaries.getMemberCount(); j++) {
						Value boundary = boundaries.getByIndex(j);
						Value edges = boundary.getAttribute("ces_edges",sdaiContext);
						Value invalidEdges = Value.alloc(edges).create();
						if (edges.getActualJavaType() != 11) {
							for (int k = 1; k <= edges.getMemberCount(); k++) {
								Value edge = edges.getByIndex(k);
								Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								// A new FValid_wireframe_edge_curve is created for every edge and
								// receives edge_geometry read from the edge viewed as an
								// edge_curve.
								FValid_wireframe_edge_curve curveCheck = new FValid_wireframe_edge_curve();
								// The edge is invalid when NOT of the check's result yields code
								// 2, and any invalid edge marks its boundary and then its model.
								if (result.NOT(curveCheck.run(sdaiContext,
										edge.groupReference(sdaiContext,CEdge_curve.class).getAttribute("edge_geometry",sdaiContext)))
										.getLogical() == 2) {
									invalidEdges.addMember(sdaiContext,edge);
								} else if (edges.getDeclaredType() instanceof EArray_type) {
									edge.unset();
									invalidEdges.addMember(sdaiContext,edge);
								}
							}
						} else {
							invalidEdges.unset();
						}
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidEdges),
									Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
							invalidBoundaries.addMember(sdaiContext,boundary);
						} else if (boundaries.getDeclaredType() instanceof EArray_type) {
							boundary.unset();
							invalidBoundaries.addMember(sdaiContext,boundary);
						}
					}
				} else {
					invalidBoundaries.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidBoundaries),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical() == 2) {
					invalidModels.addMember(sdaiContext,model);
				} else if (models.getDeclaredType() instanceof EArray_type) {
					model.unset();
					invalidModels.addMember(sdaiContext,model);
				}
			}
		} else {
			invalidModels.unset();
		}
		// As in the other model rules, the result is the logical code of sizeOfExt0(invalidModels)
		// = 0, so a single failing edge anywhere makes the rule fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext,invalidModels),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext,0))).getLogical();
	}



}
