/*
 * Declares the effectivity relationship with a string name and two effectivity references, related
 * and relating. Each of the three attributes has its own test, get, set and unset accessors, all
 * taking the instance as this interface and able to throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The effectivity_relationship entity, with the accessors of its attributes.
 */
public interface EEffectivity_relationship extends EEntity
{
	/**
	 * The name accessors carry the value as a Java String.
	 */
	boolean testName(EEffectivity_relationship type) throws SdaiException;
	String getName(EEffectivity_relationship type) throws SdaiException;
	void setName(EEffectivity_relationship type, String value) throws SdaiException;
	void unsetName(EEffectivity_relationship type) throws SdaiException;

	/**
	 * The related effectivity accessors take and return an effectivity.
	 */
	boolean testRelated_effectivity(EEffectivity_relationship type) throws SdaiException;
	EEffectivity getRelated_effectivity(EEffectivity_relationship type) throws SdaiException;
	void setRelated_effectivity(EEffectivity_relationship type, EEffectivity value) throws SdaiException;
	void unsetRelated_effectivity(EEffectivity_relationship type) throws SdaiException;

	/**
	 * The relating effectivity uses the same type as the related one and is accessed separately
	 * from it.
	 */
	boolean testRelating_effectivity(EEffectivity_relationship type) throws SdaiException;
	EEffectivity getRelating_effectivity(EEffectivity_relationship type) throws SdaiException;
	void setRelating_effectivity(EEffectivity_relationship type, EEffectivity value) throws SdaiException;
	void unsetRelating_effectivity(EEffectivity_relationship type) throws SdaiException;
}
