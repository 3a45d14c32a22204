package quarafen.SAutomotive_design;

/**
 * The loop entity.
 */
public interface ELoop extends ETopological_representation_item
{
}
