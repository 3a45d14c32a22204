package quarafen.SAutomotive_design;

/**
 * The mechanical_design_geometric_presentation_area entity.
 */
public interface EMechanical_design_geometric_presentation_area extends EPresentation_area
{
}
