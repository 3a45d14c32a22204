/*
 * Holds the measured rotation of a revolute pair as a single double, with the pair it applies to
 * inherited from the parent. setAll stores NaN in the rotation when it clears the entity. setAll
 * and getAll use entityValues[0] for the pair reference and entityValues[1] for the rotation, the
 * reverse of the range entity's layout.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CRevolute_pair_value extends CPair_value implements ERevolute_pair_value {
    public static final CEntity_definition definition;

    protected static final CExplicit_attribute actualRotationAttribute;
    protected double actualRotation;

    static {
        Class classType;
        if ((classType = CRevolute_pair_value.classCache) == null) {
            try {
                CRevolute_pair_value.classCache = (classType = Class.forName("quarafen.SAutomotive_design.CRevolute_pair_value"));
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
        }
        definition = CEntity.initEntityDefinition(classType, SAutomotive_design.ss);

        // Index 1 binds the one explicit attribute declared at this level.
        actualRotationAttribute = initExplicitAttribute(definition, 1);
    }

    public EEntity_definition getInstanceType()  {
        return definition;
    }

    protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
        super.changeReferences(from, to);
    }

    /**
     * Uses the same delegation as the range entity's usedin query, but with CPair_value's
     * applies-to-pair attribute.
     */
    public static int usedinApplies_to_pair(EPair_value type, EKinematic_pair source, ASdaiModel ofModel, AEntity fromEntity) throws SdaiException {
        return ((CEntity) source).makeUsedin(definition, CPair_value.appliesToPairAttribute, ofModel, fromEntity);
    }

    public boolean testActual_rotation(ERevolute_pair_value type) throws SdaiException {
        // The boolean comes from test_double on the stored field, so it tracks set_double,
        // unset_double and the NaN written by setAll.
        return test_double(actualRotation);
    }

    public double getActual_rotation(ERevolute_pair_value type) throws SdaiException {
        return get_double(actualRotation);
    }

    public void setActual_rotation(ERevolute_pair_value type, double value) throws SdaiException {
        actualRotation = set_double(value);
    }

    public void unsetActual_rotation(ERevolute_pair_value type) throws SdaiException {
        actualRotation = unset_double();
    }

    public static EAttribute attributeActual_rotation(ERevolute_pair_value type) throws SdaiException {
        return actualRotationAttribute;
    }

    protected void setAll(ComplexEntityValue complexValues) throws SdaiException {
        if (complexValues == null) {
            appliesToPair = unset_instance(appliesToPair);
            // Clearing writes NaN directly rather than going through unset_double.
            actualRotation = Double.NaN;
        } else {
            appliesToPair = complexValues.entityValues[0].getInstance(0, this, CPair_value.appliesToPairAttribute);
            // Position 0 of the second entity value is the rotation, and getAll writes it back to
            // the same slot.
            actualRotation = complexValues.entityValues[1].getDouble(0);
        }
    }

    protected void getAll(ComplexEntityValue complexValues) throws SdaiException {
        complexValues.entityValues[0].setInstance(0, appliesToPair);
        complexValues.entityValues[1].setDouble(0, actualRotation);
    }


    static Class classCache;
}
