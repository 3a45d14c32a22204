/*
 * Stores two string attributes: the name in a0 and the description in a1. Each has test, get, set
 * and unset accessors that route through the base-class string helpers. setAll and getAll copy
 * both strings through slots 0 and 1 of entity value 0.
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
 * The characterized_object entity.
 */
public class CCharacterized_object extends CEntity implements ECharacterized_object
{
	public static final CEntity_definition definition = initEntityDefinition(CCharacterized_object.class, SAutomotive_design.ss);
	/**
	 * These are explicit attributes 0 and 1 of the definition, returned by attributeName and
	 * attributeDescription.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(ECharacterized_object type) throws SdaiException
	{
		return test_string(a0);
	}

	public String getName(ECharacterized_object type) throws SdaiException
	{
		return get_string(a0);
	}

	/**
	 * The field takes the result of set_string rather than the argument itself.
	 */
	public void setName(ECharacterized_object type, String value) throws SdaiException
	{
		a0 = set_string(value);
	}

	public void unsetName(ECharacterized_object type) throws SdaiException
	{
		// The field takes whatever unset_string returns.
		a0 = unset_string();
	}

	public static EAttribute attributeName(ECharacterized_object type) throws SdaiException
	{
		return a0$;
	}

	public boolean testDescription(ECharacterized_object type) throws SdaiException
	{
		return test_string(a1);
	}

	public String getDescription(ECharacterized_object type) throws SdaiException
	{
		return get_string(a1);
	}

	public void setDescription(ECharacterized_object type, String value) throws SdaiException
	{
		a1 = set_string(value);
	}

	public void unsetDescription(ECharacterized_object type) throws SdaiException
	{
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(ECharacterized_object type) throws SdaiException
	{
		return a1$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value sets both strings straight to null, without calling unset_string.
		if (value == null)
		{
			a0 = null;
			a1 = null;
		}
		else
		{
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes a0 and then a1 into slots 0 and 1. setAll reads the same slots, so the two
		// methods must stay in step.
		value.entityValues[0].setString(0, a0);
		value.entityValues[0].setString(1, a1);
	}
}
