/*
 * Models a solid produced by revolving a face about an axis. It keeps an Axis1 placement reference
 * and a real angle, and computes the axis line and the dimension on request. Each derived value
 * has a form taking an SdaiContext and a short form that obtains the context from the owning
 * model's repository session, so those short forms need the instance to sit in a model. setAll and
 * getAll place the name in entityValues[1], axis and angle in entityValues[2] and the swept face
 * in entityValues[4], leaving slots 0 and 3 alone.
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

public class CRevolved_face_solid extends CSwept_face_solid implements ERevolved_face_solid {
    public static final CEntity_definition definition;

    protected static final CExplicit_attribute axisAttribute;
    protected Object axis;

    protected static final CExplicit_attribute angleAttribute;
    protected double angle;

    /**
     * No field backs this derived attribute; getAxis_line computes it afresh each time.
     */
    protected static final CDerived_attribute axisLineAttribute;

    static {
        Class classType;
        if ((classType = CRevolved_face_solid.classCache) == null) {
            try {
                CRevolved_face_solid.classCache = (classType = Class.forName("quarafen.SAutomotive_design.CRevolved_face_solid"));
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        definition = CEntity.initEntityDefinition(classType, SAutomotive_design.ss);

        // Explicit positions 2 and 3 hold axis and angle, and derived position 1 holds the axis
        // line.
        axisAttribute = initExplicitAttribute(definition, 2);
        angleAttribute = initExplicitAttribute(definition, 3);

        axisLineAttribute = initDerivedAttribute(definition, 1);
    }

    public EEntity_definition getInstanceType()  {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        super.changeReferences(from, to);
        // Compares by identity, so only the very instance being replaced is redirected, matching
        // the references the parent updates.
        if (axis == from)
            axis = to;
    }

    public boolean testDim(EGeometric_representation_item geometric_representation_item) throws SdaiException {
        // The dimension cannot be tested; the call throws SdaiException with code 500.
        throw new SdaiException(500);
    }

    public Value getDim(
            EGeometric_representation_item geometric_representation_item,
            SdaiContext context)
            throws SdaiException {
        // Hands a Value wrapping this instance, typed by this definition, to FDimension_of and
        // returns its result as is.
        return new FDimension_of().run(context,
                Value.alloc(definition).set(context, this));
    }

    public int getDim(EGeometric_representation_item geometric_representation_item) throws SdaiException {
        // The type argument is passed as null and not read; getInteger converts the evaluated
        // Value into the int result.
        return getDim(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
    }

    public static EAttribute attributeDim(EGeometric_representation_item geometric_representation_item) throws SdaiException {
        // dimAttribute is inherited; no field for it is declared in this class.
        return dimAttribute;
    }

    public static int usedinSwept_face(ESwept_face_solid type, EFace_surface source, ASdaiModel ofModel, AEntity fromEntity) throws SdaiException {
        // Delegates to source's makeUsedin with this definition and the inherited swept-face
        // attribute, passing ofModel and fromEntity through.
        return ((CEntity) source).makeUsedin(definition, CSwept_face_solid.sweptFaceAttribute, ofModel, fromEntity);
    }

    public static int usedinAxis(ERevolved_face_solid type, EAxis1_placement source, ASdaiModel ofModel, AEntity fromEntity) throws SdaiException {
        return ((CEntity) source).makeUsedin(definition, axisAttribute, ofModel, fromEntity);
    }

    public boolean testAxis(ERevolved_face_solid type) throws SdaiException {
        return test_instance(axis);
    }

    public EAxis1_placement getAxis(ERevolved_face_solid type) throws SdaiException {
        return (EAxis1_placement) get_instance(axis);
    }

    public void setAxis(ERevolved_face_solid type, EAxis1_placement value) throws SdaiException {
        // The previous axis reference is handed to set_instance together with the new value.
        axis = set_instance(axis, value);
    }

    public void unsetAxis(ERevolved_face_solid type) throws SdaiException {
        axis = unset_instance(axis);
    }

    public static EAttribute attributeAxis(ERevolved_face_solid type) throws SdaiException {
        return axisAttribute;
    }


    public boolean testAngle(ERevolved_face_solid type) throws SdaiException {
        return test_double(angle);
    }

    public double getAngle(ERevolved_face_solid type) throws SdaiException {
        return get_double(angle);
    }

    public void setAngle(ERevolved_face_solid type, double value) throws SdaiException {
        // Goes through set_double, whereas setAll writes NaN straight into the field when
        // clearing.
        angle = set_double(value);
    }

    public void unsetAngle(ERevolved_face_solid type) throws SdaiException {
        angle = unset_double();
    }

    public static EAttribute attributeAngle(ERevolved_face_solid type) throws SdaiException {
        return angleAttribute;
    }

    public boolean testAxis_line(ERevolved_face_solid type) throws SdaiException {
        // The derived axis line is likewise not testable and throws code 500.
        throw new SdaiException(500);
    }

    public Value getAxis_line(
            ERevolved_face_solid type,
            SdaiContext context)
            throws SdaiException {
        // Assembles a line complex named by the empty string. Its location comes from the axis
        // placement's location attribute, and its direction is a vector complex built from the
        // placement's z attribute and the real 1.0. The axis attribute is fetched once for each of
        // those two parameters, and the representation item, geometric item and curve parts are
        // added without parameters of their own apart from the name.
        return Value.alloc(CLine.definition).set(context,
                new Value(CRepresentation_item.definition)
                        .addParameter(
                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                        context, ""))
                        .addComplex(
                                new Value(CGeometric_representation_item.definition))
                        .addComplex(
                                new Value(CCurve.definition))
                        .addComplex(
                                new Value(CLine.definition)
                                        .addParameter(
                                                Value.alloc(CAxis1_placement.definition)
                                                        .set(context,
                                                                get(axisAttribute)).
                                                        getAttribute(
                                                                CPlacement.attributeLocation(null),
                                                                context))
                                        .addParameter(
                                                new Value(CRepresentation_item.definition)
                                                        .addParameter(
                                                                Value.alloc(ExpressTypes.STRING_TYPE).set(
                                                                        context, ""))
                                                        .addComplex(
                                                                new Value(CGeometric_representation_item.definition))
                                                        .addComplex(
                                                                new Value(CVector.definition)
                                                                        .addParameter(
                                                                                Value.alloc(CAxis1_placement.definition)
                                                                                        .set(context,
                                                                                                get(axisAttribute)).
                                                                                        getAttribute(
                                                                                                CAxis1_placement.attributeZ(null),
                                                                                                context))
                                                                        .addParameter(
                                                                                Value.alloc(ExpressTypes.REAL_TYPE).set(
                                                                                        context, 1.0))))));
    }

    public ELine getAxis_line(ERevolved_face_solid type) throws SdaiException {
        // The entity is extracted from the built Value with getInstance and cast to ELine.
        return (ELine) getAxis_line(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
    }

    public static EAttribute attributeAxis_line(ERevolved_face_solid type) throws SdaiException {
        return axisLineAttribute;
    }

    protected void setAll(ComplexEntityValue complexValues) throws SdaiException {
        if (complexValues == null) {
            // On clear, the name becomes null, both references are unset and the angle is set to
            // NaN.
            name = null;

            axis = unset_instance(axis);

            angle = Double.NaN;

            sweptFace = unset_instance(sweptFace);
        } else {
            name = complexValues.entityValues[1].getString(0);

            // Axis and angle occupy positions 0 and 1 of the third entity value, and the swept
            // face is in the fifth.
            axis = complexValues.entityValues[2].getInstance(0, this, axisAttribute);
            angle = complexValues.entityValues[2].getDouble(1);

            sweptFace = complexValues.entityValues[4].getInstance(0, this, CSwept_face_solid.sweptFaceAttribute);
        }
    }

    /**
     * Writes to exactly the slots setAll reads, so values survive a round trip unchanged.
     */
    protected void getAll(ComplexEntityValue complexValues) throws SdaiException {
        complexValues.entityValues[1].setString(0, name);

        complexValues.entityValues[2].setInstance(0, axis);
        complexValues.entityValues[2].setDouble(1, angle);

        complexValues.entityValues[4].setInstance(0, sweptFace);
    }

    /**
     * Has no initializer, so the Class cached by the static block is left as stored.
     */
    static Class classCache;
}
