package quarafen.SAutomotive_design;

/**
 * The vertex_point entity.
 */
public interface EVertex_point extends EVertex, EGeometric_representation_item
{
}
