/*
 * Implements the SDAI entity class for a two-dimensional wireframe shape representation in the
 * automotive design schema. It builds one static entity definition, copies the name, items and
 * context_of_items attributes between inherited fields and a ComplexEntityValue, answers derived
 * id and description queries and usedin searches, and evaluates seven WHERE rules. Each rule wraps
 * this instance in a Value, reads items or context_of_items through it, filters aggregates into
 * temporary sets by type name or by a predicate function, and returns a logical as an int. Five of
 * the rules collect violators that must come out empty. Class objects needed for groupReference
 * are loaded lazily and cached in static fields shared by the rules.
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
 * Declares no instance fields of its own; the three serialized attributes live in the superclass
 * chain, and this class adds the static definition, derived-attribute accessors and rule checks.
 */
public class CGeometrically_bounded_2d_wireframe_representation extends CShape_representation implements EGeometrically_bounded_2d_wireframe_representation
{
    /**
     * Returns the one static definition, so all instances of this class report the same entity
     * type, built once in the static initializer.
     */
    public EEntity_definition getInstanceType()
    {
        return definition;
    }
    
    /**
     * Lazily filled Class handles, where null means not yet loaded: thisClass is set by the static
     * initializer, geometricSetClass by wr5, wr6 or wr7, mappedItemClass by wr4, and
     * geometricRepresentationContextClass by wr1.
     */
    static Class thisClass;
    static Class geometricSetClass;
    static Class mappedItemClass;
    static Class geometricRepresentationContextClass;
    
    /**
     * Serves as the entity type of this class; getInstanceType returns it, and every rule and
     * derived accessor wraps this instance with Value.alloc(definition).
     */
    public static final CEntity_definition definition;
    static
    {
        // Resolves the class by its fully qualified name; a failed lookup is rethrown as
        // NoClassDefFoundError, which aborts class initialization, so definition is never left
        // unassigned.
        Class cls = thisClass;
        
        if (cls == null)
        {
            String name = "quarafen.SAutomotive_design.CGeometrically_bounded_2d_wireframe_representation";
            
            try {thisClass = Class.forName(name);}
            
            catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
            
            cls = thisClass;
        }
        // Reading SAutomotive_design.ss starts that class's initialization if it has not yet run;
        // the definition it produces is fixed for the life of this class.
        definition = initEntityDefinition(cls, SAutomotive_design.ss);
    }
    
    /**
     * Passes both values to the superclass unchanged, so reference replacement behaves exactly as
     * it does in the superclass.
     */
    protected void changeReferences(InverseEntity oldvalue, InverseEntity newvalue) throws quarafen.lang.SdaiException
    {
        super.changeReferences(oldvalue, newvalue);
    }
    
    /**
     * Asks the given item to find instances of this entity type whose items attribute refers to
     * it, within domain, adding them to result_agg and returning makeUsedin's int result; the type
     * argument only selects this overload and is never read.
     */
    public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel domain, AEntity result_agg) throws quarafen.lang.SdaiException
    {
        return ((CEntity)instance).makeUsedin(definition, itemsAttribute, domain, result_agg);
    }
    
    /**
     * Works like usedinItems but matches on context_of_items, so passing a representation_context
     * finds the representations of this type that use it as their context.
     */
    public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel domain, AEntity result_agg) throws quarafen.lang.SdaiException
    {
        return ((CEntity)instance).makeUsedin(definition, contextOfItemsAttribute, domain, result_agg);
    }
    
    /**
     * id is derived here, so there is no stored value to test; the call always throws
     * SdaiException with code 500.
     */
    public boolean testId(ERepresentation $$target) throws SdaiException
    {
        throw new SdaiException(500);
    }
    
    /**
     * Computes id by wrapping this instance in a Value typed by definition and running a new
     * FGet_id_value on it; the target argument is not read.
     */
    public Value getId(ERepresentation $$target, SdaiContext ctx) throws SdaiException
    {
        return new FGet_id_value().run(ctx, Value.alloc(definition).set(ctx, this));
    }
    
    /**
     * Takes the SdaiContext from the model that owns this instance, through its repository and
     * session, then returns the computed value as a String.
     */
    public String getId(ERepresentation $$target) throws SdaiException
    {
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
    /**
     * Returns the shared id attribute descriptor declared outside this class; the type argument
     * only tells overloads apart.
     */
    public static EAttribute attributeId(ERepresentation type) throws SdaiException
    {
        return idAttribute;
    }
    
    /**
     * description is derived as well, so this always throws SdaiException with code 500 and never
     * returns.
     */
    public boolean testDescription(ERepresentation $$target) throws SdaiException
    {
        throw new SdaiException(500);
    }
    
    /**
     * Runs FGet_description_value on this instance wrapped in a Value; works like getId and
     * ignores the target argument.
     */
    public Value getDescription(ERepresentation $$target, SdaiContext ctx) throws SdaiException
    {
        return new FGet_description_value().run(ctx, Value.alloc(definition).set(ctx, this));
    }
    
    /**
     * Reaches the session context through the owning model chain, exactly as the String form of
     * getId does.
     */
    public String getDescription(ERepresentation $$target) throws SdaiException
    {
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
    /**
     * Returns the shared description attribute descriptor; the type argument only tells overloads
     * apart.
     */
    public static EAttribute attributeDescription(ERepresentation type) throws SdaiException
    {
        return descriptionAttribute;
    }
    
    /**
     * Loads stored attributes from slot 1 of entityValues at positions 0 name, 1 items and 2
     * context_of_items; getAll writes the same positions, so both methods must change together if
     * that layout changes.
     */
    protected void setAll(ComplexEntityValue entityValues) throws SdaiException
    {
        // A null argument resets the instance: when items is a CAggregate its contents are unset
        // before the reference is dropped, and contextOfItems goes through unset_instance rather
        // than being set to null directly.
        if (entityValues == null)
        {
            name = null;
            if (items instanceof CAggregate)
                items.unsetAll();
            items = null;
            contextOfItems = unset_instance(contextOfItems);
            return;
        }
        
        name = entityValues.entityValues[1].getString(0);
        // Passing itemsAttribute and this ties the loaded aggregate to this instance and
        // attribute; the context reference is resolved against contextOfItemsAttribute in the same
        // way.
        items = (ARepresentation_item)entityValues.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
        contextOfItems = entityValues.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
    }
    
    /**
     * Mirrors setAll, writing the three fields into slot 1 at positions 0 to 2; unlike setAll it
     * has no branch for a null entityValues.
     */
    protected void getAll(ComplexEntityValue entityValues) throws SdaiException
    {
        entityValues.entityValues[1].setString(0, name);
        entityValues.entityValues[1].setInstanceAggregate(1, items);
        entityValues.entityValues[1].setInstance(2, contextOfItems);
    }
    
    //WHERE wr2
    /* The members in Set(Representation_item) shall be of type axis2_placement_2d,
     * geometric_curve_set, or mapped_item.
     */
    public int rGeometrically_bounded_2d_wireframe_representationWr2(SdaiContext ctx) throws SdaiException
    {
        Value result;
        Value target_set;
        Value temp_group;
        Value temp_set;
        Value check_logic, test_logic;
        
        // Reads items through a Value that wraps this instance, so the rule sees the attribute as
        // the Value layer resolves it, not the raw items field.
        target_set = Value.alloc(definition).set(ctx, this)
             .getAttribute(CRepresentation.attributeItems(null), ctx);
        
        // Starts as an empty aggregate of the same kind as target_set and collects the offending
        // items, in the manner of an EXPRESS QUERY.
        temp_set = Value.alloc(target_set).create();
        
        // The members are scanned only when the actual Java type of target_set is not 11;
        // otherwise temp_set is unset, and the final count is taken with sizeOfExt0.
        if(target_set.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= target_set.getMemberCount(); i1++)
            {
                temp_group = target_set.getByIndex(i1);
                // The allowed type names are rebuilt for every member, each one set together with
                // the schema name AUTOMOTIVE_DESIGN so it can be compared with the member's type
                // set from typeOfV.
                check_logic = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"));
                check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.AXIS2_PLACEMENT_2D", "AUTOMOTIVE_DESIGN"));
                check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                // An item offends unless exactly one allowed name is in its type set. For example,
                // a geometric_curve_set gives an intersection of size 1, so 1 = 1 is true, NOT
                // makes it false and the item is skipped; an item of none of the three types gives
                // size 0 and is collected.
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx,
                    temp_group.typeOfV(ctx), check_logic)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
                // A member is collected only when its test yields logical value 2; other members
                // are dropped unless the source aggregate is declared as an array.
                if(test_logic.getLogical() == 2)
                    temp_set.addMember(ctx, temp_group);
                else if(target_set.getDeclaredType() instanceof EArray_type)
                {
                    // For array-typed sources a rejected member is unset and still added, so the
                    // result keeps one entry per source index instead of shrinking.
                    temp_group.unset();
                    temp_set.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set.unset();
        
        // The rule holds only when no offending item was collected, that is, when the count is 0
        // and 0 = 0.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, temp_set),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
        return result.getLogical();
    }
    
    //WHERE wr7
    /* Every point among the elements of a geometric_curve_set shall be
     * of exactly one of the types cartesian_point or point_on_curve.
     */
    public int rGeometrically_bounded_2d_wireframe_representationWr7(SdaiContext ctx) throws SdaiException
    {
        Value result;
        Value target_set;
        Value geo_set_list;
        Value temp_group;
        Value element;
        Value element_list;
        Value point_list;
        Value temp_set, temp_set1;
        Value test_logic, check_logic;
        
        // The first stage keeps only items whose type set contains GEOMETRIC_CURVE_SET; mapped
        // items and placements are never inspected by this rule.
        target_set = Value.alloc(definition).set(ctx, this)
             .getAttribute(CRepresentation.attributeItems(null), ctx);
        
        temp_set = Value.alloc(target_set).create();
        
        if(target_set.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= target_set.getMemberCount(); i1++)
            {
                temp_group = target_set.getByIndex(i1);
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"),
                    temp_group.typeOfV(ctx));
                if(test_logic.getLogical() == 2)
                    temp_set.addMember(ctx, temp_group);
                else if(target_set.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set.unset();
        // geo_set_list keeps the first-stage result because temp_set is reassigned for each curve
        // set in the loop below.
        geo_set_list = temp_set;
        // temp_set1 collects the curve sets that hold at least one point of the wrong type.
        temp_set1 = Value.alloc(geo_set_list).create();
        
        if(geo_set_list.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= geo_set_list.getMemberCount(); i1++)
            {
                temp_group = geo_set_list.getByIndex(i1);
                // Loads CGeometric_set on first use and caches it in the static field that wr5 and
                // wr6 share.
                Class cls = geometricSetClass;
                if (cls == null)
                {
                    String name = "quarafen.SAutomotive_design.CGeometric_set";
                    try {geometricSetClass = Class.forName(name);}
                    catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
                    cls = geometricSetClass;
                }
                // The elements attribute is read by name through the CGeometric_set view of the
                // curve set.
                element_list = temp_group.groupReference(ctx, cls)
                     .getAttribute("elements", ctx);
                temp_set = Value.alloc(element_list).create();
                if(element_list.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= element_list.getMemberCount(); i2++)
                    {
                        element = element_list.getByIndex(i2);
                        // The second stage puts elements whose type set contains POINT into
                        // point_list; curves and other elements are skipped here.
                        test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.POINT", "AUTOMOTIVE_DESIGN"),
                            element.typeOfV(ctx));
                        if(test_logic.getLogical() == 2)
                            temp_set.addMember(ctx, element);
                        else if(element_list.getDeclaredType() instanceof EArray_type)
                        {
                            element.unset();
                            temp_set.addMember(ctx, element);
                        }
                    }
                }
                else
                    temp_set.unset();
                // Captures the points before temp_set is replaced on the next line, which would
                // otherwise lose them.
                point_list = temp_set;
                temp_set = Value.alloc(point_list).create();
                
                if(point_list.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= point_list.getMemberCount(); i2++)
                    {
                        element = point_list.getByIndex(i2);
                        check_logic = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.CARTESIAN_POINT", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.POINT_ON_CURVE", "AUTOMOTIVE_DESIGN"));
                        // A point offends unless exactly one of CARTESIAN_POINT and POINT_ON_CURVE
                        // is in its type set; a point typed as both gives size 2 and is collected,
                        // and so is one typed as neither, with size 0.
                        test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx,
                            element.typeOfV(ctx), check_logic)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
                        if(test_logic.getLogical() == 2)
                            temp_set.addMember(ctx, element);
                        else if(point_list.getDeclaredType() instanceof EArray_type)
                        {
                            element.unset();
                            temp_set.addMember(ctx, element);
                        }
                    }
                }
                else
                    temp_set.unset();
                // The curve set is flagged when its set of offending points is non-empty: 3
                // offending points give NOT(3 = 0), so the set is kept, while 0 gives NOT(0 = 0),
                // so it is skipped.
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_set), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
                if(test_logic.getLogical() == 2)
                    temp_set1.addMember(ctx, temp_group);
                else if(geo_set_list.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set1.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set1.unset();
        // Passes only when no curve set was flagged; a representation with no curve sets passes
        // with an empty temp_set1.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, temp_set1),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
        return result.getLogical();
    }
    
    //WHERE wr3
    /* At least one Representation_item shall be a geometric_curve_set
     * or a mapped_item entity.
     */
    public int rGeometrically_bounded_2d_wireframe_representationWr3(SdaiContext ctx) throws SdaiException
    {
        Value result;
        Value target_set;
        Value temp_group;
        Value temp_set;
        Value test_logic, check_logic;
        
        target_set = Value.alloc(definition).set(ctx, this)
             .getAttribute(CRepresentation.attributeItems(null), ctx);
        
        // Here temp_set collects the qualifying items, not the offending ones.
        temp_set = Value.alloc(target_set).create();
        
        if(target_set.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= target_set.getMemberCount(); i1++)
            {
                temp_group = target_set.getByIndex(i1);
                check_logic = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"));
                check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"));
                // No NOT here: an item qualifies when exactly one of GEOMETRIC_CURVE_SET and
                // MAPPED_ITEM is in its type set.
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx,
                    temp_group.typeOfV(ctx), check_logic)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
                if(test_logic.getLogical() == 2)
                    temp_set.addMember(ctx, temp_group);
                else if(target_set.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set.unset();
        
        // Compares with gequal against 1, so any positive count passes; an items set holding only
        // axis2_placement_2d members gives 0 and fails.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(ctx,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_set),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
        return result.getLogical();
    }
    
    //WHERE wr4
    /* If a Mapped_item is a member of the Set(Representation_item),
     * then the mapped_representation shall be a
     * geometrically_bounded_2d_wireframe_representation entity.
     */
    public int rGeometrically_bounded_2d_wireframe_representationWr4(SdaiContext ctx) throws SdaiException
    {
        Value result;
        Value target_set;
        Value prod_group_list;
        Value temp_group;
        Value temp_set, temp_set1;
        Value test_logic, check_logic;
        
        target_set = Value.alloc(definition).set(ctx, this)
             .getAttribute(CRepresentation.attributeItems(null), ctx);
        
        temp_set = Value.alloc(target_set).create();
        
        if(target_set.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= target_set.getMemberCount(); i1++)
            {
                temp_group = target_set.getByIndex(i1);
                // The first stage collects the mapped items, since other items cannot break this
                // rule.
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"),
                    temp_group.typeOfV(ctx));
                if(test_logic.getLogical() == 2)
                    temp_set.addMember(ctx, temp_group);
                else if(target_set.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set.unset();
        // prod_group_list holds the mapped items; temp_set1, created from it on the next line,
        // collects the mapped items that fail.
        prod_group_list = temp_set;
        temp_set1 = Value.alloc(prod_group_list).create();
        
        if(prod_group_list.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= prod_group_list.getMemberCount(); i1++)
            {
                temp_group = prod_group_list.getByIndex(i1);
                Value logic1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value logic2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Builds the qualified name of this entity type by concatenating the
                // schema-prefixed string with the entity name; the name does not depend on the
                // member but is rebuilt on every pass.
                test_logic = Value.alloc().addOrUnionOrConcatenate(ctx,
                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"),
                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "GEOMETRICALLY_BOUNDED_2D_WIREFRAME_REPRESENTATION"));
                Class cls = mappedItemClass;
                if (cls == null)
                {
                    String name = "quarafen.SAutomotive_design.CMapped_item";
                    try {mappedItemClass = Class.forName(name);}
                    catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
                    cls = mappedItemClass;
                }
                // Follows mapping_source and then mapped_representation through the CMapped_item
                // view, which is loaded and cached on first use, and takes the type set of the
                // representation it reaches.
                check_logic = temp_group.groupReference(ctx, cls)
                     .getAttribute("mapping_source", ctx)
                     .getAttribute("mapped_representation", ctx).typeOfV(ctx);
                // A mapped item is flagged when this entity's name is not in that type set, so a
                // mapped representation of any other type makes the rule fail.
                if(logic1.NOT(logic2.IN(ctx, test_logic, check_logic)).getLogical() == 2)
                    temp_set1.addMember(ctx, temp_group);
                else if(prod_group_list.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set1.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set1.unset();
        
        // The rule holds only when no mapped item was flagged, including the case where items
        // holds no mapped items at all.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, temp_set1),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
        return result.getLogical();
    }
    
    //WHERE wr1
    /* The value of the attribute named coordinate_space_dimension in
     * the geometric_context shall be equal to 2.
     */
    public int rGeometrically_bounded_2d_wireframe_representationWr1(SdaiContext ctx) throws SdaiException
    {
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value temp_result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value context_of_items_junction;
        
        // Unlike the other rules there is no aggregate to filter here, only one context reference
        // to follow.
        context_of_items_junction = Value.alloc(definition).set(ctx, this)
             .getAttribute(CRepresentation.attributeContext_of_items(null), ctx);
        Class cls = geometricRepresentationContextClass;
        if (cls == null)
        {
            String name = "quarafen.SAutomotive_design.CGeometric_representation_context";
            try {geometricRepresentationContextClass = Class.forName(name);}
            catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
            cls = geometricRepresentationContextClass;
        }
        // Views the context as CGeometric_representation_context, loaded and cached on first use,
        // so coordinate_space_dimension can be read through that class's attribute descriptor
        // instead of by name.
        context_of_items_junction = context_of_items_junction.groupReference(ctx, cls);
        context_of_items_junction = context_of_items_junction.getAttribute(CGeometric_representation_context.attributeCoordinate_space_dimension(null), ctx);
        
        // Returns the logical of dimension = 2 directly, with no count involved; a dimension of 3
        // makes the comparison false.
        return result.set(ctx, temp_result.equal(ctx, context_of_items_junction, 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2))).getLogical();
    }
    
    //WHERE wr5
    /* Every element of a geometric_curve_set shall be of exactly one of the
     * types b_spline_curve, circle, composite_curve, ellipse, offset_curve_2d,
     * point, polyline or trimmed_curve.
     */
    public int rGeometrically_bounded_2d_wireframe_representationWr5(SdaiContext ctx) throws SdaiException
    {
        Value result;
        Value target_set;
        Value geo_set_list;
        Value temp_group;
        Value element;
        Value element_list;
        Value curve_list;
        Value temp_set, temp_set1;
        Value test_logic, check_logic;
        
        target_set = Value.alloc(definition).set(ctx, this)
             .getAttribute(CRepresentation.attributeItems(null), ctx);
        
        temp_set = Value.alloc(target_set).create();
        
        if(target_set.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= target_set.getMemberCount(); i1++)
            {
                temp_group = target_set.getByIndex(i1);
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"),
                    temp_group.typeOfV(ctx));
                if(test_logic.getLogical() == 2)
                    temp_set.addMember(ctx, temp_group);
                else if(target_set.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set.unset();
        // Walks the curve sets in the same two stages as wr7, but every element of each curve set
        // is type-checked, without first filtering down to points.
        geo_set_list = temp_set;
        temp_set1 = Value.alloc(geo_set_list).create();
        
        if(geo_set_list.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= geo_set_list.getMemberCount(); i1++)
            {
                temp_group = geo_set_list.getByIndex(i1);
                Class cls = geometricSetClass;
                if (cls == null)
                {
                    String name = "quarafen.SAutomotive_design.CGeometric_set";
                    try {geometricSetClass = Class.forName(name);}
                    catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
                    cls = geometricSetClass;
                }
                element_list = temp_group.groupReference(ctx, cls)
                     .getAttribute("elements", ctx);
                temp_set = Value.alloc(element_list).create();
                if(element_list.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= element_list.getMemberCount(); i2++)
                    {
                        element = element_list.getByIndex(i2);
                        // Eight allowed element type names, rebuilt for each element; POINT is on
                        // the list, so points inside a curve set pass here and their subtypes are
                        // checked by wr7.
                        check_logic = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.B_SPLINE_CURVE", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.CIRCLE", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.COMPOSITE_CURVE", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.ELLIPSE", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.OFFSET_CURVE_2D", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.POINT", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.POLYLINE", "AUTOMOTIVE_DESIGN"));
                        check_logic.addMember(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.TRIMMED_CURVE", "AUTOMOTIVE_DESIGN"));
                        // An element offends unless exactly one listed name is in its type set;
                        // for example, an element of none of the eight types gives size 0, and one
                        // carrying two of the listed names gives size 2; both are collected.
                        test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx,
                            element.typeOfV(ctx), check_logic)),
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
                        if(test_logic.getLogical() == 2)
                            temp_set.addMember(ctx, element);
                        else if(element_list.getDeclaredType() instanceof EArray_type)
                        {
                            element.unset();
                            temp_set.addMember(ctx, element);
                        }
                    }
                }
                else
                    temp_set.unset();
                curve_list = temp_set;
                // curve_list is used directly, with no further filter pass as in wr6 and wr7, so
                // any offending element flags its curve set.
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curve_list),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
                if(test_logic.getLogical() == 2)
                    temp_set1.addMember(ctx, temp_group);
                else if(geo_set_list.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set1.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set1.unset();
        // Passes only when no curve set contains an offending element.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, temp_set1),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
        return result.getLogical();
    }
    
    //WHERE wr6
    /* Every curve among the elements of a geometric_curve_set shall
     * satisfy valid_basis_curve_in_2d_wireframe.
     */
    public int rGeometrically_bounded_2d_wireframe_representationWr6(SdaiContext ctx) throws SdaiException
    {
        Value result;
        Value target_set;
        Value geo_set_list;
        Value temp_group;
        Value element;
        Value element_list;
        Value curve_list;
        Value temp_set, temp_set1;
        Value test_logic;
        
        target_set = Value.alloc(definition).set(ctx, this)
             .getAttribute(CRepresentation.attributeItems(null), ctx);
        
        temp_set = Value.alloc(target_set).create();
        
        if(target_set.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= target_set.getMemberCount(); i1++)
            {
                temp_group = target_set.getByIndex(i1);
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"),
                    temp_group.typeOfV(ctx));
                if(test_logic.getLogical() == 2)
                    temp_set.addMember(ctx, temp_group);
                else if(target_set.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set.unset();
        geo_set_list = temp_set;
        temp_set1 = Value.alloc(geo_set_list).create();
        if(geo_set_list.getActualJavaType() != 11)
        {
            for (int i1 = 1; i1 <= geo_set_list.getMemberCount(); i1++)
            {
                temp_group = geo_set_list.getByIndex(i1);
                Class cls = geometricSetClass;
                if (cls == null)
                {
                    String name = "quarafen.SAutomotive_design.CGeometric_set";
                    try {geometricSetClass = Class.forName(name);}
                    catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
                    cls = geometricSetClass;
                }
                element_list = temp_group.groupReference(ctx, cls)
                     .getAttribute("elements", ctx);
                temp_set = Value.alloc(element_list).create();
                if(element_list.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= element_list.getMemberCount(); i2++)
                    {
                        element = element_list.getByIndex(i2);
                        // The second stage keeps elements whose type set contains CURVE, so points
                        // and other non-curve elements never reach the validity function.
                        test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.CURVE", "AUTOMOTIVE_DESIGN"),
                            element.typeOfV(ctx));
                        if(test_logic.getLogical() == 2)
                            temp_set.addMember(ctx, element);
                        else if(element_list.getDeclaredType() instanceof EArray_type)
                        {
                            element.unset();
                            temp_set.addMember(ctx, element);
                        }
                    }
                }
                else
                    temp_set.unset();
                // Saves the curves before temp_set is reassigned on the next line to collect the
                // failing ones.
                curve_list = temp_set;
                temp_set = Value.alloc(curve_list).create();
                if(curve_list.getActualJavaType() != 11)
                {
                    for (int i2 = 1; i2 <= curve_list.getMemberCount(); i2++)
                    {
                        element = curve_list.getByIndex(i2);
                            // Each curve runs through a new FValid_basis_curve_in_2d_wireframe,
                            // and it is collected when NOT of that result yields logical value 2.
                            test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
                                new FValid_basis_curve_in_2d_wireframe().run(ctx, element));
                            if(test_logic.getLogical() == 2)
                                temp_set.addMember(ctx, element);
                            else if(curve_list.getDeclaredType() instanceof EArray_type)
                            {
                                element.unset();
                                temp_set.addMember(ctx, element);
                            }
                    }
                }
                else
                    temp_set.unset();
                // The curve set is flagged when at least one of its curves was collected as
                // failing.
                test_logic = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
                    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp_set),
                    Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
                if(test_logic.getLogical() == 2)
                    temp_set1.addMember(ctx, temp_group);
                else if(geo_set_list.getDeclaredType() instanceof EArray_type)
                {
                    temp_group.unset();
                    temp_set1.addMember(ctx, temp_group);
                }
            }
        }
        else
            temp_set1.unset();
        
        // The rule holds only when no curve set was flagged; an items set without any
        // geometric_curve_set passes trivially.
        result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, temp_set1),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
        return result.getLogical();
    }
}
