/*
 * Adds style_context, typed as a plain EEntity, to the styles accessors inherited from
 * EPresentation_style_assignment. Each method takes an EPresentation_style_by_context argument and
 * may throw SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The presentation_style_by_context entity, with the accessors of its attributes.
 */
public interface EPresentation_style_by_context extends EPresentation_style_assignment
{
	boolean testStyle_context(EPresentation_style_by_context type) throws SdaiException;
	EEntity getStyle_context(EPresentation_style_by_context type) throws SdaiException;
	void setStyle_context(EPresentation_style_by_context type, EEntity value) throws SdaiException;
	void unsetStyle_context(EPresentation_style_by_context type) throws SdaiException;
}
