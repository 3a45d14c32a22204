/*
 * Gives the date assignment a role attribute referring to a date role, with four accessors that
 * each throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The date_assignment entity, with the accessors of its attributes.
 */
public interface EDate_assignment extends EEntity
{
	/**
	 * Any date role instance fits the setter's value parameter.
	 */
	boolean testRole(EDate_assignment type) throws SdaiException;
	EDate_role getRole(EDate_assignment type) throws SdaiException;
	void setRole(EDate_assignment type, EDate_role value) throws SdaiException;
	void unsetRole(EDate_assignment type) throws SdaiException;
}
