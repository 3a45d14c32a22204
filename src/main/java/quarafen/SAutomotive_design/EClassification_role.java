/*
 * Declares test, get, set and unset accessors for one string attribute, Name, on the type that
 * EClassification_assignment uses for its Role.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The classification_role entity, with the accessors of its attributes.
 */
public interface EClassification_role extends EEntity
{
	boolean testName(EClassification_role type) throws SdaiException;
	String getName(EClassification_role type) throws SdaiException;
	void setName(EClassification_role type, String value) throws SdaiException;
	void unsetName(EClassification_role type) throws SdaiException;
}
