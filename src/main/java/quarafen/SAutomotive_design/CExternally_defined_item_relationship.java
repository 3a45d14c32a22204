/*
 * Binds externally_defined_item_relationship to a Java class with a name string and two
 * references, relating and related, to externally defined items. Each attribute has a static
 * descriptor and test, get, set and unset accessors. Strings go through the base-class string
 * helpers and references through the instance helpers, with the getters casting to
 * EExternally_defined_item. changeReferences redirects either reference when its target is
 * replaced. setAll and getAll copy all three values between the fields and the first partial value
 * of a ComplexEntityValue.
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
 * The externally_defined_item_relationship entity.
 */
public class CExternally_defined_item_relationship extends CEntity implements EExternally_defined_item_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CExternally_defined_item_relationship.class, SAutomotive_design.ss);
	/**
	 * The descriptor indices are 0, 2 and 3, and the same numbers serve as slot positions in
	 * setAll and getAll; this class neither reads nor writes slot 1.
	 */
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute relatingItemAttribute = initExplicitAttribute(definition, 2);
	protected Object relatingItem;
	protected static final CExplicit_attribute relatedItemAttribute = initExplicitAttribute(definition, 3);
	protected Object relatedItem;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The two checks are independent, so if the relating and related items are the same
		// object, both are redirected; name holds no reference and is skipped.
		if (relatingItem == oldReference)
		{
			relatingItem = newReference;
		}
		if (relatedItem == oldReference)
		{
			relatedItem = newReference;
		}
	}

	public boolean testName(EExternally_defined_item_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EExternally_defined_item_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EExternally_defined_item_relationship type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EExternally_defined_item_relationship type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EExternally_defined_item_relationship type) throws SdaiException
	{
		return nameAttribute;
	}

	/**
	 * Each reference's accessors touch only their own field, so changing relatingItem never alters
	 * relatedItem.
	 */
	public boolean testRelating_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		return test_instance(relatingItem);
	}

	public EExternally_defined_item getRelating_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		return (EExternally_defined_item)get_instance(relatingItem);
	}

	public void setRelating_item(EExternally_defined_item_relationship type, EExternally_defined_item value) throws SdaiException
	{
		relatingItem = set_instance(relatingItem, value);
	}

	public void unsetRelating_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		relatingItem = unset_instance(relatingItem);
	}

	public static EAttribute attributeRelating_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		return relatingItemAttribute;
	}

	public boolean testRelated_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		return test_instance(relatedItem);
	}

	public EExternally_defined_item getRelated_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		return (EExternally_defined_item)get_instance(relatedItem);
	}

	public void setRelated_item(EExternally_defined_item_relationship type, EExternally_defined_item value) throws SdaiException
	{
		relatedItem = set_instance(relatedItem, value);
	}

	public void unsetRelated_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		relatedItem = unset_instance(relatedItem);
	}

	public static EAttribute attributeRelated_item(EExternally_defined_item_relationship type) throws SdaiException
	{
		return relatedItemAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// With no value, name is set to null directly and both references are cleared through
			// unset_instance.
			name = null;
			relatingItem = unset_instance(relatingItem);
			relatedItem = unset_instance(relatedItem);
		}
		else
		{
			// For example, the values in slots 0, 2 and 3 are read into name, relatingItem and
			// relatedItem, and getAll writes them back to those same three slots.
			name = value.entityValues[0].getString(0);
			relatingItem = value.entityValues[0].getInstance(2, this, relatingItemAttribute);
			relatedItem = value.entityValues[0].getInstance(3, this, relatedItemAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, relatingItem);
		value.entityValues[0].setInstance(3, relatedItem);
	}
}
