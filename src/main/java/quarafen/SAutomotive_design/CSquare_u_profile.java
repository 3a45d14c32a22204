/*
 * Binds the square_u_profile entity: it registers the entity definition once when the class loads,
 * copies attribute values in and out of a ComplexEntityValue, serves the id through FGet_id_value
 * and evaluates the entity's where-rules. Most rule methods call
 * FGet_shape_aspect_property_definition_representations for this instance and filter the result,
 * often with a nested filter over each representation's items. They then compare the size of the
 * filtered aggregate with a bound. Each rule builds its own local aggregates and returns the
 * logical code of its last comparison, 2 meaning TRUE, so the rules can be evaluated independently
 * and in any order.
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
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** 
* Complex entity <code>square_u_profile</code>.
* Rule methods collect members whose condition yields logical value 2 (TRUE).
*/
public class CSquare_u_profile extends CShape_aspect
			implements ESquare_u_profile
{

	/**
	 * Shared by every instance; getInstanceType returns it, and each rule wraps this instance in a
	 * Value of this definition before handing it to schema functions.
	 */
	public static final CEntity_definition definition;
	/**
	 * Caches the Class object so the static block can reuse it if the field is already set.
	 */
	static Class entityClass;
	static {
		// Reads the cache first, so Class.forName runs only when no class has been stored yet.
		Class cls = entityClass;
		if (cls == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.CSquare_u_profile");
			} catch (ClassNotFoundException e) {
				// A lookup failure is rethrown as NoClassDefFoundError, which makes class
				// initialisation fail instead of leaving definition null.
				throw new NoClassDefFoundError(e.getMessage());
			}
			entityClass = cls;
		}
		// Builds the entity definition from the resolved class and SAutomotive_design.ss; this
		// runs once per class load, before any instance method can read definition.
		definition = initEntityDefinition(cls, SAutomotive_design.ss);
	}

	/**
	 * Returns the static definition, so every instance of this class reports the same entity type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Only delegates to the supertype, so reference redirection for this entity works exactly as
	 * it does for its supertype.
	 */
	protected void changeReferences(InverseEntity instanceEquivalent,
	InverseEntity supertypeInstance) throws SdaiException {
		super.changeReferences(instanceEquivalent, supertypeInstance);
	}

	/**
	 * Collects into result the instances within domain that refer to shape through this entity's
	 * a2$ attribute, with makeUsedin doing the search; the type argument only selects this
	 * overload and is not read.
	 */
	public static int usedinOf_shape(EShape_aspect type,
	EProduct_definition_shape shape, ASdaiModel domain, AEntity result)
	throws SdaiException {
		return ((CEntity) shape).makeUsedin(definition, a2$, domain, result);
	}

	/**
	 * Throws on every call, so the set-state of id cannot be tested here; getId computes the value
	 * instead.
	 */
	public boolean testId(EShape_aspect type) throws SdaiException {
		throw new SdaiException(500);
	}

	/**
	 * Computes id by passing a Value that wraps this instance to FGet_id_value; the type argument
	 * is not read.
	 */
	public Value getId(EShape_aspect type, SdaiContext context)
	throws SdaiException {
return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	public String getId(EShape_aspect type) throws SdaiException {
// Takes the context from the session of the repository that holds this instance's model, so the
// instance must belong to a model in a repository before this call.
SdaiSession session = findEntityInstanceSdaiModel().getRepository().getSession();
SdaiContext context = session.getSdaiContext();
// Passing null is enough because the Value overload ignores its type argument.
Value result = getId(null, context);
String strval = result.getString();
return strval;
	}

	public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
		return d0$;
	}

	/**
	 * Loads the fields from position 0 of entityValues or, when cv is null, resets them to their
	 * empty states: null strings, an unset instance reference and logical 0.
	 */
	protected void setAll(ComplexEntityValue cv) throws SdaiException {
		if (cv == null) {
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
// Slots are read by index as string, string, instance, logical, and getAll writes the same indices
// in the same order; changing one side without the other shifts the values.
a0 = cv.entityValues[0].getString(0);
a1 = cv.entityValues[0].getString(1);
// The instance read is tied to this object and to a2$, so the reference is registered against that
// attribute.
a2 = cv.entityValues[0].getInstance(2, this, a2$);
a3 = cv.entityValues[0].getLogical(3);
	}

	protected void getAll(ComplexEntityValue cv) throws SdaiException {
// Mirror of setAll: writes the four field values back to slots 0 to 3 of the first entity value.
cv.entityValues[0].setString(0, a0);
cv.entityValues[0].setString(1, a1);
cv.entityValues[0].setInstance(2, a2);
cv.entityValues[0].setLogical(3, a3);
	}

	/** Rule square_u_profile_wr5. */
	public int rSquare_u_profileWr5(SdaiContext c) throws SdaiException {
		// Fetches the property-definition representations of this shape aspect; each rule filters
		// this aggregate in the same way.
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		// The result aggregate is created with the same type as v, so filtered members keep the
		// kind of aggregate the function returned.
		Value iter1 = Value.alloc(v).create();
		// v is walked only when its actual Java type code is not 11; otherwise iter1 is unset, and
		// the final size test runs on that unset value.
		if (v.getActualJavaType() != 11) {
			// Members are addressed from index 1 up to the member count.
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		// Items of the representation used by this property definition; they are filtered in an
		// inner pass.
		Value v1 = ia.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter2 = Value.alloc(v1).create();
		if (v1.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v1.getMemberCount(); i2++) {
				Value ib = v1.getByIndex(i2);
		// An item passes when its type set contains the schema-qualified PLACEMENT name and its
		// name equals "orientation".
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"PLACEMENT")), ib.typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, ib.getAttribute("name", c), 
		Value.alloc(ExpressTypes.STRING_TYPE).set(c, "orientation")));
		// Only a result of exactly 2 keeps a member; for array aggregates a failing member is
		// unset but still added so positions stay aligned, and for any other aggregate it is
		// dropped.
		if (result2.getLogical() == 2) {
			iter2.addMember(c, ib);
		} else if (v1.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter2.addMember(c, ib);
		}
	}
	} else {
		iter2.unset();
	}
		// A representation counts when it is a SHAPE_REPRESENTATION_WITH_PARAMETERS with exactly
		// one qualifying item; for example, items "orientation" (a placement) and "width" give an
		// inner size of 1, so it passes.
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result4.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// TRUE only when exactly one representation qualified; with none or two the equality is not
	// TRUE.
	Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
	return result6.getLogical();
	}

	/** Rule square_u_profile_wr10. */
	public int rSquare_u_profileWr10(SdaiContext c) throws SdaiException {
		// First pass: counts representations whose items contain exactly one member named "second
		// radius", whatever its type.
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		Value v1 = ia.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter2 = Value.alloc(v1).create();
		if (v1.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v1.getMemberCount(); i2++) {
				Value ib = v1.getByIndex(i2);
		// Only the name is compared here; the type check comes in the second pass.
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, ib.getAttribute("name", c), 
		Value.alloc(ExpressTypes.STRING_TYPE).set(c, "second radius"));
		if (result2.getLogical() == 2) {
			iter2.addMember(c, ib);
		} else if (v1.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter2.addMember(c, ib);
		}
	}
	} else {
		iter2.unset();
	}
		// Same representation test as the other rules: SHAPE_REPRESENTATION_WITH_PARAMETERS with
		// an inner count of 1.
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result4.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// Calls the function again and reuses v, so the second pass starts from a fresh aggregate,
	// independent of the first filter.
	v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter3 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i3 = 1; i3 <= v.getMemberCount(); i3++) {
				Value ic = v.getByIndex(i3);
		// Holds two qualified type names, built again for each representation; an item must carry
		// both to match.
		Value iter4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		iter4.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"MEASURE_REPRESENTATION_ITEM")));
		iter4.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"LENGTH_MEASURE_WITH_UNIT")));
		Value v2 = ic.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter5 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != 11) {
			for (int i4 = 1; i4 <= v2.getMemberCount(); i4++) {
				// This ia belongs to the inner loop's block and is separate from the first pass's
				// variable of the same name.
				Value ia = v2.getByIndex(i4);
		// Intersecting the two-name list with the item's type set and requiring size 2 means the
		// item is both a measure representation item and a length measure with unit, named "second
		// radius".
		Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, iter4, ia.typeOfV(c))), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		ia.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "second radius")));
		if (result6.getLogical() == 2) {
			iter5.addMember(c, ia);
		} else if (v2.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter5.addMember(c, ia);
		}
	}
	} else {
		iter5.unset();
	}
		Value result8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ic.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result8.getLogical() == 2) {
			iter3.addMember(c, ic);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ic.unset();
			iter3.addMember(c, ic);
		}
	}
	} else {
		iter3.unset();
	}
	// Both counts need only be at most 1, so a profile without a second radius passes; for
	// example, counts of 1 and 1 give TRUE, while two matching representations give a count of 2
	// and the rule fails.
	Value result10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)), 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter3), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))));
	return result10.getLogical();
	}

	/** Rule square_u_profile_wr11. */
	public int rSquare_u_profileWr11(SdaiContext c) throws SdaiException {
		// Counts this aspect's representations whose used representation is a
		// PLANAR_SHAPE_REPRESENTATION, with no check on items.
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"PLANAR_SHAPE_REPRESENTATION")), 
		ia.getAttribute("used_representation", c).typeOfV(c));
		if (result2.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// Second fetch for the stricter filter: planar shape representations whose own name is
	// "profile limit".
	v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter2 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v.getMemberCount(); i2++) {
				Value ib = v.getByIndex(i2);
		// Here the name is read from the representation itself, not from its items as in the other
		// rules.
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"PLANAR_SHAPE_REPRESENTATION")), 
		ib.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		ib.getAttribute("used_representation", c).getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
		"profile limit")));
		if (result4.getLogical() == 2) {
			iter2.addMember(c, ib);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter2.addMember(c, ib);
		}
	}
	} else {
		iter2.unset();
	}
	// Each count must be at most 1, so zero planar representations also satisfy the rule.
	Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)), 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter2), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))));
	return result6.getLogical();
	}

	/** Rule square_u_profile_wr7. */
	public int rSquare_u_profileWr7(SdaiContext c) throws SdaiException {
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		// Two qualified type names, MEASURE_REPRESENTATION_ITEM and PLANE_ANGLE_MEASURE_WITH_UNIT,
		// which a matching item must both carry.
		Value iter2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		iter2.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"MEASURE_REPRESENTATION_ITEM")));
		iter2.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"PLANE_ANGLE_MEASURE_WITH_UNIT")));
		Value v1 = ia.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter3 = Value.alloc(v1).create();
		if (v1.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v1.getMemberCount(); i2++) {
				Value ib = v1.getByIndex(i2);
		// An item matches when the intersection has size 2 and its name is "first angle"; an item
		// carrying only one of the two types gives size 1 and is left out.
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, iter2, ib.typeOfV(c))), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		ib.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "first angle")));
		if (result2.getLogical() == 2) {
			iter3.addMember(c, ib);
		} else if (v1.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter3.addMember(c, ib);
		}
	}
	} else {
		iter3.unset();
	}
		// The representation qualifies when it is a SHAPE_REPRESENTATION_WITH_PARAMETERS with
		// exactly one such angle item.
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result4.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// Exactly one qualifying representation is required, so a missing first angle makes the rule
	// fail, unlike the at-most-one checks of wr10 and wr9.
	Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
	return result6.getLogical();
	}

	/** Rule square_u_profile_wr3. */
	public int rSquare_u_profileWr3(SdaiContext c) throws SdaiException {
		// Keeps representations of type SHAPE_REPRESENTATION_WITH_PARAMETERS that hold between 4
		// and 6 items inclusive.
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		// The item count is fetched twice, once for each bound; for example, 3 items fail the
		// lower bound, while 4, 5 or 6 pass.
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 4), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ia.getAttribute("used_representation", c).getAttribute("items", c))), 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(ia.getAttribute("used_representation", c).getAttribute("items", c)), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		6))));
		if (result2.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// TRUE when exactly one representation meets the type and item-count test.
	Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
	return result4.getLogical();
	}

	/** Rule square_u_profile_wr8. */
	public int rSquare_u_profileWr8(SdaiContext c) throws SdaiException {
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		// Same two-type match as wr7, applied to the item named "second angle".
		Value iter2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		iter2.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"MEASURE_REPRESENTATION_ITEM")));
		iter2.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"PLANE_ANGLE_MEASURE_WITH_UNIT")));
		Value v1 = ia.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter3 = Value.alloc(v1).create();
		if (v1.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v1.getMemberCount(); i2++) {
				Value ib = v1.getByIndex(i2);
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, iter2, ib.typeOfV(c))), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		ib.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "second angle")));
		if (result2.getLogical() == 2) {
			iter3.addMember(c, ib);
		} else if (v1.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter3.addMember(c, ib);
		}
	}
	} else {
		iter3.unset();
	}
		// One representation with exactly one matching "second angle" item makes it count.
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result4.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// Requires exactly one such representation, so the second angle is mandatory.
	Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
	return result6.getLogical();
	}

	/** Rule square_u_profile_wr4. */
	public int rSquare_u_profileWr4(SdaiContext c) throws SdaiException {
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		// The list of permitted item names, rebuilt for each representation; an item is flagged
		// when its name is not among these six.
		Value iter2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		iter2.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "orientation"));
		iter2.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "width"));
		iter2.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "first angle"));
		iter2.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "second angle"));
		iter2.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "first radius"));
		iter2.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "second radius"));
		Value v1 = ia.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter3 = Value.alloc(v1).create();
		if (v1.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v1.getMemberCount(); i2++) {
				Value ib = v1.getByIndex(i2);
		// NOT of the membership test keeps items whose name is outside the permitted list.
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, ib.getAttribute("name", c), iter2));
		if (result2.getLogical() == 2) {
			iter3.addMember(c, ib);
		} else if (v1.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter3.addMember(c, ib);
		}
	}
	} else {
		iter3.unset();
	}
		// A representation is counted when it is a SHAPE_REPRESENTATION_WITH_PARAMETERS holding at
		// least one item with a name outside the list.
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter3), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)));
		if (result4.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// The rule holds only when no representation is counted; for example, one item named "depth"
	// gives a count of 1, and the equality with 0 is not TRUE.
	Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		0)));
	return result6.getLogical();
	}

	/** Rule square_u_profile_wr9. */
	public int rSquare_u_profileWr9(SdaiContext c) throws SdaiException {
		// First pass of the first-radius check: representations with exactly one item named "first
		// radius", of any type.
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		Value v1 = ia.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter2 = Value.alloc(v1).create();
		if (v1.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v1.getMemberCount(); i2++) {
				Value ib = v1.getByIndex(i2);
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, ib.getAttribute("name", c), 
		Value.alloc(ExpressTypes.STRING_TYPE).set(c, "first radius"));
		if (result2.getLogical() == 2) {
			iter2.addMember(c, ib);
		} else if (v1.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter2.addMember(c, ib);
		}
	}
	} else {
		iter2.unset();
	}
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result4.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// Second fetch, filtered by both type and name, in the same way as the second pass of wr10.
	v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter3 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i3 = 1; i3 <= v.getMemberCount(); i3++) {
				Value ic = v.getByIndex(i3);
		Value iter4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		iter4.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"MEASURE_REPRESENTATION_ITEM")));
		iter4.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"LENGTH_MEASURE_WITH_UNIT")));
		Value v2 = ic.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter5 = Value.alloc(v2).create();
		if (v2.getActualJavaType() != 11) {
			for (int i4 = 1; i4 <= v2.getMemberCount(); i4++) {
				Value ia = v2.getByIndex(i4);
		// Needs both MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT in the item's type
		// set, plus the name "first radius".
		Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, iter4, ia.typeOfV(c))), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		ia.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "first radius")));
		if (result6.getLogical() == 2) {
			iter5.addMember(c, ia);
		} else if (v2.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter5.addMember(c, ia);
		}
	}
	} else {
		iter5.unset();
	}
		Value result8 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ic.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result8.getLogical() == 2) {
			iter3.addMember(c, ic);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ic.unset();
			iter3.addMember(c, ic);
		}
	}
	} else {
		iter3.unset();
	}
	// Like wr10, both counts only need to be at most 1, so the first radius is optional but may
	// not appear in two qualifying representations.
	Value result10 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)), 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter3), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))));
	return result10.getLogical();
	}

	/** Rule square_u_profile_wr1. */
	public int rSquare_u_profileWr1(SdaiContext c) throws SdaiException {
		// Follows this instance's of_shape attribute to its definition attribute and requires the
		// qualified FEATURE_COMPONENT_DEFINITION name to be in that value's type set; unlike the
		// other rules, no aggregate is built.
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"FEATURE_COMPONENT_DEFINITION")), 
		Value.alloc(definition).set(c, this).getAttribute(CShape_aspect.attributeOf_shape(null), c).getAttribute(CProperty_definition.attributeDefinition(null), 
			c).typeOfV(c)));
	return result2.getLogical();
	}

	/** Rule square_u_profile_wr2. */
	public int rSquare_u_profileWr2(SdaiContext c) throws SdaiException {
		// Keeps representations whose used representation is a
		// SHAPE_REPRESENTATION_WITH_PARAMETERS, without looking at the items.
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c));
		if (result2.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// Exactly one such representation is required; the other rules that require exactly one apply
	// this same type test together with their item checks.
	Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
	return result4.getLogical();
	}

	/** Rule square_u_profile_wr6. */
	public int rSquare_u_profileWr6(SdaiContext c) throws SdaiException {
		// Checks the item named "width", which must be both a measure representation item and a
		// length measure with unit.
		Value v = new FGet_shape_aspect_property_definition_representations().run(c,
			Value.alloc(definition).set(c, this));
		Value iter1 = Value.alloc(v).create();
		if (v.getActualJavaType() != 11) {
			for (int i1 = 1; i1 <= v.getMemberCount(); i1++) {
				Value ia = v.getByIndex(i1);
		// Rebuilt for each representation, so matching depends only on the item's own type set.
		Value iter2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		iter2.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"MEASURE_REPRESENTATION_ITEM")));
		iter2.addMember(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"LENGTH_MEASURE_WITH_UNIT")));
		Value v1 = ia.getAttribute("used_representation", c).getAttribute("items", c);
		Value iter3 = Value.alloc(v1).create();
		if (v1.getActualJavaType() != 11) {
			for (int i2 = 1; i2 <= v1.getMemberCount(); i2++) {
				Value ib = v1.getByIndex(i2);
		Value result2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, iter2, ib.typeOfV(c))), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		ib.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "width")));
		if (result2.getLogical() == 2) {
			iter3.addMember(c, ib);
		} else if (v1.getDeclaredType() instanceof EArray_type) {
			ib.unset();
			iter3.addMember(c, ib);
		}
	}
	} else {
		iter3.unset();
	}
		// A representation counts when it is a SHAPE_REPRESENTATION_WITH_PARAMETERS with exactly
		// one matching width item; two width items give an inner size of 2 and exclude it.
		Value result4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, 
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c,
			Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, 
				"SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
		ia.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(iter3), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
		if (result4.getLogical() == 2) {
			iter1.addMember(c, ia);
		} else if (v.getDeclaredType() instanceof EArray_type) {
			ia.unset();
			iter1.addMember(c, ia);
		}
	}
	} else {
		iter1.unset();
	}
	// Exactly one counted representation is required, so the width parameter is mandatory.
	Value result6 = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, 
		Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, iter1), 
		Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 
		1)));
	return result6.getLogical();
	}

}
