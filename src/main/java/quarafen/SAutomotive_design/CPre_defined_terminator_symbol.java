/*
 * Holds a pre_defined_terminator_symbol instance with no attributes of its own; it reports its own
 * entity definition and passes reference replacement up through CPre_defined_symbol.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The pre_defined_terminator_symbol entity; it holds no attributes of its own.
 */
public class CPre_defined_terminator_symbol extends CPre_defined_symbol implements EPre_defined_terminator_symbol
{
	public static final CEntity_definition definition = initEntityDefinition(CPre_defined_terminator_symbol.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Nothing is declared here to repoint, so only the superclass chain runs.
		super.changeReferences(oldReference, newReference);
	}
}
