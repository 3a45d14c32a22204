/*
 * Adds a transformation_operator to representation_relationship while keeping its inherited rep_1,
 * rep_2, name and description accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The representation_relationship_with_transformation entity, with the accessors of its attributes.
 */
public interface ERepresentation_relationship_with_transformation extends ERepresentation_relationship
{
	boolean testTransformation_operator(ERepresentation_relationship_with_transformation type) throws SdaiException;
	/**
	 * Typed as EEntity rather than a specific entity, so any entity instance satisfies the
	 * signature.
	 */
	EEntity getTransformation_operator(ERepresentation_relationship_with_transformation type) throws SdaiException;
	void setTransformation_operator(ERepresentation_relationship_with_transformation type, EEntity value) throws SdaiException;
	void unsetTransformation_operator(ERepresentation_relationship_with_transformation type) throws SdaiException;
}
