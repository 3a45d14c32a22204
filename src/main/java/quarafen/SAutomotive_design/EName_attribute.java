/*
 * Declares two accessor groups on an EEntity subtype: attribute_value as a String, and named_item
 * as a plain EEntity, so the setter's parameter accepts any EEntity.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The name_attribute entity, with the accessors of its attributes.
 */
public interface EName_attribute extends EEntity
{
	/**
	 * The String attribute follows the same test, get, set and unset pattern as the entity-typed
	 * attributes.
	 */
	boolean testAttribute_value(EName_attribute type) throws SdaiException;
	String getAttribute_value(EName_attribute type) throws SdaiException;
	void setAttribute_value(EName_attribute type, String value) throws SdaiException;
	void unsetAttribute_value(EName_attribute type) throws SdaiException;

	boolean testNamed_item(EName_attribute type) throws SdaiException;
	EEntity getNamed_item(EName_attribute type) throws SdaiException;
	void setNamed_item(EName_attribute type, EEntity value) throws SdaiException;
	void unsetNamed_item(EName_attribute type) throws SdaiException;
}
