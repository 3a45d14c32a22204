/*
 * Declares two test, get, set and unset groups: mapping_source, typed as ERepresentation_map, and
 * mapping_target, typed as ERepresentation_item. Every method takes an EMapped_item argument first
 * and may throw SdaiException. Because this interface itself extends ERepresentation_item, a
 * mapped item can serve as the mapping_target of another one.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The mapped_item entity, with the accessors of its attributes.
 */
public interface EMapped_item extends ERepresentation_item
{
	boolean testMapping_source(EMapped_item type) throws SdaiException;
	ERepresentation_map getMapping_source(EMapped_item type) throws SdaiException;
	void setMapping_source(EMapped_item type, ERepresentation_map value) throws SdaiException;
	void unsetMapping_source(EMapped_item type) throws SdaiException;

	boolean testMapping_target(EMapped_item type) throws SdaiException;
	ERepresentation_item getMapping_target(EMapped_item type) throws SdaiException;
	void setMapping_target(EMapped_item type, ERepresentation_item value) throws SdaiException;
	void unsetMapping_target(EMapped_item type) throws SdaiException;
}
