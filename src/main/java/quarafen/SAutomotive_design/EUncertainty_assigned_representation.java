/*
 * Extends representations with an aggregate of uncertainty measures with unit, accessed through
 * test, get, create and unset; create takes no value, so the measures go into the aggregate it
 * returns.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The uncertainty_assigned_representation entity, with the accessors of its attributes.
 */
public interface EUncertainty_assigned_representation extends ERepresentation
{
	boolean testUncertainty(EUncertainty_assigned_representation type) throws SdaiException;
	AUncertainty_measure_with_unit getUncertainty(EUncertainty_assigned_representation type) throws SdaiException;
	AUncertainty_measure_with_unit createUncertainty(EUncertainty_assigned_representation type) throws SdaiException;
	void unsetUncertainty(EUncertainty_assigned_representation type) throws SdaiException;
}
