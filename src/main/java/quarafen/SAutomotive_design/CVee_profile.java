/*
 * Binds an entity instance class to its dictionary definition when the class loads, moves four
 * stored attribute slots between the instance and a ComplexEntityValue, replaces the inherited id
 * with a value computed by FGet_id_value, and evaluates a family of where rules. Every rule except
 * Wr1 starts from the aggregate that FGet_shape_aspect_property_definition_representations returns
 * for this instance. It filters that aggregate by the type set of each used_representation and by
 * the names and types of its items, then compares the size of the filtered aggregate with a bound.
 * Each rule reruns that lookup rather than sharing a cached result, and returns the int logical
 * code of its final comparison.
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

public class CVee_profile 
	extends	CShape_aspect
	implements EVee_profile {
	/**
	 * Shared dictionary definition, assigned once in the static block. getInstanceType returns it,
	 * usedinOf_shape passes it to makeUsedin, and getId and every rule wrap this instance as a
	 * Value typed by it, so it must be initialised before any of them run.
	 */
	public static final CEntity_definition definition;
	/**
	 * Holds the Class object used to initialise definition; the static block only looks it up
	 * while it is still null.
	 */
	static Class definitionClass;
	

	static {
		if (definitionClass == null) {
			try {
				// Loads this class by its fully qualified name, so renaming or moving the class
				// requires changing this string or class initialisation fails.
				definitionClass = Class.forName("quarafen.SAutomotive_design.CVee_profile");
			} catch(ClassNotFoundException e) {
				// A static initializer cannot throw the checked ClassNotFoundException, so the
				// failure is rethrown as the unchecked NoClassDefFoundError, which aborts loading
				// of the class.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}

		// Obtains the entity definition for this class from initEntityDefinition against
		// SAutomotive_design.ss and casts it to CEntity_definition.
		definition = (CEntity_definition)initEntityDefinition(definitionClass, quarafen.SAutomotive_design.SAutomotive_design.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Adds no handling of its own and passes the reference change straight to CShape_aspect.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}
	/**
	 * Collects the users of the given product definition shape through this entity's definition
	 * and the attribute a2$, filling result within domain, and returns the int from makeUsedin.
	 * The a_shape_aspect argument is not read, and the shape argument must be a CEntity or the
	 * cast throws ClassCastException.
	 */
	public static int usedinOf_shape(EShape_aspect a_shape_aspect, EProduct_definition_shape the_product_definition_shape, 
			ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)the_product_definition_shape).makeUsedin(definition, a2$, domain, result);
	}

	// REDEFINED ATTRIBUTES
	public boolean testId(EShape_aspect shape_aspect) throws SdaiException {
		// Testing the redefined id always ends in an SdaiException with code 500, whatever
		// argument is passed, so the id is only reachable through getId.
		throw new SdaiException(500);
	}
		
	public Value getId(EShape_aspect shape_aspect, SdaiContext sdaiContext) throws SdaiException {
		// Computes the id by running FGet_id_value on this instance wrapped as a Value of the
		// entity definition. The shape_aspect argument is ignored, and the function is rerun on
		// every call.
		FGet_id_value fgid = new FGet_id_value();
		return fgid.run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

    public String getId(EShape_aspect shape_aspect) throws SdaiException {
		// Reaches the SdaiContext through the owning model, its repository and its session, then
		// delegates to the two-argument getId with null for the ignored argument and converts the
		// result to a String.
		return getId(null, 
					 findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
	}

	public static EAttribute attributeId(EShape_aspect shape_aspect) throws SdaiException {
		// Returns the attribute d0$ regardless of the argument.
		return d0$;
	}

	// REDEFINING METHODS
	protected void setAll(ComplexEntityValue val) throws SdaiException {
		// A null value clears all four slots: the two strings become null, the instance slot is
		// passed through unset_instance and the logical slot becomes 0.
		if (val == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Slots are read by position from the first entity value: 0 and 1 as strings, 2 as an
		// instance (resolved with this and a2$) and 3 as a logical. getAll writes the same
		// positions, so the two methods must change together.
		a0							= val.entityValues[0].getString(0);
		a1							= val.entityValues[0].getString(1);
		a2							= val.entityValues[0].getInstance(2, this, a2$);
		a3							= val.entityValues[0].getLogical(3);
	}
	
	protected void getAll(ComplexEntityValue v) throws SdaiException {
		// Writes the slots back in the positional layout that setAll reads.
		v.entityValues[0].setString(0, a0);
		v.entityValues[0].setString(1, a1);
		v.entityValues[0].setInstance(2, a2);
		v.entityValues[0].setLogical(3, a3);
	}

// WHERE RULES:    

	// No parameterised shape representation may hold items named other than the four profile parameters
	public int rVee_profileWr4(SdaiContext context) throws SdaiException {
		// Fetches this instance's property definition representations. The rule that follows
		// selects the parameterised representations that hold items with names outside the allowed
		// list.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		// The aggregate is scanned only when its actual type code is not 11; otherwise selected is
		// unset and the final size comparison receives that unset value.
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// The four allowed names are rebuilt for every representation. Example: items
				// named orientation, profile angle and depth leave only the depth item in
				// otherItems.
				Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				names.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation"));
				names.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile angle"));
				names.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "tilt angle"));
				names.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile radius"));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value otherItems = Value.alloc(items).create();
				// An items value whose actual type code is 11 skips the scan and leaves otherItems
				// unset.
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Only a logical code of 2 from NOT IN adds the item. Any other code,
						// including the result for an item whose name is missing, falls through to
						// the array branch.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(context, item.getAttribute("name", context), names)).getLogical() == 2) {
							otherItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							otherItems.addMember(context, item);
						}
					}
				} else {
					otherItems.unset();
				}
				// A representation is selected when SHAPE_REPRESENTATION_WITH_PARAMETERS,
				// qualified by the prefix value, is in its used_representation's type set and
				// otherItems is non-empty. Continuing the example, the depth item gives a size of
				// 1 and selects the representation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(otherItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		// The rule holds only when the selection has size 0. A single selected representation
		// gives 1, so the equality with 0 fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	// Exactly one parameterised shape representation holds exactly one placement named orientation
	public int rVee_profileWr5(SdaiContext context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				// matchingItems collects the items whose type set contains PLACEMENT and whose
				// name equals orientation.
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Both the type and the name condition must combine to a logical code of 2
						// for the item to be taken.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(context,
								Value.alloc()
								.addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLACEMENT")),
								item.typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context, item.getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation counts only if it is parameterised and holds exactly one such
				// placement. Two placements both named orientation give a size of 2, so the
				// representation is left out.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Exactly one representation must qualify: none gives 0 and two give 2, and both fail the
		// equality with 1.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	// Exactly one parameterised shape representation holds three or four items
	public int rVee_profileWr3(SdaiContext context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// The item count n of used_representation is bounded on both sides, 3 <= n and n
				// <= 4, so 3 or 4 items pass while 2 or 5 fail. The items are fetched twice, once
				// for each bound, and no names are checked here.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3),
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context))),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.lequal(context,
						Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context)),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 4)))).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Wraps the equality result in a LOGICAL value and returns its code. Example: a
		// parameterised representation with 3 items plus one with 5 gives a selection of size 1
		// and passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	// Exactly one parameterised shape representation holds exactly one plane angle measure named profile angle
	public int rVee_profileWr6(SdaiContext context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// measureTypes holds two qualified type names and is rebuilt for every
				// representation. Its intersection with an item's type set reaches size 2 only
				// when the item carries both types.
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Example: an item named profile angle that is a measure representation
						// item but not a plane angle measure with unit intersects at size 1 and is
						// skipped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context, item.getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile angle"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// The representation is kept only if it is parameterised and exactly one item
				// passed both the double type test and the name test.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Fails when no representation or more than one representation satisfies the inner
		// condition.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	// Exactly one parameterised shape representation holds exactly one plane angle measure named tilt angle
	public int rVee_profileWr7(SdaiContext context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// The same filter as Wr6 with the name tilt angle, so a change to the measure
				// types has to be made in both rules.
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context,
								Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context, item.getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "tilt angle"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation with one profile angle item and one tilt angle item can satisfy
				// both this rule and Wr6 at once.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

	// At most one planar shape representation, and at most one named profile limit
	public int rVee_profileWr9(SdaiContext context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		// The first pass collects every representation whose used_representation type set includes
		// PLANAR_SHAPE_REPRESENTATION, with no name check.
		Value planar = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANAR_SHAPE_REPRESENTATION")),
						representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
					planar.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					planar.addMember(context, representation);
				}
			}
		} else {
			planar.unset();
		}
		// The second pass reruns the lookup and keeps only planar representations whose
		// used_representation name is profile limit, so every member of limits also counts in
		// planar.
		Value limitRepresentations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value limits = Value.alloc(limitRepresentations).create();
		if (limitRepresentations.getActualJavaType() != 11) {
			for (int i = 1; i <= limitRepresentations.getMemberCount(); i++) {
				Value representation = limitRepresentations.getByIndex(i);
				// The type test and the name test are combined with AND, and only a logical code
				// of 2 adds the representation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANAR_SHAPE_REPRESENTATION")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context,
						representation.getAttribute("used_representation", context).getAttribute("name", context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile limit"))).getLogical() == 2) {
					limits.addMember(context, representation);
				} else if (limitRepresentations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					limits.addMember(context, representation);
				}
			}
		} else {
			limits.unset();
		}
		// Both sizes must be at most 1. Example: two planar representations, one named profile
		// limit, give sizes 2 and 1, and the rule fails on the first term.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.AND(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(planar),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(limits),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}

	// At most one parameterised shape representation holds a single profile radius item,
	// and at most one holds a single profile radius length measure
	public int rVee_profileWr8(SdaiContext context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// In the first pass the name alone decides: an item of any type named
						// profile radius is counted.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context, item.getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile radius")).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation is selected when it is parameterised and has exactly one
				// profile radius item; two such items in one representation exclude it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		// The second pass reruns the lookup and applies a stricter item test over the same
		// representations.
		Value measureRepresentations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value measureSelected = Value.alloc(measureRepresentations).create();
		if (measureRepresentations.getActualJavaType() != 11) {
			for (int i = 1; i <= measureRepresentations.getMemberCount(); i++) {
				Value representation = measureRepresentations.getByIndex(i);
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// The nested AND requires the name profile radius together with
						// MEASURE_REPRESENTATION_ITEM, and the outer AND adds
						// LENGTH_MEASURE_WITH_UNIT, so all three must hold for the item to count.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.equal(context, item.getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile radius")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(context,
								Value.alloc()
								.addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")),
								item.typeOfV(context))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(context,
								Value.alloc()
								.addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")),
								item.typeOfV(context))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					measureSelected.addMember(context, representation);
				} else if (measureRepresentations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					measureSelected.addMember(context, representation);
				}
			}
		} else {
			measureSelected.unset();
		}
		// Each count must be at most 1. A representation holding one profile radius length measure
		// counts in both sets, giving 1 and 1 and passing, while two such representations give 2
		// and fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.AND(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(measureSelected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}

	// The shape must belong to a feature component definition
	public int rVee_profileWr1(SdaiContext context) throws SdaiException {
		// Follows of_shape and then its definition attribute, using the attribute objects supplied
		// by CShape_aspect and CProperty_definition. It then tests whether
		// FEATURE_COMPONENT_DEFINITION, qualified by the same prefix value as the other rules, is
		// in that value's type set. This is the only rule that does not query the representations.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(context,
				Value.alloc()
				.addOrUnionOrConcatenate(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_DEFINITION")),
				Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeOf_shape(null), context)
				.getAttribute(CProperty_definition.attributeDefinition(null), context).typeOfV(context))).getLogical();
	}

	// Exactly one parameterised shape representation
	public int rVee_profileWr2(SdaiContext context) throws SdaiException {
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Only the type of used_representation is tested here; its items are not
				// inspected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context,
						Value.alloc()
						.addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
						representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Example: one parameterised and one planar representation give a selection of size 1 and
		// pass, while two parameterised representations give 2 and fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}

}
