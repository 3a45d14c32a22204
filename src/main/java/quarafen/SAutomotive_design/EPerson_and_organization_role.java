/*
 * Declares one String accessor group, name, on an EEntity subtype. This type is the value type of
 * the role attribute in EPerson_and_organization_assignment.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The person_and_organization_role entity, with the accessors of its attributes.
 */
public interface EPerson_and_organization_role extends EEntity
{
	boolean testName(EPerson_and_organization_role type) throws SdaiException;
	String getName(EPerson_and_organization_role type) throws SdaiException;
	void setName(EPerson_and_organization_role type, String value) throws SdaiException;
	void unsetName(EPerson_and_organization_role type) throws SdaiException;
}
