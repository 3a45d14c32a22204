/*
 * Holds one style_of_silhouette attribute, declared as EEntity, with test, get, set and unset
 * accessors that all take the silhouette style as the selecting type argument.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The surface_style_silhouette entity, with the accessors of its attributes.
 */
public interface ESurface_style_silhouette extends EFounded_item
{
	boolean testStyle_of_silhouette(ESurface_style_silhouette type) throws SdaiException;
	EEntity getStyle_of_silhouette(ESurface_style_silhouette type) throws SdaiException;
	void setStyle_of_silhouette(ESurface_style_silhouette type, EEntity value) throws SdaiException;
	void unsetStyle_of_silhouette(ESurface_style_silhouette type) throws SdaiException;
}
