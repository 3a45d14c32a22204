/*
 * Declares the action_method entity's accessors for four string attributes: name, description,
 * consequence and purpose. Each has the same four calls, test, get, set and unset, all taking the
 * EAction_method interface as a type argument and able to throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_method entity, with the accessors of its attributes.
 */
public interface EAction_method extends EEntity
{
	/**
	 * The type argument keeps these calls apart from same-named ones, such as EAction.getName,
	 * when one class implements several entity interfaces.
	 */
	boolean testName(EAction_method type) throws SdaiException;
	String getName(EAction_method type) throws SdaiException;
	void setName(EAction_method type, String value) throws SdaiException;
	void unsetName(EAction_method type) throws SdaiException;

	boolean testDescription(EAction_method type) throws SdaiException;
	String getDescription(EAction_method type) throws SdaiException;
	void setDescription(EAction_method type, String value) throws SdaiException;
	void unsetDescription(EAction_method type) throws SdaiException;

	boolean testConsequence(EAction_method type) throws SdaiException;
	String getConsequence(EAction_method type) throws SdaiException;
	void setConsequence(EAction_method type, String value) throws SdaiException;
	void unsetConsequence(EAction_method type) throws SdaiException;

	boolean testPurpose(EAction_method type) throws SdaiException;
	String getPurpose(EAction_method type) throws SdaiException;
	void setPurpose(EAction_method type, String value) throws SdaiException;
	void unsetPurpose(EAction_method type) throws SdaiException;
}
