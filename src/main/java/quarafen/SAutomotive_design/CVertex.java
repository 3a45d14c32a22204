/*
 * Implements the vertex entity, which adds no attributes of its own; setAll and getAll move only
 * the inherited name through position 0 of partial value 0.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The vertex entity.
 */
public class CVertex extends CTopological_representation_item implements EVertex
{
	public static final CEntity_definition definition = initEntityDefinition(CVertex.class, SAutomotive_design.ss);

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
		// A null value just clears name, the only attribute this class handles.
		if (value == null)
		{
			name = null;
		}
		else
		{
			name = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
	}
}
