package quarafen.SAutomotive_design;

/**
 * The point entity.
 */
public interface EPoint extends EGeometric_representation_item
{
}
