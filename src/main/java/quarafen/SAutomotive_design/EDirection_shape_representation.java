package quarafen.SAutomotive_design;

/**
 * The direction_shape_representation entity.
 */
public interface EDirection_shape_representation extends EShape_representation
{
}
