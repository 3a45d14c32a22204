package quarafen.SAutomotive_design;

/**
 * The presentation_area entity.
 */
public interface EPresentation_area extends EPresentation_representation
{
}
