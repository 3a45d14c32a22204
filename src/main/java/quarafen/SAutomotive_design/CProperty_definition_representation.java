/*
 * Maps the property_definition_representation entity, which has two stored references: a
 * definition of any entity type at position 0 and a used representation at position 1. It also
 * offers two values, description and name, that are not stored but computed on request by running
 * schema functions on this instance. The stored references move through slots 0 and 1 of the first
 * entity value in setAll and getAll and are redirected by changeReferences. Description and name
 * take no part in either.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The property_definition_representation entity.
 */
public class CProperty_definition_representation extends CEntity implements EProperty_definition_representation
{
	public static final CEntity_definition definition = initEntityDefinition(CProperty_definition_representation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute definitionAttribute = initExplicitAttribute(definition, 0);
	protected Object definitionValue;
	protected static final CExplicit_attribute usedRepresentationAttribute = initExplicitAttribute(definition, 1);
	protected Object usedRepresentationValue;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Both references are checked on their own, so if one instance fills both, both are
		// redirected.
		if (definitionValue == oldReference)
		{
			definitionValue = newReference;
		}
		if (usedRepresentationValue == oldReference)
		{
			usedRepresentationValue = newReference;
		}
	}

	public boolean testDefinition(EProperty_definition_representation type) throws SdaiException
	{
		return test_instance(definitionValue);
	}

	public EEntity getDefinition(EProperty_definition_representation type) throws SdaiException
	{
		return (EEntity)get_instance(definitionValue);
	}

	public void setDefinition(EProperty_definition_representation type, EEntity value) throws SdaiException
	{
		definitionValue = set_instance(definitionValue, value);
	}

	public void unsetDefinition(EProperty_definition_representation type) throws SdaiException
	{
		definitionValue = unset_instance(definitionValue);
	}

	public static EAttribute attributeDefinition(EProperty_definition_representation type) throws SdaiException
	{
		return definitionAttribute;
	}

	public boolean testUsed_representation(EProperty_definition_representation type) throws SdaiException
	{
		return test_instance(usedRepresentationValue);
	}

	public ERepresentation getUsed_representation(EProperty_definition_representation type) throws SdaiException
	{
		// Throws ClassCastException if the stored reference resolves to something other than an
		// ERepresentation.
		return (ERepresentation)get_instance(usedRepresentationValue);
	}

	public void setUsed_representation(EProperty_definition_representation type, ERepresentation value) throws SdaiException
	{
		usedRepresentationValue = set_instance(usedRepresentationValue, value);
	}

	public void unsetUsed_representation(EProperty_definition_representation type) throws SdaiException
	{
		usedRepresentationValue = unset_instance(usedRepresentationValue);
	}

	public static EAttribute attributeUsed_representation(EProperty_definition_representation type) throws SdaiException
	{
		return usedRepresentationAttribute;
	}

	/**
	 * descriptionAttribute is inherited rather than declared here, and there is no matching field,
	 * since the value is computed by getDescription.
	 */
	public static EAttribute attributeDescription(EProperty_definition_representation type) throws SdaiException
	{
		return descriptionAttribute;
	}

	public static EAttribute attributeName(EProperty_definition_representation type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Only the two stored references are cleared on a null value; description and name have no
		// fields to reset.
		if (value == null)
		{
			definitionValue = unset_instance(definitionValue);
			usedRepresentationValue = unset_instance(usedRepresentationValue);
		}
		else
		{
			definitionValue = value.entityValues[0].getInstance(0, this, definitionAttribute);
			usedRepresentationValue = value.entityValues[0].getInstance(1, this, usedRepresentationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, definitionValue);
		value.entityValues[0].setInstance(1, usedRepresentationValue);
	}

	public Value getDescription(EProperty_definition_representation type, SdaiContext context) throws SdaiException
	{
		// Computed on every call: this instance is set into a Value allocated for this entity's
		// definition and passed with the context to FGet_description_value, whose result is
		// returned directly.
		return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
	}

	public Value getName(EProperty_definition_representation type, SdaiContext context) throws SdaiException
	{
		// Works like getDescription but runs FGet_name_value; nothing is cached, so each call
		// reruns the function.
		return new FGet_name_value().run(context, Value.alloc(definition).set(context, this));
	}
}
