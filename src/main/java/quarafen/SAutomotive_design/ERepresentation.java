/*
 * Declares representation: a String name, an items aggregate of ARepresentation_item, and a
 * context_of_items reference to ERepresentation_context, plus two derived-attribute descriptors.
 * Items has create in place of set; the other two attributes have set. EShape_representation
 * extends this interface without adding members.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The representation entity, with the accessors of its attributes.
 */
public interface ERepresentation extends EEntity
{
	/**
	 * Declared in the reverse of index order: description uses index 1 and id uses index 0, so the
	 * index, not the field order, picks the attribute.
	 */
	CDerived_attribute descriptionAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("representation"), 1);
	CDerived_attribute idAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("representation"), 0);

	boolean testName(ERepresentation type) throws SdaiException;
	String getName(ERepresentation type) throws SdaiException;
	void setName(ERepresentation type, String value) throws SdaiException;
	void unsetName(ERepresentation type) throws SdaiException;

	boolean testItems(ERepresentation type) throws SdaiException;
	ARepresentation_item getItems(ERepresentation type) throws SdaiException;
	ARepresentation_item createItems(ERepresentation type) throws SdaiException;
	void unsetItems(ERepresentation type) throws SdaiException;

	boolean testContext_of_items(ERepresentation type) throws SdaiException;
	ERepresentation_context getContext_of_items(ERepresentation type) throws SdaiException;
	void setContext_of_items(ERepresentation type, ERepresentation_context value) throws SdaiException;
	void unsetContext_of_items(ERepresentation type) throws SdaiException;
}
