/*
 * Binds one AUTOMOTIVE_DESIGN entity type to its runtime definition. It moves the three inherited
 * stored attributes (name, items and context of items) in and out of a ComplexEntityValue,
 * computes id and description through function objects, and evaluates fourteen where-rules over
 * the items aggregate. Every rule method reads items through the entity definition and narrows it
 * with nested filter loops that test the type-name sets returned by typeOfV. At each level it
 * gathers the members that break the rule into an offending aggregate, and a parent counts as
 * offending as soon as its child offending aggregate is non-empty. The answer is the logical code
 * from comparing the outermost offending size with zero. Entity classes needed for navigation are
 * resolved lazily by name into static Class fields that all rule methods share, so the first rule
 * that needs a class fills its field for the others.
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

/**
 * Declares no stored fields of its own: setAll and getAll handle only the inherited name, items
 * and context of items. Id and description are computed on request, and the rule methods read
 * items through the definition.
 */
public class CMechanical_design_geometric_presentation_representation extends CRepresentation implements EMechanical_design_geometric_presentation_representation {

    /**
     * Set once by the static initializer. getInstanceType returns it, the usedin helpers pass it
     * to makeUsedin, and every derived getter and rule method wraps this instance in a Value
     * allocated from it.
     */
    public static final CEntity_definition definition;

    /**
     * Caches this class's own Class object; the static block reads it first and calls
     * Class.forName only while it is still null.
     */
    static Class entityClassCache;
    
    static {
        // At class initialization this static field still holds its default null, so the lookup
        // below always runs on first load.
        Class cls = entityClassCache;
        if(cls == null) {
            try {
                // The chained assignment stores the looked-up Class both in the cache and in the
                // local that initEntityDefinition receives.
                entityClassCache = cls = Class.forName("quarafen.SAutomotive_design.CMechanical_design_geometric_presentation_representation");
            } catch( ClassNotFoundException e ) {
                // A missing class becomes NoClassDefFoundError, an unchecked Error, so class
                // initialization fails outright instead of leaving definition null.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Runs after cls is known, so definition is fixed before any instance method can read it;
        // SAutomotive_design.ss is the second argument.
        definition = initEntityDefinition(cls, SAutomotive_design.ss);
    }
    
    public EEntity_definition getInstanceType() {
        // Returns the same static definition for every instance, whatever reference type the
        // caller holds it through.
        return definition;
    }
    
    protected void changeReferences(InverseEntity orig, InverseEntity copy) throws SdaiException {
        // This class adds no references of its own to retarget, so orig and copy go to
        // CRepresentation unchanged.
        super.changeReferences(orig, copy);
    }
    
    public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity result) throws SdaiException {
        // Casts instance to CEntity, so a ClassCastException follows if it is some other
        // implementation. It then delegates to makeUsedin with this entity's definition, the
        // inherited items attribute, domain and result; the type argument is never read.
        return ((CEntity)instance).makeUsedin(definition, itemsAttribute, domain, result);
    }

    public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity result) throws SdaiException {
        // Same delegation as the items helper, but keyed on the inherited context-of-items
        // attribute, so only references held in that attribute are considered.
        return ((CEntity)instance).makeUsedin(definition, contextOfItemsAttribute, domain, result);
    }
    
    public boolean testId(ERepresentation type) throws SdaiException {
        // Id has no stored field here because getId computes it. Instead of answering, this test
        // always throws an SdaiException with code FN_NAVL, so callers cannot probe id with
        // testId.
        throw new SdaiException(SdaiException.FN_NAVL);
    }

    public Value getId(ERepresentation type, SdaiContext context) throws SdaiException {
        // Wraps this instance in a Value of its definition and passes it with context to a new
        // FGet_id_value. Whatever Value run yields is returned, and the type argument is ignored.
        return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
    }

    public String getId(ERepresentation type) throws SdaiException {
        // Finds the SdaiContext through the owning model, its repository and its session, then
        // converts the computed Value with getString. This relies on the instance belonging to a
        // model, since that is the only route to a context here.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    public static EAttribute attributeId(ERepresentation type) throws SdaiException {
        // Returns the inherited id attribute descriptor whatever type is passed.
        return idAttribute;
    }

    public boolean testDescription(ERepresentation type) throws SdaiException {
        // Description is derived just like id, so this test also throws with code FN_NAVL instead
        // of reporting a state.
        throw new SdaiException(SdaiException.FN_NAVL);
    }

    public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException {
        // Runs FGet_description_value on this instance, wrapped in a Value of its definition, and
        // returns that function's Value unchanged.
        return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
    }

    public String getDescription(ERepresentation type) throws SdaiException {
        // Reaches the SdaiContext through model, repository and session, as the string form of
        // getId does, and returns the description as a string.
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
        // Hands back the inherited description descriptor; the type argument plays no part.
        return descriptionAttribute;
    }

    protected void setAll(ComplexEntityValue _selection) throws SdaiException {
        
        // A null selection resets the instance: each attribute is cleared instead of being read
        // from entityValues.
        if(_selection == null){
            name = null;
            // The old items aggregate has its members unset before the field drops its reference.
            // The CAggregate check skips this when items is already null or is another
            // implementation.
            if(items instanceof CAggregate) items.unsetAll();
            items = null;
            // Takes whatever unset_instance returns for the old reference, rather than assigning a
            // plain null as the other two attributes do.
            contextOfItems = unset_instance(contextOfItems);
        }else{
            // Positions 0, 1 and 2 of entityValues[1] hold name, items and context of items, the
            // same layout getAll writes.
            name = _selection.entityValues[1].getString(0);
            // The items attribute descriptor and this instance go to getInstanceAggregate, and the
            // result is cast to ARepresentation_item; an aggregate of another type would throw
            // ClassCastException here.
            items = (ARepresentation_item) _selection.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
            // Position 2 becomes the context reference, read with this instance as owner and the
            // context attribute descriptor.
            contextOfItems = _selection.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
        }
    }

    protected void getAll(ComplexEntityValue _selection) throws SdaiException {
        
        // Writes the same three positions, in the same order, that setAll reads, so a value filled
        // here can be handed back to setAll.
        _selection.entityValues[1].setString(0, name);
        _selection.entityValues[1].setInstanceAggregate(1, items);
        _selection.entityValues[1].setInstance(2, contextOfItems);
    }

    /**
     * Shared Class caches for the entity classes the rules navigate through. Each starts null and
     * is filled on first use by Class.forName, then reused by later calls of any rule method. The
     * cache for styled items is read by every rule that walks styled items.
     */
    static Class styledItemClassCache;

    /**
     * Read by the curve-style rule and by the five surface-element rules, which all pass it to
     * groupReference to reach curve_colour, curve_width and curve_font.
     */
    static Class curveStyleClassCache;

    /**
     * Used only by the point-style rule, to read marker_size and marker_colour.
     */
    static Class pointStyleClassCache;

    /**
     * Used by every rule that descends from a surface style usage to its style attribute.
     */
    static Class surfaceStyleUsageClassCache;

    /**
     * Used by the rules that open a usage's side style to list its elements. The side-style type
     * rule does not need it, because it stops at the usage's style.
     */
    static Class surfaceSideStyleClassCache;

    /**
     * Used only by the parameter line rule, for each read of style_of_parameter_lines.
     */
    static Class surfaceStyleParameterLineClassCache;

    /**
     * Used only by the boundary rule, for each read of style_of_boundary.
     */
    static Class surfaceStyleBoundaryClassCache;

    /**
     * Shared by the two rules that follow mapping_source from a mapped item: the top-level mapped
     * item rule and the styled mapped item rule.
     */
    static Class mappedItemClassCache;

    /**
     * Used only by the control grid rule, for each read of style_of_control_grid.
     */
    static Class surfaceStyleControlGridClassCache;

    /**
     * Used only by the silhouette rule, for each read of style_of_silhouette.
     */
    static Class surfaceStyleSilhouetteClassCache;

    /**
     * Used only by the segmentation curve rule, for each read of style_of_segmentation_curve.
     */
    static Class surfaceStyleSegmentationCurveClassCache;

    /**
     * Used only by the style-context rule, to read style_context.
     */
    static Class presentationStyleByContextClassCache;

    // Holds when no styled item has a curve style with a colour, width or font outside the allowed types.
    public int rMechanical_design_geometric_presentation_representationWr7(SdaiContext context) throws SdaiException {
        // Views this instance as a Value of its definition and reads items with the descriptor
        // from CRepresentation.attributeItems. Every rule method starts from this same read, so a
        // change in how items is exposed reaches all fourteen.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        // An empty aggregate, allocated from items, collects the members that turn out to be
        // styled items.
        Value styledItems = Value.alloc(items).create();
        // Filtering runs only when the actual Java type of items is not 11. Otherwise styledItems
        // is unset, and the next level meets that unset value through the same test.
        if(items.getActualJavaType() != 11) {
            // Members are addressed from 1 up to and including getMemberCount, so an empty items
            // skips the loop and leaves styledItems empty but set.
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // An item is kept when the STYLED_ITEM name, built with the AUTOMOTIVE_DESIGN
                // schema argument, is in the name set from typeOfV and IN yields code 2. Any other
                // code drops it.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        // Collects the styled items that break the rule; only the size of this aggregate reaches
        // the return value.
        Value offendingItems = Value.alloc(styledItems).create();
        // styledItems may be unset by the earlier else branch, so this level repeats the Java-type
        // test instead of assuming an aggregate.
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                // Reads the shared static cache; null means no rule call has resolved the styled
                // item class yet.
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        // Resolves the class by its fully qualified name, and the result is stored
                        // back just below, so later members and later calls read the field
                        // instead.
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        // A missing entity class surfaces as NoClassDefFoundError, which leaves
                        // the rule method as an Error rather than as an SdaiException.
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Reads styles through the styled item class given to groupReference. An unset
                // result is caught by the Java-type test two lines down.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                // A fresh aggregate per styled item gathers the styles that contain at least one
                // failing curve style.
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        // The inner styles attribute is read by name alone, with no
                        // groupReference, on whatever kind of style this member is.
                        Value styleSelects = style.getAttribute("styles", context);
                        // Collects the selects of this style whose type set includes CURVE_STYLE;
                        // point styles and surface usages in the same style are not checked by
                        // this rule.
                        Value curveStyles = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    curveStyles.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    curveStyles.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            curveStyles.unset();
                        }
                        // Collects the curve styles of this style that fail any of the colour,
                        // width or font tests.
                        Value offendingCurveStyles = Value.alloc(curveStyles).create();
                        if(curveStyles.getActualJavaType() != 11) {
                            for(int k = 1; k <= curveStyles.getMemberCount(); k++) {
                                Value curveStyle = curveStyles.getByIndex(k);
                                // The allowed colour names are rebuilt for every curve style. The
                                // aggregate ends with two names: one written as a literal, one
                                // assembled by concatenation.
                                Value colourTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                colourTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COLOUR_RGB", "AUTOMOTIVE_DESIGN"));
                                // addOrUnionOrConcatenate on two string Values joins them, giving
                                // a qualified name from the prefix and the bare type name at run
                                // time.
                                colourTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_COLOUR")));
                                // The font names follow the same pattern: the literal
                                // CURVE_STYLE_FONT name plus a concatenated predefined curve font
                                // name.
                                Value fontTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                fontTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE_FONT", "AUTOMOTIVE_DESIGN"));
                                fontTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_CURVE_FONT")));
                                // Resolved once per curve style before the three reads below, each
                                // of which passes it to groupReference.
                                Class curveStyleClass = curveStyleClassCache;
                                if(curveStyleClass == null) {
                                    try {
                                        curveStyleClass = Class.forName("quarafen.SAutomotive_design.CCurve_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    curveStyleClassCache = curveStyleClass;
                                }
                                // colourValid compares the size of the intersection of colourTypes
                                // with the type set of curve_colour against 1. Example: a colour
                                // carrying COLOUR_RGB but not the predefined name intersects in
                                // one name and holds; a colour carrying neither intersects in
                                // none, gives size 0, and fails.
                                Value colourValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, colourTypes, curveStyle.groupReference(context, curveStyleClass).getAttribute("curve_colour", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                                // The width name is concatenated fresh for each curve style, like
                                // the second colour and font names.
                                Value lengthType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITIVE_LENGTH_MEASURE"));
                                // widthValid folds colourValid in through AND. Despite its name,
                                // it holds only when the colour test and POSITIVE_LENGTH_MEASURE
                                // membership in the type set of curve_width both hold.
                                Value widthValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, colourValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, lengthType, curveStyle.groupReference(context, curveStyleClass).getAttribute("curve_width", context).typeOfV(context)));
                                // A curve style is added when negating widthValid AND the
                                // exactly-one font test yields code 2. Example: a good colour, a
                                // positive length width and a font typed CURVE_STYLE_FONT only
                                // make the conjunction hold, so the negation does not yield 2 and
                                // nothing is added. Swap in a font of an unlisted type: the font
                                // intersection has size 0, the conjunction fails, and the style is
                                // added.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, widthValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, fontTypes, curveStyle.groupReference(context, curveStyleClass).getAttribute("curve_font", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                                    offendingCurveStyles.addMember(context, curveStyle);
                                } else if(curveStyles.getDeclaredType() instanceof EArray_type) {
                                    curveStyle.unset();
                                    offendingCurveStyles.addMember(context, curveStyle);
                                }
                            }
                        } else {
                            // When curveStyles is unset, its offending aggregate is unset as well,
                            // and sizeOf of that unset value is what the next test compares with
                            // 0.
                            offendingCurveStyles.unset();
                        }
                        // A style counts as offending once sizeOf of its offending curve styles
                        // differs from 0; a single bad curve style among many is enough.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingCurveStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // Moves the failure up one level: a styled item is offending when any of its
                // styles is. Example: styles A and B, with one bad curve style in B, give
                // offendingStyles a size of 1, so the styled item is added.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // The rule holds when sizeOfExt0 of offendingItems equals 0, and the logical code of that
        // comparison is returned as an int. With no styled items nothing is ever added, so the
        // result rests on the size of an empty aggregate.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when no styled item has a point style with a marker size or colour outside the allowed types.
    public int rMechanical_design_geometric_presentation_representationWr6(SdaiContext context) throws SdaiException {
        // Starts from items exactly as the curve-style rule does; the first two levels, styled
        // items and their styles, are the same filters.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        // When the Java type of items is 11, filtering is skipped and styledItems is unset for the
        // next level.
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // Only members whose type set includes STYLED_ITEM move on. Members without that
                // name drop out here, even if they are mapped items, placements or camera models.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        // Gathers the styled items whose styles hold at least one point style that breaks the
        // marker tests.
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Each styled item's styles come through the styled item class, the same
                // navigation the other styled-item rules use.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Only selects whose type set includes POINT_STYLE are examined; curve
                        // styles and surface usages in the same style are ignored here.
                        Value pointStyles = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_STYLE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    pointStyles.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    pointStyles.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            pointStyles.unset();
                        }
                        Value offendingPointStyles = Value.alloc(pointStyles).create();
                        if(pointStyles.getActualJavaType() != 11) {
                            for(int k = 1; k <= pointStyles.getMemberCount(); k++) {
                                Value pointStyle = pointStyles.getByIndex(k);
                                // Only a colour name aggregate is built; point styles face no font
                                // test, unlike curve styles.
                                Value colourTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                colourTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COLOUR_RGB", "AUTOMOTIVE_DESIGN"));
                                colourTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_COLOUR")));
                                // The marker size must carry the POSITIVE_LENGTH_MEASURE name,
                                // which is concatenated again for every point style.
                                Value lengthType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITIVE_LENGTH_MEASURE"));
                                // The point style class is resolved before both marker reads,
                                // which pass it to groupReference.
                                Class pointStyleClass = pointStyleClassCache;
                                if(pointStyleClass == null) {
                                    try {
                                        pointStyleClass = Class.forName("quarafen.SAutomotive_design.CPoint_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    pointStyleClassCache = pointStyleClass;
                                }
                                // sizeValid is plain membership of the length name in the type set
                                // of marker_size. It does not include the colour test, whereas
                                // widthValid in the curve rule does.
                                Value sizeValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, lengthType, pointStyle.groupReference(context, pointStyleClass).getAttribute("marker_size", context).typeOfV(context));
                                // A point style is offending unless sizeValid and exactly one
                                // allowed colour name in marker_colour hold together. Example: a
                                // positive-length marker size with a COLOUR_RGB colour passes. The
                                // same size with a colour matching no allowed name intersects in 0
                                // names, the conjunction fails, and the point style is added.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, sizeValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, colourTypes, pointStyle.groupReference(context, pointStyleClass).getAttribute("marker_colour", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                                    offendingPointStyles.addMember(context, pointStyle);
                                } else if(pointStyles.getDeclaredType() instanceof EArray_type) {
                                    pointStyle.unset();
                                    offendingPointStyles.addMember(context, pointStyle);
                                }
                            }
                        } else {
                            // An unset pointStyles leaves this offending aggregate unset too.
                            offendingPointStyles.unset();
                        }
                        // Any offending point style marks the whole style that holds it.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingPointStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // Any offending style marks the styled item.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code of the zero-size test, the same closing step every rule in this
        // class uses.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every surface style parameter line of a styled item uses a curve style with allowed colour, width and font.
    public int rMechanical_design_geometric_presentation_representationWr10(SdaiContext context) throws SdaiException {
        // Walks five levels from items: styled items, their styles, surface style usages among the
        // style selects, the elements of each usage's side style, and the parameter lines among
        // those elements.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The first filter keeps styled items only, as in every styled-item rule.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Styles of each styled item come through the styled item class; each style's own
                // styles attribute holds the selects filtered next.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Collects selects whose type set includes SURFACE_STYLE_USAGE, leaving
                        // point and curve styles to the other rules.
                        Value usages = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    usages.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    usages.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            usages.unset();
                        }
                        // Gathers the usages whose side style holds at least one failing parameter
                        // line.
                        Value offendingUsages = Value.alloc(usages).create();
                        if(usages.getActualJavaType() != 11) {
                            for(int k = 1; k <= usages.getMemberCount(); k++) {
                                Value usage = usages.getByIndex(k);
                                Class usageClass = surfaceStyleUsageClassCache;
                                if(usageClass == null) {
                                    try {
                                        usageClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_usage");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceStyleUsageClassCache = usageClass;
                                }
                                // Reads the style attribute through the usage class. The result is
                                // navigated as a surface side style with no type check here; the
                                // side-style type rule checks that separately.
                                Value sideStyle = usage.groupReference(context, usageClass).getAttribute("style", context);
                                Class sideStyleClass = surfaceSideStyleClassCache;
                                if(sideStyleClass == null) {
                                    try {
                                        sideStyleClass = Class.forName("quarafen.SAutomotive_design.CSurface_side_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceSideStyleClassCache = sideStyleClass;
                                }
                                // The side style's styles attribute lists its elements, and only
                                // parameter line elements are kept below.
                                Value sideStyleElements = sideStyle.groupReference(context, sideStyleClass).getAttribute("styles", context);
                                // Collects elements whose type set includes the parameter line
                                // name, which is concatenated from the prefix on each pass.
                                Value matchingElements = Value.alloc(sideStyleElements).create();
                                if(sideStyleElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= sideStyleElements.getMemberCount(); m++) {
                                        Value sideStyleElement = sideStyleElements.getByIndex(m);
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_PARAMETER_LINE")), sideStyleElement.typeOfV(context)).getLogical() == 2) {
                                            matchingElements.addMember(context, sideStyleElement);
                                        } else if(sideStyleElements.getDeclaredType() instanceof EArray_type) {
                                            sideStyleElement.unset();
                                            matchingElements.addMember(context, sideStyleElement);
                                        }
                                    }
                                } else {
                                    matchingElements.unset();
                                }
                                // Collects the parameter lines whose style fails the curve-style
                                // test, the colour, the width or the font.
                                Value offendingElements = Value.alloc(matchingElements).create();
                                if(matchingElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= matchingElements.getMemberCount(); m++) {
                                        Value element = matchingElements.getByIndex(m);
                                        // The colour and font name aggregates are rebuilt for
                                        // every parameter line, with the same two names each as in
                                        // the curve-style rule.
                                        Value colourTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        colourTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COLOUR_RGB", "AUTOMOTIVE_DESIGN"));
                                        colourTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_COLOUR")));
                                        Value fontTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        fontTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE_FONT", "AUTOMOTIVE_DESIGN"));
                                        fontTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_CURVE_FONT")));
                                        // Resolves the parameter line class used for the four
                                        // reads of style_of_parameter_lines below.
                                        Class elementClass = surfaceStyleParameterLineClassCache;
                                        if(elementClass == null) {
                                            try {
                                                elementClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_parameter_line");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            surfaceStyleParameterLineClassCache = elementClass;
                                        }
                                        // The curve style class reads colour, width and font from
                                        // whatever style_of_parameter_lines returns.
                                        Class curveStyleClass = curveStyleClassCache;
                                        if(curveStyleClass == null) {
                                            try {
                                                curveStyleClass = Class.forName("quarafen.SAutomotive_design.CCurve_style");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            curveStyleClassCache = curveStyleClass;
                                        }
                                        // isCurveStyle requires CURVE_STYLE in the type set of the
                                        // element's style_of_parameter_lines, and it is the first
                                        // conjunct of every later test.
                                        Value isCurveStyle = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), element.groupReference(context, elementClass).getAttribute("style_of_parameter_lines", context).typeOfV(context));
                                        // Java evaluates every argument before AND runs, so
                                        // curve_colour is read through the curve style class even
                                        // when isCurveStyle fails. The exactly-one colour
                                        // intersection is then joined with isCurveStyle.
                                        Value colourValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isCurveStyle, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, colourTypes, element.groupReference(context, elementClass).getAttribute("style_of_parameter_lines", context).groupReference(context, curveStyleClass).getAttribute("curve_colour", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                                        Value lengthType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITIVE_LENGTH_MEASURE"));
                                        // widthValid extends colourValid with
                                        // POSITIVE_LENGTH_MEASURE membership for curve_width,
                                        // reading style_of_parameter_lines again instead of
                                        // reusing a value.
                                        Value widthValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, colourValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, lengthType, element.groupReference(context, elementClass).getAttribute("style_of_parameter_lines", context).groupReference(context, curveStyleClass).getAttribute("curve_width", context).typeOfV(context)));
                                        // An element is offending unless isCurveStyle, colour,
                                        // width and the exactly-one font test all hold. Example: a
                                        // line styled by a curve style with a predefined colour, a
                                        // positive-length width and a CURVE_STYLE_FONT font stays
                                        // out. With a font of an unlisted type, the font
                                        // intersection has size 0 and the line is added.
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, widthValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, fontTypes, element.groupReference(context, elementClass).getAttribute("style_of_parameter_lines", context).groupReference(context, curveStyleClass).getAttribute("curve_font", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                                            offendingElements.addMember(context, element);
                                        } else if(matchingElements.getDeclaredType() instanceof EArray_type) {
                                            element.unset();
                                            offendingElements.addMember(context, element);
                                        }
                                    }
                                } else {
                                    // An unset matchingElements makes offendingElements unset as
                                    // well.
                                    offendingElements.unset();
                                }
                                // A usage with any offending parameter line becomes offending.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingElements), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                                    offendingUsages.addMember(context, usage);
                                } else if(usages.getDeclaredType() instanceof EArray_type) {
                                    usage.unset();
                                    offendingUsages.addMember(context, usage);
                                }
                            }
                        } else {
                            offendingUsages.unset();
                        }
                        // A style with any offending usage becomes offending.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // A styled item with any offending style becomes offending.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code of offendingItems having size 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every surface style boundary of a styled item uses a curve style with allowed colour, width and font.
    public int rMechanical_design_geometric_presentation_representationWr14(SdaiContext context) throws SdaiException {
        // Follows the parameter line rule level for level, except that side style elements are
        // filtered to surface style boundaries and the curve style is read from style_of_boundary.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The styled item filter is the same one every styled-item rule applies to items.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Styles are read from each styled item through the styled item class.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Usages are picked from the style selects by SURFACE_STYLE_USAGE
                        // membership.
                        Value usages = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    usages.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    usages.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            usages.unset();
                        }
                        Value offendingUsages = Value.alloc(usages).create();
                        if(usages.getActualJavaType() != 11) {
                            for(int k = 1; k <= usages.getMemberCount(); k++) {
                                Value usage = usages.getByIndex(k);
                                Class usageClass = surfaceStyleUsageClassCache;
                                if(usageClass == null) {
                                    try {
                                        usageClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_usage");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceStyleUsageClassCache = usageClass;
                                }
                                // The usage's style attribute is navigated as a surface side style
                                // in order to list its elements.
                                Value sideStyle = usage.groupReference(context, usageClass).getAttribute("style", context);
                                Class sideStyleClass = surfaceSideStyleClassCache;
                                if(sideStyleClass == null) {
                                    try {
                                        sideStyleClass = Class.forName("quarafen.SAutomotive_design.CSurface_side_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceSideStyleClassCache = sideStyleClass;
                                }
                                Value sideStyleElements = sideStyle.groupReference(context, sideStyleClass).getAttribute("styles", context);
                                // Keeps only elements whose type set includes
                                // SURFACE_STYLE_BOUNDARY; other elements of the same side style
                                // are not inspected by this rule.
                                Value matchingElements = Value.alloc(sideStyleElements).create();
                                if(sideStyleElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= sideStyleElements.getMemberCount(); m++) {
                                        Value sideStyleElement = sideStyleElements.getByIndex(m);
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_BOUNDARY")), sideStyleElement.typeOfV(context)).getLogical() == 2) {
                                            matchingElements.addMember(context, sideStyleElement);
                                        } else if(sideStyleElements.getDeclaredType() instanceof EArray_type) {
                                            sideStyleElement.unset();
                                            matchingElements.addMember(context, sideStyleElement);
                                        }
                                    }
                                } else {
                                    matchingElements.unset();
                                }
                                Value offendingElements = Value.alloc(matchingElements).create();
                                if(matchingElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= matchingElements.getMemberCount(); m++) {
                                        Value element = matchingElements.getByIndex(m);
                                        Value colourTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        colourTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COLOUR_RGB", "AUTOMOTIVE_DESIGN"));
                                        colourTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_COLOUR")));
                                        Value fontTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        fontTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE_FONT", "AUTOMOTIVE_DESIGN"));
                                        fontTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_CURVE_FONT")));
                                        // The boundary class is used for each of the four reads of
                                        // style_of_boundary.
                                        Class elementClass = surfaceStyleBoundaryClassCache;
                                        if(elementClass == null) {
                                            try {
                                                elementClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_boundary");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            surfaceStyleBoundaryClassCache = elementClass;
                                        }
                                        // The curve style class is shared through the cache with
                                        // the curve-style rule and the other surface-element
                                        // rules.
                                        Class curveStyleClass = curveStyleClassCache;
                                        if(curveStyleClass == null) {
                                            try {
                                                curveStyleClass = Class.forName("quarafen.SAutomotive_design.CCurve_style");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            curveStyleClassCache = curveStyleClass;
                                        }
                                        // isCurveStyle requires the boundary's style_of_boundary
                                        // to carry the CURVE_STYLE name.
                                        Value isCurveStyle = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), element.groupReference(context, elementClass).getAttribute("style_of_boundary", context).typeOfV(context));
                                        // colourValid joins isCurveStyle with exactly one allowed
                                        // colour name in curve_colour, so a boundary whose style
                                        // is not a curve style already fails here.
                                        Value colourValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isCurveStyle, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, colourTypes, element.groupReference(context, elementClass).getAttribute("style_of_boundary", context).groupReference(context, curveStyleClass).getAttribute("curve_colour", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                                        Value lengthType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITIVE_LENGTH_MEASURE"));
                                        // widthValid adds POSITIVE_LENGTH_MEASURE membership for
                                        // curve_width on top of colourValid.
                                        Value widthValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, colourValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, lengthType, element.groupReference(context, elementClass).getAttribute("style_of_boundary", context).groupReference(context, curveStyleClass).getAttribute("curve_width", context).typeOfV(context)));
                                        // A boundary is offending unless the font test also holds.
                                        // Example: a boundary whose style carries a predefined
                                        // curve font name and nothing else among the font names
                                        // passes, while one whose font carries both font names
                                        // intersects in two and is added.
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, widthValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, fontTypes, element.groupReference(context, elementClass).getAttribute("style_of_boundary", context).groupReference(context, curveStyleClass).getAttribute("curve_font", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                                            offendingElements.addMember(context, element);
                                        } else if(matchingElements.getDeclaredType() instanceof EArray_type) {
                                            element.unset();
                                            offendingElements.addMember(context, element);
                                        }
                                    }
                                } else {
                                    // An unset matchingElements leaves offendingElements unset.
                                    offendingElements.unset();
                                }
                                // Any offending boundary marks its usage.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingElements), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                                    offendingUsages.addMember(context, usage);
                                } else if(usages.getDeclaredType() instanceof EArray_type) {
                                    usage.unset();
                                    offendingUsages.addMember(context, usage);
                                }
                            }
                        } else {
                            offendingUsages.unset();
                        }
                        // Any offending usage marks its style.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // Any offending style marks the styled item.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns whether offendingItems has size 0, as a logical code.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every styled mapped item maps a shape representation.
    public int rMechanical_design_geometric_presentation_representationWr3(SdaiContext context) throws SdaiException {
        // Checks only styled items whose styled item is itself a mapped item, following each one
        // to its mapped representation.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        // Collects the styled items whose item attribute carries MAPPED_ITEM in its type set.
        Value styledMappedItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Reads item through the styled item class and tests its type set for MAPPED_ITEM.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"), styledItem.groupReference(context, styledItemClass).getAttribute("item", context).typeOfV(context)).getLogical() == 2) {
                    styledMappedItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    styledMappedItems.addMember(context, styledItem);
                }
            }
        } else {
            styledMappedItems.unset();
        }
        // Collects styled mapped items whose mapped representation is not a shape representation.
        Value offendingItems = Value.alloc(styledMappedItems).create();
        if(styledMappedItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledMappedItems.getMemberCount(); i++) {
                Value styledItem = styledMappedItems.getByIndex(i);
                // The SHAPE_REPRESENTATION name is concatenated again for every styled mapped
                // item.
                Value shapeType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION"));
                // The styled item class is looked up again for this loop. The first loop has
                // already filled the cache, so this reads the field.
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Reads the styled item's item, which the first loop already found to be a mapped
                // item.
                Value mappedItem = styledItem.groupReference(context, styledItemClass).getAttribute("item", context);
                Class mappedItemClass = mappedItemClassCache;
                if(mappedItemClass == null) {
                    try {
                        mappedItemClass = Class.forName("quarafen.SAutomotive_design.CMapped_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    mappedItemClassCache = mappedItemClass;
                }
                // Follows mapping_source through the mapped item class, then mapped_representation
                // by name alone. The styled item is marked offending unless SHAPE_REPRESENTATION
                // is in that representation's type set. Example: a mapped representation typed
                // only as this presentation representation is added here, although the top-level
                // mapped item rule accepts it for mapped items listed directly in items.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, shapeType, mappedItem.groupReference(context, mappedItemClass).getAttribute("mapping_source", context).getAttribute("mapped_representation", context).typeOfV(context))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledMappedItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code from comparing the size of offendingItems with 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every surface style control grid of a styled item uses a curve style with allowed colour, width and font.
    public int rMechanical_design_geometric_presentation_representationWr11(SdaiContext context) throws SdaiException {
        // Follows the parameter line rule level for level, but keeps surface style control grid
        // elements and reads their curve style from style_of_control_grid.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Styles come through the styled item class for each styled item.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Collects the surface style usages among the selects of this style.
                        Value usages = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    usages.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    usages.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            usages.unset();
                        }
                        Value offendingUsages = Value.alloc(usages).create();
                        if(usages.getActualJavaType() != 11) {
                            for(int k = 1; k <= usages.getMemberCount(); k++) {
                                Value usage = usages.getByIndex(k);
                                Class usageClass = surfaceStyleUsageClassCache;
                                if(usageClass == null) {
                                    try {
                                        usageClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_usage");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceStyleUsageClassCache = usageClass;
                                }
                                // Reads the usage's style through the usage class, to be opened as
                                // a side style next.
                                Value sideStyle = usage.groupReference(context, usageClass).getAttribute("style", context);
                                Class sideStyleClass = surfaceSideStyleClassCache;
                                if(sideStyleClass == null) {
                                    try {
                                        sideStyleClass = Class.forName("quarafen.SAutomotive_design.CSurface_side_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceSideStyleClassCache = sideStyleClass;
                                }
                                // The side style's styles attribute supplies the elements filtered
                                // below.
                                Value sideStyleElements = sideStyle.groupReference(context, sideStyleClass).getAttribute("styles", context);
                                // Collects elements whose type set includes the control grid name,
                                // concatenated on each pass.
                                Value matchingElements = Value.alloc(sideStyleElements).create();
                                if(sideStyleElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= sideStyleElements.getMemberCount(); m++) {
                                        Value sideStyleElement = sideStyleElements.getByIndex(m);
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_CONTROL_GRID")), sideStyleElement.typeOfV(context)).getLogical() == 2) {
                                            matchingElements.addMember(context, sideStyleElement);
                                        } else if(sideStyleElements.getDeclaredType() instanceof EArray_type) {
                                            sideStyleElement.unset();
                                            matchingElements.addMember(context, sideStyleElement);
                                        }
                                    }
                                } else {
                                    matchingElements.unset();
                                }
                                Value offendingElements = Value.alloc(matchingElements).create();
                                if(matchingElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= matchingElements.getMemberCount(); m++) {
                                        Value element = matchingElements.getByIndex(m);
                                        Value colourTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        colourTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COLOUR_RGB", "AUTOMOTIVE_DESIGN"));
                                        colourTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_COLOUR")));
                                        Value fontTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        fontTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE_FONT", "AUTOMOTIVE_DESIGN"));
                                        fontTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_CURVE_FONT")));
                                        // The control grid class is used for the four reads of
                                        // style_of_control_grid.
                                        Class elementClass = surfaceStyleControlGridClassCache;
                                        if(elementClass == null) {
                                            try {
                                                elementClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_control_grid");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            surfaceStyleControlGridClassCache = elementClass;
                                        }
                                        Class curveStyleClass = curveStyleClassCache;
                                        if(curveStyleClass == null) {
                                            try {
                                                curveStyleClass = Class.forName("quarafen.SAutomotive_design.CCurve_style");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            curveStyleClassCache = curveStyleClass;
                                        }
                                        // isCurveStyle requires the grid's style_of_control_grid
                                        // to carry the CURVE_STYLE name.
                                        Value isCurveStyle = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), element.groupReference(context, elementClass).getAttribute("style_of_control_grid", context).typeOfV(context));
                                        // The colour read runs whatever isCurveStyle gives,
                                        // because both operands are evaluated before AND; the
                                        // colour must match exactly one allowed name.
                                        Value colourValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isCurveStyle, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, colourTypes, element.groupReference(context, elementClass).getAttribute("style_of_control_grid", context).groupReference(context, curveStyleClass).getAttribute("curve_colour", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                                        Value lengthType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITIVE_LENGTH_MEASURE"));
                                        // widthValid extends the colour test with
                                        // POSITIVE_LENGTH_MEASURE membership for curve_width.
                                        Value widthValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, colourValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, lengthType, element.groupReference(context, elementClass).getAttribute("style_of_control_grid", context).groupReference(context, curveStyleClass).getAttribute("curve_width", context).typeOfV(context)));
                                        // A control grid is offending unless the font test holds
                                        // as well. Example: a grid whose style has a COLOUR_RGB
                                        // colour, a positive-length width and a CURVE_STYLE_FONT
                                        // font passes; make the width type unlisted and widthValid
                                        // fails, so the grid is added.
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, widthValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, fontTypes, element.groupReference(context, elementClass).getAttribute("style_of_control_grid", context).groupReference(context, curveStyleClass).getAttribute("curve_font", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                                            offendingElements.addMember(context, element);
                                        } else if(matchingElements.getDeclaredType() instanceof EArray_type) {
                                            element.unset();
                                            offendingElements.addMember(context, element);
                                        }
                                    }
                                } else {
                                    // An unset matchingElements leaves offendingElements unset.
                                    offendingElements.unset();
                                }
                                // Any offending control grid marks its usage.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingElements), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                                    offendingUsages.addMember(context, usage);
                                } else if(usages.getDeclaredType() instanceof EArray_type) {
                                    usage.unset();
                                    offendingUsages.addMember(context, usage);
                                }
                            }
                        } else {
                            offendingUsages.unset();
                        }
                        // Any offending usage marks its style.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // Any offending style marks the styled item.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the zero-size comparison of offendingItems as a logical code.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every surface style silhouette of a styled item uses a curve style with allowed colour, width and font.
    public int rMechanical_design_geometric_presentation_representationWr12(SdaiContext context) throws SdaiException {
        // Follows the parameter line rule level for level, but keeps surface style silhouette
        // elements and reads their curve style from style_of_silhouette.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Reads each styled item's styles through the styled item class.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        Value usages = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    usages.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    usages.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            usages.unset();
                        }
                        Value offendingUsages = Value.alloc(usages).create();
                        if(usages.getActualJavaType() != 11) {
                            for(int k = 1; k <= usages.getMemberCount(); k++) {
                                Value usage = usages.getByIndex(k);
                                Class usageClass = surfaceStyleUsageClassCache;
                                if(usageClass == null) {
                                    try {
                                        usageClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_usage");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceStyleUsageClassCache = usageClass;
                                }
                                // Reads the usage's style through the usage class and opens it as
                                // a side style below.
                                Value sideStyle = usage.groupReference(context, usageClass).getAttribute("style", context);
                                Class sideStyleClass = surfaceSideStyleClassCache;
                                if(sideStyleClass == null) {
                                    try {
                                        sideStyleClass = Class.forName("quarafen.SAutomotive_design.CSurface_side_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceSideStyleClassCache = sideStyleClass;
                                }
                                // The side style's elements come from its styles attribute.
                                Value sideStyleElements = sideStyle.groupReference(context, sideStyleClass).getAttribute("styles", context);
                                // Collects elements whose type set includes the silhouette name.
                                Value matchingElements = Value.alloc(sideStyleElements).create();
                                if(sideStyleElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= sideStyleElements.getMemberCount(); m++) {
                                        Value sideStyleElement = sideStyleElements.getByIndex(m);
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_SILHOUETTE")), sideStyleElement.typeOfV(context)).getLogical() == 2) {
                                            matchingElements.addMember(context, sideStyleElement);
                                        } else if(sideStyleElements.getDeclaredType() instanceof EArray_type) {
                                            sideStyleElement.unset();
                                            matchingElements.addMember(context, sideStyleElement);
                                        }
                                    }
                                } else {
                                    matchingElements.unset();
                                }
                                Value offendingElements = Value.alloc(matchingElements).create();
                                if(matchingElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= matchingElements.getMemberCount(); m++) {
                                        Value element = matchingElements.getByIndex(m);
                                        Value colourTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        colourTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COLOUR_RGB", "AUTOMOTIVE_DESIGN"));
                                        colourTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_COLOUR")));
                                        Value fontTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        fontTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE_FONT", "AUTOMOTIVE_DESIGN"));
                                        fontTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_CURVE_FONT")));
                                        // The silhouette class is used for every read of
                                        // style_of_silhouette.
                                        Class elementClass = surfaceStyleSilhouetteClassCache;
                                        if(elementClass == null) {
                                            try {
                                                elementClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_silhouette");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            surfaceStyleSilhouetteClassCache = elementClass;
                                        }
                                        // The curve style class reads the three curve attributes
                                        // of the silhouette's style.
                                        Class curveStyleClass = curveStyleClassCache;
                                        if(curveStyleClass == null) {
                                            try {
                                                curveStyleClass = Class.forName("quarafen.SAutomotive_design.CCurve_style");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            curveStyleClassCache = curveStyleClass;
                                        }
                                        // isCurveStyle requires CURVE_STYLE in the type set of
                                        // style_of_silhouette.
                                        Value isCurveStyle = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), element.groupReference(context, elementClass).getAttribute("style_of_silhouette", context).typeOfV(context));
                                        // colourValid needs isCurveStyle and exactly one allowed
                                        // colour name in curve_colour.
                                        Value colourValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isCurveStyle, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, colourTypes, element.groupReference(context, elementClass).getAttribute("style_of_silhouette", context).groupReference(context, curveStyleClass).getAttribute("curve_colour", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                                        Value lengthType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITIVE_LENGTH_MEASURE"));
                                        // widthValid further needs curve_width to carry
                                        // POSITIVE_LENGTH_MEASURE.
                                        Value widthValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, colourValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, lengthType, element.groupReference(context, elementClass).getAttribute("style_of_silhouette", context).groupReference(context, curveStyleClass).getAttribute("curve_width", context).typeOfV(context)));
                                        // A silhouette is offending unless its font also matches
                                        // exactly one font name. Example: a silhouette styled by
                                        // something other than a curve style fails isCurveStyle,
                                        // so the whole conjunction fails and it is added whatever
                                        // its colour.
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, widthValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, fontTypes, element.groupReference(context, elementClass).getAttribute("style_of_silhouette", context).groupReference(context, curveStyleClass).getAttribute("curve_font", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                                            offendingElements.addMember(context, element);
                                        } else if(matchingElements.getDeclaredType() instanceof EArray_type) {
                                            element.unset();
                                            offendingElements.addMember(context, element);
                                        }
                                    }
                                } else {
                                    offendingElements.unset();
                                }
                                // Any offending silhouette marks its usage.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingElements), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                                    offendingUsages.addMember(context, usage);
                                } else if(usages.getDeclaredType() instanceof EArray_type) {
                                    usage.unset();
                                    offendingUsages.addMember(context, usage);
                                }
                            }
                        } else {
                            offendingUsages.unset();
                        }
                        // Any offending usage marks its style.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // Any offending style marks the styled item.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code of offendingItems being empty by size.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every element of a surface side style used by a styled item is exactly one of the allowed surface style kinds.
    public int rMechanical_design_geometric_presentation_representationWr9(SdaiContext context) throws SdaiException {
        // Reaches the side style elements as the surface rules do, but checks the type of each
        // element itself instead of its curve style.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Styles come through the styled item class.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Collects the surface style usages among the selects.
                        Value usages = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    usages.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    usages.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            usages.unset();
                        }
                        Value offendingUsages = Value.alloc(usages).create();
                        if(usages.getActualJavaType() != 11) {
                            for(int k = 1; k <= usages.getMemberCount(); k++) {
                                Value usage = usages.getByIndex(k);
                                // Six allowed element names, all concatenated from the prefix, are
                                // rebuilt for every usage and shared by all elements of that
                                // usage's side style.
                                Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_PARAMETER_LINE")));
                                allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_CONTROL_GRID")));
                                allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_SILHOUETTE")));
                                allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_SEGMENTATION_CURVE")));
                                // The fill area name is accepted here, but no rule in this class
                                // inspects fill area elements any further.
                                allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_FILL_AREA")));
                                allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_BOUNDARY")));
                                Class usageClass = surfaceStyleUsageClassCache;
                                if(usageClass == null) {
                                    try {
                                        usageClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_usage");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceStyleUsageClassCache = usageClass;
                                }
                                // Navigates from the usage to its side style through the usage
                                // class, as the other surface rules do.
                                Value sideStyle = usage.groupReference(context, usageClass).getAttribute("style", context);
                                Class sideStyleClass = surfaceSideStyleClassCache;
                                if(sideStyleClass == null) {
                                    try {
                                        sideStyleClass = Class.forName("quarafen.SAutomotive_design.CSurface_side_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceSideStyleClassCache = sideStyleClass;
                                }
                                // The element list to be checked comes from the side style's
                                // styles attribute.
                                Value sideStyleElements = sideStyle.groupReference(context, sideStyleClass).getAttribute("styles", context);
                                // There is no separate filter level: every element of the side
                                // style is tested, and failing ones are collected directly.
                                Value offendingElements = Value.alloc(sideStyleElements).create();
                                if(sideStyleElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= sideStyleElements.getMemberCount(); m++) {
                                        Value sideStyleElement = sideStyleElements.getByIndex(m);
                                        // An element passes only when exactly one of the six names
                                        // is in its type set. Example: a parameter line element
                                        // intersects in one name and passes. An element of an
                                        // unlisted type intersects in none and is added, and so
                                        // does a complex element carrying both the boundary and
                                        // silhouette names, which intersects in two.
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, allowedTypes, sideStyleElement.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                                            offendingElements.addMember(context, sideStyleElement);
                                        } else if(sideStyleElements.getDeclaredType() instanceof EArray_type) {
                                            sideStyleElement.unset();
                                            offendingElements.addMember(context, sideStyleElement);
                                        }
                                    }
                                } else {
                                    offendingElements.unset();
                                }
                                // A usage is offending when any element of its side style is.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingElements), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                                    offendingUsages.addMember(context, usage);
                                } else if(usages.getDeclaredType() instanceof EArray_type) {
                                    usage.unset();
                                    offendingUsages.addMember(context, usage);
                                }
                            }
                        } else {
                            offendingUsages.unset();
                        }
                        // A style is offending when any of its usages is.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // A styled item is offending when any of its styles is.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code of the zero-size test on offendingItems.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every presentation style of a styled item is exactly one of point style, curve style or surface style usage.
    public int rMechanical_design_geometric_presentation_representationWr4(SdaiContext context) throws SdaiException {
        // Stops at the style selects of each styled item's styles and checks the type of each
        // select.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Styles come through the styled item class.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Every select of the style is tested, with no filter in front, so a
                        // select of any unlisted kind is caught here.
                        Value offendingSelects = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                // The three allowed select names are rebuilt for every select,
                                // each as a literal with the schema argument.
                                Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.POINT_STYLE", "AUTOMOTIVE_DESIGN"));
                                allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"));
                                allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"));
                                // A select passes only with exactly one allowed name in its type
                                // set. Example: a curve style select passes. A select of another
                                // kind intersects in none and is added, and one carrying both the
                                // point style and curve style names intersects in two and is added
                                // as well.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, allowedTypes, styleSelect.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                                    offendingSelects.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    offendingSelects.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            offendingSelects.unset();
                        }
                        // A style with any offending select becomes offending.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingSelects), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // A styled item with any offending style becomes offending.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns whether no styled item was collected, as a logical code.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every surface style segmentation curve of a styled item uses a curve style with allowed colour, width and font.
    public int rMechanical_design_geometric_presentation_representationWr13(SdaiContext context) throws SdaiException {
        // Follows the parameter line rule level for level, but keeps surface style segmentation
        // curve elements and reads their curve style from style_of_segmentation_curve.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Each styled item's styles are read through the styled item class.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Collects usages among the selects by SURFACE_STYLE_USAGE membership.
                        Value usages = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    usages.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    usages.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            usages.unset();
                        }
                        Value offendingUsages = Value.alloc(usages).create();
                        if(usages.getActualJavaType() != 11) {
                            for(int k = 1; k <= usages.getMemberCount(); k++) {
                                Value usage = usages.getByIndex(k);
                                Class usageClass = surfaceStyleUsageClassCache;
                                if(usageClass == null) {
                                    try {
                                        usageClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_usage");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceStyleUsageClassCache = usageClass;
                                }
                                // The usage's style, read through the usage class, is opened as a
                                // side style next.
                                Value sideStyle = usage.groupReference(context, usageClass).getAttribute("style", context);
                                Class sideStyleClass = surfaceSideStyleClassCache;
                                if(sideStyleClass == null) {
                                    try {
                                        sideStyleClass = Class.forName("quarafen.SAutomotive_design.CSurface_side_style");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceSideStyleClassCache = sideStyleClass;
                                }
                                Value sideStyleElements = sideStyle.groupReference(context, sideStyleClass).getAttribute("styles", context);
                                // Collects elements whose type set includes the segmentation curve
                                // name.
                                Value matchingElements = Value.alloc(sideStyleElements).create();
                                if(sideStyleElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= sideStyleElements.getMemberCount(); m++) {
                                        Value sideStyleElement = sideStyleElements.getByIndex(m);
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_STYLE_SEGMENTATION_CURVE")), sideStyleElement.typeOfV(context)).getLogical() == 2) {
                                            matchingElements.addMember(context, sideStyleElement);
                                        } else if(sideStyleElements.getDeclaredType() instanceof EArray_type) {
                                            sideStyleElement.unset();
                                            matchingElements.addMember(context, sideStyleElement);
                                        }
                                    }
                                } else {
                                    matchingElements.unset();
                                }
                                Value offendingElements = Value.alloc(matchingElements).create();
                                if(matchingElements.getActualJavaType() != 11) {
                                    for(int m = 1; m <= matchingElements.getMemberCount(); m++) {
                                        Value element = matchingElements.getByIndex(m);
                                        Value colourTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        colourTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COLOUR_RGB", "AUTOMOTIVE_DESIGN"));
                                        colourTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_COLOUR")));
                                        Value fontTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                                        fontTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE_FONT", "AUTOMOTIVE_DESIGN"));
                                        fontTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DRAUGHTING_PRE_DEFINED_CURVE_FONT")));
                                        // The segmentation curve class is used for each read of
                                        // style_of_segmentation_curve.
                                        Class elementClass = surfaceStyleSegmentationCurveClassCache;
                                        if(elementClass == null) {
                                            try {
                                                elementClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_segmentation_curve");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            surfaceStyleSegmentationCurveClassCache = elementClass;
                                        }
                                        Class curveStyleClass = curveStyleClassCache;
                                        if(curveStyleClass == null) {
                                            try {
                                                curveStyleClass = Class.forName("quarafen.SAutomotive_design.CCurve_style");
                                            } catch( ClassNotFoundException e ) {
                                                throw new NoClassDefFoundError(e.getMessage());
                                            }
                                            curveStyleClassCache = curveStyleClass;
                                        }
                                        // isCurveStyle requires CURVE_STYLE in the type set of
                                        // style_of_segmentation_curve.
                                        Value isCurveStyle = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_STYLE", "AUTOMOTIVE_DESIGN"), element.groupReference(context, elementClass).getAttribute("style_of_segmentation_curve", context).typeOfV(context));
                                        // colourValid needs isCurveStyle and an intersection of
                                        // size 1 between colourTypes and the type set of
                                        // curve_colour.
                                        Value colourValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, isCurveStyle, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, colourTypes, element.groupReference(context, elementClass).getAttribute("style_of_segmentation_curve", context).groupReference(context, curveStyleClass).getAttribute("curve_colour", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)));
                                        Value lengthType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITIVE_LENGTH_MEASURE"));
                                        // widthValid adds POSITIVE_LENGTH_MEASURE membership for
                                        // curve_width.
                                        Value widthValid = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, colourValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, lengthType, element.groupReference(context, elementClass).getAttribute("style_of_segmentation_curve", context).groupReference(context, curveStyleClass).getAttribute("curve_width", context).typeOfV(context)));
                                        // A segmentation curve is offending unless the font
                                        // matches exactly one font name as well. Example: a
                                        // curve_font carrying neither the literal nor the
                                        // predefined font name gives size 0, so the element is
                                        // added even when colour and width pass.
                                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, widthValid, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, fontTypes, element.groupReference(context, elementClass).getAttribute("style_of_segmentation_curve", context).groupReference(context, curveStyleClass).getAttribute("curve_font", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2) {
                                            offendingElements.addMember(context, element);
                                        } else if(matchingElements.getDeclaredType() instanceof EArray_type) {
                                            element.unset();
                                            offendingElements.addMember(context, element);
                                        }
                                    }
                                } else {
                                    // An unset matchingElements makes offendingElements unset.
                                    offendingElements.unset();
                                }
                                // Any offending segmentation curve marks its usage.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingElements), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                                    offendingUsages.addMember(context, usage);
                                } else if(usages.getDeclaredType() instanceof EArray_type) {
                                    usage.unset();
                                    offendingUsages.addMember(context, usage);
                                }
                            }
                        } else {
                            offendingUsages.unset();
                        }
                        // Any offending usage marks its style.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // Any offending style marks the styled item.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code of comparing the size of offendingItems with 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every item is exactly one of mapped item, styled item, axis2 placement or camera model d3.
    public int rMechanical_design_geometric_presentation_representationWr1(SdaiContext context) throws SdaiException {
        // The only rule that tests every member of items directly, with no filter level in front.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        // Collects the items that do not carry exactly one of the allowed names.
        Value offendingItems = Value.alloc(items).create();
        // If items has Java type 11, the loop is skipped and offendingItems is unset.
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // The four allowed names are rebuilt for every item.
                Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"));
                allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT", "AUTOMOTIVE_DESIGN"));
                allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CAMERA_MODEL_D3", "AUTOMOTIVE_DESIGN"));
                // An item passes when exactly one of the four names is in its type set. Example: a
                // styled item passes. An item whose type set has none of the four is added, and so
                // is a complex instance carrying both the mapped item and styled item names, which
                // intersects in two.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, allowedTypes, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    offendingItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    offendingItems.addMember(context, item);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code from comparing the size of offendingItems with 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every surface style usage of a styled item refers to a surface side style.
    public int rMechanical_design_geometric_presentation_representationWr8(SdaiContext context) throws SdaiException {
        // Stops at the surface style usages of styled items and checks only the type of each
        // usage's style.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Styles come through the styled item class for each styled item.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                Value offendingStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        Value styleSelects = style.getAttribute("styles", context);
                        // Collects the selects that are surface style usages.
                        Value usages = Value.alloc(styleSelects).create();
                        if(styleSelects.getActualJavaType() != 11) {
                            for(int k = 1; k <= styleSelects.getMemberCount(); k++) {
                                Value styleSelect = styleSelects.getByIndex(k);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.SURFACE_STYLE_USAGE", "AUTOMOTIVE_DESIGN"), styleSelect.typeOfV(context)).getLogical() == 2) {
                                    usages.addMember(context, styleSelect);
                                } else if(styleSelects.getDeclaredType() instanceof EArray_type) {
                                    styleSelect.unset();
                                    usages.addMember(context, styleSelect);
                                }
                            }
                        } else {
                            usages.unset();
                        }
                        // Collects the usages whose style is not a surface side style.
                        Value offendingUsages = Value.alloc(usages).create();
                        if(usages.getActualJavaType() != 11) {
                            for(int k = 1; k <= usages.getMemberCount(); k++) {
                                Value usage = usages.getByIndex(k);
                                // The SURFACE_SIDE_STYLE name is concatenated again for each
                                // usage.
                                Value sideStyleType = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_SIDE_STYLE"));
                                Class usageClass = surfaceStyleUsageClassCache;
                                if(usageClass == null) {
                                    try {
                                        usageClass = Class.forName("quarafen.SAutomotive_design.CSurface_style_usage");
                                    } catch( ClassNotFoundException e ) {
                                        throw new NoClassDefFoundError(e.getMessage());
                                    }
                                    surfaceStyleUsageClassCache = usageClass;
                                }
                                // Reads style through the usage class and marks the usage
                                // offending unless SURFACE_SIDE_STYLE is in its type set. This is
                                // a membership test, not an exactly-one test, so a style that also
                                // carries other names still passes.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, sideStyleType, usage.groupReference(context, usageClass).getAttribute("style", context).typeOfV(context))).getLogical() == 2) {
                                    offendingUsages.addMember(context, usage);
                                } else if(usages.getDeclaredType() instanceof EArray_type) {
                                    usage.unset();
                                    offendingUsages.addMember(context, usage);
                                }
                            }
                        } else {
                            offendingUsages.unset();
                        }
                        // A style with any offending usage becomes offending.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingUsages), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    offendingStyles.unset();
                }
                // A styled item with any offending style becomes offending.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the zero-size comparison as a logical code.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every mapped item maps exactly one of a shape representation or this representation type.
    public int rMechanical_design_geometric_presentation_representationWr2(SdaiContext context) throws SdaiException {
        // The two allowed names are built once, before items is read, and shared by every mapped
        // item; the other rules rebuild their name aggregates inside their loops.
        Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION")));
        // The second allowed name is this entity's own type, so a mapped item may map another
        // representation of this kind.
        allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_REPRESENTATION")));
        // Reads items just as every other rule does, after the name aggregate is ready.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        // Collects mapped items listed directly in items. Mapped items reached through a styled
        // item are left to the styled mapped item rule.
        Value mappedItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                // Keeps members whose type set contains MAPPED_ITEM.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    mappedItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    mappedItems.addMember(context, item);
                }
            }
        } else {
            mappedItems.unset();
        }
        // Collects the mapped items whose mapped representation is not exactly one allowed kind.
        Value offendingItems = Value.alloc(mappedItems).create();
        if(mappedItems.getActualJavaType() != 11) {
            for(int i = 1; i <= mappedItems.getMemberCount(); i++) {
                Value mappedItem = mappedItems.getByIndex(i);
                Class mappedItemClass = mappedItemClassCache;
                if(mappedItemClass == null) {
                    try {
                        mappedItemClass = Class.forName("quarafen.SAutomotive_design.CMapped_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    mappedItemClassCache = mappedItemClass;
                }
                // Reads mapping_source through the mapped item class and mapped_representation by
                // name, then requires an intersection of size 1 with the two names. Example: a
                // shape representation passes, and so does a representation of this type. One
                // whose type set carries both names, or neither, fails and the mapped item is
                // added.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, allowedTypes, mappedItem.groupReference(context, mappedItemClass).getAttribute("mapping_source", context).getAttribute("mapped_representation", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    offendingItems.addMember(context, mappedItem);
                } else if(mappedItems.getDeclaredType() instanceof EArray_type) {
                    mappedItem.unset();
                    offendingItems.addMember(context, mappedItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns the logical code of offendingItems having size 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    // Holds when every presentation style by context of a styled item has a style context that is exactly a representation item or a representation.
    public int rMechanical_design_geometric_presentation_representationWr5(SdaiContext context) throws SdaiException {
        // Inspects the styles of styled items that are presentation styles by context.
        Value items = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
        Value styledItems = Value.alloc(items).create();
        if(items.getActualJavaType() != 11) {
            for(int i = 1; i <= items.getMemberCount(); i++) {
                Value item = items.getByIndex(i);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.STYLED_ITEM", "AUTOMOTIVE_DESIGN"), item.typeOfV(context)).getLogical() == 2) {
                    styledItems.addMember(context, item);
                } else if(items.getDeclaredType() instanceof EArray_type) {
                    item.unset();
                    styledItems.addMember(context, item);
                }
            }
        } else {
            styledItems.unset();
        }
        Value offendingItems = Value.alloc(styledItems).create();
        if(styledItems.getActualJavaType() != 11) {
            for(int i = 1; i <= styledItems.getMemberCount(); i++) {
                Value styledItem = styledItems.getByIndex(i);
                Class styledItemClass = styledItemClassCache;
                if(styledItemClass == null) {
                    try {
                        styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
                    } catch( ClassNotFoundException e ) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    styledItemClassCache = styledItemClass;
                }
                // Styles are read from each styled item through the styled item class.
                Value styles = styledItem.groupReference(context, styledItemClass).getAttribute("styles", context);
                // Filters the styled item's styles themselves, not their selects, by
                // PRESENTATION_STYLE_BY_CONTEXT membership read straight from each style.
                Value contextStyles = Value.alloc(styles).create();
                if(styles.getActualJavaType() != 11) {
                    for(int j = 1; j <= styles.getMemberCount(); j++) {
                        Value style = styles.getByIndex(j);
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRESENTATION_STYLE_BY_CONTEXT")), style.typeOfV(context)).getLogical() == 2) {
                            contextStyles.addMember(context, style);
                        } else if(styles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            contextStyles.addMember(context, style);
                        }
                    }
                } else {
                    contextStyles.unset();
                }
                // Collects the context styles whose style_context fails the exactly-one test.
                Value offendingStyles = Value.alloc(contextStyles).create();
                if(contextStyles.getActualJavaType() != 11) {
                    for(int j = 1; j <= contextStyles.getMemberCount(); j++) {
                        Value style = contextStyles.getByIndex(j);
                        // Two allowed names are built per style: the representation item name
                        // concatenated from the prefix, and the representation name as a literal.
                        Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                        allowedTypes.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "REPRESENTATION_ITEM")));
                        allowedTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.REPRESENTATION", "AUTOMOTIVE_DESIGN"));
                        // The class is needed so that style_context can be read through
                        // groupReference.
                        Class styleByContextClass = presentationStyleByContextClassCache;
                        if(styleByContextClass == null) {
                            try {
                                styleByContextClass = Class.forName("quarafen.SAutomotive_design.CPresentation_style_by_context");
                            } catch( ClassNotFoundException e ) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            presentationStyleByContextClassCache = styleByContextClass;
                        }
                        // A style passes only with exactly one of the two names in the type set of
                        // its style_context. Example: a context that is a representation item
                        // passes, while a context carrying neither name, or both, makes the style
                        // offending.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, allowedTypes, style.groupReference(context, styleByContextClass).getAttribute("style_context", context).typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                            offendingStyles.addMember(context, style);
                        } else if(contextStyles.getDeclaredType() instanceof EArray_type) {
                            style.unset();
                            offendingStyles.addMember(context, style);
                        }
                    }
                } else {
                    // An unset contextStyles leaves offendingStyles unset.
                    offendingStyles.unset();
                }
                // A styled item with any offending context style becomes offending.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(offendingStyles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    offendingItems.addMember(context, styledItem);
                } else if(styledItems.getDeclaredType() instanceof EArray_type) {
                    styledItem.unset();
                    offendingItems.addMember(context, styledItem);
                }
            }
        } else {
            offendingItems.unset();
        }
        // Returns whether offendingItems has size 0, as a logical code.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, offendingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
}
