/*
 * Binds the annotation_symbol entity as a subclass of CMapped_item. It adds no attributes and only
 * maps the inherited name, mappingSource and mappingTarget onto its own slots of a
 * ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The annotation_symbol entity.
 */
public class CAnnotation_symbol extends CMapped_item implements EAnnotation_symbol
{
	public static final CEntity_definition definition = initEntityDefinition(CAnnotation_symbol.class, SAutomotive_design.ss);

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
			// A null value clears all three: the name by nulling it, and the two references
			// through unset_instance.
			name = null;
			mappingSource = unset_instance(mappingSource);
			mappingTarget = unset_instance(mappingTarget);
		}
		else
		{
			// name is in slot 2 at position 0, while both mapping references share slot 1 at
			// positions 0 and 1; getAll writes to the same places.
			name = value.entityValues[2].getString(0);
			mappingSource = value.entityValues[1].getInstance(0, this, mappingSourceAttribute);
			mappingTarget = value.entityValues[1].getInstance(1, this, mappingTargetAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setInstance(0, mappingSource);
		value.entityValues[1].setInstance(1, mappingTarget);
	}
}
