/*
 * Holds one action instance: two string attributes and one reference to an action method, each
 * with test, get, set and unset accessors that delegate to inherited helpers. The static
 * descriptors carry slot indexes 0 to 2. setAll and getAll copy the fields to and from those same
 * slots of the first entity value, so the indexes and both methods must stay in step. The id is
 * not stored; getId computes it on each call by running the get_id_value function over a value
 * that wraps this instance.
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
 * The action entity.
 */
public class CAction extends CEntity implements EAction
{
	/**
	 * Must be initialized before the attribute descriptors below, which take it as an argument.
	 * Static fields initialize in textual order, so moving this line down would hand them null.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute descriptionAttribute = initExplicitAttribute(definition, 1);
	protected String description;
	protected static final CExplicit_attribute chosenMethodAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Typed Object rather than EAction_method so that changeReferences can compare it against an
	 * InverseEntity reference and replace it with one.
	 */
	protected Object chosenMethod;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Swaps the stored reference only when it is the identical object. String attributes hold no
	 * references and are left alone.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (chosenMethod == oldReference)
		{
			chosenMethod = newReference;
		}
	}

	public boolean testName(EAction type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EAction type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EAction type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EAction type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EAction type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testDescription(EAction type) throws SdaiException
	{
		return test_string(description);
	}

	public String getDescription(EAction type) throws SdaiException
	{
		return get_string(description);
	}

	public void setDescription(EAction type, String value) throws SdaiException
	{
		description = set_string(value);
	}

	public void unsetDescription(EAction type) throws SdaiException
	{
		description = unset_string();
	}

	public static EAttribute attributeDescription(EAction type) throws SdaiException
	{
		return descriptionAttribute;
	}

	public boolean testChosen_method(EAction type) throws SdaiException
	{
		return test_instance(chosenMethod);
	}

	public EAction_method getChosen_method(EAction type) throws SdaiException
	{
		return (EAction_method)get_instance(chosenMethod);
	}

	public void setChosen_method(EAction type, EAction_method value) throws SdaiException
	{
		// The current value is passed to set_instance together with the new one, and the helper's
		// result is what gets stored.
		chosenMethod = set_instance(chosenMethod, value);
	}

	public void unsetChosen_method(EAction type) throws SdaiException
	{
		chosenMethod = unset_instance(chosenMethod);
	}

	public static EAttribute attributeChosen_method(EAction type) throws SdaiException
	{
		return chosenMethodAttribute;
	}

	public static EAttribute attributeId(EAction type) throws SdaiException
	{
		return idAttribute;
	}

	/**
	 * A null value clears the instance. The strings become null directly, while the reference goes
	 * through unset_instance with its old value.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			description = null;
			chosenMethod = unset_instance(chosenMethod);
		}
		else
		{
			// Slot i of the first entity value matches descriptor index i: 0 is name, 1 is
			// description and 2 is chosen_method. For the reference slot, getInstance also
			// receives this instance and its descriptor.
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			chosenMethod = value.entityValues[0].getInstance(2, this, chosenMethodAttribute);
		}
	}

	/**
	 * Writes the same three slots that setAll reads, so a value filled here can be fed back to
	 * setAll.
	 */
	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, chosenMethod);
	}

	public Value getId(EAction type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a value of this entity's type and evaluates the function in the
		// given context. Nothing is cached, so each call recomputes the id.
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}
}
