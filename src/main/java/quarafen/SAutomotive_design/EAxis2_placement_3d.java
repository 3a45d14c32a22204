/*
 * Adds two direction attributes, Axis and Ref_direction, each with test, get, set and unset, plus
 * the derived-attribute descriptor pAttribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The axis2_placement_3d entity, with the accessors of its attributes.
 */
public interface EAxis2_placement_3d extends EPlacement
{
	/**
	 * Looked up once, from the axis2_placement_3d entity at index 1; any unchecked failure here
	 * surfaces as ExceptionInInitializerError when the interface initializes.
	 */
	CDerived_attribute pAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("axis2_placement_3d"), 1);

	boolean testAxis(EAxis2_placement_3d type) throws SdaiException;
	EDirection getAxis(EAxis2_placement_3d type) throws SdaiException;
	void setAxis(EAxis2_placement_3d type, EDirection value) throws SdaiException;
	void unsetAxis(EAxis2_placement_3d type) throws SdaiException;

	boolean testRef_direction(EAxis2_placement_3d type) throws SdaiException;
	EDirection getRef_direction(EAxis2_placement_3d type) throws SdaiException;
	void setRef_direction(EAxis2_placement_3d type, EDirection value) throws SdaiException;
	void unsetRef_direction(EAxis2_placement_3d type) throws SdaiException;
}
