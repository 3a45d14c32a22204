/*
 * Holds one reference to an approval, with test, get, set and unset accessors, copies it to and
 * from slot 0 of entityValues[0], and computes the role on demand through FGet_role instead of
 * storing it.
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
 * The approval_assignment entity.
 */
public class CApproval_assignment extends CEntity implements EApproval_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CApproval_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute assignedApprovalAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Typed as Object; the getter casts it to EApproval for callers.
	 */
	protected Object assignedApproval;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Identity comparison: only the exact old instance is swapped for the new one.
		if (assignedApproval == oldReference)
		{
			assignedApproval = newReference;
		}
	}

	public boolean testAssigned_approval(EApproval_assignment type) throws SdaiException
	{
		return test_instance(assignedApproval);
	}

	public EApproval getAssigned_approval(EApproval_assignment type) throws SdaiException
	{
		return (EApproval)get_instance(assignedApproval);
	}

	public void setAssigned_approval(EApproval_assignment type, EApproval value) throws SdaiException
	{
		// set_instance receives the old value as well as the new one, and its result replaces the
		// field.
		assignedApproval = set_instance(assignedApproval, value);
	}

	public void unsetAssigned_approval(EApproval_assignment type) throws SdaiException
	{
		assignedApproval = unset_instance(assignedApproval);
	}

	public static EAttribute attributeAssigned_approval(EApproval_assignment type) throws SdaiException
	{
		return assignedApprovalAttribute;
	}

	public static EAttribute attributeRole(EApproval_assignment type) throws SdaiException
	{
		return roleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value unsets the only stored attribute.
			assignedApproval = unset_instance(assignedApproval);
		}
		else
		{
			assignedApproval = value.entityValues[0].getInstance(0, this, assignedApprovalAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedApproval);
	}

	public Value getRole(EApproval_assignment type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value of this definition and runs FGet_role on it, so the role
		// is recomputed on each call and never stored.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}
}
