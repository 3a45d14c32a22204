/*
 * Describes a hatching fill as a geometric item placed by two Cartesian points: the reference
 * point of a hatch line and the start of the pattern. Each point has its own four accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The fill_area_style_hatching entity, with the accessors of its attributes.
 */
public interface EFill_area_style_hatching extends EGeometric_representation_item
{
	boolean testPoint_of_reference_hatch_line(EFill_area_style_hatching type) throws SdaiException;
	ECartesian_point getPoint_of_reference_hatch_line(EFill_area_style_hatching type) throws SdaiException;
	void setPoint_of_reference_hatch_line(EFill_area_style_hatching type, ECartesian_point value) throws SdaiException;
	void unsetPoint_of_reference_hatch_line(EFill_area_style_hatching type) throws SdaiException;

	/**
	 * Pattern start has accessors separate from those of the reference point, so the two points
	 * are set by separate calls.
	 */
	boolean testPattern_start(EFill_area_style_hatching type) throws SdaiException;
	ECartesian_point getPattern_start(EFill_area_style_hatching type) throws SdaiException;
	void setPattern_start(EFill_area_style_hatching type, ECartesian_point value) throws SdaiException;
	void unsetPattern_start(EFill_area_style_hatching type) throws SdaiException;
}
