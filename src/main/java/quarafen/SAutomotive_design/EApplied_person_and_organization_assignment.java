/*
 * Adds an Items aggregate of APerson_and_organization_item to the person and organization
 * assignment entity, exposing test, get, create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_person_and_organization_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_person_and_organization_assignment extends EPerson_and_organization_assignment
{
	boolean testItems(EApplied_person_and_organization_assignment type) throws SdaiException;
	APerson_and_organization_item getItems(EApplied_person_and_organization_assignment type) throws SdaiException;
	/**
	 * No setItems is declared here; createItems yields the aggregate that holds the items.
	 */
	APerson_and_organization_item createItems(EApplied_person_and_organization_assignment type) throws SdaiException;
	void unsetItems(EApplied_person_and_organization_assignment type) throws SdaiException;
}
