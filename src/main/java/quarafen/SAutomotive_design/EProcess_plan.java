package quarafen.SAutomotive_design;

/**
 * The process_plan entity.
 */
public interface EProcess_plan extends EAction
{
}
