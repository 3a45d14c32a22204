/*
 * Describes a transformation defined by two representation items, with a name and a description.
 * EKinematic_pair extends it and so inherits all four attributes.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The item_defined_transformation entity, with the accessors of its attributes.
 */
public interface EItem_defined_transformation extends EEntity
{
	/**
	 * Every accessor takes the transformation's own interface type as its first argument and is
	 * declared to throw SdaiException, as in the other entity interfaces here.
	 */
	boolean testName(EItem_defined_transformation type) throws SdaiException;
	String getName(EItem_defined_transformation type) throws SdaiException;
	void setName(EItem_defined_transformation type, String value) throws SdaiException;
	void unsetName(EItem_defined_transformation type) throws SdaiException;

	boolean testDescription(EItem_defined_transformation type) throws SdaiException;
	String getDescription(EItem_defined_transformation type) throws SdaiException;
	void setDescription(EItem_defined_transformation type, String value) throws SdaiException;
	void unsetDescription(EItem_defined_transformation type) throws SdaiException;

	/**
	 * Both transform items are typed ERepresentation_item, so only the numbered accessor names
	 * tell the first item from the second.
	 */
	boolean testTransform_item_1(EItem_defined_transformation type) throws SdaiException;
	ERepresentation_item getTransform_item_1(EItem_defined_transformation type) throws SdaiException;
	void setTransform_item_1(EItem_defined_transformation type, ERepresentation_item value) throws SdaiException;
	void unsetTransform_item_1(EItem_defined_transformation type) throws SdaiException;

	boolean testTransform_item_2(EItem_defined_transformation type) throws SdaiException;
	ERepresentation_item getTransform_item_2(EItem_defined_transformation type) throws SdaiException;
	void setTransform_item_2(EItem_defined_transformation type, ERepresentation_item value) throws SdaiException;
	void unsetTransform_item_2(EItem_defined_transformation type) throws SdaiException;
}
