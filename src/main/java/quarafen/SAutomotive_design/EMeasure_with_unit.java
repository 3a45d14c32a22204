/*
 * Declares accessors for two attributes of an EEntity subtype: value_component, and
 * unit_component, which is typed as a plain EEntity.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The measure_with_unit entity, with the accessors of its attributes.
 */
public interface EMeasure_with_unit extends EEntity
{
	/**
	 * Unlike the boolean tests elsewhere here, this test returns int, and this interface declares
	 * no getter or setter for value_component.
	 */
	int testValue_component(EMeasure_with_unit type) throws SdaiException;
	void unsetValue_component(EMeasure_with_unit type) throws SdaiException;

	boolean testUnit_component(EMeasure_with_unit type) throws SdaiException;
	EEntity getUnit_component(EMeasure_with_unit type) throws SdaiException;
	void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException;
	void unsetUnit_component(EMeasure_with_unit type) throws SdaiException;
}
