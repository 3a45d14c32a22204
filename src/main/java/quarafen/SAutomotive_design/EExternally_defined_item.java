/*
 * Gives the externally defined entities here, such as curve font, symbol and text font, one source
 * attribute, an EExternal_source reached through four accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The externally_defined_item entity, with the accessors of its attributes.
 */
public interface EExternally_defined_item extends EEntity
{
	boolean testSource(EExternally_defined_item type) throws SdaiException;
	EExternal_source getSource(EExternally_defined_item type) throws SdaiException;
	void setSource(EExternally_defined_item type, EExternal_source value) throws SdaiException;
	void unsetSource(EExternally_defined_item type) throws SdaiException;
}
