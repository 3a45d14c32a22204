/*
 * Declares the plane entity on an elementary surface and maps the inherited name and position to
 * partial 3 and partial 0 of a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The plane entity.
 */
public class CPlane extends CElementary_surface implements EPlane
{
	public static final CEntity_definition definition = initEntityDefinition(CPlane.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// Position is a reference, so it is cleared through unset_instance rather than set to
			// null.
			position = unset_instance(position);
		}
		else
		{
			// The name and position lie in different partials; getAll uses the same two, so both
			// methods must change together.
			name = value.entityValues[3].getString(0);
			position = value.entityValues[0].getInstance(0, this, positionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstance(0, position);
	}
}
