/*
 * Represents one universal pair value entity instance on top of CPair_value, storing a first and a
 * second rotation angle as plain doubles with get, set, test and unset methods built on inherited
 * double helpers. setAll and getAll map these fields onto a ComplexEntityValue whose partial value
 * 0 holds the inherited applies_to_pair reference and partial value 1 holds the two angles at
 * positions 0 and 1.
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

/**
 * Entity CUniversal_pair_value defined in SCHEMA AUTOMOTIVE_DESIGN.
 */
public class CUniversal_pair_value extends CPair_value implements EUniversal_pair_value {
    
    /**
     * Built in the static block from this class and the schema object; makeUsedin and
     * getInstanceType use it.
     */
    public static final CEntity_definition definition;
    
    /**
     * Explicit attributes 1 and 2 of the definition back the two angle fields, and setAll writes
     * NaN to both fields when given null.
     */
    protected static final CExplicit_attribute firstRotationAngleAttribute;
    protected double firstRotationAngle;
    
    protected static final CExplicit_attribute secondRotationAngleAttribute;
    protected double secondRotationAngle;

    static Class universalPairValueClass;

    static {
        Class tmpClass;
        // The class is looked up by name only while the cache field is empty, and a failed lookup
        // becomes a NoClassDefFoundError.
        if ( (tmpClass = universalPairValueClass) == null ) {
            try {
                universalPairValueClass = tmpClass = Class.forName("quarafen.SAutomotive_design.CUniversal_pair_value");
            } catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            
        }
        // The definition must exist before the two attribute descriptors are read from it by
        // index.
        definition = initEntityDefinition(tmpClass,SAutomotive_design.ss);
        firstRotationAngleAttribute = CEntity.initExplicitAttribute(definition,1);
        secondRotationAngleAttribute = CEntity.initExplicitAttribute(definition,2);
    }
    
    
    /**
     * Returns definition of SDAI-Java class implementing entity instances
     * of the EXPRESS entity CUniversal_pair_value defined in SCHEMA AUTOMOTIVE_DESIGN.
     * @return    get definition of implementing class
     */
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    /**
     * Only forwards to the superclass, since the two angles are doubles with no references to
     * rewrite.
     */
    protected void changeReferences(InverseEntity old, InverseEntity changed) throws SdaiException {
        super.changeReferences(old,changed);
    }
    
    //## Methods of implemented interfaces
    
    public static int usedinApplies_to_pair(EPair_value ec,
            EKinematic_pair self, ASdaiModel model, AEntity result) throws SdaiException {
        // Delegates to makeUsedin on self with this definition and the inherited applies_to_pair
        // descriptor; ec is not read.
        return ((CEntity)self).makeUsedin(definition,
                appliesToPairAttribute, model, result);
    }
    
    public boolean testFirst_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        return test_double(firstRotationAngle);
    }
    
    public double getFirst_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        return get_double(firstRotationAngle);
    }
    
    public void setFirst_rotation_angle(EUniversal_pair_value ent, double value) throws SdaiException {
        firstRotationAngle= set_double(value);
    }
    
    public void unsetFirst_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        firstRotationAngle = unset_double();
    }
    
    public static EAttribute attributeFirst_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        return firstRotationAngleAttribute;
    }
    
    public boolean testSecond_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        return test_double(secondRotationAngle);
    }
    
    public double getSecond_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        return get_double(secondRotationAngle);
    }
    
    public void setSecond_rotation_angle(EUniversal_pair_value ent, double value) throws SdaiException {
        secondRotationAngle = set_double(value);
    }
    
    public void unsetSecond_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        secondRotationAngle = unset_double();
    }
    
    public static EAttribute attributeSecond_rotation_angle(EUniversal_pair_value ent) throws SdaiException {
        return secondRotationAngleAttribute;
    }
    
    /**
     * Given null, it unsets the reference and sets both angles to NaN. Otherwise it reads the same
     * partial values and positions that getAll writes.
     */
    protected void setAll(ComplexEntityValue complex) throws SdaiException {
        if(complex == null) {
            appliesToPair = unset_instance(appliesToPair);
            firstRotationAngle = Double.NaN;
            secondRotationAngle = Double.NaN;
        }else {
            appliesToPair = complex.entityValues[0].getInstance(0,this,appliesToPairAttribute);
            firstRotationAngle = complex.entityValues[1].getDouble(0);
            secondRotationAngle = complex.entityValues[1].getDouble(1);
        }
    }
    
    /**
     * Must stay in step with setAll, with the first angle at position 0 and the second at position
     * 1 of partial value 1.
     */
    protected void getAll(ComplexEntityValue complex) throws SdaiException {
        complex.entityValues[0].setInstance(0,appliesToPair);
        complex.entityValues[1].setDouble(0,firstRotationAngle);
        complex.entityValues[1].setDouble(1,secondRotationAngle);
    }
    
}
