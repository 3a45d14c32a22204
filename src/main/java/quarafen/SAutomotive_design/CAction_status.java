/*
 * Binds the action_status entity, which holds one reference to an executed action with test, get,
 * set and unset accessors. setAll and getAll move it to and from position 1 of slot 0 of a
 * ComplexEntityValue, the same index given to initExplicitAttribute. changeReferences swaps it
 * when the instance it points at is replaced.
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
 * The action_status entity.
 */
public class CAction_status extends CEntity implements EAction_status
{
	public static final CEntity_definition definition = initEntityDefinition(CAction_status.class, SAutomotive_design.ss);
	/**
	 * Position 1, not 0, is used here and in setAll and getAll; no field in this class is bound to
	 * position 0.
	 */
	protected static final CExplicit_attribute assignedActionAttribute = initExplicitAttribute(definition, 1);
	protected Object assignedAction;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (assignedAction == oldReference)
		{
			assignedAction = newReference;
		}
	}

	public boolean testAssigned_action(EAction_status type) throws SdaiException
	{
		return test_instance(assignedAction);
	}

	public EExecuted_action getAssigned_action(EAction_status type) throws SdaiException
	{
		return (EExecuted_action)get_instance(assignedAction);
	}

	public void setAssigned_action(EAction_status type, EExecuted_action value) throws SdaiException
	{
		assignedAction = set_instance(assignedAction, value);
	}

	public void unsetAssigned_action(EAction_status type) throws SdaiException
	{
		assignedAction = unset_instance(assignedAction);
	}

	public static EAttribute attributeAssigned_action(EAction_status type) throws SdaiException
	{
		return assignedActionAttribute;
	}

	/**
	 * A null value releases the reference through unset_instance instead of just nulling the
	 * field.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			assignedAction = unset_instance(assignedAction);
		}
		else
		{
			assignedAction = value.entityValues[0].getInstance(1, this, assignedActionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(1, assignedAction);
	}
}
