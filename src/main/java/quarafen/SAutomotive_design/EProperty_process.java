package quarafen.SAutomotive_design;

/**
 * The property_process entity.
 */
public interface EProperty_process extends EAction
{
}
