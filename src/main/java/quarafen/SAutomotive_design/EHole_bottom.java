package quarafen.SAutomotive_design;

/**
 * The hole_bottom entity.
 */
public interface EHole_bottom extends EShape_aspect
{
}
