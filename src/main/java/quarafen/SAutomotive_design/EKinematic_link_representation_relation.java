/*
 * Relates a kinematic link, as its topological aspect, to a kinematic link representation, as its
 * geometric aspect. Each is reached through test, get, set and unset accessors.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_link_representation_relation entity, with the accessors of its attributes.
 */
public interface EKinematic_link_representation_relation extends EEntity
{
	boolean testTopological_aspects(EKinematic_link_representation_relation type) throws SdaiException;
	/**
	 * Topological aspects are typed EKinematic_link, while geometric aspects take an
	 * EKinematic_link_representation, so the compiler rejects passing one where the other is
	 * expected.
	 */
	EKinematic_link getTopological_aspects(EKinematic_link_representation_relation type) throws SdaiException;
	void setTopological_aspects(EKinematic_link_representation_relation type, EKinematic_link value) throws SdaiException;
	void unsetTopological_aspects(EKinematic_link_representation_relation type) throws SdaiException;

	boolean testGeometric_aspects(EKinematic_link_representation_relation type) throws SdaiException;
	EKinematic_link_representation getGeometric_aspects(EKinematic_link_representation_relation type) throws SdaiException;
	void setGeometric_aspects(EKinematic_link_representation_relation type, EKinematic_link_representation value) throws SdaiException;
	void unsetGeometric_aspects(EKinematic_link_representation_relation type) throws SdaiException;
}
