/*
 * Adds a Control_points_list aggregate of type AaCartesian_point and an int Self_intersect
 * attribute to the bounded surface entity, plus two derived-attribute descriptors.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The b_spline_surface entity, with the accessors of its attributes.
 */
public interface EB_spline_surface extends EBounded_surface
{
	/**
	 * Both descriptors come from the b_spline_surface entity and differ only by index: 1 here and
	 * 2 on the next line.
	 */
	CDerived_attribute uupperAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("b_spline_surface"), 1);
	CDerived_attribute vupperAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("b_spline_surface"), 2);

	boolean testControl_points_list(EB_spline_surface type) throws SdaiException;
	AaCartesian_point getControl_points_list(EB_spline_surface type) throws SdaiException;
	/**
	 * No setter is declared for Control_points_list; createControl_points_list returns the
	 * aggregate instead.
	 */
	AaCartesian_point createControl_points_list(EB_spline_surface type) throws SdaiException;
	void unsetControl_points_list(EB_spline_surface type) throws SdaiException;

	boolean testSelf_intersect(EB_spline_surface type) throws SdaiException;
	/**
	 * Typed int, not boolean, unlike Same_sense on EComposite_curve_segment.
	 */
	int getSelf_intersect(EB_spline_surface type) throws SdaiException;
	void setSelf_intersect(EB_spline_surface type, int value) throws SdaiException;
	void unsetSelf_intersect(EB_spline_surface type) throws SdaiException;
}
