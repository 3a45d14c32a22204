/*
 * Adds the location point to a geometric representation item and maps it, together with the
 * inherited name, to a ComplexEntityValue. Partial 2 holds the name and partial 1 holds location.
 * The accessors go through the shared instance helpers. changeReferences first lets the superclass
 * redirect its own references, then swaps location.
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
 * The placement entity.
 */
public class CPlacement extends CGeometric_representation_item implements EPlacement
{
	public static final CEntity_definition definition = initEntityDefinition(CPlacement.class, SAutomotive_design.ss);
	/**
	 * Registered as attribute 1 but kept at slot 0 of partial 1.
	 */
	protected static final CExplicit_attribute locationAttribute = initExplicitAttribute(definition, 1);
	protected Object location;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (location == oldReference)
		{
			location = newReference;
		}
	}

	public boolean testLocation(EPlacement type) throws SdaiException
	{
		return test_instance(location);
	}

	public ECartesian_point getLocation(EPlacement type) throws SdaiException
	{
		// The stored reference is cast to ECartesian_point; a value of any other type fails here.
		return (ECartesian_point)get_instance(location);
	}

	public void setLocation(EPlacement type, ECartesian_point value) throws SdaiException
	{
		location = set_instance(location, value);
	}

	public void unsetLocation(EPlacement type) throws SdaiException
	{
		location = unset_instance(location);
	}

	public static EAttribute attributeLocation(EPlacement type) throws SdaiException
	{
		return locationAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null resets both the inherited name and the location reference.
		if (value == null)
		{
			name = null;
			location = unset_instance(location);
		}
		else
		{
			// Name and location come from different partials; getAll writes the same two slots, so
			// a change to the layout must be made in both methods.
			name = value.entityValues[2].getString(0);
			location = value.entityValues[1].getInstance(0, this, locationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setInstance(0, location);
	}
}
