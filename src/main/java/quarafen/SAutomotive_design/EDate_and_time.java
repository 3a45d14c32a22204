/*
 * Adds a date component reference to the date and time entity, managed by test, get, set and unset
 * accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The date_and_time entity, with the accessors of its attributes.
 */
public interface EDate_and_time extends EEntity
{
	/**
	 * The component is typed as the date interface.
	 */
	boolean testDate_component(EDate_and_time type) throws SdaiException;
	EDate getDate_component(EDate_and_time type) throws SdaiException;
	void setDate_component(EDate_and_time type, EDate value) throws SdaiException;
	void unsetDate_component(EDate_and_time type) throws SdaiException;
}
