package quarafen.SAutomotive_design;

/**
 * The shape_definition_representation entity.
 */
public interface EShape_definition_representation extends EProperty_definition_representation
{
}
