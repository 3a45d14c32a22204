package quarafen.SAutomotive_design;

/**
 * The measure_representation_item entity.
 */
public interface EMeasure_representation_item extends ERepresentation_item, EMeasure_with_unit
{
}
