/*
 * Declares one accessor group, applies_to_pair, typed as EKinematic_pair. Each method takes an
 * EPair_value argument and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The pair_value entity, with the accessors of its attributes.
 */
public interface EPair_value extends EEntity
{
	boolean testApplies_to_pair(EPair_value type) throws SdaiException;
	EKinematic_pair getApplies_to_pair(EPair_value type) throws SdaiException;
	void setApplies_to_pair(EPair_value type, EKinematic_pair value) throws SdaiException;
	void unsetApplies_to_pair(EPair_value type) throws SdaiException;
}
