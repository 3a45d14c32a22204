/*
 * Represents the effectivity_context_assignment entity, which refers to one effectivity
 * assignment. Test, get, set and unset wrap the shared instance helpers around the raw field, and
 * the getter casts to EEffectivity_assignment. changeReferences retargets the field by identity,
 * and setAll and getAll move it through position 0 of slot 0 of a complex entity value.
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
 * The effectivity_context_assignment entity.
 */
public class CEffectivity_context_assignment extends CEntity implements EEffectivity_context_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CEffectivity_context_assignment.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute 0 of the definition; passed to getInstance in setAll so the reference
	 * read there is tied to this attribute.
	 */
	protected static final CExplicit_attribute assignedEffectivityAssignmentAttribute = initExplicitAttribute(definition, 0);
	protected Object assignedEffectivityAssignment;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// No superclass call: CEntity is the direct parent, and this field is the only one
		// declared here.
		if (assignedEffectivityAssignment == oldReference)
		{
			assignedEffectivityAssignment = newReference;
		}
	}

	public boolean testAssigned_effectivity_assignment(EEffectivity_context_assignment type) throws SdaiException
	{
		return test_instance(assignedEffectivityAssignment);
	}

	public EEffectivity_assignment getAssigned_effectivity_assignment(EEffectivity_context_assignment type) throws SdaiException
	{
		return (EEffectivity_assignment)get_instance(assignedEffectivityAssignment);
	}

	public void setAssigned_effectivity_assignment(EEffectivity_context_assignment type, EEffectivity_assignment value) throws SdaiException
	{
		assignedEffectivityAssignment = set_instance(assignedEffectivityAssignment, value);
	}

	public void unsetAssigned_effectivity_assignment(EEffectivity_context_assignment type) throws SdaiException
	{
		assignedEffectivityAssignment = unset_instance(assignedEffectivityAssignment);
	}

	public static EAttribute attributeAssigned_effectivity_assignment(EEffectivity_context_assignment type) throws SdaiException
	{
		return assignedEffectivityAssignmentAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value resets the reference through unset_instance, which also receives the
			// current field.
			assignedEffectivityAssignment = unset_instance(assignedEffectivityAssignment);
		}
		else
		{
			assignedEffectivityAssignment = value.entityValues[0].getInstance(0, this, assignedEffectivityAssignmentAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Uses the same slot and position that setAll reads, so the two methods stay paired.
		value.entityValues[0].setInstance(0, assignedEffectivityAssignment);
	}
}
