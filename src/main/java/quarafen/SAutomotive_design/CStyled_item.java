/*
 * Attaches presentation styles to a representation item: a1 holds an aggregate of style
 * assignments and a2 a single reference to the styled item, alongside the inherited name. a1 is
 * made through createStyles and released with unset_aggregate before being nulled, while a2 uses
 * the *_instance helpers. The inherited name occupies slot 0 of partial value 0, and both own
 * attributes sit in partial value 1 at slots 0 and 1. changeReferences delegates to the
 * superclass, then scans the aggregate, then checks a2 by identity.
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
 * The styled_item entity.
 */
public class CStyled_item extends CRepresentation_item implements EStyled_item
{
	public static final CEntity_definition definition = initEntityDefinition(CStyled_item.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected APresentation_style_assignment a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// changeReferencesAggregate handles replacements inside the aggregate; a2 holds a single
		// reference and is compared directly.
		changeReferencesAggregate(a1, oldReference, newReference);
		if (a2 == oldReference)
		{
			a2 = newReference;
		}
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
		// Passes the current aggregate to create_aggregate_class and stores the result before
		// returning it, so the field and the returned object are the same.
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

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// The unset runs before the null assignment so the helper receives the live aggregate.
			unset_aggregate(a1);
			a1 = null;
			a2 = unset_instance(a2);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			a1 = (APresentation_style_assignment)value.entityValues[1].getInstanceAggregate(0, a1$, this);
			a2 = value.entityValues[1].getInstance(1, this, a2$);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, a1);
		value.entityValues[1].setInstance(1, a2);
	}
}
