/*
 * Represents an identification role as a name and a description string with no references to other
 * instances, so changeReferences has nothing to swap. Each string has test, get, set and unset
 * methods routed through the base class's string helpers. setAll and getAll copy both strings at
 * positions 0 and 1 of slot 0 of a ComplexEntityValue.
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

public class CIdentification_role extends CEntity implements EIdentification_role
{	static final public CEntity_definition definition = initEntityDefinition(CIdentification_role.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{	return definition;
	}

	/**
	 * Left empty because neither attribute refers to another instance.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity nev) throws SdaiException
	{}

	/**
	 * Position 0 of the definition is name and position 1 is description, matching the value slot
	 * positions used below.
	 */
	protected static final CExplicit_attribute nameDescriptor = initExplicitAttribute(definition, 0);
	protected String name;
	public boolean testName(EIdentification_role type) throws SdaiException
	{	return test_string(name);
	}

	public String getName(EIdentification_role type) throws SdaiException
	{	return get_string(name);
	}

	public void setName(EIdentification_role type, String value) throws SdaiException
	{	name = set_string(value);
	}

	public void unsetName(EIdentification_role type) throws SdaiException
	{	name = unset_string();
	}

	public static EAttribute attributeName(EIdentification_role type) throws SdaiException
	{	return nameDescriptor;
	}

	protected static final CExplicit_attribute descriptionDescriptor = initExplicitAttribute(definition, 1);
	protected String description;
	public boolean testDescription(EIdentification_role type) throws SdaiException
	{	return test_string(description);
	}

	public String getDescription(EIdentification_role type) throws SdaiException
	{	return get_string(description);
	}

	public void setDescription(EIdentification_role type, String value) throws SdaiException
	{	description = set_string(value);
	}

	public void unsetDescription(EIdentification_role type) throws SdaiException
	{	description = unset_string();
	}

	public static EAttribute attributeDescription(EIdentification_role type) throws SdaiException
	{	return descriptionDescriptor;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{	if(value == null) {
			// A null value clears both strings instead of reading from the value.
			name = null;
			description = null;
			return;
		}

		// getAll writes to these same positions, so changing one method means changing the other.
		name = value.entityValues[0].getString(0);
		description = value.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{	value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
	}
}
