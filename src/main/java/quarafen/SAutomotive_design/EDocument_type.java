/*
 * Declares the document type entity with one string attribute, product data type, managed by test,
 * get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The document_type entity, with the accessors of its attributes.
 */
public interface EDocument_type extends EEntity
{
	/**
	 * The value is carried as a Java String.
	 */
	boolean testProduct_data_type(EDocument_type type) throws SdaiException;
	String getProduct_data_type(EDocument_type type) throws SdaiException;
	void setProduct_data_type(EDocument_type type, String value) throws SdaiException;
	void unsetProduct_data_type(EDocument_type type) throws SdaiException;
}
