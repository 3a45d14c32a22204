/*
 * Adds an Items aggregate of ADate_item to the date assignment entity it extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_date_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_date_assignment extends EDate_assignment
{
	boolean testItems(EApplied_date_assignment type) throws SdaiException;
	ADate_item getItems(EApplied_date_assignment type) throws SdaiException;
	/**
	 * With no setItems declared, createItems supplies the ADate_item value.
	 */
	ADate_item createItems(EApplied_date_assignment type) throws SdaiException;
	void unsetItems(EApplied_date_assignment type) throws SdaiException;
}
