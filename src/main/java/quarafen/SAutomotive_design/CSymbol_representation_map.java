/*
 * Represents a symbol_representation_map, which has no attributes of its own. setAll and getAll
 * move the two inherited references, mappingOrigin and mappedRepresentation, at positions 0 and 1
 * of entity value 0. changeReferences defers to the parent.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The symbol_representation_map entity.
 */
public class CSymbol_representation_map extends CRepresentation_map implements ESymbol_representation_map
{
	public static final CEntity_definition definition = initEntityDefinition(CSymbol_representation_map.class, SAutomotive_design.ss);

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
			// Both inherited references are cleared through unset_instance when no value is given.
			mappingOrigin = unset_instance(mappingOrigin);
			mappedRepresentation = unset_instance(mappedRepresentation);
		}
		else
		{
			// Each reference is read with this object and its own descriptor, at positions 0 and 1
			// respectively.
			mappingOrigin = value.entityValues[0].getInstance(0, this, mappingOriginAttribute);
			mappedRepresentation = value.entityValues[0].getInstance(1, this, mappedRepresentationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Same positions as setAll, so the two methods must be edited together.
		value.entityValues[0].setInstance(0, mappingOrigin);
		value.entityValues[0].setInstance(1, mappedRepresentation);
	}
}
