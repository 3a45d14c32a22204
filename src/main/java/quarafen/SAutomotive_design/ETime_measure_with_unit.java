package quarafen.SAutomotive_design;

/**
 * The time_measure_with_unit entity.
 */
public interface ETime_measure_with_unit extends EMeasure_with_unit
{
}
