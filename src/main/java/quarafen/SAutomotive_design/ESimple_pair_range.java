/*
 * Gives simple_pair_range one attribute, applies_to_pair, an EKinematic_pair reference;
 * EPrismatic_pair_range and ERevolute_pair_range extend it without adding members and so inherit
 * its four accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The simple_pair_range entity, with the accessors of its attributes.
 */
public interface ESimple_pair_range extends EEntity
{
	boolean testApplies_to_pair(ESimple_pair_range type) throws SdaiException;
	EKinematic_pair getApplies_to_pair(ESimple_pair_range type) throws SdaiException;
	void setApplies_to_pair(ESimple_pair_range type, EKinematic_pair value) throws SdaiException;
	void unsetApplies_to_pair(ESimple_pair_range type) throws SdaiException;
}
