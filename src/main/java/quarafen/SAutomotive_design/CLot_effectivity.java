/*
 * Ties the lot_effectivity entity to its dictionary definition and copies the inherited id string
 * to and from a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The lot_effectivity entity.
 */
public class CLot_effectivity extends CEffectivity implements ELot_effectivity
{
	public static final CEntity_definition definition = initEntityDefinition(CLot_effectivity.class, SAutomotive_design.ss);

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
			// A null value empties id. Otherwise id comes from entity value 0, position 0, the
			// same slot getAll uses.
			id = null;
		}
		else
		{
			id = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, id);
	}
}
