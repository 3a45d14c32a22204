package quarafen.SAutomotive_design;

/**
 * The colour_rgb entity.
 */
public interface EColour_rgb extends EColour_specification
{
}
