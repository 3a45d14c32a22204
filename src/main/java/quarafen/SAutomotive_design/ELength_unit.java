package quarafen.SAutomotive_design;

/**
 * The length_unit entity.
 */
public interface ELength_unit extends ENamed_unit
{
}
