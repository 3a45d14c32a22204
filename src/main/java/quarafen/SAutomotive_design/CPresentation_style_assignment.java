/*
 * Stores the styles aggregate of a presentation-style-assignment instance, derives the inherited
 * users attribute, and evaluates three where-rules on styles. The aggregate lives in one field, is
 * created on demand by createStyles, and is exchanged with a ComplexEntityValue through its second
 * entity value. users is recomputed on every call by the using-items function, using the session
 * context of the instance's repository. Each rule method reads styles back as a Value and filters
 * its members into a fresh aggregate of the same kind. It then compares that aggregate's size with
 * a constant and returns the logical code.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

public class CPresentation_style_assignment extends quarafen.SAutomotive_design.CFounded_item implements EPresentation_style_assignment {
	public static final CEntity_definition definition;

//Attribute styles's definition.
	protected static final CExplicit_attribute stylesAttribute;
// 0
	protected APresentation_style_select styles;

	static {
		definition = initEntityDefinition(CPresentation_style_assignment.class, SAutomotive_design.ss);
		stylesAttribute = CEntity.initExplicitAttribute(definition, 0);
	}

	public quarafen.dictionary.EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(quarafen.lang.InverseEntity old, quarafen.lang.InverseEntity rep) throws quarafen.lang.SdaiException {
		// Redirects references held inside the aggregate, since styles stores members rather than
		// a single instance.
		changeReferencesAggregate(styles, old, rep);
	}

	/**
	 * users is derived, so a request to test whether it is set is rejected with FN_NAVL instead of
	 * being answered.
	 */
	public boolean testUsers(EFounded_item type) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}

	/**
	 * Needs the instance to sit in a model whose repository has a session, since the context is
	 * taken from there. It then turns the Value from the two-argument overload into an aggregate
	 * built for this instance.
	 */
	public AFounded_item_select getUsers(EFounded_item type) throws SdaiException {
		SdaiSession session = findEntityInstanceSdaiModel().getRepository().getSession();
		SdaiContext context = session.getSdaiContext();
		return (AFounded_item_select)getUsers(null, context).getInstanceAggregate(this);
	}

	public Value getUsers(EFounded_item type, SdaiContext sdaiContext) throws SdaiException {
		Value QUERY_originalV = Value.alloc(definition);
		QUERY_originalV.set(sdaiContext, this);
		FUsing_items QUERY_fusing_items0 = new FUsing_items();
		// Calls the using-items function with this instance and a newly created empty set of
		// founded-item selects as its start value; nothing is cached between calls.
		return QUERY_fusing_items0.run(sdaiContext, QUERY_originalV, Value.alloc(SAutomotive_design._st_set_0_founded_item_select).create());
	}

	public static EAttribute attributeUsers(EFounded_item type) throws SdaiException {
		return usersAttribute;
	}

	public static int usedinStyles(EPresentation_style_assignment type, EEntity representation, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)representation).makeUsedin(definition, stylesAttribute, domain, result);
	}

	public boolean testStyles(EPresentation_style_assignment type) throws SdaiException {
		return test_aggregate(styles);
	}

	public APresentation_style_select getStyles(EPresentation_style_assignment type) throws SdaiException {
		// An unset attribute raises SdaiException with code 430 instead of returning null.
		if (styles == null) {
			throw new SdaiException(430);
		}
		return styles;
	}

	public APresentation_style_select createStyles(EPresentation_style_assignment type) throws SdaiException {
		// create_aggregate_class receives the current value and returns the aggregate to keep, so
		// the field is reassigned.
		styles = (APresentation_style_select)create_aggregate_class(styles, stylesAttribute, APresentation_style_select.class, 0);
		return styles;
	}

	public void unsetStyles(EPresentation_style_assignment type) throws SdaiException {
		// The members are unset through unset_aggregate before the field itself is cleared.
		unset_aggregate(styles);
		styles = null;
	}

	public static EAttribute attributeStyles(EPresentation_style_assignment type) throws SdaiException {
		return stylesAttribute;
	}

	protected void setAll(ComplexEntityValue ceValue) throws SdaiException {
		// A null value clears the members when the field holds a CAggregate and then drops the
		// field. Otherwise styles is read as a mixed aggregate from position 0 of the second
		// entity value.
		if (ceValue == null) {
			if (styles instanceof CAggregate) {
				((CAggregate)styles).unsetAll();
			}
			styles = null;
			return;
		}
		styles = (APresentation_style_select)ceValue.entityValues[1].getMixedAggregate(0, stylesAttribute, this);
	}

	protected void getAll(ComplexEntityValue ceValue) throws SdaiException {
		// Mirrors setAll, using the same entity value and position.
		ceValue.entityValues[1].setMixedAggregate(0, styles, stylesAttribute);
	}

	/**
	 * Holds when at most two members of styles have SURFACE_STYLE_USAGE among their type names.
	 * The loop collects those members, and lequal compares sizeOfExt of the collection with 2.
	 * Example: three surface-style usages give 3 <= 2, so the rule fails.
	 */
	public int rPresentation_style_assignmentWr2(SdaiContext sdaiContext) throws SdaiException {
		Value QUERY_originalV0 = Value.alloc(definition);
		QUERY_originalV0.set(sdaiContext, this);
		Value QUERY_stylesV1 = QUERY_originalV0.getAttribute(stylesAttribute, sdaiContext);
		Value QUERY_styles2V2 = Value.alloc(QUERY_stylesV1);
		QUERY_styles2V2 = QUERY_styles2V2.create();
		// If styles reports actual Java type 11, the loop is skipped and the collection is unset
		// rather than empty.
		if (QUERY_stylesV1.getActualJavaType()!=11) {
			for (int QUERY_si3=1;QUERY_si3<=QUERY_stylesV1.getMemberCount();QUERY_si3++) {
				Value QUERY_sV4 = QUERY_stylesV1.getByIndex(QUERY_si3);
				Value QUERY_booleanV5 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value QUERY_stringV6 = Value.alloc(ExpressTypes.STRING_TYPE);
				QUERY_stringV6.set(sdaiContext, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN");
				Value QUERY_typeOfV7 = QUERY_sV4.typeOfV(sdaiContext);
				Value QUERY_booleanV8 = QUERY_booleanV5.IN(sdaiContext,QUERY_stringV6,QUERY_typeOfV7);
				if (QUERY_booleanV8.getLogical()==2) {
					QUERY_styles2V2.addMember(sdaiContext, QUERY_sV4);
				} else {
// For an array, position is preserved by appending the member after unsetting it.
if (QUERY_stylesV1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
	QUERY_sV4.unset();
	QUERY_styles2V2.addMember(sdaiContext, QUERY_sV4);
}
				}
			}
		} else {
			QUERY_styles2V2.unset();
		}
		Value QUERY_booleanV9 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_integerV10 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		QUERY_integerV10 = QUERY_integerV10.sizeOfExt(sdaiContext,QUERY_styles2V2);
		Value QUERY_integerV11 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		QUERY_integerV11.set(sdaiContext, 2);
		Value QUERY_booleanV12 = QUERY_booleanV9.lequal(sdaiContext,QUERY_integerV10,QUERY_integerV11);
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,QUERY_booleanV12).getLogical();
	}

	/**
	 * Holds when no member s shares exactly the same type set with another member, unless the
	 * types of s include exactly one of SURFACE_STYLE_USAGE and EXTERNALLY_DEFINED_STYLE. s is
	 * flagged when such a duplicate exists, and the rule passes when sizeOfExt0 of the flagged
	 * collection is 0.
	 */
	public int rPresentation_style_assignmentWr1(SdaiContext sdaiContext) throws SdaiException {
		Value QUERY_originalV0 = Value.alloc(definition);
		QUERY_originalV0.set(sdaiContext, this);
		Value QUERY_stylesV1 = QUERY_originalV0.getAttribute(stylesAttribute, sdaiContext);
		Value QUERY_styles2V2 = Value.alloc(QUERY_stylesV1);
		QUERY_styles2V2 = QUERY_styles2V2.create();
		if (QUERY_stylesV1.getActualJavaType()!=11) {
			for (int QUERY_si3=1;QUERY_si3<=QUERY_stylesV1.getMemberCount();QUERY_si3++) {
				Value QUERY_sV4 = QUERY_stylesV1.getByIndex(QUERY_si3);
				// Rebuilt for each s as a generic aggregate of two qualified names, each
				// concatenated from a string set with the schema name and an entity name.
				Value QUERY_surface_related_stylesV5 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
				QUERY_surface_related_stylesV5 = QUERY_surface_related_stylesV5.create();
				Value QUERY_addv6 = Value.alloc();
				Value QUERY_stringv7 = Value.alloc(ExpressTypes.STRING_TYPE);
				QUERY_stringv7.set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN");
				Value QUERY_stringv8 = Value.alloc(ExpressTypes.STRING_TYPE);
				QUERY_stringv8.set(sdaiContext, "SURFACE_STYLE_USAGE");
				QUERY_addv6 = QUERY_addv6.addOrUnionOrConcatenate(sdaiContext,QUERY_stringv7,QUERY_stringv8);
				QUERY_surface_related_stylesV5.addMember(sdaiContext,QUERY_addv6);
				QUERY_addv6 = Value.alloc();
				QUERY_stringv7 = Value.alloc(ExpressTypes.STRING_TYPE);
				QUERY_stringv7.set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN");
				QUERY_stringv8 = Value.alloc(ExpressTypes.STRING_TYPE);
				QUERY_stringv8.set(sdaiContext, "EXTERNALLY_DEFINED_STYLE");
				QUERY_addv6 = QUERY_addv6.addOrUnionOrConcatenate(sdaiContext,QUERY_stringv7,QUERY_stringv8);
				QUERY_surface_related_stylesV5.addMember(sdaiContext,QUERY_addv6);
				Value QUERY_substractv9 = Value.alloc();
				Value QUERY_originalV10 = Value.alloc(definition);
				QUERY_originalV10.set(sdaiContext, this);
				Value QUERY_stylesV11 = QUERY_originalV10.getAttribute("styles", sdaiContext);
				// styles is re-read by attribute name from a fresh Value of this instance, and s
				// is removed from it to give the other members.
				QUERY_substractv9 = QUERY_substractv9.substractOrDifference(sdaiContext,QUERY_stylesV11,QUERY_sV4);
				Value QUERY_other_stylesV12 = QUERY_substractv9;
				Value QUERY_other_styles2V13 = Value.alloc(QUERY_other_stylesV12);
				QUERY_other_styles2V13 = QUERY_other_styles2V13.create();
				if (QUERY_other_stylesV12.getActualJavaType()!=11) {
					for (int QUERY_si14=1;QUERY_si14<=QUERY_other_stylesV12.getMemberCount();QUERY_si14++) {
						Value QUERY_otherV15 = QUERY_other_stylesV12.getByIndex(QUERY_si14);
						Value QUERY_booleanV16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_booleanV17 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_booleanV18 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_typeOfV19 = QUERY_sV4.typeOfV(sdaiContext);
						Value QUERY_typeOfV20 = QUERY_otherV15.typeOfV(sdaiContext);
						Value QUERY_booleanV21 = QUERY_booleanV18.nequal(sdaiContext,QUERY_typeOfV19,QUERY_typeOfV20);
						Value QUERY_booleanV22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_integerV23 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						Value QUERY_mulv24 = Value.alloc();
						Value QUERY_typeOfV25 = QUERY_sV4.typeOfV(sdaiContext);
						// The two names are intersected with the type set of s; a size of exactly
						// 1 exempts s, so no other member is kept for it.
						QUERY_mulv24 = QUERY_mulv24.mulOrIntersect(sdaiContext,QUERY_surface_related_stylesV5,QUERY_typeOfV25);
						QUERY_integerV23 = QUERY_integerV23.sizeOf(QUERY_mulv24);
						Value QUERY_integerV26 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						QUERY_integerV26.set(sdaiContext, 1);
						Value QUERY_booleanV27 = QUERY_booleanV22.equal(sdaiContext,QUERY_integerV23,QUERY_integerV26);
						Value QUERY_orV28 = QUERY_booleanV17.OR(sdaiContext,QUERY_booleanV21,QUERY_booleanV27);
						// NOT(types differ OR exempt) keeps other only when it has the same type
						// set as s and s is not exempt.
						Value QUERY_andV29 = QUERY_booleanV16.NOT(QUERY_orV28);
						// Example: two members of the same non-exempt type. For the first, nequal
						// is false and the intersection is empty (0, not 1), so NOT gives true and
						// the second member is kept.
						if (QUERY_andV29.getLogical()==2) {
							QUERY_other_styles2V13.addMember(sdaiContext, QUERY_otherV15);
						} else {
if (QUERY_other_stylesV12.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
	QUERY_otherV15.unset();
	QUERY_other_styles2V13.addMember(sdaiContext, QUERY_otherV15);
}
						}
					}
				} else {
					QUERY_other_styles2V13.unset();
				}
				Value QUERY_booleanV30 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value QUERY_integerV31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				QUERY_integerV31 = QUERY_integerV31.sizeOf(QUERY_other_styles2V13);
				Value QUERY_integerV32 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				QUERY_integerV32.set(sdaiContext, 0);
				Value QUERY_booleanV33 = QUERY_booleanV30.equal(sdaiContext,QUERY_integerV31,QUERY_integerV32);
				Value QUERY_booleanV34 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// s is flagged once at least one conflicting member was kept; in the example above
				// both members are flagged and the rule fails.
				QUERY_booleanV34 = QUERY_booleanV34.NOT(QUERY_booleanV33);
				if (QUERY_booleanV34.getLogical()==2) {
					QUERY_styles2V2.addMember(sdaiContext, QUERY_sV4);
				} else {
if (QUERY_stylesV1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
	QUERY_sV4.unset();
	QUERY_styles2V2.addMember(sdaiContext, QUERY_sV4);
}
				}
			}
		} else {
			QUERY_styles2V2.unset();
		}
		Value QUERY_booleanV35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_integerV36 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		QUERY_integerV36 = QUERY_integerV36.sizeOfExt0(sdaiContext,QUERY_styles2V2);
		Value QUERY_integerV37 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		QUERY_integerV37.set(sdaiContext, 0);
		Value QUERY_booleanV38 = QUERY_booleanV35.equal(sdaiContext,QUERY_integerV36,QUERY_integerV37);
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,QUERY_booleanV38).getLogical();
	}

	/**
	 * Holds when no surface-style usage in styles conflicts with another surface-style usage by
	 * side. A pair conflicts when either side is both or the two sides are equal. s is flagged
	 * when it is itself such a usage and a conflicting other exists, and the rule passes when
	 * sizeOfExt0 of the flagged collection is 0.
	 */
	public int rPresentation_style_assignmentWr3(SdaiContext sdaiContext) throws SdaiException {
		Value QUERY_originalV0 = Value.alloc(definition);
		QUERY_originalV0.set(sdaiContext, this);
		Value QUERY_stylesV1 = QUERY_originalV0.getAttribute(stylesAttribute, sdaiContext);
		Value QUERY_styles2V2 = Value.alloc(QUERY_stylesV1);
		QUERY_styles2V2 = QUERY_styles2V2.create();
		if (QUERY_stylesV1.getActualJavaType()!=11) {
			for (int QUERY_si3=1;QUERY_si3<=QUERY_stylesV1.getMemberCount();QUERY_si3++) {
				Value QUERY_sV4 = QUERY_stylesV1.getByIndex(QUERY_si3);
				Value QUERY_substractv5 = Value.alloc();
				Value QUERY_originalV6 = Value.alloc(definition);
				QUERY_originalV6.set(sdaiContext, this);
				Value QUERY_stylesV7 = QUERY_originalV6.getAttribute("styles", sdaiContext);
				QUERY_substractv5 = QUERY_substractv5.substractOrDifference(sdaiContext,QUERY_stylesV7,QUERY_sV4);
				Value QUERY_other_usageV8 = QUERY_substractv5;
				Value QUERY_other_usage2V9 = Value.alloc(QUERY_other_usageV8);
				QUERY_other_usage2V9 = QUERY_other_usage2V9.create();
				if (QUERY_other_usageV8.getActualJavaType()!=11) {
					for (int QUERY_si10=1;QUERY_si10<=QUERY_other_usageV8.getMemberCount();QUERY_si10++) {
						Value QUERY_otherV11 = QUERY_other_usageV8.getByIndex(QUERY_si10);
						Value QUERY_booleanV12 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_booleanV13 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_stringV14 = Value.alloc(ExpressTypes.STRING_TYPE);
						QUERY_stringV14.set(sdaiContext, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN");
						Value QUERY_typeOfV15 = QUERY_otherV11.typeOfV(sdaiContext);
						QUERY_booleanV13 = QUERY_booleanV13.IN(sdaiContext,QUERY_stringV14,QUERY_typeOfV15);
						Value QUERY_booleanV16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_booleanV17 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_booleanV18 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// The side of s is read through its surface-style-usage group for every
						// pair, before the later check that s is a surface-style usage at all.
						Value QUERY_sideV19 = QUERY_sV4.groupReference(sdaiContext, CSurface_style_usage.class).getAttribute("side", sdaiContext);
						Value QUERY_enumV20 = Value.alloc(SAutomotive_design._st_surface_side).setEnum(sdaiContext, "both");
						Value QUERY_booleanV21 = QUERY_booleanV18.equal(sdaiContext,QUERY_sideV19,QUERY_enumV20);
						Value QUERY_booleanV22 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_sideV23 = QUERY_otherV11.groupReference(sdaiContext, CSurface_style_usage.class).getAttribute("side", sdaiContext);
						Value QUERY_enumV24 = Value.alloc(SAutomotive_design._st_surface_side).setEnum(sdaiContext, "both");
						Value QUERY_booleanV25 = QUERY_booleanV22.equal(sdaiContext,QUERY_sideV23,QUERY_enumV24);
						// Example: two different sides, neither of them both, give false, false
						// and unequal, so the other is not kept; if either side is both, it is
						// kept.
						Value QUERY_orV26 = QUERY_booleanV17.OR(sdaiContext,QUERY_booleanV21,QUERY_booleanV25);
						Value QUERY_booleanV27 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value QUERY_sideV28 = QUERY_sV4.groupReference(sdaiContext, CSurface_style_usage.class).getAttribute("side", sdaiContext);
						Value QUERY_sideV29 = QUERY_otherV11.groupReference(sdaiContext, CSurface_style_usage.class).getAttribute("side", sdaiContext);
						Value QUERY_booleanV30 = QUERY_booleanV27.equal(sdaiContext,QUERY_sideV28,QUERY_sideV29);
						Value QUERY_orV31 = QUERY_booleanV16.OR(sdaiContext,QUERY_orV26,QUERY_booleanV30);
						Value QUERY_andV32 = QUERY_booleanV12.AND(sdaiContext,QUERY_booleanV13,QUERY_orV31);
						if (QUERY_andV32.getLogical()==2) {
							QUERY_other_usage2V9.addMember(sdaiContext, QUERY_otherV11);
						} else {
if (QUERY_other_usageV8.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
	QUERY_otherV11.unset();
	QUERY_other_usage2V9.addMember(sdaiContext, QUERY_otherV11);
}
						}
					}
				} else {
					QUERY_other_usage2V9.unset();
				}
				Value QUERY_booleanV24 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value QUERY_booleanV25 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value QUERY_stringV26 = Value.alloc(ExpressTypes.STRING_TYPE);
				QUERY_stringV26.set(sdaiContext, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN");
				Value QUERY_typeOfV27 = QUERY_sV4.typeOfV(sdaiContext);
				Value QUERY_booleanV28 = QUERY_booleanV25.IN(sdaiContext,QUERY_stringV26,QUERY_typeOfV27);
				Value QUERY_integerV29 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				QUERY_integerV29 = QUERY_integerV29.sizeOf(QUERY_other_usage2V9);
				Value QUERY_integerV30 = Value.alloc(ExpressTypes.INTEGER_TYPE);
				QUERY_integerV30.set(sdaiContext, 0);
				// At least one conflicting usage must remain, and s must itself be a surface-style
				// usage, for s to be flagged.
				Value QUERY_booleanV31 = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext,QUERY_integerV29,QUERY_integerV30);
				Value QUERY_booleanV32 = QUERY_booleanV24.AND(sdaiContext,QUERY_booleanV28,QUERY_booleanV31);
				if (QUERY_booleanV32.getLogical()==2) {
					QUERY_styles2V2.addMember(sdaiContext, QUERY_sV4);
				} else {
if (QUERY_stylesV1.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
	QUERY_sV4.unset();
	QUERY_styles2V2.addMember(sdaiContext, QUERY_sV4);
}
				}
			}
		} else {
			QUERY_styles2V2.unset();
		}
		Value QUERY_booleanV33 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value QUERY_integerV34 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		QUERY_integerV34 = QUERY_integerV34.sizeOfExt0(sdaiContext,QUERY_styles2V2);
		Value QUERY_integerV35 = Value.alloc(ExpressTypes.INTEGER_TYPE);
		QUERY_integerV35.set(sdaiContext, 0);
		Value QUERY_booleanV36 = QUERY_booleanV33.equal(sdaiContext,QUERY_integerV34,QUERY_integerV35);
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,QUERY_booleanV36).getLogical();
	}

}
