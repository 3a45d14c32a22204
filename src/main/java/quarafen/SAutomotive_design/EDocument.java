package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The document entity, with the accessors of its attributes.
 */
public interface EDocument extends EEntity
{
	/**
	 * Kind links to an EDocument_type entity rather than holding a plain string.
	 */
	boolean testKind(EDocument type) throws SdaiException;
	EDocument_type getKind(EDocument type) throws SdaiException;
	void setKind(EDocument type, EDocument_type value) throws SdaiException;
	void unsetKind(EDocument type) throws SdaiException;
}
