/*
 * Collects geometric set elements in an AGeometric_set_select aggregate on top of the geometric
 * item supertype. The aggregate comes from createElements, since there is no setter for it.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The geometric_set entity, with the accessors of its attributes.
 */
public interface EGeometric_set extends EGeometric_representation_item
{
	boolean testElements(EGeometric_set type) throws SdaiException;
	AGeometric_set_select getElements(EGeometric_set type) throws SdaiException;
	AGeometric_set_select createElements(EGeometric_set type) throws SdaiException;
	void unsetElements(EGeometric_set type) throws SdaiException;
}
