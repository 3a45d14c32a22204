/*
 * Registers the faceted_brep entity, which adds no attributes; its methods only move the inherited
 * name and outer reference through a ComplexEntityValue, with name in entityValues[3] and outer in
 * entityValues[2], both at position 0. changeReferences defers wholly to the superclass.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The faceted_brep entity.
 */
public class CFaceted_brep extends CManifold_solid_brep implements EFaceted_brep
{
	public static final CEntity_definition definition = initEntityDefinition(CFaceted_brep.class, SAutomotive_design.ss);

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
			// outer is cleared through unset_instance, which is handed the old reference, while
			// name is simply nulled.
			outer = unset_instance(outer);
		}
		else
		{
			name = value.entityValues[3].getString(0);
			outer = value.entityValues[2].getInstance(0, this, outerAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, outer);
	}
}
