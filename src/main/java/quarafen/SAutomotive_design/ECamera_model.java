package quarafen.SAutomotive_design;

/**
 * The camera_model entity.
 */
public interface ECamera_model extends EGeometric_representation_item
{
}
