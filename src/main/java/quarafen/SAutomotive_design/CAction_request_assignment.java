/*
 * Binds the action_request_assignment entity, storing one reference to a versioned action request
 * with test, get, set and unset accessors. setAll and getAll move that reference to and from
 * position 0 of slot 0 of a ComplexEntityValue. The role attribute has no field; getRole computes
 * it on each call by running FGet_role on a Value that holds this instance.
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
 * The action_request_assignment entity.
 */
public class CAction_request_assignment extends CEntity implements EAction_request_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CAction_request_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute assignedActionRequestAttribute = initExplicitAttribute(definition, 0);
	protected Object assignedActionRequest;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (assignedActionRequest == oldReference)
		{
			assignedActionRequest = newReference;
		}
	}

	public boolean testAssigned_action_request(EAction_request_assignment type) throws SdaiException
	{
		return test_instance(assignedActionRequest);
	}

	public EVersioned_action_request getAssigned_action_request(EAction_request_assignment type) throws SdaiException
	{
		return (EVersioned_action_request)get_instance(assignedActionRequest);
	}

	public void setAssigned_action_request(EAction_request_assignment type, EVersioned_action_request value) throws SdaiException
	{
		assignedActionRequest = set_instance(assignedActionRequest, value);
	}

	public void unsetAssigned_action_request(EAction_request_assignment type) throws SdaiException
	{
		assignedActionRequest = unset_instance(assignedActionRequest);
	}

	public static EAttribute attributeAssigned_action_request(EAction_request_assignment type) throws SdaiException
	{
		return assignedActionRequestAttribute;
	}

	/**
	 * roleAttribute is not declared in this class or imported, so it resolves to a field inherited
	 * from the superclass or the implemented interface.
	 */
	public static EAttribute attributeRole(EAction_request_assignment type) throws SdaiException
	{
		return roleAttribute;
	}

	/**
	 * Only the stored reference is touched, because role is derived and has no field or slot here.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			assignedActionRequest = unset_instance(assignedActionRequest);
		}
		else
		{
			assignedActionRequest = value.entityValues[0].getInstance(0, this, assignedActionRequestAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedActionRequest);
	}

	/**
	 * Builds a Value from this entity's definition that holds this instance and hands it to
	 * FGet_role with the context. The result is recomputed on every call, so it reflects the
	 * instance's current state.
	 */
	public Value getRole(EAction_request_assignment type, SdaiContext context) throws SdaiException
	{
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}
}
