/*
 * Adds a weights_data aggregate to the B-spline surface and maps the surface's fields to and from
 * a ComplexEntityValue. changeReferences chains to the parent before updating the weights. setAll
 * and getAll share one slot layout. getWeights derives the weights value on demand from the stored
 * attribute through the Value evaluator rather than keeping a field of its own.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The rational_b_spline_surface entity.
 */
public class CRational_b_spline_surface extends CB_spline_surface implements ERational_b_spline_surface
{
	public static final CEntity_definition definition = initEntityDefinition(CRational_b_spline_surface.class, SAutomotive_design.ss);
	/**
	 * Descriptor for explicit attribute index 8 of this definition, used when creating the weights
	 * aggregate, reading it from a value and evaluating getWeights.
	 */
	protected static final CExplicit_attribute weightsDataAttribute = initExplicitAttribute(definition, 8);
	protected AaReal weightsData;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(weightsData, oldReference, newReference);
	}

	public boolean testWeights_data(ERational_b_spline_surface type) throws SdaiException
	{
		return test_aggregate(weightsData);
	}

	public AaReal getWeights_data(ERational_b_spline_surface type) throws SdaiException
	{
		return (AaReal)get_aggregate(weightsData);
	}

	public AaReal createWeights_data(ERational_b_spline_surface type) throws SdaiException
	{
		// Replaces the field with the aggregate the library returns for the current one, so the
		// result of this call and later getWeights_data calls refer to the same aggregate.
		weightsData = (AaReal)create_aggregate_class(weightsData, weightsDataAttribute, AaReal.class, 0);
		return weightsData;
	}

	public void unsetWeights_data(ERational_b_spline_surface type) throws SdaiException
	{
		unset_aggregate(weightsData);
		weightsData = null;
	}

	public static EAttribute attributeWeights_data(ERational_b_spline_surface type) throws SdaiException
	{
		return weightsDataAttribute;
	}

	public static EAttribute attributeWeights(ERational_b_spline_surface type) throws SdaiException
	{
		return weightsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Layout used here: name in slot 4, control point list at position 2 and self-intersection
		// at position 6 of slot 1, weights at position 0 of slot 3. A null value clears both
		// aggregates, clears name and sets selfIntersect to 0.
		if (value == null)
		{
			name = null;
			unset_aggregate(controlPointsList);
			controlPointsList = null;
			selfIntersect = 0;
			unset_aggregate(weightsData);
			weightsData = null;
		}
		else
		{
			name = value.entityValues[4].getString(0);
			controlPointsList = (AaCartesian_point)value.entityValues[1].getInstanceAggregate(2, controlPointsListAttribute, this);
			selfIntersect = value.entityValues[1].getLogical(6);
			weightsData = (AaReal)value.entityValues[3].getInstanceAggregate(0, weightsDataAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[4].setString(0, name);
		value.entityValues[1].setInstanceAggregate(2, controlPointsList);
		value.entityValues[1].setLogical(6, selfIntersect);
		value.entityValues[3].setInstanceAggregate(0, weightsData);
	}

	/** weights_data as an array of arrays indexed from 0, as make_array_of_array gives it. */
	public Value getWeights(ERational_b_spline_surface type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value of its own definition, reads weights_data from it in the
		// given context and re-bases the result; nothing is cached, so each call evaluates again.
		return Value.alloc(definition).set(context, this).getAttribute(weightsDataAttribute, context).fromZero();
	}
}
