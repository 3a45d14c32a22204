package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The point_replica entity, with the accessors of its attributes.
 */
public interface EPoint_replica extends EPoint
{
	boolean testParent_pt(EPoint_replica type) throws SdaiException;
	/**
	 * parent_pt is an EPoint, so a replica may point to another replica.
	 */
	EPoint getParent_pt(EPoint_replica type) throws SdaiException;
	void setParent_pt(EPoint_replica type, EPoint value) throws SdaiException;
	void unsetParent_pt(EPoint_replica type) throws SdaiException;
}
