package quarafen.SAutomotive_design;

/**
 * The externally_defined_curve_font entity.
 */
public interface EExternally_defined_curve_font extends EExternally_defined_item
{
}
