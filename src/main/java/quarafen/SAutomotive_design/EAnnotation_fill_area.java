/*
 * Declares the annotation_fill_area entity's accessors for its boundaries, an aggregate of curves,
 * which has a create call in place of a set.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The annotation_fill_area entity, with the accessors of its attributes.
 */
public interface EAnnotation_fill_area extends EGeometric_representation_item
{
	boolean testBoundaries(EAnnotation_fill_area type) throws SdaiException;
	ACurve getBoundaries(EAnnotation_fill_area type) throws SdaiException;
	ACurve createBoundaries(EAnnotation_fill_area type) throws SdaiException;
	void unsetBoundaries(EAnnotation_fill_area type) throws SdaiException;
}
