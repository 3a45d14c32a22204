/*
 * Associates an EObject_role with an item_with_role, each a single reference managed by test, get,
 * set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The role_association entity, with the accessors of its attributes.
 */
public interface ERole_association extends EEntity
{
	boolean testRole(ERole_association type) throws SdaiException;
	EObject_role getRole(ERole_association type) throws SdaiException;
	void setRole(ERole_association type, EObject_role value) throws SdaiException;
	void unsetRole(ERole_association type) throws SdaiException;

	boolean testItem_with_role(ERole_association type) throws SdaiException;
	/**
	 * Item_with_role is typed as plain EEntity, so the signature does not limit which entity may
	 * carry the role.
	 */
	EEntity getItem_with_role(ERole_association type) throws SdaiException;
	void setItem_with_role(ERole_association type, EEntity value) throws SdaiException;
	void unsetItem_with_role(ERole_association type) throws SdaiException;
}
