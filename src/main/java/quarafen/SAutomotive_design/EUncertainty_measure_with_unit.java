/*
 * Adds to measures with unit a name string, read and written through test, get, set and unset,
 * with the measure itself as the selecting type argument.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The uncertainty_measure_with_unit entity, with the accessors of its attributes.
 */
public interface EUncertainty_measure_with_unit extends EMeasure_with_unit
{
	boolean testName(EUncertainty_measure_with_unit type) throws SdaiException;
	String getName(EUncertainty_measure_with_unit type) throws SdaiException;
	void setName(EUncertainty_measure_with_unit type, String value) throws SdaiException;
	void unsetName(EUncertainty_measure_with_unit type) throws SdaiException;
}
