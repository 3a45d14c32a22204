/*
 * Holds an aggregate of curve segments and a logical self-intersect flag next to the inherited
 * name. The segments use test, get, create and unset accessors built on the base-class aggregate
 * helpers, while the flag uses the logical helpers. setAll and getAll move all three fields
 * through a ComplexEntityValue at fixed positions.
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
 * The composite_curve entity.
 */
public class CComposite_curve extends CCurve implements EComposite_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CComposite_curve.class, SAutomotive_design.ss);
	/**
	 * These are explicit attributes 1 and 2 of the definition. segmentsAttribute is also passed to
	 * create_aggregate_class and getInstanceAggregate.
	 */
	protected static final CExplicit_attribute segmentsAttribute = initExplicitAttribute(definition, 1);
	protected AComposite_curve_segment segments;
	protected static final CExplicit_attribute selfIntersectAttribute = initExplicitAttribute(definition, 2);
	/**
	 * The logical flag is stored as an int, and setAll's null branch writes 0 to it.
	 */
	protected int selfIntersect;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Only segments is redirected here, because selfIntersect holds no reference.
		changeReferencesAggregate(segments, oldReference, newReference);
	}

	public boolean testSegments(EComposite_curve type) throws SdaiException
	{
		return test_aggregate(segments);
	}

	public AComposite_curve_segment getSegments(EComposite_curve type) throws SdaiException
	{
		return (AComposite_curve_segment)get_aggregate(segments);
	}

	public AComposite_curve_segment createSegments(EComposite_curve type) throws SdaiException
	{
		// The current list is passed in, and the returned list is stored and handed back. Callers
		// fill the segments through that result.
		segments = (AComposite_curve_segment)create_aggregate_class(segments, segmentsAttribute, AComposite_curve_segment.class, 0);
		return segments;
	}

	public void unsetSegments(EComposite_curve type) throws SdaiException
	{
		unset_aggregate(segments);
		// The field is nulled after unset_aggregate, so it no longer holds the unset list.
		segments = null;
	}

	public static EAttribute attributeSegments(EComposite_curve type) throws SdaiException
	{
		return segmentsAttribute;
	}

	public boolean testSelf_intersect(EComposite_curve type) throws SdaiException
	{
		return test_logical(selfIntersect);
	}

	public int getSelf_intersect(EComposite_curve type) throws SdaiException
	{
		return get_logical(selfIntersect);
	}

	public void setSelf_intersect(EComposite_curve type, int value) throws SdaiException
	{
		selfIntersect = set_logical(value);
	}

	public void unsetSelf_intersect(EComposite_curve type) throws SdaiException
	{
		selfIntersect = unset_logical();
	}

	public static EAttribute attributeSelf_intersect(EComposite_curve type) throws SdaiException
	{
		return selfIntersectAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(segments);
			segments = null;
			selfIntersect = 0;
		}
		else
		{
			// The name is in entity value 4, while segments and the flag are slots 0 and 1 of
			// entity value 1. getAll uses the same positions, and CComposite_curve_on_surface
			// overrides both methods with its own name index.
			name = value.entityValues[4].getString(0);
			segments = (AComposite_curve_segment)value.entityValues[1].getInstanceAggregate(0, segmentsAttribute, this);
			selfIntersect = value.entityValues[1].getLogical(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[4].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, segments);
		value.entityValues[1].setLogical(1, selfIntersect);
	}
}
