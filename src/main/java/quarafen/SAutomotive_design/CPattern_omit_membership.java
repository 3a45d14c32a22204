/*
 * Gives the pattern-omit-membership entity its runtime behaviour on top of the feature component
 * relationship class. It declares no attribute fields of its own. setAll and getAll move the four
 * inherited attributes (name, description, relating and related shape aspect) between the fields
 * and slot 2 of a complex entity value. The derived id is computed through FGet_id_value. Eight
 * where-rule methods (Wr1 to Wr8) each build an EXPRESS expression from Value objects, starting
 * from this instance and following its relating or related shape aspect, and return the integer
 * from getLogical() of the final logical value.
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
 * Adds rule checks, usedin helpers and attribute packing to the inherited relationship state; the
 * state itself lives in the superclasses.
 */
public class CPattern_omit_membership extends CFeature_component_relationship
		implements EPattern_omit_membership {

	/**
	 * Created once when the class loads, from this class and the schema object. getInstanceType
	 * and every Value.alloc(definition) call in the rules use it, so all rule expressions are
	 * typed against this entity's dictionary definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CPattern_omit_membership.class, SAutomotive_design.ss);
	
	/**
	 * Returns the shared static definition rather than a per-instance one, so every instance of
	 * this class reports the same type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to)
			throws SdaiException {
		// Delegating to super is the whole job here, because all reference-holding fields are
		// declared in superclasses; dropping this call would leave references pointing at the old
		// inverse entity.
		super.changeReferences(from, to);
		
		/* 
		 * No need to change explicit or derived attributes - they are all inherited, 
		 * actually, just need to pass references change call to super
		 */
	}
	
	/**
	 * Finds instances of this entity whose relating-shape-aspect attribute points at inst. The
	 * work goes to makeUsedin on inst, passing the static definition and inherited attribute,
	 * which fills result and returns its integer outcome. The type argument only selects the
	 * overload and is not read.
	 */
	public static int usedinRelating_shape_aspect(EShape_aspect_relationship type, EShape_aspect inst, ASdaiModel job, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, relatingShapeAspectAttribute, job, result);
	}
	
	/**
	 * Same lookup as the relating variant, but keyed on the related-shape-aspect attribute, so one
	 * shape aspect can be searched from either side of the relationship.
	 */
	public static int usedinRelated_shape_aspect(EShape_aspect_relationship type, EShape_aspect inst, ASdaiModel job, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, relatedShapeAspectAttribute, job, result);
	}

	/**
	 * The id attribute is derived here, so an existence test is not offered: every call throws
	 * SdaiException with code 500, whatever the argument.
	 */
	public boolean testId(EShape_aspect_relationship type) throws SdaiException {
		throw new SdaiException(500);
	}
	
	public Value getId(EShape_aspect_relationship type, SdaiContext context) throws SdaiException {
		// Wraps this instance in a Value of this entity's definition and hands it to
		// FGet_id_value, so the id is recomputed on every call rather than stored.
		return new FGet_id_value().run(context, Value.alloc(CPattern_omit_membership.definition).set(context, this));
	}
	
	public String getId(EShape_aspect_relationship type) throws SdaiException {
		// Convenience overload without a context. It reaches the context through the owning model,
		// its repository and that repository's session, then unwraps the string. It therefore
		// needs the instance to belong to a model, and it passes null as the unused type selector.
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(EShape_aspect_relationship type) throws SdaiException {
		// Returns the inherited idAttribute field; the type parameter only distinguishes this
		// overload.
		return idAttribute;
	}
	
	// The explicit attributes are kept in the entity value at index 2
	protected void setAll(ComplexEntityValue CEvalue) throws SdaiException {
		// A null value resets the instance. The strings become null, and both references go
		// through unset_instance instead of a plain null assignment, so that helper handles
		// whatever the old reference requires.
		if (CEvalue == null) {
			name = null;
			description = null;
			relatingShapeAspect = unset_instance(relatingShapeAspect);
			relatedShapeAspect = unset_instance(relatedShapeAspect);
			return;
		}
		// Slots 0 to 3 of entity value 2 must stay in the same order as in getAll (name,
		// description, relating, related), or reads and writes would swap attributes.
		name = CEvalue.entityValues[2].getString(0);
		description = CEvalue.entityValues[2].getString(1);
		// Reference reads pass this instance and the attribute object along with the slot index,
		// unlike the string reads, so getInstance knows which owner and attribute the reference
		// belongs to.
		relatingShapeAspect = CEvalue.entityValues[2].getInstance(2, this, relatingShapeAspectAttribute);
		relatedShapeAspect = CEvalue.entityValues[2].getInstance(3, this, relatedShapeAspectAttribute);
	}
	protected void getAll(ComplexEntityValue CEvalue) throws SdaiException {
		// Mirrors setAll slot for slot, writing the current field values into entity value 2 of
		// the caller-supplied complex value. The caller must pass a value whose entityValues array
		// has that slot.
		CEvalue.entityValues[2].setString(0, name);
		CEvalue.entityValues[2].setString(1, description);
		CEvalue.entityValues[2].setInstance(2, relatingShapeAspect);
		CEvalue.entityValues[2].setInstance(3, relatedShapeAspect);
	}
	/**
	 * No-argument constructor; all state is filled later through setAll.
	 */
	public CPattern_omit_membership() {}

	/*
	 * Unless the relating shape aspect's definition is a rectangular pattern,
	 * exactly one representation of the related shape aspect's definition
	 * shall have two items.
	 */
	public int rPattern_omit_membershipWr6(SdaiContext ctx) throws SdaiException {
		// Follows related_shape_aspect, then of_shape, then definition on this instance, and hands
		// the resulting definition to FGet_property_definition_representations to get the
		// aggregate that is filtered below.
		Value representations = new FGet_property_definition_representations()
				.run(ctx,
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx));
		// The result aggregate is created from the source aggregate, so filtering keeps the
		// source's aggregate kind.
		Value matchingRepresentations = Value.alloc(representations).create();
		// The loop only runs when the source's actual Java type code is not 11; otherwise the
		// filtered result is left unset instead of empty.
		if (representations.getActualJavaType() != 11) {
			// Aggregate members are indexed from 1 up to getMemberCount inclusive, as the Value
			// API requires here.
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Keeps a representation when SIZEOF of its used_representation.items equals 2,
				// comparing the logical result code with 2. Example: representations holding 2, 3
				// and 2 items leave two members in the result.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(ctx,
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(representation.getAttribute("used_representation", ctx).getAttribute("items", ctx)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2)).getLogical() == 2) {
					matchingRepresentations.addMember(ctx, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					matchingRepresentations.addMember(ctx, representation);
				}
			}
		} else {
			matchingRepresentations.unset();
		}
		// Evaluates NOT (rectangular-pattern name IN TYPEOF(relating definition)) OR
		// SIZEOF(filtered) = 1. For a circular relating pattern the left side decides the result.
		// For a rectangular one, the two matching representations in the example above give size 2
		// and the rule does not hold.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.OR(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(ctx,
				Value.alloc()
				.addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx).typeOfV(ctx))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)))).getLogical();
	}

	/*
	 * The relating shape aspect's definition shall be either a circular
	 * or a rectangular pattern.
	 */
	public int rPattern_omit_membershipWr1(SdaiContext ctx) throws SdaiException {
		// Builds a generic aggregate holding the two accepted pattern type names. Each name is
		// made by concatenating the schema prefix value with the entity name, the same form TYPEOF
		// results are compared against.
		Value patternTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		patternTypes.addMember(ctx,
				Value.alloc()
				.addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CIRCULAR_PATTERN")));
		patternTypes.addMember(ctx,
				Value.alloc()
				.addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RECTANGULAR_PATTERN")));
		// Intersects the accepted names with TYPEOF of the relating definition and requires the
		// intersection size to be exactly 1. A circular pattern gives {circular} and holds, while
		// an unrelated definition gives size 0 and fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(ctx,
				Value.alloc(ExpressTypes.INTEGER_TYPE)
				.sizeOfExt(ctx,
				Value.alloc()
				.mulOrIntersect(ctx, patternTypes,
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx).typeOfV(ctx))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
	}

	/*
	 * Unless the relating shape aspect's definition is a circular pattern,
	 * exactly one representation shall hold one "index number" count measure item.
	 */
	public int rPattern_omit_membershipWr5(SdaiContext ctx) throws SdaiException {
		// Starts from the same related-side representation list as Wr6, but filters on the
		// contents of each representation's items instead of their count.
		Value representations = new FGet_property_definition_representations()
				.run(ctx,
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx));
		Value matchingRepresentations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation", ctx).getAttribute("items", ctx);
				// Each representation gets its own item filter, built from its items aggregate, so
				// the counts never mix across representations.
				Value matchingItems = Value.alloc(items).create();
				// As with the outer list, an items value whose actual type code is 11 leaves
				// matchingItems unset and skips the item loop.
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						Value andLogical = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// First half of the item test: the item's name equals "index number" and
						// the measure representation item name is IN the item's TYPEOF.
						Value nameAndTypeMatch = Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(ctx,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(ctx, item.getAttribute("name", ctx),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "index number")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(ctx,
								Value.alloc()
								.addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")),
								item.typeOfV(ctx)));
						Value inLogical = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// The count-measure type name is rebuilt for every item; it is only
						// compared against the item's value type.
						Value countMeasureType = Value.alloc()
								.addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "COUNT_MEASURE"));
						// Second half of the test: the item is viewed through its
						// measure-with-unit group, and the count-measure name must be IN the
						// TYPEOF of its value_component. Both halves are combined with AND and
						// accepted only when the result code is 2.
						if (andLogical.AND(ctx, nameAndTypeMatch,
								inLogical.IN(ctx, countMeasureType,
								item.groupReference(ctx, CMeasure_with_unit.class).getAttribute("value_component", ctx)
								.typeOfV(ctx))).getLogical() == 2) {
							matchingItems.addMember(ctx, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(ctx, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation counts only when exactly one of its items passed. Example:
				// items named "index number" and "spacing", where only the first holds a count
				// measure, give size 1 and the representation is kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2) {
					matchingRepresentations.addMember(ctx, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					matchingRepresentations.addMember(ctx, representation);
				}
			}
		} else {
			matchingRepresentations.unset();
		}
		// Same shape of result as Wr6, but the exemption is for a circular relating pattern: any
		// other relating type must have exactly one representation kept by the filter.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.OR(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(ctx,
				Value.alloc()
				.addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CIRCULAR_PATTERN")),
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx).typeOfV(ctx))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)))).getLogical();
	}

	/*
	 * Unless the relating shape aspect's definition is a rectangular pattern,
	 * exactly one representation shall hold one "row index" count measure item.
	 */
	public int rPattern_omit_membershipWr7(SdaiContext ctx) throws SdaiException {
		// Same nested filtering as Wr5, with "row index" as the required item name.
		Value representations = new FGet_property_definition_representations()
				.run(ctx,
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx));
		Value matchingRepresentations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation", ctx).getAttribute("items", ctx);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						Value andLogical = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// The item must be named "row index" and be a measure representation item;
						// the count-measure check on value_component follows.
						Value nameAndTypeMatch = Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(ctx,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(ctx, item.getAttribute("name", ctx),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "row index")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(ctx,
								Value.alloc()
								.addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")),
								item.typeOfV(ctx)));
						Value inLogical = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value countMeasureType = Value.alloc()
								.addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "COUNT_MEASURE"));
						if (andLogical.AND(ctx, nameAndTypeMatch,
								inLogical.IN(ctx, countMeasureType,
								item.groupReference(ctx, CMeasure_with_unit.class).getAttribute("value_component", ctx)
								.typeOfV(ctx))).getLogical() == 2) {
							matchingItems.addMember(ctx, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(ctx, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation is kept only when exactly one of its items is a matching row
				// index.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2) {
					matchingRepresentations.addMember(ctx, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					matchingRepresentations.addMember(ctx, representation);
				}
			}
		} else {
			matchingRepresentations.unset();
		}
		// Rectangular relating patterns must have exactly one kept representation; any other
		// relating type passes through the negated membership test.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.OR(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(ctx,
				Value.alloc()
				.addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx).typeOfV(ctx))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)))).getLogical();
	}

	/*
	 * Unless the relating shape aspect's definition is a rectangular pattern,
	 * exactly one representation shall hold one "column index" count measure item.
	 */
	public int rPattern_omit_membershipWr8(SdaiContext ctx) throws SdaiException {
		// Same nested filtering as Wr5 and Wr7, with "column index" as the required item name.
		Value representations = new FGet_property_definition_representations()
				.run(ctx,
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx));
		Value matchingRepresentations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation", ctx).getAttribute("items", ctx);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						Value andLogical = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// Only the name literal "column index" differs from the item test of the
						// row-index rule.
						Value nameAndTypeMatch = Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(ctx,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(ctx, item.getAttribute("name", ctx),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "column index")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(ctx,
								Value.alloc()
								.addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MEASURE_REPRESENTATION_ITEM")),
								item.typeOfV(ctx)));
						Value inLogical = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value countMeasureType = Value.alloc()
								.addOrUnionOrConcatenate(ctx,
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "COUNT_MEASURE"));
						if (andLogical.AND(ctx, nameAndTypeMatch,
								inLogical.IN(ctx, countMeasureType,
								item.groupReference(ctx, CMeasure_with_unit.class).getAttribute("value_component", ctx)
								.typeOfV(ctx))).getLogical() == 2) {
							matchingItems.addMember(ctx, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(ctx, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation counts only when exactly one of its items is a matching column
				// index.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2) {
					matchingRepresentations.addMember(ctx, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					matchingRepresentations.addMember(ctx, representation);
				}
			}
		} else {
			matchingRepresentations.unset();
		}
		// Rectangular relating patterns must have exactly one representation with a column index;
		// any other relating type passes through the negated membership test.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.OR(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(ctx,
				Value.alloc()
				.addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RECTANGULAR_PATTERN")),
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx).typeOfV(ctx))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)))).getLogical();
	}

	/*
	 * The related shape aspect's definition shall have exactly one property
	 * definition representation.
	 */
	public int rPattern_omit_membershipWr3(SdaiContext ctx) throws SdaiException {
		// Uses sizeOfExt on the function result directly, with no filter, and compares it with 1.
		// Zero or two representations both fail the rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(ctx,
				Value.alloc(ExpressTypes.INTEGER_TYPE)
				.sizeOfExt(ctx,
				new FGet_property_definition_representations()
				.run(ctx,
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx))),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
	}

	/*
	 * Unless the relating shape aspect's definition is a circular pattern,
	 * exactly one representation of the related shape aspect's definition
	 * shall have one item.
	 */
	public int rPattern_omit_membershipWr4(SdaiContext ctx) throws SdaiException {
		// Item-count counterpart of Wr6, applied to the representations of the related shape
		// aspect's definition.
		Value representations = new FGet_property_definition_representations()
				.run(ctx,
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx));
		Value matchingRepresentations = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Keeps representations whose items aggregate has exactly one member; Wr6 looks
				// for two instead.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(ctx,
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(representation.getAttribute("used_representation", ctx).getAttribute("items", ctx)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2) {
					matchingRepresentations.addMember(ctx, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					matchingRepresentations.addMember(ctx, representation);
				}
			}
		} else {
			matchingRepresentations.unset();
		}
		// Exempts circular relating patterns. For any other type, exactly one single-item
		// representation must exist; three reps with 1, 1 and 2 items give size 2 and fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.OR(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(ctx,
				Value.alloc()
				.addOrUnionOrConcatenate(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CIRCULAR_PATTERN")),
				Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), ctx)
				.getAttribute(CShape_aspect.attributeOf_shape(null), ctx)
				.getAttribute(CProperty_definition.attributeDefinition(null), ctx).typeOfV(ctx))),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingRepresentations),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)))).getLogical();
	}

	/*
	 * The related shape aspect shall also be the related shape aspect of at least
	 * one feature component relationship described as "modified pattern" whose
	 * relating shape aspect is defined by a modified pattern.
	 */
	public int rPattern_omit_membershipWr2(SdaiContext ctx) throws SdaiException {
		// Collects, as a bag, every entity that references the related shape aspect through the
		// shape aspect relationship's related_shape_aspect role, named by the qualified role
		// string with the schema argument.
		Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
				.usedIn(Value.alloc(definition).set(ctx, this)
				.getAttribute(CShape_aspect_relationship.attributeRelated_shape_aspect(null), ctx),
				Value.alloc(ExpressTypes.STRING_TYPE)
				.set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
		// The filter result copies the bag's kind, so duplicates in the bag could each be counted.
		Value matchingUsages = Value.alloc(usages).create();
		if (usages.getActualJavaType() != 11) {
			for (int i = 1; i <= usages.getMemberCount(); i++) {
				Value usage = usages.getByIndex(i);
				// Three tests joined by AND: the user is a feature component relationship, its
				// relating shape aspect's of_shape.definition is a modified pattern, and its
				// description equals "modified pattern". Only result code 2 keeps the user.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(ctx,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(ctx,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(ctx,
						Value.alloc()
						.addOrUnionOrConcatenate(ctx,
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "FEATURE_COMPONENT_RELATIONSHIP")),
						usage.typeOfV(ctx)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(ctx,
						Value.alloc()
						.addOrUnionOrConcatenate(ctx,
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "MODIFIED_PATTERN")),
						usage.getAttribute("relating_shape_aspect", ctx).getAttribute("of_shape", ctx)
						.getAttribute("definition", ctx).typeOfV(ctx))),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(ctx, usage.getAttribute("description", ctx),
						Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "modified pattern"))).getLogical() == 2) {
					matchingUsages.addMember(ctx, usage);
				} else if (usages.getDeclaredType() instanceof EArray_type) {
					usage.unset();
					matchingUsages.addMember(ctx, usage);
				}
			}
		} else {
			matchingUsages.unset();
		}
		// Uses a greater-or-equal comparison rather than an equality test, so one matching
		// relationship or several all satisfy the rule, and zero fails it.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.gequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingUsages),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
	}
}
