package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;

/**
 * The kinematic_structure entity.
 */
public interface EKinematic_structure extends EEntity
{
}
