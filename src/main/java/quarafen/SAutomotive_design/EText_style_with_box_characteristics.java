/*
 * Extends text styles with an aggregate of box characteristic selections, which has create in
 * place of set; the name and character appearance accessors stay available through EText_style.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The text_style_with_box_characteristics entity, with the accessors of its attributes.
 */
public interface EText_style_with_box_characteristics extends EText_style
{
	boolean testCharacteristics(EText_style_with_box_characteristics type) throws SdaiException;
	ABox_characteristic_select getCharacteristics(EText_style_with_box_characteristics type) throws SdaiException;
	ABox_characteristic_select createCharacteristics(EText_style_with_box_characteristics type) throws SdaiException;
	void unsetCharacteristics(EText_style_with_box_characteristics type) throws SdaiException;
}
