/*
 * Describes a rotation by an EDirection axis reference and a double rotation_angle, each with its
 * own test, get, set and unset methods that can throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The rotation_about_direction entity, with the accessors of its attributes.
 */
public interface ERotation_about_direction extends EEntity
{
	boolean testDirection_of_axis(ERotation_about_direction type) throws SdaiException;
	EDirection getDirection_of_axis(ERotation_about_direction type) throws SdaiException;
	void setDirection_of_axis(ERotation_about_direction type, EDirection value) throws SdaiException;
	void unsetDirection_of_axis(ERotation_about_direction type) throws SdaiException;

	/**
	 * The angle is a primitive double, so getRotation_angle cannot return null and
	 * setRotation_angle cannot be passed null.
	 */
	boolean testRotation_angle(ERotation_about_direction type) throws SdaiException;
	double getRotation_angle(ERotation_about_direction type) throws SdaiException;
	void setRotation_angle(ERotation_about_direction type, double value) throws SdaiException;
	void unsetRotation_angle(ERotation_about_direction type) throws SdaiException;
}
