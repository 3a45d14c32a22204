/*
 * Adds an Items aggregate of AEffectivity_item to the effectivity assignment entity it extends,
 * with test, get, create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_effectivity_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_effectivity_assignment extends EEffectivity_assignment
{
	boolean testItems(EApplied_effectivity_assignment type) throws SdaiException;
	AEffectivity_item getItems(EApplied_effectivity_assignment type) throws SdaiException;
	/**
	 * createItems stands in for a setter, which is not declared here.
	 */
	AEffectivity_item createItems(EApplied_effectivity_assignment type) throws SdaiException;
	void unsetItems(EApplied_effectivity_assignment type) throws SdaiException;
}
