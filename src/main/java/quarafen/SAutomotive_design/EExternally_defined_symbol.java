package quarafen.SAutomotive_design;

/**
 * The externally_defined_symbol entity.
 */
public interface EExternally_defined_symbol extends EExternally_defined_item
{
}
