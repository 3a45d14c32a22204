/*
 * Declares the product_definition accessors: two entity-valued attributes, each with test, get,
 * set and unset methods, and one derived-attribute descriptor shared by all implementations.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition entity, with the accessors of its attributes.
 */
public interface EProduct_definition extends EEntity
{
	/**
	 * This is not a compile-time constant, so the name lookup and the index-0 descriptor are
	 * computed when this interface is first initialized, not when it is loaded.
	 */
	CDerived_attribute nameAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("product_definition"), 0);

	boolean testFormation(EProduct_definition type) throws SdaiException;
	EProduct_definition_formation getFormation(EProduct_definition type) throws SdaiException;
	void setFormation(EProduct_definition type, EProduct_definition_formation value) throws SdaiException;
	void unsetFormation(EProduct_definition type) throws SdaiException;

	boolean testFrame_of_reference(EProduct_definition type) throws SdaiException;
	EProduct_definition_context getFrame_of_reference(EProduct_definition type) throws SdaiException;
	void setFrame_of_reference(EProduct_definition type, EProduct_definition_context value) throws SdaiException;
	void unsetFrame_of_reference(EProduct_definition type) throws SdaiException;
}
