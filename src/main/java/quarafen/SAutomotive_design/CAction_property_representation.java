/*
 * Holds one action_property_representation instance that links a name, an action property and a
 * representation. The string sits at slot 0 and the two references at slots 2 and 3, matching the
 * descriptor indexes. setAll and getAll use exactly those slots of the first entity value and
 * leave slot 1 alone. The reference getters cast what get_instance returns to the expected
 * interface, and changeReferences keeps both reference fields current when an object is replaced.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The action_property_representation entity.
 */
public class CAction_property_representation extends CEntity implements EAction_property_representation
{
	/**
	 * Declared before the three descriptors because they read it while the class initializes.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction_property_representation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute propertyAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Typed Object so that it can hold an InverseEntity, which changeReferences may replace.
	 */
	protected Object property;
	protected static final CExplicit_attribute representationAttribute = initExplicitAttribute(definition, 3);
	protected Object representation;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Each field is compared by identity on its own, so one call updates both fields if both held
	 * the old reference.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (property == oldReference)
		{
			property = newReference;
		}
		if (representation == oldReference)
		{
			representation = newReference;
		}
	}

	public boolean testName(EAction_property_representation type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EAction_property_representation type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EAction_property_representation type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EAction_property_representation type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EAction_property_representation type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testProperty(EAction_property_representation type) throws SdaiException
	{
		return test_instance(property);
	}

	public EAction_property getProperty(EAction_property_representation type) throws SdaiException
	{
		return (EAction_property)get_instance(property);
	}

	public void setProperty(EAction_property_representation type, EAction_property value) throws SdaiException
	{
		// The previous reference goes to set_instance along with the new property, and the
		// helper's result is stored.
		property = set_instance(property, value);
	}

	public void unsetProperty(EAction_property_representation type) throws SdaiException
	{
		property = unset_instance(property);
	}

	public static EAttribute attributeProperty(EAction_property_representation type) throws SdaiException
	{
		return propertyAttribute;
	}

	public boolean testRepresentation(EAction_property_representation type) throws SdaiException
	{
		return test_instance(representation);
	}

	public ERepresentation getRepresentation(EAction_property_representation type) throws SdaiException
	{
		return (ERepresentation)get_instance(representation);
	}

	public void setRepresentation(EAction_property_representation type, ERepresentation value) throws SdaiException
	{
		representation = set_instance(representation, value);
	}

	public void unsetRepresentation(EAction_property_representation type) throws SdaiException
	{
		representation = unset_instance(representation);
	}

	public static EAttribute attributeRepresentation(EAction_property_representation type) throws SdaiException
	{
		return representationAttribute;
	}

	/**
	 * Null input sets the name to null and unsets both references through unset_instance, each
	 * given its current value.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			property = unset_instance(property);
			representation = unset_instance(representation);
		}
		else
		{
			// Reads slot 0 as a string and slots 2 and 3 as instances bound to this object and
			// their own descriptors. A slot index and its descriptor must refer to the same
			// attribute.
			name = value.entityValues[0].getString(0);
			property = value.entityValues[0].getInstance(2, this, propertyAttribute);
			representation = value.entityValues[0].getInstance(3, this, representationAttribute);
		}
	}

	/**
	 * Writes back the same three slots that setAll reads. Changing an index means changing it in
	 * the descriptor, in setAll and here.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, property);
		value.entityValues[0].setInstance(3, representation);
	}
}
