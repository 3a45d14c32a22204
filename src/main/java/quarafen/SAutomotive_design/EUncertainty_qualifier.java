/*
 * Extends the base EEntity with a measure_name string accessed through test, get, set and unset;
 * EStandard_uncertainty builds on this interface.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The uncertainty_qualifier entity, with the accessors of its attributes.
 */
public interface EUncertainty_qualifier extends EEntity
{
	boolean testMeasure_name(EUncertainty_qualifier type) throws SdaiException;
	String getMeasure_name(EUncertainty_qualifier type) throws SdaiException;
	void setMeasure_name(EUncertainty_qualifier type, String value) throws SdaiException;
	void unsetMeasure_name(EUncertainty_qualifier type) throws SdaiException;
}
