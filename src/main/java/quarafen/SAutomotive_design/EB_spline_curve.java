package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The b_spline_curve entity, with the accessors of its attributes.
 */
public interface EB_spline_curve extends EBounded_curve
{
	/**
	 * Self_intersect is an int rather than a boolean, unlike Same_sense in
	 * EComposite_curve_segment, so it can hold more than two states.
	 */
	boolean testSelf_intersect(EB_spline_curve type) throws SdaiException;
	int getSelf_intersect(EB_spline_curve type) throws SdaiException;
	void setSelf_intersect(EB_spline_curve type, int value) throws SdaiException;
	void unsetSelf_intersect(EB_spline_curve type) throws SdaiException;
}
