package quarafen.SAutomotive_design;

/**
 * The time_unit entity.
 */
public interface ETime_unit extends ENamed_unit
{
}
