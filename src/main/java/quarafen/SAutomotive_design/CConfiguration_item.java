/*
 * Registers the configuration item entity type directly on CEntity; getInstanceType is its one
 * working method, and changeReferences does nothing.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The configuration_item entity; it holds no attributes of its own.
 */
public class CConfiguration_item extends CEntity implements EConfiguration_item
{
	public static final CEntity_definition definition = initEntityDefinition(CConfiguration_item.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because the class holds no instance references; subclasses such as CConfigurable_item
	 * still call it through super.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
