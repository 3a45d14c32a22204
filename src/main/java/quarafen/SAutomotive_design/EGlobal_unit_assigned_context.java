/*
 * Adds an AUnit aggregate of units to a representation context. It is reached through test, get,
 * create and unset accessors, with no setter that takes a ready-made aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The global_unit_assigned_context entity, with the accessors of its attributes.
 */
public interface EGlobal_unit_assigned_context extends ERepresentation_context
{
	boolean testUnits(EGlobal_unit_assigned_context type) throws SdaiException;
	AUnit getUnits(EGlobal_unit_assigned_context type) throws SdaiException;
	AUnit createUnits(EGlobal_unit_assigned_context type) throws SdaiException;
	void unsetUnits(EGlobal_unit_assigned_context type) throws SdaiException;
}
