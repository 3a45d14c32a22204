package quarafen.SAutomotive_design;

/**
 * The text_style_with_box_characteristics entity.
 */
public interface EText_style_with_box_characteristics extends EText_style
{
}
