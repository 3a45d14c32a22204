/*
 * Extends ENamed_unit with prefix and name, both int-valued, unlike the String names of the other
 * entities here; each has test, get, set and unset, and every call can throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The si_unit entity, with the accessors of its attributes.
 */
public interface ESi_unit extends ENamed_unit
{
	boolean testPrefix(ESi_unit type) throws SdaiException;
	int getPrefix(ESi_unit type) throws SdaiException;
	void setPrefix(ESi_unit type, int value) throws SdaiException;
	void unsetPrefix(ESi_unit type) throws SdaiException;

	boolean testName(ESi_unit type) throws SdaiException;
	int getName(ESi_unit type) throws SdaiException;
	void setName(ESi_unit type, int value) throws SdaiException;
	void unsetName(ESi_unit type) throws SdaiException;
}
