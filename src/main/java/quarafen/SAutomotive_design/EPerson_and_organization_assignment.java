/*
 * Declares one accessor group, role, typed as EPerson_and_organization_role, in the same role
 * pattern as the organization and project assignment interfaces. Each method may throw
 * SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The person_and_organization_assignment entity, with the accessors of its attributes.
 */
public interface EPerson_and_organization_assignment extends EEntity
{
	boolean testRole(EPerson_and_organization_assignment type) throws SdaiException;
	EPerson_and_organization_role getRole(EPerson_and_organization_assignment type) throws SdaiException;
	void setRole(EPerson_and_organization_assignment type, EPerson_and_organization_role value) throws SdaiException;
	void unsetRole(EPerson_and_organization_assignment type) throws SdaiException;
}
