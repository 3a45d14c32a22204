/*
 * Declares the draughting title with one aggregate attribute, its items, handled by test, get,
 * create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The draughting_title entity, with the accessors of its attributes.
 */
public interface EDraughting_title extends EEntity
{
	/**
	 * No setter exists; create returns the draughting titled item aggregate.
	 */
	boolean testItems(EDraughting_title type) throws SdaiException;
	ADraughting_titled_item getItems(EDraughting_title type) throws SdaiException;
	ADraughting_titled_item createItems(EDraughting_title type) throws SdaiException;
	void unsetItems(EDraughting_title type) throws SdaiException;
}
