/*
 * Declares accessors for two attributes: a string schema name and a reference to an
 * EApplication_context. Each attribute has its own test, get, set and unset quartet, and every
 * call can throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The application_protocol_definition entity, with the accessors of its attributes.
 */
public interface EApplication_protocol_definition extends EEntity
{
	boolean testApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException;
	String getApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException;
	void setApplication_interpreted_model_schema_name(EApplication_protocol_definition type, String value) throws SdaiException;
	void unsetApplication_interpreted_model_schema_name(EApplication_protocol_definition type) throws SdaiException;

	/**
	 * Unlike the string attribute above, this one holds another entity, so setApplication takes an
	 * EApplication_context instance rather than text.
	 */
	boolean testApplication(EApplication_protocol_definition type) throws SdaiException;
	EApplication_context getApplication(EApplication_protocol_definition type) throws SdaiException;
	void setApplication(EApplication_protocol_definition type, EApplication_context value) throws SdaiException;
	void unsetApplication(EApplication_protocol_definition type) throws SdaiException;
}
