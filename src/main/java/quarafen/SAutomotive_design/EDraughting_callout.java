/*
 * Extends the geometric representation item with a contents aggregate, handled by test, get,
 * create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The draughting_callout entity, with the accessors of its attributes.
 */
public interface EDraughting_callout extends EGeometric_representation_item
{
	/**
	 * No setter exists; create returns the draughting callout element aggregate.
	 */
	boolean testContents(EDraughting_callout type) throws SdaiException;
	ADraughting_callout_element getContents(EDraughting_callout type) throws SdaiException;
	ADraughting_callout_element createContents(EDraughting_callout type) throws SdaiException;
	void unsetContents(EDraughting_callout type) throws SdaiException;
}
