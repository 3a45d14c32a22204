/*
 * Defines a group with a name and a description, both strings. EGroup_assignment and
 * EGroup_relationship refer to groups of this type.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The group entity, with the accessors of its attributes.
 */
public interface EGroup extends EEntity
{
	boolean testName(EGroup type) throws SdaiException;
	String getName(EGroup type) throws SdaiException;
	void setName(EGroup type, String value) throws SdaiException;
	void unsetName(EGroup type) throws SdaiException;

	/**
	 * Description has the same four accessors as name and is read and written separately from it.
	 */
	boolean testDescription(EGroup type) throws SdaiException;
	String getDescription(EGroup type) throws SdaiException;
	void setDescription(EGroup type, String value) throws SdaiException;
	void unsetDescription(EGroup type) throws SdaiException;
}
