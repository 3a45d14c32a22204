package quarafen.SAutomotive_design;

/**
 * The surface entity.
 */
public interface ESurface extends EGeometric_representation_item
{
}
