/*
 * Holds a product_concept_feature_category_usage instance and adds no fields to CGroup_assignment;
 * its setAll and getAll map the inherited assignedGroup reference to element 0 of entityValues[0],
 * and changeReferences defers to the superclass.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The product_concept_feature_category_usage entity.
 */
public class CProduct_concept_feature_category_usage extends CGroup_assignment implements EProduct_concept_feature_category_usage
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_concept_feature_category_usage.class, SAutomotive_design.ss);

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
			assignedGroup = unset_instance(assignedGroup);
		}
		else
		{
			// getInstance receives the element index, this instance and the inherited
			// assignedGroupDescriptor.
			assignedGroup = value.entityValues[0].getInstance(0, this, assignedGroupDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, assignedGroup);
	}
}
