/*
 * Holds a presentation_style_by_context instance: the inherited styles aggregate plus a style
 * context reference that accepts any EEntity. The context accessors use the inherited instance
 * helpers, and changeReferences repoints the context after the superclass has run. setAll and
 * getAll place styles in entityValues[1] and the context in entityValues[2], both at element 0.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The presentation_style_by_context entity.
 */
public class CPresentation_style_by_context extends CPresentation_style_assignment implements EPresentation_style_by_context
{
	public static final CEntity_definition definition = initEntityDefinition(CPresentation_style_by_context.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute styleContextAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Kept as Object; getStyle_context casts to EEntity, so any entity type can be stored here.
	 */
	protected Object styleContext;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (styleContext == oldReference)
		{
			styleContext = newReference;
		}
	}

	public boolean testStyle_context(EPresentation_style_by_context type) throws SdaiException
	{
		return test_instance(styleContext);
	}

	public EEntity getStyle_context(EPresentation_style_by_context type) throws SdaiException
	{
		return (EEntity)get_instance(styleContext);
	}

	public void setStyle_context(EPresentation_style_by_context type, EEntity value) throws SdaiException
	{
		styleContext = set_instance(styleContext, value);
	}

	public void unsetStyle_context(EPresentation_style_by_context type) throws SdaiException
	{
		styleContext = unset_instance(styleContext);
	}

	public static EAttribute attributeStyle_context(EPresentation_style_by_context type) throws SdaiException
	{
		return styleContextAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value drops the styles aggregate and unsets the context; no name field is
			// touched here.
			unset_aggregate(styles);
			styles = null;
			styleContext = unset_instance(styleContext);
		}
		else
		{
			// Two different entity-value levels are read, each at element 0; getAll must keep the
			// same pairing, or a round trip would put styles and context in the wrong places.
			styles = (APresentation_style_select)value.entityValues[1].getInstanceAggregate(0, stylesAttribute, this);
			styleContext = value.entityValues[2].getInstance(0, this, styleContextAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setInstanceAggregate(0, styles);
		value.entityValues[2].setInstance(0, styleContext);
	}
}
