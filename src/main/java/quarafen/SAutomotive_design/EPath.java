package quarafen.SAutomotive_design;

/**
 * The path entity.
 */
public interface EPath extends ETopological_representation_item
{
}
