/*
 * Maps the product_definition_shape entity's two inherited attributes, name and definition, to and
 * from a ComplexEntityValue. Reference redirection is delegated to the property definition parent.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_shape entity.
 */
public class CProduct_definition_shape extends CProperty_definition implements EProduct_definition_shape
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_shape.class, SAutomotive_design.ss);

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
			definitionValue = unset_instance(definitionValue);
		}
		else
		{
			// Unlike the parent's setAll, which reads entity value 0, this reads entity value 1;
			// name and definition stay at slots 0 and 2.
			name = value.entityValues[1].getString(0);
			definitionValue = value.entityValues[1].getInstance(2, this, definitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// getAll writes to the same entity value 1, so value must hold at least two entity values.
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setInstance(2, definitionValue);
	}
}
