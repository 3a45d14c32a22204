/*
 * Gives representation_item one String name attribute with test, get, set and unset;
 * EQualified_representation_item and ERep_item_group inherit these methods.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The representation_item entity, with the accessors of its attributes.
 */
public interface ERepresentation_item extends EEntity
{
	boolean testName(ERepresentation_item type) throws SdaiException;
	String getName(ERepresentation_item type) throws SdaiException;
	void setName(ERepresentation_item type, String value) throws SdaiException;
	void unsetName(ERepresentation_item type) throws SdaiException;
}
