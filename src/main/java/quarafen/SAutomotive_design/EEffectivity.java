package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The effectivity entity, with the accessors of its attributes.
 */
public interface EEffectivity extends EEntity
{
	/**
	 * Id is a plain String; these signatures place no uniqueness rule on it.
	 */
	boolean testId(EEffectivity type) throws SdaiException;
	String getId(EEffectivity type) throws SdaiException;
	void setId(EEffectivity type, String value) throws SdaiException;
	void unsetId(EEffectivity type) throws SdaiException;
}
