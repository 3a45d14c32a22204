/*
 * Extends representation items with two attributes, styles and item, each reached through test,
 * get, and either create or set, plus unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The styled_item entity, with the accessors of its attributes.
 */
public interface EStyled_item extends ERepresentation_item
{
	boolean testStyles(EStyled_item type) throws SdaiException;
	APresentation_style_assignment getStyles(EStyled_item type) throws SdaiException;
	/**
	 * Styles is an aggregate, so it has create, with no value argument, in place of set; the
	 * members go into the aggregate it returns.
	 */
	APresentation_style_assignment createStyles(EStyled_item type) throws SdaiException;
	void unsetStyles(EStyled_item type) throws SdaiException;

	boolean testItem(EStyled_item type) throws SdaiException;
	ERepresentation_item getItem(EStyled_item type) throws SdaiException;
	void setItem(EStyled_item type, ERepresentation_item value) throws SdaiException;
	void unsetItem(EStyled_item type) throws SdaiException;
}
