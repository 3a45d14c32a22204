package quarafen.SAutomotive_design;

/**
 * The slot entity.
 */
public interface ESlot extends EFeature_definition
{
}
