/*
 * Gives camera_model_d3 its own definition while reusing the name field of CCamera_model; only
 * where that name sits in a ComplexEntityValue differs.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The camera_model_d3 entity.
 */
public class CCamera_model_d3 extends CCamera_model implements ECamera_model_d3
{
	public static final CEntity_definition definition = initEntityDefinition(CCamera_model_d3.class, SAutomotive_design.ss);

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
			// Name sits one entry further along than in CCamera_model, at entityValues[3][0],
			// which is why setAll and getAll are overridden here.
			name = value.entityValues[3].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
	}
}
