package quarafen.SAutomotive_design;

/**
 * The text_style entity.
 */
public interface EText_style extends EFounded_item
{
}
