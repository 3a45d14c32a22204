/*
 * Declares test, get, set and unset accessors for one string attribute, Name, each able to throw
 * SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The attribute_value_role entity, with the accessors of its attributes.
 */
public interface EAttribute_value_role extends EEntity
{
	/**
	 * The parameter type distinguishes this accessor from other entities' Name accessors.
	 */
	boolean testName(EAttribute_value_role type) throws SdaiException;
	String getName(EAttribute_value_role type) throws SdaiException;
	void setName(EAttribute_value_role type, String value) throws SdaiException;
	void unsetName(EAttribute_value_role type) throws SdaiException;
}
