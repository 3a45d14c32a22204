/*
 * Declares the effectivity context assignment with one reference attribute pointing to an
 * effectivity assignment, managed by test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The effectivity_context_assignment entity, with the accessors of its attributes.
 */
public interface EEffectivity_context_assignment extends EEntity
{
	/**
	 * The value type is the effectivity assignment, so this entity refers to an assignment rather
	 * than directly to an effectivity.
	 */
	boolean testAssigned_effectivity_assignment(EEffectivity_context_assignment type) throws SdaiException;
	EEffectivity_assignment getAssigned_effectivity_assignment(EEffectivity_context_assignment type) throws SdaiException;
	void setAssigned_effectivity_assignment(EEffectivity_context_assignment type, EEffectivity_assignment value) throws SdaiException;
	void unsetAssigned_effectivity_assignment(EEffectivity_context_assignment type) throws SdaiException;
}
