/*
 * Declares test, get, set and unset accessors for one string attribute, Name, each able to throw
 * SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The application_context_element entity, with the accessors of its attributes.
 */
public interface EApplication_context_element extends EEntity
{
	/**
	 * The argument's static type picks this overload among same-named accessors on other entities.
	 */
	boolean testName(EApplication_context_element type) throws SdaiException;
	String getName(EApplication_context_element type) throws SdaiException;
	void setName(EApplication_context_element type, String value) throws SdaiException;
	void unsetName(EApplication_context_element type) throws SdaiException;
}
