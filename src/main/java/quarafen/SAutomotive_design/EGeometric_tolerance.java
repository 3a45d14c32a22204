/*
 * Models a geometric tolerance with a name, a description, a magnitude measured with a unit, and
 * the shape aspect it applies to. EFlatness_tolerance is one subtype in this package.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The geometric_tolerance entity, with the accessors of its attributes.
 */
public interface EGeometric_tolerance extends EEntity
{
	/**
	 * Each of the four attributes follows the same test, get, set and unset quartet, with the
	 * tolerance interface itself as the first argument.
	 */
	boolean testName(EGeometric_tolerance type) throws SdaiException;
	String getName(EGeometric_tolerance type) throws SdaiException;
	void setName(EGeometric_tolerance type, String value) throws SdaiException;
	void unsetName(EGeometric_tolerance type) throws SdaiException;

	boolean testDescription(EGeometric_tolerance type) throws SdaiException;
	String getDescription(EGeometric_tolerance type) throws SdaiException;
	void setDescription(EGeometric_tolerance type, String value) throws SdaiException;
	void unsetDescription(EGeometric_tolerance type) throws SdaiException;

	boolean testMagnitude(EGeometric_tolerance type) throws SdaiException;
	/**
	 * Magnitude is an EMeasure_with_unit, so the number and its unit travel together.
	 */
	EMeasure_with_unit getMagnitude(EGeometric_tolerance type) throws SdaiException;
	void setMagnitude(EGeometric_tolerance type, EMeasure_with_unit value) throws SdaiException;
	void unsetMagnitude(EGeometric_tolerance type) throws SdaiException;

	boolean testToleranced_shape_aspect(EGeometric_tolerance type) throws SdaiException;
	EShape_aspect getToleranced_shape_aspect(EGeometric_tolerance type) throws SdaiException;
	void setToleranced_shape_aspect(EGeometric_tolerance type, EShape_aspect value) throws SdaiException;
	void unsetToleranced_shape_aspect(EGeometric_tolerance type) throws SdaiException;
}
