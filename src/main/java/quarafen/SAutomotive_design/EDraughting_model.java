package quarafen.SAutomotive_design;

/**
 * The draughting_model entity.
 */
public interface EDraughting_model extends ERepresentation
{
}
