/*
 * Declares two accessor groups on an ECurve subtype: basis_surface, typed as ESurface, and
 * reference_to_curve, typed as EDefinitional_representation. Each method takes an EPcurve argument
 * first and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The pcurve entity, with the accessors of its attributes.
 */
public interface EPcurve extends ECurve
{
	boolean testBasis_surface(EPcurve type) throws SdaiException;
	ESurface getBasis_surface(EPcurve type) throws SdaiException;
	void setBasis_surface(EPcurve type, ESurface value) throws SdaiException;
	void unsetBasis_surface(EPcurve type) throws SdaiException;

	boolean testReference_to_curve(EPcurve type) throws SdaiException;
	EDefinitional_representation getReference_to_curve(EPcurve type) throws SdaiException;
	void setReference_to_curve(EPcurve type, EDefinitional_representation value) throws SdaiException;
	void unsetReference_to_curve(EPcurve type) throws SdaiException;
}
