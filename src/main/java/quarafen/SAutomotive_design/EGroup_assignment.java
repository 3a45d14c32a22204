/*
 * Assigns an EGroup through the assigned_group accessors and exposes a descriptor for a derived
 * role attribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The group_assignment entity, with the accessors of its attributes.
 */
public interface EGroup_assignment extends EEntity
{
	/**
	 * Interface fields are implicitly static and final, so this descriptor is looked up once, when
	 * the interface initialises, as index 0 of the group_assignment entity.
	 */
	CDerived_attribute roleDescriptor = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("group_assignment"), 0);

	boolean testAssigned_group(EGroup_assignment type) throws SdaiException;
	EGroup getAssigned_group(EGroup_assignment type) throws SdaiException;
	void setAssigned_group(EGroup_assignment type, EGroup value) throws SdaiException;
	void unsetAssigned_group(EGroup_assignment type) throws SdaiException;
}
