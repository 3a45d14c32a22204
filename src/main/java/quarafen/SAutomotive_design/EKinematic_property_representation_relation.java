package quarafen.SAutomotive_design;

/**
 * The kinematic_property_representation_relation entity.
 */
public interface EKinematic_property_representation_relation extends EProperty_definition_representation
{
}
