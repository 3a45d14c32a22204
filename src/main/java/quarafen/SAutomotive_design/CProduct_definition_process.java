/*
 * Maps the product_definition_process entity's three inherited attributes, name, description and
 * chosen method, to slots 0, 1 and 2 of the first entity value in a ComplexEntityValue. Reference
 * redirection is left to the parent action class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The product_definition_process entity.
 */
public class CProduct_definition_process extends CAction implements EProduct_definition_process
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_process.class, SAutomotive_design.ss);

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
		// On a null value the two strings are cleared directly, while chosenMethod goes through
		// unset_instance.
		if (value == null)
		{
			name = null;
			description = null;
			chosenMethod = unset_instance(chosenMethod);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			chosenMethod = value.entityValues[0].getInstance(2, this, chosenMethodAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// The write order mirrors setAll slot for slot; the indices must stay in step between the
		// two methods or a field would be read from one slot and written to another.
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, chosenMethod);
	}
}
