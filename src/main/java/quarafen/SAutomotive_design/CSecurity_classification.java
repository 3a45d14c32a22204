/*
 * Ties the class to its entity definition in the schema and returns that definition from
 * getInstanceType.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The security_classification entity; it holds no attributes of its own.
 */
public class CSecurity_classification extends CEntity implements ESecurity_classification
{
	public static final CEntity_definition definition = initEntityDefinition(CSecurity_classification.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Nothing to rewire: the class declares no reference fields and calls no superclass version.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
