package quarafen.SAutomotive_design;

/**
 * The drawing_revision entity.
 */
public interface EDrawing_revision extends EPresentation_set
{
}
