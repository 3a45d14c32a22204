/*
 * Binds the application_context entity, which stores no attribute values of its own and only
 * supplies its static definition as its instance type.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The application_context entity; it holds no attributes of its own.
 */
public class CApplication_context extends CEntity implements EApplication_context
{
	public static final CEntity_definition definition = initEntityDefinition(CApplication_context.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Empty because the class has no reference field that could point at a replaced instance.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
