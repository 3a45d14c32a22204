/*
 * Holds one action_assignment instance, whose only stored attribute is a reference to an action at
 * slot 0. Its accessors delegate to inherited helpers, and setAll and getAll move that slot into
 * and out of the first entity value. The role is not stored: getRole computes it on each call by
 * running the get_role function over a value that wraps this instance.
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
 * The action_assignment entity.
 */
public class CAction_assignment extends CEntity implements EAction_assignment
{
	/**
	 * Initialized first because the descriptor below reads it during static initialization.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CAction_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute assignedActionAttribute = initExplicitAttribute(definition, 0);
	protected Object assignedAction;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Replaces the assigned action only when it is the very object being replaced.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (assignedAction == oldReference)
		{
			assignedAction = newReference;
		}
	}

	public boolean testAssigned_action(EAction_assignment type) throws SdaiException
	{
		return test_instance(assignedAction);
	}

	public EAction getAssigned_action(EAction_assignment type) throws SdaiException
	{
		return (EAction)get_instance(assignedAction);
	}

	public void setAssigned_action(EAction_assignment type, EAction value) throws SdaiException
	{
		assignedAction = set_instance(assignedAction, value);
	}

	public void unsetAssigned_action(EAction_assignment type) throws SdaiException
	{
		assignedAction = unset_instance(assignedAction);
	}

	public static EAttribute attributeAssigned_action(EAction_assignment type) throws SdaiException
	{
		return assignedActionAttribute;
	}

	/**
	 * Returns the role descriptor even though no role field exists here; the role's value comes
	 * from getRole.
	 */
	public static EAttribute attributeRole(EAction_assignment type) throws SdaiException
	{
		return roleAttribute;
	}

	/**
	 * With null, the reference is unset through unset_instance. Otherwise slot 0 is read with this
	 * instance and its descriptor.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			assignedAction = unset_instance(assignedAction);
		}
		else
		{
			assignedAction = value.entityValues[0].getInstance(0, this, assignedActionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedAction);
	}

	public Value getRole(EAction_assignment type, SdaiContext context) throws SdaiException
	{
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}
}
