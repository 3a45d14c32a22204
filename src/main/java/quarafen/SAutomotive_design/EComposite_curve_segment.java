/*
 * Declares three attributes of a curve segment: an int Transition, a boolean Same_sense, and a
 * Parent_curve that references an ECurve.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The composite_curve_segment entity, with the accessors of its attributes.
 */
public interface EComposite_curve_segment extends EFounded_item
{
	boolean testTransition(EComposite_curve_segment type) throws SdaiException;
	int getTransition(EComposite_curve_segment type) throws SdaiException;
	void setTransition(EComposite_curve_segment type, int value) throws SdaiException;
	void unsetTransition(EComposite_curve_segment type) throws SdaiException;

	boolean testSame_sense(EComposite_curve_segment type) throws SdaiException;
	/**
	 * Same_sense uses a Java boolean, whereas Transition here and Self_intersect elsewhere use
	 * int.
	 */
	boolean getSame_sense(EComposite_curve_segment type) throws SdaiException;
	void setSame_sense(EComposite_curve_segment type, boolean value) throws SdaiException;
	void unsetSame_sense(EComposite_curve_segment type) throws SdaiException;

	/**
	 * Parent_curve is typed as the general ECurve, so any subtype, such as EComposite_curve, can
	 * be passed to setParent_curve.
	 */
	boolean testParent_curve(EComposite_curve_segment type) throws SdaiException;
	ECurve getParent_curve(EComposite_curve_segment type) throws SdaiException;
	void setParent_curve(EComposite_curve_segment type, ECurve value) throws SdaiException;
	void unsetParent_curve(EComposite_curve_segment type) throws SdaiException;
}
