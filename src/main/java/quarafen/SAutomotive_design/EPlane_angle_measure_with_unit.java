package quarafen.SAutomotive_design;

/**
 * The plane_angle_measure_with_unit entity.
 */
public interface EPlane_angle_measure_with_unit extends EMeasure_with_unit
{
}
