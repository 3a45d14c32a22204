/*
 * Pairs a side value with a style for a founded item, each reached through test, get, set and
 * unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The surface_style_usage entity, with the accessors of its attributes.
 */
public interface ESurface_style_usage extends EFounded_item
{
	boolean testSide(ESurface_style_usage type) throws SdaiException;
	/**
	 * Side is carried as a Java int, while style is a general EEntity reference that needs a type
	 * check before any cast.
	 */
	int getSide(ESurface_style_usage type) throws SdaiException;
	void setSide(ESurface_style_usage type, int value) throws SdaiException;
	void unsetSide(ESurface_style_usage type) throws SdaiException;

	boolean testStyle(ESurface_style_usage type) throws SdaiException;
	EEntity getStyle(ESurface_style_usage type) throws SdaiException;
	void setStyle(ESurface_style_usage type, EEntity value) throws SdaiException;
	void unsetStyle(ESurface_style_usage type) throws SdaiException;
}
