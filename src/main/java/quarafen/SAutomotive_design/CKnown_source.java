/*
 * Adds the name string attribute to the known_source entity. It exposes that attribute through
 * test, get, set and unset accessors keyed by EPre_defined_item, and loads and stores it through a
 * ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The known_source entity.
 */
public class CKnown_source extends CExternal_source implements EKnown_source
{
	public static final CEntity_definition definition = initEntityDefinition(CKnown_source.class, SAutomotive_design.ss);
	/**
	 * Dictionary index 1, while the stored value lives at position 0 of entity value 2.
	 */
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 1);
	protected String name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	public boolean testName(EPre_defined_item type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EPre_defined_item type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EPre_defined_item type, String value) throws SdaiException
	{
		// The field is replaced with whatever set_string returns for the given value.
		name = set_string(value);
	}

	public void unsetName(EPre_defined_item type) throws SdaiException
	{
		// Clearing goes through unset_string, whose result becomes the field value.
		name = unset_string();
	}

	public static EAttribute attributeName(EPre_defined_item type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value empties name directly. Otherwise it is read from entity value 2,
			// position 0, the slot getAll writes.
			name = null;
		}
		else
		{
			name = value.entityValues[2].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
	}
}
