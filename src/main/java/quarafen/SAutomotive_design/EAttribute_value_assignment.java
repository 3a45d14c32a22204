/*
 * Declares accessors for a string Attribute_name, an Attribute_value, and a Role that references
 * an EAttribute_value_role.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The attribute_value_assignment entity, with the accessors of its attributes.
 */
public interface EAttribute_value_assignment extends EEntity
{
	boolean testAttribute_name(EAttribute_value_assignment type) throws SdaiException;
	String getAttribute_name(EAttribute_value_assignment type) throws SdaiException;
	void setAttribute_name(EAttribute_value_assignment type, String value) throws SdaiException;
	void unsetAttribute_name(EAttribute_value_assignment type) throws SdaiException;

	/**
	 * Returns int, not boolean; only test and unset are declared for this attribute, so this
	 * interface alone cannot read or write its value.
	 */
	int testAttribute_value(EAttribute_value_assignment type) throws SdaiException;
	void unsetAttribute_value(EAttribute_value_assignment type) throws SdaiException;

	boolean testRole(EAttribute_value_assignment type) throws SdaiException;
	EAttribute_value_role getRole(EAttribute_value_assignment type) throws SdaiException;
	void setRole(EAttribute_value_assignment type, EAttribute_value_role value) throws SdaiException;
	void unsetRole(EAttribute_value_assignment type) throws SdaiException;
}
