/*
 * Models a solid swept by revolving an area about an axis: it stores an Axis1 placement reference
 * and a real angle, and derives the axis line and the dimension on demand. Each derived value has
 * a context-taking method that builds an express Value, plus a plain overload that fetches the
 * context through model, repository and session, so the instance must belong to a model for those
 * calls. setAll and getAll keep the name in entityValues[1], axis and angle in entityValues[2] and
 * the swept area in entityValues[4]; slots 0 and 3 are not touched.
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

public class CRevolved_area_solid extends CSwept_area_solid implements ERevolved_area_solid {
    public static final CEntity_definition definition;

    protected static final CExplicit_attribute axisAttribute;
    protected Object axis;

    protected static final CExplicit_attribute angleAttribute;
    protected double angle;

    /**
     * Derived attribute with no backing field; getAxis_line rebuilds its value on every call.
     */
    protected static final CDerived_attribute axisLineAttribute;

    static {
        Class classType;
        if ((classType = CRevolved_area_solid.classCache) == null) {
            try {
                CRevolved_area_solid.classCache = (classType = Class.forName("quarafen.SAutomotive_design.CRevolved_area_solid"));
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        definition = CEntity.initEntityDefinition(classType, SAutomotive_design.ss);

        // Axis and angle are bound at explicit positions 2 and 3, and the derived axis line at
        // derived position 1.
        axisAttribute = initExplicitAttribute(definition, 2);
        angleAttribute = initExplicitAttribute(definition, 3);

        axisLineAttribute = initDerivedAttribute(definition, 1);
    }

    public EEntity_definition getInstanceType()  {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        super.changeReferences(from, to);
        // Identity test: the axis is swapped only when it is the exact instance being replaced,
        // keeping it in step with the references the parent redirects.
        if (axis == from)
            axis = to;
    }

    public boolean testDim(EGeometric_representation_item geometric_representation_item) throws SdaiException {
        // Derived values are not testable here; the call throws SdaiException with code 500
        // instead of answering.
        throw new SdaiException(500);
    }

    public Value getDim(
            EGeometric_representation_item geometric_representation_item,
            SdaiContext context)
            throws SdaiException {
        // Wraps this instance in a Value of this entity type and hands it to FDimension_of, whose
        // result is returned unchanged.
        return new FDimension_of().run(context,
                Value.alloc(definition).set(context, this));
    }

    public int getDim(EGeometric_representation_item geometric_representation_item) throws SdaiException {
        // The null is the type argument, which is not read; the session's context drives the
        // evaluation and getInteger unwraps the result.
        return getDim(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
    }

    public static EAttribute attributeDim(EGeometric_representation_item geometric_representation_item) throws SdaiException {
        // dimAttribute comes from the parent hierarchy; this class declares no field of its own
        // for it.
        return dimAttribute;
    }

    public static int usedinSwept_area(ESwept_area_solid type, ECurve_bounded_surface source, ASdaiModel ofModel, AEntity fromEntity) throws SdaiException {
        // Delegates to source's makeUsedin with this definition and the inherited swept-area
        // attribute.
        return ((CEntity) source).makeUsedin(definition, CSwept_area_solid.sweptAreaAttribute, ofModel, fromEntity);
    }

    public static int usedinAxis(ERevolved_area_solid type, EAxis1_placement source, ASdaiModel ofModel, AEntity fromEntity) throws SdaiException {
        return ((CEntity) source).makeUsedin(definition, axisAttribute, ofModel, fromEntity);
    }

    public boolean testAxis(ERevolved_area_solid type) throws SdaiException {
        return test_instance(axis);
    }

    public EAxis1_placement getAxis(ERevolved_area_solid type) throws SdaiException {
        return (EAxis1_placement) get_instance(axis);
    }

    public void setAxis(ERevolved_area_solid type, EAxis1_placement value) throws SdaiException {
        // set_instance receives the old reference as well as the new one.
        axis = set_instance(axis, value);
    }

    public void unsetAxis(ERevolved_area_solid type) throws SdaiException {
        axis = unset_instance(axis);
    }

    public static EAttribute attributeAxis(ERevolved_area_solid type) throws SdaiException {
        return axisAttribute;
    }


    public boolean testAngle(ERevolved_area_solid type) throws SdaiException {
        return test_double(angle);
    }

    public double getAngle(ERevolved_area_solid type) throws SdaiException {
        return get_double(angle);
    }

    public void setAngle(ERevolved_area_solid type, double value) throws SdaiException {
        // Stored through set_double; setAll bypasses it and writes NaN to clear the angle.
        angle = set_double(value);
    }

    public void unsetAngle(ERevolved_area_solid type) throws SdaiException {
        angle = unset_double();
    }

    public static EAttribute attributeAngle(ERevolved_area_solid type) throws SdaiException {
        return angleAttribute;
    }

    public boolean testAxis_line(ERevolved_area_solid type) throws SdaiException {
        // As with testDim, the derived axis line is not testable and the call throws code 500.
        throw new SdaiException(500);
    }

    public Value getAxis_line(
            ERevolved_area_solid type,
            SdaiContext context)
            throws SdaiException {
        // Builds a line complex with an empty-string name. Its point is the axis placement's
        // location attribute, and its direction is a separately built vector complex whose
        // parameters are the placement's z attribute and the real 1.0. The axis attribute is read
        // twice, once for each of those two parameters, and the representation item, geometric
        // item and curve layers are added as partial values carrying no data of their own beyond
        // the name.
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

    public ELine getAxis_line(ERevolved_area_solid type) throws SdaiException {
        // getInstance pulls the built entity out of the Value, and the result is cast to ELine.
        return (ELine) getAxis_line(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
    }

    public static EAttribute attributeAxis_line(ERevolved_area_solid type) throws SdaiException {
        return axisLineAttribute;
    }

    protected void setAll(ComplexEntityValue complexValues) throws SdaiException {
        if (complexValues == null) {
            // Clearing drops the name and the axis and swept-area references, and stores NaN for
            // the angle.
            name = null;

            axis = unset_instance(axis);

            angle = Double.NaN;

            sweptArea = unset_instance(sweptArea);
        } else {
            name = complexValues.entityValues[1].getString(0);

            // Axis and angle share the third entity value at positions 0 and 1, while the swept
            // area sits in the fifth.
            axis = complexValues.entityValues[2].getInstance(0, this, axisAttribute);
            angle = complexValues.entityValues[2].getDouble(1);

            sweptArea = complexValues.entityValues[4].getInstance(0, this, CSwept_area_solid.sweptAreaAttribute);
        }
    }

    protected void getAll(ComplexEntityValue complexValues) throws SdaiException {
        complexValues.entityValues[1].setString(0, name);

        // Mirrors the slots setAll reads, so a write followed by a read gives back the same
        // fields.
        complexValues.entityValues[2].setInstance(0, axis);
        complexValues.entityValues[2].setDouble(1, angle);

        complexValues.entityValues[4].setInstance(0, sweptArea);
    }

    /**
     * Declared without an initializer, so the Class cached by the static block stays in place when
     * this declaration is reached.
     */
    static Class classCache;
}
