package quarafen.SAutomotive_design;

/**
 * The value_representation_item entity.
 */
public interface EValue_representation_item extends ERepresentation_item
{
}
