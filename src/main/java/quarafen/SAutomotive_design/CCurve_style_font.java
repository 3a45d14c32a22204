/*
 * Binds the curve_style_font entity to its definition; since it stores no values of its own,
 * changeReferences only passes the old and new references on to the superclass.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The curve_style_font entity; it holds no attributes of its own.
 */
public class CCurve_style_font extends CFounded_item implements ECurve_style_font
{
	public static final CEntity_definition definition = initEntityDefinition(CCurve_style_font.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}
}
