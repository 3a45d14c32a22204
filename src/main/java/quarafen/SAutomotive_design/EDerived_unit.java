/*
 * Declares the derived unit entity with one aggregate attribute, the elements, handled by test,
 * get, create and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The derived_unit entity, with the accessors of its attributes.
 */
public interface EDerived_unit extends EEntity
{
	/**
	 * No setter exists; the create method returns the derived unit element aggregate.
	 */
	boolean testElements(EDerived_unit type) throws SdaiException;
	ADerived_unit_element getElements(EDerived_unit type) throws SdaiException;
	ADerived_unit_element createElements(EDerived_unit type) throws SdaiException;
	void unsetElements(EDerived_unit type) throws SdaiException;
}
