package quarafen.SAutomotive_design;

/**
 * The drawing_sheet_revision entity.
 */
public interface EDrawing_sheet_revision extends EPresentation_area
{
}
