package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The planar_box entity, with the accessors of its attributes.
 */
public interface EPlanar_box extends EPlanar_extent
{
	/**
	 * placement is typed EEntity, not EPlacement, so the compiler does not restrict what is
	 * passed.
	 */
	boolean testPlacement(EPlanar_box type) throws SdaiException;
	EEntity getPlacement(EPlanar_box type) throws SdaiException;
	void setPlacement(EPlanar_box type, EEntity value) throws SdaiException;
	void unsetPlacement(EPlanar_box type) throws SdaiException;
}
