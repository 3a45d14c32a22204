package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The axis1_placement entity.
 */
public class CAxis1_placement extends CPlacement implements EAxis1_placement
{
	public static final CEntity_definition definition = initEntityDefinition(CAxis1_placement.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	public static EAttribute attributeZ(EAxis1_placement type) throws SdaiException
	{
		return zAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			location = unset_instance(location);
		}
		else
		{
			name = value.entityValues[3].getString(0);
			location = value.entityValues[2].getInstance(0, this, locationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, location);
	}
}
