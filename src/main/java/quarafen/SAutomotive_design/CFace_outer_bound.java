/*
 * Binds face_outer_bound to a subclass of CFace_bound that adds no attributes. It defers
 * changeReferences to CFace_bound and redefines only where the inherited name sits in a
 * ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The face_outer_bound entity.
 */
public class CFace_outer_bound extends CFace_bound implements EFace_outer_bound
{
	public static final CEntity_definition definition = initEntityDefinition(CFace_outer_bound.class, SAutomotive_design.ss);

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
			bound = unset_instance(bound);
			orientation = 0;
		}
		else
		{
			// Unlike CFace_bound, name is taken from partial value 2 rather than 1; bound and
			// orientation keep slots 0 and 1 of partial value 0.
			name = value.entityValues[2].getString(0);
			bound = value.entityValues[0].getInstance(0, this, boundAttribute);
			orientation = value.entityValues[0].getBoolean(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstance(0, bound);
		value.entityValues[0].setBoolean(1, orientation);
	}
}
