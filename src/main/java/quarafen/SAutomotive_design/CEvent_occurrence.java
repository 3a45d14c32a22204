/*
 * Binds the event_occurrence entity type to a Java class that carries only its entity definition.
 * With no reference fields, changeReferences has nothing to redirect, and no setAll or getAll is
 * declared here.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The event_occurrence entity; it holds no attributes of its own.
 */
public class CEvent_occurrence extends CEntity implements EEvent_occurrence
{
	public static final CEntity_definition definition = initEntityDefinition(CEvent_occurrence.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}
}
