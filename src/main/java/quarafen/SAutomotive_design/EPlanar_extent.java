/*
 * Declares two accessor groups, size_in_x and size_in_y, both read and written as double.
 * EPlanar_box extends this interface and so inherits them.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The planar_extent entity, with the accessors of its attributes.
 */
public interface EPlanar_extent extends EGeometric_representation_item
{
	/**
	 * The setters take a primitive double, so a null size cannot be passed through them.
	 */
	boolean testSize_in_x(EPlanar_extent type) throws SdaiException;
	double getSize_in_x(EPlanar_extent type) throws SdaiException;
	void setSize_in_x(EPlanar_extent type, double value) throws SdaiException;
	void unsetSize_in_x(EPlanar_extent type) throws SdaiException;

	boolean testSize_in_y(EPlanar_extent type) throws SdaiException;
	double getSize_in_y(EPlanar_extent type) throws SdaiException;
	void setSize_in_y(EPlanar_extent type, double value) throws SdaiException;
	void unsetSize_in_y(EPlanar_extent type) throws SdaiException;
}
