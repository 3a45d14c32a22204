/*
 * Holds one symbol reference, typed as EAnnotation_symbol_occurrence, for the
 * fill_area_style_tile_symbol_with_style entity, with test, get, set and unset accessors. setAll
 * and getAll place the inherited name at entityValues[2] position 0 and the symbol at
 * entityValues[0] position 0. changeReferences lets the superclass handle its references before
 * replacing symbol when it is identical to the old instance.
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
 * The fill_area_style_tile_symbol_with_style entity.
 */
public class CFill_area_style_tile_symbol_with_style extends CGeometric_representation_item implements EFill_area_style_tile_symbol_with_style
{
	public static final CEntity_definition definition = initEntityDefinition(CFill_area_style_tile_symbol_with_style.class, SAutomotive_design.ss);
	/**
	 * Built from the definition declared one line above. Static initializers run in textual order,
	 * so definition must stay declared first or it would still be null here.
	 */
	protected static final CExplicit_attribute symbolAttribute = initExplicitAttribute(definition, 1);
	protected Object symbol;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (symbol == oldReference)
		{
			symbol = newReference;
		}
	}

	public boolean testSymbol(EFill_area_style_tile_symbol_with_style type) throws SdaiException
	{
		return test_instance(symbol);
	}

	public EAnnotation_symbol_occurrence getSymbol(EFill_area_style_tile_symbol_with_style type) throws SdaiException
	{
		return (EAnnotation_symbol_occurrence)get_instance(symbol);
	}

	/**
	 * set_instance receives the current symbol and the new value, and whatever it returns is
	 * stored.
	 */
	public void setSymbol(EFill_area_style_tile_symbol_with_style type, EAnnotation_symbol_occurrence value) throws SdaiException
	{
		symbol = set_instance(symbol, value);
	}

	public void unsetSymbol(EFill_area_style_tile_symbol_with_style type) throws SdaiException
	{
		symbol = unset_instance(symbol);
	}

	public static EAttribute attributeSymbol(EFill_area_style_tile_symbol_with_style type) throws SdaiException
	{
		return symbolAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// On a null value the symbol goes through unset_instance with its old reference, while
			// name is simply nulled.
			name = null;
			symbol = unset_instance(symbol);
		}
		else
		{
			name = value.entityValues[2].getString(0);
			symbol = value.entityValues[0].getInstance(0, this, symbolAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstance(0, symbol);
	}
}
