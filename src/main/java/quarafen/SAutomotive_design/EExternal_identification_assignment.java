/*
 * Extends the identification assignment interface with a source attribute, managed by test, get,
 * set and unset accessors that throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The external_identification_assignment entity, with the accessors of its attributes.
 */
public interface EExternal_identification_assignment extends EIdentification_assignment
{
	/**
	 * Unlike a plain string, the source here is a reference typed as the external source
	 * interface.
	 */
	boolean testSource(EExternal_identification_assignment type) throws SdaiException;
	EExternal_source getSource(EExternal_identification_assignment type) throws SdaiException;
	void setSource(EExternal_identification_assignment type, EExternal_source value) throws SdaiException;
	void unsetSource(EExternal_identification_assignment type) throws SdaiException;
}
