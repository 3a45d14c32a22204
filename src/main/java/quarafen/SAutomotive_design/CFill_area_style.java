/*
 * Holds the fill_styles aggregate for the fill_area_style entity and offers test, get, create and
 * unset access to it, plus the load and store hooks setAll and getAll. The aggregate is read from
 * and written to position 1 of entityValues[0]. changeReferences first lets the superclass update
 * its references, then asks changeReferencesAggregate to swap the old instance for the new one
 * inside the aggregate.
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
 * The fill_area_style entity.
 */
public class CFill_area_style extends CFounded_item implements EFill_area_style
{
	public static final CEntity_definition definition = initEntityDefinition(CFill_area_style.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute fillStylesAttribute = initExplicitAttribute(definition, 1);
	protected AFill_style_select fillStyles;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(fillStyles, oldReference, newReference);
	}

	public boolean testFill_styles(EFill_area_style type) throws SdaiException
	{
		return test_aggregate(fillStyles);
	}

	public AFill_style_select getFill_styles(EFill_area_style type) throws SdaiException
	{
		return (AFill_style_select)get_aggregate(fillStyles);
	}

	public AFill_style_select createFill_styles(EFill_area_style type) throws SdaiException
	{
		// create_aggregate_class receives the current aggregate, the attribute handle, the
		// aggregate class and 0. Its result replaces the field and is also returned so callers can
		// fill it.
		fillStyles = (AFill_style_select)create_aggregate_class(fillStyles, fillStylesAttribute, AFill_style_select.class, 0);
		return fillStyles;
	}

	public void unsetFill_styles(EFill_area_style type) throws SdaiException
	{
		// unset_aggregate runs before the field is nulled because it needs the old aggregate;
		// reversing the two lines would pass it null.
		unset_aggregate(fillStyles);
		fillStyles = null;
	}

	public static EAttribute attributeFill_styles(EFill_area_style type) throws SdaiException
	{
		return fillStylesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unset_aggregate(fillStyles);
			fillStyles = null;
		}
		else
		{
			fillStyles = (AFill_style_select)value.entityValues[0].getInstanceAggregate(1, fillStylesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstanceAggregate(1, fillStyles);
	}
}
