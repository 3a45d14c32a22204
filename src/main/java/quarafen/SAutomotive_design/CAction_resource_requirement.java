/*
 * Binds the action_resource_requirement entity: a name string and an aggregate of characterized
 * action definitions held in operations. The aggregate is null until createOperations builds it or
 * setAll loads it. unsetOperations, or setAll with null, releases it through unset_aggregate and
 * then nulls the field. changeReferences delegates to changeReferencesAggregate, so replaced
 * instances are swapped inside the aggregate rather than in a field.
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
 * The action_resource_requirement entity.
 */
public class CAction_resource_requirement extends CEntity implements EAction_resource_requirement
{
	public static final CEntity_definition definition = initEntityDefinition(CAction_resource_requirement.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	/**
	 * Index 3 is the position that setAll and getAll use for operations; name uses position 0.
	 */
	protected static final CExplicit_attribute operationsAttribute = initExplicitAttribute(definition, 3);
	protected ACharacterized_action_definition operations;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * No single-reference field exists here, so only members of the operations aggregate can need
	 * replacing; a null operations is passed through as is.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		changeReferencesAggregate(operations, oldReference, newReference);
	}

	public boolean testName(EAction_resource_requirement type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EAction_resource_requirement type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EAction_resource_requirement type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EAction_resource_requirement type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EAction_resource_requirement type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testOperations(EAction_resource_requirement type) throws SdaiException
	{
		return test_aggregate(operations);
	}

	public ACharacterized_action_definition getOperations(EAction_resource_requirement type) throws SdaiException
	{
		return (ACharacterized_action_definition)get_aggregate(operations);
	}

	public ACharacterized_action_definition createOperations(EAction_resource_requirement type) throws SdaiException
	{
		// The current aggregate is passed in and the result replaces the field, which is then
		// returned so the caller can fill it.
		operations = (ACharacterized_action_definition)create_aggregate_class(operations, operationsAttribute, ACharacterized_action_definition.class, 0);
		return operations;
	}

	public void unsetOperations(EAction_resource_requirement type) throws SdaiException
	{
		// unset_aggregate receives the old aggregate before the field is cleared; swapping these
		// two lines would hand it null.
		unset_aggregate(operations);
		operations = null;
	}

	public static EAttribute attributeOperations(EAction_resource_requirement type) throws SdaiException
	{
		return operationsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(operations);
			operations = null;
		}
		else
		{
			name = value.entityValues[0].getString(0);
			// For aggregates the descriptor comes before this instance in the argument list, the
			// reverse of getInstance for single references.
			operations = (ACharacterized_action_definition)value.entityValues[0].getInstanceAggregate(3, operationsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstanceAggregate(3, operations);
	}
}
