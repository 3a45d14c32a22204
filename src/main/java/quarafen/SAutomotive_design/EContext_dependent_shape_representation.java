/*
 * Declares the context dependent shape representation as an entity with two reference attributes,
 * a shape representation relationship and a product definition shape. Each attribute has its own
 * test, get, set and unset accessors, and every accessor takes the instance as a parameter typed
 * as this interface and can throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The context_dependent_shape_representation entity, with the accessors of its attributes.
 */
public interface EContext_dependent_shape_representation extends EEntity
{
	/**
	 * The representation relation accessors read and write a shape representation relationship
	 * reference.
	 */
	boolean testRepresentation_relation(EContext_dependent_shape_representation type) throws SdaiException;
	EShape_representation_relationship getRepresentation_relation(EContext_dependent_shape_representation type) throws SdaiException;
	void setRepresentation_relation(EContext_dependent_shape_representation type, EShape_representation_relationship value) throws SdaiException;
	void unsetRepresentation_relation(EContext_dependent_shape_representation type) throws SdaiException;

	/**
	 * The represented product relation accessors read and write a product definition shape
	 * reference, independently of the relation above.
	 */
	boolean testRepresented_product_relation(EContext_dependent_shape_representation type) throws SdaiException;
	EProduct_definition_shape getRepresented_product_relation(EContext_dependent_shape_representation type) throws SdaiException;
	void setRepresented_product_relation(EContext_dependent_shape_representation type, EProduct_definition_shape value) throws SdaiException;
	void unsetRepresented_product_relation(EContext_dependent_shape_representation type) throws SdaiException;
}
