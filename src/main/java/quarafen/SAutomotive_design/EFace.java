package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The face entity, with the accessors of its attributes.
 */
public interface EFace extends ETopological_representation_item
{
	boolean testBounds(EFace type) throws SdaiException;
	AFace_bound getBounds(EFace type) throws SdaiException;
	/**
	 * Bounds is an aggregate with no setter. createBounds makes the aggregate in its place.
	 */
	AFace_bound createBounds(EFace type) throws SdaiException;
	void unsetBounds(EFace type) throws SdaiException;
}
