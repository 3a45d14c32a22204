/*
 * Binds the action_relationship entity to Java. It keeps a name string and two references to
 * action instances. Each has test, get, set and unset accessors and a static lookup of its
 * attribute descriptor. setAll and getAll move the three values between the fields and slot 0 of a
 * ComplexEntityValue, and changeReferences swaps either reference when the instance it points at
 * is replaced. Java initialises static fields in textual order, so definition exists before each
 * descriptor is built from it.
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
 * The action_relationship entity.
 */
public class CAction_relationship extends CEntity implements EAction_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CAction_relationship.class, SAutomotive_design.ss);
	/**
	 * Descriptor indexes 0, 2 and 3 match the positions that setAll and getAll use; no field here
	 * is bound to position 1.
	 */
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute relatingActionAttribute = initExplicitAttribute(definition, 2);
	protected Object relatingAction;
	protected static final CExplicit_attribute relatedActionAttribute = initExplicitAttribute(definition, 3);
	protected Object relatedAction;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Both fields are checked independently, so if one instance is both the relating and the
	 * related action, both references are replaced.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (relatingAction == oldReference)
		{
			relatingAction = newReference;
		}
		if (relatedAction == oldReference)
		{
			relatedAction = newReference;
		}
	}

	/**
	 * The type argument is never read; it only selects this entity's overload among accessors that
	 * share a name.
	 */
	public boolean testName(EAction_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EAction_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EAction_relationship type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EAction_relationship type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EAction_relationship type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testRelating_action(EAction_relationship type) throws SdaiException
	{
		return test_instance(relatingAction);
	}

	public EAction getRelating_action(EAction_relationship type) throws SdaiException
	{
		return (EAction)get_instance(relatingAction);
	}

	public void setRelating_action(EAction_relationship type, EAction value) throws SdaiException
	{
		// set_instance receives the old reference along with the new value, and its result, not
		// the argument, becomes the field value.
		relatingAction = set_instance(relatingAction, value);
	}

	public void unsetRelating_action(EAction_relationship type) throws SdaiException
	{
		relatingAction = unset_instance(relatingAction);
	}

	public static EAttribute attributeRelating_action(EAction_relationship type) throws SdaiException
	{
		return relatingActionAttribute;
	}

	public boolean testRelated_action(EAction_relationship type) throws SdaiException
	{
		return test_instance(relatedAction);
	}

	public EAction getRelated_action(EAction_relationship type) throws SdaiException
	{
		return (EAction)get_instance(relatedAction);
	}

	public void setRelated_action(EAction_relationship type, EAction value) throws SdaiException
	{
		relatedAction = set_instance(relatedAction, value);
	}

	public void unsetRelated_action(EAction_relationship type) throws SdaiException
	{
		relatedAction = unset_instance(relatedAction);
	}

	public static EAttribute attributeRelated_action(EAction_relationship type) throws SdaiException
	{
		return relatedActionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears all three attributes: the string is nulled directly, while each
		// reference goes through unset_instance.
		if (value == null)
		{
			name = null;
			relatingAction = unset_instance(relatingAction);
			relatedAction = unset_instance(relatedAction);
		}
		else
		{
			// These positions are the same indexes passed to initExplicitAttribute above, so
			// changing one side without the other would misplace the value.
			name = value.entityValues[0].getString(0);
			relatingAction = value.entityValues[0].getInstance(2, this, relatingActionAttribute);
			relatedAction = value.entityValues[0].getInstance(3, this, relatedActionAttribute);
		}
	}

	/**
	 * Mirrors setAll position by position: name at 0, relating action at 2 and related action at
	 * 3, all in slot 0.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, relatingAction);
		value.entityValues[0].setInstance(3, relatedAction);
	}
}
