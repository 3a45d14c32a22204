/*
 * Declares the effectivity assignment with one reference attribute, the assigned effectivity,
 * managed by test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The effectivity_assignment entity, with the accessors of its attributes.
 */
public interface EEffectivity_assignment extends EEntity
{
	/**
	 * Any effectivity instance fits the setter's value parameter.
	 */
	boolean testAssigned_effectivity(EEffectivity_assignment type) throws SdaiException;
	EEffectivity getAssigned_effectivity(EEffectivity_assignment type) throws SdaiException;
	void setAssigned_effectivity(EEffectivity_assignment type, EEffectivity value) throws SdaiException;
	void unsetAssigned_effectivity(EEffectivity_assignment type) throws SdaiException;
}
