/*
 * Represents a symbol_colour instance whose single value is a reference to a colour. The class
 * extends CEntity directly, so all of its state lives here. The accessors, setAll/getAll and
 * changeReferences all work on that one field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The symbol_colour entity.
 */
public class CSymbol_colour extends CEntity implements ESymbol_colour
{
	/**
	 * Read by the descriptor initializer on the next line, so it has to be declared first.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CSymbol_colour.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute colourOfSymbolAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Held as Object and cast to EColour only in the getter.
	 */
	protected Object colourOfSymbol;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// There is no super call here, so this identity check on the one reference field is the
		// whole redirect.
		if (colourOfSymbol == oldReference)
		{
			colourOfSymbol = newReference;
		}
	}

	public boolean testColour_of_symbol(ESymbol_colour type) throws SdaiException
	{
		return test_instance(colourOfSymbol);
	}

	public EColour getColour_of_symbol(ESymbol_colour type) throws SdaiException
	{
		return (EColour)get_instance(colourOfSymbol);
	}

	public void setColour_of_symbol(ESymbol_colour type, EColour value) throws SdaiException
	{
		// Passes the existing reference so the helper sees what is being replaced.
		colourOfSymbol = set_instance(colourOfSymbol, value);
	}

	public void unsetColour_of_symbol(ESymbol_colour type) throws SdaiException
	{
		colourOfSymbol = unset_instance(colourOfSymbol);
	}

	/**
	 * The type argument is not read.
	 */
	public static EAttribute attributeColour_of_symbol(ESymbol_colour type) throws SdaiException
	{
		return colourOfSymbolAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears the colour reference through unset_instance.
			colourOfSymbol = unset_instance(colourOfSymbol);
		}
		else
		{
			// The colour is at position 0 of entity value 0, the only entity value this class
			// touches.
			colourOfSymbol = value.entityValues[0].getInstance(0, this, colourOfSymbolAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes the same slot setAll reads.
		value.entityValues[0].setInstance(0, colourOfSymbol);
	}
}
