/*
 * Holds the name string of the general_property entity, with test, get, set and unset accessors.
 * setAll and getAll map it to position 1 of entityValues[0] when they copy a ComplexEntityValue.
 * It extends CEntity directly and stores no references, so changeReferences has nothing to
 * replace.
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
 * The general_property entity.
 */
public class CGeneral_property extends CEntity implements EGeneral_property
{
	public static final CEntity_definition definition = initEntityDefinition(CGeneral_property.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 1);
	protected String name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EGeneral_property type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EGeneral_property type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EGeneral_property type, String value) throws SdaiException
	{
		// set_string receives only the new value, unlike the reference setters, which also pass
		// the old one; its result becomes the stored name.
		name = set_string(value);
	}

	public void unsetName(EGeneral_property type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EGeneral_property type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
		}
		else
		{
			// Position 1 is read here and written by getAll; this class never touches position 0
			// of the same entity value.
			name = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(1, name);
	}
}
