/*
 * Declares two accessor groups on an EOpen_shell subtype: open_shell_element, typed as
 * EOpen_shell, and orientation, which is read and written as a boolean.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The oriented_open_shell entity, with the accessors of its attributes.
 */
public interface EOriented_open_shell extends EOpen_shell
{
	/**
	 * Because this interface extends EOpen_shell, an oriented open shell fits this setter's
	 * parameter type and can be stored as the element of another.
	 */
	boolean testOpen_shell_element(EOriented_open_shell type) throws SdaiException;
	EOpen_shell getOpen_shell_element(EOriented_open_shell type) throws SdaiException;
	void setOpen_shell_element(EOriented_open_shell type, EOpen_shell value) throws SdaiException;
	void unsetOpen_shell_element(EOriented_open_shell type) throws SdaiException;

	boolean testOrientation(EOriented_open_shell type) throws SdaiException;
	boolean getOrientation(EOriented_open_shell type) throws SdaiException;
	void setOrientation(EOriented_open_shell type, boolean value) throws SdaiException;
	void unsetOrientation(EOriented_open_shell type) throws SdaiException;
}
