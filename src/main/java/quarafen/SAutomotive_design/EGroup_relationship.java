/*
 * Relates two groups, a relating one and a related one, under a name. Each of the three attributes
 * has test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The group_relationship entity, with the accessors of its attributes.
 */
public interface EGroup_relationship extends EEntity
{
	boolean testName(EGroup_relationship type) throws SdaiException;
	String getName(EGroup_relationship type) throws SdaiException;
	void setName(EGroup_relationship type, String value) throws SdaiException;
	void unsetName(EGroup_relationship type) throws SdaiException;

	/**
	 * Both ends are typed EGroup, so one group type serves either side, and only the method names
	 * tell the two ends apart.
	 */
	boolean testRelating_group(EGroup_relationship type) throws SdaiException;
	EGroup getRelating_group(EGroup_relationship type) throws SdaiException;
	void setRelating_group(EGroup_relationship type, EGroup value) throws SdaiException;
	void unsetRelating_group(EGroup_relationship type) throws SdaiException;

	boolean testRelated_group(EGroup_relationship type) throws SdaiException;
	EGroup getRelated_group(EGroup_relationship type) throws SdaiException;
	void setRelated_group(EGroup_relationship type, EGroup value) throws SdaiException;
	void unsetRelated_group(EGroup_relationship type) throws SdaiException;
}
