/*
 * Represents an automotive design presentation area. It inherits the name, items and
 * context-of-items fields from CPresentation_area and adds four rule checks that walk the instance
 * graph around this instance. The static definition is built once at class initialization. The
 * derived accessors and the rules wrap this instance in a Value of that definition before they
 * navigate from it. The id and description are computed by schema functions, not read from stored
 * fields. setAll and getAll move the three stored fields into and out of the same slot of a
 * ComplexEntityValue.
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

public class CMechanical_design_geometric_presentation_area extends CPresentation_area implements EMechanical_design_geometric_presentation_area {
	/**
	 * Class objects loaded through class$ and then reused; entityClass is filled while definition
	 * is initialized, and the other four are filled the first time a rule method needs them.
	 */
	static Class entityClass;
	static Class mappedItemClass;
	static Class representationClass;
	static Class presentationAreaClass;
	static Class planarExtentClass;
	/**
	 * Built while the class initializes; getInstanceType returns it and every
	 * Value.alloc(definition) below uses it, so this instance is typed as this entity and not as
	 * its supertype.
	 */
	public static final CEntity_definition definition = initEntityDefinition((entityClass == null) ? (entityClass = class$("quarafen.SAutomotive_design.CMechanical_design_geometric_presentation_area")) : entityClass, SAutomotive_design.ss);

	/**
	 * Loads a class by its fully qualified name and rethrows a failed lookup as the unchecked
	 * NoClassDefFoundError, so the field initializers and rule methods that call it need no
	 * checked exception handling.
	 */
	static Class class$(String name) {
		try { return Class.forName(name); } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());}
	}

	/**
	 * Returns the shared static definition, so every instance of this class reports the same
	 * entity type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only delegates to the superclass, which holds the inherited reference fields; this class
	 * declares no instance fields of its own to redirect.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Asks the referenced representation item for the instances of this entity whose items
	 * attribute points to it, searched within domain and written into result; the int is whatever
	 * makeUsedin returns.
	 */
	public static int usedinItems(ERepresentation type, ERepresentation_item ris, ASdaiModel domain, AEntity result)  throws SdaiException {
		return ((CEntity)ris).makeUsedin(definition, itemsAttribute, domain, result);
	}

	/**
	 * Same lookup as usedinItems, but for instances whose context_of_items attribute refers to the
	 * given representation context.
	 */
	public static int usedinContext_of_items(ERepresentation type, ERepresentation_context rc, ASdaiModel domain, AEntity result)  throws SdaiException {
		return ((CEntity)rc).makeUsedin(definition, contextOfItemsAttribute, domain, result);
	}

	/**
	 * id is a derived value here, produced by FGet_id_value, so there is no stored value to test;
	 * this call throws on every invocation.
	 */
	public boolean testId(ERepresentation type) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Wraps this instance in a Value typed by definition and passes it to the FGet_id_value
	 * function, which computes the id from the instance graph.
	 */
	public Value getId(ERepresentation type, SdaiContext sdaiContext) throws SdaiException {
		return (new FGet_id_value()).run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	/**
	 * Gets the context through this instance's model, repository and session, so it requires the
	 * instance to be in a model; it then delegates to the context-taking overload and unwraps the
	 * string.
	 */
	public String getId(ERepresentation type) throws SdaiException {
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns the inherited id attribute descriptor, even though the value is derived here.
	 */
	public static EAttribute attributeId(ERepresentation type) throws SdaiException {
		return idAttribute;
	}

	/**
	 * Same as testId: description is derived through FGet_description_value, so testing always
	 * throws.
	 */
	public boolean testDescription(ERepresentation type) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Computes the description by running FGet_description_value on this instance wrapped as a
	 * Value of this definition.
	 */
	public Value getDescription(ERepresentation type, SdaiContext sdaiContext) throws SdaiException {
		return (new FGet_description_value()).run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	/**
	 * Finds the session context from this instance's model, like getId, so the instance must be in
	 * a model.
	 */
	public String getDescription(ERepresentation type) throws SdaiException {
		return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns the inherited description attribute descriptor.
	 */
	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
		return descriptionAttribute;
	}

	/**
	 * Loads the three stored fields from values; a null argument means reset every field instead.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			name = null;
			// Only a concrete CAggregate has members to clear; its members are unset before the
			// field itself is dropped.
			if (items instanceof CAggregate) {
				items.unsetAll();
			}
			items = null;
			// unset_instance returns the value to store, so its result is assigned back rather
			// than the field being nulled directly.
			contextOfItems = unset_instance(contextOfItems);
			return;
		}
		// Reads positions 0, 1 and 2 of entityValues[3] as name, items and context of items;
		// getAll writes the same positions in the same order, and the two methods must stay in
		// step.
		name = values.entityValues[3].getString(0);
		// The items aggregate is built with this instance and itemsAttribute so that it is bound
		// to this owner and attribute.
		items = (ARepresentation_item)values.entityValues[3].getInstanceAggregate(1, itemsAttribute, this);
		contextOfItems = values.entityValues[3].getInstance(2, this, contextOfItemsAttribute);
	}

	/**
	 * Writes the three stored fields into the slot that setAll reads from, at matching positions.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, name);
		values.entityValues[3].setInstanceAggregate(1, items);
		values.entityValues[3].setInstance(2, contextOfItems);
	}

	// getActualJavaType() == 11 means the aggregate is unset, getLogical() == 2 means TRUE
	public int rMechanical_design_geometric_presentation_areaWr2(SdaiContext sdaiContext) throws SdaiException {
		// Checks that no mapped presentation view among this area's items holds items a view may
		// not contain. The items are read through the CRepresentation items descriptor, because
		// that attribute is declared on the representation supertype.
		Value items = Value.alloc(definition)
			.set(sdaiContext, this)
			.getAttribute(CRepresentation.attributeItems(null), sdaiContext);
		// items that are mapped items
		Value mappedItems = Value.alloc(items).create();
		// Value.alloc(items).create() gives an empty aggregate of the same kind. If the source is
		// unset, the filtered result is unset too, so the later stages and the final count see
		// unset rather than empty.
		if(items.getActualJavaType()!=11) {
			for(int i = 1; i<=items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				Value mappedItemType = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN");
				// Only a TRUE result adds the item; FALSE and UNKNOWN both fall through to the
				// else branch.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, mappedItemType, item.typeOfV(sdaiContext)).getLogical() == 2 ) {
					mappedItems.addMember(sdaiContext, item);
				} else {
					// For an ARRAY source, a rejected element is still added as an unset entry, so
					// positions are kept. For example, with [a, m, b] where only m matches, the
					// result holds unset, m, unset.
					if(items.getDeclaredType() instanceof EArray_type) {
						item.unset();
						mappedItems.addMember(sdaiContext, item);
					}
				}
			}
		}
		else mappedItems.unset();
		// mapped items whose mapped representation is a presentation view
		Value views = Value.alloc(mappedItems).create();
		// Second stage: from the mapped items, keep those whose mapping source maps a presentation
		// view.
		if(mappedItems.getActualJavaType()!=11) {
			for(int i = 1; i<=mappedItems.getMemberCount(); i++) {
				Value mappedItem = mappedItems.getByIndex(i);
				Value test = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value viewType = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_VIEW", "AUTOMOTIVE_DESIGN");
				// Viewing the element as CMapped_item exposes mapping_source, whose
				// mapped_representation is the representation tested against PRESENTATION_VIEW.
				Value mappedRepresentation = mappedItem
 					.groupReference(sdaiContext, 
 						(mappedItemClass == null) 
 							? mappedItemClass = class$("quarafen.SAutomotive_design.CMapped_item")
 							: mappedItemClass)
					.getAttribute("mapping_source", sdaiContext)
					.getAttribute("mapped_representation", sdaiContext);
				if( test.IN(sdaiContext, viewType, mappedRepresentation.typeOfV(sdaiContext)).getLogical() == 2 ) {
					views.addMember(sdaiContext, mappedItem);
				} else {
					if(mappedItems.getDeclaredType() instanceof EArray_type) {
						mappedItem.unset();
						views.addMember(sdaiContext, mappedItem);
					}
				}
			}
		}
		else views.unset();
		// views that contain items not allowed in a presentation view
		Value wrongViews = Value.alloc(views).create();
		// Third stage: for each view, collect the items of the mapped representation that fail the
		// content test; a view with any such item is counted as wrong.
		if(views.getActualJavaType()!=11) {
			for(int i = 1; i<=views.getMemberCount(); i++) {
				Value view = views.getByIndex(i);
				Value mappedRepresentation = view
 					.groupReference(sdaiContext, 
 						(mappedItemClass == null) 
 							? mappedItemClass = class$("quarafen.SAutomotive_design.CMapped_item")
 							: mappedItemClass)
					.getAttribute("mapping_source", sdaiContext)
					.getAttribute("mapped_representation", sdaiContext);
				// The view's items are read through the CRepresentation view of the mapped
				// representation.
				Value viewItems = mappedRepresentation
 					.groupReference(sdaiContext, 
 						(representationClass == null) 
 							? representationClass = class$("quarafen.SAutomotive_design.CRepresentation")
 							: representationClass)
					.getAttribute("items", sdaiContext);
				Value wrongItems = Value.alloc(viewItems).create();
				if(viewItems.getActualJavaType()!=11) {
					for(int j = 1; j<=viewItems.getMemberCount(); j++) {
						Value viewItem = viewItems.getByIndex(j);
						Value orTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value notTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value innerOrTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// An AXIS2_PLACEMENT item is always permitted inside a view.
						Value placementTest = Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AXIS2_PLACEMENT", "AUTOMOTIVE_DESIGN"), viewItem.typeOfV(sdaiContext));
						Value mappedAndTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// True for a mapped item that is not a CAMERA_IMAGE_3D_WITH_SCALE; camera
						// images are handled separately by cameraTest below.
						Value plainMappedItemTest = Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.AND(sdaiContext,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"), viewItem.typeOfV(sdaiContext)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext,
									Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_IMAGE_3D_WITH_SCALE")),
									viewItem.typeOfV(sdaiContext))));
						Value notViewTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value viewTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value viewType = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_VIEW", "AUTOMOTIVE_DESIGN");
						// TRUE unless the item is a placement, or a non-camera mapped item whose
						// own mapped representation is not a presentation view. In that case a
						// view nested directly inside a view is rejected.
						Value notAllowed = notTest.NOT(innerOrTest.OR(sdaiContext, placementTest,
							mappedAndTest.AND(sdaiContext, plainMappedItemTest,
								notViewTest.NOT(viewTest.IN(sdaiContext, viewType, viewItem
 									.groupReference(sdaiContext, 
 										(mappedItemClass == null) 
 											? mappedItemClass = class$("quarafen.SAutomotive_design.CMapped_item")
 											: mappedItemClass)
									.getAttribute("mapping_source", sdaiContext)
									.getAttribute("mapped_representation", sdaiContext).typeOfV(sdaiContext))))));
						Value cameraAndTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// Builds the qualified CAMERA_IMAGE_3D_WITH_SCALE type name by
						// concatenation and tests whether the item has that type.
						Value cameraTest = Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.IN(sdaiContext,
								Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "CAMERA_IMAGE_3D_WITH_SCALE")),
								viewItem.typeOfV(sdaiContext));
						Value notPresentationTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value presentationTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value presentationType = Value.alloc()
							.addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_REPRESENTATION"));
						// An item is wrong if notAllowed holds, or if it is a camera image whose
						// mapped representation is not a
						// MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_REPRESENTATION. For example, an
						// axis2_placement gives notAllowed FALSE and cameraTest FALSE, so it is
						// not added.
						if( orTest.OR(sdaiContext, notAllowed,
							cameraAndTest.AND(sdaiContext, cameraTest,
								notPresentationTest.NOT(presentationTest.IN(sdaiContext, presentationType, viewItem
 									.groupReference(sdaiContext, 
 										(mappedItemClass == null) 
 											? mappedItemClass = class$("quarafen.SAutomotive_design.CMapped_item")
 											: mappedItemClass)
									.getAttribute("mapping_source", sdaiContext)
									.getAttribute("mapped_representation", sdaiContext).typeOfV(sdaiContext))))).getLogical() == 2 ) {
							wrongItems.addMember(sdaiContext, viewItem);
						} else {
							if(viewItems.getDeclaredType() instanceof EArray_type) {
								viewItem.unset();
								wrongItems.addMember(sdaiContext, viewItem);
							}
						}
					}
				}
				else wrongItems.unset();
				// The view goes into wrongViews when its wrongItems size is not 0. An unset
				// wrongItems goes through sizeOf here, with no separate check.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(wrongItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2 ) {
					wrongViews.addMember(sdaiContext, view);
				} else {
					if(views.getDeclaredType() instanceof EArray_type) {
						view.unset();
						wrongViews.addMember(sdaiContext, view);
					}
				}
			}
		}
		else wrongViews.unset();
		// The rule holds when wrongViews has size 0, so an area with no mapped views passes
		// trivially.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, wrongViews), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
		// Copies the logical into a fresh LOGICAL value and returns its int code, which callers
		// compare with 2.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, result).getLogical();
	}

	/**
	 * Checks that every presentation size tied to this area, either directly or through an
	 * area_in_set, has a positive extent in both x and y.
	 */
	public int rMechanical_design_geometric_presentation_areaWr3(SdaiContext sdaiContext) throws SdaiException {
		// presentation sizes of this area with a non-positive extent
		Value sizeUsers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value self = Value.alloc(definition)
			.set(sdaiContext, this);
		Class areaClass = (presentationAreaClass == null) 
				? presentationAreaClass = class$("quarafen.SAutomotive_design.CPresentation_area")
				: presentationAreaClass;
		// Viewing self as CPresentation_area, usedIn finds every PRESENTATION_SIZE whose unit
		// attribute refers to this area.
		Value sizes = sizeUsers.usedIn(self.groupReference(sdaiContext, areaClass), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_SIZE.UNIT", "AUTOMOTIVE_DESIGN"));
		Value badSizes = Value.alloc(sizes).create();
		if(sizes.getActualJavaType()!=11) {
			for(int i = 1; i<=sizes.getMemberCount(); i++) {
				Value size = sizes.getByIndex(i);
				Value orTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value xTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value sizeX = size.getAttribute("size", sdaiContext);
				// Reads size_in_x through the CPlanar_extent view of the size's size attribute and
				// tests whether it is less than or equal to 0.
				Value xResult = xTest.lequal(sdaiContext, sizeX
 						.groupReference(sdaiContext, 
 							(planarExtentClass == null) 
 								? planarExtentClass = class$("quarafen.SAutomotive_design.CPlanar_extent")
 								: planarExtentClass)
					.getAttribute("size_in_x", sdaiContext), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
				Value yTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value sizeY = size.getAttribute("size", sdaiContext);
				// A size is bad if either extent is at most 0. For example, size_in_x 10 and
				// size_in_y 0 gives FALSE OR TRUE, which is TRUE, so the size is added.
				if( orTest.OR(sdaiContext, xResult, yTest.lequal(sdaiContext, sizeY
 						.groupReference(sdaiContext, 
 							(planarExtentClass == null) 
 								? planarExtentClass = class$("quarafen.SAutomotive_design.CPlanar_extent")
 								: planarExtentClass)
					.getAttribute("size_in_y", sdaiContext), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2 ) {
					badSizes.addMember(sdaiContext, size);
				} else {
					if(sizes.getDeclaredType() instanceof EArray_type) {
						size.unset();
						badSizes.addMember(sdaiContext, size);
					}
				}
			}
		}
		else badSizes.unset();
		// area sets of this area that have presentation sizes with a non-positive extent
		Value setUsers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value self2 = Value.alloc(definition)
			.set(sdaiContext, this);
		Class areaClass2 = (presentationAreaClass == null) 
				? presentationAreaClass = class$("quarafen.SAutomotive_design.CPresentation_area")
				: presentationAreaClass;
		// Finds every AREA_IN_SET whose area attribute refers to this area.
		Value sets = setUsers.usedIn(self2.groupReference(sdaiContext, areaClass2), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AREA_IN_SET.AREA", "AUTOMOTIVE_DESIGN"));
		Value badSets = Value.alloc(sets).create();
		if(sets.getActualJavaType()!=11) {
			for(int i = 1; i<=sets.getMemberCount(); i++) {
				Value set = sets.getByIndex(i);
				// For each area_in_set, finds the PRESENTATION_SIZE instances whose unit refers to
				// that area_in_set instance, not to the area.
				Value setSizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(set, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_SIZE.UNIT", "AUTOMOTIVE_DESIGN"));
				Value badSetSizes = Value.alloc(setSizes).create();
				if(setSizes.getActualJavaType()!=11) {
					for(int j = 1; j<=setSizes.getMemberCount(); j++) {
						Value size = setSizes.getByIndex(j);
						Value orTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value xTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value sizeX = size.getAttribute("size", sdaiContext);
						Value xResult = xTest.lequal(sdaiContext, sizeX
 								.groupReference(sdaiContext, 
 									(planarExtentClass == null) 
 										? planarExtentClass = class$("quarafen.SAutomotive_design.CPlanar_extent")
 										: planarExtentClass)
							.getAttribute("size_in_x", sdaiContext), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
						Value yTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value sizeY = size.getAttribute("size", sdaiContext);
						if( orTest.OR(sdaiContext, xResult, yTest.lequal(sdaiContext, sizeY
 								.groupReference(sdaiContext, 
 									(planarExtentClass == null) 
 										? planarExtentClass = class$("quarafen.SAutomotive_design.CPlanar_extent")
 										: planarExtentClass)
							.getAttribute("size_in_y", sdaiContext), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2 ) {
							badSetSizes.addMember(sdaiContext, size);
						} else {
							if(setSizes.getDeclaredType() instanceof EArray_type) {
								size.unset();
								badSetSizes.addMember(sdaiContext, size);
							}
						}
					}
				}
				else badSetSizes.unset();
				// The area_in_set counts as bad as soon as at least one of its sizes has a
				// non-positive extent.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSetSizes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2 ) {
					badSets.addMember(sdaiContext, set);
				} else {
					if(sets.getDeclaredType() instanceof EArray_type) {
						set.unset();
						badSets.addMember(sdaiContext, set);
					}
				}
			}
		}
		else badSets.unset();
		Value noBadSizes = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSizes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
		Value noBadSets = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badSets), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
		// TRUE only when both the direct sizes and the area_in_set sizes are free of non-positive
		// extents.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, noBadSizes, noBadSets)).getLogical();
	}

	/**
	 * Checks that every item of this area is either an AXIS2_PLACEMENT, or a MAPPED_ITEM whose
	 * mapped representation is a PRESENTATION_VIEW.
	 */
	public int rMechanical_design_geometric_presentation_areaWr1(SdaiContext sdaiContext) throws SdaiException {
		Value items = Value.alloc(definition)
			.set(sdaiContext, this)
			.getAttribute(CRepresentation.attributeItems(null), sdaiContext);
		// items that are neither placements nor mapped presentation views
		Value otherItems = Value.alloc(items).create();
		if(items.getActualJavaType()!=11) {
			for(int i = 1; i<=items.getMemberCount(); i++) {
				Value item = items.getByIndex(i);
				Value notTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value orTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value placementTest = Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AXIS2_PLACEMENT", "AUTOMOTIVE_DESIGN"), item.typeOfV(sdaiContext));
				Value andTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value mappedItemTest = Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(sdaiContext));
				Value viewTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value viewType = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_VIEW", "AUTOMOTIVE_DESIGN");
				// The mapping_source and mapped_representation navigation runs for every item
				// before the type tests are combined, including items that are not mapped items.
				Value mappedRepresentation = item
 					.groupReference(sdaiContext, 
 							(mappedItemClass == null) 
 								? mappedItemClass = class$("quarafen.SAutomotive_design.CMapped_item")
 								: mappedItemClass)
				.getAttribute("mapping_source", sdaiContext)
				.getAttribute("mapped_representation", sdaiContext);
				// An item is kept when the NOT(...) is TRUE. For example, a geometric item that is
				// neither a placement nor a mapped item gives NOT(FALSE OR FALSE), which is TRUE,
				// so it is collected and the rule fails.
				if( notTest.NOT(orTest.OR(sdaiContext, placementTest,
					andTest.AND(sdaiContext, mappedItemTest,
						viewTest.IN(sdaiContext, viewType, mappedRepresentation.typeOfV(sdaiContext))))).getLogical() == 2 ) {
					otherItems.addMember(sdaiContext, item);
				} else {
					if(items.getDeclaredType() instanceof EArray_type) {
						item.unset();
						otherItems.addMember(sdaiContext, item);
					}
				}
			}
		}
		else otherItems.unset();
		// TRUE only when no item fell outside the two permitted kinds.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, otherItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, result).getLogical();
	}
	
	/**
	 * Requires this area to be sized in 2D exactly once, either directly or through exactly one
	 * area_in_set that carries one 2D size, with no 3D sizing on that path.
	 */
	public int rMechanical_design_geometric_presentation_areaWr4(SdaiContext sdaiContext) throws SdaiException {
		// presentation sizes of this area placed in 2D
		Value sizeUsers2d = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value self2d = Value.alloc(definition)
 			.set(sdaiContext, this);
		Class areaClass2d = (presentationAreaClass == null) 
				? presentationAreaClass = class$("quarafen.SAutomotive_design.CPresentation_area")
				: presentationAreaClass;
		// Each block below repeats its own usedIn lookup rather than reusing an earlier result.
		Value sizes2dSource = sizeUsers2d.usedIn(self2d.groupReference(sdaiContext, areaClass2d), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_SIZE.UNIT", "AUTOMOTIVE_DESIGN"));
		Value sizes2d = Value.alloc(sizes2dSource).create();
		if(sizes2dSource.getActualJavaType()!=11) {
			for(int i = 1; i<=sizes2dSource.getMemberCount(); i++) {
				Value size = sizes2dSource.getByIndex(i);
				Value placementType = Value.alloc()
					.addOrUnionOrConcatenate(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AXIS2_PLACEMENT_2D"));
				// A size is classified by the type of size.placement, read from the size attribute
				// of the presentation size.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, placementType, size.getAttribute("size", sdaiContext).getAttribute("placement", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2 ) {
					sizes2d.addMember(sdaiContext, size);
				} else {
					if(sizes2dSource.getDeclaredType() instanceof EArray_type) {
						size.unset();
						sizes2d.addMember(sdaiContext, size);
					}
				}
			}
		}
		else sizes2d.unset();
		// presentation sizes of this area placed in 3D
		Value sizeUsers3d = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value self3d = Value.alloc(definition)
			.set(sdaiContext, this);
		Class areaClass3d = (presentationAreaClass == null) 
				? presentationAreaClass = class$("quarafen.SAutomotive_design.CPresentation_area")
				: presentationAreaClass;
		Value sizes3dSource = sizeUsers3d.usedIn(self3d.groupReference(sdaiContext, areaClass3d), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_SIZE.UNIT", "AUTOMOTIVE_DESIGN"));
		Value sizes3d = Value.alloc(sizes3dSource).create();
		if(sizes3dSource.getActualJavaType()!=11) {
			for(int i = 1; i<=sizes3dSource.getMemberCount(); i++) {
				Value size = sizes3dSource.getByIndex(i);
				Value placementType = Value.alloc()
					.addOrUnionOrConcatenate(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AXIS2_PLACEMENT_3D"));
				// Same lookup as the 2D block, but matching AXIS2_PLACEMENT_3D placements.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, placementType, size.getAttribute("size", sdaiContext).getAttribute("placement", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2 ) {
					sizes3d.addMember(sdaiContext, size);
				} else {
					if(sizes3dSource.getDeclaredType() instanceof EArray_type) {
						size.unset();
						sizes3d.addMember(sdaiContext, size);
					}
				}
			}
		}
		else sizes3d.unset();
		// area sets with exactly one presentation size placed in 2D
		Value setUsers2d = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setSelf2d = Value.alloc(definition)
			.set(sdaiContext, this);
		Class setAreaClass2d = (presentationAreaClass == null) 
				? presentationAreaClass = class$("quarafen.SAutomotive_design.CPresentation_area")
				: presentationAreaClass;
		// Finds the area_in_set instances whose area is this area; each one is then tested for
		// sizes whose unit is that area_in_set.
		Value sets2dSource = setUsers2d.usedIn(setSelf2d.groupReference(sdaiContext, setAreaClass2d), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AREA_IN_SET.AREA", "AUTOMOTIVE_DESIGN"));
		Value sets2d = Value.alloc(sets2dSource).create();
		if(sets2dSource.getActualJavaType()!=11) {
			for(int i = 1; i<=sets2dSource.getMemberCount(); i++) {
				Value set = sets2dSource.getByIndex(i);
				Value setSizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(set, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_SIZE.UNIT", "AUTOMOTIVE_DESIGN"));
				Value setSizes2d = Value.alloc(setSizes).create();
				if(setSizes.getActualJavaType()!=11) {
					for(int j = 1; j<=setSizes.getMemberCount(); j++) {
						Value size = setSizes.getByIndex(j);
						Value placementType = Value.alloc()
							.addOrUnionOrConcatenate(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AXIS2_PLACEMENT_2D"));
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, placementType, size.getAttribute("size", sdaiContext).getAttribute("placement", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2 ) {
							setSizes2d.addMember(sdaiContext, size);
						} else {
							if(setSizes.getDeclaredType() instanceof EArray_type) {
								size.unset();
								setSizes2d.addMember(sdaiContext, size);
							}
						}
					}
				}
				else setSizes2d.unset();
				// An area_in_set qualifies only with exactly one 2D size; zero or two such sizes
				// exclude it.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(setSizes2d), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2 ) {
					sets2d.addMember(sdaiContext, set);
				} else {
					if(sets2dSource.getDeclaredType() instanceof EArray_type) {
						set.unset();
						sets2d.addMember(sdaiContext, set);
					}
				}
			}
		}
		else sets2d.unset();
		// area sets without presentation sizes placed in 3D
		Value setUsers3d = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
		Value setSelf3d = Value.alloc(definition)
			.set(sdaiContext, this);
		Class setAreaClass3d = (presentationAreaClass == null) 
				? presentationAreaClass = class$("quarafen.SAutomotive_design.CPresentation_area")
				: presentationAreaClass;
		Value sets3dSource = setUsers3d.usedIn(setSelf3d.groupReference(sdaiContext, setAreaClass3d), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AREA_IN_SET.AREA", "AUTOMOTIVE_DESIGN"));
		Value sets3d = Value.alloc(sets3dSource).create();
		if(sets3dSource.getActualJavaType()!=11) {
			for(int i = 1; i<=sets3dSource.getMemberCount(); i++) {
				Value set = sets3dSource.getByIndex(i);
				Value setSizes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(set, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRESENTATION_SIZE.UNIT", "AUTOMOTIVE_DESIGN"));
				Value setSizes3d = Value.alloc(setSizes).create();
				if(setSizes.getActualJavaType()!=11) {
					for(int j = 1; j<=setSizes.getMemberCount(); j++) {
						Value size = setSizes.getByIndex(j);
						Value placementType = Value.alloc()
							.addOrUnionOrConcatenate(sdaiContext,Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "AXIS2_PLACEMENT_3D"));
						if( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, placementType, size.getAttribute("size", sdaiContext).getAttribute("placement", sdaiContext).typeOfV(sdaiContext)).getLogical() == 2 ) {
							setSizes3d.addMember(sdaiContext, size);
						} else {
							if(setSizes.getDeclaredType() instanceof EArray_type) {
								size.unset();
								setSizes3d.addMember(sdaiContext, size);
							}
						}
					}
				}
				else setSizes3d.unset();
				// An area_in_set qualifies here when it has no 3D sizes at all, so a set with no
				// sizes at all also counts.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(setSizes3d), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)).getLogical() == 2 ) {
					sets3d.addMember(sdaiContext, set);
				} else {
					if(sets3dSource.getDeclaredType() instanceof EArray_type) {
						set.unset();
						sets3d.addMember(sdaiContext, set);
					}
				}
			}
		}
		else sets3d.unset();
		// Direct path: exactly one 2D size and no 3D size whose unit is this area.
		Value directTest = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sizes2d), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sizes3d), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));
		// Set path: exactly one area_in_set with a single 2D size, and exactly one area_in_set
		// with no 3D size. One area_in_set with a single 2D size and no 3D size satisfies both
		// counts.
		Value setTest = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sets2d), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)),
			Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sets3d), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		// Either path is enough. For example, no direct sizes with one area_in_set holding one 2D
		// size gives FALSE OR (1 = 1 AND 1 = 1), so the rule returns the TRUE code.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(sdaiContext, directTest, setTest)).getLogical();
	}
}
