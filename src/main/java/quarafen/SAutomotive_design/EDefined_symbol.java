/*
 * Extends the geometric representation item with a definition attribute, read and written through
 * test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The defined_symbol entity, with the accessors of its attributes.
 */
public interface EDefined_symbol extends EGeometric_representation_item
{
	/**
	 * The definition is typed as a plain entity, so the setter's signature accepts any entity as
	 * its value.
	 */
	boolean testDefinition(EDefined_symbol type) throws SdaiException;
	EEntity getDefinition(EDefined_symbol type) throws SdaiException;
	void setDefinition(EDefined_symbol type, EEntity value) throws SdaiException;
	void unsetDefinition(EDefined_symbol type) throws SdaiException;
}
