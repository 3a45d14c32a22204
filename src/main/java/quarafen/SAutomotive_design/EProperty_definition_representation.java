/*
 * Pairs a definition, typed as any EEntity, with an ERepresentation through used_representation,
 * and carries two derived-attribute descriptors. EShape_definition_representation extends it
 * without adding members.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The property_definition_representation entity, with the accessors of its attributes.
 */
public interface EProperty_definition_representation extends EEntity
{
	/**
	 * Both fields look up the same entity name and differ only in index, 0 here and 1 below, so
	 * the index alone decides which derived attribute each descriptor stands for; the lookup runs
	 * when the interface is first initialized.
	 */
	CDerived_attribute descriptionAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("property_definition_representation"), 0);
	CDerived_attribute nameAttribute = CEntity.initDerivedAttribute(SAutomotive_design.ss.getEntity("property_definition_representation"), 1);

	boolean testDefinition(EProperty_definition_representation type) throws SdaiException;
	EEntity getDefinition(EProperty_definition_representation type) throws SdaiException;
	void setDefinition(EProperty_definition_representation type, EEntity value) throws SdaiException;
	void unsetDefinition(EProperty_definition_representation type) throws SdaiException;

	boolean testUsed_representation(EProperty_definition_representation type) throws SdaiException;
	ERepresentation getUsed_representation(EProperty_definition_representation type) throws SdaiException;
	void setUsed_representation(EProperty_definition_representation type, ERepresentation value) throws SdaiException;
	void unsetUsed_representation(EProperty_definition_representation type) throws SdaiException;
}
