/*
 * Adds an Items aggregate of AOrganization_item to the organization assignment entity it extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The applied_organization_assignment entity, with the accessors of its attributes.
 */
public interface EApplied_organization_assignment extends EOrganization_assignment
{
	boolean testItems(EApplied_organization_assignment type) throws SdaiException;
	AOrganization_item getItems(EApplied_organization_assignment type) throws SdaiException;
	/**
	 * Because Items is aggregate-valued, createItems returns the aggregate in place of a setter
	 * taking one.
	 */
	AOrganization_item createItems(EApplied_organization_assignment type) throws SdaiException;
	void unsetItems(EApplied_organization_assignment type) throws SdaiException;
}
