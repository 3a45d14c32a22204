package quarafen.SAutomotive_design;

/**
 * The curve entity.
 */
public interface ECurve extends EGeometric_representation_item
{
}
