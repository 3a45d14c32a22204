/*
 * Holds one style_of_boundary attribute typed only as EEntity, so get returns the base entity type
 * and callers must check the actual type before casting.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The surface_style_boundary entity, with the accessors of its attributes.
 */
public interface ESurface_style_boundary extends EFounded_item
{
	boolean testStyle_of_boundary(ESurface_style_boundary type) throws SdaiException;
	EEntity getStyle_of_boundary(ESurface_style_boundary type) throws SdaiException;
	void setStyle_of_boundary(ESurface_style_boundary type, EEntity value) throws SdaiException;
	void unsetStyle_of_boundary(ESurface_style_boundary type) throws SdaiException;
}
