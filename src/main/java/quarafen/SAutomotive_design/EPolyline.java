package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The polyline entity, with the accessors of its attributes.
 */
public interface EPolyline extends EBounded_curve
{
	boolean testPoints(EPolyline type) throws SdaiException;
	ACartesian_point getPoints(EPolyline type) throws SdaiException;
	/**
	 * No setter; createPoints returns the cartesian point aggregate.
	 */
	ACartesian_point createPoints(EPolyline type) throws SdaiException;
	void unsetPoints(EPolyline type) throws SdaiException;
}
