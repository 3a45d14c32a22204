/*
 * Adds an aggregate of attribute language items to the attribute classification assignment and
 * derives a language label from the assigned group's name. Here the inherited class and name are
 * in entityValues[0] and items is in entityValues[1], the reverse of the applied assignment
 * classes; setAll and getAll share this layout. getLanguage follows its path through the inherited
 * assigned class on every call.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The attribute_language_assignment entity.
 */
public class CAttribute_language_assignment extends CAttribute_classification_assignment implements EAttribute_language_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CAttribute_language_assignment.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute position 3 of this definition, passed along whenever items is created or
	 * read.
	 */
	protected static final CExplicit_attribute itemsAttribute = initExplicitAttribute(definition, 3);
	protected AAttribute_language_item items;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The supertype first redirects assignedClass, then the members of items are redirected.
		changeReferencesAggregate(items, oldReference, newReference);
	}

	public boolean testItems(EAttribute_language_assignment type) throws SdaiException
	{
		return test_aggregate(items);
	}

	public AAttribute_language_item getItems(EAttribute_language_assignment type) throws SdaiException
	{
		return (AAttribute_language_item)get_aggregate(items);
	}

	public AAttribute_language_item createItems(EAttribute_language_assignment type) throws SdaiException
	{
		items = (AAttribute_language_item)create_aggregate_class(items, itemsAttribute, AAttribute_language_item.class, 0);
		return items;
	}

	public void unsetItems(EAttribute_language_assignment type) throws SdaiException
	{
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EAttribute_language_assignment type) throws SdaiException
	{
		return itemsAttribute;
	}

	public static EAttribute attributeLanguage(EAttribute_language_assignment type) throws SdaiException
	{
		return languageAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Clears the inherited reference and name the same way the supertype does, plus the
			// items aggregate.
			assignedClass = unset_instance(assignedClass);
			attributeName = null;
			unset_aggregate(items);
			items = null;
		}
		else
		{
			assignedClass = value.entityValues[0].getInstance(0, this, assignedClassAttribute);
			attributeName = value.entityValues[0].getString(1);
			// Items come from slot 0 of entityValues[1], not from entityValues[0] as in the
			// applied assignment classes.
			items = (AAttribute_language_item)value.entityValues[1].getInstanceAggregate(0, itemsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedClass);
		value.entityValues[0].setString(1, attributeName);
		value.entityValues[1].setInstanceAggregate(0, items);
	}

	/**
	 * Wraps this instance, views it as its attribute classification assignment part, takes the
	 * assigned class, reads that object's name, and stores the result in a Value of the label
	 * type.
	 */
	public Value getLanguage(EAttribute_language_assignment type, SdaiContext context) throws SdaiException
	{
		// SELF\attribute_classification_assignment.assigned_class.name
		return Value.alloc(SAutomotive_design._st_label).set(context, Value.alloc(definition).set(context, this)
			.groupReference(context, CAttribute_classification_assignment.class)
			.getAttribute(CAttribute_classification_assignment.attributeAssigned_class(null), context)
			.getAttribute("name", context));
	}
}
