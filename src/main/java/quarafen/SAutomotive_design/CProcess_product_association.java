/*
 * Stores an association between a process and a defined product as four explicit attributes. Each
 * attribute is backed by a field and by a static descriptor registered at index 0 to 3 against the
 * entity definition. Accessors wrap the fields through the CEntity helpers, setAll and getAll copy
 * the same four slots from and to a complex entity value, and changeReferences redirects the two
 * reference fields when a referenced instance is replaced.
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

public class CProcess_product_association extends CEntity
                            implements EProcess_product_association {

    public static final CEntity_definition definition;
    static {
	// Must run before the descriptor blocks below, which pass this definition; Java runs static
	// initializers in source order.
	definition = initEntityDefinition(CProcess_product_association.class, 

                    SAutomotive_design.ss);
    }
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    protected void changeReferences(InverseEntity reference, InverseEntity to)
            throws SdaiException {
        // Compared by identity, not equals, so only the exact old reference object is swapped.
        // Both fields are checked, so an instance held in both roles is redirected in each.
        if (definedProduct == reference) {
            definedProduct = to;
        }
        if (process == reference) {
            process = to;
        }
    }

    protected static final CExplicit_attribute nameAttribute;
    static {
        // Index 0 here has to match slot 0 in setAll and getAll; the same pairing holds for
        // indexes 1 to 3 below.
        nameAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 0);
    }
    protected String name;
    public boolean testName(EProcess_product_association type)
            throws SdaiException {
        return test_string(name);
    }
    public String getName(EProcess_product_association type)
            throws SdaiException {
        return get_string(name);
    }
    public void setName(EProcess_product_association type, String value)
            throws SdaiException {
        name = set_string(value);
    }
    public void unsetName(EProcess_product_association type)
            throws SdaiException {
        name = unset_string();
    }
    public static EAttribute attributeName(EProcess_product_association type)
            throws SdaiException {
        return nameAttribute;
    }

    protected static final CExplicit_attribute descriptionAttribute;
    static {
        descriptionAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 1);
    }
    protected String description;
    public boolean testDescription(EProcess_product_association type)
            throws SdaiException {
        return test_string(description);
    }
    public String getDescription(EProcess_product_association type)
            throws SdaiException {
        return get_string(description);
    }
    public void setDescription(EProcess_product_association type, String value)
            throws SdaiException {
        description = set_string(value);
    }
    public void unsetDescription(EProcess_product_association type)
            throws SdaiException {
        description = unset_string();
    }
    public static EAttribute attributeDescription(EProcess_product_association type)
            throws SdaiException {
        return descriptionAttribute;
    }

    protected static final CExplicit_attribute definedProductAttribute;
    static {
        definedProductAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 2);
    }
    /**
     * Held as Object rather than a typed reference and read through get_instance_select, so the
     * setter accepts any EEntity and the getter returns one.
     */
    protected Object definedProduct;
    public static int usedinDefined_product(EProcess_product_association type,
            EEntity instance, ASdaiModel domain, AEntity result)
            throws SdaiException {
        // instance must be a CEntity or the cast throws; the matching users of the defined_product
        // role are placed in result, limited to domain.
        return ((CEntity)instance).makeUsedin(definition, definedProductAttribute,
                                              domain, result);
    }
    public boolean testDefined_product(EProcess_product_association type)
            throws SdaiException {
        return test_instance(definedProduct);
    }
    public EEntity getDefined_product(EProcess_product_association type)
            throws SdaiException {
        return get_instance_select(definedProduct);
    }
    public void setDefined_product(EProcess_product_association type, EEntity value)
            throws SdaiException {
        definedProduct = set_instance(definedProduct, value);
    }
    public void unsetDefined_product(EProcess_product_association type)
            throws SdaiException {
        definedProduct = unset_instance(definedProduct);
    }
    public static EAttribute attributeDefined_product(EProcess_product_association type)
            throws SdaiException {
        return definedProductAttribute;
    }

    protected static final CExplicit_attribute processAttribute;
    static {
        processAttribute = (CExplicit_attribute)initExplicitAttribute(definition, 3);
    }
    /**
     * Stored as Object like defined_product, but the getter casts the result of get_instance to
     * EProduct_definition_process.
     */
    protected Object process;
    public static int usedinProcess(EProcess_product_association type,
            EProduct_definition_process instance, ASdaiModel domain, AEntity result)
            throws SdaiException {
        return ((CEntity)instance).makeUsedin(definition, processAttribute,
                                              domain, result);
    }
    public boolean testProcess(EProcess_product_association type)
            throws SdaiException {
        return test_instance(process);
    }
    public EProduct_definition_process getProcess(EProcess_product_association type)
            throws SdaiException {
        return (EProduct_definition_process)get_instance(process);
    }
    public void setProcess(EProcess_product_association type, EProduct_definition_process value)
            throws SdaiException {
        // set_instance is handed the previous value together with the new one, and its result
        // replaces the field.
        process = set_instance(process, value);
    }
    public void unsetProcess(EProcess_product_association type)
            throws SdaiException {
        process = unset_instance(process);
    }
    public static EAttribute attributeProcess(EProcess_product_association type)
            throws SdaiException {
        return processAttribute;
    }

    protected void setAll(ComplexEntityValue inputValues)
            throws SdaiException {
        // A null input clears all four attributes. The reference fields go through unset_instance
        // with their current value rather than being set to null directly.
        if (inputValues == null) {
            name = null;
            description = null;
            definedProduct = unset_instance(definedProduct);
            process = unset_instance(process);

        } else {
            name = inputValues.entityValues[0].getString(0);// 0
            description = inputValues.entityValues[0].getString(1);// 1
            // Reference slots 2 and 3 are read with this instance and the matching descriptor,
            // which the string slots do not need.
            definedProduct = inputValues.entityValues[0].getInstance(2,
                    this,
                                                                     definedProductAttribute);// 2
            process = inputValues.entityValues[0].getInstance(3,
                    this,
                                                              processAttribute);// 3

        }
    }

    protected void getAll(ComplexEntityValue outputValues)
            throws SdaiException {
        // Writes the slots in the order setAll reads them, so a change in attribute order must be
        // made in both methods and in the initExplicitAttribute indexes.
        outputValues.entityValues[0].setString(0, name);
        outputValues.entityValues[0].setString(1, description);
        outputValues.entityValues[0].setInstance(2, definedProduct);
        outputValues.entityValues[0].setInstance(3, process);

    }
}
