/*
 * Holds a pre_defined_text_font instance, which declares no attributes of its own; it reports its
 * own entity definition and leaves reference replacement to CPre_defined_item.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The pre_defined_text_font entity; it holds no attributes of its own.
 */
public class CPre_defined_text_font extends CPre_defined_item implements EPre_defined_text_font
{
	public static final CEntity_definition definition = initEntityDefinition(CPre_defined_text_font.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// With no fields to repoint, this only runs the superclass step.
		super.changeReferences(oldReference, newReference);
	}
}
