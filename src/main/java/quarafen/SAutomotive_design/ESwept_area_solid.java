/*
 * Adds to solid models a swept area, which must be a curve-bounded surface as typed here, accessed
 * through test, get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The swept_area_solid entity, with the accessors of its attributes.
 */
public interface ESwept_area_solid extends ESolid_model
{
	boolean testSwept_area(ESwept_area_solid type) throws SdaiException;
	ECurve_bounded_surface getSwept_area(ESwept_area_solid type) throws SdaiException;
	void setSwept_area(ESwept_area_solid type, ECurve_bounded_surface value) throws SdaiException;
	void unsetSwept_area(ESwept_area_solid type) throws SdaiException;
}
