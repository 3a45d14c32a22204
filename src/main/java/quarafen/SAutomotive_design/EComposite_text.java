/*
 * Adds a Collected_text aggregate of AText_or_character to the geometric representation item it
 * extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The composite_text entity, with the accessors of its attributes.
 */
public interface EComposite_text extends EGeometric_representation_item
{
	boolean testCollected_text(EComposite_text type) throws SdaiException;
	AText_or_character getCollected_text(EComposite_text type) throws SdaiException;
	/**
	 * No setter is declared here; createCollected_text returns the aggregate.
	 */
	AText_or_character createCollected_text(EComposite_text type) throws SdaiException;
	void unsetCollected_text(EComposite_text type) throws SdaiException;
}
