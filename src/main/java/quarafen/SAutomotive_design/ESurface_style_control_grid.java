/*
 * Holds one style_of_control_grid attribute through test, get, set and unset; set accepts any
 * EEntity, since the interface declares no narrower type for the value.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The surface_style_control_grid entity, with the accessors of its attributes.
 */
public interface ESurface_style_control_grid extends EFounded_item
{
	boolean testStyle_of_control_grid(ESurface_style_control_grid type) throws SdaiException;
	EEntity getStyle_of_control_grid(ESurface_style_control_grid type) throws SdaiException;
	void setStyle_of_control_grid(ESurface_style_control_grid type, EEntity value) throws SdaiException;
	void unsetStyle_of_control_grid(ESurface_style_control_grid type) throws SdaiException;
}
