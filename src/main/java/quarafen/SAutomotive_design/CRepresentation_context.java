/*
 * Defines a representation context entity that stores no explicit attributes and exposes one
 * inverse attribute, representations_in_context.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The representation_context entity; it holds no attributes of its own.
 */
public class CRepresentation_context extends CEntity implements ERepresentation_context
{
	public static final CEntity_definition definition = initEntityDefinition(CRepresentation_context.class, SAutomotive_design.ss);
	/**
	 * Inverse attribute at index 0; only its descriptor is held here, with no field for its
	 * values.
	 */
	protected static final CInverse_attribute representationsInContextInverse = initInverseAttribute(definition, 0);

	public static EAttribute attributeRepresentations_in_context(ERepresentation_context type) throws SdaiException
	{
		return representationsInContextInverse;
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Left empty because the instance holds no references that could need repointing.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
