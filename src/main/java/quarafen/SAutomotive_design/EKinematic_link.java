package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The kinematic_link entity.
 */
public interface EKinematic_link extends EEntity
{
}
