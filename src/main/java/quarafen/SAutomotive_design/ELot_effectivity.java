package quarafen.SAutomotive_design;

/**
 * The lot_effectivity entity.
 */
public interface ELot_effectivity extends EEffectivity
{
}
