/*
 * Extends the bounded surface interface with a basis surface reference, handled by test, get, set
 * and unset accessors that throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The curve_bounded_surface entity, with the accessors of its attributes.
 */
public interface ECurve_bounded_surface extends EBounded_surface
{
	/**
	 * Any surface subtype satisfies the value parameter of the setter.
	 */
	boolean testBasis_surface(ECurve_bounded_surface type) throws SdaiException;
	ESurface getBasis_surface(ECurve_bounded_surface type) throws SdaiException;
	void setBasis_surface(ECurve_bounded_surface type, ESurface value) throws SdaiException;
	void unsetBasis_surface(ECurve_bounded_surface type) throws SdaiException;
}
