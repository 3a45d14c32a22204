package quarafen.SAutomotive_design;

/**
 * The externally_defined_text_font entity.
 */
public interface EExternally_defined_text_font extends EExternally_defined_item
{
}
