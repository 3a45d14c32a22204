/*
 * Declares two accessor groups on an EPath subtype: path_element, typed as EPath, and orientation,
 * held as a boolean.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The oriented_path entity, with the accessors of its attributes.
 */
public interface EOriented_path extends EPath
{
	/**
	 * This interface extends EPath, so by its type path_element can hold another EOriented_path.
	 */
	boolean testPath_element(EOriented_path type) throws SdaiException;
	EPath getPath_element(EOriented_path type) throws SdaiException;
	void setPath_element(EOriented_path type, EPath value) throws SdaiException;
	void unsetPath_element(EOriented_path type) throws SdaiException;

	boolean testOrientation(EOriented_path type) throws SdaiException;
	boolean getOrientation(EOriented_path type) throws SdaiException;
	void setOrientation(EOriented_path type, boolean value) throws SdaiException;
	void unsetOrientation(EOriented_path type) throws SdaiException;
}
