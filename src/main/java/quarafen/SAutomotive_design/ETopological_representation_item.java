package quarafen.SAutomotive_design;

/**
 * The topological_representation_item entity.
 */
public interface ETopological_representation_item extends ERepresentation_item
{
}
