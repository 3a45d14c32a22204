/*
 * Registers the flatness_tolerance entity, which adds no attributes, and moves its four inherited
 * attributes through a ComplexEntityValue. name, description, magnitude and
 * toleranced_shape_aspect sit at positions 0 to 3 of entityValues[1], and getAll writes them back
 * in the same order.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The flatness_tolerance entity.
 */
public class CFlatness_tolerance extends CGeometric_tolerance implements EFlatness_tolerance
{
	public static final CEntity_definition definition = initEntityDefinition(CFlatness_tolerance.class, SAutomotive_design.ss);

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
			// The two references are cleared with unset_instance, which gets their old values; the
			// strings are nulled.
			magnitude = unset_instance(magnitude);
			toleranced_shape_aspect = unset_instance(toleranced_shape_aspect);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			description = value.entityValues[1].getString(1);
			magnitude = value.entityValues[1].getInstance(2, this, magnitudeAttribute);
			// The field toleranced_shape_aspect is paired with the handle
			// tolerancedShapeAspectAttribute; keep position 3 and this handle together.
			toleranced_shape_aspect = value.entityValues[1].getInstance(3, this, tolerancedShapeAspectAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(1, description);
		value.entityValues[1].setInstance(2, magnitude);
		value.entityValues[1].setInstance(3, toleranced_shape_aspect);
	}
}
