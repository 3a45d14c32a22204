/*
 * Declares the event occurrence role with one string attribute, its name, managed by test, get,
 * set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The event_occurrence_role entity, with the accessors of its attributes.
 */
public interface EEvent_occurrence_role extends EEntity
{
	/**
	 * The name is carried as a Java String.
	 */
	boolean testName(EEvent_occurrence_role type) throws SdaiException;
	String getName(EEvent_occurrence_role type) throws SdaiException;
	void setName(EEvent_occurrence_role type, String value) throws SdaiException;
	void unsetName(EEvent_occurrence_role type) throws SdaiException;
}
