/*
 * Adds to text literals an aggregate of associated curves; being an aggregate, it is made through
 * create, which returns an ACurve to fill, instead of set.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The text_literal_with_associated_curves entity, with the accessors of its attributes.
 */
public interface EText_literal_with_associated_curves extends EText_literal
{
	boolean testAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException;
	ACurve getAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException;
	ACurve createAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException;
	void unsetAssociated_curves(EText_literal_with_associated_curves type) throws SdaiException;
}
