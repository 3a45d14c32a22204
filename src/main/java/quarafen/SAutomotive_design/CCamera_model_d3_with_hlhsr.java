/*
 * Registers the camera_model_d3_with_hlhsr definition and adds no attributes of its own; it only
 * overrides how the inherited name field moves to and from a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The camera_model_d3_with_hlhsr entity.
 */
public class CCamera_model_d3_with_hlhsr extends CCamera_model_d3 implements ECamera_model_d3_with_hlhsr
{
	public static final CEntity_definition definition = initEntityDefinition(CCamera_model_d3_with_hlhsr.class, SAutomotive_design.ss);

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
		}
		else
		{
			// The name sits in string slot 0 of the fifth entity value (index 4). getAll writes to
			// the same slot, so the two indices must change together.
			name = value.entityValues[4].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[4].setString(0, name);
	}
}
