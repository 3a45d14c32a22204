package quarafen.SAutomotive_design;

/**
 * The defined_symbol entity.
 */
public interface EDefined_symbol extends EGeometric_representation_item
{
}
