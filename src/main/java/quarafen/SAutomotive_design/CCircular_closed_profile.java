/*
 * Implements the circular_closed_profile entity as a subtype of CShape_aspect. It keeps four
 * stored values, a0 and a1 as strings, a2 as an instance and a3 as a logical, which setAll and
 * getAll copy to and from slot 1 of a ComplexEntityValue. It derives its id through FGet_id_value.
 * Five where-rule methods each return a logical code. Four of them share one pattern: fetch this
 * shape aspect's property definition representations, filter them with a QUERY, and require that
 * exactly one representation survives.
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

public class CCircular_closed_profile
		extends CShape_aspect
		implements ECircular_closed_profile {

	/**
	 * Shared entity descriptor: getInstanceType returns it, usedinOf_shape passes it to
	 * makeUsedin, and every rule uses it to wrap this instance as a Value before calling a
	 * function.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CCircular_closed_profile.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Delegates entirely to CShape_aspect, so reference redirection for this entity behaves
	 * exactly as it does for its supertype.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)
	  throws SdaiException {
		super.changeReferences(from, to);
	}

	//  *********************  USEDIN for of_shape ***********************

	public static int usedinOf_shape(EShape_aspect ent,
	                                 EProduct_definition_shape ofShape,
	                                 ASdaiModel domain,
	                                 AEntity result)
	  throws SdaiException {
		// Searches domain for instances of this entity that point at ofShape through a2$, the same
		// descriptor setAll uses when reading slot 2, and collects them into result; the int
		// returned is whatever makeUsedin returns.
		return ((CEntity)ofShape).makeUsedin(definition, a2$, domain, result);
	}

	/**
	 * id is derived here, so testing it is not supported: every call throws SdaiException with
	 * code 500, whatever ci is.
	 */
	public boolean testId(EShape_aspect ci) throws SdaiException {
		throw new SdaiException(500);
	}

	public Value getId(EShape_aspect ci, SdaiContext __context) throws SdaiException {
		// Computes id on each call by wrapping this instance and running FGet_id_value; nothing is
		// cached.
		return new FGet_id_value().run(__context, Value.alloc(definition).set(__context, this));
	}

	public String getId(EShape_aspect ci) throws SdaiException {
		// Obtains the context by walking from the owning model to its repository and session, so
		// the instance must belong to a model for this overload to work.
		return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	/**
	 * Returns the d0$ descriptor whatever ci is passed.
	 */
	public static EAttribute attributeId(EShape_aspect ci) throws SdaiException {
		return d0$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException {
		// A null value resets all four slots: the strings become null, the instance is unset
		// through unset_instance, and the logical becomes 0.
		if (value == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
		} else
		{
			// Slot order 0 to 3 must match getAll exactly, or values would land in the wrong
			// attributes on a round trip.
			a0 = value.entityValues[1].getString(0);
			a1 = value.entityValues[1].getString(1);
			a2 = value.entityValues[1].getInstance(2, this, a2$);
			a3 = value.entityValues[1].getLogical(3);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException {
		// Writes the same four slots in the same order setAll reads them, always into
		// entityValues[1].
		value.entityValues[1].setString(0,a0);
		value.entityValues[1].setString(1,a1);
		value.entityValues[1].setInstance(2,a2);
		value.entityValues[1].setLogical(3,a3);
	}

	//  *********************  WR functions ***********************

	public int rCircular_closed_profileWr3(SdaiContext __context) throws SdaiException {
		// WR3 requires exactly one representation that is a SHAPE_REPRESENTATION_WITH_PARAMETERS
		// and also has exactly two items.
		Value representations = new FGet_shape_aspect_property_definition_representations().run(__context, Value.alloc(definition).set(__context, this));
		Value selected = Value.alloc(representations).create();
		// QUERY: keep the members whose condition evaluates to TRUE
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value definitionRepresentation = representations.getByIndex(i);
				// The type test builds the schema-qualified name by concatenating the schema
				// prefix with the entity name, then checks it against the type names of
				// used_representation; a result of 2 is treated as TRUE.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), definitionRepresentation.getAttribute("used_representation", __context).typeOfV(__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(definitionRepresentation.getAttribute("used_representation", __context).getAttribute("items", __context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 2))).getLogical() == 2) {
					selected.addMember(__context, definitionRepresentation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					definitionRepresentation.unset();
					selected.addMember(__context, definitionRepresentation);
				}
			}
		} else {
			selected.unset();
		}
		// Counts the selected representations with sizeOfExt and compares the count to 1. For
		// example, two qualifying representations give 2 = 1, which is not TRUE, and an empty
		// selection gives 0 = 1, which is also not TRUE.
		int result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical();
		return result;
	}

	public int rCircular_closed_profileWr1(SdaiContext __context) throws SdaiException {
		// WR1 follows of_shape and then its definition, and checks that the type names of that
		// definition include the qualified FEATURE_COMPONENT_DEFINITION name.
		int result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "FEATURE_COMPONENT_DEFINITION")), Value.alloc(definition).set(__context, this).getAttribute(CShape_aspect.attributeOf_shape(null), __context).getAttribute(CProperty_definition.attributeDefinition(null), __context).typeOfV(__context))).getLogical();
		return result;
	}

	/**
	 * WR2 is the loosest form of the pattern: exactly one representation must be a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS, with no condition on its items.
	 */
	public int rCircular_closed_profileWr2(SdaiContext __context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations().run(__context, Value.alloc(definition).set(__context, this));
		Value selected = Value.alloc(representations).create();
		// QUERY: keep the members whose condition evaluates to TRUE
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value definitionRepresentation = representations.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), definitionRepresentation.getAttribute("used_representation", __context).typeOfV(__context)).getLogical() == 2) {
					selected.addMember(__context, definitionRepresentation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					definitionRepresentation.unset();
					selected.addMember(__context, definitionRepresentation);
				}
			}
		} else {
			selected.unset();
		}
		int result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical();
		return result;
	}

	public int rCircular_closed_profileWr4(SdaiContext __context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations().run(__context, Value.alloc(definition).set(__context, this));
		Value selected = Value.alloc(representations).create();
		// QUERY: keep the members whose condition evaluates to TRUE
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value definitionRepresentation = representations.getByIndex(i);
				// WR4 first filters each representation's items and then judges the representation
				// by how many items survived.
				Value items = definitionRepresentation.getAttribute("used_representation", __context).getAttribute("items", __context);
				Value selectedItems = Value.alloc(items).create();
				// inner QUERY: items named 'orientation' that are placements
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, item.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "orientation")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "PLACEMENT")), item.typeOfV(__context))).getLogical() == 2) {
							selectedItems.addMember(__context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(__context, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation qualifies if it is a SHAPE_REPRESENTATION_WITH_PARAMETERS with
				// exactly one orientation placement. Two placements named 'orientation' give a
				// size of 2 and reject the representation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), definitionRepresentation.getAttribute("used_representation", __context).typeOfV(__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
					selected.addMember(__context, definitionRepresentation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					definitionRepresentation.unset();
					selected.addMember(__context, definitionRepresentation);
				}
			}
		} else {
			selected.unset();
		}
		int result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical();
		return result;
	}

	public int rCircular_closed_profileWr5(SdaiContext __context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations().run(__context, Value.alloc(definition).set(__context, this));
		Value selected = Value.alloc(representations).create();
		// QUERY: keep the members whose condition evaluates to TRUE
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value definitionRepresentation = representations.getByIndex(i);
				Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				// These two qualified type names are the set each item's types are intersected
				// with; the set is rebuilt for every representation.
				typeNames.addMember(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "MEASURE_REPRESENTATION_ITEM")));
				typeNames.addMember(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "LENGTH_MEASURE_WITH_UNIT")));
				Value items = definitionRepresentation.getAttribute("used_representation", __context).getAttribute("items", __context);
				Value selectedItems = Value.alloc(items).create();
				// inner QUERY: items named 'diameter' that are length measure representation items
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// An item matches when its name is 'diameter' and the intersection with
						// typeNames has size 2, meaning it has both types. An item that is only a
						// LENGTH_MEASURE_WITH_UNIT gives a size of 1 and is rejected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, item.getAttribute("name", __context), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "diameter")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__context, typeNames, item.typeOfV(__context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 2))).getLogical() == 2) {
							selectedItems.addMember(__context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(__context, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// As in WR4, the representation must have the parameterised shape type and exactly
				// one matching diameter item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context, Value.alloc().addOrUnionOrConcatenate(__context, Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(__context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), definitionRepresentation.getAttribute("used_representation", __context).typeOfV(__context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical() == 2) {
					selected.addMember(__context, definitionRepresentation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					definitionRepresentation.unset();
					selected.addMember(__context, definitionRepresentation);
				}
			}
		} else {
			selected.unset();
		}
		// The final test matches the other rules: WR5 holds only when exactly one representation
		// carries a single diameter measure.
		int result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context, 1))).getLogical();
		return result;
	}

}
