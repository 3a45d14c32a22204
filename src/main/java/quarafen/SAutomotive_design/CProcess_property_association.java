/*
 * Links a property process to a property or shape through four explicit attributes registered at
 * indexes 0 to 3 of this entity definition. Each attribute pairs a protected field with a static
 * descriptor and with test, get, set and unset accessors built on the CEntity helpers. setAll and
 * getAll move all four through slot positions of a complex entity value, and changeReferences
 * swaps either reference when the instance it points to is replaced.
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
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CProcess_property_association extends CEntity
                            implements EProcess_property_association {

    public static final CEntity_definition definition;
    static {
	// Assigned first in source order, ahead of the descriptor blocks that read it.
	definition = initEntityDefinition(CProcess_property_association.class, 

                    SAutomotive_design.ss);
    }
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    protected void changeReferences(InverseEntity reference, InverseEntity to)
            throws SdaiException {
        // Each reference field is tested against the old instance with ==, independently, so a
        // field that does not match is left untouched.
        if (process == reference) {
            process = to;
        }
        if (propertyOrShape == reference) {
            propertyOrShape = to;
        }
    }

    protected static final CExplicit_attribute nameAttribute;
    static {
        // Index 0 lines up with slot 0 in setAll and getAll, and indexes 1 to 3 below pair with
        // their slots the same way.
        nameAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 0);
    }
    protected String name;
    public boolean testName(EProcess_property_association type)
            throws SdaiException {
        return test_string(name);
    }
    public String getName(EProcess_property_association type)
            throws SdaiException {
        return get_string(name);
    }
    public void setName(EProcess_property_association type, String value)
            throws SdaiException {
        name = set_string(value);
    }
    public void unsetName(EProcess_property_association type)
            throws SdaiException {
        name = unset_string();
    }
    public static EAttribute attributeName(EProcess_property_association type)
            throws SdaiException {
        return nameAttribute;
    }

    protected static final CExplicit_attribute descriptionAttribute;
    static {
        descriptionAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 1);
    }
    protected String description;
    public boolean testDescription(EProcess_property_association type)
            throws SdaiException {
        return test_string(description);
    }
    public String getDescription(EProcess_property_association type)
            throws SdaiException {
        return get_string(description);
    }
    public void setDescription(EProcess_property_association type, String value)
            throws SdaiException {
        description = set_string(value);
    }
    public void unsetDescription(EProcess_property_association type)
            throws SdaiException {
        description = unset_string();
    }
    public static EAttribute attributeDescription(EProcess_property_association type)
            throws SdaiException {
        return descriptionAttribute;
    }

    protected static final CExplicit_attribute processAttribute;
    static {
        processAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 2);
    }
    /**
     * The process reference is stored untyped and cast to EProperty_process when read.
     */
    protected Object process;
    public static int usedinProcess(EProcess_property_association type,
            EProperty_process instance, ASdaiModel domain, AEntity result)
            throws SdaiException {
        // The cast requires instance to be a CEntity; users of the process role found within
        // domain are written into result.
        return ((CEntity)instance).makeUsedin(definition, processAttribute,
                                              domain, result);
    }
    public boolean testProcess(EProcess_property_association type)
            throws SdaiException {
        return test_instance(process);
    }
    public EProperty_process getProcess(EProcess_property_association type)
            throws SdaiException {
        return (EProperty_process)get_instance(process);
    }
    public void setProcess(EProcess_property_association type, EProperty_process value)
            throws SdaiException {
        process = set_instance(process, value);
    }
    public void unsetProcess(EProcess_property_association type)
            throws SdaiException {
        process = unset_instance(process);
    }
    public static EAttribute attributeProcess(EProcess_property_association type)
            throws SdaiException {
        return processAttribute;
    }

    protected static final CExplicit_attribute propertyOrShapeAttribute;
    static {
        propertyOrShapeAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 3);
    }
    /**
     * Read through get_instance_select and settable from any EEntity, unlike process, whose
     * accessors are fixed to EProperty_process.
     */
    protected Object propertyOrShape;
    public static int usedinProperty_or_shape(EProcess_property_association type,
            EEntity instance, ASdaiModel domain, AEntity result)
            throws SdaiException {
        return ((CEntity)instance).makeUsedin(definition, propertyOrShapeAttribute,
                                              domain, result);
    }
    public boolean testProperty_or_shape(EProcess_property_association type)
            throws SdaiException {
        return test_instance(propertyOrShape);
    }
    public EEntity getProperty_or_shape(EProcess_property_association type)
            throws SdaiException {
        return get_instance_select(propertyOrShape);
    }
    public void setProperty_or_shape(EProcess_property_association type, EEntity value)
            throws SdaiException {
        // The old value goes to set_instance along with the new one, and the returned object
        // becomes the stored reference.
        propertyOrShape = set_instance(propertyOrShape, value);
    }
    public void unsetProperty_or_shape(EProcess_property_association type)
            throws SdaiException {
        propertyOrShape = unset_instance(propertyOrShape);
    }
    public static EAttribute attributeProperty_or_shape(EProcess_property_association type)
            throws SdaiException {
        return propertyOrShapeAttribute;
    }

    protected void setAll(ComplexEntityValue inputValues)
            throws SdaiException {
        // With null input, the strings are nulled and both references are released through
        // unset_instance instead of being assigned null.
        if (inputValues == null) {
            name = null;
            description = null;
            process = unset_instance(process);
            propertyOrShape = unset_instance(propertyOrShape);

        } else {
            name = inputValues.entityValues[0].getString(0);// 0
            description = inputValues.entityValues[0].getString(1);// 1
            // Reference slots are read with this instance and their role's descriptor in addition
            // to the slot index.
            process = inputValues.entityValues[0].getInstance(2, this,
                                                              processAttribute);// 2
            propertyOrShape = inputValues.entityValues[0].getInstance(3,
                    this,
                                                                      propertyOrShapeAttribute);// 3

        }
    }

    protected void getAll(ComplexEntityValue outputValues)
            throws SdaiException {
        // Slot order here must stay in step with setAll and with the descriptor indexes, or saved
        // values would load into the wrong attribute.
        outputValues.entityValues[0].setString(0, name);
        outputValues.entityValues[0].setString(1, description);
        outputValues.entityValues[0].setInstance(2, process);
        outputValues.entityValues[0].setInstance(3, propertyOrShape);

    }
}
