package quarafen.SAutomotive_design;

/**
 * The representation_relationship_with_transformation entity.
 */
public interface ERepresentation_relationship_with_transformation extends ERepresentation_relationship
{
}
