package quarafen.SAutomotive_design;

/**
 * The text_string_representation entity.
 */
public interface EText_string_representation extends ERepresentation
{
}
