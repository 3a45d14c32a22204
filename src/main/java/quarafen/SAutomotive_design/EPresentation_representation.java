package quarafen.SAutomotive_design;

/**
 * The presentation_representation entity.
 */
public interface EPresentation_representation extends ERepresentation
{
}
