package quarafen.SAutomotive_design;

/**
 * The externally_defined_class entity.
 */
public interface EExternally_defined_class extends EClass, EExternally_defined_item
{
}
