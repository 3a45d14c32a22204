/*
 * Binds the product_definition_context entity to its dictionary definition and maps its single
 * inherited string attribute, name, to and from slot 0 of the first entity value in a
 * ComplexEntityValue. Redirecting references is left to the parent class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_context entity.
 */
public class CProduct_definition_context extends CApplication_context_element implements EProduct_definition_context
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_context.class, SAutomotive_design.ss);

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
		// A null value clears name outright rather than reading a slot.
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
