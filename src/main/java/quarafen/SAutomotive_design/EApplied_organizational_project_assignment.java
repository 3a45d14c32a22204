/*
 * Adds an Items aggregate of AOrganizational_project_item to the organizational project assignment
 * entity it extends, through test, get, create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_organizational_project_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_organizational_project_assignment extends EOrganizational_project_assignment
{
	boolean testItems(EApplied_organizational_project_assignment type) throws SdaiException;
	AOrganizational_project_item getItems(EApplied_organizational_project_assignment type) throws SdaiException;
	/**
	 * createItems returns the AOrganizational_project_item aggregate; no setItems is declared
	 * here.
	 */
	AOrganizational_project_item createItems(EApplied_organizational_project_assignment type) throws SdaiException;
	void unsetItems(EApplied_organizational_project_assignment type) throws SdaiException;
}
