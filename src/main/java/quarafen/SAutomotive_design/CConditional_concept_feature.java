/*
 * Registers the conditional concept feature entity type under the product concept feature it
 * extends, overriding only getInstanceType and a changeReferences that forwards to the superclass.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The conditional_concept_feature entity; it holds no attributes of its own.
 */
public class CConditional_concept_feature extends CProduct_concept_feature implements EConditional_concept_feature
{
	/**
	 * Hides the superclass's static definition; getInstanceType returns this one, so instances
	 * report this entity type.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CConditional_concept_feature.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
