/*
 * Declares three test, get, set and unset groups on an EEntity subtype, linking a mechanism to an
 * EKinematic_structure, an EKinematic_link and an EKinematic_property_definition. Each method
 * takes an EMechanism argument first and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The mechanism entity, with the accessors of its attributes.
 */
public interface EMechanism extends EEntity
{
	boolean testStructure_definition(EMechanism type) throws SdaiException;
	EKinematic_structure getStructure_definition(EMechanism type) throws SdaiException;
	void setStructure_definition(EMechanism type, EKinematic_structure value) throws SdaiException;
	void unsetStructure_definition(EMechanism type) throws SdaiException;

	boolean testBase(EMechanism type) throws SdaiException;
	EKinematic_link getBase(EMechanism type) throws SdaiException;
	void setBase(EMechanism type, EKinematic_link value) throws SdaiException;
	void unsetBase(EMechanism type) throws SdaiException;

	/**
	 * EMechanism_base_placement refers back to this type through its base_of_mechanism attribute,
	 * so the two interfaces reference each other.
	 */
	boolean testContaining_property(EMechanism type) throws SdaiException;
	EKinematic_property_definition getContaining_property(EMechanism type) throws SdaiException;
	void setContaining_property(EMechanism type, EKinematic_property_definition value) throws SdaiException;
	void unsetContaining_property(EMechanism type) throws SdaiException;
}
