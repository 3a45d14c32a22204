package quarafen.SAutomotive_design;

/**
 * The poly_loop entity.
 */
public interface EPoly_loop extends ELoop, EGeometric_representation_item
{
}
