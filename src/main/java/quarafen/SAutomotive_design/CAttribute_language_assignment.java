package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The attribute_language_assignment entity; it holds no attributes of its own.
 */
public class CAttribute_language_assignment extends CEntity implements EAttribute_language_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CAttribute_language_assignment.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public static EAttribute attributeLanguage(EAttribute_language_assignment type) throws SdaiException
	{
		return languageAttribute;
	}
}
