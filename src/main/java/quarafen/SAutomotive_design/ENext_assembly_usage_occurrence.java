package quarafen.SAutomotive_design;

/**
 * The next_assembly_usage_occurrence entity.
 */
public interface ENext_assembly_usage_occurrence extends EAssembly_component_usage
{
}
