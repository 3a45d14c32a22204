/*
 * Specialises the product definition relationship without adding attributes, and only redefines
 * how inherited fields are loaded from and stored to a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The next_assembly_usage_occurrence entity.
 */
public class CNext_assembly_usage_occurrence extends CProduct_definition_relationship implements ENext_assembly_usage_occurrence
{
	public static final CEntity_definition definition = initEntityDefinition(CNext_assembly_usage_occurrence.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The class has no fields of its own, so redirection is left entirely to the superclass.
		super.changeReferences(oldReference, newReference);
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Clears the inherited name directly and unsets both product definition references.
			name = null;
			relatingProductDefinition = unset_instance(relatingProductDefinition);
			relatedProductDefinition = unset_instance(relatedProductDefinition);
		}
		else
		{
			// All three fields come from entityValues[2], at positions 1, 3 and 4, and getAll
			// writes to those same positions.
			name = value.entityValues[2].getString(1);
			relatingProductDefinition = value.entityValues[2].getInstance(3, this, relatingProductDefinitionAttribute);
			relatedProductDefinition = value.entityValues[2].getInstance(4, this, relatedProductDefinitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(1, name);
		value.entityValues[2].setInstance(3, relatingProductDefinition);
		value.entityValues[2].setInstance(4, relatedProductDefinition);
	}
}
