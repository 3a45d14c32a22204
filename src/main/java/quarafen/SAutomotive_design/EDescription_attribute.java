/*
 * Adds two attributes to the description attribute entity: a string value and the item it
 * describes, each with its own test, get, set and unset accessors that can throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The description_attribute entity, with the accessors of its attributes.
 */
public interface EDescription_attribute extends EEntity
{
	/**
	 * The attribute value is carried as a Java String.
	 */
	boolean testAttribute_value(EDescription_attribute type) throws SdaiException;
	String getAttribute_value(EDescription_attribute type) throws SdaiException;
	void setAttribute_value(EDescription_attribute type, String value) throws SdaiException;
	void unsetAttribute_value(EDescription_attribute type) throws SdaiException;

	/**
	 * The described item is typed as a plain entity, so any entity fits the setter's signature.
	 */
	boolean testDescribed_item(EDescription_attribute type) throws SdaiException;
	EEntity getDescribed_item(EDescription_attribute type) throws SdaiException;
	void setDescribed_item(EDescription_attribute type, EEntity value) throws SdaiException;
	void unsetDescribed_item(EDescription_attribute type) throws SdaiException;
}
