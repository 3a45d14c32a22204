/*
 * Holds a group relationship's name and its two group links, relating and related, with test, get,
 * set and unset accessors for each. The links are stored as Object so changeReferences can replace
 * either one when it is the same object as the old reference. setAll and getAll move values
 * through partial 0, using slot 0 for the name and slots 2 and 3 for the links, which match their
 * descriptor indices.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The group_relationship entity.
 */
public class CGroup_relationship extends CEntity implements EGroup_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CGroup_relationship.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	/**
	 * Descriptor indices 2 and 3 are also the slots used in setAll and getAll, so renumbering one
	 * means renumbering the other.
	 */
	protected static final CExplicit_attribute relatingGroupAttribute = initExplicitAttribute(definition, 2);
	protected Object relatingGroup;
	protected static final CExplicit_attribute relatedGroupAttribute = initExplicitAttribute(definition, 3);
	protected Object relatedGroup;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Both links are tested separately. Example: a relationship that relates a group to itself
		// has both fields redirected when that group is replaced.
		if (relatingGroup == oldReference)
		{
			relatingGroup = newReference;
		}
		if (relatedGroup == oldReference)
		{
			relatedGroup = newReference;
		}
	}

	public boolean testName(EGroup_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EGroup_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EGroup_relationship type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EGroup_relationship type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EGroup_relationship type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testRelating_group(EGroup_relationship type) throws SdaiException
	{
		return test_instance(relatingGroup);
	}

	public EGroup getRelating_group(EGroup_relationship type) throws SdaiException
	{
		return (EGroup)get_instance(relatingGroup);
	}

	public void setRelating_group(EGroup_relationship type, EGroup value) throws SdaiException
	{
		// set_instance gets the previous link and the new group, and returns the value to store;
		// the related link is set the same way.
		relatingGroup = set_instance(relatingGroup, value);
	}

	public void unsetRelating_group(EGroup_relationship type) throws SdaiException
	{
		relatingGroup = unset_instance(relatingGroup);
	}

	public static EAttribute attributeRelating_group(EGroup_relationship type) throws SdaiException
	{
		return relatingGroupAttribute;
	}

	public boolean testRelated_group(EGroup_relationship type) throws SdaiException
	{
		return test_instance(relatedGroup);
	}

	public EGroup getRelated_group(EGroup_relationship type) throws SdaiException
	{
		return (EGroup)get_instance(relatedGroup);
	}

	public void setRelated_group(EGroup_relationship type, EGroup value) throws SdaiException
	{
		relatedGroup = set_instance(relatedGroup, value);
	}

	public void unsetRelated_group(EGroup_relationship type) throws SdaiException
	{
		relatedGroup = unset_instance(relatedGroup);
	}

	public static EAttribute attributeRelated_group(EGroup_relationship type) throws SdaiException
	{
		return relatedGroupAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// The name is cleared directly, while each link goes through unset_instance with its
			// current value.
			name = null;
			relatingGroup = unset_instance(relatingGroup);
			relatedGroup = unset_instance(relatedGroup);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			// getInstance is given the slot, the owning instance and the matching descriptor for
			// each link.
			relatingGroup = value.entityValues[0].getInstance(2, this, relatingGroupAttribute);
			relatedGroup = value.entityValues[0].getInstance(3, this, relatedGroupAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes the same slots setAll reads, so a saved value loads back into the same fields.
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, relatingGroup);
		value.entityValues[0].setInstance(3, relatedGroup);
	}
}
