/*
 * Binds the elementary_surface entity type to a Java class, adding a position reference to what
 * CSurface already holds. The test, get, set and unset accessors pass the position field through
 * the base-class instance helpers. changeReferences keeps the field pointing at the current target
 * when an instance is replaced. setAll and getAll copy name and position between the fields and a
 * ComplexEntityValue, whose partial values are indexed per supertype.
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
 * The elementary_surface entity.
 */
public class CElementary_surface extends CSurface implements EElementary_surface
{
	public static final CEntity_definition definition = initEntityDefinition(CElementary_surface.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute positionAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Typed Object rather than EAxis2_placement_3d, so getPosition casts on each read; setAll
	 * clears it through unset_instance rather than assigning null.
	 */
	protected Object position;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Superclass references are redirected first; the comparison is by identity, so only the
		// exact oldReference object is swapped, not an equal copy.
		if (position == oldReference)
		{
			position = newReference;
		}
	}

	public boolean testPosition(EElementary_surface type) throws SdaiException
	{
		return test_instance(position);
	}

	public EAxis2_placement_3d getPosition(EElementary_surface type) throws SdaiException
	{
		return (EAxis2_placement_3d)get_instance(position);
	}

	public void setPosition(EElementary_surface type, EAxis2_placement_3d value) throws SdaiException
	{
		position = set_instance(position, value);
	}

	public void unsetPosition(EElementary_surface type) throws SdaiException
	{
		position = unset_instance(position);
	}

	public static EAttribute attributePosition(EElementary_surface type) throws SdaiException
	{
		return positionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			position = unset_instance(position);
		}
		else
		{
			// Name comes from partial value 2 and position from slot 0 of partial value 0; getAll
			// writes to the same slots, so the two methods must change together.
			name = value.entityValues[2].getString(0);
			position = value.entityValues[0].getInstance(0, this, positionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstance(0, position);
	}
}
