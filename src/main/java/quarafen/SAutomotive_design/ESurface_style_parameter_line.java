/*
 * Holds one style_of_parameter_lines attribute with the usual test, get, set and unset accessors;
 * its value is declared as EEntity, so any entity instance compiles as an argument.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The surface_style_parameter_line entity, with the accessors of its attributes.
 */
public interface ESurface_style_parameter_line extends EFounded_item
{
	boolean testStyle_of_parameter_lines(ESurface_style_parameter_line type) throws SdaiException;
	EEntity getStyle_of_parameter_lines(ESurface_style_parameter_line type) throws SdaiException;
	void setStyle_of_parameter_lines(ESurface_style_parameter_line type, EEntity value) throws SdaiException;
	void unsetStyle_of_parameter_lines(ESurface_style_parameter_line type) throws SdaiException;
}
