/*
 * Holds a polyline instance whose points are an aggregate of cartesian points, plus the inherited
 * name. createPoints creates the aggregate on demand, getPoints reads it and unsetPoints drops it.
 * setAll and getAll move it and the name through a ComplexEntityValue, and changeReferences passes
 * the aggregate on so that replaced members are repointed.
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
 * The polyline entity.
 */
public class CPolyline extends CCurve implements EPolyline
{
	public static final CEntity_definition definition = initEntityDefinition(CPolyline.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute pointsAttribute = initExplicitAttribute(definition, 1);
	protected ACartesian_point points;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Here the whole aggregate is passed to changeReferencesAggregate instead of a single
		// identity comparison.
		changeReferencesAggregate(points, oldReference, newReference);
	}

	public boolean testPoints(EPolyline type) throws SdaiException
	{
		return test_aggregate(points);
	}

	public ACartesian_point getPoints(EPolyline type) throws SdaiException
	{
		return (ACartesian_point)get_aggregate(points);
	}

	public ACartesian_point createPoints(EPolyline type) throws SdaiException
	{
		// The result of create_aggregate_class is stored back into points before it is returned,
		// so later getPoints calls see the same aggregate.
		points = (ACartesian_point)create_aggregate_class(points, pointsAttribute, ACartesian_point.class, 0);
		return points;
	}

	public void unsetPoints(EPolyline type) throws SdaiException
	{
		unset_aggregate(points);
		// The field is nulled after unset_aggregate so the instance holds no aggregate afterwards.
		points = null;
	}

	public static EAttribute attributePoints(EPolyline type) throws SdaiException
	{
		return pointsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(points);
			points = null;
		}
		else
		{
			// The name sits in entityValues[4] and the points in entityValues[3], one level deeper
			// than in CPoly_loop; getAll writes the same positions.
			name = value.entityValues[4].getString(0);
			points = (ACartesian_point)value.entityValues[3].getInstanceAggregate(0, pointsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[4].setString(0, name);
		value.entityValues[3].setInstanceAggregate(0, points);
	}
}
