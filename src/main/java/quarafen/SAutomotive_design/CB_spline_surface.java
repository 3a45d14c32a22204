/*
 * Represents a b_spline_surface with a grid of control points, stored as an AaCartesian_point
 * aggregate, and a self_intersect logical, on top of the name from CSurface. The grid is created
 * on demand by createControl_points_list and cleared by unsetControl_points_list. changeReferences
 * hands the grid to the aggregate helper so replaced points can be retargeted. u_upper and v_upper
 * have no fields; both are derived on each call from the grid's sizes.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The b_spline_surface entity.
 */
public class CB_spline_surface extends CSurface implements EB_spline_surface
{
	public static final CEntity_definition definition = initEntityDefinition(CB_spline_surface.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute controlPointsListAttribute = initExplicitAttribute(definition, 3);
	protected AaCartesian_point controlPointsList;
	protected static final CExplicit_attribute selfIntersectAttribute = initExplicitAttribute(definition, 7);
	protected int selfIntersect;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The grid is an aggregate, so it is passed to changeReferencesAggregate instead of being
		// compared by identity like a single reference field.
		changeReferencesAggregate(controlPointsList, oldReference, newReference);
	}

	public boolean testControl_points_list(EB_spline_surface type) throws SdaiException
	{
		return test_aggregate(controlPointsList);
	}

	public AaCartesian_point getControl_points_list(EB_spline_surface type) throws SdaiException
	{
		return (AaCartesian_point)get_aggregate(controlPointsList);
	}

	public AaCartesian_point createControl_points_list(EB_spline_surface type) throws SdaiException
	{
		// create_aggregate_class receives the current aggregate as well as the attribute and
		// element class; its result replaces the field and is returned for the caller to fill.
		controlPointsList = (AaCartesian_point)create_aggregate_class(controlPointsList, controlPointsListAttribute, AaCartesian_point.class, 0);
		return controlPointsList;
	}

	public void unsetControl_points_list(EB_spline_surface type) throws SdaiException
	{
		// The field is nulled after unset_aggregate has received the old aggregate, so the
		// instance no longer holds it.
		unset_aggregate(controlPointsList);
		controlPointsList = null;
	}

	public static EAttribute attributeControl_points_list(EB_spline_surface type) throws SdaiException
	{
		return controlPointsListAttribute;
	}

	public boolean testSelf_intersect(EB_spline_surface type) throws SdaiException
	{
		return test_logical(selfIntersect);
	}

	public int getSelf_intersect(EB_spline_surface type) throws SdaiException
	{
		return get_logical(selfIntersect);
	}

	public void setSelf_intersect(EB_spline_surface type, int value) throws SdaiException
	{
		selfIntersect = set_logical(value);
	}

	public void unsetSelf_intersect(EB_spline_surface type) throws SdaiException
	{
		selfIntersect = unset_logical();
	}

	public static EAttribute attributeSelf_intersect(EB_spline_surface type) throws SdaiException
	{
		return selfIntersectAttribute;
	}

	public static EAttribute attributeU_upper(EB_spline_surface type) throws SdaiException
	{
		return uupperAttribute;
	}

	public static EAttribute attributeV_upper(EB_spline_surface type) throws SdaiException
	{
		return vupperAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(controlPointsList);
			controlPointsList = null;
			selfIntersect = 0;
		}
		else
		{
			name = value.entityValues[3].getString(0);
			// Grid and flag both live in entityValues[1], at positions 2 and 6, while name is at
			// entityValues[3][0]; getAll writes the same positions.
			controlPointsList = (AaCartesian_point)value.entityValues[1].getInstanceAggregate(2, controlPointsListAttribute, this);
			selfIntersect = value.entityValues[1].getLogical(6);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[1].setInstanceAggregate(2, controlPointsList);
		value.entityValues[1].setLogical(6, selfIntersect);
	}

	/**
	 * u_upper is the number of rows in the grid minus one: a grid of 4 rows of 5 points gives a
	 * size of 4 and u_upper = 3.
	 */
	public Value getU_upper(EB_spline_surface type, SdaiContext context) throws SdaiException
	{
		Value size = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(context, this).getAttribute(controlPointsListAttribute, context));
		return Value.alloc(ExpressTypes.INTEGER_TYPE).substractOrDifference(context, size, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
	}

	/**
	 * v_upper takes row 1 (EXPRESS aggregate indexing starts at 1) and subtracts one from its
	 * size: in the 4 × 5 grid, row 1 has 5 points, so v_upper = 4. Only the first row is measured;
	 * other rows are not consulted.
	 */
	public Value getV_upper(EB_spline_surface type, SdaiContext context) throws SdaiException
	{
		Value first = Value.alloc(definition).set(context, this).getAttribute(controlPointsListAttribute, context)
				.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null);
		return Value.alloc(ExpressTypes.INTEGER_TYPE).substractOrDifference(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(first),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
	}
}
