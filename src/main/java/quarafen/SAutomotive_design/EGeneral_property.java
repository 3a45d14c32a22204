package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The general_property entity, with the accessors of its attributes.
 */
public interface EGeneral_property extends EEntity
{
	/**
	 * Name accessors take an EGeneral_property, so subtypes such as
	 * EExternally_defined_general_property reach them through that type.
	 */
	boolean testName(EGeneral_property type) throws SdaiException;
	String getName(EGeneral_property type) throws SdaiException;
	void setName(EGeneral_property type, String value) throws SdaiException;
	void unsetName(EGeneral_property type) throws SdaiException;
}
