package quarafen.SAutomotive_design;

/**
 * The drawing_sheet_layout entity.
 */
public interface EDrawing_sheet_layout extends EDraughting_symbol_representation
{
}
