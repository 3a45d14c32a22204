/*
 * Binds kinematic_frame_background_representation_association, which adds no attributes of its
 * own. It copies the five inherited fields of a representation relationship with transformation to
 * and from a ComplexEntityValue. Four of them come from partial 1 and transformation_operator from
 * partial 2, and getAll writes the same slots so a round trip restores every field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_frame_background_representation_association entity.
 */
public class CKinematic_frame_background_representation_association extends CRepresentation_relationship_with_transformation implements EKinematic_frame_background_representation_association
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_frame_background_representation_association.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			description = null;
			// References are cleared through unset_instance with their current value, while
			// strings are set straight to null.
			rep1 = unset_instance(rep1);
			rep2 = unset_instance(rep2);
			transformationOperator = unset_instance(transformationOperator);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			description = value.entityValues[1].getString(1);
			rep1 = value.entityValues[1].getInstance(2, this, rep1Attribute);
			rep2 = value.entityValues[1].getInstance(3, this, rep2Attribute);
			// transformation_operator sits at slot 0 of the next partial, separate from the
			// relationship's four slots in partial 1.
			transformationOperator = value.entityValues[2].getInstance(0, this, transformationOperatorAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(1, description);
		value.entityValues[1].setInstance(2, rep1);
		value.entityValues[1].setInstance(3, rep2);
		value.entityValues[2].setInstance(0, transformationOperator);
	}
}
