/*
 * Gives standard_uncertainty its own definition over CUncertainty_qualifier and maps only the
 * inherited measureName string to slot 0 of partial value 1 in setAll and getAll.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The standard_uncertainty entity.
 */
public class CStandard_uncertainty extends CUncertainty_qualifier implements EStandard_uncertainty
{
	public static final CEntity_definition definition = initEntityDefinition(CStandard_uncertainty.class, SAutomotive_design.ss);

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
			// The only mapped field is a string, so clearing just nulls it.
			measureName = null;
		}
		else
		{
			measureName = value.entityValues[1].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, measureName);
	}
}
