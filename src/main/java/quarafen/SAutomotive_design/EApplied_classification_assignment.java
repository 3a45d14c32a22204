/*
 * Adds an Items aggregate of AClassification_item to the classification assignment entity,
 * alongside the Assigned_class and Role accessors it inherits.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_classification_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_classification_assignment extends EClassification_assignment
{
	boolean testItems(EApplied_classification_assignment type) throws SdaiException;
	AClassification_item getItems(EApplied_classification_assignment type) throws SdaiException;
	/**
	 * Items gets its value through createItems, since no setter is declared here.
	 */
	AClassification_item createItems(EApplied_classification_assignment type) throws SdaiException;
	void unsetItems(EApplied_classification_assignment type) throws SdaiException;
}
