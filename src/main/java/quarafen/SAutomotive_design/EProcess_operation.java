package quarafen.SAutomotive_design;

/**
 * The process_operation entity.
 */
public interface EProcess_operation extends EAction_method
{
}
