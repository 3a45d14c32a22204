package quarafen.SAutomotive_design;

/**
 * The pocket_bottom entity.
 */
public interface EPocket_bottom extends EShape_aspect
{
}
