/*
 * Extends the base EEntity directly with one colour_of_symbol attribute, typed as EColour and
 * reached through test, get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The symbol_colour entity, with the accessors of its attributes.
 */
public interface ESymbol_colour extends EEntity
{
	boolean testColour_of_symbol(ESymbol_colour type) throws SdaiException;
	EColour getColour_of_symbol(ESymbol_colour type) throws SdaiException;
	void setColour_of_symbol(ESymbol_colour type, EColour value) throws SdaiException;
	void unsetColour_of_symbol(ESymbol_colour type) throws SdaiException;
}
