package quarafen.SAutomotive_design;

/**
 * The extruded_area_solid entity.
 */
public interface EExtruded_area_solid extends ESwept_area_solid
{
}
