package quarafen.SAutomotive_design;

/**
 * The ratio_measure_with_unit entity.
 */
public interface ERatio_measure_with_unit extends EMeasure_with_unit
{
}
