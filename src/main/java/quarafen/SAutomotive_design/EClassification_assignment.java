/*
 * Declares accessors for Assigned_class, which references an EGroup, and Role, which references an
 * EClassification_role; EApplied_classification_assignment extends this with an Items aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The classification_assignment entity, with the accessors of its attributes.
 */
public interface EClassification_assignment extends EEntity
{
	/**
	 * EAttribute_classification_assignment has a same-named accessor, but the two interfaces are
	 * unrelated, so the methods are distinct overloads told apart by parameter type.
	 */
	boolean testAssigned_class(EClassification_assignment type) throws SdaiException;
	EGroup getAssigned_class(EClassification_assignment type) throws SdaiException;
	void setAssigned_class(EClassification_assignment type, EGroup value) throws SdaiException;
	void unsetAssigned_class(EClassification_assignment type) throws SdaiException;

	boolean testRole(EClassification_assignment type) throws SdaiException;
	EClassification_role getRole(EClassification_assignment type) throws SdaiException;
	void setRole(EClassification_assignment type, EClassification_role value) throws SdaiException;
	void unsetRole(EClassification_assignment type) throws SdaiException;
}
