package quarafen.SAutomotive_design;

/**
 * The mechanism_base_placement entity.
 */
public interface EMechanism_base_placement extends ERepresentation_relationship_with_transformation
{
}
