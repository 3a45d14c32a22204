/*
 * Gives the document reference two attributes, the assigned document and a string source, each
 * with test, get, set and unset accessors that can throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The document_reference entity, with the accessors of its attributes.
 */
public interface EDocument_reference extends EEntity
{
	/**
	 * The assigned document accessors take and return a document.
	 */
	boolean testAssigned_document(EDocument_reference type) throws SdaiException;
	EDocument getAssigned_document(EDocument_reference type) throws SdaiException;
	void setAssigned_document(EDocument_reference type, EDocument value) throws SdaiException;
	void unsetAssigned_document(EDocument_reference type) throws SdaiException;

	/**
	 * The source is a plain Java String, unrelated to any external source entity.
	 */
	boolean testSource(EDocument_reference type) throws SdaiException;
	String getSource(EDocument_reference type) throws SdaiException;
	void setSource(EDocument_reference type, String value) throws SdaiException;
	void unsetSource(EDocument_reference type) throws SdaiException;
}
