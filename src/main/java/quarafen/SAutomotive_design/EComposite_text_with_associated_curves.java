/*
 * Adds an Associated_curves aggregate of ACurve on top of the Collected_text accessors inherited
 * from EComposite_text.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The composite_text_with_associated_curves entity, with the accessors of its attributes.
 */
public interface EComposite_text_with_associated_curves extends EComposite_text
{
	boolean testAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException;
	ACurve getAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException;
	/**
	 * Associated_curves is filled through createAssociated_curves, since no setter is declared
	 * here.
	 */
	ACurve createAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException;
	void unsetAssociated_curves(EComposite_text_with_associated_curves type) throws SdaiException;
}
