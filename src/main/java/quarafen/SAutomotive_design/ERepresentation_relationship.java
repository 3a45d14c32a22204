/*
 * Relates two ERepresentation instances, rep_1 and rep_2, and describes the link with a String
 * name and description. All four attributes are single values with the four-method group, and
 * every call can throw SdaiException. EShape_representation_relationship and
 * ERepresentation_relationship_with_transformation extend it, inheriting all sixteen methods.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The representation_relationship entity, with the accessors of its attributes.
 */
public interface ERepresentation_relationship extends EEntity
{
	boolean testName(ERepresentation_relationship type) throws SdaiException;
	String getName(ERepresentation_relationship type) throws SdaiException;
	void setName(ERepresentation_relationship type, String value) throws SdaiException;
	void unsetName(ERepresentation_relationship type) throws SdaiException;

	boolean testDescription(ERepresentation_relationship type) throws SdaiException;
	String getDescription(ERepresentation_relationship type) throws SdaiException;
	void setDescription(ERepresentation_relationship type, String value) throws SdaiException;
	void unsetDescription(ERepresentation_relationship type) throws SdaiException;

	/**
	 * Rep_1 and rep_2 share one value type, so only the numeral in the method name distinguishes
	 * the two ends of the relationship.
	 */
	boolean testRep_1(ERepresentation_relationship type) throws SdaiException;
	ERepresentation getRep_1(ERepresentation_relationship type) throws SdaiException;
	void setRep_1(ERepresentation_relationship type, ERepresentation value) throws SdaiException;
	void unsetRep_1(ERepresentation_relationship type) throws SdaiException;

	boolean testRep_2(ERepresentation_relationship type) throws SdaiException;
	ERepresentation getRep_2(ERepresentation_relationship type) throws SdaiException;
	void setRep_2(ERepresentation_relationship type, ERepresentation value) throws SdaiException;
	void unsetRep_2(ERepresentation_relationship type) throws SdaiException;
}
