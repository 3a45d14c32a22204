/*
 * Declares two String accessor groups, name and description, on an EEntity subtype. Each test,
 * get, set and unset method takes an EObject_role argument and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The object_role entity, with the accessors of its attributes.
 */
public interface EObject_role extends EEntity
{
	boolean testName(EObject_role type) throws SdaiException;
	String getName(EObject_role type) throws SdaiException;
	void setName(EObject_role type, String value) throws SdaiException;
	void unsetName(EObject_role type) throws SdaiException;

	boolean testDescription(EObject_role type) throws SdaiException;
	String getDescription(EObject_role type) throws SdaiException;
	void setDescription(EObject_role type, String value) throws SdaiException;
	void unsetDescription(EObject_role type) throws SdaiException;
}
