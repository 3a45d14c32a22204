/*
 * Declares the action_assignment entity's accessors for assigned_action, a reference to an
 * EAction, plus a derived role attribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The action_assignment entity, with the accessors of its attributes.
 */
public interface EAction_assignment extends EEntity
{
	/**
	 * Built once from the schema entity named "action_assignment" at index 0, and shared by every
	 * implementer as an implicit static final field.
	 */
	CDerived_attribute roleAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("action_assignment"), 0);

	boolean testAssigned_action(EAction_assignment type) throws SdaiException;
	EAction getAssigned_action(EAction_assignment type) throws SdaiException;
	void setAssigned_action(EAction_assignment type, EAction value) throws SdaiException;
	void unsetAssigned_action(EAction_assignment type) throws SdaiException;
}
