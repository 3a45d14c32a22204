package quarafen.SAutomotive_design;

/**
 * The shape_representation_with_parameters entity.
 */
public interface EShape_representation_with_parameters extends EShape_representation
{
}
