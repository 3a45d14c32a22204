package quarafen.SAutomotive_design;

/**
 * The draughting_specification_reference entity.
 */
public interface EDraughting_specification_reference extends EDocument_reference
{
}
