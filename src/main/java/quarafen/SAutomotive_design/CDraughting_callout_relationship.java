/*
 * Represents the draughting_callout_relationship entity with two explicit attributes: a name
 * string at attribute index 0 and a reference to the relating draughting callout at index 2. Each
 * has test, get, set and unset methods over the inherited string and instance helpers.
 * changeReferences redirects the reference when its target is replaced, and setAll and getAll move
 * both attributes to and from partial value 0 at positions equal to their attribute indices.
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
 * The draughting_callout_relationship entity.
 */
public class CDraughting_callout_relationship extends CEntity implements EDraughting_callout_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CDraughting_callout_relationship.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Stored as a string, so changeReferences never touches it.
	 */
	protected String name;
	protected static final CExplicit_attribute relatingDraughtingCalloutAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Kept as Object and cast to EDraughting_callout when read.
	 */
	protected Object relatingDraughtingCallout;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Identity check: the field changes only if it holds exactly the replaced object.
		if (relatingDraughtingCallout == oldReference)
		{
			relatingDraughtingCallout = newReference;
		}
	}

	public boolean testName(EDraughting_callout_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EDraughting_callout_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EDraughting_callout_relationship type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EDraughting_callout_relationship type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EDraughting_callout_relationship type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testRelating_draughting_callout(EDraughting_callout_relationship type) throws SdaiException
	{
		return test_instance(relatingDraughtingCallout);
	}

	public EDraughting_callout getRelating_draughting_callout(EDraughting_callout_relationship type) throws SdaiException
	{
		return (EDraughting_callout)get_instance(relatingDraughtingCallout);
	}

	public void setRelating_draughting_callout(EDraughting_callout_relationship type, EDraughting_callout value) throws SdaiException
	{
		// set_instance receives the previous value as well as the new one, and its result becomes
		// the field.
		relatingDraughtingCallout = set_instance(relatingDraughtingCallout, value);
	}

	public void unsetRelating_draughting_callout(EDraughting_callout_relationship type) throws SdaiException
	{
		relatingDraughtingCallout = unset_instance(relatingDraughtingCallout);
	}

	public static EAttribute attributeRelating_draughting_callout(EDraughting_callout_relationship type) throws SdaiException
	{
		return relatingDraughtingCalloutAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// Null clears both attributes: the string directly, and the reference through
			// unset_instance.
			relatingDraughtingCallout = unset_instance(relatingDraughtingCallout);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			// The reference uses position 2, not 1, matching relatingDraughtingCalloutAttribute's
			// index; position 1 is neither read nor written here.
			relatingDraughtingCallout = value.entityValues[0].getInstance(2, this, relatingDraughtingCalloutAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, relatingDraughtingCallout);
	}
}
