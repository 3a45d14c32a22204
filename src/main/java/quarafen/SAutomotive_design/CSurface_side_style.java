/*
 * Represents the surface_side_style entity, whose one attribute is an aggregate of style elements.
 * The aggregate is created on demand by createStyles, released by unsetStyles, and loaded or saved
 * whole by setAll and getAll at position 1 of partial 1. changeReferences forwards instance
 * substitutions into the aggregate's members.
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
 * The surface_side_style entity.
 */
public class CSurface_side_style extends CFounded_item implements ESurface_side_style
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_side_style.class, SAutomotive_design.ss);
	/**
	 * Index 1 in the dictionary and position 1 in partial 1 of a ComplexEntityValue; position 0 of
	 * that partial is not read or written in this class.
	 */
	protected static final CExplicit_attribute stylesAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Null until createStyles or setAll provides an aggregate, and null again after unsetStyles or
	 * setAll(null).
	 */
	protected ASurface_style_element_select styles;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(styles, oldReference, newReference);
	}

	public boolean testStyles(ESurface_side_style type) throws SdaiException
	{
		return test_aggregate(styles);
	}

	public ASurface_style_element_select getStyles(ESurface_side_style type) throws SdaiException
	{
		return (ASurface_style_element_select)get_aggregate(styles);
	}

	public ASurface_style_element_select createStyles(ESurface_side_style type) throws SdaiException
	{
		// The existing field is passed in and replaced by the returned aggregate, which is also
		// what the caller receives to fill.
		styles = (ASurface_style_element_select)create_aggregate_class(styles, stylesAttribute, ASurface_style_element_select.class, 0);
		return styles;
	}

	public void unsetStyles(ESurface_side_style type) throws SdaiException
	{
		unset_aggregate(styles);
		styles = null;
	}

	public static EAttribute attributeStyles(ESurface_side_style type) throws SdaiException
	{
		return stylesAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Releasing through unset_aggregate comes before dropping the field, so the helper
			// still sees the aggregate.
			unset_aggregate(styles);
			styles = null;
		}
		else
		{
			styles = (ASurface_style_element_select)value.entityValues[1].getInstanceAggregate(1, stylesAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstanceAggregate(1, styles);
	}
}
