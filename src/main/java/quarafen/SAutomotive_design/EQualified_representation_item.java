/*
 * Adds to representation_item a qualifiers aggregate of type AValue_qualifier, handled by test,
 * get, createQualifiers and unset; as with the other aggregates here, there is create but no set.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The qualified_representation_item entity, with the accessors of its attributes.
 */
public interface EQualified_representation_item extends ERepresentation_item
{
	boolean testQualifiers(EQualified_representation_item type) throws SdaiException;
	AValue_qualifier getQualifiers(EQualified_representation_item type) throws SdaiException;
	AValue_qualifier createQualifiers(EQualified_representation_item type) throws SdaiException;
	void unsetQualifiers(EQualified_representation_item type) throws SdaiException;
}
