/*
 * Holds a unit whose single stored attribute is a reference to its dimensional exponents. The
 * reference is read and written through the CEntity instance helpers and cast to
 * EDimensional_exponents when retrieved. setAll and getAll move it through position 0 of
 * entityValues[0].
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The named_unit entity.
 */
public class CNamed_unit extends CEntity implements ENamed_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CNamed_unit.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute dimensionsAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Stored as Object so it can hold what set_instance and unset_instance return.
	 */
	protected Object dimensions;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// This is an identity comparison, so an equal but distinct instance is not replaced.
		if (dimensions == oldReference)
		{
			dimensions = newReference;
		}
	}

	public boolean testDimensions(ENamed_unit type) throws SdaiException
	{
		return test_instance(dimensions);
	}

	public EDimensional_exponents getDimensions(ENamed_unit type) throws SdaiException
	{
		return (EDimensional_exponents)get_instance(dimensions);
	}

	public void setDimensions(ENamed_unit type, EDimensional_exponents value) throws SdaiException
	{
		// The current value is handed to set_instance along with the new one, and the field takes
		// the result.
		dimensions = set_instance(dimensions, value);
	}

	public void unsetDimensions(ENamed_unit type) throws SdaiException
	{
		dimensions = unset_instance(dimensions);
	}

	public static EAttribute attributeDimensions(ENamed_unit type) throws SdaiException
	{
		return dimensionsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value unsets the reference rather than leaving the last one in place.
			dimensions = unset_instance(dimensions);
		}
		else
		{
			dimensions = value.entityValues[0].getInstance(0, this, dimensionsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, dimensions);
	}
}
