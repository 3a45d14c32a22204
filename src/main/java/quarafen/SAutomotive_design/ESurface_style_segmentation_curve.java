/*
 * Holds one style_of_segmentation_curve attribute through test, get, set and unset. Get returns
 * the general EEntity type, so code that needs a narrower interface has to check and cast the
 * result.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The surface_style_segmentation_curve entity, with the accessors of its attributes.
 */
public interface ESurface_style_segmentation_curve extends EFounded_item
{
	boolean testStyle_of_segmentation_curve(ESurface_style_segmentation_curve type) throws SdaiException;
	EEntity getStyle_of_segmentation_curve(ESurface_style_segmentation_curve type) throws SdaiException;
	void setStyle_of_segmentation_curve(ESurface_style_segmentation_curve type, EEntity value) throws SdaiException;
	void unsetStyle_of_segmentation_curve(ESurface_style_segmentation_curve type) throws SdaiException;
}
