/*
 * Declares the draughting callout relationship with a string name and a relating draughting
 * callout, each with test, get, set and unset accessors that throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The draughting_callout_relationship entity, with the accessors of its attributes.
 */
public interface EDraughting_callout_relationship extends EEntity
{
	/**
	 * The name accessors carry the value as a Java String.
	 */
	boolean testName(EDraughting_callout_relationship type) throws SdaiException;
	String getName(EDraughting_callout_relationship type) throws SdaiException;
	void setName(EDraughting_callout_relationship type, String value) throws SdaiException;
	void unsetName(EDraughting_callout_relationship type) throws SdaiException;

	/**
	 * Only the relating side of the relationship has accessors here; any draughting callout
	 * subtype fits the setter.
	 */
	boolean testRelating_draughting_callout(EDraughting_callout_relationship type) throws SdaiException;
	EDraughting_callout getRelating_draughting_callout(EDraughting_callout_relationship type) throws SdaiException;
	void setRelating_draughting_callout(EDraughting_callout_relationship type, EDraughting_callout value) throws SdaiException;
	void unsetRelating_draughting_callout(EDraughting_callout_relationship type) throws SdaiException;
}
