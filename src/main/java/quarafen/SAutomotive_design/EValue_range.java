package quarafen.SAutomotive_design;

/**
 * The value_range entity.
 */
public interface EValue_range extends ECompound_representation_item
{
}
