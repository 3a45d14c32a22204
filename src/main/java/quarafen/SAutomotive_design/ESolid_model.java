package quarafen.SAutomotive_design;

/**
 * The solid_model entity.
 */
public interface ESolid_model extends EGeometric_representation_item
{
}
