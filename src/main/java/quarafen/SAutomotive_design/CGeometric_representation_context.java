/*
 * Holds the coordinate_space_dimension integer of the geometric_representation_context entity,
 * with test, get, set and unset accessors. setAll and getAll copy it to and from position 0 of
 * entityValues[0] in a ComplexEntityValue. Because an int cannot be null, Integer.MIN_VALUE fills
 * the field both at construction and when setAll receives null.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The geometric_representation_context entity.
 */
public class CGeometric_representation_context extends CRepresentation_context implements EGeometric_representation_context
{
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_representation_context.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute coordinateSpaceDimensionAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Starts at Integer.MIN_VALUE, the same value setAll writes on null, so a new instance and a
	 * cleared one hold identical state.
	 */
	protected int coordinateSpaceDimension = Integer.MIN_VALUE;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	public boolean testCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException
	{
		return test_integer(coordinateSpaceDimension);
	}

	public int getCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException
	{
		return get_integer(coordinateSpaceDimension);
	}

	public void setCoordinate_space_dimension(EGeometric_representation_context type, int value) throws SdaiException
	{
		coordinateSpaceDimension = set_integer(value);
	}

	public void unsetCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException
	{
		coordinateSpaceDimension = unset_integer();
	}

	public static EAttribute attributeCoordinate_space_dimension(EGeometric_representation_context type) throws SdaiException
	{
		return coordinateSpaceDimensionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Written directly here, whereas unsetCoordinate_space_dimension goes through
			// unset_integer.
			coordinateSpaceDimension = Integer.MIN_VALUE;
		}
		else
		{
			// getInteger reads position 0 and getAll writes the same position, so a store followed
			// by a load returns the stored value.
			coordinateSpaceDimension = value.entityValues[0].getInteger(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInteger(0, coordinateSpaceDimension);
	}
}
