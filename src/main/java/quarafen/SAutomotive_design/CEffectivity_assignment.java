/*
 * Represents the effectivity_assignment entity, which points at one effectivity through the
 * assigned effectivity field. The field is read and written through the shared instance helpers,
 * with an EEffectivity cast on read. changeReferences keeps it current when the referenced
 * instance is replaced, and setAll and getAll exchange it with position 0 of slot 0.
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
 * The effectivity_assignment entity.
 */
public class CEffectivity_assignment extends CEntity implements EEffectivity_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CEffectivity_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute assignedEffectivityAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Typed Object so the stored reference is kept as it is; only getAssigned_effectivity narrows
	 * it.
	 */
	protected Object assignedEffectivity;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Identity check: the field changes only when it holds exactly the old instance object.
		if (assignedEffectivity == oldReference)
		{
			assignedEffectivity = newReference;
		}
	}

	public boolean testAssigned_effectivity(EEffectivity_assignment type) throws SdaiException
	{
		return test_instance(assignedEffectivity);
	}

	public EEffectivity getAssigned_effectivity(EEffectivity_assignment type) throws SdaiException
	{
		return (EEffectivity)get_instance(assignedEffectivity);
	}

	public void setAssigned_effectivity(EEffectivity_assignment type, EEffectivity value) throws SdaiException
	{
		// set_instance receives both the current field and the new value, and its result becomes
		// the field.
		assignedEffectivity = set_instance(assignedEffectivity, value);
	}

	public void unsetAssigned_effectivity(EEffectivity_assignment type) throws SdaiException
	{
		assignedEffectivity = unset_instance(assignedEffectivity);
	}

	public static EAttribute attributeAssigned_effectivity(EEffectivity_assignment type) throws SdaiException
	{
		return assignedEffectivityAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null complex value resets the reference through unset_instance rather than a
			// direct null.
			assignedEffectivity = unset_instance(assignedEffectivity);
		}
		else
		{
			assignedEffectivity = value.entityValues[0].getInstance(0, this, assignedEffectivityAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedEffectivity);
	}
}
