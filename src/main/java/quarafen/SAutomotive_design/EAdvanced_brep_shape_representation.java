package quarafen.SAutomotive_design;

/**
 * The advanced_brep_shape_representation entity.
 */
public interface EAdvanced_brep_shape_representation extends EShape_representation
{
}
