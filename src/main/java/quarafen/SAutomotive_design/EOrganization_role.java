/*
 * Declares one String accessor group, name. EOrganization_assignment refers to this type through
 * its role attribute.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The organization_role entity, with the accessors of its attributes.
 */
public interface EOrganization_role extends EEntity
{
	boolean testName(EOrganization_role type) throws SdaiException;
	String getName(EOrganization_role type) throws SdaiException;
	void setName(EOrganization_role type, String value) throws SdaiException;
	void unsetName(EOrganization_role type) throws SdaiException;
}
