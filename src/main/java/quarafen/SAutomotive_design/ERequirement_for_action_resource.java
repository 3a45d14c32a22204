/*
 * Extends EAction_resource_requirement with a resources aggregate of type AAction_resource; like
 * every aggregate attribute here, it is obtained through createResources instead of a setter and
 * read through getResources.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The requirement_for_action_resource entity, with the accessors of its attributes.
 */
public interface ERequirement_for_action_resource extends EAction_resource_requirement
{
	boolean testResources(ERequirement_for_action_resource type) throws SdaiException;
	AAction_resource getResources(ERequirement_for_action_resource type) throws SdaiException;
	AAction_resource createResources(ERequirement_for_action_resource type) throws SdaiException;
	void unsetResources(ERequirement_for_action_resource type) throws SdaiException;
}
