/*
 * Connects the leader_directed_callout entity to its dictionary definition and transfers the
 * inherited name and contents attributes to and from a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The leader_directed_callout entity.
 */
public class CLeader_directed_callout extends CDraughting_callout implements ELeader_directed_callout
{
	public static final CEntity_definition definition = initEntityDefinition(CLeader_directed_callout.class, SAutomotive_design.ss);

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
			// contents is released through unset_aggregate before the field is nulled.
			unset_aggregate(contents);
			contents = null;
		}
		else
		{
			// The two attributes come from different entity values: name from 3 and contents from
			// 0, each at position 0. getAll must use the same pairs.
			name = value.entityValues[3].getString(0);
			contents = (ADraughting_callout_element)value.entityValues[0].getInstanceAggregate(0, contentsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, contents);
	}
}
