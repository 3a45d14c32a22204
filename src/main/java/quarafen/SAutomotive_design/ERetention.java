package quarafen.SAutomotive_design;

/**
 * The retention entity.
 */
public interface ERetention extends EAction
{
}
