package quarafen.SAutomotive_design;

/**
 * The celsius_temperature_measure_with_unit entity.
 */
public interface ECelsius_temperature_measure_with_unit extends EMeasure_with_unit
{
}
