package quarafen.SAutomotive_design;

/**
 * The plane_angle_unit entity.
 */
public interface EPlane_angle_unit extends ENamed_unit
{
}
