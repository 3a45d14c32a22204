package quarafen.SAutomotive_design;

/**
 * The applied_area entity.
 */
public interface EApplied_area extends EShape_aspect
{
}
