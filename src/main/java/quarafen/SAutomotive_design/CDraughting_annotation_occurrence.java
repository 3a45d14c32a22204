/*
 * Defines the draughting annotation occurrence entity on top of CAnnotation_occurrence. It binds
 * the class to its entity definition, moves attribute values to and from a ComplexEntityValue, and
 * answers used-in queries. Its logical rule methods build Value expressions from this instance's
 * item and styles attributes, filter aggregates with repeated select loops, and return the int
 * that getLogical yields for the final LOGICAL value. The rule methods only read the instance and
 * build their own local aggregates on each call, so no call order among them is required. setAll
 * and getAll must agree on the slot layout of the entity values.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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
 * Declares no stored attributes of its own. The name and a1/a2 fields assigned in setAll and
 * getAll are inherited, and the item and styles values the rules read are reached through the
 * CStyled_item attribute handles.
 */
public class CDraughting_annotation_occurrence
				extends CAnnotation_occurrence
				implements EDraughting_annotation_occurrence {
	/**
	 * Created once at class load by initEntityDefinition from this class and the schema object.
	 * Every rule below wraps this instance with Value.alloc(definition), so attribute lookups
	 * resolve against this definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CDraughting_annotation_occurrence.class,SAutomotive_design.ss);

	/**
	 * Returns the shared static definition, so all instances of this class report the same entity
	 * definition object.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Has no references of its own to redirect, so it only forwards the old and new inverse
	 * entities to the superclass.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity nevv) throws SdaiException {
		super.changeReferences(old,nevv);
	}

	
	/**
	 * Delegates to makeUsedin on owning_entity cast to CEntity, passing this class's definition,
	 * the a1$ attribute, the domain and the result aggregate; the int that call returns is passed
	 * back unchanged. A non-null owning_entity that is not a CEntity fails the cast.
	 */
	public static int usedinStyles(EStyled_item type, EPresentation_style_assignment owning_entity,
	                                      ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)owning_entity).makeUsedin(definition, a1$, domain, result);
	}
	
	/**
	 * Same delegation as usedinStyles but through the a2$ attribute, so the two methods differ
	 * only in which attribute the query follows.
	 */
	public static int usedinItem(EStyled_item type, ERepresentation_item owning_entity,
	                                      ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)owning_entity).makeUsedin(definition, a2$, domain, result);
	}

	/**
	 * Loads the inherited fields from entitySet, or clears them when entitySet is null. The slots
	 * read here are entityValues[2] slot 0 and entityValues[3] slots 0 and 1, and they must stay
	 * in step with the slots getAll writes.
	 */
	protected void setAll(ComplexEntityValue entitySet) throws SdaiException {
		if(entitySet == null) {
			name = null;
			// When a1 holds a CAggregate, its members are unset before the field is dropped; any
			// other value in a1 is simply replaced by null.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			// a2 is not nulled directly; it takes whatever unset_instance returns for its current
			// value.
			a2 = unset_instance(a2);
			return;
		}
		// On a non-null set, name comes from the third entity value and both remaining fields come
		// from the fourth, in slot order 0 then 1.
		name = entitySet.entityValues[2].getString(0);
		// getInstanceAggregate receives a1$ and this as owner, and its result is cast to
		// APresentation_style_assignment, so an aggregate of another type fails here.
		a1 = (APresentation_style_assignment)entitySet.entityValues[3].getInstanceAggregate(0, a1$, this);
		a2 = entitySet.entityValues[3].getInstance(1, this, a2$);
	}

	/**
	 * Writes the three fields back to exactly the slots setAll reads. Changing one layout without
	 * the other would put values into the wrong positions.
	 */
	protected void getAll(ComplexEntityValue entitySet) throws SdaiException {
		entitySet.entityValues[2].setString(0,name);
		entitySet.entityValues[3].setInstanceAggregate(0,a1);
		entitySet.entityValues[3].setInstance(1,a2);
	}

	/**
	 * Holds when this instance's type set includes ANNOTATION_TEXT_OCCURRENCE, or when the item's
	 * type set shares exactly one name with the two-entry text type list. For example, an item
	 * typed TEXT_LITERAL but not COMPOSITE_TEXT gives an intersection of size 1, so the rule holds
	 * even for a non-text occurrence. An item of neither type gives size 0, and the result then
	 * rests on the first test.
	 */
	public int rDraughting_annotation_occurrenceWr7(SdaiContext context) throws SdaiException {
		// Built fresh on every call. Each entry is a type name formed from a pattern string and
		// the schema name, and is compared against the set typeOfV returns.
		Value textTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		textTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"));
		textTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_LITERAL","AUTOMOTIVE_DESIGN"));

		// The outer LOGICAL value is set from the OR and read back with getLogical; that int is
		// what the caller receives, as in every rule below.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context),textTypes)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
	}

	/**
	 * For an annotation text occurrence whose item is a composite text, collects the
	 * collected_text literals typed as blanking-box or associated-curves literals and requires
	 * that collection to be empty. For any other combination of types, the NOT side of the final
	 * OR settles the result.
	 */
	public int rDraughting_annotation_occurrenceWr13(SdaiContext context) throws SdaiException {
		// These two names are assembled by concatenating a prefix built from the schema name with
		// the bare entity name.
		Value blankedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		blankedTypes.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"TEXT_LITERAL_WITH_BLANKING_BOX")));
		blankedTypes.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"TEXT_LITERAL_WITH_ASSOCIATED_CURVES")));
		// Reads item, views it as a CComposite_text and takes collected_text. This runs on every
		// call, before the type tests in the final expression are evaluated.
		Value collected = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CComposite_text.class).getAttribute(CComposite_text.attributeCollected_text(null),context);
		// The filtered aggregate is created from the source so that it takes the source's kind.
		// The loop below is the select pattern that every rule in this class repeats.
		Value literals = Value.alloc(collected).create();
		// When the source reports actual Java type 11, no members are examined and the filtered
		// result is unset instead.
		if (collected.getActualJavaType() != 11) {
			// Members are addressed from index 1 up to getMemberCount inclusive.
			for (int i=1;i<=collected.getMemberCount();i++) {
				Value member = collected.getByIndex(i);
				// A member is kept only when its test's getLogical result equals 2; any other
				// result rejects it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_LITERAL","AUTOMOTIVE_DESIGN"),member.typeOfV(context)).getLogical() == 2)
					literals.addMember(context,member);
				else if (collected.getDeclaredType() instanceof EArray_type) {
					// For a source declared as an array, a rejected member is unset and still
					// appended, so the result keeps one slot per source position. For example, a
					// three-element array with its middle member rejected gives three slots with
					// the middle one unset. In other aggregate kinds, rejected members are left
					// out.
					member.unset();
					literals.addMember(context,member);
				}
			}
		} else
			literals.unset();
		// Second pass over the literals, with the same type-11 and array handling, keeps those
		// whose type set meets the blanking list.
		Value blanked = Value.alloc(literals).create();
		if (literals.getActualJavaType() != 11) {
			for (int i=1;i<=literals.getMemberCount();i++) {
				Value member = literals.getByIndex(i);
				// NOT(size of intersection = 0) keeps a literal whose types include at least one
				// of the two names. A literal typed TEXT_LITERAL_WITH_BLANKING_BOX gives size 1,
				// is kept, and later makes the size test against 0 fail.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,member.typeOfV(context),blankedTypes)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2)
					blanked.addMember(context,member);
				else if (literals.getDeclaredType() instanceof EArray_type) {
					member.unset();
					blanked.addMember(context,member);
				}
			}
		} else
			blanked.unset();

		// Both type tests re-wrap this instance and read item again instead of reusing the values
		// gathered above.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(blanked),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * For an annotation text occurrence whose item is a composite text, the outcome is what a
	 * freshly built FCheck_text_font returns when run on that item. Outside that case, the NOT
	 * side of the OR governs the result.
	 */
	public int rDraughting_annotation_occurrenceWr12(SdaiContext context) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),new FCheck_text_font().run(context,Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context)))).getLogical();
	}

	/**
	 * Same gate as the font check, but the item is handed to a freshly built
	 * FCheck_text_alignment, and its result decides the rule for composite text in a text
	 * occurrence.
	 */
	public int rDraughting_annotation_occurrenceWr11(SdaiContext context) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),new FCheck_text_alignment().run(context,Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context)))).getLogical();
	}

	/**
	 * For an annotation curve occurrence, collects the styles members that do not hold exactly one
	 * inner style typed as a curve style, and requires that collection to be empty. For example, a
	 * member holding two inner styles fails the size test, lands in violating, and the final size
	 * comparison against 0 fails.
	 */
	public int rDraughting_annotation_occurrenceWr1(SdaiContext context) throws SdaiException {
		// Reads the styles attribute through the CStyled_item handle rather than through the
		// inherited fields.
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value violating = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				// Per-member reads use the attribute name "styles", and indexing at 1 takes the
				// first inner style. Because of the AND, both the size test and the type test must
				// hold for a member to avoid being kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(style.getAttribute("styles",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CURVE_STYLE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)))).getLogical() == 2)
					violating.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		// For an instance not typed as an annotation curve occurrence, the NOT of the IN controls
		// the OR, and the size of violating no longer decides the result.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_CURVE_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * Applies whatever this instance's own type is. Each styles member whose first inner style is
	 * a curve style must have a curve_width typed as a length measure with unit, whose
	 * value_component is typed as a positive length measure. Members whose first style is
	 * something else drop out at the first filter and are never checked.
	 */
	public int rDraughting_annotation_occurrenceWr16(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		// First pass keeps the members whose first inner style is a curve style.
		Value curveStyled = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CURVE_STYLE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)).getLogical() == 2)
					curveStyled.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					curveStyled.addMember(context,style);
				}
			}
		} else
			curveStyled.unset();
		// Second pass keeps the curve-styled members that fail the width test. curve_width is
		// reached by viewing the first style as CCurve_style, and value_component by viewing that
		// width as CMeasure_with_unit.
		Value violating = Value.alloc(curveStyled).create();
		if (curveStyled.getActualJavaType() != 11) {
			for (int i=1;i<=curveStyled.getMemberCount();i++) {
				Value style = curveStyled.getByIndex(i);
				// Both type checks must hold. A width whose value_component is not typed as a
				// positive length measure makes the AND fail, and the NOT then keeps the member.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.LENGTH_MEASURE_WITH_UNIT","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).groupReference(context,CCurve_style.class).getAttribute("curve_width",context).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.POSITIVE_LENGTH_MEASURE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).groupReference(context,CCurve_style.class).getAttribute("curve_width",context).groupReference(context,CMeasure_with_unit.class).getAttribute("value_component",context).typeOfV(context)))).getLogical() == 2)
					violating.addMember(context,style);
				else if (curveStyled.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		// Counts with sizeOfExt0 and the context, where the type-gated rules use sizeOf; the rule
		// holds only when that count equals 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
	}

	/**
	 * For an annotation text occurrence whose item is a composite text with associated curves,
	 * collects the associated curves that no annotation curve occurrence uses as its styled item,
	 * and requires that collection to be empty.
	 */
	public int rDraughting_annotation_occurrenceWr15(SdaiContext context) throws SdaiException {
		// associated_curves is read by viewing item as CComposite_text_with_associated_curves on
		// every call, before the type gate in the final expression is evaluated.
		Value curves = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CComposite_text_with_associated_curves.class).getAttribute(CComposite_text_with_associated_curves.attributeAssociated_curves(null),context);
		Value unstyled = Value.alloc(curves).create();
		if (curves.getActualJavaType() != 11) {
			for (int i=1;i<=curves.getMemberCount();i++) {
				Value curve = curves.getByIndex(i);
				// usedIn gathers into a new bag the instances that refer to this curve through the
				// STYLED_ITEM.ITEM attribute name, once per curve.
				Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(curve,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.STYLED_ITEM.ITEM","AUTOMOTIVE_DESIGN"));
				// Inner select over those users keeps the ones typed as annotation curve
				// occurrences, with the same type-11 and array handling as the outer loop.
				Value occurrences = Value.alloc(users).create();
				if (users.getActualJavaType() != 11) {
					for (int j=1;j<=users.getMemberCount();j++) {
						Value user = users.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_CURVE_OCCURRENCE","AUTOMOTIVE_DESIGN"),user.typeOfV(context)).getLogical() == 2)
							occurrences.addMember(context,user);
						else if (users.getDeclaredType() instanceof EArray_type) {
							user.unset();
							occurrences.addMember(context,user);
						}
					}
				} else
					occurrences.unset();
				// A curve counts as unstyled when NOT(SIZEOF(occurrences) > 0). For example, a
				// curve used only by a plain styled item gives 0 occurrences and is added.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2)
					unstyled.addMember(context,curve);
				else if (curves.getDeclaredType() instanceof EArray_type) {
					curve.unset();
					unstyled.addMember(context,curve);
				}
			}
		} else
			unstyled.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_TEXT_WITH_ASSOCIATED_CURVES","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unstyled),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * Applies whatever this instance's own type is. It collects the styles members whose first
	 * inner style is a text style but is not typed as a text style with box characteristics, and
	 * requires that count to be 0. Members whose first style is not a text style are ignored.
	 */
	public int rDraughting_annotation_occurrenceWr19(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value textStyled = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_STYLE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)).getLogical() == 2)
					textStyled.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					textStyled.addMember(context,style);
				}
			}
		} else
			textStyled.unset();
		// Second pass keeps the text-styled members whose first style's type set lacks the
		// box-characteristics name, which is built by concatenation.
		Value violating = Value.alloc(textStyled).create();
		if (textStyled.getActualJavaType() != 11) {
			for (int i=1;i<=textStyled.getMemberCount();i++) {
				Value style = textStyled.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"TEXT_STYLE_WITH_BOX_CHARACTERISTICS")),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context))).getLogical() == 2)
					violating.addMember(context,style);
				else if (textStyled.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		// Holds only when sizeOfExt0 of the violating aggregate equals 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
	}

	/**
	 * For an annotation text occurrence whose item is a composite text, collects the
	 * collected_text members whose type set lacks TEXT_LITERAL. A single such member is enough to
	 * make the rule fail.
	 */
	public int rDraughting_annotation_occurrenceWr8(SdaiContext context) throws SdaiException {
		Value collected = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CComposite_text.class).getAttribute(CComposite_text.attributeCollected_text(null),context);
		Value nonLiterals = Value.alloc(collected).create();
		if (collected.getActualJavaType() != 11) {
			for (int i=1;i<=collected.getMemberCount();i++) {
				Value member = collected.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_LITERAL","AUTOMOTIVE_DESIGN"),member.typeOfV(context))).getLogical() == 2)
					nonLiterals.addMember(context,member);
				else if (collected.getDeclaredType() instanceof EArray_type) {
					member.unset();
					nonLiterals.addMember(context,member);
				}
			}
		} else
			nonLiterals.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonLiterals),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * For an annotation text occurrence, collects the styles members that do not hold exactly one
	 * inner style typed as a text style, and requires that collection to be empty. This has the
	 * same shape as rDraughting_annotation_occurrenceWr1, with TEXT_STYLE and a text-occurrence
	 * gate.
	 */
	public int rDraughting_annotation_occurrenceWr6(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value violating = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(style.getAttribute("styles",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_STYLE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)))).getLogical() == 2)
					violating.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		// A non-text occurrence satisfies the NOT side, whatever the violating aggregate holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * For an annotation text occurrence whose item is a text literal, requires that literal's
	 * alignment to be one of the three listed strings. For example, "baseline right" is in the
	 * list and passes, while any other string fails once the type gate applies.
	 */
	public int rDraughting_annotation_occurrenceWr9(SdaiContext context) throws SdaiException {
		// The allowed alignments are plain strings set without a schema name. They are compared by
		// IN against the alignment attribute read through CText_literal.
		Value alignments = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		alignments.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"baseline left"));
		alignments.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"baseline centre"));
		alignments.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"baseline right"));

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_LITERAL","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CText_literal.class).getAttribute(CText_literal.attributeAlignment(null),context),alignments))).getLogical();
	}

	/**
	 * Applies whatever this instance's own type is. For styles members whose first inner style is
	 * a text style with box characteristics, it counts those whose characteristics size is not 4.
	 * For example, three characteristics makes the NOT(size = 4) test keep the member, the final
	 * count is 1, and the rule fails.
	 */
	public int rDraughting_annotation_occurrenceWr20(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value boxStyled = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_STYLE_WITH_BOX_CHARACTERISTICS","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)).getLogical() == 2)
					boxStyled.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					boxStyled.addMember(context,style);
				}
			}
		} else
			boxStyled.unset();
		// Second pass reads characteristics by name after viewing the first inner style as
		// CText_style_with_box_characteristics.
		Value violating = Value.alloc(boxStyled).create();
		if (boxStyled.getActualJavaType() != 11) {
			for (int i=1;i<=boxStyled.getMemberCount();i++) {
				Value style = boxStyled.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).groupReference(context,CText_style_with_box_characteristics.class).getAttribute("characteristics",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,4))).getLogical() == 2)
					violating.addMember(context,style);
				else if (boxStyled.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
	}

	/**
	 * Applies whatever this instance's own type is. For each styles member whose first inner style
	 * is a fill area style, it looks for hatchings among that style's fill_styles whose
	 * point_of_reference_hatch_line and pattern_start are not instanceEqual. A member with any
	 * such hatching is counted, and the rule requires the count to be 0.
	 */
	public int rDraughting_annotation_occurrenceWr18(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value fillStyled = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FILL_AREA_STYLE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)).getLogical() == 2)
					fillStyled.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					fillStyled.addMember(context,style);
				}
			}
		} else
			fillStyled.unset();
		Value violating = Value.alloc(fillStyled).create();
		if (fillStyled.getActualJavaType() != 11) {
			for (int i=1;i<=fillStyled.getMemberCount();i++) {
				Value style = fillStyled.getByIndex(i);
				// fill_styles is read per member by viewing the first inner style as
				// CFill_area_style.
				Value fillStyles = style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).groupReference(context,CFill_area_style.class).getAttribute("fill_styles",context);
				// Inner select keeps the fill styles typed as FILL_AREA_STYLE_HATCHING.
				Value hatchings = Value.alloc(fillStyles).create();
				if (fillStyles.getActualJavaType() != 11) {
					for (int j=1;j<=fillStyles.getMemberCount();j++) {
						Value fill = fillStyles.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FILL_AREA_STYLE_HATCHING","AUTOMOTIVE_DESIGN"),fill.typeOfV(context)).getLogical() == 2)
							hatchings.addMember(context,fill);
						else if (fillStyles.getDeclaredType() instanceof EArray_type) {
							fill.unset();
							hatchings.addMember(context,fill);
						}
					}
				} else
					hatchings.unset();
				// Keeps the hatchings whose two points fail the instanceEqual comparison.
				Value misplaced = Value.alloc(hatchings).create();
				if (hatchings.getActualJavaType() != 11) {
					for (int j=1;j<=hatchings.getMemberCount();j++) {
						Value hatching = hatchings.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context,hatching.groupReference(context,CFill_area_style_hatching.class).getAttribute("point_of_reference_hatch_line",context),hatching.groupReference(context,CFill_area_style_hatching.class).getAttribute("pattern_start",context))).getLogical() == 2)
							misplaced.addMember(context,hatching);
						else if (hatchings.getDeclaredType() instanceof EArray_type) {
							hatching.unset();
							misplaced.addMember(context,hatching);
						}
					}
				} else
					misplaced.unset();
				// A fill-styled member becomes violating once a single misplaced hatching is
				// found, that is when NOT(SIZEOF(misplaced) = 0).
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(misplaced),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2)
					violating.addMember(context,style);
				else if (fillStyled.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
	}

	/**
	 * Applies whatever this instance's own type is. For each styles member whose first inner style
	 * is a fill area style, its fill_styles may hold at most one tiles entry, and each tiles entry
	 * must hold exactly one member in its tiles attribute. Members breaking either condition are
	 * counted, and the rule requires the count to be 0.
	 */
	public int rDraughting_annotation_occurrenceWr17(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value fillStyled = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FILL_AREA_STYLE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)).getLogical() == 2)
					fillStyled.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					fillStyled.addMember(context,style);
				}
			}
		} else
			fillStyled.unset();
		Value violating = Value.alloc(fillStyled).create();
		if (fillStyled.getActualJavaType() != 11) {
			for (int i=1;i<=fillStyled.getMemberCount();i++) {
				Value style = fillStyled.getByIndex(i);
				Value fillStyles = style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).groupReference(context,CFill_area_style.class).getAttribute("fill_styles",context);
				// tiles keeps the fill styles typed as FILL_AREA_STYLE_TILES; only its size is
				// used, for the at-most-one test.
				Value tiles = Value.alloc(fillStyles).create();
				if (fillStyles.getActualJavaType() != 11) {
					for (int j=1;j<=fillStyles.getMemberCount();j++) {
						Value fill = fillStyles.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FILL_AREA_STYLE_TILES","AUTOMOTIVE_DESIGN"),fill.typeOfV(context)).getLogical() == 2)
							tiles.addMember(context,fill);
						else if (fillStyles.getDeclaredType() instanceof EArray_type) {
							fill.unset();
							tiles.addMember(context,fill);
						}
					}
				} else
					tiles.unset();
				// fill_styles is read and filtered a second time into tilesAgain, which feeds the
				// per-entry tile-count check below.
				Value fillStylesAgain = style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).groupReference(context,CFill_area_style.class).getAttribute("fill_styles",context);
				Value tilesAgain = Value.alloc(fillStylesAgain).create();
				if (fillStylesAgain.getActualJavaType() != 11) {
					for (int j=1;j<=fillStylesAgain.getMemberCount();j++) {
						Value fill = fillStylesAgain.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FILL_AREA_STYLE_TILES","AUTOMOTIVE_DESIGN"),fill.typeOfV(context)).getLogical() == 2)
							tilesAgain.addMember(context,fill);
						else if (fillStylesAgain.getDeclaredType() instanceof EArray_type) {
							fill.unset();
							tilesAgain.addMember(context,fill);
						}
					}
				} else
					tilesAgain.unset();
				Value notSingleTile = Value.alloc(tilesAgain).create();
				if (tilesAgain.getActualJavaType() != 11) {
					for (int j=1;j<=tilesAgain.getMemberCount();j++) {
						Value tile = tilesAgain.getByIndex(j);
						// An entry is kept when its tiles attribute, read through
						// CFill_area_style_tiles, does not hold exactly one member.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tile.groupReference(context,CFill_area_style_tiles.class).getAttribute("tiles",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical() == 2)
							notSingleTile.addMember(context,tile);
						else if (tilesAgain.getDeclaredType() instanceof EArray_type) {
							tile.unset();
							notSingleTile.addMember(context,tile);
						}
					}
				} else
					notSingleTile.unset();
				// The member violates when NOT(SIZEOF(tiles) <= 1 AND SIZEOF(notSingleTile) = 0).
				// For example, two tiles entries make 2 <= 1 false, and one entry holding three
				// tiles gives notSingleTile a size of 1; either case marks the member.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tiles),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(notSingleTile),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical() == 2)
					violating.addMember(context,style);
				else if (fillStyled.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical();
	}

	/**
	 * For an annotation text occurrence whose item is a composite text, collects the text literals
	 * in collected_text whose alignment is outside the three listed strings, and requires that
	 * collection to be empty. Members that are not text literals are dropped by the first filter
	 * and are not checked here.
	 */
	public int rDraughting_annotation_occurrenceWr10(SdaiContext context) throws SdaiException {
		Value alignments = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		alignments.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"baseline left"));
		alignments.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"baseline centre"));
		alignments.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"baseline right"));
		Value collected = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CComposite_text.class).getAttribute(CComposite_text.attributeCollected_text(null),context);
		Value literals = Value.alloc(collected).create();
		if (collected.getActualJavaType() != 11) {
			for (int i=1;i<=collected.getMemberCount();i++) {
				Value member = collected.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_LITERAL","AUTOMOTIVE_DESIGN"),member.typeOfV(context)).getLogical() == 2)
					literals.addMember(context,member);
				else if (collected.getDeclaredType() instanceof EArray_type) {
					member.unset();
					literals.addMember(context,member);
				}
			}
		} else
			literals.unset();
		// Second pass keeps the literals whose alignment, read by name through CText_literal, is
		// not in the list.
		Value misaligned = Value.alloc(literals).create();
		if (literals.getActualJavaType() != 11) {
			for (int i=1;i<=literals.getMemberCount();i++) {
				Value member = literals.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,member.groupReference(context,CText_literal.class).getAttribute("alignment",context),alignments)).getLogical() == 2)
					misaligned.addMember(context,member);
				else if (literals.getDeclaredType() instanceof EArray_type) {
					member.unset();
					misaligned.addMember(context,member);
				}
			}
		} else
			misaligned.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(misaligned),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * For an annotation symbol occurrence, collects the styles members that do not hold exactly
	 * one inner style whose type set includes exactly one of SYMBOL_STYLE and NULL_STYLE, and
	 * requires that collection to be empty.
	 */
	public int rDraughting_annotation_occurrenceWr4(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value violating = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				// The two-name list is rebuilt inside the loop for each member.
				Value symbolStyleTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				symbolStyleTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SYMBOL_STYLE","AUTOMOTIVE_DESIGN"));
				symbolStyleTypes.addMember(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.NULL_STYLE","AUTOMOTIVE_DESIGN"));
				// A member whose single inner style is typed SYMBOL_STYLE gives an intersection of
				// size 1 and is not kept. A member holding two inner styles fails the first size
				// test and is kept as violating.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(style.getAttribute("styles",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context),symbolStyleTypes)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical() == 2)
					violating.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_SYMBOL_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * Same check as rDraughting_annotation_occurrenceWr15, for an item that is a text literal with
	 * associated curves. Curves that no annotation curve occurrence uses as its styled item are
	 * collected, and that collection must be empty.
	 */
	public int rDraughting_annotation_occurrenceWr14(SdaiContext context) throws SdaiException {
		// associated_curves is read by viewing item as CText_literal_with_associated_curves on
		// every call, whatever the item's actual type.
		Value curves = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CText_literal_with_associated_curves.class).getAttribute(CText_literal_with_associated_curves.attributeAssociated_curves(null),context);
		Value unstyled = Value.alloc(curves).create();
		if (curves.getActualJavaType() != 11) {
			for (int i=1;i<=curves.getMemberCount();i++) {
				Value curve = curves.getByIndex(i);
				Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(curve,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.STYLED_ITEM.ITEM","AUTOMOTIVE_DESIGN"));
				Value occurrences = Value.alloc(users).create();
				if (users.getActualJavaType() != 11) {
					for (int j=1;j<=users.getMemberCount();j++) {
						Value user = users.getByIndex(j);
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_CURVE_OCCURRENCE","AUTOMOTIVE_DESIGN"),user.typeOfV(context)).getLogical() == 2)
							occurrences.addMember(context,user);
						else if (users.getDeclaredType() instanceof EArray_type) {
							user.unset();
							occurrences.addMember(context,user);
						}
					}
				} else
					occurrences.unset();
				// A curve with 0 matching curve occurrences among its users is added to unstyled.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2)
					unstyled.addMember(context,curve);
				else if (curves.getDeclaredType() instanceof EArray_type) {
					curve.unset();
					unstyled.addMember(context,curve);
				}
			}
		} else
			unstyled.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_TEXT_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TEXT_LITERAL_WITH_ASSOCIATED_CURVES","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unstyled),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * For an annotation fill area occurrence, collects the boundaries of the item, viewed as an
	 * annotation fill area, that no annotation curve occurrence uses as its styled item, and
	 * requires that collection to be empty.
	 */
	public int rDraughting_annotation_occurrenceWr3(SdaiContext context) throws SdaiException {
		Value boundaries = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CAnnotation_fill_area.class).getAttribute(CAnnotation_fill_area.attributeBoundaries(null),context);
		Value unstyled = Value.alloc(boundaries).create();
		if (boundaries.getActualJavaType() != 11) {
			for (int i=1;i<=boundaries.getMemberCount();i++) {
				Value boundary = boundaries.getByIndex(i);
				Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(boundary,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.STYLED_ITEM.ITEM","AUTOMOTIVE_DESIGN"));
				Value occurrences = Value.alloc(users).create();
				if (users.getActualJavaType() != 11) {
					for (int j=1;j<=users.getMemberCount();j++) {
						Value user = users.getByIndex(j);
						// The curve occurrence name here is built by concatenating the
						// schema-based prefix with the bare entity name, not by a single set call.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"ANNOTATION_CURVE_OCCURRENCE")),user.typeOfV(context)).getLogical() == 2)
							occurrences.addMember(context,user);
						else if (users.getDeclaredType() instanceof EArray_type) {
							user.unset();
							occurrences.addMember(context,user);
						}
					}
				} else
					occurrences.unset();
				// A boundary with no matching curve occurrence satisfies NOT(size > 0) and is
				// added to unstyled.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical() == 2)
					unstyled.addMember(context,boundary);
				else if (boundaries.getDeclaredType() instanceof EArray_type) {
					boundary.unset();
					unstyled.addMember(context,boundary);
				}
			}
		} else
			unstyled.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_FILL_AREA_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unstyled),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

	/**
	 * For an annotation symbol occurrence whose item is an annotation symbol, requires the
	 * representation reached through item, mapping_source and mapped_representation to be typed as
	 * exactly one of the two listed draughting representations.
	 */
	public int rDraughting_annotation_occurrenceWr5(SdaiContext context) throws SdaiException {
		Value representationTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		representationTypes.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"DRAUGHTING_SYMBOL_REPRESENTATION")));
		representationTypes.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(context,"DRAUGHTING_SUBFIGURE_REPRESENTATION")));

		// A mapped representation typed only DRAUGHTING_SYMBOL_REPRESENTATION gives an
		// intersection of size 1 and satisfies the rule, while one typed as both or neither does
		// not. The path is read through the CMapped_item and CRepresentation_map attribute
		// handles.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_SYMBOL_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_SYMBOL","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).typeOfV(context)))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context,representationTypes,Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeItem(null),context).groupReference(context,CMapped_item.class).getAttribute(CMapped_item.attributeMapping_source(null),context).getAttribute(CRepresentation_map.attributeMapped_representation(null),context).typeOfV(context))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)))).getLogical();
	}

	/**
	 * For an annotation fill area occurrence, collects the styles members that do not hold exactly
	 * one inner style typed as a fill area style, and requires that collection to be empty. A
	 * member failing either the size part or the type part is counted.
	 */
	public int rDraughting_annotation_occurrenceWr2(SdaiContext context) throws SdaiException {
		Value styles = Value.alloc(definition).set(context,this).getAttribute(CStyled_item.attributeStyles(null),context);
		Value violating = Value.alloc(styles).create();
		if (styles.getActualJavaType() != 11) {
			for (int i=1;i<=styles.getMemberCount();i++) {
				Value style = styles.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(style.getAttribute("styles",context)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.FILL_AREA_STYLE","AUTOMOTIVE_DESIGN"),style.getAttribute("styles",context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1),null).typeOfV(context)))).getLogical() == 2)
					violating.addMember(context,style);
				else if (styles.getDeclaredType() instanceof EArray_type) {
					style.unset();
					violating.addMember(context,style);
				}
			}
		} else
			violating.unset();

		// For an instance not typed as an annotation fill area occurrence, the NOT side of the OR
		// decides the result, whatever the violating aggregate holds.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ANNOTATION_FILL_AREA_OCCURRENCE","AUTOMOTIVE_DESIGN"),Value.alloc(definition).set(context,this).typeOfV(context))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(violating),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)))).getLogical();
	}

}
