/*
 * Declares one accessor group, the_person, typed as EPerson, an interface that declares no members
 * of its own. Each method takes an EPerson_and_organization argument and may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The person_and_organization entity, with the accessors of its attributes.
 */
public interface EPerson_and_organization extends EEntity
{
	boolean testThe_person(EPerson_and_organization type) throws SdaiException;
	EPerson getThe_person(EPerson_and_organization type) throws SdaiException;
	void setThe_person(EPerson_and_organization type, EPerson value) throws SdaiException;
	void unsetThe_person(EPerson_and_organization type) throws SdaiException;
}
