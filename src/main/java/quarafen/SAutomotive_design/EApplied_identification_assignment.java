/*
 * Adds an Items aggregate of AIdentification_item to the identification assignment entity,
 * following the same test, get, create and unset pattern as several other applied assignments.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_identification_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_identification_assignment extends EIdentification_assignment
{
	boolean testItems(EApplied_identification_assignment type) throws SdaiException;
	AIdentification_item getItems(EApplied_identification_assignment type) throws SdaiException;
	/**
	 * Items is filled via createItems, since no setter is declared here.
	 */
	AIdentification_item createItems(EApplied_identification_assignment type) throws SdaiException;
	void unsetItems(EApplied_identification_assignment type) throws SdaiException;
}
