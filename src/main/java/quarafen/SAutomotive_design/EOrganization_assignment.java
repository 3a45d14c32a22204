/*
 * Declares one accessor group, role, which links an assignment to an EOrganization_role. Each
 * method takes an EOrganization_assignment argument and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The organization_assignment entity, with the accessors of its attributes.
 */
public interface EOrganization_assignment extends EEntity
{
	boolean testRole(EOrganization_assignment type) throws SdaiException;
	EOrganization_role getRole(EOrganization_assignment type) throws SdaiException;
	void setRole(EOrganization_assignment type, EOrganization_role value) throws SdaiException;
	void unsetRole(EOrganization_assignment type) throws SdaiException;
}
