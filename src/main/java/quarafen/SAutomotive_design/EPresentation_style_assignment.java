/*
 * Declares the styles attribute as an APresentation_style_select aggregate, handled through test,
 * get, create and unset with no setter. EPresentation_style_by_context extends this interface and
 * so inherits these methods.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The presentation_style_assignment entity, with the accessors of its attributes.
 */
public interface EPresentation_style_assignment extends EFounded_item
{
	boolean testStyles(EPresentation_style_assignment type) throws SdaiException;
	APresentation_style_select getStyles(EPresentation_style_assignment type) throws SdaiException;
	APresentation_style_select createStyles(EPresentation_style_assignment type) throws SdaiException;
	void unsetStyles(EPresentation_style_assignment type) throws SdaiException;
}
