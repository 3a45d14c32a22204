/*
 * Gives camera_image_2d_with_scale its own definition while reusing every field of CCamera_image;
 * only the ComplexEntityValue layout changes.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The camera_image_2d_with_scale entity.
 */
public class CCamera_image_2d_with_scale extends CCamera_image implements ECamera_image_2d_with_scale
{
	public static final CEntity_definition definition = initEntityDefinition(CCamera_image_2d_with_scale.class, SAutomotive_design.ss);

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
			// A null value resets name to null and both mapping references through unset_instance.
			name = null;
			mappingSource = unset_instance(mappingSource);
			mappingTarget = unset_instance(mappingTarget);
		}
		else
		{
			// Each entry index is one higher than in CCamera_image, with name in entityValues[3]
			// and source and target in entityValues[2], so the parent's setAll would read the
			// wrong entries; getAll uses the same shifted layout.
			name = value.entityValues[3].getString(0);
			mappingSource = value.entityValues[2].getInstance(0, this, mappingSourceAttribute);
			mappingTarget = value.entityValues[2].getInstance(1, this, mappingTargetAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, mappingSource);
		value.entityValues[2].setInstance(1, mappingTarget);
	}
}
