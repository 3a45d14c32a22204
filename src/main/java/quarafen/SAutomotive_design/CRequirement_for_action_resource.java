/*
 * Adds a resources aggregate of action resources to the action resource requirement.
 * changeReferences lets the parent update its references first and then repoints entries of
 * resources. setAll and getAll carry the inherited name and operations in slot 0 and resources in
 * slot 1, without calling the parent versions.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The requirement_for_action_resource entity.
 */
public class CRequirement_for_action_resource extends CAction_resource_requirement implements ERequirement_for_action_resource
{
	public static final CEntity_definition definition = initEntityDefinition(CRequirement_for_action_resource.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute index 4 of this definition; used when creating the aggregate and when
	 * reading it from a value.
	 */
	protected static final CExplicit_attribute resourcesAttribute = initExplicitAttribute(definition, 4);
	protected AAction_resource resources;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(resources, oldReference, newReference);
	}

	public boolean testResources(ERequirement_for_action_resource type) throws SdaiException
	{
		return test_aggregate(resources);
	}

	public AAction_resource getResources(ERequirement_for_action_resource type) throws SdaiException
	{
		return (AAction_resource)get_aggregate(resources);
	}

	public AAction_resource createResources(ERequirement_for_action_resource type) throws SdaiException
	{
		// The returned aggregate replaces the field, so later getResources calls see it.
		resources = (AAction_resource)create_aggregate_class(resources, resourcesAttribute, AAction_resource.class, 0);
		return resources;
	}

	public void unsetResources(ERequirement_for_action_resource type) throws SdaiException
	{
		unset_aggregate(resources);
		resources = null;
	}

	public static EAttribute attributeResources(ERequirement_for_action_resource type) throws SdaiException
	{
		return resourcesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null clears name and both aggregates; otherwise name comes from position 0 and
		// operations from position 3 of slot 0, and resources from position 0 of slot 1, which
		// getAll mirrors.
		if (value == null)
		{
			name = null;
			unset_aggregate(operations);
			operations = null;
			unset_aggregate(resources);
			resources = null;
		}
		else
		{
			name = value.entityValues[0].getString(0);
			operations = (ACharacterized_action_definition)value.entityValues[0].getInstanceAggregate(3, operationsAttribute, this);
			resources = (AAction_resource)value.entityValues[1].getInstanceAggregate(0, resourcesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstanceAggregate(3, operations);
		value.entityValues[1].setInstanceAggregate(0, resources);
	}
}
