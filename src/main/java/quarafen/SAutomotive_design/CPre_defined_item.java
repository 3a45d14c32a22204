/*
 * Root of the pre-defined colour, curve font, symbol and text font classes shown here; it holds no
 * attributes and only reports its own entity definition.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The pre_defined_item entity; it holds no attributes of its own.
 */
public class CPre_defined_item extends CEntity implements EPre_defined_item
{
	public static final CEntity_definition definition = initEntityDefinition(CPre_defined_item.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * The body is empty: this class has no reference fields and does not call the CEntity version.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
