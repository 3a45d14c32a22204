/*
 * Represents the plain geometric_representation_item entity, adding the derived dim to the name
 * inherited from CRepresentation_item and reading that name from partial 1 when values are loaded
 * or saved.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The geometric_representation_item entity.
 */
public class CGeometric_representation_item extends CRepresentation_item implements EGeometric_representation_item
{
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_item.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
	{
		return dimAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
		}
		else
		{
			// The name sits in partial 1 here, while the combined class reads it from partial 2,
			// so the slot depends on each entity's partial layout.
			name = value.entityValues[1].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException
	{
		// dim is computed on each call by running FDimension_of on this instance; no field holds
		// it.
		return new FDimension_of().run(context, Value.alloc(definition).set(context, this));
	}
}
