/*
 * Declares one String accessor group, name, on an EEntity subtype. This type is the value type of
 * the role attribute in EOrganizational_project_assignment.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The organizational_project_role entity, with the accessors of its attributes.
 */
public interface EOrganizational_project_role extends EEntity
{
	boolean testName(EOrganizational_project_role type) throws SdaiException;
	String getName(EOrganizational_project_role type) throws SdaiException;
	void setName(EOrganizational_project_role type, String value) throws SdaiException;
	void unsetName(EOrganizational_project_role type) throws SdaiException;
}
