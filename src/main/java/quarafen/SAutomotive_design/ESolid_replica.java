/*
 * Extends ESolid_model with parent_solid, itself typed ESolid_model; since ESolid_replica is an
 * ESolid_model, one replica may name another as its parent.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The solid_replica entity, with the accessors of its attributes.
 */
public interface ESolid_replica extends ESolid_model
{
	boolean testParent_solid(ESolid_replica type) throws SdaiException;
	ESolid_model getParent_solid(ESolid_replica type) throws SdaiException;
	void setParent_solid(ESolid_replica type, ESolid_model value) throws SdaiException;
	void unsetParent_solid(ESolid_replica type) throws SdaiException;
}
