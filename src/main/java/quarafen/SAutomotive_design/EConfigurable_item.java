package quarafen.SAutomotive_design;

/**
 * The configurable_item entity.
 */
public interface EConfigurable_item extends EConfiguration_item
{
}
