/*
 * Holds one reference, thePerson, for a person_and_organization instance and converts it to and
 * from slot 0 of partial 0 in a ComplexEntityValue. The accessors wrap the field in the shared
 * test, get, set and unset instance helpers. changeReferences swaps the field when the referenced
 * instance is replaced.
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
 * The person_and_organization entity.
 */
public class CPerson_and_organization extends CEntity implements EPerson_and_organization
{
	public static final CEntity_definition definition = initEntityDefinition(CPerson_and_organization.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute thePersonAttribute = initExplicitAttribute(definition, 0);
	protected Object thePerson;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Compared by identity, so an equal but distinct object is left alone.
		if (thePerson == oldReference)
		{
			thePerson = newReference;
		}
	}

	public boolean testThe_person(EPerson_and_organization type) throws SdaiException
	{
		return test_instance(thePerson);
	}

	public EPerson getThe_person(EPerson_and_organization type) throws SdaiException
	{
		// Whatever get_instance returns is cast to EPerson; a stored value of another type fails
		// here with a ClassCastException.
		return (EPerson)get_instance(thePerson);
	}

	public void setThe_person(EPerson_and_organization type, EPerson value) throws SdaiException
	{
		thePerson = set_instance(thePerson, value);
	}

	public void unsetThe_person(EPerson_and_organization type) throws SdaiException
	{
		thePerson = unset_instance(thePerson);
	}

	public static EAttribute attributeThe_person(EPerson_and_organization type) throws SdaiException
	{
		return thePersonAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value unsets the reference; otherwise slot 0 of partial 0 is read, the same slot
		// getAll writes.
		if (value == null)
		{
			thePerson = unset_instance(thePerson);
		}
		else
		{
			thePerson = value.entityValues[0].getInstance(0, this, thePersonAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, thePerson);
	}
}
