package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of surface_style_element_select.
 */
public class ASurface_style_element_select extends AEntity
{
}
