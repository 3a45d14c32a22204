package quarafen.SAutomotive_design;

/**
 * The externally_defined_general_property entity.
 */
public interface EExternally_defined_general_property extends EGeneral_property, EExternally_defined_item
{
}
