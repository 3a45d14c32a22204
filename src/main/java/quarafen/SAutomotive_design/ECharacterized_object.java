/*
 * Declares test, get, set and unset accessors for two string attributes, Name and Description, on
 * an entity extending EEntity.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The characterized_object entity, with the accessors of its attributes.
 */
public interface ECharacterized_object extends EEntity
{
	/**
	 * The parameter type keeps this overload apart from other entities' Name accessors.
	 */
	boolean testName(ECharacterized_object type) throws SdaiException;
	String getName(ECharacterized_object type) throws SdaiException;
	void setName(ECharacterized_object type, String value) throws SdaiException;
	void unsetName(ECharacterized_object type) throws SdaiException;

	/**
	 * Description has its own test and unset, separate from Name's.
	 */
	boolean testDescription(ECharacterized_object type) throws SdaiException;
	String getDescription(ECharacterized_object type) throws SdaiException;
	void setDescription(ECharacterized_object type, String value) throws SdaiException;
	void unsetDescription(ECharacterized_object type) throws SdaiException;
}
