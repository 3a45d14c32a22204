/*
 * Gives a composite surface its segments, a nested aggregate of surface patches, and derives n_u
 * and n_v from it. Both counts are computed on each call through the Value evaluator from the
 * segments attribute, so they follow the stored aggregate and have no fields of their own. setAll
 * and getAll map name and segments through a ComplexEntityValue in matching slots.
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
 * The rectangular_composite_surface entity.
 */
public class CRectangular_composite_surface extends CSurface implements ERectangular_composite_surface
{
	public static final CEntity_definition definition = initEntityDefinition(CRectangular_composite_surface.class, SAutomotive_design.ss);
	/**
	 * Index 1 among this definition's explicit attributes; used for creating, reading and deriving
	 * from segments.
	 */
	protected static final CExplicit_attribute segmentsAttribute = initExplicitAttribute(definition, 1);
	protected AaSurface_patch segments;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(segments, oldReference, newReference);
	}

	public boolean testSegments(ERectangular_composite_surface type) throws SdaiException
	{
		return test_aggregate(segments);
	}

	public AaSurface_patch getSegments(ERectangular_composite_surface type) throws SdaiException
	{
		return (AaSurface_patch)get_aggregate(segments);
	}

	public AaSurface_patch createSegments(ERectangular_composite_surface type) throws SdaiException
	{
		segments = (AaSurface_patch)create_aggregate_class(segments, segmentsAttribute, AaSurface_patch.class, 0);
		return segments;
	}

	public void unsetSegments(ERectangular_composite_surface type) throws SdaiException
	{
		unset_aggregate(segments);
		segments = null;
	}

	public static EAttribute attributeSegments(ERectangular_composite_surface type) throws SdaiException
	{
		return segmentsAttribute;
	}

	public static EAttribute attributeN_u(ERectangular_composite_surface type) throws SdaiException
	{
		return nuAttribute;
	}

	public static EAttribute attributeN_v(ERectangular_composite_surface type) throws SdaiException
	{
		return nvAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null clears name and segments; otherwise name is read from slot 3 and segments from
		// position 0 of slot 2, the same places getAll writes.
		if (value == null)
		{
			name = null;
			unset_aggregate(segments);
			segments = null;
		}
		else
		{
			name = value.entityValues[3].getString(0);
			segments = (AaSurface_patch)value.entityValues[2].getInstanceAggregate(0, segmentsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstanceAggregate(0, segments);
	}

	public Value getN_u(ERectangular_composite_surface type, SdaiContext context) throws SdaiException
	{
		// n_u is the size of the outer segments aggregate: for 3 rows of 4 patches it is 3.
		return Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(context, this).getAttribute(segmentsAttribute, context));
	}

	public Value getN_v(ERectangular_composite_surface type, SdaiContext context) throws SdaiException
	{
		// n_v is the size of the entry at index 1 of segments, using the aggregate's own indexing.
		// With 3 rows of 4 patches each, that entry holds 4 patches, so n_v is 4.
		return Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(context, this).getAttribute(segmentsAttribute, context)
				.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null));
	}
}
