package quarafen.SAutomotive_design;

/**
 * The electric_current_unit entity.
 */
public interface EElectric_current_unit extends ENamed_unit
{
}
