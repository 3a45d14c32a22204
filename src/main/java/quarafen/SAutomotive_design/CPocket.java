/*
 * Declares the pocket type on a feature definition with no new attributes and maps two inherited
 * string fields to slots 0 and 1 of partial 0 of a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The pocket entity.
 */
public class CPocket extends CFeature_definition implements EPocket
{
	public static final CEntity_definition definition = initEntityDefinition(CPocket.class, SAutomotive_design.ss);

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
			// Null sets both strings back to null; getAll writes the same two slots that the else
			// branch reads.
			a0 = null;
			a1 = null;
		}
		else
		{
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, a0);
		value.entityValues[0].setString(1, a1);
	}
}
