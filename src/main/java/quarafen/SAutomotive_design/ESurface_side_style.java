/*
 * Gives a founded item an aggregate of surface style element selections, reached by test, get,
 * create and unset rather than by set.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The surface_side_style entity, with the accessors of its attributes.
 */
public interface ESurface_side_style extends EFounded_item
{
	boolean testStyles(ESurface_side_style type) throws SdaiException;
	ASurface_style_element_select getStyles(ESurface_side_style type) throws SdaiException;
	ASurface_style_element_select createStyles(ESurface_side_style type) throws SdaiException;
	void unsetStyles(ESurface_side_style type) throws SdaiException;
}
