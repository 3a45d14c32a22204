/*
 * Represents an EXPRESS SURFACE_OF_REVOLUTION instance in an SDAI model. It stores its own
 * axis-position reference next to the name and swept curve it inherits from the swept-surface
 * parent. A static initializer binds the class to its entity definition and resolves the explicit
 * axis-position attribute and the derived axis-line attribute, so every accessor relies on class
 * loading having finished. Explicit accessors pass the raw field to inherited instance helpers.
 * Derived values (dimension, axis line) are evaluated as Value expressions in an SdaiContext, and
 * convenience overloads take that context from the owning model's session.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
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

public class CSurface_of_revolution extends CSwept_surface implements ESurface_of_revolution {
    public static final CEntity_definition definition;
    protected static final CExplicit_attribute axisPositionAttribute;
    /**
     * Held as a plain Object because changeReferences compares it by identity and the set/unset
     * helpers return the value to store back.
     */
    protected Object axisPosition; // EAxis1_placement

    protected static final quarafen.dictionary.CDerived_attribute axisLineAttribute;
    /**
     * Cached Class object, filled in once by the static initializer below.
     */
    static Class entityClass;


    /**
     * Returns the static entity definition for this SDAI-Java class.
     * Returned entity definition is for the EXPRESS entity SURFACE_OF_REVOLUTION. The same
     * definition is used by all the instances of this class.
     */
    public EEntity_definition getInstanceType() {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to)
            throws SdaiException {
        // The superclass repoints its own references first; this class then repoints only the axis
        // position, and only when it is the very same object as from.
        super.changeReferences(from, to);
        if (axisPosition == from) {
            axisPosition = to;
        }
    }

    static {
        Class cls;
        // A ClassNotFoundException is rethrown as NoClassDefFoundError, so a failed lookup makes
        // class initialization itself fail.
        if ( (cls=entityClass) == null) {
            try {
                entityClass = cls = Class.forName("quarafen.SAutomotive_design.CSurface_of_revolution");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        definition = initEntityDefinition(cls,SAutomotive_design.ss);
        // The integer arguments pick which explicit and derived attribute of the definition each
        // static field is bound to; changing them binds a different attribute.
        axisPositionAttribute = (CExplicit_attribute) CEntity.initExplicitAttribute(definition,2);
        axisLineAttribute = (CDerived_attribute) CEntity.initDerivedAttribute(definition,1);
    }

    public boolean testDim(EGeometric_representation_item type) throws SdaiException {
        // Throws unconditionally, with code 500, instead of reporting whether the dimension is
        // set.
        throw new SdaiException(500);
    }

    public Value getDim(EGeometric_representation_item type, SdaiContext sdaiContext)
            throws SdaiException {
        FDimension_of function = new FDimension_of();
        // Wraps this instance as a Value of its own entity type and passes it as the only argument
        // to FDimension_of; the type parameter is not used.
        Value arg0 = Value.alloc(definition).set(sdaiContext, this);
        return function.run(sdaiContext, arg0);
    }

    public int getDim(EGeometric_representation_item type) throws SdaiException {
        // Convenience overload: the context comes from the session of the repository that holds
        // this instance's model, so the instance must belong to a model.
        return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
    }
    public static EAttribute attributeDim(EGeometric_representation_item type)
            throws SdaiException {
        return dimAttribute;
    }

    public static int usedinSwept_curve(ESwept_surface type, ECurve curve, ASdaiModel domain, AEntity result)
            throws SdaiException {
        // Asks the curve for instances of this entity definition that reference it through the
        // swept-curve attribute within domain, and collects them into result.
        return ((CEntity) curve).makeUsedin(definition, sweptCurveAttribute, domain, result);
    }
    public static int usedinAxis_position(ESurface_of_revolution type, EAxis1_placement axis1_placement, ASdaiModel domain, AEntity result)
            throws SdaiException {
        return ((CEntity) axis1_placement).makeUsedin(definition, axisPositionAttribute, domain, result);
    }

    public boolean testAxis_position(ESurface_of_revolution type) throws SdaiException {
        return test_instance(axisPosition);
    }

    public EAxis1_placement getAxis_position(ESurface_of_revolution type)
            throws SdaiException {
        return (EAxis1_placement) get_instance(axisPosition);
    }

    public void setAxis_position(ESurface_of_revolution type, EAxis1_placement value)
            throws SdaiException {
        // The old value is passed in so the helper can work from the previous reference while
        // producing the new stored value.
        axisPosition = set_instance(axisPosition, value);
    }

    public void unsetAxis_position(ESurface_of_revolution type)
            throws SdaiException {
        axisPosition = unset_instance(axisPosition);
    }
    public static EAttribute attributeAxis_position(ESurface_of_revolution type)
            throws SdaiException {
        return axisPositionAttribute;
    }

    public boolean testAxis_line(ESurface_of_revolution type) throws SdaiException {
        throw new SdaiException(500);
    }

    public Value getAxis_line(ESurface_of_revolution type, SdaiContext sdaiContext)
            throws SdaiException {
        // Builds a complex LINE value from the parts representation_item (empty name),
        // geometric_representation_item, curve and line. The line's point is the axis position's
        // location. Its direction is a vector made in the same way, using the axis's z direction
        // and a magnitude of 1.0. For an axis whose z is (0,0,1), the result is a line through the
        // axis location along (0,0,1) with unit magnitude. The axis position is read twice, once
        // for each use.
        return Value.alloc(CLine.definition).set(sdaiContext,
                        new Value(CRepresentation_item.definition).addParameter(
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "")).addComplex(
                                new Value(CGeometric_representation_item.definition)).addComplex(
                new Value(CCurve.definition)).addComplex(
                new Value(CLine.definition).addParameter(
                Value.alloc(CAxis1_placement.definition).set(sdaiContext, get(axisPositionAttribute)).getAttribute(
                CPlacement.attributeLocation(null), sdaiContext)).addParameter(
                new Value(CRepresentation_item.definition).addParameter(
                Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "")).addComplex(
                                new Value(CGeometric_representation_item.definition)).addComplex(
                new Value(CVector.definition).addParameter(
                Value.alloc(CAxis1_placement.definition).set(sdaiContext, get(axisPositionAttribute)).getAttribute(
                CAxis1_placement.attributeZ(null), sdaiContext)).addParameter(
                Value.alloc(ExpressTypes.REAL_TYPE).set(sdaiContext, 1.0))))));
    }

    public ELine getAxis_line(ESurface_of_revolution type) throws SdaiException {
        // Resolves the context as in getDim and casts the evaluated value's instance to ELine.
        return (ELine) getAxis_line(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
    }
    public static EAttribute attributeAxis_line(ESurface_of_revolution type)
            throws SdaiException {
        return axisLineAttribute;
    }

    protected void setAll(ComplexEntityValue entityValue)
            throws SdaiException {
        // A null value clears every stored attribute; the references are released through
        // unset_instance rather than just nulled.
        if (entityValue == null) {
            name = null;
            axisPosition = unset_instance(axisPosition);
            sweptCurve = unset_instance(sweptCurve);
        } else {
            // Fixed slot positions: name from slot 1, axis position from slot 3, swept curve from
            // slot 4; getAll must use the same positions.
            name = entityValue.entityValues[1].getString(0);
            axisPosition = entityValue.entityValues[3].getInstance(0, this, axisPositionAttribute);
            sweptCurve = entityValue.entityValues[4].getInstance(0, this, sweptCurveAttribute);
        }
    }

    protected void getAll(ComplexEntityValue entityValue)
            throws SdaiException {
        // Mirrors setAll slot for slot, so a getAll followed by setAll round-trips the three
        // fields.
        entityValue.entityValues[1].setString(0, name);
        entityValue.entityValues[3].setInstance(0, axisPosition);
        entityValue.entityValues[4].setInstance(0, sweptCurve);
    }
}
