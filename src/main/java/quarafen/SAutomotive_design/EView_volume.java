/*
 * Declares accessors for the nine attributes of a view volume: projection type, projection point,
 * view plane, front plane and back plane distances, front, back and side clipping flags, and view
 * window. Each attribute has a test, get, set and unset method, every one of them takes an
 * EView_volume type argument, and all may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

public interface EView_volume extends EFounded_item
{
	/**
	 * Projection type is passed as a plain int, not as an entity reference.
	 */
	boolean testProjection_type(EView_volume type) throws SdaiException;
	int getProjection_type(EView_volume type) throws SdaiException;
	void setProjection_type(EView_volume type, int value) throws SdaiException;
	void unsetProjection_type(EView_volume type) throws SdaiException;

	/**
	 * Projection point is a reference to an ECartesian_point entity.
	 */
	boolean testProjection_point(EView_volume type) throws SdaiException;
	ECartesian_point getProjection_point(EView_volume type) throws SdaiException;
	void setProjection_point(EView_volume type, ECartesian_point value) throws SdaiException;
	void unsetProjection_point(EView_volume type) throws SdaiException;

	/**
	 * Distances are doubles, and the view plane, front plane and back plane accessors all share
	 * this shape.
	 */
	boolean testView_plane_distance(EView_volume type) throws SdaiException;
	double getView_plane_distance(EView_volume type) throws SdaiException;
	void setView_plane_distance(EView_volume type, double value) throws SdaiException;
	void unsetView_plane_distance(EView_volume type) throws SdaiException;

	boolean testFront_plane_distance(EView_volume type) throws SdaiException;
	double getFront_plane_distance(EView_volume type) throws SdaiException;
	void setFront_plane_distance(EView_volume type, double value) throws SdaiException;
	void unsetFront_plane_distance(EView_volume type) throws SdaiException;

	/**
	 * Clipping flags are booleans, so get and test both return boolean here and are easy to mix
	 * up.
	 */
	boolean testFront_plane_clipping(EView_volume type) throws SdaiException;
	boolean getFront_plane_clipping(EView_volume type) throws SdaiException;
	void setFront_plane_clipping(EView_volume type, boolean value) throws SdaiException;
	void unsetFront_plane_clipping(EView_volume type) throws SdaiException;

	boolean testBack_plane_distance(EView_volume type) throws SdaiException;
	double getBack_plane_distance(EView_volume type) throws SdaiException;
	void setBack_plane_distance(EView_volume type, double value) throws SdaiException;
	void unsetBack_plane_distance(EView_volume type) throws SdaiException;

	boolean testBack_plane_clipping(EView_volume type) throws SdaiException;
	boolean getBack_plane_clipping(EView_volume type) throws SdaiException;
	void setBack_plane_clipping(EView_volume type, boolean value) throws SdaiException;
	void unsetBack_plane_clipping(EView_volume type) throws SdaiException;

	boolean testView_volume_sides_clipping(EView_volume type) throws SdaiException;
	boolean getView_volume_sides_clipping(EView_volume type) throws SdaiException;
	void setView_volume_sides_clipping(EView_volume type, boolean value) throws SdaiException;
	void unsetView_volume_sides_clipping(EView_volume type) throws SdaiException;

	/**
	 * View window is a reference to an EPlanar_box entity.
	 */
	boolean testView_window(EView_volume type) throws SdaiException;
	EPlanar_box getView_window(EView_volume type) throws SdaiException;
	void setView_window(EView_volume type, EPlanar_box value) throws SdaiException;
	void unsetView_window(EView_volume type) throws SdaiException;

}
