package quarafen.SAutomotive_design;

/**
 * The revolved_area_solid entity.
 */
public interface ERevolved_area_solid extends ESwept_area_solid
{
}
