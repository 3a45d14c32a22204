/*
 * Declares the action_property_representation entity's accessors: a string name and two
 * references, property to an EAction_property and representation to an ERepresentation. Each
 * attribute has test, get, set and unset calls that take the interface as a type argument.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_property_representation entity, with the accessors of its attributes.
 */
public interface EAction_property_representation extends EEntity
{
	boolean testName(EAction_property_representation type) throws SdaiException;
	String getName(EAction_property_representation type) throws SdaiException;
	void setName(EAction_property_representation type, String value) throws SdaiException;
	void unsetName(EAction_property_representation type) throws SdaiException;

	/**
	 * Each reference has its own set and unset, so one can be cleared while the other stays set.
	 */
	boolean testProperty(EAction_property_representation type) throws SdaiException;
	EAction_property getProperty(EAction_property_representation type) throws SdaiException;
	void setProperty(EAction_property_representation type, EAction_property value) throws SdaiException;
	void unsetProperty(EAction_property_representation type) throws SdaiException;

	boolean testRepresentation(EAction_property_representation type) throws SdaiException;
	ERepresentation getRepresentation(EAction_property_representation type) throws SdaiException;
	void setRepresentation(EAction_property_representation type, ERepresentation value) throws SdaiException;
	void unsetRepresentation(EAction_property_representation type) throws SdaiException;
}
