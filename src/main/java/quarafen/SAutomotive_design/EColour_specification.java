package quarafen.SAutomotive_design;

/**
 * The colour_specification entity.
 */
public interface EColour_specification extends EColour
{
}
