package quarafen.SAutomotive_design;

/**
 * The placed_feature entity.
 */
public interface EPlaced_feature extends EShape_aspect
{
}
