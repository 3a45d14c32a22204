package quarafen.SAutomotive_design;

/**
 * The geometric_representation_item entity.
 */
public interface EGeometric_representation_item extends ERepresentation_item
{
}
