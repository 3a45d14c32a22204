/*
 * Adds a style context aggregate to the over-riding styled item, exposed through test, get, create
 * and unset accessors, each throwing SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The context_dependent_over_riding_styled_item entity, with the accessors of its attributes.
 */
public interface EContext_dependent_over_riding_styled_item extends EOver_riding_styled_item
{
	/**
	 * No setter is declared for this aggregate attribute, so the create method is the only way
	 * shown here to give it a value.
	 */
	boolean testStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException;
	AStyle_context_select getStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException;
	AStyle_context_select createStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException;
	void unsetStyle_context(EContext_dependent_over_riding_styled_item type) throws SdaiException;
}
