package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The edge_curve entity.
 */
public class CEdge_curve extends CEdge implements EEdge_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CEdge_curve.class, SAutomotive_design.ss);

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
			edgeEnd = unset_instance(edgeEnd);
			edgeStart = unset_instance(edgeStart);
		}
		else
		{
			name = value.entityValues[3].getString(0);
			edgeEnd = value.entityValues[0].getInstance(1, this, edgeEndAttribute);
			edgeStart = value.entityValues[0].getInstance(0, this, edgeStartAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstance(1, edgeEnd);
		value.entityValues[0].setInstance(0, edgeStart);
	}
}
