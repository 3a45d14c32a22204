/*
 * Declares one accessor group, role, typed as EOrganizational_project_role, in the same pattern as
 * EOrganization_assignment. Each method takes an EOrganizational_project_assignment argument and
 * may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The organizational_project_assignment entity, with the accessors of its attributes.
 */
public interface EOrganizational_project_assignment extends EEntity
{
	boolean testRole(EOrganizational_project_assignment type) throws SdaiException;
	EOrganizational_project_role getRole(EOrganizational_project_assignment type) throws SdaiException;
	void setRole(EOrganizational_project_assignment type, EOrganizational_project_role value) throws SdaiException;
	void unsetRole(EOrganizational_project_assignment type) throws SdaiException;
}
