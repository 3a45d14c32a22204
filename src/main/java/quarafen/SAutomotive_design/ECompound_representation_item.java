package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The compound_representation_item entity, with the accessors of its attributes.
 */
public interface ECompound_representation_item extends ERepresentation_item
{
	/**
	 * This test returns an int, and no get or set is declared, so the value is only tested or
	 * unset here.
	 */
	int testItem_element(ECompound_representation_item type) throws SdaiException;
	void unsetItem_element(ECompound_representation_item type) throws SdaiException;
}
