/*
 * Checks one kind of shape aspect instance against a set of constraints and exposes its entity
 * definition. A static entity definition is resolved once, when the class loads, and identifies
 * the type. getAll and setAll copy four inherited attribute slots to and from a
 * ComplexEntityValue, while the id is computed through FGet_id_value instead of being stored.
 * Every rule except rTee_profileWr1 fetches this instance's property definition representations
 * through FGet_shape_aspect_property_definition_representations, filters them by the type of their
 * used representation and by the names and types of its items, and compares the surviving count
 * with a fixed bound. Each rule returns the int code from getLogical and keeps no state between
 * calls, so the rules can run in any order once the class is initialized.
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
 * Inherits its stored attributes from CShape_aspect. This class adds the type definition, the
 * computed id, the attribute transfer into and out of a ComplexEntityValue, and fifteen numbered
 * rule methods.
 */
public class CTee_profile extends CShape_aspect implements ETee_profile {
	/**
	 * Built once in the static initializer and never reassigned. getInstanceType returns it,
	 * usedinOf_shape passes it to makeUsedin, and every rule and the id function wrap this
	 * instance in a Value allocated from it.
	 */
	public static final CEntity_definition definition;
	/**
	 * Holds the Class object for this entity, looked up by its fully qualified name so that
	 * initEntityDefinition can receive it.
	 */
	static Class definitionClass;
	static  {
		// If the name lookup fails, the checked ClassNotFoundException is rethrown as
		// NoClassDefFoundError with the same message, because a static initializer cannot throw a
		// checked exception.
		if (definitionClass == null)
			try { definitionClass = Class.forName("quarafen.SAutomotive_design.CTee_profile"); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
		// Must run after definitionClass is assigned, since that class object is one of its
		// arguments; the schema value SAutomotive_design.ss is the second.
		definition = initEntityDefinition(definitionClass,SAutomotive_design.ss);
	}
	
	/**
	 * Returns the same static definition for every instance, so callers that compare types by
	 * identity see one object for this entity.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	};
	
	/**
	 * Forwards straight to the superclass with the same arguments and adds no handling of its own,
	 * because this class declares no reference attributes beyond the inherited ones.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to)
	throws SdaiException {
		super.changeReferences(from,to);
	}
	
	/**
	 * The type argument is not read and only selects this overload. The owner's makeUsedin is
	 * called with this class's definition, the attribute a2$, the model and the result aggregate,
	 * and its int return is passed back to the caller unchanged.
	 */
	public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape owner, ASdaiModel model, AEntity result) throws SdaiException {
		int n0 = ((CEntity)owner).makeUsedin(definition, a2$, model, result ); 
		return n0;
	}
	
	/**
	 * The id has no stored value here: getId computes it through a function. So this test throws
	 * an SdaiException with code 500 on every call, whatever the argument, and never returns a
	 * boolean.
	 */
	public boolean testId(EShape_aspect type) throws SdaiException {
		throw new SdaiException(500);
	}
	
	/**
	 * Wraps this instance as a Value of the static definition and runs FGet_id_value on it in the
	 * given context. The type argument is ignored, and the function's Value is returned without
	 * conversion.
	 */
	public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}
		
	public String getId(EShape_aspect type) throws SdaiException {
		// With no context supplied, one is found through the owning model, then its repository,
		// then that repository's session. This chain needs the instance to belong to a model.
		SdaiContext context = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();
		// Delegates to the context overload with a null type, which that overload never reads, and
		// converts the resulting Value to a Java String.
		return getId(null,context).getString();
	}
	
	/**
	 * Returns the static attribute d0$ regardless of the type argument, which only selects this
	 * overload.
	 */
	public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
		return d0$;
	}
	
	/**
	 * Loads slots 0 to 3 of the first entity value into the inherited fields. A null argument
	 * instead resets those fields.
	 */
	protected void setAll(ComplexEntityValue tValue) throws SdaiException {
		// On null, the first two fields are chained to null, the third is reset through
		// unset_instance applied to its current value, and the fourth is set to 0.
		if ( tValue == null ) { 
			a0 =
			a1 =
			null;
			a2 =
			unset_instance(a2);
			a3 =
			0;
		} else {
			// Only entityValues[0] is read, and slots 0 and 1 are read as strings. The slot order
			// must match getAll, or values would land in the wrong fields.
			a0 = tValue.entityValues[0].getString(0);
			a1 = tValue.entityValues[0].getString(1);
			// Slot 2 is read as an instance reference; this object and the attribute a2$ are
			// passed along with the index.
			a2 = tValue.entityValues[0].getInstance(2, this, a2$);
			// Slot 3 is read as a logical, which is an int code, so the field keeps the numeric
			// form getLogical returns.
			a3 = tValue.entityValues[0].getLogical(3);
		}
	}
	
	/**
	 * Mirror of setAll. Each field is written to the same slot index of entityValues[0] that
	 * setAll reads it from, so a getAll followed by a setAll reproduces the fields.
	 */
	protected void getAll(ComplexEntityValue tValue) throws SdaiException {
		tValue.entityValues[0].setString(0,a0);
		tValue.entityValues[0].setString(1,a1);
		tValue.entityValues[0].setInstance(2,a2);
		tValue.entityValues[0].setLogical(3,a3);
	}
	
	
	// exactly one parameter representation holds one length measure item named "depth"
	public int rTee_profileWr7(SdaiContext context) throws SdaiException {
		// Runs the representation lookup function on this instance wrapped as a Value of the
		// static definition. The aggregate it returns is the only source of candidates for this
		// rule.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		// The result aggregate is created from the source aggregate, so it takes the same
		// aggregate kind. The array branch below relies on that.
		Value selected = Value.alloc(representations).create();
		// When the source reports actual Java type 11, no iteration happens and the result is
		// unset instead of left empty. The final count then runs on an unset value.
		if (representations.getActualJavaType() != 11) {
			// Indices run from 1 to getMemberCount inclusive, so getByIndex is used one-based.
			// Starting at 0 would miss the last member.
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Rebuilt for each representation. It holds two type names, each made by
				// concatenating the schema-qualified prefix value with an entity name, so they can
				// be compared with the names typeOfV returns.
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
				// Reads used_representation and then its items. The same path is read again in the
				// acceptance test below.
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				// Collects the items of this representation that pass the item test. It is created
				// from items, so it has the same aggregate kind.
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// mulOrIntersect keeps the names that are both in measureTypes and in the
						// item's type set. Size 2 means the item carries both names. Example: an
						// item typed only as a measure representation item yields size 1 and is
						// rejected even if its name is "depth". Only an AND result whose
						// getLogical is 2 admits the item.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "depth"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation is kept only when its used representation's type set contains
				// the parameter representation name and exactly one item matched. Example: two
				// length-measure items both named "depth" give size 2, so that representation is
				// not selected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// Counts the selected representations with sizeOfExt and compares the count with 1. The
		// getLogical code of that comparison is returned unconverted, so zero matches and two
		// matches both fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one length measure item named "width"
	public int rTee_profileWr6(SdaiContext context) throws SdaiException {
		// Same procedure as rTee_profileWr7; only the required item name differs. The
		// representations are fetched afresh for this rule and are not shared with other rules.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Rebuilt for each representation: a measure representation item that is also a
				// length measure with unit. Both names are needed for the size-2 test below.
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Accepts an item when its type set holds both names and its name equals
						// "width" exactly. The equality is a plain string comparison, so a
						// different spelling or case does not match.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "width"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// A representation counts only if its used representation is typed as a shape
				// representation with parameters and exactly one of its items passed. Zero or two
				// matching items exclude it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// Passes only when exactly one representation qualifies. Example: one parameter
		// representation with a single "width" item gives count 1; two such representations give 2
		// and fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// at most one planar representation, and at most one named "profile limit"
	public int rTee_profileWr15(SdaiContext context) throws SdaiException {
		// First pass: keeps every representation whose used representation's type set contains the
		// planar shape representation name, whatever its items.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		// Created from the first lookup's aggregate, so it has the same aggregate kind as that
		// source.
		Value planar = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// A single IN test on the type set of used_representation. There is no item filter
				// here, unlike the parameter rules.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc().addOrUnionOrConcatenate(context,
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
		// Second, independent lookup over the same instance. Its result is filtered separately, so
		// the two counts come from separate aggregates.
		Value representations2 = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value profileLimits = Value.alloc(representations2).create();
		if (representations2.getActualJavaType() != 11) {
			for (int i = 1; i <= representations2.getMemberCount(); i++) {
				Value representation = representations2.getByIndex(i);
				// Needs both the planar type and a used representation named exactly "profile
				// limit". Each member that passes this test also passes the first pass's type
				// test.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANAR_SHAPE_REPRESENTATION")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								representation.getAttribute("used_representation", context).getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "profile limit"))).getLogical() == 2) {
					profileLimits.addMember(context, representation);
				} else if (representations2.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					profileLimits.addMember(context, representation);
				}
			}
		} else {
			profileLimits.unset();
		}
		// Both counts must be at most 1, combined with AND; this uses sizeOf, not sizeOfExt.
		// Example: two planar representations, neither named "profile limit", give counts 2 and 0,
		// so the first comparison fails and so does the rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(planar),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(profileLimits),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}
	
	// exactly one parameter representation with 9 to 10 items
	public int rTee_profileWr3(SdaiContext context) throws SdaiException {
		// Fetches the representations for this instance; only their used representations and item
		// counts matter in this rule.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Two conditions combined: the used representation is a parameter representation,
				// and 9 is less than or equal to the item count, which is less than or equal to
				// 10. Example: 8 items fail, 9 or 10 pass, 11 fail.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 9),
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context)),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 10)))).getLogical() == 2) {
					selected.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(context, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Passes only if exactly one representation meets both the type and the item-count bound.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one length measure item named "first offset"
	public int rTee_profileWr10(SdaiContext context) throws SdaiException {
		// Same flow as the other single-parameter rules, here for the item named "first offset".
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Holds the two length-measure type names; it is rebuilt on every pass of the
				// outer loop.
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// The size-2 intersection requires both type names on the item, and the
						// name must equal "first offset". Only a getLogical of 2 adds the item.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "first offset"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// Keeps the representation if its used representation is a parameter
				// representation and exactly one item matched.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// The rule holds only when exactly one representation survives the filter.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one length measure item named "cross bar depth"
	public int rTee_profileWr9(SdaiContext context) throws SdaiException {
		// Same flow as the other single-parameter rules, for the length item named "cross bar
		// depth".
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
				// Items of the used representation; they are filtered into matchingItems below.
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// An item qualifies when it carries both length-measure type names and is
						// named "cross bar depth". Example: an item with that name typed only as a
						// length measure with unit gives intersection size 1 and is rejected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "cross bar depth"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// The representation qualifies with exactly one matching item and a parameter
				// representation type.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// Exactly one qualifying representation is required; the count comes from sizeOfExt.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one plane angle measure item named "first angle"
	public int rTee_profileWr12(SdaiContext context) throws SdaiException {
		// Same flow as the length rules, but the measure type checked is a plane angle measure,
		// and the name is "first angle".
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				// The second type name here is the plane angle measure with unit instead of the
				// length measure used elsewhere.
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Both type names must be present, so a length-measure item named "first
						// angle" yields intersection size 1 and does not match.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "first angle"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// Requires a parameter representation holding exactly one matching angle item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// Passes only when exactly one representation holds the single "first angle" item.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one length measure item named "cross bar width"
	public int rTee_profileWr8(SdaiContext context) throws SdaiException {
		// Same flow as the other length rules, for the item named "cross bar width".
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
				// Read from the used representation of the current representation.
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Accepts an item carrying both length-measure type names and named
						// exactly "cross bar width".
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "cross bar width"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// The representation must be a parameter representation with exactly one matching
				// item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// The rule holds only for exactly one such representation.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one plane angle measure item named "second angle"
	public int rTee_profileWr13(SdaiContext context) throws SdaiException {
		// Same flow as rTee_profileWr12, but the angle item must be named "second angle".
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				// The angle measure name replaces the length measure name in this rule's type
				// pair.
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// The item must carry both angle-related type names and the name "second
						// angle".
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "second angle"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// Requires the parameter representation type and exactly one matching item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// Exactly one representation must qualify.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// at most one parameter representation with a "radius" item, and at most one with a length measure "radius"
	public int rTee_profileWr14(SdaiContext context) throws SdaiException {
		// First pass of two: representations with exactly one item named "radius", of any type.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value withRadius = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Items of the used representation. In this pass they are tested by name only.
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value radiusItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// A name-only test: any item named "radius" matches, whatever its type.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "radius")).getLogical() == 2) {
							radiusItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							radiusItems.addMember(context, item);
						}
					}
				} else {
					radiusItems.unset();
				}
				// Keeps the representation when it is a parameter representation with exactly one
				// "radius" item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					withRadius.addMember(context, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					withRadius.addMember(context, representation);
				}
			}
		} else {
			withRadius.unset();
		}
		// Second, separate lookup. Here the "radius" item must also carry both length-measure type
		// names.
		Value representations2 = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value withRadiusMeasure = Value.alloc(representations2).create();
		if (representations2.getActualJavaType() != 11) {
			for (int i = 1; i <= representations2.getMemberCount(); i++) {
				Value representation = representations2.getByIndex(i);
				// Rebuilt for each representation of the second pass.
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Adds the type check that the first pass lacks. Example: an angle item
						// named "radius" counts in the first pass but not here.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "radius"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// Keeps the representation when it is a parameter representation with exactly one
				// typed "radius" item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					withRadiusMeasure.addMember(context, representation);
				} else if (representations2.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					withRadiusMeasure.addMember(context, representation);
				}
			}
		} else {
			withRadiusMeasure.unset();
		}
		// Both counts must be at most 1; having no radius at all passes. Example: two parameter
		// representations each holding one "radius" length item give 2 and 2, and the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(withRadius),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(withRadiusMeasure),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}
	
	// no parameter representation holds an item with a name outside the known parameter names
	public int rTee_profileWr4(SdaiContext context) throws SdaiException {
		// Fetches the representations; each is checked for item names that are not in the fixed
		// list.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// The ten allowed names, rebuilt for every representation. Adding a parameter name
				// to the other rules without adding it here would make items with that name count
				// as unknown.
				Value knownNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "width"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "depth"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "cross bar width"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "cross bar depth"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "first offset"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "second offset"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "first angle"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "second angle"));
				knownNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "radius"));
				// Items of the used representation; each is checked against the allowed list.
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value unknownItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Keeps the items whose name is not IN the allowed list, by negating the
						// membership test. Only a getLogical of 2 after NOT adds the item.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.IN(context, item.getAttribute("name", context), knownNames)).getLogical() == 2) {
							unknownItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							unknownItems.addMember(context, item);
						}
					}
				} else {
					unknownItems.unset();
				}
				// Selects a parameter representation when it holds one or more unknown items.
				// Example: one item named "height" gives size 1, which is greater than 0, so the
				// representation is selected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unknownItems),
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
		// Counts with sizeOfExt0 and requires 0. So any parameter representation holding an
		// unknown name makes the rule fail, and no representations at all passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}
	
	/**
	 * The only rule that does not fetch representations. It follows this instance's of_shape
	 * attribute, then that value's definition attribute, through the attribute accessors rather
	 * than by string name, and tests whether the type set contains the feature component
	 * definition name.
	 */
	public int rTee_profileWr1(SdaiContext context) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_DEFINITION")),
						Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeOf_shape(null), context)
								.getAttribute(CProperty_definition.attributeDefinition(null), context).typeOfV(context))).getLogical();
	}
	
	// exactly one shape representation with parameters
	public int rTee_profileWr2(SdaiContext context) throws SdaiException {
		// Fetches the representations; in this rule only the type of each used representation is
		// tested.
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// A representation is kept when its used representation's type set contains the
				// parameter representation name; items are not inspected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
						Value.alloc().addOrUnionOrConcatenate(context,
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
		// Exactly one parameter representation must be attached. Zero or two fail.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one length measure item named "second offset"
	public int rTee_profileWr11(SdaiContext context) throws SdaiException {
		// Same flow as rTee_profileWr10, but for the length item named "second offset".
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
				// Rebuilt per representation with the length measure name.
				measureTypes.addMember(context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value matchingItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Both length type names and the name "second offset" are required.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, measureTypes, item.typeOfV(context))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "second offset"))).getLogical() == 2) {
							matchingItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							matchingItems.addMember(context, item);
						}
					}
				} else {
					matchingItems.unset();
				}
				// The representation qualifies with exactly one matching item and the parameter
				// representation type.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems),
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
		// Passes only if exactly one representation holds the single "second offset" item.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	// exactly one parameter representation holds one placement item named "orientation"
	public int rTee_profileWr5(SdaiContext context) throws SdaiException {
		// Fetches the representations; each is checked for a single placement item named
		// "orientation".
		Value representations = new FGet_shape_aspect_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Items of the used representation, tested by type and name below.
				Value items = representation.getAttribute("used_representation", context).getAttribute("items", context);
				Value orientationItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// A single IN test on the item's type set for the placement name, combined
						// with the name "orientation". No intersection is needed here, since only
						// one type name is checked.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc().addOrUnionOrConcatenate(context,
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLACEMENT")),
										item.typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation"))).getLogical() == 2) {
							orientationItems.addMember(context, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							orientationItems.addMember(context, item);
						}
					}
				} else {
					orientationItems.unset();
				}
				// Requires a parameter representation holding exactly one orientation item.
				// Example: two placement items named "orientation" give size 2 and exclude the
				// representation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation", context).typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(orientationItems),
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
		// Exactly one representation must qualify; the getLogical code of the comparison is
		// returned as is.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
}
