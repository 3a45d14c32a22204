package quarafen.SAutomotive_design;

/**
 * The location_shape_representation entity.
 */
public interface ELocation_shape_representation extends EShape_representation
{
}
