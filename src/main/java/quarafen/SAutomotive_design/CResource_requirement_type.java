/*
 * Defines a resource requirement type entity with no attributes of its own; it only reports its
 * definition and has no references to repoint.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The resource_requirement_type entity; it holds no attributes of its own.
 */
public class CResource_requirement_type extends CEntity implements EResource_requirement_type
{
	public static final CEntity_definition definition = initEntityDefinition(CResource_requirement_type.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
