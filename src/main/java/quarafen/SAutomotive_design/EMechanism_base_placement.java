/*
 * Adds one accessor group, base_of_mechanism, typed as EMechanism, to the members inherited from
 * ERepresentation_relationship_with_transformation. Each method takes an EMechanism_base_placement
 * argument and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The mechanism_base_placement entity, with the accessors of its attributes.
 */
public interface EMechanism_base_placement extends ERepresentation_relationship_with_transformation
{
	boolean testBase_of_mechanism(EMechanism_base_placement type) throws SdaiException;
	EMechanism getBase_of_mechanism(EMechanism_base_placement type) throws SdaiException;
	void setBase_of_mechanism(EMechanism_base_placement type, EMechanism value) throws SdaiException;
	void unsetBase_of_mechanism(EMechanism_base_placement type) throws SdaiException;
}
