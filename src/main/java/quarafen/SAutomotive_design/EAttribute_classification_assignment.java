/*
 * Declares accessors for two attributes: Assigned_class, which references an EGroup, and
 * Attribute_name, a string. Each has test, get, set and unset methods.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The attribute_classification_assignment entity, with the accessors of its attributes.
 */
public interface EAttribute_classification_assignment extends EEntity
{
	/**
	 * Shares its name with EClassification_assignment's accessor but is a separate overload, told
	 * apart by parameter type.
	 */
	boolean testAssigned_class(EAttribute_classification_assignment type) throws SdaiException;
	EGroup getAssigned_class(EAttribute_classification_assignment type) throws SdaiException;
	void setAssigned_class(EAttribute_classification_assignment type, EGroup value) throws SdaiException;
	void unsetAssigned_class(EAttribute_classification_assignment type) throws SdaiException;

	/**
	 * EAttribute_language_assignment inherits this pair, still taking
	 * EAttribute_classification_assignment as the parameter type.
	 */
	boolean testAttribute_name(EAttribute_classification_assignment type) throws SdaiException;
	String getAttribute_name(EAttribute_classification_assignment type) throws SdaiException;
	void setAttribute_name(EAttribute_classification_assignment type, String value) throws SdaiException;
	void unsetAttribute_name(EAttribute_classification_assignment type) throws SdaiException;
}
