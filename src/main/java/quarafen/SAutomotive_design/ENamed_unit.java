/*
 * Declares one accessor group, dimensions, typed as EDimensional_exponents. EPlane_angle_unit
 * extends this interface and so inherits these four methods.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The named_unit entity, with the accessors of its attributes.
 */
public interface ENamed_unit extends EEntity
{
	boolean testDimensions(ENamed_unit type) throws SdaiException;
	EDimensional_exponents getDimensions(ENamed_unit type) throws SdaiException;
	void setDimensions(ENamed_unit type, EDimensional_exponents value) throws SdaiException;
	void unsetDimensions(ENamed_unit type) throws SdaiException;
}
