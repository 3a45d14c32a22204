/*
 * Registers the colour_rgb definition, which adds no attributes, and passes reference changes up
 * to colour_specification.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The colour_rgb entity; it holds no attributes of its own.
 */
public class CColour_rgb extends CColour_specification implements EColour_rgb
{
	public static final CEntity_definition definition = initEntityDefinition(CColour_rgb.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Delegates up the supertype chain, which ends in CColour's empty implementation.
		super.changeReferences(oldReference, newReference);
	}
}
