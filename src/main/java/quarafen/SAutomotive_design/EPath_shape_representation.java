package quarafen.SAutomotive_design;

/**
 * The path_shape_representation entity.
 */
public interface EPath_shape_representation extends EShape_representation
{
}
