/*
 * Declares property_definition with a String name and a definition reference, each through test,
 * get, set and unset that throw SdaiException; EProduct_definition_shape extends it without adding
 * members.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The property_definition entity, with the accessors of its attributes.
 */
public interface EProperty_definition extends EEntity
{
	boolean testName(EProperty_definition type) throws SdaiException;
	String getName(EProperty_definition type) throws SdaiException;
	void setName(EProperty_definition type, String value) throws SdaiException;
	void unsetName(EProperty_definition type) throws SdaiException;

	boolean testDefinition(EProperty_definition type) throws SdaiException;
	/**
	 * Typed as plain EEntity, so the signature accepts an instance of any entity type.
	 */
	EEntity getDefinition(EProperty_definition type) throws SdaiException;
	void setDefinition(EProperty_definition type, EEntity value) throws SdaiException;
	void unsetDefinition(EProperty_definition type) throws SdaiException;
}
