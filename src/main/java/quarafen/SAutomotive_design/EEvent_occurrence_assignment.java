/*
 * Gives the event occurrence assignment two reference attributes, the assigned event occurrence
 * and its role. Each has test, get, set and unset accessors that throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The event_occurrence_assignment entity, with the accessors of its attributes.
 */
public interface EEvent_occurrence_assignment extends EEntity
{
	/**
	 * The assigned event occurrence accessors take and return an event occurrence.
	 */
	boolean testAssigned_event_occurrence(EEvent_occurrence_assignment type) throws SdaiException;
	EEvent_occurrence getAssigned_event_occurrence(EEvent_occurrence_assignment type) throws SdaiException;
	void setAssigned_event_occurrence(EEvent_occurrence_assignment type, EEvent_occurrence value) throws SdaiException;
	void unsetAssigned_event_occurrence(EEvent_occurrence_assignment type) throws SdaiException;

	/**
	 * The role accessors take and return an event occurrence role.
	 */
	boolean testRole(EEvent_occurrence_assignment type) throws SdaiException;
	EEvent_occurrence_role getRole(EEvent_occurrence_assignment type) throws SdaiException;
	void setRole(EEvent_occurrence_assignment type, EEvent_occurrence_role value) throws SdaiException;
	void unsetRole(EEvent_occurrence_assignment type) throws SdaiException;
}
