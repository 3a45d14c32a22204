package quarafen.SAutomotive_design;

/**
 * The universal_pair entity.
 */
public interface EUniversal_pair extends EKinematic_pair
{
}
