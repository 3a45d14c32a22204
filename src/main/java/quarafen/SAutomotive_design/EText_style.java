/*
 * Gives a founded item a name string and a character appearance, each accessed through test, get,
 * set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The text_style entity, with the accessors of its attributes.
 */
public interface EText_style extends EFounded_item
{
	boolean testName(EText_style type) throws SdaiException;
	String getName(EText_style type) throws SdaiException;
	void setName(EText_style type, String value) throws SdaiException;
	void unsetName(EText_style type) throws SdaiException;

	boolean testCharacter_appearance(EText_style type) throws SdaiException;
	/**
	 * Character appearance is typed as EEntity, so its get result needs a type check before any
	 * cast.
	 */
	EEntity getCharacter_appearance(EText_style type) throws SdaiException;
	void setCharacter_appearance(EText_style type, EEntity value) throws SdaiException;
	void unsetCharacter_appearance(EText_style type) throws SdaiException;
}
