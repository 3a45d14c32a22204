/*
 * Declares test, get, set and unset accessors for one string attribute, Name, on an entity
 * extending EEntity.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The concept_feature_operator entity, with the accessors of its attributes.
 */
public interface EConcept_feature_operator extends EEntity
{
	/**
	 * The parameter type separates this overload from other entities' testName methods.
	 */
	boolean testName(EConcept_feature_operator type) throws SdaiException;
	String getName(EConcept_feature_operator type) throws SdaiException;
	void setName(EConcept_feature_operator type, String value) throws SdaiException;
	void unsetName(EConcept_feature_operator type) throws SdaiException;
}
