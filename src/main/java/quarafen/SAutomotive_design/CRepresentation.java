/*
 * Holds a representation's name, its item aggregate and a reference to its context, with test,
 * get, set and unset accessors for each. All three values live in slot 0 of a ComplexEntityValue,
 * at positions matching their attribute indices 0 to 2, and setAll and getAll keep that layout in
 * step. id and description are not stored: each call runs a separate function object over a Value
 * wrapping this instance.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The representation entity.
 */
public class CRepresentation extends CEntity implements ERepresentation
{
	public static final CEntity_definition definition = initEntityDefinition(CRepresentation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute itemsAttribute = initExplicitAttribute(definition, 1);
	protected ARepresentation_item items;
	protected static final CExplicit_attribute contextOfItemsAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Kept as Object so changeReferences can assign the replacement InverseEntity directly;
	 * getContext_of_items casts it to ERepresentation_context on read.
	 */
	protected Object contextOfItems;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Entries of items are repointed by the library helper; the context is swapped only when it is
	 * the same object as oldReference, since == compares identity rather than equality.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		changeReferencesAggregate(items, oldReference, newReference);
		if (contextOfItems == oldReference)
		{
			contextOfItems = newReference;
		}
	}

	public boolean testName(ERepresentation type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(ERepresentation type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testItems(ERepresentation type) throws SdaiException
	{
		return test_aggregate(items);
	}

	public ARepresentation_item getItems(ERepresentation type) throws SdaiException
	{
		return (ARepresentation_item)get_aggregate(items);
	}

	public ARepresentation_item createItems(ERepresentation type) throws SdaiException
	{
		items = (ARepresentation_item)create_aggregate_class(items, itemsAttribute, ARepresentation_item.class, 0);
		return items;
	}

	public void unsetItems(ERepresentation type) throws SdaiException
	{
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(ERepresentation type) throws SdaiException
	{
		return itemsAttribute;
	}

	public boolean testContext_of_items(ERepresentation type) throws SdaiException
	{
		return test_instance(contextOfItems);
	}

	public ERepresentation_context getContext_of_items(ERepresentation type) throws SdaiException
	{
		return (ERepresentation_context)get_instance(contextOfItems);
	}

	public void setContext_of_items(ERepresentation type, ERepresentation_context value) throws SdaiException
	{
		// The helper receives the current reference as well as the new value, and its result
		// replaces the field.
		contextOfItems = set_instance(contextOfItems, value);
	}

	public void unsetContext_of_items(ERepresentation type) throws SdaiException
	{
		contextOfItems = unset_instance(contextOfItems);
	}

	public static EAttribute attributeContext_of_items(ERepresentation type) throws SdaiException
	{
		return contextOfItemsAttribute;
	}

	public static EAttribute attributeDescription(ERepresentation type) throws SdaiException
	{
		return descriptionAttribute;
	}

	public static EAttribute attributeId(ERepresentation type) throws SdaiException
	{
		return idAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null clears all three: name directly, items through unset_aggregate, and the context
		// through unset_instance, as unsetContext_of_items does.
		if (value == null)
		{
			name = null;
			unset_aggregate(items);
			items = null;
			contextOfItems = unset_instance(contextOfItems);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			items = (ARepresentation_item)value.entityValues[0].getInstanceAggregate(1, itemsAttribute, this);
			contextOfItems = value.entityValues[0].getInstance(2, this, contextOfItemsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstanceAggregate(1, items);
		value.entityValues[0].setInstance(2, contextOfItems);
	}

	public Value getId(ERepresentation type, SdaiContext context) throws SdaiException
	{
		// Derived on each call by running the id function over this instance wrapped as a Value in
		// the given context; the result is not stored.
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}

	public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException
	{
		// Same approach as getId, with the description function; the value is recomputed each time
		// rather than kept in a field.
		return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
	}
}
