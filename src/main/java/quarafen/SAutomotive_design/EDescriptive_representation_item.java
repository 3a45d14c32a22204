package quarafen.SAutomotive_design;

/**
 * The descriptive_representation_item entity.
 */
public interface EDescriptive_representation_item extends ERepresentation_item
{
}
