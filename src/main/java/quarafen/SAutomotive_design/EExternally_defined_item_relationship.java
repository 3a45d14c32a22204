/*
 * Links two externally defined items, a relating one and a related one, and names the link. Each
 * of the three attributes has test, get, set and unset accessors, and every one of them is
 * declared to throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The externally_defined_item_relationship entity, with the accessors of its attributes.
 */
public interface EExternally_defined_item_relationship extends EEntity
{
	/**
	 * Every accessor takes the relationship's own interface type as its first argument, the same
	 * pattern the other entity interfaces here use.
	 */
	boolean testName(EExternally_defined_item_relationship type) throws SdaiException;
	String getName(EExternally_defined_item_relationship type) throws SdaiException;
	void setName(EExternally_defined_item_relationship type, String value) throws SdaiException;
	void unsetName(EExternally_defined_item_relationship type) throws SdaiException;

	/**
	 * Relating and related items are both typed EExternally_defined_item, so either end may be any
	 * of its subtypes.
	 */
	boolean testRelating_item(EExternally_defined_item_relationship type) throws SdaiException;
	EExternally_defined_item getRelating_item(EExternally_defined_item_relationship type) throws SdaiException;
	void setRelating_item(EExternally_defined_item_relationship type, EExternally_defined_item value) throws SdaiException;
	void unsetRelating_item(EExternally_defined_item_relationship type) throws SdaiException;

	boolean testRelated_item(EExternally_defined_item_relationship type) throws SdaiException;
	EExternally_defined_item getRelated_item(EExternally_defined_item_relationship type) throws SdaiException;
	void setRelated_item(EExternally_defined_item_relationship type, EExternally_defined_item value) throws SdaiException;
	void unsetRelated_item(EExternally_defined_item_relationship type) throws SdaiException;
}
