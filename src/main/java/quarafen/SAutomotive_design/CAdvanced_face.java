/*
 * Binds the advanced_face entity as a subclass of CFace_surface. It adds no attributes and no
 * reference handling of its own. It only maps the inherited name, bounds and faceGeometry fields
 * onto its own slot layout in a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The advanced_face entity.
 */
public class CAdvanced_face extends CFace_surface implements EAdvanced_face
{
	public static final CEntity_definition definition = initEntityDefinition(CAdvanced_face.class, SAutomotive_design.ss);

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
		// A null value clears all three inherited attributes: name directly, bounds through
		// unset_aggregate before nulling, and faceGeometry through unset_instance.
		if (value == null)
		{
			name = null;
			unset_aggregate(bounds);
			bounds = null;
			faceGeometry = unset_instance(faceGeometry);
		}
		else
		{
			// Each inherited attribute sits in a different slot for this entity: name in slot 4,
			// bounds in slot 1 and faceGeometry in slot 2, each at position 0. getAll writes to
			// the same places.
			name = value.entityValues[4].getString(0);
			bounds = (AFace_bound)value.entityValues[1].getInstanceAggregate(0, boundsAttribute, this);
			faceGeometry = value.entityValues[2].getInstance(0, this, faceGeometryAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[4].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, bounds);
		value.entityValues[2].setInstance(0, faceGeometry);
	}
}
