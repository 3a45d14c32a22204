/*
 * Holds the attribute values of one complex entity instance that is both an annotation plane and a
 * draughting annotation occurrence, and evaluates the rule methods of the entity types it
 * combines. The explicit attributes elements, name, styles and item live in fields. Their metadata
 * handles are registered once in the static block against the shared entity definition. Typed
 * accessors read and write those fields, changeReferences swaps one referenced instance for
 * another, and setAll and getAll copy the fields to and from a ComplexEntityValue. The derived dim
 * is never stored; getDim computes it on each call through FDimension_of. Each method whose name
 * starts with r wraps this instance in a Value, walks its attributes by handle or by name, filters
 * aggregates in explicit loops, and returns the int that getLogical gives for the final logical
 * expression.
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
 * Implements both interfaces at once. Accessor methods therefore take an interface-typed first
 * argument only to select the right overload. None of the bodies read that argument, so callers
 * may pass null, as getDim(type) itself does when it delegates.
 */
public class CAnnotation_plane$draughting_annotation_occurrence extends CEntity implements EAnnotation_plane,
		EDraughting_annotation_occurrence {
	/**
	 * Entity definition shared by every instance of the class. getInstanceType returns it, each
	 * attribute handle below is registered against it, the usedin queries pass it as the owning
	 * entity, and every rule method allocates its self-wrapping Value from it.
	 */
	public static final CEntity_definition definition;
	/**
	 * Handle for the elements attribute, registered at explicit index 0. It is passed to
	 * create_aggregate_class, makeUsedin and getInstanceAggregate, so all three address the same
	 * attribute.
	 */
	protected static final CExplicit_attribute elementsAttribute;
	/**
	 * Null means unset: getElements throws for null, testElements hands null to test_aggregate,
	 * and setAll(null) and unsetElements both store null here.
	 */
	protected AAnnotation_plane_element elements;
	/**
	 * Handle for the derived dim attribute. There is no backing field; the value is recomputed by
	 * getDim every time it is asked for.
	 */
	protected static final CDerived_attribute dimAttribute;
	/**
	 * Handle for the name attribute, registered at explicit index 1 and returned by attributeName.
	 */
	protected static final CExplicit_attribute nameAttribute;
	/**
	 * Written only through set_string and unset_string by the accessors, but setAll(null) assigns
	 * plain null and setAll with a value copies the string straight from the value slot.
	 */
	protected String name;
	/**
	 * Handle for the styles attribute, registered at explicit index 2. It is used both by
	 * createStyles and by the usedin query for presentation style assignments.
	 */
	protected static final CExplicit_attribute stylesAttribute;
	/**
	 * Aggregate of presentation style assignments. It has the same null-means-unset convention as
	 * elements, but getStyles goes through get_aggregate instead of an explicit null check.
	 */
	protected APresentation_style_assignment styles;
	/**
	 * Handle for the item attribute, registered at explicit index 3. It is passed to getInstance
	 * in setAll so the loaded reference is tied to this attribute.
	 */
	protected static final CExplicit_attribute itemAttribute;
	/**
	 * Typed as Object so it can hold whatever set_instance, unset_instance or getInstance return.
	 * changeReferences compares it by identity.
	 */
	protected Object item;

	static {
		// The definition must be assigned first, because each of the following init calls takes it
		// as its owner. Reordering these lines would hand a null definition to the attribute
		// registrations.
		definition = CEntity.initEntityDefinition(
				CAnnotation_plane$draughting_annotation_occurrence.class,
				SAutomotive_design.ss);
		// Explicit attributes are numbered 0 to 3 in the order elements, name, styles, item. The
		// derived attribute has its own numbering starting again at 0, which is why dim also uses
		// index 0.
		elementsAttribute = CEntity.initExplicitAttribute(definition, 0);
		dimAttribute = CEntity.initDerivedAttribute(definition, 0);
		nameAttribute = CEntity.initExplicitAttribute(definition, 1);
		stylesAttribute = CEntity.initExplicitAttribute(definition, 2);
		itemAttribute = CEntity.initExplicitAttribute(definition, 3);
	}

	/**
	 * Returns the shared static definition, so all instances of this class report the same type
	 * regardless of their field values.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Replaces references to oldEntity with newEntity in both aggregates and in item. name holds a
	 * string and is left alone. Each aggregate is handed to changeReferencesAggregate even when
	 * its field is null, so that helper sees the null case too.
	 */
	protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity)
			throws SdaiException {
		changeReferencesAggregate(this.elements, oldEntity, newEntity);
		changeReferencesAggregate(this.styles, oldEntity, newEntity);
		// Identity comparison: an item that is only equal to oldEntity, but is not the same
		// object, is kept unchanged.
		if (this.item == oldEntity) {
			this.item = newEntity;
		}

	}

	/**
	 * Static query for instances whose elements attribute refers to type_inst, restricted to
	 * domain and collected into result; the returned int comes from makeUsedin. The inst argument
	 * is not read. type_inst must be a CEntity, or the cast throws ClassCastException.
	 */
	public static int usedinElements(EAnnotation_plane inst,
			EEntity type_inst, ASdaiModel domain, AEntity result)
			throws SdaiException {
		return ((CEntity) type_inst).makeUsedin(definition, elementsAttribute,
				domain, result);
	}

	/**
	 * Reports whether elements is set by passing the field, possibly null, to test_aggregate.
	 */
	public boolean testElements(EAnnotation_plane type)
			throws SdaiException {
		return test_aggregate(this.elements);
	}

	/**
	 * Unlike getStyles, this checks for null itself and throws SdaiException with code 430 instead
	 * of returning null, so callers must test or create the aggregate first.
	 */
	public AAnnotation_plane_element getElements(EAnnotation_plane type)
			throws SdaiException {
		if (this.elements == null) {
			throw new SdaiException(430);
		} else {
			return this.elements;
		}
	}

	/**
	 * The current field value is passed to create_aggregate_class along with the attribute handle
	 * and the aggregate class. Whatever comes back replaces the field and is returned, so later
	 * getElements calls see the same object.
	 */
	public AAnnotation_plane_element createElements(
			EAnnotation_plane type) throws SdaiException {
		this.elements = ((AAnnotation_plane_element) create_aggregate_class(
				this.elements, elementsAttribute,
				AAnnotation_plane_element.class, 0));
		return this.elements;
	}

	/**
	 * unset_aggregate receives the aggregate while the field still points to it, and only then is
	 * the field cleared. Clearing first would hand null to unset_aggregate and leave the old
	 * aggregate untouched.
	 */
	public void unsetElements(EAnnotation_plane type)
			throws SdaiException {
		unset_aggregate(this.elements);
		this.elements = null;
	}

	/**
	 * Static access to the elements handle. The argument only selects this overload among the
	 * attribute* methods.
	 */
	public static EAttribute attributeElements(EAnnotation_plane type)
			throws SdaiException {
		return elementsAttribute;
	}

	/**
	 * dim has no stored value to test, so this always throws SdaiException with code 500. Callers
	 * must use getDim instead.
	 */
	public boolean testDim(EGeometric_representation_item type)
			throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Wraps this instance in a Value of the entity definition and runs FDimension_of on it in the
	 * given context. The result is returned as a Value, and nothing is cached, so each call
	 * recomputes it.
	 */
	public Value getDim(EGeometric_representation_item type,
			SdaiContext sdaiContext) throws SdaiException {
		return new FDimension_of().run(sdaiContext,
				Value.alloc(definition).set(sdaiContext, this));
	}

	/**
	 * Convenience form without a context: finds this instance's model, then its repository,
	 * session and SdaiContext, delegates to the two-argument getDim with a null type, and converts
	 * the result with getInteger. It needs the instance to sit in a model whose repository has a
	 * session.
	 */
	public int getDim(EGeometric_representation_item type)
			throws SdaiException {
		return this.getDim((EGeometric_representation_item) null,
				this.findEntityInstanceSdaiModel().getRepository().getSession()
						.getSdaiContext()).getInteger();
	}

	/**
	 * Static access to the derived dim handle; rAnnotation_planeWr1 reads dim through the
	 * CGeometric_representation_item handle instead.
	 */
	public static EAttribute attributeDim(EGeometric_representation_item type)
			throws SdaiException {
		return dimAttribute;
	}

	/**
	 * Passes the name field, possibly null, to test_string to report whether it is set.
	 */
	public boolean testName(ERepresentation_item type)
			throws SdaiException {
		return test_string(this.name);
	}

	/**
	 * Returns the field through get_string, so any unset handling lives in that helper rather than
	 * here.
	 */
	public String getName(ERepresentation_item type)
			throws SdaiException {
		return get_string(this.name);
	}

	/**
	 * Stores whatever set_string returns for value, not value itself, so callers should read the
	 * name back through getName.
	 */
	public void setName(ERepresentation_item type, String value)
			throws SdaiException {
		this.name = set_string(value);
	}

	/**
	 * Stores the result of unset_string, where setAll(null) writes a plain null instead.
	 */
	public void unsetName(ERepresentation_item type)
			throws SdaiException {
		this.name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type)
			throws SdaiException {
		return nameAttribute;
	}

	/**
	 * Static query for instances whose styles aggregate refers to type_inst, found through
	 * makeUsedin against stylesAttribute. As in usedinElements, inst is ignored and type_inst must
	 * be a CEntity.
	 */
	public static int usedinStyles(EStyled_item inst,
			EPresentation_style_assignment type_inst, ASdaiModel domain,
			AEntity result) throws SdaiException {
		return ((CEntity) type_inst).makeUsedin(definition, stylesAttribute,
				domain, result);
	}

	/**
	 * Reports whether styles is set by handing the field, possibly null, to test_aggregate.
	 */
	public boolean testStyles(EStyled_item type) throws SdaiException {
		return test_aggregate(this.styles);
	}

	/**
	 * Goes through get_aggregate and casts the result, so what happens on an unset styles field is
	 * decided by that helper and not by an explicit null test as in getElements.
	 */
	public APresentation_style_assignment getStyles(EStyled_item type)
			throws SdaiException {
		return (APresentation_style_assignment) get_aggregate(this.styles);
	}

	/**
	 * Same pattern as createElements. The current styles field is passed in, and the result
	 * becomes the new field and the return value.
	 */
	public APresentation_style_assignment createStyles(EStyled_item type)
			throws SdaiException {
		this.styles = ((APresentation_style_assignment) create_aggregate_class(
				this.styles, stylesAttribute,
				APresentation_style_assignment.class, 0));
		return this.styles;
	}

	/**
	 * Unsets the aggregate before dropping the reference to it, in the same order as
	 * unsetElements.
	 */
	public void unsetStyles(EStyled_item type) throws SdaiException {
		unset_aggregate(this.styles);
		this.styles = null;
	}

	public static EAttribute attributeStyles(EStyled_item type)
			throws SdaiException {
		return stylesAttribute;
	}

	/**
	 * Static query for instances whose item refers to type_inst, using itemAttribute. inst is
	 * unused and type_inst is cast to CEntity.
	 */
	public static int usedinItem(EStyled_item inst,
			ERepresentation_item type_inst, ASdaiModel domain, AEntity result)
			throws SdaiException {
		return ((CEntity) type_inst).makeUsedin(definition, itemAttribute,
				domain, result);
	}

	/**
	 * Tests the raw item field through test_instance.
	 */
	public boolean testItem(EStyled_item type) throws SdaiException {
		return test_instance(this.item);
	}

	/**
	 * Reads item through get_instance and casts the result to ERepresentation_item. Any other kind
	 * of object in the field would throw ClassCastException here.
	 */
	public ERepresentation_item getItem(EStyled_item type)
			throws SdaiException {
		return (ERepresentation_item) get_instance(this.item);
	}

	/**
	 * The old item is passed to set_instance together with the new value, so the helper can act on
	 * the reference being replaced. Its return value, not value itself, is stored.
	 */
	public void setItem(EStyled_item type, ERepresentation_item value)
			throws SdaiException {
		this.item = set_instance(this.item, value);
	}

	/**
	 * The current item is passed to unset_instance and the field takes whatever it returns,
	 * matching how setAll(null) clears item.
	 */
	public void unsetItem(EStyled_item type) throws SdaiException {
		this.item = unset_instance(this.item);
	}

	public static EAttribute attributeItem(EStyled_item type)
			throws SdaiException {
		return itemAttribute;
	}

	/**
	 * Loads all fields from a ComplexEntityValue, or clears them all when given null. The slot and
	 * position numbers read here must match those written by getAll, so that a getAll followed by
	 * setAll gives back the same fields.
	 */
	protected void setAll(ComplexEntityValue ai_value) throws SdaiException {
		// Clearing path: the aggregates are emptied, scalar fields are dropped, and item goes
		// through unset_instance as it does in unsetItem.
		if (ai_value == null) {
			// unsetAll is called only when the field is a CAggregate instance. A null field fails
			// the instanceof test, so no null dereference can happen on an unset aggregate.
			if (this.elements instanceof CAggregate) {
				this.elements.unsetAll();
			}

			this.elements = null;
			this.name = null;
			if (this.styles instanceof CAggregate) {
				this.styles.unsetAll();
			}

			this.styles = null;
			// item is cleared through unset_instance rather than set to null directly, so the same
			// helper as unsetItem sees the old reference.
			this.item = unset_instance(this.item);
		} else {
			// elements comes from position 0 of entity value slot 1. getInstanceAggregate receives
			// the attribute handle and this instance as owner.
			this.elements = (AAnnotation_plane_element) ai_value.entityValues[1]
					.getInstanceAggregate(0, elementsAttribute, this);
			// name is copied as a plain string from position 0 of slot 4, without going through
			// set_string.
			this.name = ai_value.entityValues[4].getString(0);
			// styles and item share slot 5. styles takes position 0 here and item takes position 1
			// below, mirroring getAll.
			this.styles = (APresentation_style_assignment) ai_value.entityValues[5]
					.getInstanceAggregate(0, stylesAttribute, this);
			// getInstance receives this instance and the item handle, so the loaded reference is
			// attached to the item attribute of this owner.
			this.item = ai_value.entityValues[5].getInstance(1, this,
					itemAttribute);
		}
	}

	/**
	 * Writes the fields into the same slots and positions that setAll reads: elements to slot 1
	 * position 0, name to slot 4 position 0, styles to slot 5 position 0 and item to slot 5
	 * position 1. Null fields are passed on as they are.
	 */
	protected void getAll(ComplexEntityValue ai_value) throws SdaiException {
		ai_value.entityValues[1].setInstanceAggregate(0, this.elements);
		ai_value.entityValues[4].setString(0, this.name);
		ai_value.entityValues[5].setInstanceAggregate(0, this.styles);
		ai_value.entityValues[5].setInstance(1, this.item);
	}

	/**
	 * Returns the logical OR of two tests. The first is whether this instance's type list contains
	 * the ANNOTATION_TEXT_OCCURRENCE name. The second is whether the type list of item intersects
	 * typeList in exactly one name. For example, if item's types include COMPOSITE_TEXT but not
	 * TEXT_LITERAL, the intersection has size 1, the equality comes out true, and so the OR is
	 * true whatever the first test gives.
	 */
	public int rDraughting_annotation_occurrenceWr7(SdaiContext sdaiContext)
			throws SdaiException {
		// Two-name list of COMPOSITE_TEXT and TEXT_LITERAL, each set with the AUTOMOTIVE_DESIGN
		// schema argument. It is intersected with the item's types below, so adding a name here
		// changes which items give an intersection of size 1.
		Value typeList = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
				.create();
		typeList.addMember(
				sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,
						"*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"));
		typeList.addMember(
				sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,
						"*.TEXT_LITERAL", "AUTOMOTIVE_DESIGN"));
		// Each operand wraps this instance in a fresh Value from the definition. item is read
		// through the CStyled_item handle rather than the local field, so the rule sees the
		// attribute as the Value layer resolves it.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.IN(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.STRING_TYPE)
																.set(
																		sdaiContext,
																		"*.ANNOTATION_TEXT_OCCURRENCE",
																		"AUTOMOTIVE_DESIGN"),
														Value.alloc(
																this.definition)
																.set(
																		sdaiContext,
																		this)
																.typeOfV(
																		sdaiContext)),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		Value
																				.alloc()
																				.mulOrIntersect(
																						sdaiContext,
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext),
																						typeList)),
														Value.alloc(
																ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		1))))
				.getLogical();
	}

	/**
	 * Returns NOT(A AND B) OR C. A is whether this instance's types contain
	 * ANNOTATION_TEXT_OCCURRENCE, B is whether item's types contain COMPOSITE_TEXT, and C is the
	 * result of FCheck_text_font run on item. When A or B is false, the NOT makes the OR true, so
	 * the font check only decides the outcome when both type tests hold.
	 */
	public int rDraughting_annotation_occurrenceWr12(SdaiContext sdaiContext)
			throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.COMPOSITE_TEXT",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										new FCheck_text_font()
												.run(
														sdaiContext,
														Value
																.alloc(
																		this.definition)
																.set(
																		sdaiContext,
																		this)
																.getAttribute(
																		CStyled_item
																				.attributeItem((EStyled_item) null),
																		sdaiContext))))
				.getLogical();
	}

	/**
	 * Same structure as rDraughting_annotation_occurrenceWr12, but the deciding operand is
	 * FCheck_text_alignment applied to item. With A and B both true, the result is exactly that
	 * function's logical value. Otherwise the NOT side makes the OR true.
	 */
	public int rDraughting_annotation_occurrenceWr11(
			SdaiContext sdaiContext) throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.COMPOSITE_TEXT",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										new FCheck_text_alignment()
												.run(
														sdaiContext,
														Value
																.alloc(
																		this.definition)
																.set(
																		sdaiContext,
																		this)
																.getAttribute(
																		CStyled_item
																				.attributeItem((EStyled_item) null),
																		sdaiContext))))
				.getLogical();
	}

	/**
	 * Counts style assignments that do not consist of exactly one style of kind CURVE_STYLE, and
	 * returns NOT(this is an ANNOTATION_CURVE_OCCURRENCE) OR that count equals 0. For example,
	 * styles with two assignments, one holding a single CURVE_STYLE and one holding two styles,
	 * leave one member in filtered. The equality is then false, so the result depends only on the
	 * type test.
	 */
	public int rDraughting_annotation_occurrenceWr1(SdaiContext sdaiContext)
			throws SdaiException {
		Value styles = null;
		Value filtered = null;
		Value member = null;
		// styles is read through the CStyled_item styles handle on a Value wrapping this instance,
		// rather than from the styles field.
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		// Result aggregate allocated from the source Value and filled by the loop below; it later
		// holds the members that break the condition.
		filtered = Value.alloc(styles).create();
		// The source is walked only when its actual Java type code is not 11. For code 11 the else
		// branch unsets the result, and the final size is then taken of an unset aggregate.
		if (styles.getActualJavaType() != 11) {
			// Member indices run from 1 to getMemberCount inclusive, matching the 1-based
			// getByIndex calls.
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				// Each assignment's own styles is read by the attribute name string, so it is
				// checked both for size exactly 1 and for its first element's types including
				// CURVE_STYLE. Members for which the negated test gives logical code 2 are kept.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.equal(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.sizeOf(
																				member
																						.getAttribute(
																								"styles",
																								sdaiContext)),
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				1)),
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.IN(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"*.CURVE_STYLE",
																				"AUTOMOTIVE_DESIGN"),
																member
																		.getAttribute(
																				"styles",
																				sdaiContext)
																		.indexing(
																				Value
																						.alloc(
																								ExpressTypes.INTEGER_TYPE)
																						.set(
																								sdaiContext,
																								1),
																				null)
																		.typeOfV(
																				sdaiContext))))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			// An unset result here feeds straight into sizeOf in the return expression.
			filtered.unset();
		}
		// The NOT on the type test makes the rule hold for any instance that is not a curve
		// occurrence. Only for curve occurrences must filtered be empty.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.STRING_TYPE)
																				.set(
																						sdaiContext,
																						"*.ANNOTATION_CURVE_OCCURRENCE",
																						"AUTOMOTIVE_DESIGN"),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.typeOfV(
																						sdaiContext))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Collects styles members whose own type list lacks the PRESENTATION_STYLE_BY_CONTEXT name,
	 * then returns the XOR of two equalities: styles has exactly 1 member, and that collection is
	 * empty. For example, one assignment of that kind gives true XOR true, which is false. Two
	 * assignments of other kinds give false XOR false, also false. One assignment of another kind
	 * gives true XOR false, which is true.
	 */
	public int rStyled_itemWr1(SdaiContext sdaiContext) throws SdaiException {
		Value styles = null;
		Value filtered = null;
		Value member = null;
		// The same styles aggregate is read twice: once here for filtering, and again inside the
		// return expression for its size.
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		filtered = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				// The test is applied to the member's own types, unlike the other style filters in
				// this class, which look at the first element of the member's styles.
				member = styles.getByIndex(i);
				// The type name is built by concatenating "*." with PRESENTATION_STYLE_BY_CONTEXT.
				// Only the first part is set with the schema argument, and the joined string is
				// then tested for membership in the member's type list.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												sdaiContext,
												Value
														.alloc()
														.addOrUnionOrConcatenate(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"*.",
																				"AUTOMOTIVE_DESIGN"),
																Value
																		.alloc(ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"PRESENTATION_STYLE_BY_CONTEXT")),
												member.typeOfV(sdaiContext)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		// Both sides of the XOR are plain equalities on sizes. The result therefore flips whenever
		// exactly one of the two size conditions changes.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.XOR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.getAttribute(
																						CStyled_item
																								.attributeStyles((EStyled_item) null),
																						sdaiContext)),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		1)),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Applies to every instance, with no subtype test. It picks out the style assignments whose
	 * first style is a CURVE_STYLE, collects those whose curve_width fails the measure checks, and
	 * returns whether sizeOfExt0 of that collection equals 0. For example, with one curve style
	 * whose width value component's types lack POSITIVE_LENGTH_MEASURE, the collection has size 1
	 * and the equality is false.
	 */
	public int rDraughting_annotation_occurrenceWr16(
			SdaiContext sdaiContext) throws SdaiException {
		Value styles = null;
		Value curveStyles = null;
		Value member = null;
		Value invalidWidths = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		// First pass: curveStyles receives the assignments whose first style's types contain
		// CURVE_STYLE. Other assignments are dropped, except that array sources keep an unset
		// entry in their place.
		curveStyles = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(
								sdaiContext,
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										sdaiContext, "*.CURVE_STYLE",
										"AUTOMOTIVE_DESIGN"),
								member
										.getAttribute("styles",
												sdaiContext)
										.indexing(
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(
																sdaiContext,
																1),
												null)
										.typeOfV(sdaiContext)).getLogical() == 2) {
					curveStyles.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					curveStyles.addMember(sdaiContext, member);
				}
			}
		} else {
			curveStyles.unset();
		}
		// invalidWidths briefly refers to curveStyles only so that the next alloc can take it as
		// its source. The fresh Value then replaces the reference, so the second loop adds to a
		// new aggregate and curveStyles stays as filled above.
		invalidWidths = curveStyles;
		// Resets the loop variable before the second pass reuses it for curveStyles members.
		member = null;
		invalidWidths = Value.alloc(invalidWidths).create();
		// Second pass over curveStyles, guarded by the same actual-type check as the first. The
		// code 11 case unsets invalidWidths instead of filling it.
		if (curveStyles.getActualJavaType() != 11) {
			for (int i = 1; i <= curveStyles.getMemberCount(); ++i) {
				member = curveStyles.getByIndex(i);
				// A member is kept when it is not the case that both of these hold: curve_width's
				// types include LENGTH_MEASURE_WITH_UNIT, and that width's value_component types
				// include POSITIVE_LENGTH_MEASURE. The first style is viewed through CCurve_style,
				// and the width through CMeasure_with_unit, by groupReference before each
				// attribute read.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.IN(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"*.LENGTH_MEASURE_WITH_UNIT",
																				"AUTOMOTIVE_DESIGN"),
																member
																		.getAttribute(
																				"styles",
																				sdaiContext)
																		.indexing(
																				Value
																						.alloc(
																								ExpressTypes.INTEGER_TYPE)
																						.set(
																								sdaiContext,
																								1),
																				null)
																		.groupReference(
																				sdaiContext,
																				CCurve_style.class)
																		.getAttribute(
																				"curve_width",
																				sdaiContext)
																		.typeOfV(
																				sdaiContext)),
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.IN(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"*.POSITIVE_LENGTH_MEASURE",
																				"AUTOMOTIVE_DESIGN"),
																member
																		.getAttribute(
																				"styles",
																				sdaiContext)
																		.indexing(
																				Value
																						.alloc(
																								ExpressTypes.INTEGER_TYPE)
																						.set(
																								sdaiContext,
																								1),
																				null)
																		.groupReference(
																				sdaiContext,
																				CCurve_style.class)
																		.getAttribute(
																				"curve_width",
																				sdaiContext)
																		.groupReference(
																				sdaiContext,
																				CMeasure_with_unit.class)
																		.getAttribute(
																				"value_component",
																				sdaiContext)
																		.typeOfV(
																				sdaiContext))))
						.getLogical() == 2) {
					invalidWidths.addMember(sdaiContext, member);
				} else if (curveStyles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					invalidWidths.addMember(sdaiContext, member);
				}
			}
		} else {
			invalidWidths.unset();
		}
		// Uses sizeOfExt0 rather than sizeOf, and compares the result with 0.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.sizeOfExt0(
														sdaiContext,
														invalidWidths),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Gathers the associated curves of item that are not referenced as the item of any styled item
	 * of kind ANNOTATION_CURVE_OCCURRENCE. It returns NOT(this is an ANNOTATION_TEXT_OCCURRENCE
	 * AND item is a COMPOSITE_TEXT_WITH_ASSOCIATED_CURVES) OR no such curves exist. For example,
	 * three curves of which one has no curve occurrence pointing at it leave filtered with size 1,
	 * and the rule then comes out false when both type tests hold.
	 */
	public int rDraughting_annotation_occurrenceWr15(
			SdaiContext sdaiContext) throws SdaiException {
		Value item = null;
		Value curves = null;
		Value filtered = null;
		Value curve = null;
		item = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeItem((EStyled_item) null),
						sdaiContext);
		// item is viewed through CComposite_text_with_associated_curves before its associated
		// curves are read. This read happens before, and regardless of, the type tests in the
		// return expression.
		curves = item.groupReference(sdaiContext,
				CComposite_text_with_associated_curves.class)
				.getAttribute(
						CComposite_text_with_associated_curves
								.attributeAssociated_curves((EComposite_text_with_associated_curves) null),
						sdaiContext);
		filtered = Value.alloc(curves).create();
		if (curves.getActualJavaType() != 11) {
			for (int i = 1; i <= curves.getMemberCount(); ++i) {
				curve = curves.getByIndex(i);
				Value users = null;
				Value user = null;
				// usedIn collects into a bag every instance that refers to curve through the
				// STYLED_ITEM.ITEM role named by the string. The result is rebuilt for each curve.
				users = Value
						.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(
								curve,
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										sdaiContext,
										"*.STYLED_ITEM.ITEM",
										"AUTOMOTIVE_DESIGN"));
				// Per-curve collection of those users whose types include
				// ANNOTATION_CURVE_OCCURRENCE, filled by the inner loop over j.
				Value curveOccurrences = Value.alloc(users).create();
				if (users.getActualJavaType() != 11) {
					for (int j = 1; j <= users
							.getMemberCount(); ++j) {
						user = users.getByIndex(j);
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"*.ANNOTATION_CURVE_OCCURRENCE",
														"AUTOMOTIVE_DESIGN"),
										user.typeOfV(sdaiContext))
								.getLogical() == 2) {
							curveOccurrences.addMember(sdaiContext, user);
						} else if (users.getDeclaredType() instanceof EArray_type) {
							user.unset();
							curveOccurrences.addMember(sdaiContext, user);
						}
					}
				} else {
					curveOccurrences.unset();
				}
				// A curve is kept in filtered when its count of curve occurrences is not greater
				// than 0, that is, when no annotation curve occurrence styles it.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.greater(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.sizeOf(curveOccurrences),
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(sdaiContext, 0)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, curve);
				} else if (curves.getDeclaredType() instanceof EArray_type) {
					curve.unset();
					filtered.addMember(sdaiContext, curve);
				}
			}
		} else {
			filtered.unset();
		}
		// Only the combination of a text occurrence and a composite text with associated curves
		// makes an empty filtered necessary. Every other combination makes the NOT side true.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.COMPOSITE_TEXT_WITH_ASSOCIATED_CURVES",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Returns whether this instance's type list contains the GEOMETRIC_REPRESENTATION_ITEM name.
	 * It is a single membership test with no filtering.
	 */
	public int rAnnotation_occurrenceWr1(SdaiContext sdaiContext)
			throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"*.GEOMETRIC_REPRESENTATION_ITEM",
														"AUTOMOTIVE_DESIGN"),
										Value
												.alloc(
														this.definition)
												.set(
														sdaiContext,
														this)
												.typeOfV(
														sdaiContext)))
				.getLogical();
	}

	/**
	 * Returns NOT(item is a PLANAR_BOX) OR (the planar box's placement is an AXIS2_PLACEMENT_3D).
	 * Both type names are built by concatenating "*." with the entity name. For any item that is
	 * not a planar box the result is true, and for a planar box it rests on the placement's type
	 * alone.
	 */
	public int rAnnotation_planeWr2(SdaiContext sdaiContext)
			throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc()
																				.addOrUnionOrConcatenate(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"PLANAR_BOX")),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.groupReference(
																						sdaiContext,
																						CStyled_item.class)
																				.getAttribute(
																						CStyled_item
																								.attributeItem((EStyled_item) null),
																						sdaiContext)
																				.typeOfV(
																						sdaiContext))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.IN(
														sdaiContext,
														Value
																.alloc()
																.addOrUnionOrConcatenate(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.STRING_TYPE)
																				.set(
																						sdaiContext,
																						"*.",
																						"AUTOMOTIVE_DESIGN"),
																		Value
																				.alloc(
																						ExpressTypes.STRING_TYPE)
																				.set(
																						sdaiContext,
																						"AXIS2_PLACEMENT_3D")),
														Value
																.alloc(
																		this.definition)
																.set(
																		sdaiContext,
																		this)
																.groupReference(
																		sdaiContext,
																		CStyled_item.class)
																.getAttribute(
																		CStyled_item
																				.attributeItem((EStyled_item) null),
																		sdaiContext)
																.groupReference(
																		sdaiContext,
																		CPlanar_box.class)
																.getAttribute(
																		CPlanar_box.attributePlacement((EPlanar_box) null),
																		sdaiContext)
																.typeOfV(
																		sdaiContext))))
				.getLogical();
	}

	/**
	 * Collects members of item's collected_text whose types do not include TEXT_LITERAL. It
	 * returns NOT(this is an ANNOTATION_TEXT_OCCURRENCE AND item is a COMPOSITE_TEXT) OR none were
	 * found. For example, a composite text collecting two literals and one nested composite gives
	 * filtered size 1, which makes the rule false for a text occurrence whose item is a composite
	 * text.
	 */
	public int rDraughting_annotation_occurrenceWr8(SdaiContext sdaiContext)
			throws SdaiException {
		Value item = null;
		Value collectedText = null;
		Value filtered = null;
		Value member = null;
		item = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeItem((EStyled_item) null),
						sdaiContext);
		// collected_text is read by viewing item through CComposite_text. This happens before the
		// type tests, so it is evaluated even when item is some other kind.
		collectedText = item.groupReference(sdaiContext,
				CComposite_text.class)
				.getAttribute(
						CComposite_text.attributeCollected_text((EComposite_text) null),
						sdaiContext);
		filtered = Value.alloc(collectedText).create();
		if (collectedText.getActualJavaType() != 11) {
			for (int i = 1; i <= collectedText.getMemberCount(); ++i) {
				member = collectedText.getByIndex(i);
				// The member is kept when TEXT_LITERAL is not among its types, so filtered lists
				// the offending entries.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.STRING_TYPE)
														.set(
																sdaiContext,
																"*.TEXT_LITERAL",
																"AUTOMOTIVE_DESIGN"),
												member
														.typeOfV(sdaiContext)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (collectedText.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.COMPOSITE_TEXT",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Applies to every instance. Among style assignments whose first style is a
	 * TEXT_STYLE_WITH_BOX_CHARACTERISTICS, it counts those whose characteristics do not number
	 * exactly 4, and returns whether sizeOfExt0 of that count's collection equals 0. For example,
	 * one box style with 3 characteristics gives result1 size 1, and the equality is false.
	 */
	public int rDraughting_annotation_occurrenceWr20(
			SdaiContext sdaiContext) throws SdaiException {
		Value styles = null;
		Value boxStyles = null;
		Value member = null;
		Value result1 = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		// First pass: boxStyles keeps the assignments whose first style has
		// TEXT_STYLE_WITH_BOX_CHARACTERISTICS among its types.
		boxStyles = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(
								sdaiContext,
								Value
										.alloc(
												ExpressTypes.STRING_TYPE)
										.set(
												sdaiContext,
												"*.TEXT_STYLE_WITH_BOX_CHARACTERISTICS",
												"AUTOMOTIVE_DESIGN"),
								member
										.getAttribute(
												"styles",
												sdaiContext)
										.indexing(
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(
																sdaiContext,
																1),
												null)
										.typeOfV(sdaiContext))
						.getLogical() == 2) {
					boxStyles.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					boxStyles.addMember(sdaiContext, member);
				}
			}
		} else {
			boxStyles.unset();
		}
		// result1 points at boxStyles only to serve as the alloc source on the next line. After
		// that it is a separate aggregate, and boxStyles is not changed by the second loop.
		result1 = boxStyles;
		member = null;
		result1 = Value.alloc(result1).create();
		// Second pass over boxStyles. The code 11 case unsets result1.
		if (boxStyles.getActualJavaType() != 11) {
			for (int i = 1; i <= boxStyles.getMemberCount(); ++i) {
				member = boxStyles.getByIndex(i);
				// characteristics is read by name after viewing the first style through
				// CText_style_with_box_characteristics. A member is kept when its size differs
				// from 4.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.sizeOf(
																member
																		.getAttribute(
																				"styles",
																				sdaiContext)
																		.indexing(
																				Value
																						.alloc(
																								ExpressTypes.INTEGER_TYPE)
																						.set(
																								sdaiContext,
																								1),
																				null)
																		.groupReference(
																				sdaiContext,
																				CText_style_with_box_characteristics.class)
																		.getAttribute(
																				"characteristics",
																				sdaiContext)),
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(
																sdaiContext,
																4)))
						.getLogical() == 2) {
					result1.addMember(sdaiContext, member);
				} else if (boxStyles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					result1.addMember(sdaiContext, member);
				}
			}
		} else {
			result1.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.sizeOfExt0(
														sdaiContext,
														result1),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Runs FUsing_representations on this instance, collects the representations whose
	 * context_of_items has no GEOMETRIC_REPRESENTATION_CONTEXT among its types, and returns
	 * whether sizeOfExt0 of that collection equals 0. For example, two using representations, one
	 * of them with a non-geometric context, leave one member and make the equality false.
	 */
	public int rGeometric_representation_itemWr1(
			SdaiContext sdaiContext) throws SdaiException {
		Value representations = null;
		Value member = null;
		// The set of representations comes entirely from FUsing_representations, so the rule
		// depends on what that function returns for this instance.
		representations = new FUsing_representations().run(sdaiContext, Value.alloc(
				this.definition).set(sdaiContext, this));
		Value filtered = null;
		filtered = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); ++i) {
				member = representations.getByIndex(i);
				// context_of_items is read by name on each representation, and the representation
				// is kept when the geometric context name is absent from that context's types.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.STRING_TYPE)
														.set(
																sdaiContext,
																"*.GEOMETRIC_REPRESENTATION_CONTEXT",
																"AUTOMOTIVE_DESIGN"),
												member
														.getAttribute(
																"context_of_items",
																sdaiContext)
														.typeOfV(sdaiContext)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.sizeOfExt0(
														sdaiContext,
														filtered),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Returns the OR of two conjunctions. In the first, item is a PLANAR_BOX and the first style
	 * of the first style assignment is a CURVE_STYLE. In the second, item is a PLANE and that same
	 * first style is a FILL_AREA_STYLE. For example, a PLANE item styled first by a CURVE_STYLE
	 * makes both conjunctions false, so the result is false.
	 */
	public int rAnnotation_planeWr3(SdaiContext sdaiContext)
			throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.AND(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc()
																				.addOrUnionOrConcatenate(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"PLANAR_BOX")),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.groupReference(
																						sdaiContext,
																						CStyled_item.class)
																				.getAttribute(
																						CStyled_item
																								.attributeItem((EStyled_item) null),
																						sdaiContext)
																				.typeOfV(
																						sdaiContext)),
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc()
																				.addOrUnionOrConcatenate(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"CURVE_STYLE")),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.groupReference(
																						sdaiContext,
																						CStyled_item.class)
																				.getAttribute(
																						CStyled_item
																								.attributeStyles((EStyled_item) null),
																						sdaiContext)
																				.indexing(
																						Value
																								.alloc(
																										ExpressTypes.INTEGER_TYPE)
																								.set(
																										sdaiContext,
																										1),
																						null)
																				.groupReference(
																						sdaiContext,
																						CPresentation_style_assignment.class)
																				.getAttribute(
																						CPresentation_style_assignment
																								.attributeStyles((EPresentation_style_assignment) null),
																						sdaiContext)
																				.indexing(
																						Value
																								.alloc(
																										ExpressTypes.INTEGER_TYPE)
																								.set(
																										sdaiContext,
																										1),
																						null)
																				.typeOfV(
																						sdaiContext))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.AND(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc()
																				.addOrUnionOrConcatenate(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"PLANE")),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.groupReference(
																						sdaiContext,
																						CStyled_item.class)
																				.getAttribute(
																						CStyled_item
																								.attributeItem((EStyled_item) null),
																						sdaiContext)
																				.typeOfV(
																						sdaiContext)),
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc()
																				.addOrUnionOrConcatenate(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"FILL_AREA_STYLE")),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.groupReference(
																						sdaiContext,
																						CStyled_item.class)
																				.getAttribute(
																						CStyled_item
																								.attributeStyles((EStyled_item) null),
																						sdaiContext)
																				.indexing(
																						Value
																								.alloc(
																										ExpressTypes.INTEGER_TYPE)
																								.set(
																										sdaiContext,
																										1),
																						null)
																				.groupReference(
																						sdaiContext,
																						CPresentation_style_assignment.class)
																				.getAttribute(
																						CPresentation_style_assignment
																								.attributeStyles((EPresentation_style_assignment) null),
																						sdaiContext)
																				.indexing(
																						Value
																								.alloc(
																										ExpressTypes.INTEGER_TYPE)
																								.set(
																										sdaiContext,
																										1),
																						null)
																				.typeOfV(
																						sdaiContext)))))
				.getLogical();
	}

	/**
	 * For an item viewed as an annotation fill area, it gathers the boundaries not referenced as
	 * the item of any styled item of kind ANNOTATION_CURVE_OCCURRENCE. It returns NOT(this is an
	 * ANNOTATION_FILL_AREA_OCCURRENCE) OR no such boundaries exist. For example, a fill area with
	 * two boundaries, only one styled by a curve occurrence, gives filtered size 1 and a false
	 * result for a fill area occurrence.
	 */
	public int rDraughting_annotation_occurrenceWr3(SdaiContext sdaiContext)
			throws SdaiException {
		Value item = null;
		Value boundaries = null;
		Value filtered = null;
		Value boundary = null;
		item = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeItem((EStyled_item) null),
						sdaiContext);
		// boundaries is read through the CAnnotation_fill_area handle after groupReference. This
		// happens whatever this instance's type turns out to be in the return expression.
		boundaries = item.groupReference(sdaiContext,
				CAnnotation_fill_area.class)
				.getAttribute(
						CAnnotation_fill_area.attributeBoundaries((EAnnotation_fill_area) null),
						sdaiContext);
		filtered = Value.alloc(boundaries).create();
		if (boundaries.getActualJavaType() != 11) {
			for (int i = 1; i <= boundaries.getMemberCount(); ++i) {
				boundary = boundaries.getByIndex(i);
				Value users = null;
				Value user = null;
				// For each boundary, usedIn gathers into a bag the instances that refer to it
				// through the STYLED_ITEM.ITEM role.
				users = Value
						.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(
								boundary,
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										sdaiContext,
										"*.STYLED_ITEM.ITEM",
										"AUTOMOTIVE_DESIGN"));
				Value curveOccurrences = Value.alloc(users).create();
				if (users.getActualJavaType() != 11) {
					for (int j = 1; j <= users
							.getMemberCount(); ++j) {
						user = users.getByIndex(j);
						// Here the curve-occurrence name is built by concatenating "*." with
						// ANNOTATION_CURVE_OCCURRENCE, where the similar rule for associated
						// curves passes the joined literal directly.
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(
										sdaiContext,
										Value
												.alloc()
												.addOrUnionOrConcatenate(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.STRING_TYPE)
																.set(
																		sdaiContext,
																		"*.",
																		"AUTOMOTIVE_DESIGN"),
														Value
																.alloc(
																		ExpressTypes.STRING_TYPE)
																.set(
																		sdaiContext,
																		"ANNOTATION_CURVE_OCCURRENCE")),
										user.typeOfV(sdaiContext))
								.getLogical() == 2) {
							curveOccurrences.addMember(sdaiContext, user);
						} else if (users.getDeclaredType() instanceof EArray_type) {
							user.unset();
							curveOccurrences.addMember(sdaiContext, user);
						}
					}
				} else {
					curveOccurrences.unset();
				}
				// A boundary is kept when its count of curve occurrences is not greater than 0, so
				// filtered collects the unstyled boundaries.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.greater(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.sizeOf(curveOccurrences),
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(sdaiContext, 0)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, boundary);
				} else if (boundaries.getDeclaredType() instanceof EArray_type) {
					boundary.unset();
					filtered.addMember(sdaiContext, boundary);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.STRING_TYPE)
																				.set(
																						sdaiContext,
																						"*.ANNOTATION_FILL_AREA_OCCURRENCE",
																						"AUTOMOTIVE_DESIGN"),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.typeOfV(
																						sdaiContext))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Returns NOT(this is an ANNOTATION_SYMBOL_OCCURRENCE AND item is an ANNOTATION_SYMBOL) OR
	 * (the mapped representation behind item has exactly one of the two names in typeList among
	 * its types). For example, a mapped representation that is a DRAUGHTING_SYMBOL_REPRESENTATION
	 * only gives an intersection of size 1, so the rule holds.
	 */
	public int rDraughting_annotation_occurrenceWr5(SdaiContext sdaiContext)
			throws SdaiException {
		Value typeList = null;
		// typeList is built from two names, each made by concatenating "*." with
		// DRAUGHTING_SYMBOL_REPRESENTATION or DRAUGHTING_SUBFIGURE_REPRESENTATION. It is then
		// intersected with the mapped representation's types.
		typeList = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		typeList
				.addMember(
						sdaiContext,
						Value
								.alloc()
								.addOrUnionOrConcatenate(
										sdaiContext,
										Value.alloc(
												ExpressTypes.STRING_TYPE)
												.set(sdaiContext,
														"*.",
														"AUTOMOTIVE_DESIGN"),
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"DRAUGHTING_SYMBOL_REPRESENTATION")));
		typeList
				.addMember(
						sdaiContext,
						Value
								.alloc()
								.addOrUnionOrConcatenate(
										sdaiContext,
										Value.alloc(
												ExpressTypes.STRING_TYPE)
												.set(sdaiContext,
														"*.",
														"AUTOMOTIVE_DESIGN"),
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"DRAUGHTING_SUBFIGURE_REPRESENTATION")));
		// The mapped representation is reached by viewing item as a CMapped_item, reading
		// mapping_source, and then reading mapped_representation through the CRepresentation_map
		// handle.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_SYMBOL_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_SYMBOL",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		Value
																				.alloc()
																				.mulOrIntersect(
																						sdaiContext,
																						typeList,
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.groupReference(
																										sdaiContext,
																										CMapped_item.class)
																								.getAttribute(
																										CMapped_item
																												.attributeMapping_source((EMapped_item) null),
																										sdaiContext)
																								.getAttribute(
																										CRepresentation_map
																												.attributeMapped_representation((ERepresentation_map) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext))),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		1))))
				.getLogical();
	}

	/**
	 * Returns whether the number of representations that FUsing_representations finds for this
	 * instance is greater than 0. An instance used by no representation gives size 0 and a false
	 * comparison.
	 */
	public int rRepresentation_itemWr1(SdaiContext sdaiContext)
			throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.greater(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.INTEGER_TYPE)
												.sizeOf(
														new FUsing_representations()
																.run(
																		sdaiContext,
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this))),
										Value
												.alloc(
														ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Among the text literals collected by item viewed as a composite text, it finds those whose
	 * types include TEXT_LITERAL_WITH_BLANKING_BOX or TEXT_LITERAL_WITH_ASSOCIATED_CURVES. It
	 * returns NOT(this is an ANNOTATION_TEXT_OCCURRENCE AND item is a COMPOSITE_TEXT) OR none were
	 * found. For example, a composite collecting one plain literal and one literal with a blanking
	 * box gives filtered size 1.
	 */
	public int rDraughting_annotation_occurrenceWr13(
			SdaiContext sdaiContext) throws SdaiException {
		Value typeList = null;
		// typeList holds the two literal subtype names. It is built before the loops and only read
		// inside the second one.
		typeList = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		typeList
				.addMember(
						sdaiContext,
						Value
								.alloc()
								.addOrUnionOrConcatenate(
										sdaiContext,
										Value.alloc(
												ExpressTypes.STRING_TYPE)
												.set(sdaiContext,
														"*.",
														"AUTOMOTIVE_DESIGN"),
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"TEXT_LITERAL_WITH_BLANKING_BOX")));
		typeList
				.addMember(
						sdaiContext,
						Value
								.alloc()
								.addOrUnionOrConcatenate(
										sdaiContext,
										Value.alloc(
												ExpressTypes.STRING_TYPE)
												.set(sdaiContext,
														"*.",
														"AUTOMOTIVE_DESIGN"),
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"TEXT_LITERAL_WITH_ASSOCIATED_CURVES")));
		Value item = null;
		Value collectedText = null;
		Value literals = null;
		Value member = null;
		item = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeItem((EStyled_item) null),
						sdaiContext);
		collectedText = item.groupReference(sdaiContext,
				CComposite_text.class)
				.getAttribute(
						CComposite_text.attributeCollected_text((EComposite_text) null),
						sdaiContext);
		// First pass: literals keeps collected_text members whose types include TEXT_LITERAL, so
		// non-literal entries never reach the subtype check.
		literals = Value.alloc(collectedText).create();
		if (collectedText.getActualJavaType() != 11) {
			for (int i = 1; i <= collectedText.getMemberCount(); ++i) {
				member = collectedText.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(
								sdaiContext,
								Value
										.alloc(
												ExpressTypes.STRING_TYPE)
										.set(
												sdaiContext,
												"*.TEXT_LITERAL",
												"AUTOMOTIVE_DESIGN"),
								member
										.typeOfV(sdaiContext))
						.getLogical() == 2) {
					literals.addMember(sdaiContext, member);
				} else if (collectedText.getDeclaredType() instanceof EArray_type) {
					member.unset();
					literals.addMember(sdaiContext, member);
				}
			}
		} else {
			literals.unset();
		}
		// Resets the loop variable before the second pass over literals reuses it.
		member = null;
		Value filtered = Value.alloc(literals).create();
		if (literals.getActualJavaType() != 11) {
			for (int i = 1; i <= literals.getMemberCount(); ++i) {
				member = literals.getByIndex(i);
				// A literal is kept when its types intersect typeList in a set whose size is not
				// 0. One matching subtype name is enough to flag it.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.sizeOf(
																Value
																		.alloc()
																		.mulOrIntersect(
																				sdaiContext,
																				member
																						.typeOfV(sdaiContext),
																				typeList)),
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(sdaiContext, 0)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (literals.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.COMPOSITE_TEXT",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Runs FUsing_representations on this instance and collects the representations whose own
	 * types lack ANNOTATION_REPRESENTATION_SELECT. It returns whether sizeOfExt0 of those equals
	 * 0. For example, three using representations of which one lacks the name leave one member, so
	 * the equality is false.
	 */
	public int rAnnotation_occurrenceWr2(SdaiContext sdaiContext)
			throws SdaiException {
		Value representations = null;
		Value member = null;
		representations = new FUsing_representations().run(sdaiContext, Value.alloc(
				this.definition).set(sdaiContext, this));
		Value filtered = null;
		filtered = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); ++i) {
				member = representations.getByIndex(i);
				// The representation's own type list is tested here, unlike
				// rGeometric_representation_itemWr1, which tests the type list of its
				// context_of_items.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.STRING_TYPE)
														.set(
																sdaiContext,
																"*.ANNOTATION_REPRESENTATION_SELECT",
																"AUTOMOTIVE_DESIGN"),
												member
														.typeOfV(sdaiContext)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.sizeOfExt0(
														sdaiContext,
														filtered),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Returns whether this instance's dim, read through the CGeometric_representation_item handle
	 * after groupReference, equals 3. A dim of 2 makes the equality false. The value comes from
	 * the derived attribute, not from a stored field.
	 */
	public int rAnnotation_planeWr1(SdaiContext sdaiContext)
			throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value
												.alloc(
														this.definition)
												.set(
														sdaiContext,
														this)
												.groupReference(
														sdaiContext,
														CGeometric_representation_item.class)
												.getAttribute(
														CGeometric_representation_item.attributeDim((EGeometric_representation_item) null),
														sdaiContext),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 3)))
				.getLogical();
	}

	/**
	 * Returns the AND of two size tests: this instance's styles has exactly 1 member, and that
	 * member's own styles has exactly 1 member. For example, one assignment carrying two styles
	 * makes the second equality false, and with it the result.
	 */
	public int rAnnotation_planeWr4(SdaiContext sdaiContext)
			throws SdaiException {
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.groupReference(
																						sdaiContext,
																						CStyled_item.class)
																				.getAttribute(
																						CStyled_item
																								.attributeStyles((EStyled_item) null),
																						sdaiContext)),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		1)),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.groupReference(
																						sdaiContext,
																						CStyled_item.class)
																				.getAttribute(
																						CStyled_item
																								.attributeStyles((EStyled_item) null),
																						sdaiContext)
																				.indexing(
																						Value
																								.alloc(
																										ExpressTypes.INTEGER_TYPE)
																								.set(
																										sdaiContext,
																										1),
																						null)
																				.groupReference(
																						sdaiContext,
																						CPresentation_style_assignment.class)
																				.getAttribute(
																						CPresentation_style_assignment
																								.attributeStyles((EPresentation_style_assignment) null),
																						sdaiContext)),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		1))))
				.getLogical();
	}

	/**
	 * Applies to every instance. Among style assignments whose first style is a TEXT_STYLE, it
	 * counts those whose first style is not a TEXT_STYLE_WITH_BOX_CHARACTERISTICS, and returns
	 * whether sizeOfExt0 of that collection equals 0. So any plain text style makes the equality
	 * false.
	 */
	public int rDraughting_annotation_occurrenceWr19(
			SdaiContext sdaiContext) throws SdaiException {
		Value styles = null;
		Value textStyles = null;
		Value member = null;
		Value result1 = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		// First pass: textStyles keeps the assignments whose first style's types include
		// TEXT_STYLE.
		textStyles = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(
								sdaiContext,
								Value
										.alloc(
												ExpressTypes.STRING_TYPE)
										.set(
												sdaiContext,
												"*.TEXT_STYLE",
												"AUTOMOTIVE_DESIGN"),
								member
										.getAttribute(
												"styles",
												sdaiContext)
										.indexing(
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(
																sdaiContext,
																1),
												null)
										.typeOfV(sdaiContext))
						.getLogical() == 2) {
					textStyles.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					textStyles.addMember(sdaiContext, member);
				}
			}
		} else {
			textStyles.unset();
		}
		// result1 refers to textStyles only long enough to be the alloc source. The fresh
		// aggregate then replaces it, so the second loop does not add to textStyles.
		result1 = textStyles;
		member = null;
		result1 = Value.alloc(result1).create();
		if (textStyles.getActualJavaType() != 11) {
			for (int i = 1; i <= textStyles.getMemberCount(); ++i) {
				member = textStyles.getByIndex(i);
				// The box-characteristics name is made by concatenating "*." with
				// TEXT_STYLE_WITH_BOX_CHARACTERISTICS. A member is kept when that name is missing
				// from its first style's types.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												sdaiContext,
												Value
														.alloc()
														.addOrUnionOrConcatenate(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"*.",
																				"AUTOMOTIVE_DESIGN"),
																Value
																		.alloc(ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"TEXT_STYLE_WITH_BOX_CHARACTERISTICS")),
												member
														.getAttribute(
																"styles",
																sdaiContext)
														.indexing(
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				1),
																null)
														.typeOfV(sdaiContext)))
						.getLogical() == 2) {
					result1.addMember(sdaiContext, member);
				} else if (textStyles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					result1.addMember(sdaiContext, member);
				}
			}
		} else {
			result1.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.sizeOfExt0(
														sdaiContext,
														result1),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Collects style assignments that do not consist of exactly one style of kind TEXT_STYLE, and
	 * returns NOT(this is an ANNOTATION_TEXT_OCCURRENCE) OR none were found. For example, a text
	 * occurrence whose only assignment holds a TEXT_STYLE and a FILL_AREA_STYLE gets filtered size
	 * 1 and a false result.
	 */
	public int rDraughting_annotation_occurrenceWr6(SdaiContext sdaiContext)
			throws SdaiException {
		Value styles = null;
		Value filtered = null;
		Value member = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		filtered = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				// Both conditions read the member's styles by name. One checks that its size is 1,
				// the other that its first element's types include TEXT_STYLE. A member is kept
				// when the AND of the two is not satisfied.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.equal(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.sizeOf(
																				member
																						.getAttribute(
																								"styles",
																								sdaiContext)),
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				1)),
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.IN(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"*.TEXT_STYLE",
																				"AUTOMOTIVE_DESIGN"),
																member
																		.getAttribute(
																				"styles",
																				sdaiContext)
																		.indexing(
																				Value
																						.alloc(
																								ExpressTypes.INTEGER_TYPE)
																						.set(
																								sdaiContext,
																								1),
																				null)
																		.typeOfV(
																				sdaiContext))))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.STRING_TYPE)
																				.set(
																						sdaiContext,
																						"*.ANNOTATION_TEXT_OCCURRENCE",
																						"AUTOMOTIVE_DESIGN"),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.typeOfV(
																						sdaiContext))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Returns NOT(this is an ANNOTATION_TEXT_OCCURRENCE AND item is a TEXT_LITERAL) OR item's
	 * alignment is one of the three strings in match_list. For example, an alignment of "top left"
	 * is not in the list, so the rule is false for a text occurrence whose item is a text literal.
	 */
	public int rDraughting_annotation_occurrenceWr9(
			SdaiContext sdaiContext) throws SdaiException {
		Value match_list = null;
		// match_list holds the three accepted alignment strings. They are set without the schema
		// argument because they are compared as plain values, not as type names.
		match_list = Value
				.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
				.create();
		match_list.addMember(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(
						sdaiContext, "baseline left"));
		match_list.addMember(
				sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(
						sdaiContext, "baseline centre"));
		match_list.addMember(
				sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(
						sdaiContext, "baseline right"));
		// alignment is read through the CText_literal handle after viewing item through
		// CText_literal. The membership test compares it with match_list.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.TEXT_LITERAL",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.IN(
														sdaiContext,
														Value
																.alloc(
																		this.definition)
																.set(
																		sdaiContext,
																		this)
																.getAttribute(
																		CStyled_item
																				.attributeItem((EStyled_item) null),
																		sdaiContext)
																.groupReference(
																		sdaiContext,
																		CText_literal.class)
																.getAttribute(
																		CText_literal.attributeAlignment((EText_literal) null),
																		sdaiContext),
														match_list)))
				.getLogical();
	}

	/**
	 * Applies to every instance. For each style assignment whose first style is a FILL_AREA_STYLE,
	 * it looks at the hatching entries of that style's fill_styles, flags the assignment if any
	 * hatching's point_of_reference_hatch_line is not instance-equal to its pattern_start, and
	 * returns whether sizeOfExt0 of the flagged assignments equals 0. For example, one fill style
	 * with two hatchings, one of them mismatched, flags that assignment, and the equality is
	 * false.
	 */
	public int rDraughting_annotation_occurrenceWr18(
			SdaiContext sdaiContext) throws SdaiException {
		Value styles = null;
		Value fillAreaStyles = null;
		Value member = null;
		Value violating = null;
		Value styleAssignment = null;
		Value fillStyle = null;
		Value fillStyleList = null;
		Value hatching = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		// First pass: fillAreaStyles keeps the assignments whose first style's types include
		// FILL_AREA_STYLE.
		fillAreaStyles = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(
								sdaiContext,
								Value
										.alloc(
												ExpressTypes.STRING_TYPE)
										.set(
												sdaiContext,
												"*.FILL_AREA_STYLE",
												"AUTOMOTIVE_DESIGN"),
								member
										.getAttribute(
												"styles",
												sdaiContext)
										.indexing(
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(
																sdaiContext,
																1),
												null)
										.typeOfV(sdaiContext))
						.getLogical() == 2) {
					fillAreaStyles.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					fillAreaStyles.addMember(sdaiContext, member);
				}
			}
		} else {
			fillAreaStyles.unset();
		}
		// violating is built from fillAreaStyles and receives whole style assignments, not
		// hatchings.
		violating = Value.alloc(fillAreaStyles).create();
		if (fillAreaStyles.getActualJavaType() != 11) {
			for (int i = 1; i <= fillAreaStyles.getMemberCount(); ++i) {
				styleAssignment = fillAreaStyles.getByIndex(i);
				// The first style of the assignment is read by name and indexed at element 1, then
				// viewed as a CFill_area_style so that fill_styles can be read from it.
				fillStyle = styleAssignment
						.getAttribute(
								"styles",
								sdaiContext)
						.indexing(
								Value.alloc(
										ExpressTypes.INTEGER_TYPE).set(
										sdaiContext, 1),
								null);
				fillStyleList = fillStyle.groupReference(sdaiContext,
						CFill_area_style.class).getAttribute(
						"fill_styles", sdaiContext);
				// Inner first pass: hatchings keeps the fill_styles entries whose types include
				// FILL_AREA_STYLE_HATCHING. This is rebuilt for every assignment.
				Value hatchings = Value.alloc(fillStyleList).create();
				if (fillStyleList.getActualJavaType() != 11) {
					for (int j = 1; j <= fillStyleList
							.getMemberCount(); ++j) {
						hatching = fillStyleList.getByIndex(j);
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"*.FILL_AREA_STYLE_HATCHING",
														"AUTOMOTIVE_DESIGN"),
										hatching
												.typeOfV(sdaiContext))
								.getLogical() == 2) {
							hatchings.addMember(sdaiContext, hatching);
						} else if (fillStyleList.getDeclaredType() instanceof EArray_type) {
							hatching.unset();
							hatchings.addMember(sdaiContext, hatching);
						}
					}
				} else {
					hatchings.unset();
				}
				// Inner second pass: misplacedHatchings keeps the hatchings whose two reference
				// points differ. The hatching variable is reused, which works because the previous
				// loop over fill_styles has already finished.
				Value misplacedHatchings = Value.alloc(hatchings).create();
				if (hatchings.getActualJavaType() != 11) {
					for (int j = 1; j <= hatchings
							.getMemberCount(); ++j) {
						hatching = hatchings.getByIndex(j);
						// instanceEqual compares the point_of_reference_hatch_line and
						// pattern_start values read from the hatching viewed as
						// CFill_area_style_hatching. A member is kept when they are not
						// instance-equal.
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.instanceEqual(
														sdaiContext,
														hatching
																.groupReference(
																		sdaiContext,
																		CFill_area_style_hatching.class)
																.getAttribute(
																		"point_of_reference_hatch_line",
																		sdaiContext),
														hatching
																.groupReference(
																		sdaiContext,
																		CFill_area_style_hatching.class)
																.getAttribute(
																		"pattern_start",
																		sdaiContext)))
								.getLogical() == 2) {
							misplacedHatchings.addMember(sdaiContext, hatching);
						} else if (hatchings.getDeclaredType() instanceof EArray_type) {
							hatching.unset();
							misplacedHatchings.addMember(sdaiContext, hatching);
						}
					}
				} else {
					misplacedHatchings.unset();
				}
				// An assignment is flagged as soon as its misplaced count is not 0. A single bad
				// hatching is enough.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.equal(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.sizeOf(misplacedHatchings),
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(sdaiContext, 0)))
						.getLogical() == 2) {
					violating.addMember(sdaiContext, styleAssignment);
				} else if (fillAreaStyles.getDeclaredType() instanceof EArray_type) {
					styleAssignment.unset();
					violating.addMember(sdaiContext, styleAssignment);
				}
			}
		} else {
			violating.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.sizeOfExt0(
														sdaiContext,
														violating),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Applies to every instance. For each style assignment whose first style is a FILL_AREA_STYLE,
	 * it flags the assignment unless its fill_styles hold at most one FILL_AREA_STYLE_TILES entry
	 * and every such entry has exactly one tile. It returns whether sizeOfExt0 of the flagged set
	 * equals 0. For example, fill_styles with two tile entries give tileStyles size 2, which is
	 * above 1, so the assignment is flagged.
	 */
	public int rDraughting_annotation_occurrenceWr17(
			SdaiContext sdaiContext) throws SdaiException {
		Value styles = null;
		Value fillAreaStyles = null;
		Value member = null;
		Value violating = null;
		Value styleAssignment = null;
		Value fillStyleList = null;
		Value fillStyle = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		// First pass: fillAreaStyles keeps the assignments whose first style's types include
		// FILL_AREA_STYLE.
		fillAreaStyles = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(
								sdaiContext,
								Value
										.alloc(
												ExpressTypes.STRING_TYPE)
										.set(
												sdaiContext,
												"*.FILL_AREA_STYLE",
												"AUTOMOTIVE_DESIGN"),
								member
										.getAttribute(
												"styles",
												sdaiContext)
										.indexing(
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(
																sdaiContext,
																1),
												null)
										.typeOfV(sdaiContext))
						.getLogical() == 2) {
					fillAreaStyles.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					fillAreaStyles.addMember(sdaiContext, member);
				}
			}
		} else {
			fillAreaStyles.unset();
		}
		violating = Value.alloc(fillAreaStyles).create();
		if (fillAreaStyles.getActualJavaType() != 11) {
			for (int i = 1; i <= fillAreaStyles.getMemberCount(); ++i) {
				styleAssignment = fillAreaStyles.getByIndex(i);
				// fill_styles is reached by indexing element 1 of the assignment's styles and
				// viewing it as CFill_area_style. The same path is read again below into
				// fillStyleList2.
				fillStyleList = styleAssignment
						.getAttribute(
								"styles",
								sdaiContext)
						.indexing(
								Value.alloc(
										ExpressTypes.INTEGER_TYPE).set(
										sdaiContext, 1),
								null)
						.groupReference(sdaiContext,
								CFill_area_style.class)
						.getAttribute("fill_styles", sdaiContext);
				// tileStyles counts the tile entries. Only its size is used, in the at-most-one
				// test further down.
				Value tileStyles = Value.alloc(fillStyleList).create();
				if (fillStyleList.getActualJavaType() != 11) {
					for (int j = 1; j <= fillStyleList
							.getMemberCount(); ++j) {
						fillStyle = fillStyleList.getByIndex(j);
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"*.FILL_AREA_STYLE_TILES",
														"AUTOMOTIVE_DESIGN"),
										fillStyle
												.typeOfV(sdaiContext))
								.getLogical() == 2) {
							tileStyles.addMember(sdaiContext, fillStyle);
						} else if (fillStyleList.getDeclaredType() instanceof EArray_type) {
							fillStyle.unset();
							tileStyles.addMember(sdaiContext, fillStyle);
						}
					}
				} else {
					tileStyles.unset();
				}
				// A second read along the same path. Its filtered copy, tileStyles2, is the one
				// the per-entry tile count is checked on.
				Value fillStyleList2 = styleAssignment
						.getAttribute(
								"styles",
								sdaiContext)
						.indexing(
								Value.alloc(
										ExpressTypes.INTEGER_TYPE).set(
										sdaiContext, 1),
								null)
						.groupReference(sdaiContext,
								CFill_area_style.class)
						.getAttribute("fill_styles", sdaiContext);
				Value tileStyles2 = Value.alloc(fillStyleList2).create();
				if (fillStyleList2.getActualJavaType() != 11) {
					for (int j = 1; j <= fillStyleList2
							.getMemberCount(); ++j) {
						fillStyle = fillStyleList2.getByIndex(j);
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"*.FILL_AREA_STYLE_TILES",
														"AUTOMOTIVE_DESIGN"),
										fillStyle
												.typeOfV(sdaiContext))
								.getLogical() == 2) {
							tileStyles2.addMember(sdaiContext, fillStyle);
						} else if (fillStyleList2.getDeclaredType() instanceof EArray_type) {
							fillStyle.unset();
							tileStyles2.addMember(sdaiContext, fillStyle);
						}
					}
				} else {
					tileStyles2.unset();
				}
				// notSingleTile keeps the tile entries of tileStyles2 whose tiles, viewed through
				// CFill_area_style_tiles, do not number exactly 1.
				Value notSingleTile = Value.alloc(tileStyles2).create();
				if (tileStyles2.getActualJavaType() != 11) {
					for (int j = 1; j <= tileStyles2
							.getMemberCount(); ++j) {
						fillStyle = tileStyles2.getByIndex(j);
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		fillStyle
																				.groupReference(
																						sdaiContext,
																						CFill_area_style_tiles.class)
																				.getAttribute(
																						"tiles",
																						sdaiContext)),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		1))).getLogical() == 2) {
							notSingleTile.addMember(sdaiContext, fillStyle);
						} else if (tileStyles2.getDeclaredType() instanceof EArray_type) {
							fillStyle.unset();
							notSingleTile.addMember(sdaiContext, fillStyle);
						}
					}
				} else {
					notSingleTile.unset();
				}
				// An assignment is added to violating when it is not the case that both tileStyles
				// has size at most 1 and notSingleTile is empty. Either condition failing is
				// enough.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.lequal(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.sizeOf(
																				tileStyles),
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				1)),
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.equal(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.sizeOf(
																				notSingleTile),
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				0))))
						.getLogical() == 2) {
					violating.addMember(sdaiContext, styleAssignment);
				} else if (fillAreaStyles.getDeclaredType() instanceof EArray_type) {
					styleAssignment.unset();
					violating.addMember(sdaiContext, styleAssignment);
				}
			}
		} else {
			violating.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(
										sdaiContext,
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.sizeOfExt0(
														sdaiContext,
														violating),
										Value.alloc(
												ExpressTypes.INTEGER_TYPE)
												.set(sdaiContext, 0)))
				.getLogical();
	}

	/**
	 * Among the text literals collected by item viewed as a composite text, it finds those whose
	 * alignment is not one of the three match_list strings. It returns NOT(this is an
	 * ANNOTATION_TEXT_OCCURRENCE AND item is a COMPOSITE_TEXT) OR none were found. For example,
	 * two literals aligned "baseline left" and "top right" leave filtered with size 1.
	 */
	public int rDraughting_annotation_occurrenceWr10(
			SdaiContext sdaiContext) throws SdaiException {
		Value match_list = null;
		// match_list holds the three accepted alignment strings, as in
		// rDraughting_annotation_occurrenceWr9. It is read only in the second loop.
		match_list = Value
				.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
				.create();
		match_list.addMember(sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(
						sdaiContext, "baseline left"));
		match_list.addMember(
				sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(
						sdaiContext, "baseline centre"));
		match_list.addMember(
				sdaiContext,
				Value.alloc(ExpressTypes.STRING_TYPE).set(
						sdaiContext, "baseline right"));
		Value item = null;
		Value collectedText = null;
		Value literals = null;
		Value member = null;
		item = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeItem((EStyled_item) null),
						sdaiContext);
		collectedText = item.groupReference(sdaiContext,
				CComposite_text.class)
				.getAttribute(
						CComposite_text.attributeCollected_text((EComposite_text) null),
						sdaiContext);
		// First pass: literals keeps collected_text members whose types include TEXT_LITERAL, so
		// the alignment read below is made only on literals.
		literals = Value.alloc(collectedText).create();
		if (collectedText.getActualJavaType() != 11) {
			for (int i = 1; i <= collectedText.getMemberCount(); ++i) {
				member = collectedText.getByIndex(i);
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(
								sdaiContext,
								Value
										.alloc(
												ExpressTypes.STRING_TYPE)
										.set(
												sdaiContext,
												"*.TEXT_LITERAL",
												"AUTOMOTIVE_DESIGN"),
								member
										.typeOfV(sdaiContext))
						.getLogical() == 2) {
					literals.addMember(sdaiContext, member);
				} else if (collectedText.getDeclaredType() instanceof EArray_type) {
					member.unset();
					literals.addMember(sdaiContext, member);
				}
			}
		} else {
			literals.unset();
		}
		member = null;
		Value filtered = Value.alloc(literals).create();
		if (literals.getActualJavaType() != 11) {
			for (int i = 1; i <= literals.getMemberCount(); ++i) {
				member = literals.getByIndex(i);
				// alignment is read by its name string after viewing the literal through
				// CText_literal. A literal is kept when the value is not in match_list.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.IN(
												sdaiContext,
												member
														.groupReference(
																sdaiContext,
																CText_literal.class)
														.getAttribute(
																"alignment",
																sdaiContext),
												match_list))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (literals.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.COMPOSITE_TEXT",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Collects style assignments that do not consist of exactly one style whose types match
	 * exactly one of SYMBOL_STYLE and NULL_STYLE. It returns NOT(this is an
	 * ANNOTATION_SYMBOL_OCCURRENCE) OR none were found. For example, an assignment holding one
	 * SYMBOL_STYLE gives an intersection of size 1 and is not collected.
	 */
	public int rDraughting_annotation_occurrenceWr4(SdaiContext sdaiContext)
			throws SdaiException {
		Value styles = null;
		Value filtered = null;
		Value member = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		filtered = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				Value result = null;
				// The two-name list is rebuilt on every pass of the loop with the same contents,
				// and is local to that pass.
				result = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
						.create();
				result.addMember(
						sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(
								sdaiContext, "*.SYMBOL_STYLE",
								"AUTOMOTIVE_DESIGN"));
				result.addMember(
						sdaiContext,
						Value.alloc(ExpressTypes.STRING_TYPE).set(
								sdaiContext, "*.NULL_STYLE",
								"AUTOMOTIVE_DESIGN"));
				// The member's styles is read twice by name: once for its size, which must be 1,
				// and once to take element 1's types for the intersection with the list. The
				// member is kept when the AND of the two equalities is not satisfied.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.equal(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.sizeOf(
																				member
																						.getAttribute(
																								"styles",
																								sdaiContext)),
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				1)),
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.equal(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.sizeOf(
																				Value
																						.alloc()
																						.mulOrIntersect(
																								sdaiContext,
																								member
																										.getAttribute(
																												"styles",
																												sdaiContext)
																										.indexing(
																												Value
																														.alloc(
																																ExpressTypes.INTEGER_TYPE)
																														.set(
																																sdaiContext,
																																1),
																												null)
																										.typeOfV(
																												sdaiContext),
																								result)),
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				1)))).getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.STRING_TYPE)
																				.set(
																						sdaiContext,
																						"*.ANNOTATION_SYMBOL_OCCURRENCE",
																						"AUTOMOTIVE_DESIGN"),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.typeOfV(
																						sdaiContext))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Gathers the associated curves of item that are not referenced as the item of any styled item
	 * of kind ANNOTATION_CURVE_OCCURRENCE. It returns NOT(this is an ANNOTATION_TEXT_OCCURRENCE
	 * AND item is a TEXT_LITERAL_WITH_ASSOCIATED_CURVES) OR no such curves exist. For example, two
	 * curves that both have a curve occurrence give filtered size 0, and the rule is true.
	 */
	public int rDraughting_annotation_occurrenceWr14(
			SdaiContext sdaiContext) throws SdaiException {
		Value item = null;
		Value curves = null;
		Value filtered = null;
		Value curve = null;
		item = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeItem((EStyled_item) null),
						sdaiContext);
		// item is viewed through CText_literal_with_associated_curves before its associated curves
		// are read. This happens regardless of the type tests that follow.
		curves = item
				.groupReference(
						sdaiContext,
						CText_literal_with_associated_curves.class)
				.getAttribute(
						CText_literal_with_associated_curves
								.attributeAssociated_curves((EText_literal_with_associated_curves) null),
						sdaiContext);
		filtered = Value.alloc(curves).create();
		if (curves.getActualJavaType() != 11) {
			for (int i = 1; i <= curves.getMemberCount(); ++i) {
				curve = curves.getByIndex(i);
				Value users = null;
				Value user = null;
				// usedIn gathers, for each curve, the instances that refer to it through the
				// STYLED_ITEM.ITEM role. The bag is rebuilt per curve.
				users = Value
						.alloc(ExpressTypes.BAG_GENERIC_TYPE)
						.usedIn(
								curve,
								Value.alloc(ExpressTypes.STRING_TYPE).set(
										sdaiContext,
										"*.STYLED_ITEM.ITEM",
										"AUTOMOTIVE_DESIGN"));
				Value curveOccurrences = Value.alloc(users).create();
				if (users.getActualJavaType() != 11) {
					for (int j = 1; j <= users
							.getMemberCount(); ++j) {
						user = users.getByIndex(j);
						if (Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.STRING_TYPE)
												.set(
														sdaiContext,
														"*.ANNOTATION_CURVE_OCCURRENCE",
														"AUTOMOTIVE_DESIGN"),
										user.typeOfV(sdaiContext))
								.getLogical() == 2) {
							curveOccurrences.addMember(sdaiContext, user);
						} else if (users.getDeclaredType() instanceof EArray_type) {
							user.unset();
							curveOccurrences.addMember(sdaiContext, user);
						}
					}
				} else {
					curveOccurrences.unset();
				}
				// A curve is kept in filtered when no user of kind ANNOTATION_CURVE_OCCURRENCE was
				// found for it.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.greater(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.sizeOf(curveOccurrences),
												Value
														.alloc(
																ExpressTypes.INTEGER_TYPE)
														.set(sdaiContext, 0)))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, curve);
				} else if (curves.getDeclaredType() instanceof EArray_type) {
					curve.unset();
					filtered.addMember(sdaiContext, curve);
				}
			}
		} else {
			filtered.unset();
		}
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.AND(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.ANNOTATION_TEXT_OCCURRENCE",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.typeOfV(
																										sdaiContext)),
																		Value
																				.alloc(
																						ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						sdaiContext,
																						Value
																								.alloc(
																										ExpressTypes.STRING_TYPE)
																								.set(
																										sdaiContext,
																										"*.TEXT_LITERAL_WITH_ASSOCIATED_CURVES",
																										"AUTOMOTIVE_DESIGN"),
																						Value
																								.alloc(
																										this.definition)
																								.set(
																										sdaiContext,
																										this)
																								.getAttribute(
																										CStyled_item
																												.attributeItem((EStyled_item) null),
																										sdaiContext)
																								.typeOfV(
																										sdaiContext)))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}

	/**
	 * Collects style assignments that do not consist of exactly one style of kind FILL_AREA_STYLE.
	 * It returns NOT(this is an ANNOTATION_FILL_AREA_OCCURRENCE) OR none were found. For example,
	 * a fill area occurrence whose assignment carries a CURVE_STYLE only gets filtered size 1 and
	 * a false result.
	 */
	public int rDraughting_annotation_occurrenceWr2(SdaiContext sdaiContext)
			throws SdaiException {
		Value styles = null;
		Value filtered = null;
		Value member = null;
		styles = Value.alloc(this.definition).set(sdaiContext, this)
				.getAttribute(
						CStyled_item.attributeStyles((EStyled_item) null),
						sdaiContext);
		filtered = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i = 1; i <= styles.getMemberCount(); ++i) {
				member = styles.getByIndex(i);
				// The member's styles is read by name for both the size-1 test and the element-1
				// type test. A member is kept when these two do not both hold.
				if (Value
						.alloc(ExpressTypes.LOGICAL_TYPE)
						.NOT(
								Value
										.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(
												sdaiContext,
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.equal(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.sizeOf(
																				member
																						.getAttribute(
																								"styles",
																								sdaiContext)),
																Value
																		.alloc(
																				ExpressTypes.INTEGER_TYPE)
																		.set(
																				sdaiContext,
																				1)),
												Value
														.alloc(
																ExpressTypes.LOGICAL_TYPE)
														.IN(
																sdaiContext,
																Value
																		.alloc(
																				ExpressTypes.STRING_TYPE)
																		.set(
																				sdaiContext,
																				"*.FILL_AREA_STYLE",
																				"AUTOMOTIVE_DESIGN"),
																member
																		.getAttribute(
																				"styles",
																				sdaiContext)
																		.indexing(
																				Value
																						.alloc(
																								ExpressTypes.INTEGER_TYPE)
																						.set(
																								sdaiContext,
																								1),
																				null)
																		.typeOfV(
																				sdaiContext))))
						.getLogical() == 2) {
					filtered.addMember(sdaiContext, member);
				} else if (styles.getDeclaredType() instanceof EArray_type) {
					member.unset();
					filtered.addMember(sdaiContext, member);
				}
			}
		} else {
			filtered.unset();
		}
		// For instances that are not fill area occurrences, the NOT side makes the OR true,
		// whatever filtered holds.
		return Value
				.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(
						sdaiContext,
						Value
								.alloc(ExpressTypes.LOGICAL_TYPE)
								.OR(
										sdaiContext,
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.NOT(
														Value
																.alloc(
																		ExpressTypes.LOGICAL_TYPE)
																.IN(
																		sdaiContext,
																		Value
																				.alloc(
																						ExpressTypes.STRING_TYPE)
																				.set(
																						sdaiContext,
																						"*.ANNOTATION_FILL_AREA_OCCURRENCE",
																						"AUTOMOTIVE_DESIGN"),
																		Value
																				.alloc(
																						this.definition)
																				.set(
																						sdaiContext,
																						this)
																				.typeOfV(
																						sdaiContext))),
										Value
												.alloc(
														ExpressTypes.LOGICAL_TYPE)
												.equal(
														sdaiContext,
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.sizeOf(
																		filtered),
														Value
																.alloc(
																		ExpressTypes.INTEGER_TYPE)
																.set(
																		sdaiContext,
																		0))))
				.getLogical();
	}
}
