/*
 * Extends the attribute classification assignment with an Items aggregate of
 * AAttribute_language_item and a derived-attribute descriptor, languageAttribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The attribute_language_assignment entity, with the accessors of its attributes.
 */
public interface EAttribute_language_assignment extends EAttribute_classification_assignment
{
	/**
	 * Resolved once at interface initialization from the entity named
	 * attribute_language_assignment, at index 0.
	 */
	CDerived_attribute languageAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("attribute_language_assignment"), 0);

	boolean testItems(EAttribute_language_assignment type) throws SdaiException;
	AAttribute_language_item getItems(EAttribute_language_assignment type) throws SdaiException;
	/**
	 * No setter is declared here; Items is given a value through createItems.
	 */
	AAttribute_language_item createItems(EAttribute_language_assignment type) throws SdaiException;
	void unsetItems(EAttribute_language_assignment type) throws SdaiException;
}
