/*
 * Holds the joints aggregate of the kinematic_structure entity, its one explicit attribute, at
 * dictionary index 0. The accessors test, read, create and unset that aggregate through the
 * CEntity helpers. setAll and getAll copy it to and from position 0 of entity value 0.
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
 * The kinematic_structure entity.
 */
public class CKinematic_structure extends CEntity implements EKinematic_structure
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_structure.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute jointsAttribute = initExplicitAttribute(definition, 0);
	protected AKinematic_joint joints;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Extends CEntity directly and owns one aggregate field, so only the members of joints are
	 * scanned for the old reference.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		changeReferencesAggregate(joints, oldReference, newReference);
	}

	public boolean testJoints(EKinematic_structure type) throws SdaiException
	{
		return test_aggregate(joints);
	}

	public AKinematic_joint getJoints(EKinematic_structure type) throws SdaiException
	{
		return (AKinematic_joint)get_aggregate(joints);
	}

	public AKinematic_joint createJoints(EKinematic_structure type) throws SdaiException
	{
		// The current joints value is passed in and the helper's result replaces it, so the field
		// holds the same aggregate that is returned to the caller.
		joints = (AKinematic_joint)create_aggregate_class(joints, jointsAttribute, AKinematic_joint.class, 0);
		return joints;
	}

	public void unsetJoints(EKinematic_structure type) throws SdaiException
	{
		// The aggregate is unset before the field is cleared, so unset_aggregate still receives
		// the old aggregate rather than null.
		unset_aggregate(joints);
		joints = null;
	}

	public static EAttribute attributeJoints(EKinematic_structure type) throws SdaiException
	{
		return jointsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Same order as unsetJoints: the helper sees the aggregate first, then the field is
			// dropped.
			unset_aggregate(joints);
			joints = null;
		}
		else
		{
			joints = (AKinematic_joint)value.entityValues[0].getInstanceAggregate(0, jointsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstanceAggregate(0, joints);
	}
}
