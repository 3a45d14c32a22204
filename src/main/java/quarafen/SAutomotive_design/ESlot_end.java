package quarafen.SAutomotive_design;

/**
 * The slot_end entity.
 */
public interface ESlot_end extends EShape_aspect
{
}
