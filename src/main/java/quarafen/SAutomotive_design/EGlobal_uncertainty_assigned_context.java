/*
 * Adds an AUncertainty_measure_with_unit aggregate to a representation context. It is reached
 * through test, get, create and unset accessors, with no setter.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The global_uncertainty_assigned_context entity, with the accessors of its attributes.
 */
public interface EGlobal_uncertainty_assigned_context extends ERepresentation_context
{
	boolean testUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException;
	AUncertainty_measure_with_unit getUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException;
	AUncertainty_measure_with_unit createUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException;
	void unsetUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException;
}
