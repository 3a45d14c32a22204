/*
 * Links a relating and a related EShape_aspect and labels the link with a String name and
 * description, giving sixteen methods in four test, get, set and unset groups.
 * EShape_aspect_transition and EShape_defining_relationship extend it and add nothing, so they
 * share these accessors unchanged.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.EEntity;
import quarafen.lang.SdaiException;

/**
 * The shape_aspect_relationship entity, with the accessors of its attributes.
 */
public interface EShape_aspect_relationship extends EEntity
{
	boolean testName(EShape_aspect_relationship type) throws SdaiException;
	String getName(EShape_aspect_relationship type) throws SdaiException;
	void setName(EShape_aspect_relationship type, String value) throws SdaiException;
	void unsetName(EShape_aspect_relationship type) throws SdaiException;

	boolean testDescription(EShape_aspect_relationship type) throws SdaiException;
	String getDescription(EShape_aspect_relationship type) throws SdaiException;
	void setDescription(EShape_aspect_relationship type, String value) throws SdaiException;
	void unsetDescription(EShape_aspect_relationship type) throws SdaiException;

	/**
	 * Relating and related both take EShape_aspect, so any subtype such as ESlot_end fits either
	 * end, and only the method name fixes the direction.
	 */
	boolean testRelating_shape_aspect(EShape_aspect_relationship type) throws SdaiException;
	EShape_aspect getRelating_shape_aspect(EShape_aspect_relationship type) throws SdaiException;
	void setRelating_shape_aspect(EShape_aspect_relationship type, EShape_aspect value) throws SdaiException;
	void unsetRelating_shape_aspect(EShape_aspect_relationship type) throws SdaiException;

	boolean testRelated_shape_aspect(EShape_aspect_relationship type) throws SdaiException;
	EShape_aspect getRelated_shape_aspect(EShape_aspect_relationship type) throws SdaiException;
	void setRelated_shape_aspect(EShape_aspect_relationship type, EShape_aspect value) throws SdaiException;
	void unsetRelated_shape_aspect(EShape_aspect_relationship type) throws SdaiException;
}
