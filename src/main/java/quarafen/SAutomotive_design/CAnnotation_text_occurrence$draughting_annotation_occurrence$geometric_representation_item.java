/*
 * Represents one complex entity instance that is at once an annotation text occurrence, a
 * draughting annotation occurrence and a geometric representation item, holding the stored values
 * name, styles and item and computing the derived dim on request. Values enter in bulk through
 * setAll from a ComplexEntityValue and leave through getAll, which must agree on the same slots,
 * while the per-attribute test, get, set and unset methods route every field through CEntity
 * helpers. Each rule method evaluates one where-rule: it wraps this instance as a Value of the
 * entity definition, navigates item or styles, filters aggregates member by member, and returns
 * the resulting logical as an int. The static block builds the entity definition and the attribute
 * descriptors that the accessors, the usedin queries and the rules all read, so it has to complete
 * before any of them run.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The three interfaces give one object the accessor signatures of each supertype. The type
 * parameter on every accessor is never read in its body; it only picks which interface's overload
 * is called, so passing null, as getDim does, is accepted.
 */
public class CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item extends CEntity implements EAnnotation_text_occurrence, EDraughting_annotation_occurrence, EGeometric_representation_item
{
    /**
     * Entity definition for this combination, built once in the static block. getInstanceType
     * returns it, and every rule wraps this instance with it before reading attributes or asking
     * for its type set.
     */
    public static final CEntity_definition definition;
    /**
     * Descriptor of the derived dim attribute. No field stores a dim value, so getDim recomputes
     * it on each call and testDim cannot report presence.
     */
    protected static final CDerived_attribute dimAttribute;
    protected static final CExplicit_attribute nameAttribute;
    /**
     * Holds whatever set_string or unset_string returned, not the raw argument. setAll with null
     * is the only place that assigns null to it directly.
     */
    protected String name;
    protected static final CExplicit_attribute stylesAttribute;
    /**
     * Aggregate created by createStyles or built by setAll. unsetStyles, setAll and
     * changeReferences all act on it, and setAll unsets its members before dropping the reference.
     */
    protected APresentation_style_assignment styles;
    protected static final CExplicit_attribute itemAttribute;
    /**
     * Declared as Object rather than ERepresentation_item: changeReferences compares it by
     * identity, and getItem casts it back to ERepresentation_item on every read.
     */
    protected Object item;
    /**
     * Runs when one instance takes the place of another: the styles aggregate is passed to
     * changeReferencesAggregate, and item is replaced only when it is the very object being
     * replaced. An equal but distinct object stays untouched, because the test uses == and not
     * equals.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
        this.changeReferencesAggregate(this.styles, oldEntity, newEntity);
        if (this.item == oldEntity) {
            this.item = newEntity;
        }
    }
    
	/**
	 * dim is derived, so no stored value exists to test; this overload always throws an
	 * SdaiException with code 500 instead of returning a flag. Callers that test each attribute in
	 * turn must catch it for dim.
	 */
	public boolean testDim(final EGeometric_representation_item type) throws SdaiException {
        throw new SdaiException(500);
    }
    
	/**
	 * Runs FDimension_of on this instance wrapped as a Value of the entity definition. The result
	 * therefore follows the current item and context on every call; nothing is cached between
	 * calls.
	 */
	public Value getDim(final EGeometric_representation_item type, final SdaiContext context) throws SdaiException {
        return new FDimension_of().run(context, Value.alloc(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition).set(context, this));
    }
    
	/**
	 * Finds the SdaiContext by going from the owning model to its repository and then its session,
	 * calls the Value-returning overload and unwraps the result as an int. The chain is followed
	 * on every call, so the instance has to be reachable from a model with a repository and
	 * session at that moment.
	 */
	public int getDim(final EGeometric_representation_item type) throws SdaiException {
        return this.getDim(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
    }
    
    public static EAttribute attributeDim(final EGeometric_representation_item type) throws SdaiException {
        return CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.dimAttribute;
    }
    
	/**
	 * Name accessors hand presence checks, reads and writes to the CEntity string helpers. The
	 * ERepresentation_item parameter only chooses the overload and is never read.
	 */
	public boolean testName(final ERepresentation_item type) throws SdaiException {
        return this.test_string(this.name);
    }
    
	public String getName(final ERepresentation_item type) throws SdaiException {
        return this.get_string(this.name);
    }
    
	/**
	 * The field receives set_string's return value, so what the helper returns for the given
	 * string decides what a later getName or testName sees.
	 */
	public void setName(final ERepresentation_item type, final String value) throws SdaiException {
        this.name = this.set_string(value);
    }
    
	public void unsetName(final ERepresentation_item type) throws SdaiException {
        this.name = this.unset_string();
    }
    
    public static EAttribute attributeName(final ERepresentation_item type) throws SdaiException {
        return CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.nameAttribute;
    }
    
    /**
     * Static usedin query. It asks the given presentation style assignment, through makeUsedin,
     * for instances of this entity definition whose styles attribute refers to it, limited to
     * domain and collected in result. The int returned is makeUsedin's own result.
     */
    public static int usedinStyles(final EStyled_item type, final EPresentation_style_assignment instance, final ASdaiModel domain, final AEntity result) throws SdaiException {
        return ((CEntity)instance).makeUsedin(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition, CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.stylesAttribute, domain, result);
    }
    
	public boolean testStyles(final EStyled_item type) throws SdaiException {
        return this.test_aggregate(this.styles);
    }
    
	/**
	 * The cast matches what createStyles and setAll store, both of which also cast to
	 * APresentation_style_assignment before assigning the field.
	 */
	public APresentation_style_assignment getStyles(final EStyled_item type) throws SdaiException {
        return (APresentation_style_assignment)this.get_aggregate(this.styles);
    }
    
	/**
	 * The current aggregate is passed to create_aggregate_class and the returned one replaces the
	 * field. The same object is returned, so a caller can fill it straight away without calling
	 * getStyles again.
	 */
	public APresentation_style_assignment createStyles(final EStyled_item type) throws SdaiException {
        this.styles = (APresentation_style_assignment)this.create_aggregate_class(this.styles, CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.stylesAttribute, APresentation_style_assignment.class, 0);
        return this.styles;
    }
    
	/**
	 * The aggregate is unset first, while the field still points at it, and only then is the
	 * reference cleared. In the reverse order unset_aggregate would receive null instead of the
	 * aggregate to release.
	 */
	public void unsetStyles(final EStyled_item type) throws SdaiException {
        this.unset_aggregate(this.styles);
        this.styles = null;
    }
    
    public static EAttribute attributeStyles(final EStyled_item type) throws SdaiException {
        return CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.stylesAttribute;
    }
    
    /**
     * Same usedin pattern as usedinStyles, matching instances whose item attribute, rather than
     * styles, refers to the given representation item.
     */
    public static int usedinItem(final EStyled_item type, final ERepresentation_item instance, final ASdaiModel domain, final AEntity result) throws SdaiException {
        return ((CEntity)instance).makeUsedin(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition, CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.itemAttribute, domain, result);
    }
    
	public boolean testItem(final EStyled_item type) throws SdaiException {
        return this.test_instance(this.item);
    }
    
	/**
	 * get_instance receives the raw field and its result is cast to ERepresentation_item, the type
	 * that setItem and setAll place in the field.
	 */
	public ERepresentation_item getItem(final EStyled_item type) throws SdaiException {
        return (ERepresentation_item)this.get_instance(this.item);
    }
    
	/**
	 * set_instance receives both the current value and the new one, and its result replaces the
	 * field, so the helper sees the old reference and the new one in a single call.
	 */
	public void setItem(final EStyled_item type, final ERepresentation_item value) throws SdaiException {
        this.item = this.set_instance(this.item, value);
    }
    
	/**
	 * The current value passes through unset_instance and its result is stored, the same path
	 * setAll takes when it is handed null.
	 */
	public void unsetItem(final EStyled_item type) throws SdaiException {
        this.item = this.unset_instance(this.item);
    }
    
    public static EAttribute attributeItem(final EStyled_item type) throws SdaiException {
        return CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.itemAttribute;
    }
    
    /**
     * Bulk load of all stored attributes. A null argument clears name, styles and item; any other
     * argument must carry this complex entity's values in the slot layout that getAll writes.
     */
    protected void setAll(final ComplexEntityValue values) throws SdaiException {
        if (values == null) {
            this.name = null;
            // unsetAll is only called when styles is a CAggregate. A null styles value skips the
            // call, and the field is set to null in every case afterwards.
            if (this.styles instanceof CAggregate) {
                this.styles.unsetAll();
            }
            this.styles = null;
            // item goes through unset_instance rather than a plain null assignment, so clearing
            // here behaves like unsetItem.
            this.item = this.unset_instance(this.item);
            return;
        }
        // Slot 4 position 0 holds name; slot 5 holds styles at position 0 and item at position 1.
        // These indices must stay identical to those in getAll, or a write followed by a read
        // would place values in the wrong attribute.
        this.name = values.entityValues[4].getString(0);
        // getInstanceAggregate receives the styles descriptor and this instance along with
        // position 0, and the aggregate it returns becomes the new styles field, replacing any
        // previous one without unsetting it.
        this.styles = (APresentation_style_assignment)values.entityValues[5].getInstanceAggregate(0, CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.stylesAttribute, this);
        this.item = values.entityValues[5].getInstance(1, this, CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.itemAttribute);
    }
    
    /**
     * Writes the three fields into the same slots setAll reads from. No null check happens here; a
     * null styles or item is handed to the setters as it is.
     */
    protected void getAll(final ComplexEntityValue values) throws SdaiException {
        values.entityValues[4].setString(0, this.name);
        values.entityValues[5].setInstanceAggregate(0, this.styles);
        values.entityValues[5].setInstance(1, this.item);
    }
    
	/**
	 * Holds when this instance is typed as an annotation text occurrence, or when the item's type
	 * set shares exactly one name with textTypes. Example: an item typed as text literal but not
	 * composite text gives an intersection of size 1 and passes; an item of neither type gives
	 * size 0 and passes only through the first disjunct.
	 */
	public int rDraughting_annotation_occurrenceWr7(final SdaiContext context) throws SdaiException {
        // textTypes holds the two accepted type-name patterns, each paired with the schema
        // argument, and is intersected with the item's type set below.
        final Value textTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        textTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"));
        textTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_LITERAL", "AUTOMOTIVE_DESIGN"));
        // Java evaluates every argument before OR runs, so the item is read and its type set is
        // built even when this instance already satisfies the first disjunct.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context), textTypes)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
    }
    
	/**
	 * Implication written as NOT(a AND b) OR c: an annotation text occurrence whose item is a
	 * composite text must pass FCheck_text_font on that item, and every other combination
	 * satisfies the rule. Because all arguments are built first, FCheck_text_font runs on every
	 * evaluation whatever the types are.
	 */
	public int rDraughting_annotation_occurrenceWr12(final SdaiContext context) throws SdaiException {
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), new FCheck_text_font().run(context, Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context)))).getLogical();
    }
    
	/**
	 * Same implication shape as the font rule, with FCheck_text_alignment as the required
	 * condition for an annotation text occurrence whose item is a composite text.
	 */
	public int rDraughting_annotation_occurrenceWr11(final SdaiContext context) throws SdaiException {
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), new FCheck_text_alignment().run(context, Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context)))).getLogical();
    }
    
	/**
	 * Combines two facts with XOR: whether styles has exactly one member, and whether no member
	 * lies outside presentation style by context. One style of another kind gives true XOR false
	 * and holds; one by-context style gives true XOR true and fails; two by-context styles give
	 * false XOR true and hold; two styles of other kinds give false XOR false and fail.
	 */
	public int rStyled_itemWr1(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value selected = Value.alloc(attribute).create();
        // Query pattern reused by every rule below: members are visited from index 1 up to
        // getMemberCount, a member is kept only when its test's logical equals 2, and when the
        // source is declared as an array a rejected member is unset and still added so positions
        // match the source. If the source's actual Java type is 11, no member is visited and the
        // result is unset instead.
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                // The type name is built by concatenating the schema-qualified prefix with the
                // bare entity name, and the member is kept when that name is absent from its type
                // set.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRESENTATION_STYLE_BY_CONTEXT")), byIndex.typeOfV(context))).getLogical() == 2) {
                    selected.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    selected.addMember(context, byIndex);
                }
            }
        }
        else {
            selected.unset();
        }
        // styles is read a second time here for the size test, so the count comes from the
        // attribute itself while selected supplies the filtered count.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * For an annotation curve occurrence, every style assignment must hold exactly one style whose
	 * first element is a curve style; instances of other types satisfy the rule through the first
	 * disjunct.
	 */
	public int rDraughting_annotation_occurrenceWr1(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value selected = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                // A member is flagged when its styles attribute, read by name, does not have
                // exactly one element, or when the first element, taken with indexing(1), is not a
                // curve style. Both parts are computed before AND is applied.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(byIndex.getAttribute("styles", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)))).getLogical() == 2) {
                    selected.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    selected.addMember(context, byIndex);
                }
            }
        }
        else {
            selected.unset();
        }
        // Holds when this instance is not an annotation curve occurrence, or when selected is
        // empty. Example: two assignments, one holding two styles, leave one flagged member and
        // the rule fails for a curve occurrence.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_CURVE_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * For an annotation text occurrence whose item is a composite text with associated curves,
	 * each associated curve must be the item of at least one styled item that is an annotation
	 * curve occurrence; other combinations satisfy the rule.
	 */
	public int rDraughting_annotation_occurrenceWr15(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context);
        // groupReference views the item as a composite text with associated curves to read
        // associated_curves. This navigation runs on every evaluation, before the type guard in
        // the final expression is checked.
        final Value curves = attribute.groupReference(context, CComposite_text_with_associated_curves.class).getAttribute(CComposite_text_with_associated_curves.attributeAssociated_curves(null), context);
        final Value unstyledCurves = Value.alloc(curves).create();
        if (curves.getActualJavaType() != 11) {
            for (int index = 1; index <= curves.getMemberCount(); ++index) {
                final Value byIndex = curves.getByIndex(index);
                // usedIn collects, as a bag, the instances referring to this curve through the
                // styled item's item attribute; occurrences then keeps only those typed as
                // annotation curve occurrence.
                final Value usedIn = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(byIndex, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM.ITEM", "AUTOMOTIVE_DESIGN"));
                final Value occurrences = Value.alloc(usedIn).create();
                if (usedIn.getActualJavaType() != 11) {
                    for (int index2 = 1; index2 <= usedIn.getMemberCount(); ++index2) {
                        final Value byIndex2 = usedIn.getByIndex(index2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_CURVE_OCCURRENCE", "AUTOMOTIVE_DESIGN"), byIndex2.typeOfV(context)).getLogical() == 2) {
                            occurrences.addMember(context, byIndex2);
                        }
                        else if (usedIn.getDeclaredType() instanceof EArray_type) {
                            byIndex2.unset();
                            occurrences.addMember(context, byIndex2);
                        }
                    }
                }
                else {
                    occurrences.unset();
                }
                // A curve with no referring curve occurrence is recorded as unstyled, and the rule
                // passes only if unstyledCurves ends empty. Example: three curves, one of which no
                // curve occurrence refers to, give size 1 and fail under the guard.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    unstyledCurves.addMember(context, byIndex);
                }
                else if (curves.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    unstyledCurves.addMember(context, byIndex);
                }
            }
        }
        else {
            unstyledCurves.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT_WITH_ASSOCIATED_CURVES", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unstyledCurves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * Has no guard on this instance's own type: every style assignment whose first style is a
	 * curve style is checked for a valid curve width, and the rule holds only when none is
	 * flagged.
	 */
	public int rDraughting_annotation_occurrenceWr16(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value curveStyles = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                // Only the first element of each assignment's styles is inspected; assignments
                // whose first style is another kind never reach the width check.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)).getLogical() == 2) {
                    curveStyles.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    curveStyles.addMember(context, byIndex);
                }
            }
        }
        else {
            curveStyles.unset();
        }
        final Value invalidWidths = Value.alloc(curveStyles).create();
        if (curveStyles.getActualJavaType() != 11) {
            for (int index2 = 1; index2 <= curveStyles.getMemberCount(); ++index2) {
                final Value byIndex2 = curveStyles.getByIndex(index2);
                // NOT(a AND b) flags a style whose curve_width is not a length measure with unit,
                // or whose value_component is not a positive length measure. Both checks start
                // again from the first style, and both are computed even when the first already
                // fails.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_MEASURE_WITH_UNIT", "AUTOMOTIVE_DESIGN"), byIndex2.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).groupReference(context, CCurve_style.class).getAttribute("curve_width", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POSITIVE_LENGTH_MEASURE", "AUTOMOTIVE_DESIGN"), byIndex2.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).groupReference(context, CCurve_style.class).getAttribute("curve_width", context).groupReference(context, CMeasure_with_unit.class).getAttribute("value_component", context).typeOfV(context)))).getLogical() == 2) {
                    invalidWidths.addMember(context, byIndex2);
                }
                else if (curveStyles.getDeclaredType() instanceof EArray_type) {
                    byIndex2.unset();
                    invalidWidths.addMember(context, byIndex2);
                }
            }
        }
        else {
            invalidWidths.unset();
        }
        // sizeOfExt0 is applied to the flagged set and compared with 0, so a single invalid width
        // makes the rule fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidWidths), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * Checks only this instance's own type set for a geometric representation item name; no
	 * attribute is read.
	 */
	public int rAnnotation_occurrenceWr1(final SdaiContext context) throws SdaiException {
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context))).getLogical();
    }
    
	/**
	 * For an annotation text occurrence whose item is a composite text, every member of
	 * collected_text must be a text literal. Example: collected text holding two literals and one
	 * nested composite text leaves nonLiterals at size 1 and fails.
	 */
	public int rDraughting_annotation_occurrenceWr8(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context);
        // The item is viewed as a composite text to read collected_text; this runs even when the
        // item has another type, because the guard is evaluated only in the final expression.
        final Value collectedText = attribute.groupReference(context, CComposite_text.class).getAttribute(CComposite_text.attributeCollected_text(null), context);
        final Value nonLiterals = Value.alloc(collectedText).create();
        if (collectedText.getActualJavaType() != 11) {
            for (int index = 1; index <= collectedText.getMemberCount(); ++index) {
                final Value byIndex = collectedText.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_LITERAL", "AUTOMOTIVE_DESIGN"), byIndex.typeOfV(context))).getLogical() == 2) {
                    nonLiterals.addMember(context, byIndex);
                }
                else if (collectedText.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    nonLiterals.addMember(context, byIndex);
                }
            }
        }
        else {
            nonLiterals.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nonLiterals), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * Every representation that uses this item must have a context_of_items typed as a geometric
	 * representation context; the rule holds only when nonGeometric is empty.
	 */
	public int rGeometric_representation_itemWr1(final SdaiContext context) throws SdaiException {
        // FUsing_representations returns the representations that use this item, and each one is
        // tested on the type of its context_of_items.
        final Value run = new FUsing_representations().run(context, Value.alloc(definition).set(context, this));
        final Value nonGeometric = Value.alloc(run).create();
        if (run.getActualJavaType() != 11) {
            for (int index = 1; index <= run.getMemberCount(); ++index) {
                final Value byIndex = run.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GEOMETRIC_REPRESENTATION_CONTEXT", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("context_of_items", context).typeOfV(context))).getLogical() == 2) {
                    nonGeometric.addMember(context, byIndex);
                }
                else if (run.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    nonGeometric.addMember(context, byIndex);
                }
            }
        }
        else {
            nonGeometric.unset();
        }
        // With no using representation the filtered set stays empty and the size comparison holds,
        // so this rule alone does not require the item to be used anywhere.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, nonGeometric), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * Has no type guard: every style assignment whose first style is a text style with box
	 * characteristics must carry exactly four characteristics.
	 */
	public int rDraughting_annotation_occurrenceWr20(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value boxStyles = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_STYLE_WITH_BOX_CHARACTERISTICS", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)).getLogical() == 2) {
                    boxStyles.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    boxStyles.addMember(context, byIndex);
                }
            }
        }
        else {
            boxStyles.unset();
        }
        final Value invalidBoxStyles = Value.alloc(boxStyles).create();
        if (boxStyles.getActualJavaType() != 11) {
            for (int index2 = 1; index2 <= boxStyles.getMemberCount(); ++index2) {
                final Value byIndex2 = boxStyles.getByIndex(index2);
                // A box style is flagged unless its characteristics aggregate has exactly four
                // members. Example: three characteristics give size 3, the equality fails, and the
                // assignment is recorded as invalid.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(byIndex2.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).groupReference(context, CText_style_with_box_characteristics.class).getAttribute("characteristics", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 4))).getLogical() == 2) {
                    invalidBoxStyles.addMember(context, byIndex2);
                }
                else if (boxStyles.getDeclaredType() instanceof EArray_type) {
                    byIndex2.unset();
                    invalidBoxStyles.addMember(context, byIndex2);
                }
            }
        }
        else {
            invalidBoxStyles.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidBoxStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * For an annotation symbol occurrence whose item is an annotation symbol, the mapped
	 * representation reached through mapping_source must share exactly one type name with
	 * symbolRepresentationTypes.
	 */
	public int rDraughting_annotation_occurrenceWr5(final SdaiContext context) throws SdaiException {
        final Value symbolRepresentationTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        // The two accepted type names are built by concatenating the schema-qualified prefix with
        // each bare entity name rather than being written out whole.
        symbolRepresentationTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_SYMBOL_REPRESENTATION")));
        symbolRepresentationTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_SUBFIGURE_REPRESENTATION")));
        // The navigation from item through mapping_source to mapped_representation runs before OR
        // is applied, so it happens whatever the item's type. Example: a mapped representation
        // typed as draughting symbol representation only gives an intersection of size 1 and
        // passes.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_SYMBOL_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_SYMBOL", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, symbolRepresentationTypes, Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).groupReference(context, CMapped_item.class).getAttribute(CMapped_item.attributeMapping_source(null), context).getAttribute(CRepresentation_map.attributeMapped_representation(null), context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
    }
    
	/**
	 * For an annotation fill area occurrence, every boundary of the item, viewed as an annotation
	 * fill area, must be the item of at least one styled item that is an annotation curve
	 * occurrence.
	 */
	public int rDraughting_annotation_occurrenceWr3(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context);
        final Value boundaries = attribute.groupReference(context, CAnnotation_fill_area.class).getAttribute(CAnnotation_fill_area.attributeBoundaries(null), context);
        final Value unstyledBoundaries = Value.alloc(boundaries).create();
        if (boundaries.getActualJavaType() != 11) {
            for (int index = 1; index <= boundaries.getMemberCount(); ++index) {
                final Value byIndex = boundaries.getByIndex(index);
                final Value usedIn = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(byIndex, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM.ITEM", "AUTOMOTIVE_DESIGN"));
                final Value occurrences = Value.alloc(usedIn).create();
                if (usedIn.getActualJavaType() != 11) {
                    for (int index2 = 1; index2 <= usedIn.getMemberCount(); ++index2) {
                        final Value byIndex2 = usedIn.getByIndex(index2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_CURVE_OCCURRENCE")), byIndex2.typeOfV(context)).getLogical() == 2) {
                            occurrences.addMember(context, byIndex2);
                        }
                        else if (usedIn.getDeclaredType() instanceof EArray_type) {
                            byIndex2.unset();
                            occurrences.addMember(context, byIndex2);
                        }
                    }
                }
                else {
                    occurrences.unset();
                }
                // A boundary with no referring curve occurrence is added to unstyledBoundaries;
                // the final test requires that set to be empty whenever this instance is a fill
                // area occurrence.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    unstyledBoundaries.addMember(context, byIndex);
                }
                else if (boundaries.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    unstyledBoundaries.addMember(context, byIndex);
                }
            }
        }
        else {
            unstyledBoundaries.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_FILL_AREA_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unstyledBoundaries), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * For an annotation text occurrence whose item is a composite text, none of the text literals
	 * in collected_text may be a literal with blanking box or with associated curves.
	 */
	public int rDraughting_annotation_occurrenceWr13(final SdaiContext context) throws SdaiException {
        final Value literalTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        literalTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TEXT_LITERAL_WITH_BLANKING_BOX")));
        literalTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TEXT_LITERAL_WITH_ASSOCIATED_CURVES")));
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context);
        final Value collectedText = attribute.groupReference(context, CComposite_text.class).getAttribute(CComposite_text.attributeCollected_text(null), context);
        final Value literals = Value.alloc(collectedText).create();
        if (collectedText.getActualJavaType() != 11) {
            for (int index = 1; index <= collectedText.getMemberCount(); ++index) {
                final Value byIndex = collectedText.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_LITERAL", "AUTOMOTIVE_DESIGN"), byIndex.typeOfV(context)).getLogical() == 2) {
                    literals.addMember(context, byIndex);
                }
                else if (collectedText.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    literals.addMember(context, byIndex);
                }
            }
        }
        else {
            literals.unset();
        }
        final Value specialLiterals = Value.alloc(literals).create();
        if (literals.getActualJavaType() != 11) {
            for (int index2 = 1; index2 <= literals.getMemberCount(); ++index2) {
                final Value byIndex2 = literals.getByIndex(index2);
                // A literal is flagged when its type set shares any name with literalTypes.
                // Example: literals of plain, plain and blanking-box kinds give one flagged
                // member, so specialLiterals has size 1 and the rule fails under the guard.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, byIndex2.typeOfV(context), literalTypes)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    specialLiterals.addMember(context, byIndex2);
                }
                else if (literals.getDeclaredType() instanceof EArray_type) {
                    byIndex2.unset();
                    specialLiterals.addMember(context, byIndex2);
                }
            }
        }
        else {
            specialLiterals.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(specialLiterals), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * Holds only when FUsing_representations returns at least one representation, so an item that
	 * no representation uses fails this rule.
	 */
	public int rRepresentation_itemWr1(final SdaiContext context) throws SdaiException {
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(new FUsing_representations().run(context, Value.alloc(definition).set(context, this))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * Every representation using this item must be typed as an annotation representation select
	 * member; any other using representation is recorded in nonAnnotation and makes the rule fail.
	 */
	public int rAnnotation_occurrenceWr2(final SdaiContext context) throws SdaiException {
        final Value run = new FUsing_representations().run(context, Value.alloc(definition).set(context, this));
        final Value nonAnnotation = Value.alloc(run).create();
        if (run.getActualJavaType() != 11) {
            for (int index = 1; index <= run.getMemberCount(); ++index) {
                final Value byIndex = run.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_REPRESENTATION_SELECT", "AUTOMOTIVE_DESIGN"), byIndex.typeOfV(context))).getLogical() == 2) {
                    nonAnnotation.addMember(context, byIndex);
                }
                else if (run.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    nonAnnotation.addMember(context, byIndex);
                }
            }
        }
        else {
            nonAnnotation.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, nonAnnotation), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * Has no type guard: every style assignment whose first style is a text style must have, as
	 * that first style, a text style with box characteristics.
	 */
	public int rDraughting_annotation_occurrenceWr19(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value textStyles = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_STYLE", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)).getLogical() == 2) {
                    textStyles.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    textStyles.addMember(context, byIndex);
                }
            }
        }
        else {
            textStyles.unset();
        }
        final Value withoutBox = Value.alloc(textStyles).create();
        if (textStyles.getActualJavaType() != 11) {
            for (int index2 = 1; index2 <= textStyles.getMemberCount(); ++index2) {
                final Value byIndex2 = textStyles.getByIndex(index2);
                // Of the text styles, those whose first style lacks the box-characteristics
                // subtype are collected. Example: two text styles, one plain and one with box
                // characteristics, give size 1 and fail.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TEXT_STYLE_WITH_BOX_CHARACTERISTICS")), byIndex2.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context))).getLogical() == 2) {
                    withoutBox.addMember(context, byIndex2);
                }
                else if (textStyles.getDeclaredType() instanceof EArray_type) {
                    byIndex2.unset();
                    withoutBox.addMember(context, byIndex2);
                }
            }
        }
        else {
            withoutBox.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, withoutBox), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * For an annotation text occurrence, every style assignment must hold exactly one style and
	 * that style must be a text style; instances of other types satisfy the rule through the first
	 * disjunct.
	 */
	public int rDraughting_annotation_occurrenceWr6(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value selected = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(byIndex.getAttribute("styles", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_STYLE", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)))).getLogical() == 2) {
                    selected.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    selected.addMember(context, byIndex);
                }
            }
        }
        else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * For an annotation text occurrence whose item is a text literal, the literal's alignment must
	 * be one of the three baseline strings in alignments. The match is an exact string membership
	 * test, so a value differing only in case or spacing fails.
	 */
	public int rDraughting_annotation_occurrenceWr9(final SdaiContext context) throws SdaiException {
        final Value alignments = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        alignments.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "baseline left"));
        alignments.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "baseline centre"));
        alignments.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "baseline right"));
        // The alignment is read through groupReference on every evaluation, before OR is applied,
        // whatever type the item has.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_LITERAL", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).groupReference(context, CText_literal.class).getAttribute(CText_literal.attributeAlignment(null), context), alignments))).getLogical();
    }
    
	/**
	 * Has no type guard: for every style assignment whose first style is a fill area style, its
	 * fill_styles may hold at most one tiles entry, and each tiles entry must contain exactly one
	 * tile.
	 */
	public int rDraughting_annotation_occurrenceWr17(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value fillAreaStyles = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FILL_AREA_STYLE", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)).getLogical() == 2) {
                    fillAreaStyles.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    fillAreaStyles.addMember(context, byIndex);
                }
            }
        }
        else {
            fillAreaStyles.unset();
        }
        final Value invalidStyles = Value.alloc(fillAreaStyles).create();
        if (fillAreaStyles.getActualJavaType() != 11) {
            for (int index2 = 1; index2 <= fillAreaStyles.getMemberCount(); ++index2) {
                final Value byIndex2 = fillAreaStyles.getByIndex(index2);
                // tileStyles feeds the count test, while tileStylesAgain below is built by the
                // same query from a fresh read of fill_styles and feeds the per-tile check.
                final Value fillStyles = byIndex2.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).groupReference(context, CFill_area_style.class).getAttribute("fill_styles", context);
                final Value tileStyles = Value.alloc(fillStyles).create();
                if (fillStyles.getActualJavaType() != 11) {
                    for (int index3 = 1; index3 <= fillStyles.getMemberCount(); ++index3) {
                        final Value byIndex3 = fillStyles.getByIndex(index3);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FILL_AREA_STYLE_TILES", "AUTOMOTIVE_DESIGN"), byIndex3.typeOfV(context)).getLogical() == 2) {
                            tileStyles.addMember(context, byIndex3);
                        }
                        else if (fillStyles.getDeclaredType() instanceof EArray_type) {
                            byIndex3.unset();
                            tileStyles.addMember(context, byIndex3);
                        }
                    }
                }
                else {
                    tileStyles.unset();
                }
                final Value fillStylesAgain = byIndex2.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).groupReference(context, CFill_area_style.class).getAttribute("fill_styles", context);
                final Value tileStylesAgain = Value.alloc(fillStylesAgain).create();
                if (fillStylesAgain.getActualJavaType() != 11) {
                    for (int index4 = 1; index4 <= fillStylesAgain.getMemberCount(); ++index4) {
                        final Value byIndex4 = fillStylesAgain.getByIndex(index4);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FILL_AREA_STYLE_TILES", "AUTOMOTIVE_DESIGN"), byIndex4.typeOfV(context)).getLogical() == 2) {
                            tileStylesAgain.addMember(context, byIndex4);
                        }
                        else if (fillStylesAgain.getDeclaredType() instanceof EArray_type) {
                            byIndex4.unset();
                            tileStylesAgain.addMember(context, byIndex4);
                        }
                    }
                }
                else {
                    tileStylesAgain.unset();
                }
                final Value invalidTiles = Value.alloc(tileStylesAgain).create();
                if (tileStylesAgain.getActualJavaType() != 11) {
                    for (int index5 = 1; index5 <= tileStylesAgain.getMemberCount(); ++index5) {
                        final Value byIndex5 = tileStylesAgain.getByIndex(index5);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(byIndex5.groupReference(context, CFill_area_style_tiles.class).getAttribute("tiles", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            invalidTiles.addMember(context, byIndex5);
                        }
                        else if (tileStylesAgain.getDeclaredType() instanceof EArray_type) {
                            byIndex5.unset();
                            invalidTiles.addMember(context, byIndex5);
                        }
                    }
                }
                else {
                    invalidTiles.unset();
                }
                // An assignment is flagged unless it has at most one tiles entry and no tiles
                // entry with other than one tile. Example: two tile entries fail on the count
                // alone; one entry holding two tiles fails through invalidTiles.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tileStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidTiles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical() == 2) {
                    invalidStyles.addMember(context, byIndex2);
                }
                else if (fillAreaStyles.getDeclaredType() instanceof EArray_type) {
                    byIndex2.unset();
                    invalidStyles.addMember(context, byIndex2);
                }
            }
        }
        else {
            invalidStyles.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * Has no type guard: for every style assignment whose first style is a fill area style, each
	 * hatching among its fill_styles must have point_of_reference_hatch_line identical to
	 * pattern_start.
	 */
	public int rDraughting_annotation_occurrenceWr18(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value fillAreaStyles = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FILL_AREA_STYLE", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)).getLogical() == 2) {
                    fillAreaStyles.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    fillAreaStyles.addMember(context, byIndex);
                }
            }
        }
        else {
            fillAreaStyles.unset();
        }
        final Value invalidStyles = Value.alloc(fillAreaStyles).create();
        if (fillAreaStyles.getActualJavaType() != 11) {
            for (int index2 = 1; index2 <= fillAreaStyles.getMemberCount(); ++index2) {
                final Value byIndex2 = fillAreaStyles.getByIndex(index2);
                final Value fillStyles = byIndex2.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).groupReference(context, CFill_area_style.class).getAttribute("fill_styles", context);
                final Value hatchings = Value.alloc(fillStyles).create();
                if (fillStyles.getActualJavaType() != 11) {
                    for (int index3 = 1; index3 <= fillStyles.getMemberCount(); ++index3) {
                        final Value byIndex3 = fillStyles.getByIndex(index3);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FILL_AREA_STYLE_HATCHING", "AUTOMOTIVE_DESIGN"), byIndex3.typeOfV(context)).getLogical() == 2) {
                            hatchings.addMember(context, byIndex3);
                        }
                        else if (fillStyles.getDeclaredType() instanceof EArray_type) {
                            byIndex3.unset();
                            hatchings.addMember(context, byIndex3);
                        }
                    }
                }
                else {
                    hatchings.unset();
                }
                final Value invalidHatchings = Value.alloc(hatchings).create();
                if (hatchings.getActualJavaType() != 11) {
                    for (int index4 = 1; index4 <= hatchings.getMemberCount(); ++index4) {
                        final Value byIndex4 = hatchings.getByIndex(index4);
                        // instanceEqual compares the two points as instances; a hatching where
                        // they differ is recorded in invalidHatchings, and any such hatching flags
                        // its whole style assignment.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context, byIndex4.groupReference(context, CFill_area_style_hatching.class).getAttribute("point_of_reference_hatch_line", context), byIndex4.groupReference(context, CFill_area_style_hatching.class).getAttribute("pattern_start", context))).getLogical() == 2) {
                            invalidHatchings.addMember(context, byIndex4);
                        }
                        else if (hatchings.getDeclaredType() instanceof EArray_type) {
                            byIndex4.unset();
                            invalidHatchings.addMember(context, byIndex4);
                        }
                    }
                }
                else {
                    invalidHatchings.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(invalidHatchings), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    invalidStyles.addMember(context, byIndex2);
                }
                else if (fillAreaStyles.getDeclaredType() instanceof EArray_type) {
                    byIndex2.unset();
                    invalidStyles.addMember(context, byIndex2);
                }
            }
        }
        else {
            invalidStyles.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, invalidStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
	/**
	 * For an annotation text occurrence whose item is a composite text, every text literal in
	 * collected_text must have one of the three baseline alignments.
	 */
	public int rDraughting_annotation_occurrenceWr10(final SdaiContext context) throws SdaiException {
        final Value alignments = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        alignments.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "baseline left"));
        alignments.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "baseline centre"));
        alignments.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "baseline right"));
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context);
        final Value collectedText = attribute.groupReference(context, CComposite_text.class).getAttribute(CComposite_text.attributeCollected_text(null), context);
        final Value literals = Value.alloc(collectedText).create();
        if (collectedText.getActualJavaType() != 11) {
            for (int index = 1; index <= collectedText.getMemberCount(); ++index) {
                final Value byIndex = collectedText.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_LITERAL", "AUTOMOTIVE_DESIGN"), byIndex.typeOfV(context)).getLogical() == 2) {
                    literals.addMember(context, byIndex);
                }
                else if (collectedText.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    literals.addMember(context, byIndex);
                }
            }
        }
        else {
            literals.unset();
        }
        final Value misaligned = Value.alloc(literals).create();
        if (literals.getActualJavaType() != 11) {
            for (int index2 = 1; index2 <= literals.getMemberCount(); ++index2) {
                final Value byIndex2 = literals.getByIndex(index2);
                // Each literal is viewed as a text literal to read alignment by name; a value
                // outside alignments is recorded in misaligned, and a single such literal makes
                // the rule fail under the guard.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, byIndex2.groupReference(context, CText_literal.class).getAttribute("alignment", context), alignments)).getLogical() == 2) {
                    misaligned.addMember(context, byIndex2);
                }
                else if (literals.getDeclaredType() instanceof EArray_type) {
                    byIndex2.unset();
                    misaligned.addMember(context, byIndex2);
                }
            }
        }
        else {
            misaligned.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(misaligned), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * Same curve check as the composite-text rule, applied when the item is a text literal with
	 * associated curves: each associated curve needs a referring annotation curve occurrence.
	 */
	public int rDraughting_annotation_occurrenceWr14(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context);
        final Value curves = attribute.groupReference(context, CText_literal_with_associated_curves.class).getAttribute(CText_literal_with_associated_curves.attributeAssociated_curves(null), context);
        final Value unstyledCurves = Value.alloc(curves).create();
        if (curves.getActualJavaType() != 11) {
            for (int index = 1; index <= curves.getMemberCount(); ++index) {
                final Value byIndex = curves.getByIndex(index);
                final Value usedIn = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(byIndex, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM.ITEM", "AUTOMOTIVE_DESIGN"));
                final Value occurrences = Value.alloc(usedIn).create();
                if (usedIn.getActualJavaType() != 11) {
                    for (int index2 = 1; index2 <= usedIn.getMemberCount(); ++index2) {
                        final Value byIndex2 = usedIn.getByIndex(index2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_CURVE_OCCURRENCE", "AUTOMOTIVE_DESIGN"), byIndex2.typeOfV(context)).getLogical() == 2) {
                            occurrences.addMember(context, byIndex2);
                        }
                        else if (usedIn.getDeclaredType() instanceof EArray_type) {
                            byIndex2.unset();
                            occurrences.addMember(context, byIndex2);
                        }
                    }
                }
                else {
                    occurrences.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(occurrences), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    unstyledCurves.addMember(context, byIndex);
                }
                else if (curves.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    unstyledCurves.addMember(context, byIndex);
                }
            }
        }
        else {
            unstyledCurves.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_LITERAL_WITH_ASSOCIATED_CURVES", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeItem(null), context).typeOfV(context)))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unstyledCurves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * For an annotation symbol occurrence, every style assignment must hold exactly one style
	 * whose type set shares exactly one name with the symbol or null style types.
	 */
	public int rDraughting_annotation_occurrenceWr4(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value selected = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                // symbolStyleTypes is rebuilt for each member, though its contents never depend on
                // the member being tested.
                final Value symbolStyleTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                symbolStyleTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SYMBOL_STYLE", "AUTOMOTIVE_DESIGN"));
                symbolStyleTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.NULL_STYLE", "AUTOMOTIVE_DESIGN"));
                // A member is flagged when its styles does not have one element, or when the first
                // style's type set meets symbolStyleTypes in other than one name. Example: a first
                // style typed as symbol style alone gives an intersection of size 1 and is kept
                // out of selected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(byIndex.getAttribute("styles", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context), symbolStyleTypes)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                    selected.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    selected.addMember(context, byIndex);
                }
            }
        }
        else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_SYMBOL_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
	/**
	 * For an annotation fill area occurrence, every style assignment must hold exactly one style,
	 * and that style must be a fill area style; other instance types satisfy the rule through the
	 * first disjunct.
	 */
	public int rDraughting_annotation_occurrenceWr2(final SdaiContext context) throws SdaiException {
        final Value attribute = Value.alloc(definition).set(context, this).getAttribute(CStyled_item.attributeStyles(null), context);
        final Value selected = Value.alloc(attribute).create();
        if (attribute.getActualJavaType() != 11) {
            for (int index = 1; index <= attribute.getMemberCount(); ++index) {
                final Value byIndex = attribute.getByIndex(index);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(byIndex.getAttribute("styles", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.FILL_AREA_STYLE", "AUTOMOTIVE_DESIGN"), byIndex.getAttribute("styles", context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).typeOfV(context)))).getLogical() == 2) {
                    selected.addMember(context, byIndex);
                }
                else if (attribute.getDeclaredType() instanceof EArray_type) {
                    byIndex.unset();
                    selected.addMember(context, byIndex);
                }
            }
        }
        else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_FILL_AREA_OCCURRENCE", "AUTOMOTIVE_DESIGN"), Value.alloc(definition).set(context, this).typeOfV(context))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
    }
    
    static {
        // definition is built first, because each attribute initialiser takes it as an argument.
        // The descriptors are final, so this is the only place that assigns them.
        definition = initEntityDefinition(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.class, SAutomotive_design.ss);
        // Indices are counted per initialiser: dim is derived attribute 0, while name, styles and
        // item are explicit attributes 0, 1 and 2, in the order the setAll slots use.
        dimAttribute = initDerivedAttribute(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition, 0);
        nameAttribute = initExplicitAttribute(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition, 0);
        stylesAttribute = initExplicitAttribute(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition, 1);
        itemAttribute = initExplicitAttribute(CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition, 2);
    }
    
    /**
     * Returns the shared static definition, so every instance of this class reports the same
     * entity type.
     */
    @Override
	public EEntity_definition getInstanceType() {
        return CAnnotation_text_occurrence$draughting_annotation_occurrence$geometric_representation_item.definition;
    }
}
