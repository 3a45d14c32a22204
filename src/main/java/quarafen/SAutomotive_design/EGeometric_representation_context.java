/*
 * Extends the representation context with a coordinate space dimension, stored as an int and
 * reached through four accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The geometric_representation_context entity, with the accessors of its attributes.
 */
public interface EGeometric_representation_context extends ERepresentation_context
{
	boolean testCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException;
	/**
	 * The dimension is a primitive int, so the getter cannot return null, and this interface
	 * enforces no range on it.
	 */
	int getCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException;
	void setCoordinate_space_dimension(EGeometric_representation_context type, int value) throws SdaiException;
	void unsetCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException;
}
