/*
 * Declares an Assigned_certification attribute that references an ECertification, with test, get,
 * set and unset accessors, and the derived-attribute descriptor roleAttribute.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The certification_assignment entity, with the accessors of its attributes.
 */
public interface ECertification_assignment extends EEntity
{
	/**
	 * Implicitly static final and resolved once from the certification_assignment entity at index
	 * 0; it shares its name with EApproval_assignment's field but is a separate constant.
	 */
	CDerived_attribute roleAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("certification_assignment"), 0);

	boolean testAssigned_certification(ECertification_assignment type) throws SdaiException;
	ECertification getAssigned_certification(ECertification_assignment type) throws SdaiException;
	void setAssigned_certification(ECertification_assignment type, ECertification value) throws SdaiException;
	void unsetAssigned_certification(ECertification_assignment type) throws SdaiException;
}
