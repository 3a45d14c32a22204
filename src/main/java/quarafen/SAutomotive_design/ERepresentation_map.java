/*
 * Ties a mapping_origin, an ERepresentation_item, to a mapped_representation, an ERepresentation;
 * both are single references with test, get, set and unset, and every method throws SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The representation_map entity, with the accessors of its attributes.
 */
public interface ERepresentation_map extends EEntity
{
	boolean testMapping_origin(ERepresentation_map type) throws SdaiException;
	ERepresentation_item getMapping_origin(ERepresentation_map type) throws SdaiException;
	void setMapping_origin(ERepresentation_map type, ERepresentation_item value) throws SdaiException;
	void unsetMapping_origin(ERepresentation_map type) throws SdaiException;

	/**
	 * Typed as ERepresentation, so an EShape_representation, which extends it, is accepted too.
	 */
	boolean testMapped_representation(ERepresentation_map type) throws SdaiException;
	ERepresentation getMapped_representation(ERepresentation_map type) throws SdaiException;
	void setMapped_representation(ERepresentation_map type, ERepresentation value) throws SdaiException;
	void unsetMapped_representation(ERepresentation_map type) throws SdaiException;
}
