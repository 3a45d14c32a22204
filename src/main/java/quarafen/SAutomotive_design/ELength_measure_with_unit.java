package quarafen.SAutomotive_design;

/**
 * The length_measure_with_unit entity.
 */
public interface ELength_measure_with_unit extends EMeasure_with_unit
{
}
