/*
 * Stores the five explicit attributes of this styled item entity in fields a0 to a4, each paired
 * with a descriptor a0$ to a4$ registered as attribute 0 to 4. The name, styles and item accessors
 * are keyed by ERepresentation_item and EStyled_item, the over_ridden_style accessors by
 * EOver_riding_styled_item and the style_context accessors by this entity's own interface. setAll
 * and getAll move all five fields to and from a ComplexEntityValue, and changeReferences updates
 * both aggregates and both single references after the superclass pass.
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
 * The context_dependent_over_riding_styled_item entity.
 */
public class CContext_dependent_over_riding_styled_item extends CStyled_item implements EContext_dependent_over_riding_styled_item
{
	public static final CEntity_definition definition = initEntityDefinition(CContext_dependent_over_riding_styled_item.class, SAutomotive_design.ss);
	/**
	 * Static descriptors and fields alternate, but every descriptor follows definition, which Java
	 * initializes first because it is declared first.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected APresentation_style_assignment a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	protected Object a3;
	protected static final CExplicit_attribute a4$ = initExplicitAttribute(definition, 4);
	protected AStyle_context_select a4;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Runs the superclass pass first, then scans the styles and style-context aggregates and
		// swaps a2 or a3 only when it is the exact replaced instance.
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(a1, oldReference, newReference);
		if (a2 == oldReference)
		{
			a2 = newReference;
		}
		if (a3 == oldReference)
		{
			a3 = newReference;
		}
		changeReferencesAggregate(a4, oldReference, newReference);
	}

	/**
	 * The name accessors read and write a0; the ERepresentation_item parameter only selects the
	 * overload.
	 */
	public boolean testName(ERepresentation_item type) throws SdaiException
	{
		return test_string(a0);
	}

	public String getName(ERepresentation_item type) throws SdaiException
	{
		return get_string(a0);
	}

	public void setName(ERepresentation_item type, String value) throws SdaiException
	{
		a0 = set_string(value);
	}

	public void unsetName(ERepresentation_item type) throws SdaiException
	{
		a0 = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
	{
		return a0$;
	}

	public boolean testStyles(EStyled_item type) throws SdaiException
	{
		return test_aggregate(a1);
	}

	public APresentation_style_assignment getStyles(EStyled_item type) throws SdaiException
	{
		return (APresentation_style_assignment)get_aggregate(a1);
	}

	public APresentation_style_assignment createStyles(EStyled_item type) throws SdaiException
	{
		// The styles aggregate is created over any existing a1 with the non-select value 0 and
		// stored back in a1 before it is returned.
		a1 = (APresentation_style_assignment)create_aggregate_class(a1, a1$, APresentation_style_assignment.class, 0);
		return a1;
	}

	public void unsetStyles(EStyled_item type) throws SdaiException
	{
		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributeStyles(EStyled_item type) throws SdaiException
	{
		return a1$;
	}

	public boolean testItem(EStyled_item type) throws SdaiException
	{
		return test_instance(a2);
	}

	public ERepresentation_item getItem(EStyled_item type) throws SdaiException
	{
		return (ERepresentation_item)get_instance(a2);
	}

	public void setItem(EStyled_item type, ERepresentation_item value) throws SdaiException
	{
		// set_instance receives the previous a2 along with the new item, and its result becomes
		// the new a2.
		a2 = set_instance(a2, value);
	}

	public void unsetItem(EStyled_item type) throws SdaiException
	{
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeItem(EStyled_item type) throws SdaiException
	{
		return a2$;
	}

	public boolean testOver_ridden_style(EOver_riding_styled_item type) throws SdaiException
	{
		// a3 backs the over_ridden_style accessors, which accept and return an EStyled_item.
		return test_instance(a3);
	}

	public EStyled_item getOver_ridden_style(EOver_riding_styled_item type) throws SdaiException
	{
		return (EStyled_item)get_instance(a3);
	}

	public void setOver_ridden_style(EOver_riding_styled_item type, EStyled_item value) throws SdaiException
	{
		a3 = set_instance(a3, value);
	}

	public void unsetOver_ridden_style(EOver_riding_styled_item type) throws SdaiException
	{
		a3 = unset_instance(a3);
	}

	public static EAttribute attributeOver_ridden_style(EOver_riding_styled_item type) throws SdaiException
	{
		return a3$;
	}

	public boolean testStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException
	{
		return test_aggregate(a4);
	}

	public AStyle_context_select getStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException
	{
		return (AStyle_context_select)get_aggregate(a4);
	}

	public AStyle_context_select createStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException
	{
		// Same create pattern as the styles aggregate, applied to a4 with its own descriptor a4$.
		a4 = (AStyle_context_select)create_aggregate_class(a4, a4$, AStyle_context_select.class, 0);
		return a4;
	}

	public void unsetStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException
	{
		unset_aggregate(a4);
		a4 = null;
	}

	public static EAttribute attributeStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException
	{
		return a4$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears every field: strings to null, aggregates through unset_aggregate
		// then null, references through unset_instance.
		if (value == null)
		{
			a0 = null;
			a0 = null;
			unset_aggregate(a1);
			a1 = null;
			unset_aggregate(a1);
			a1 = null;
			a2 = unset_instance(a2);
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			unset_aggregate(a4);
			a4 = null;
		}
		else
		{
			// Slot layout: a0 at position 0 of slot 2, a1 and a2 at positions 0 and 1 of slot 3,
			// a3 at position 0 of slot 1 and a4 at position 0 of slot 0.
			a0 = value.entityValues[2].getString(0);
			a0 = value.entityValues[2].getString(0);
			a1 = (APresentation_style_assignment)value.entityValues[3].getInstanceAggregate(0, a1$, this);
			a1 = (APresentation_style_assignment)value.entityValues[3].getInstanceAggregate(0, a1$, this);
			a2 = value.entityValues[3].getInstance(1, this, a2$);
			a2 = value.entityValues[3].getInstance(1, this, a2$);
			a3 = value.entityValues[1].getInstance(0, this, a3$);
			a4 = (AStyle_context_select)value.entityValues[0].getInstanceAggregate(0, a4$, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Uses the same slot and position for each field as setAll, so a change to one layout must
		// be made in both.
		value.entityValues[2].setString(0, a0);
		value.entityValues[2].setString(0, a0);
		value.entityValues[3].setInstanceAggregate(0, a1);
		value.entityValues[3].setInstanceAggregate(0, a1);
		value.entityValues[3].setInstance(1, a2);
		value.entityValues[3].setInstance(1, a2);
		value.entityValues[1].setInstance(0, a3);
		value.entityValues[0].setInstanceAggregate(0, a4);
	}
}
