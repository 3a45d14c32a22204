package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The conic entity, with the accessors of its attributes.
 */
public interface EConic extends ECurve
{
	/**
	 * Returns a bare EEntity, so callers must check its concrete type before casting.
	 */
	boolean testPosition(EConic type) throws SdaiException;
	EEntity getPosition(EConic type) throws SdaiException;
	void setPosition(EConic type, EEntity value) throws SdaiException;
	void unsetPosition(EConic type) throws SdaiException;
}
