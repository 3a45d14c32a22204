/*
 * Adds an Axis direction attribute and a derived-attribute descriptor, zAttribute, to the
 * placement entity it extends.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * The axis1_placement entity, with the accessors of its attributes.
 */
public interface EAxis1_placement extends EPlacement
{
	/**
	 * Built once at interface initialization from the axis1_placement entity, at index 1 rather
	 * than 0.
	 */
	CDerived_attribute zAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("axis1_placement"), 1);

	boolean testAxis(EAxis1_placement type) throws SdaiException;
	EDirection getAxis(EAxis1_placement type) throws SdaiException;
	void setAxis(EAxis1_placement type, EDirection value) throws SdaiException;
	void unsetAxis(EAxis1_placement type) throws SdaiException;
}
