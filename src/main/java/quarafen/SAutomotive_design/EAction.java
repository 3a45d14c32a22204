/*
 * Declares the action entity's accessors: name, description and chosen_method each get a test,
 * get, set and unset call that takes the entity interface as a type argument. It also holds a
 * derived attribute looked up from the schema.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action entity, with the accessors of its attributes.
 */
public interface EAction extends EEntity
{
	/**
	 * Looked up by the entity name "action" in the schema at index 0. As an interface field it is
	 * implicitly static and final, so it is built once when the interface is initialized.
	 */
	CDerived_attribute idAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("action"), 0);

	boolean testName(EAction type) throws SdaiException;
	String getName(EAction type) throws SdaiException;
	void setName(EAction type, String value) throws SdaiException;
	void unsetName(EAction type) throws SdaiException;

	boolean testDescription(EAction type) throws SdaiException;
	String getDescription(EAction type) throws SdaiException;
	void setDescription(EAction type, String value) throws SdaiException;
	void unsetDescription(EAction type) throws SdaiException;

	boolean testChosen_method(EAction type) throws SdaiException;
	EAction_method getChosen_method(EAction type) throws SdaiException;
	void setChosen_method(EAction type, EAction_method value) throws SdaiException;
	void unsetChosen_method(EAction type) throws SdaiException;
}
