package quarafen.SAutomotive_design;

/**
 * The area_measure_with_unit entity.
 */
public interface EArea_measure_with_unit extends EMeasure_with_unit
{
}
