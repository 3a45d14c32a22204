/*
 * Adds to curve a single curve_3d reference and an aggregate of associated geometry, each with
 * test, get, unset and either a set or a create method.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The surface_curve entity, with the accessors of its attributes.
 */
public interface ESurface_curve extends ECurve
{
	boolean testCurve_3d(ESurface_curve type) throws SdaiException;
	ECurve getCurve_3d(ESurface_curve type) throws SdaiException;
	void setCurve_3d(ESurface_curve type, ECurve value) throws SdaiException;
	void unsetCurve_3d(ESurface_curve type) throws SdaiException;

	boolean testAssociated_geometry(ESurface_curve type) throws SdaiException;
	APcurve_or_surface getAssociated_geometry(ESurface_curve type) throws SdaiException;
	/**
	 * The associated geometry is an aggregate, so it is made through create, which takes no value,
	 * rather than through set.
	 */
	APcurve_or_surface createAssociated_geometry(ESurface_curve type) throws SdaiException;
	void unsetAssociated_geometry(ESurface_curve type) throws SdaiException;
}
