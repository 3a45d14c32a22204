package quarafen.SAutomotive_design;

/**
 * The area_unit entity.
 */
public interface EArea_unit extends EDerived_unit
{
}
