package quarafen.SAutomotive_design;

/**
 * The mechanical_design_geometric_presentation_representation entity.
 */
public interface EMechanical_design_geometric_presentation_representation extends ERepresentation
{
}
