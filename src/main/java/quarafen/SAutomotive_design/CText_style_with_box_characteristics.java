package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The text_style_with_box_characteristics entity; it holds no attributes of its own.
 */
public class CText_style_with_box_characteristics extends CText_style implements EText_style_with_box_characteristics
{
	public static final CEntity_definition definition = initEntityDefinition(CText_style_with_box_characteristics.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
