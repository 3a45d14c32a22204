package quarafen.SAutomotive_design;

/**
 * The presentation_view entity.
 */
public interface EPresentation_view extends EPresentation_representation
{
}
