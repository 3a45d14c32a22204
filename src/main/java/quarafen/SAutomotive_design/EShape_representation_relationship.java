package quarafen.SAutomotive_design;

/**
 * The shape_representation_relationship entity.
 */
public interface EShape_representation_relationship extends ERepresentation_relationship
{
}
