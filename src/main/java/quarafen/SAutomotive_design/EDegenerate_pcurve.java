/*
 * Extends the point interface with two reference attributes, a basis surface and a reference to a
 * definitional representation, each with its own test, get, set and unset accessors throwing
 * SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The degenerate_pcurve entity, with the accessors of its attributes.
 */
public interface EDegenerate_pcurve extends EPoint
{
	/**
	 * The basis surface accessors read and write a surface reference.
	 */
	boolean testBasis_surface(EDegenerate_pcurve type) throws SdaiException;
	ESurface getBasis_surface(EDegenerate_pcurve type) throws SdaiException;
	void setBasis_surface(EDegenerate_pcurve type, ESurface value) throws SdaiException;
	void unsetBasis_surface(EDegenerate_pcurve type) throws SdaiException;

	/**
	 * The reference to curve accessors work on a definitional representation, not on a curve type.
	 */
	boolean testReference_to_curve(EDegenerate_pcurve type) throws SdaiException;
	EDefinitional_representation getReference_to_curve(EDegenerate_pcurve type) throws SdaiException;
	void setReference_to_curve(EDegenerate_pcurve type, EDefinitional_representation value) throws SdaiException;
	void unsetReference_to_curve(EDegenerate_pcurve type) throws SdaiException;
}
