package quarafen.SAutomotive_design;

/**
 * The kinematic_property_definition entity.
 */
public interface EKinematic_property_definition extends EProperty_definition
{
}
