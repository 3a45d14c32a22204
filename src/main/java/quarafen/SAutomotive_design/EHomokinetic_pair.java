package quarafen.SAutomotive_design;

/**
 * The homokinetic_pair entity.
 */
public interface EHomokinetic_pair extends EUniversal_pair
{
}
