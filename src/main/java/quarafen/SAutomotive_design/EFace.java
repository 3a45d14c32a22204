package quarafen.SAutomotive_design;

/**
 * The face entity.
 */
public interface EFace extends ETopological_representation_item
{
}
