/*
 * Holds one action_method instance as four plain string attributes: name, description, consequence
 * and purpose. Each has test, get, set and unset accessors that delegate to the inherited string
 * helpers. Descriptor indexes 0 to 3 match the slots that setAll reads from and getAll writes to
 * in the first entity value. None of the fields is an entity reference, so reference replacement
 * has no work here.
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
 * The action_method entity.
 */
public class CAction_method extends CEntity implements EAction_method
{
	/**
	 * Initialized ahead of the four descriptors, which take it as an argument while the static
	 * fields initialize in order.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction_method.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute descriptionAttribute = initExplicitAttribute(definition, 1);
	protected String description;
	protected static final CExplicit_attribute consequenceAttribute = initExplicitAttribute(definition, 2);
	protected String consequence;
	protected static final CExplicit_attribute purposeAttribute = initExplicitAttribute(definition, 3);
	protected String purpose;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because every field is a string. A reference attribute added later would need an
	 * identity check here, like the one in CAction.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EAction_method type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EAction_method type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EAction_method type, String value) throws SdaiException
	{
		// The result of set_string is what gets stored, not the raw argument; the other three
		// setters follow the same pattern.
		name = set_string(value);
	}

	public void unsetName(EAction_method type) throws SdaiException
	{
		// unset_string supplies the unset value, whereas setAll writes null directly when it is
		// given a null value.
		name = unset_string();
	}

	public static EAttribute attributeName(EAction_method type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testDescription(EAction_method type) throws SdaiException
	{
		return test_string(description);
	}

	public String getDescription(EAction_method type) throws SdaiException
	{
		return get_string(description);
	}

	public void setDescription(EAction_method type, String value) throws SdaiException
	{
		description = set_string(value);
	}

	public void unsetDescription(EAction_method type) throws SdaiException
	{
		description = unset_string();
	}

	public static EAttribute attributeDescription(EAction_method type) throws SdaiException
	{
		return descriptionAttribute;
	}

	public boolean testConsequence(EAction_method type) throws SdaiException
	{
		return test_string(consequence);
	}

	public String getConsequence(EAction_method type) throws SdaiException
	{
		return get_string(consequence);
	}

	public void setConsequence(EAction_method type, String value) throws SdaiException
	{
		consequence = set_string(value);
	}

	public void unsetConsequence(EAction_method type) throws SdaiException
	{
		consequence = unset_string();
	}

	public static EAttribute attributeConsequence(EAction_method type) throws SdaiException
	{
		return consequenceAttribute;
	}

	public boolean testPurpose(EAction_method type) throws SdaiException
	{
		return test_string(purpose);
	}

	public String getPurpose(EAction_method type) throws SdaiException
	{
		return get_string(purpose);
	}

	public void setPurpose(EAction_method type, String value) throws SdaiException
	{
		purpose = set_string(value);
	}

	public void unsetPurpose(EAction_method type) throws SdaiException
	{
		purpose = unset_string();
	}

	public static EAttribute attributePurpose(EAction_method type) throws SdaiException
	{
		return purposeAttribute;
	}

	/**
	 * A null value resets all four strings to null. Otherwise slot 0 goes to name, 1 to
	 * description, 2 to consequence and 3 to purpose.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			description = null;
			consequence = null;
			purpose = null;
		}
		else
		{
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			consequence = value.entityValues[0].getString(2);
			purpose = value.entityValues[0].getString(3);
		}
	}

	/**
	 * Mirrors setAll, writing the same four slots in the same order. Adding an attribute means
	 * updating both methods and giving the attribute the next descriptor index.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setString(2, consequence);
		value.entityValues[0].setString(3, purpose);
	}
}
