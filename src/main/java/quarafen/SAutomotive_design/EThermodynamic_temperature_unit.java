package quarafen.SAutomotive_design;

/**
 * The thermodynamic_temperature_unit entity.
 */
public interface EThermodynamic_temperature_unit extends ENamed_unit
{
}
