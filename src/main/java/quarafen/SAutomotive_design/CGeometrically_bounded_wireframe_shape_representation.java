/*
 * Binds the geometrically bounded wireframe shape representation entity of the SAutomotive_design
 * schema to Java, on top of CShape_representation. A static definition built at class load backs
 * getInstanceType, the usedin helpers and the rule methods. Id and description are computed by
 * running derived-value functions on this instance, while setAll and getAll move name, items and
 * context between fields and a ComplexEntityValue. Seven rule methods each read the items
 * attribute, filter it by type names and, for most, by checks on the members of each curve set or
 * mapped item, then turn a count of the filtered members into a logical code. Class handles for
 * referenced entities are looked up once on demand and kept in static fields that those rules
 * share.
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

public class CGeometrically_bounded_wireframe_shape_representation extends CShape_representation implements EGeometrically_bounded_wireframe_shape_representation
{
    /**
     * Entity definition for this class, produced once in the static block; the rules and the id
     * and description functions wrap this instance in Values typed with it, so it must be set
     * before any instance method runs.
     */
    public static final CEntity_definition definition;
    /**
     * Class object used to build definition; it is looked up by name in the static block when
     * still null.
     */
    static Class thisClass;
    /**
     * Cached class handle for CGeometric_set, loaded by the first of Wr3, Wr4, Wr5 or Wr6 to reach
     * a curve set and passed to groupReference to read the set's elements attribute.
     */
    static Class geometricSetClass;
    /**
     * Cached class for CPolyline, resolved only inside Wr6 when a polyline must be read as such to
     * count its points.
     */
    static Class polylineClass;
    /**
     * Cached class for CMapped_item, resolved only in Wr7 to reach mapping_source.
     */
    static Class mappedItemClass;
    /**
     * Cached class for CConic, resolved only in Wr5 to read a conic's position.
     */
    static Class conicClass;

    static {
        // Resolves this class by name when the cache is empty, turning a ClassNotFoundException
        // into NoClassDefFoundError so class loading fails outright instead of leaving definition
        // null, then registers the entity definition against the schema object
        // SAutomotive_design.ss.
        Class cls = thisClass;
        if (cls == null)
        {
            try {
                cls = Class.forName("quarafen.SAutomotive_design.CGeometrically_bounded_wireframe_shape_representation");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            thisClass = cls;
        }
        definition = initEntityDefinition(cls, SAutomotive_design.ss);
    }

    /**
     * Reports the static definition, so instances of this class share one entity type.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Passes reference changes entirely to the superclass; this entity adds no handling of its
     * own.
     */
    protected void changeReferences(InverseEntity base_instance, InverseEntity derived_instance) throws SdaiException {
        super.changeReferences(base_instance, derived_instance);
    }

    /**
     * Finds instances of this entity whose items attribute refers to r2, by asking r2 to collect
     * users through definition and itemsAttribute within sm into ins; r1 only selects the overload
     * and is not read. The int result is whatever makeUsedin returns.
     */
    public static int usedinItems(ERepresentation r1, ERepresentation_item r2, ASdaiModel sm, AEntity ins) throws SdaiException {
        return ((CEntity)r2).makeUsedin(definition, itemsAttribute, sm, ins);
    }

    /**
     * Same lookup as usedinItems but through contextOfItemsAttribute, so it collects instances of
     * this entity whose context of items is r2; r1 is not read.
     */
    public static int usedinContext_of_items(ERepresentation r1, ERepresentation_context r2, ASdaiModel sm, AEntity ins) throws SdaiException {
        return ((CEntity)r2).makeUsedin(definition, contextOfItemsAttribute, sm, ins);
    }

    /**
     * Testing whether id is set is not supported here: the call always throws SdaiException with
     * code 500, while getId below computes the value.
     */
    public boolean testId(ERepresentation c) throws SdaiException {
        throw new SdaiException(500);
    }

    /**
     * Computes id by running FGet_id_value on a Value wrapping this instance typed with
     * definition; c is not read, and a fresh function object is made on each call.
     */
    public Value getId(ERepresentation c, SdaiContext sdaiContext) throws SdaiException {
        FGet_id_value function_call;

        function_call = new FGet_id_value();

        return function_call.run(sdaiContext,
                Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this));
    }

    /**
     * Convenience form of getId: fetches the context from the session of the repository owning
     * this instance's model, then returns the computed value as a string. It needs the instance to
     * sit in a model reachable from a session; the argument c is ignored.
     */
    public String getId(ERepresentation c) throws SdaiException {
        SdaiContext sdaiContext;

        sdaiContext = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();

        return getId(null, sdaiContext).getString();
    }

    /**
     * Returns the inherited idAttribute whatever type is passed.
     */
    public static EAttribute attributeId(ERepresentation type) throws SdaiException {
        return idAttribute;
    }

    /**
     * Like testId, always throws SdaiException with code 500.
     */
    public boolean testDescription(ERepresentation c) throws SdaiException {
        throw new SdaiException(500);
    }

    /**
     * Computes description the same way getId does, with FGet_description_value in place of the id
     * function.
     */
    public Value getDescription(ERepresentation c, SdaiContext sdaiContext) throws SdaiException {
        FGet_description_value function_call;

        function_call = new FGet_description_value();

        return function_call.run(sdaiContext,
                Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this));
    }

    /**
     * Fetches the session context as getId(ERepresentation) does and returns the description as a
     * string.
     */
    public String getDescription(ERepresentation c) throws SdaiException {
        SdaiContext sdaiContext;

        sdaiContext = findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext();

        return getDescription(null, sdaiContext).getString();
    }

    /**
     * Returns the inherited descriptionAttribute; the argument is not read.
     */
    public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
        return descriptionAttribute;
    }

    /**
     * Loads or clears the stored attributes. A null cev resets the instance: name and items become
     * null and the context reference is released. Otherwise fields are read from
     * cev.entityValues[1] at positions 0, 1 and 2, matching getAll.
     */
    protected void setAll(ComplexEntityValue cev) throws SdaiException {
        if (cev == null) {
            name = null;
            // Only a CAggregate is emptied with unsetAll before the reference is dropped; any
            // other items value is simply nulled.
            if (items instanceof CAggregate) {
                items.unsetAll();
            }
            items = null;
            // The context reference is not just nulled but passed through unset_instance, whose
            // result becomes the new value.
            contextOfItems = unset_instance(contextOfItems);
        } else {
            // Positions are fixed: name at 0, items at 1 read as an aggregate tied to
            // itemsAttribute and owned by this instance, context of items at 2; reordering here
            // without changing getAll would swap attributes.
            name = cev.entityValues[1].getString(0);
            items = (ARepresentation_item)cev.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
            contextOfItems = cev.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
        }
    }

    /**
     * Writes the three stored attributes back into entityValues[1] at the same positions setAll
     * reads, so the two methods must change together.
     */
    protected void getAll(ComplexEntityValue cev) throws SdaiException {
        cev.entityValues[1].setString(0, name);
        cev.entityValues[1].setInstanceAggregate(1, items);
        cev.entityValues[1].setInstance(2, contextOfItems);
    }

    // polylines inside geometric curve sets must have more than two points
    public int rGeometrically_bounded_wireframe_shape_representationWr6(SdaiContext sdaiContext) throws SdaiException {
        // Checks that polylines in geometric curve sets have more than two points by collecting
        // offending curve sets and returning the logical result of comparing their count with 0.
        // Items are first narrowed to those whose type list contains "*.GEOMETRIC_CURVE_SET" in
        // schema AUTOMOTIVE_DESIGN; each set's elements are narrowed to polylines, then to those
        // failing the size test; a set with any such polyline is an offender. Example: one set
        // holding a polyline of 2 points gives one offender, so 1 = 0 is false and the rule fails.
        Value _seed_curves = null,
                _curves = null,
                _points = null,
                _members = null;
        Value l_item = null,
                l_curve_set = null,
                l_curve = null;
        int     index2 = 0,
                index3 = 0;

        // Reads the items attribute through a Value view of this instance, so the rule sees the
        // same aggregate that getAll stores.
        _seed_curves = Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
        // Empty aggregate that collects the members passing the first filter.
        _curves = Value.alloc(_seed_curves).create();
        // Filtering runs only when the source's actual Java type differs from 11; for that type
        // the result aggregate is unset instead of filled.
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_item = _seed_curves.getByIndex(index2);
                // A member passes when the IN test of the qualified name against its type list
                // yields logical 2; any other result drops it.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"), l_item.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    _curves.addMember(sdaiContext, l_item);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    // For an array source a rejected member is unset but still added, so the
                    // result keeps one slot per source position; for other aggregates it is simply
                    // left out.
                    l_item.unset();
                    _curves.addMember(sdaiContext, l_item);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        // The filtered curve sets become the source of the second pass, and a fresh result
        // aggregate receives the sets found to break the rule.
        _seed_curves = _curves;
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_curve_set = _seed_curves.getByIndex(index2);
                // Resolves CGeometric_set on first need; the handle is shared with the other rules
                // that read elements, and a missing class ends in NoClassDefFoundError.
                if (geometricSetClass == null)
                {
                    Class cls;
                    try
                    {
                        cls = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    geometricSetClass = cls;
                }

                // Reads the set's elements through a CGeometric_set view of the member.
                _points = l_curve_set.groupReference(sdaiContext, geometricSetClass).getAttribute("elements", sdaiContext);
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);
                        // Keeps only elements whose type list contains the polyline name; other
                        // elements are not checked by this rule.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POLYLINE", "AUTOMOTIVE_DESIGN"), l_curve.typeOfV(sdaiContext)).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                // Second inner pass: of those polylines, keep the ones that fail the point count,
                // leaving the offenders in _members.
                _points = _members;
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);

                        Value NOToperand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value GREATERoperand1 = Value.alloc(ExpressTypes.LOGICAL_TYPE),
                                GREATERoperand2 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        if (polylineClass == null)
                        {
                            Class cls;
                            try
                            {
                                cls = Class.forName("quarafen.SAutomotive_design.CPolyline");
                            }
                            catch (ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            polylineClass = cls;
                        }

                        // Builds NOT(SIZEOF(points) > 2): a polyline with 2 points gives 2 > 2
                        // false, negated to true, so it is kept as an offender; one with 3 points
                        // gives true, negated to false, and is dropped.
                        if (NOToperand.NOT(GREATERoperand1.greater(sdaiContext, GREATERoperand2.sizeOf(l_curve.groupReference(sdaiContext, polylineClass).getAttribute("points", sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                // A curve set joins the offenders when its filtered list is not empty, that is
                // when at least one of its polylines broke the count.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_members), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical()
                        == 2)
                {
                    _curves.addMember(sdaiContext, l_curve_set);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_curve_set.unset();
                    _curves.addMember(sdaiContext, l_curve_set);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        // Returns the logical code of comparing the offender count with 0, so the rule holds only
        // when no curve set was kept; a non-empty offender list makes the comparison false.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, _curves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))
                .getLogical();
    }

    // curves inside geometric curve sets must be valid bounded wireframe curves
    public int rGeometrically_bounded_wireframe_shape_representationWr3(SdaiContext sdaiContext) throws SdaiException {
        // Checks that curves inside geometric curve sets pass
        // FValid_geometrically_bounded_wf_curve, using the same two-level filtering as Wr6: curve
        // sets from items, then each set's elements narrowed to those whose type list contains the
        // curve name. A curve is an offender when the negated function result yields logical 2,
        // and a set with any offender is collected; the result compares the number of collected
        // sets with 0.
        Value _seed_curves = null,
                _curves = null,
                _points = null,
                _members = null;
        Value l_item = null,
                l_curve_set = null,
                l_curve = null;
        int     index2 = 0,
                index3 = 0;

        _seed_curves = Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_item = _seed_curves.getByIndex(index2);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"), l_item.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    _curves.addMember(sdaiContext, l_item);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_item.unset();
                    _curves.addMember(sdaiContext, l_item);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        _seed_curves = _curves;
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_curve_set = _seed_curves.getByIndex(index2);
                if (geometricSetClass == null)
                {
                    Class cls;
                    try
                    {
                        cls = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    geometricSetClass = cls;
                }

                _points = l_curve_set.groupReference(sdaiContext, geometricSetClass).getAttribute("elements", sdaiContext);
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);
                        // Admits any element whose type list contains the general curve name,
                        // rather than one specific curve kind as Wr6 and Wr5 do.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CURVE", "AUTOMOTIVE_DESIGN"), l_curve.typeOfV(sdaiContext)).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                _points = _members;
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);
                        FValid_geometrically_bounded_wf_curve function_call_Valid_geometrically_bounded_wf_curve;
                        {
                            // A new function object is made for every curve checked, and it
                            // receives the curve Value directly.
                            function_call_Valid_geometrically_bounded_wf_curve = new FValid_geometrically_bounded_wf_curve();
                        }
                        ;
                        // The function's result is negated, so a curve is kept as an offender only
                        // when that negation yields logical 2.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(function_call_Valid_geometrically_bounded_wf_curve.run(
                                sdaiContext, l_curve)).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                // As in Wr6, a set with at least one failing curve is recorded as an offender.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_members), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical()
                        == 2)
                {
                    _curves.addMember(sdaiContext, l_curve_set);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_curve_set.unset();
                    _curves.addMember(sdaiContext, l_curve_set);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        // Same final test as Wr6: the rule holds only when no curve set was recorded.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, _curves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))
                .getLogical();
    }

    // every item must be exactly one of geometric_curve_set, axis2_placement_3d or mapped_item
    public int rGeometrically_bounded_wireframe_shape_representationWr1(SdaiContext sdaiContext) throws SdaiException {
        // Checks that each item matches exactly one of geometric curve set, axis2 placement 3d or
        // mapped item. Here _curves holds the items and _seed_curves collects offenders, the
        // reverse of the naming in the other rules. Each item's type list is intersected with the
        // three qualified names and the intersection size compared with 1. Example: an item of
        // type mapped item alone gives size 1 and passes; one with none of the names gives 0 and
        // one matching two gives 2, both offenders.
        Value _seed_curves = null,
                _curves = null;
        Value l_item = null;
        int     index2 = 0;

        _curves = Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
        _seed_curves = Value.alloc(_curves).create();
        if (_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _curves.getMemberCount(); index2++)
            {
                l_item = _curves.getByIndex(index2);
                // The name list is rebuilt for every item; its three members are the
                // schema-qualified names the intersection is taken against.
                Value operand1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                {
                    Value geometriccurvesetName = null;

                    geometriccurvesetName = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN");
                    operand1.addMember(sdaiContext, geometriccurvesetName);
                }
                {
                    Value axis2placement3dName = null;

                    axis2placement3dName = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AXIS2_PLACEMENT_3D", "AUTOMOTIVE_DESIGN");
                    operand1.addMember(sdaiContext, axis2placement3dName);
                }
                {
                    Value mappeditemName = null;

                    mappeditemName = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN");
                    operand1.addMember(sdaiContext, mappeditemName);
                }

                // An item is kept as an offender when NOT(SIZEOF(TYPEOF(item) * names) = 1) yields
                // logical 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, l_item.typeOfV(sdaiContext), operand1)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical()
                        == 2)
                {
                    _seed_curves.addMember(sdaiContext, l_item);
                }
                else if (_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_item.unset();
                    _seed_curves.addMember(sdaiContext, l_item);
                }
            }
        }
        else
        {
            _seed_curves.unset();
        }
        // The rule holds only when the offender count compares equal to 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, _seed_curves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))
                .getLogical();
    }

    // points inside geometric curve sets must be valid bounded wireframe points
    public int rGeometrically_bounded_wireframe_shape_representationWr4(SdaiContext sdaiContext) throws SdaiException {
        // Checks points inside geometric curve sets with FValid_geometrically_bounded_wf_point,
        // following the Wr3 pattern but narrowing each set's elements to those whose type list
        // contains the point name. Points for which the negated function result yields logical 2
        // are offenders, a set containing one is collected, and the result compares the collected
        // count with 0. Despite their names, _points holds the set elements and l_curve each
        // point.
        Value _seed_curves = null,
                _curves = null,
                _points = null,
                _members = null;
        Value l_item = null,
                l_curve_set = null,
                l_curve = null;
        int     index2 = 0,
                index3 = 0;

        _seed_curves = Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_item = _seed_curves.getByIndex(index2);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"), l_item.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    _curves.addMember(sdaiContext, l_item);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_item.unset();
                    _curves.addMember(sdaiContext, l_item);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        _seed_curves = _curves;
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_curve_set = _seed_curves.getByIndex(index2);
                if (geometricSetClass == null)
                {
                    Class cls;
                    try
                    {
                        cls = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    geometricSetClass = cls;
                }

                _points = l_curve_set.groupReference(sdaiContext, geometricSetClass).getAttribute("elements", sdaiContext);
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);
                        // Only elements typed as points reach the validity check; other elements
                        // in the same set are ignored by this rule.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POINT", "AUTOMOTIVE_DESIGN"), l_curve.typeOfV(sdaiContext)).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                _points = _members;
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);
                        FValid_geometrically_bounded_wf_point function_call_Valid_geometrically_bounded_wf_point;
                        {
                            // One new function object per point, as in Wr3.
                            function_call_Valid_geometrically_bounded_wf_point = new FValid_geometrically_bounded_wf_point();
                        }
                        ;
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(function_call_Valid_geometrically_bounded_wf_point.run(
                                sdaiContext, l_curve)).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                // A set is recorded when at least one of its points failed the function.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_members), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical()
                        == 2)
                {
                    _curves.addMember(sdaiContext, l_curve_set);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_curve_set.unset();
                    _curves.addMember(sdaiContext, l_curve_set);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, _curves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))
                .getLogical();
    }

    // mapped items may only map geometrically bounded wireframe shape representations
    public int rGeometrically_bounded_wireframe_shape_representationWr7(SdaiContext sdaiContext) throws SdaiException {
        // Checks that each mapped item maps a representation of this same entity type. Items are
        // narrowed to those whose type list contains the mapped item name; for each,
        // mapping_source and then its mapped_representation are read and that representation's
        // type list is searched for this entity's qualified name. Items whose negated search
        // result yields logical 2 are offenders, and the rule compares their count with 0. Here
        // l_curve_set holds a mapped item despite its name.
        Value _seed_curves = null,
                _curves = null;
        Value l_item = null,
                l_curve_set = null;
        int     index2 = 0;

        _seed_curves = Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_item = _seed_curves.getByIndex(index2);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN"), l_item.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    _curves.addMember(sdaiContext, l_item);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_item.unset();
                    _curves.addMember(sdaiContext, l_item);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        _seed_curves = _curves;
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_curve_set = _seed_curves.getByIndex(index2);

                Value NOToperand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value INoperand1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value INoperand2 = null;
                {
                    Value geometricallyboundedwireframeshaperepresentationName = null;
                    Value tempindex2 = null;

                    // The qualified name is assembled by concatenating a "*." string tagged with
                    // the schema to the bare entity name, instead of the single literal the other
                    // rules use.
                    tempindex2 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN");

                    geometricallyboundedwireframeshaperepresentationName = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "GEOMETRICALLY_BOUNDED_WIREFRAME_SHAPE_REPRESENTATION");
                    INoperand2 = Value.alloc().addOrUnionOrConcatenate(sdaiContext, tempindex2, geometricallyboundedwireframeshaperepresentationName);
                }
                if (mappedItemClass == null)
                {
                    Class cls;
                    try
                    {
                        cls = Class.forName("quarafen.SAutomotive_design.CMapped_item");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    mappedItemClass = cls;
                }
                // Reads through a CMapped_item view: mapping_source, then its
                // mapped_representation, then that representation's type list, and tests
                // membership of the assembled name.
                if (NOToperand.NOT(INoperand1.IN(sdaiContext, INoperand2,
                        l_curve_set.groupReference(sdaiContext, mappedItemClass).getAttribute( "mapping_source",
                                sdaiContext).getAttribute("mapped_representation",
                                sdaiContext).typeOfV(sdaiContext))).getLogical() == 2)
                {
                    _curves.addMember(sdaiContext, l_curve_set);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_curve_set.unset();
                    _curves.addMember(sdaiContext, l_curve_set);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        // The rule holds only when no mapped item was collected.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, _curves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))
                .getLogical();
    }

    // at least one item must be exactly one of geometric_curve_set or mapped_item
    public int rGeometrically_bounded_wireframe_shape_representationWr2(SdaiContext sdaiContext) throws SdaiException {

        // Checks that at least one item matches exactly one of geometric curve set or mapped item.
        // Unlike Wr1 the filter keeps items that pass, so _seed_curves ends with the good items,
        // and the result compares their count with 1 rather than testing equality with 0. Example:
        // items of types axis2 placement 3d and geometric curve set give one passing item, 1 >= 1,
        // so the rule holds; a lone axis2 placement 3d gives 0 and it fails.
        Value _seed_curves = null,
                _curves = null;
        Value l_item = null;
        int     index2 = 0;

        _curves = Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
        _seed_curves = Value.alloc(_curves).create();
        if (_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _curves.getMemberCount(); index2++)
            {
                l_item = _curves.getByIndex(index2);
                Value operand1 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                {
                    Value geometriccurvesetName = null;

                    geometriccurvesetName = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN");
                    operand1.addMember(sdaiContext, geometriccurvesetName);
                }
                {
                    Value mappeditemName = null;

                    mappeditemName = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext,"*.MAPPED_ITEM", "AUTOMOTIVE_DESIGN");
                    operand1.addMember(sdaiContext, mappeditemName);
                }
                // An item is kept when SIZEOF(TYPEOF(item) * names) = 1 yields logical 2; items
                // matching neither name, or both, are left out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, l_item.typeOfV(sdaiContext), operand1)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)).getLogical() == 2)
                {
                    _seed_curves.addMember(sdaiContext, l_item);
                }
                else if (_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_item.unset();
                    _seed_curves.addMember(sdaiContext, l_item);
                }
            }
        }
        else
        {
            _seed_curves.unset();
        }
        // Compares the count of passing items with 1 using gequal, so any count from 1 up
        // satisfies the rule.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_seed_curves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical();
    }

    // conics inside geometric curve sets must be positioned by an axis2_placement_3d
    public int rGeometrically_bounded_wireframe_shape_representationWr5(SdaiContext sdaiContext) throws SdaiException {
        // Checks that conics inside geometric curve sets are positioned by an axis2 placement 3d.
        // It follows the Wr6 pattern: curve sets from items, their elements narrowed to those
        // whose type list contains the conic name, then those whose position fails the type test
        // kept as offenders; a set with any offender is collected and the result compares the
        // collected count with 0.
        Value _seed_curves = null,
                _curves = null,
                _points = null,
                _members = null;
        Value l_item = null,
                l_curve_set = null,
                l_curve = null;
        int     index2 = 0,
                index3 = 0;

        _seed_curves = Value.alloc(CGeometrically_bounded_wireframe_shape_representation.definition).set(sdaiContext, this).getAttribute(CRepresentation.attributeItems(null), sdaiContext);
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_item = _seed_curves.getByIndex(index2);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GEOMETRIC_CURVE_SET", "AUTOMOTIVE_DESIGN"), l_item.typeOfV(sdaiContext)).getLogical() == 2)
                {
                    _curves.addMember(sdaiContext, l_item);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_item.unset();
                    _curves.addMember(sdaiContext, l_item);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        _seed_curves = _curves;
        _curves = Value.alloc(_seed_curves).create();
        if (_seed_curves.getActualJavaType() != 11)
        {
            for (index2 = 1; index2 <= _seed_curves.getMemberCount(); index2++)
            {
                l_curve_set = _seed_curves.getByIndex(index2);
                if (geometricSetClass == null)
                {
                    Class cls;
                    try
                    {
                        cls = Class.forName("quarafen.SAutomotive_design.CGeometric_set");
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    geometricSetClass = cls;
                }

                _points = l_curve_set.groupReference(sdaiContext, geometricSetClass).getAttribute("elements", sdaiContext);
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CONIC", "AUTOMOTIVE_DESIGN"), l_curve.typeOfV(sdaiContext)).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                _points = _members;
                _members = Value.alloc(_points).create();
                if (_points.getActualJavaType() != 11)
                {
                    for (index3 = 1; index3 <= _points.getMemberCount(); index3++)
                    {
                        l_curve = _points.getByIndex(index3);

                        Value NOToperand = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // The required type name is built once per conic from the qualified axis2
                        // placement 3d string.
                        Value INoperand1 = Value.alloc(ExpressTypes.LOGICAL_TYPE),
                                INoperand2 = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.AXIS2_PLACEMENT_3D", "AUTOMOTIVE_DESIGN");
                        // CConic is resolved on first use and cached for later calls and later
                        // rules.
                        if (conicClass == null)
                        {
                            Class cls;
                            try
                            {
                                cls = Class.forName("quarafen.SAutomotive_design.CConic");
                            }
                            catch (ClassNotFoundException e)
                            {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            conicClass = cls;
                        }
                        // Reads position through a CConic view and tests whether its type list
                        // contains the name; a conic is an offender when the negated test yields
                        // logical 2.
                        if (NOToperand.NOT(INoperand1.IN(sdaiContext, INoperand2,
                                l_curve.groupReference(sdaiContext, conicClass).getAttribute(  "position",
                                        sdaiContext).typeOfV(sdaiContext))).getLogical() == 2)
                        {
                            _members.addMember(sdaiContext, l_curve);
                        }
                        else if (_points.getDeclaredType() instanceof EArray_type)
                        {
                            l_curve.unset();
                            _members.addMember(sdaiContext, l_curve);
                        }
                    }
                }
                else
                {
                    _members.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_members), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical()
                        == 2)
                {
                    _curves.addMember(sdaiContext, l_curve_set);
                }
                else if (_seed_curves.getDeclaredType() instanceof EArray_type)
                {
                    l_curve_set.unset();
                    _curves.addMember(sdaiContext, l_curve_set);
                }
            }
        }
        else
        {
            _curves.unset();
        }
        // The rule holds only when no curve set with a conic failing the position test was found.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext,
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, _curves), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))
                .getLogical();
    }
}
