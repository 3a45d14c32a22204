/*
 * Backs the cartesian_point entity with an A_double coordinates aggregate, kept next to the
 * inherited name. createCoordinates builds the list, getCoordinates and testCoordinates read it,
 * and unsetCoordinates drops it. setAll and getAll copy both fields between the object and a
 * ComplexEntityValue, using the same slot positions in each direction.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.A_double;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The cartesian_point entity.
 */
public class CCartesian_point extends CPoint implements ECartesian_point
{
	public static final CEntity_definition definition = initEntityDefinition(CCartesian_point.class, SAutomotive_design.ss);
	/**
	 * This is explicit attribute 1 of the definition. It is passed when the aggregate is created
	 * or loaded, so the list is built for this attribute.
	 */
	protected static final CExplicit_attribute coordinatesAttribute = initExplicitAttribute(definition, 1);
	protected A_double coordinates;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The aggregate is passed on after the inherited fields are handled, so references held
		// inside it are redirected too.
		changeReferencesAggregate(coordinates, oldReference, newReference);
	}

	public boolean testCoordinates(ECartesian_point type) throws SdaiException
	{
		return test_aggregate(coordinates);
	}

	public A_double getCoordinates(ECartesian_point type) throws SdaiException
	{
		return (A_double)get_aggregate(coordinates);
	}

	public A_double createCoordinates(ECartesian_point type) throws SdaiException
	{
		// Passes the current list to create_aggregate_class, then stores and returns whatever that
		// call yields.
		coordinates = (A_double)create_aggregate_class(coordinates, coordinatesAttribute, A_double.class, 0);
		return coordinates;
	}

	public void unsetCoordinates(ECartesian_point type) throws SdaiException
	{
		unset_aggregate(coordinates);
		// The field is nulled after unset_aggregate, so it no longer holds the unset list.
		coordinates = null;
	}

	public static EAttribute attributeCoordinates(ECartesian_point type) throws SdaiException
	{
		return coordinatesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(coordinates);
			coordinates = null;
		}
		else
		{
			name = value.entityValues[3].getString(0);
			// The coordinates come from slot 0 of entity value 0, while the name comes from entity
			// value 3. getAll writes to the same positions.
			coordinates = (A_double)value.entityValues[0].getInstanceAggregate(0, coordinatesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, coordinates);
	}
}
