/*
 * Ties the kinematic_property_representation_relation entity to its dictionary definition and
 * moves the two inherited reference attributes, definition and used representation, between the
 * instance and a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_property_representation_relation entity.
 */
public class CKinematic_property_representation_relation extends CProperty_definition_representation implements EKinematic_property_representation_relation
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_property_representation_relation.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * No reference fields are declared in this class, so replacing references is left wholly to
	 * the superclass.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			definitionValue = unset_instance(definitionValue);
			usedRepresentationValue = unset_instance(usedRepresentationValue);
		}
		else
		{
			// Both references come from entity value 1, at positions 0 and 1. These positions must
			// stay matched with the ones getAll writes below, or a load followed by a store would
			// swap the two attributes.
			definitionValue = value.entityValues[1].getInstance(0, this, definitionAttribute);
			usedRepresentationValue = value.entityValues[1].getInstance(1, this, usedRepresentationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstance(0, definitionValue);
		value.entityValues[1].setInstance(1, usedRepresentationValue);
	}
}
