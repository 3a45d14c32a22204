package quarafen.SAutomotive_design;

import quarafen.lang.AEntity;

/**
 * An aggregate of kinematic_joint.
 */
public class AKinematic_joint extends AEntity
{
}
