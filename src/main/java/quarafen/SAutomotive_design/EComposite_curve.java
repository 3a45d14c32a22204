/*
 * Adds a Segments aggregate of AComposite_curve_segment and an int Self_intersect attribute to the
 * bounded curve entity it extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The composite_curve entity, with the accessors of its attributes.
 */
public interface EComposite_curve extends EBounded_curve
{
	boolean testSegments(EComposite_curve type) throws SdaiException;
	AComposite_curve_segment getSegments(EComposite_curve type) throws SdaiException;
	/**
	 * No setter is declared for Segments; createSegments returns the aggregate.
	 */
	AComposite_curve_segment createSegments(EComposite_curve type) throws SdaiException;
	void unsetSegments(EComposite_curve type) throws SdaiException;

	boolean testSelf_intersect(EComposite_curve type) throws SdaiException;
	/**
	 * Same int shape as the Self_intersect of EB_spline_surface, but a separate overload.
	 */
	int getSelf_intersect(EComposite_curve type) throws SdaiException;
	void setSelf_intersect(EComposite_curve type, int value) throws SdaiException;
	void unsetSelf_intersect(EComposite_curve type) throws SdaiException;
}
