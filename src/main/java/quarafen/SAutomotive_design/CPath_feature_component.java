/*
 * Implements one entity type of the AUTOMOTIVE_DESIGN schema on top of the shape-aspect base
 * class. A static initializer binds the class to its dictionary definition, and setAll and getAll
 * move the four stored attribute values between the instance and a ComplexEntityValue. The id
 * attribute is not stored: it is derived by running a function each time it is read. The thirteen
 * rPath_feature_componentWr methods each evaluate one where-rule and return its logical code as an
 * int. Most of them fetch the instance's property-definition representations through
 * FGet_shape_aspect_property_definition_representations, filter them in nested query loops, and
 * require exactly one survivor, often only when the description attribute has a particular value.
 * Each rule builds its own aggregates from scratch.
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
 * The attribute fields a0 to a3 are not declared here and come from the class hierarchy. What is
 * specific to this entity is the derived id, the usedin helper for of_shape and the where-rule
 * methods.
 */
public class CPath_feature_component extends CShape_aspect
        implements EPath_feature_component {
    /**
     * Dictionary entry for this entity, set once by the static initializer. It types every Value
     * that wraps this instance, is returned by getInstanceType, and identifies the entity in
     * makeUsedin.
     */
    public static final CEntity_definition definition;
    /**
     * Caches the Class object that is handed to initEntityDefinition. It is package-visible and
     * not final, and is filled in when the initializer finds it empty.
     */
    static Class definitionClass;
    static {
        Class _class;
        // The class is resolved by its fully qualified name only while nothing is cached;
        // otherwise the cached Class object is reused.
        if (definitionClass == null) {
            try {
                _class = Class.forName("quarafen.SAutomotive_design.CPath_feature_component");
            } catch (ClassNotFoundException e) {
                // The checked lookup failure is rethrown as an Error, so it can leave a static
                // initializer without a throws clause. Once initialization fails, later uses of
                // the class also fail with NoClassDefFoundError.
                throw new NoClassDefFoundError(e.getMessage());
            }
            definitionClass = _class;
        } else {
            _class = definitionClass;
        }
        // The static final definition must be assigned here, before any instance method or static
        // helper can read it. The schema object SAutomotive_design.ss supplies the context for
        // building it.
        definition = initEntityDefinition(_class,SAutomotive_design.ss);
    }

    /**
     * Every instance reports the same shared definition, whatever its attribute values.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * Adds nothing of its own: both arguments go straight to the shape-aspect implementation, so
     * reference rewiring behaves exactly as it does for the superclass.
     */
    protected void changeReferences(InverseEntity owning_entity, InverseEntity original)
            throws SdaiException {
        super.changeReferences(owning_entity, original);
    }

    /**
     * Finds the instances of this entity that point at the given product definition shape through
     * the attribute described by a2$. It does this by calling makeUsedin on the target with this
     * entity's definition, the domain models and the result aggregate, and returns whatever
     * makeUsedin returns. The type argument is not read. The cast requires the target to be a
     * CEntity, or a ClassCastException is thrown.
     */
    public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape instance, ASdaiModel domain, AEntity result) throws SdaiException {  return ((CEntity)instance).makeUsedin(definition,a2$,domain,result); }

    /**
     * Always throws SdaiException with code 500, whatever the instance holds, so id cannot be
     * tested for being set. Its value is only available through getId.
     */
    public boolean testId(EShape_aspect type) throws SdaiException {
        throw new SdaiException(500);
    }

    /**
     * Computes id on demand. This instance is wrapped in a Value typed by definition and run
     * through FGet_id_value with the given context, and the function's result is returned as is.
     * Nothing is cached, so every call runs the function again. The type argument is not read.
     */
    public Value getId(EShape_aspect type, SdaiContext _cntxt_) throws SdaiException {
        return (new FGet_id_value()).run(_cntxt_,Value.alloc(definition).set(_cntxt_,this));
    }

    /**
     * Convenience form that reaches the SdaiContext through the instance's model, repository and
     * session. The instance must therefore belong to a model inside an open session. The derived
     * Value is converted with getString.
     */
    public String getId(EShape_aspect type) throws SdaiException {
        return getId(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    /**
     * Returns the descriptor d0$ for id; the type argument is only there to choose this overload.
     */
    public static EAttribute attributeId(EShape_aspect type) throws SdaiException {
        return d0$;
    }

    /**
     * Loads the four stored attributes from entry 1 of entityValues, positions 0 to 3 in order.
     * This layout must stay in step with getAll: positions 0 and 1 hold strings, 2 an entity
     * reference and 3 a logical.
     */
    protected void setAll(ComplexEntityValue _from_) throws SdaiException {
        // A null source resets the instance instead of failing. Both strings become null, the
        // reference goes through unset_instance, and the logical becomes 0. The method then
        // returns before any array access.
        if(_from_ == null)
        {
            a0 = null;
            a1 = null;
            // The old reference is passed to unset_instance, and whatever that helper returns
            // becomes the new a2.
            a2 = unset_instance(a2);
            a3 = 0;
            return;
        }
        a0 = _from_.entityValues[1].getString(0);
        a1 = _from_.entityValues[1].getString(1);
        // Position 2 is read as an entity reference. The owner and the descriptor a2$ are passed
        // along with the position.
        a2 = _from_.entityValues[1].getInstance(2,this,a2$);
        // The logical is kept as an int code, the same kind of value the null branch sets to 0.
        a3 = _from_.entityValues[1].getLogical(3);
    }

    /**
     * Writes the four fields into entry 1 of the target, using the positions and value kinds that
     * setAll reads.
     */
    protected void getAll(ComplexEntityValue _to_) throws SdaiException {
        _to_.entityValues[1].setString(0,a0);
        _to_.entityValues[1].setString(1,a1);
        _to_.entityValues[1].setInstance(2,a2);
        _to_.entityValues[1].setLogical(3,a3);
    }

    /**
     * Where-rule for description 'complex'. Exactly one representation may be a path shape
     * representation named 'sweep path', and exactly one representation may pass that test and
     * also hold exactly one 'path curve' item of type CURVE. Both queries run before the
     * description is compared, so the representation function runs twice even when the rule holds
     * trivially.
     */
    public int rPath_feature_componentWr12(SdaiContext __cntxt__) throws SdaiException {
        // First fetch of the representations, used only for the sweep-path count. The same
        // function is run again below for the second query, so the two queries never share an
        // aggregate.
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        // The result aggregate is allocated after the type of used1. This is why the array check
        // below depends on the source's declared type.
        Value sweepPathList = Value.alloc(used1).create();
        // When used1 reports actual Java type code 11, the loop is skipped and the result is left
        // unset rather than empty.
        if(used1.getActualJavaType() != 11)
        {
            // Members are indexed from 1 up to getMemberCount, inclusive.
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                // A representation is kept only when the combined condition yields logical code 2.
                // Its used_representation must list, among its types, the name built from
                // AUTOMOTIVE_DESIGN and PATH_SHAPE_REPRESENTATION, and its name must equal 'sweep
                // path'.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"PATH_SHAPE_REPRESENTATION")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,representation.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"sweep path"))).getLogical() == 2)
                    sweepPathList.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    // For an array source, a rejected member is unset and still appended, so the
                    // result keeps one entry per source position. For any other aggregate kind,
                    // rejected members are simply dropped.
                    representation.unset();
                    sweepPathList.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            sweepPathList.unset();
        }
        // Fresh fetch for the second query, which looks inside each representation's items.
        Value used2 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used2).create();
        if(used2.getActualJavaType() != 11)
        {
            for(int i2 = 1; i2 <= used2.getMemberCount(); i2++)
            {
                Value representation = used2.getByIndex(i2);
                // The items of each representation's used_representation are filtered again for
                // every representation, so curveRepresentation only counts that representation's
                // own items.
                Value items1 = representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__);
                Value curveRepresentation = Value.alloc(items1).create();
                if(items1.getActualJavaType() != 11)
                {
                    for(int i3 = 1; i3 <= items1.getMemberCount(); i3++)
                    {
                        Value item = items1.getByIndex(i3);
                        // An item matches when its name is 'path curve' and the CURVE name,
                        // qualified by AUTOMOTIVE_DESIGN, is among its types.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,item.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"path curve")),Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"CURVE")),item.typeOfV(__cntxt__))).getLogical() == 2)
                            curveRepresentation.addMember(__cntxt__,item);
                        else
                        if(items1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            item.unset();
                            curveRepresentation.addMember(__cntxt__,item);
                        }
                    }

                } else
                {
                    // An items aggregate with type code 11 leaves curveRepresentation unset, and
                    // it is then measured with sizeOf in the test below.
                    curveRepresentation.unset();
                }
                // A representation joins spSet only if it passes the same sweep-path test as the
                // first query and exactly one of its items matched. For example, a sweep-path
                // representation with two path curves gives a size of 2 and is rejected.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"PATH_SHAPE_REPRESENTATION")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,representation.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"sweep path"))),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(curveRepresentation),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used2.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Holds when description is not 'complex', or when both counts are exactly 1. Example:
        // description 'complex' with one sweep-path representation holding one path curve gives
        // sizes 1 and 1, so the rule holds. Adding a second sweep-path representation makes the
        // first count 2, and the rule fails.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"complex")),Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sweepPathList),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))))).getLogical();
    }

    /**
     * Where-rule for description 'partial circular'. Exactly one representation may be a shape
     * representation with parameters that holds exactly one 'radius' item which is both a measure
     * representation item and a length measure with unit.
     */
    public int rPath_feature_componentWr6(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                // The pair of required type names is rebuilt for every representation. It is only
                // read, by the intersection in the item test.
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"LENGTH_MEASURE_WITH_UNIT")));
                Value items1 = representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__);
                Value radiusRepresentation = Value.alloc(items1).create();
                if(items1.getActualJavaType() != 11)
                {
                    for(int i2 = 1; i2 <= items1.getMemberCount(); i2++)
                    {
                        Value itemToCheck = items1.getByIndex(i2);
                        // Intersecting the required names with the item's types and demanding a
                        // size of 2 means the item must carry both types. An item named 'radius'
                        // that is only a measure representation item gives an intersection of size
                        // 1 and is skipped.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,itemToCheck.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"radius")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__cntxt__,measureTypes,itemToCheck.typeOfV(__cntxt__))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,2))).getLogical() == 2)
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        else
                        if(items1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            itemToCheck.unset();
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        }
                    }

                } else
                {
                    radiusRepresentation.unset();
                }
                // The representation counts only when its used_representation is typed
                // SHAPE_REPRESENTATION_WITH_PARAMETERS and exactly one radius item was collected
                // from it.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusRepresentation),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Holds for any description other than 'partial circular'; otherwise spSet must have
        // exactly one member. Example: with description 'linear' the inequality holds, so the
        // representations do not matter.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"partial circular")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

    /**
     * Where-rule limiting description to four literal values. These are exactly the values the
     * other rules branch on: partial circular, complete circular, linear and complex.
     */
    public int rPath_feature_componentWr2(SdaiContext __cntxt__) throws SdaiException {
        Value values = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        values.addMember(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"partial circular"));
        values.addMember(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"complete circular"));
        values.addMember(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"linear"));
        values.addMember(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"complex"));
        // The description is read through the shape-aspect attribute descriptor and tested with IN
        // against the aggregate built on this call.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),values)).getLogical();
    }

    /**
     * Where-rule applied whatever the description: exactly one representation may be a shape
     * representation with parameters holding exactly one PLACEMENT item named 'orientation'.
     */
    public int rPath_feature_componentWr4(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                Value items1 = representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__);
                Value orientationRepresentation = Value.alloc(items1).create();
                if(items1.getActualJavaType() != 11)
                {
                    for(int i2 = 1; i2 <= items1.getMemberCount(); i2++)
                    {
                        Value itemToCheck = items1.getByIndex(i2);
                        // The type check comes first and the name check second; both must hold for
                        // the item to be collected.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"PLACEMENT")),itemToCheck.typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,itemToCheck.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"orientation"))).getLogical() == 2)
                            orientationRepresentation.addMember(__cntxt__,itemToCheck);
                        else
                        if(items1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            itemToCheck.unset();
                            orientationRepresentation.addMember(__cntxt__,itemToCheck);
                        }
                    }

                } else
                {
                    orientationRepresentation.unset();
                }
                // The representation counts only if it is typed
                // SHAPE_REPRESENTATION_WITH_PARAMETERS and exactly one orientation item was found
                // in it.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(orientationRepresentation),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Unlike the rules that depend on description, this count is taken with sizeOfExt and
        // compared with 1 unconditionally. Having no matching representation, or two of them, both
        // break the rule.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__cntxt__,spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical();
    }

    /**
     * Where-rule for description 'complete circular'. It uses the same radius query as the
     * partial-circular rule: one parameterised representation with exactly one 'radius' item that
     * carries both measure types.
     */
    public int rPath_feature_componentWr9(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"LENGTH_MEASURE_WITH_UNIT")));
                Value items1 = representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__);
                Value radiusRepresentation = Value.alloc(items1).create();
                if(items1.getActualJavaType() != 11)
                {
                    for(int i2 = 1; i2 <= items1.getMemberCount(); i2++)
                    {
                        Value itemToCheck = items1.getByIndex(i2);
                        // The item's name must be 'radius', and its types must intersect the
                        // required pair in 2 elements.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,itemToCheck.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"radius")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__cntxt__,measureTypes,itemToCheck.typeOfV(__cntxt__))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,2))).getLogical() == 2)
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        else
                        if(items1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            itemToCheck.unset();
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        }
                    }

                } else
                {
                    radiusRepresentation.unset();
                }
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusRepresentation),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Only the literal compared against description differs from the partial-circular radius
        // rule. Any other description makes the rule hold.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"complete circular")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

    /**
     * Where-rule for description 'partial circular' on the sweep angle. Exactly one parameterised
     * representation may hold exactly one 'sweep angle' item that is both a measure representation
     * item and a plane angle measure with unit.
     */
    public int rPath_feature_componentWr7(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"MEASURE_REPRESENTATION_ITEM")));
                // The second required type here is PLANE_ANGLE_MEASURE_WITH_UNIT, not the length
                // type used by the radius and distance rules.
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"PLANE_ANGLE_MEASURE_WITH_UNIT")));
                Value items1 = representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__);
                Value radiusRepresentation = Value.alloc(items1).create();
                if(items1.getActualJavaType() != 11)
                {
                    for(int i2 = 1; i2 <= items1.getMemberCount(); i2++)
                    {
                        Value itemToCheck = items1.getByIndex(i2);
                        // radiusRepresentation collects the 'sweep angle' items in this rule, and
                        // the size-2 intersection again demands both types.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,itemToCheck.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"sweep angle")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__cntxt__,measureTypes,itemToCheck.typeOfV(__cntxt__))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,2))).getLogical() == 2)
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        else
                        if(items1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            itemToCheck.unset();
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        }
                    }

                } else
                {
                    radiusRepresentation.unset();
                }
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusRepresentation),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Holds when description is not 'partial circular', or when exactly one representation
        // qualified.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"partial circular")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

    /**
     * Where-rule on the owning shape. It follows of_shape and then that shape's definition
     * attribute, and requires the FEATURE_COMPONENT_DEFINITION name, qualified by
     * AUTOMOTIVE_DESIGN, among that value's types. No representation query is involved.
     */
    public int rPath_feature_componentWr1(SdaiContext __cntxt__) throws SdaiException {
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"FEATURE_COMPONENT_DEFINITION")),Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeOf_shape(null),__cntxt__).getAttribute(CProperty_definition.attributeDefinition(null),__cntxt__).typeOfV(__cntxt__))).getLogical();
    }

    /**
     * Where-rule for description 'partial circular': exactly one parameterised representation may
     * have exactly 3 items. Example: together with the orientation, radius and sweep-angle rules,
     * one representation holding those three items satisfies all of them.
     */
    public int rPath_feature_componentWr5(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                // The item count is taken directly on the used_representation's items, without any
                // filtering by name or type.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,3))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Holds for any other description, or when exactly one representation had three items.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"partial circular")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

    /**
     * Where-rule for description 'complete circular': exactly one parameterised representation may
     * have exactly 2 items. With the orientation and radius rules, those two are the orientation
     * placement and the radius.
     */
    public int rPath_feature_componentWr8(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                // A representation qualifies on type plus an item count of exactly 2.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,2))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"complete circular")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

    /**
     * Where-rule for description 'linear': exactly one parameterised representation may have
     * exactly 2 items. Combined with the orientation and distance rules, these are the orientation
     * placement and the distance measure.
     */
    public int rPath_feature_componentWr10(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,2))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Holds for any description other than 'linear', or when exactly one representation had
        // two items.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"linear")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

    /**
     * Where-rule for description 'linear'. Exactly one parameterised representation may hold
     * exactly one 'distance' item that is both a measure representation item and a length measure
     * with unit.
     */
    public int rPath_feature_componentWr11(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                Value measureTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"MEASURE_REPRESENTATION_ITEM")));
                measureTypes.addMember(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"LENGTH_MEASURE_WITH_UNIT")));
                Value items1 = representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__);
                Value radiusRepresentation = Value.alloc(items1).create();
                if(items1.getActualJavaType() != 11)
                {
                    for(int i2 = 1; i2 <= items1.getMemberCount(); i2++)
                    {
                        Value itemToCheck = items1.getByIndex(i2);
                        // An item named 'distance' that carries only one of the two measure types
                        // gives an intersection of size 1 and is not collected.
                        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,itemToCheck.getAttribute("name",__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"distance")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__cntxt__,measureTypes,itemToCheck.typeOfV(__cntxt__))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,2))).getLogical() == 2)
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        else
                        if(items1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                        {
                            itemToCheck.unset();
                            radiusRepresentation.addMember(__cntxt__,itemToCheck);
                        }
                    }

                } else
                {
                    radiusRepresentation.unset();
                }
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(radiusRepresentation),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Holds when description is not 'linear', or when exactly one representation carried a
        // single distance item.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"linear")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

    /**
     * Where-rule applied whatever the description: exactly one representation may be a shape
     * representation with parameters, with no condition on its items. Because the other rules
     * count the same kind of representation, this one makes them all refer to that single
     * representation.
     */
    public int rPath_feature_componentWr3(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                // The condition here is the type test alone, so no AND is built.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Like the orientation rule, it counts with sizeOfExt and compares with 1 for every
        // description.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(__cntxt__,spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical();
    }

    /**
     * Where-rule for description 'complex': exactly one parameterised representation may have
     * exactly 1 item. With the orientation rule, that item is the orientation placement.
     */
    public int rPath_feature_componentWr13(SdaiContext __cntxt__) throws SdaiException {
        Value used1 = (new FGet_shape_aspect_property_definition_representations()).run(__cntxt__,Value.alloc(definition).set(__cntxt__,this));
        Value spSet = Value.alloc(used1).create();
        if(used1.getActualJavaType() != 11)
        {
            for(int i1 = 1; i1 <= used1.getMemberCount(); i1++)
            {
                Value representation = used1.getByIndex(i1);
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__cntxt__,Value.alloc().addOrUnionOrConcatenate(__cntxt__,Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"*.","AUTOMOTIVE_DESIGN"),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),representation.getAttribute("used_representation",__cntxt__).typeOfV(__cntxt__)),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",__cntxt__).getAttribute("items",__cntxt__)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1))).getLogical() == 2)
                    spSet.addMember(__cntxt__,representation);
                else
                if(used1.getDeclaredType() instanceof quarafen.dictionary.EArray_type)
                {
                    representation.unset();
                    spSet.addMember(__cntxt__,representation);
                }
            }

        } else
        {
            spSet.unset();
        }
        // Holds when description is not 'complex', or when exactly one representation had a single
        // item.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__cntxt__,Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__cntxt__,Value.alloc(definition).set(__cntxt__,this).getAttribute(CShape_aspect.attributeDescription(null),__cntxt__),Value.alloc(ExpressTypes.STRING_TYPE).set(__cntxt__,"complex")),Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__cntxt__,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(spSet),Value.alloc(ExpressTypes.INTEGER_TYPE).set(__cntxt__,1)))).getLogical();
    }

}
