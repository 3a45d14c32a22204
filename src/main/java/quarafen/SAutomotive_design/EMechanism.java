package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The mechanism entity, with the accessors of its attributes.
 */
public interface EMechanism extends EEntity
{

	boolean testContaining_property(EMechanism type) throws SdaiException;
	EKinematic_property_definition getContaining_property(EMechanism type) throws SdaiException;
	void setContaining_property(EMechanism type, EKinematic_property_definition value) throws SdaiException;
	void unsetContaining_property(EMechanism type) throws SdaiException;

}
