package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The text_style_for_defined_font entity.
 */
public interface EText_style_for_defined_font extends EEntity
{
}
