/*
 * Registers the feature_component_relationship entity, which adds no attributes, and copies its
 * four inherited attributes between fields and a ComplexEntityValue. All four sit in
 * entityValues[1]: name at position 0, description at 1, the relating shape aspect at 2 and the
 * related shape aspect at 3. getAll writes them back to the same positions.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The feature_component_relationship entity.
 */
public class CFeature_component_relationship extends CShape_aspect_relationship implements EFeature_component_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CFeature_component_relationship.class, SAutomotive_design.ss);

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
			description = null;
			// The two references are cleared through unset_instance with their old values, while
			// the strings are only nulled.
			relatingShapeAspect = unset_instance(relatingShapeAspect);
			relatedShapeAspect = unset_instance(relatedShapeAspect);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			description = value.entityValues[1].getString(1);
			// Each reference read is given this instance and the handle of the attribute it fills;
			// keep each handle in step with its position.
			relatingShapeAspect = value.entityValues[1].getInstance(2, this, relatingShapeAspectAttribute);
			relatedShapeAspect = value.entityValues[1].getInstance(3, this, relatedShapeAspectAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(1, description);
		value.entityValues[1].setInstance(2, relatingShapeAspect);
		value.entityValues[1].setInstance(3, relatedShapeAspect);
	}
}
