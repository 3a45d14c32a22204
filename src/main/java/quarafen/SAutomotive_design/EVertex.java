package quarafen.SAutomotive_design;

/**
 * The vertex entity.
 */
public interface EVertex extends ETopological_representation_item
{
}
