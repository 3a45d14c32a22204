package quarafen.SAutomotive_design;

/**
 * The presentation_style_assignment entity.
 */
public interface EPresentation_style_assignment extends EFounded_item
{
}
