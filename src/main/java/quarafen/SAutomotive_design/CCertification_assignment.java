/*
 * Holds one instance reference, the assigned certification. It is set, read, tested and unset
 * through the typed accessors, and changeReferences swaps it when the referenced instance is
 * replaced. setAll and getAll move it through slot 0 of entity value 0. The role is not stored;
 * getRole computes it on each call.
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
 * The certification_assignment entity.
 */
public class CCertification_assignment extends CEntity implements ECertification_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CCertification_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute assignedCertificationAttribute = initExplicitAttribute(definition, 0);
	/**
	 * The field is typed as Object because it always takes the results of set_instance,
	 * unset_instance or getInstance.
	 */
	protected Object assignedCertification;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// This is an identity comparison: only the exact old instance is swapped for the new one.
		if (assignedCertification == oldReference)
		{
			assignedCertification = newReference;
		}
	}

	public boolean testAssigned_certification(ECertification_assignment type) throws SdaiException
	{
		return test_instance(assignedCertification);
	}

	public ECertification getAssigned_certification(ECertification_assignment type) throws SdaiException
	{
		return (ECertification)get_instance(assignedCertification);
	}

	public void setAssigned_certification(ECertification_assignment type, ECertification value) throws SdaiException
	{
		// set_instance receives the previous value along with the new one, and its result replaces
		// the field.
		assignedCertification = set_instance(assignedCertification, value);
	}

	public void unsetAssigned_certification(ECertification_assignment type) throws SdaiException
	{
		assignedCertification = unset_instance(assignedCertification);
	}

	public static EAttribute attributeAssigned_certification(ECertification_assignment type) throws SdaiException
	{
		return assignedCertificationAttribute;
	}

	public static EAttribute attributeRole(ECertification_assignment type) throws SdaiException
	{
		return roleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			assignedCertification = unset_instance(assignedCertification);
		}
		else
		{
			assignedCertification = value.entityValues[0].getInstance(0, this, assignedCertificationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedCertification);
	}

	public Value getRole(ECertification_assignment type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value of this entity's definition and runs FGet_role on it with
		// the given context. Nothing is cached, so each call recomputes the role.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}
}
