/*
 * Assigns a string identifier in a given role, held as an EIdentification_role. The id and the
 * role each have test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The identification_assignment entity, with the accessors of its attributes.
 */
public interface EIdentification_assignment extends EEntity
{
	boolean testAssigned_id(EIdentification_assignment type) throws SdaiException;
	/**
	 * The identifier is a plain String, and this interface fixes no format for it.
	 */
	String getAssigned_id(EIdentification_assignment type) throws SdaiException;
	void setAssigned_id(EIdentification_assignment type, String value) throws SdaiException;
	void unsetAssigned_id(EIdentification_assignment type) throws SdaiException;

	boolean testRole(EIdentification_assignment type) throws SdaiException;
	EIdentification_role getRole(EIdentification_assignment type) throws SdaiException;
	void setRole(EIdentification_assignment type, EIdentification_role value) throws SdaiException;
	void unsetRole(EIdentification_assignment type) throws SdaiException;
}
