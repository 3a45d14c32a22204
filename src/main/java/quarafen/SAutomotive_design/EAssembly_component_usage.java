package quarafen.SAutomotive_design;

/**
 * The assembly_component_usage entity.
 */
public interface EAssembly_component_usage extends EProduct_definition_usage
{
}
