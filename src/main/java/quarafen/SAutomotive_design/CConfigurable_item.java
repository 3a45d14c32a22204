/*
 * Registers the configurable item entity type under the configuration item it extends, overriding
 * only getInstanceType and a changeReferences that just delegates upward.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The configurable_item entity; it holds no attributes of its own.
 */
public class CConfigurable_item extends CConfiguration_item implements EConfigurable_item
{
	/**
	 * Hides the superclass's definition so getInstanceType reports this entity type.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CConfigurable_item.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
