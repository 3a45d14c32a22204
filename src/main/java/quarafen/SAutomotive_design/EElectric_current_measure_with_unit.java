package quarafen.SAutomotive_design;

/**
 * The electric_current_measure_with_unit entity.
 */
public interface EElectric_current_measure_with_unit extends EMeasure_with_unit
{
}
