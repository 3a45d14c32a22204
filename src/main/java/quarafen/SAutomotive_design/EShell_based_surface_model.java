/*
 * Extends EGeometric_representation_item with sbsm_boundary, an AShell aggregate that is obtained
 * through createSbsm_boundary rather than set, and otherwise handled by test, get and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The shell_based_surface_model entity, with the accessors of its attributes.
 */
public interface EShell_based_surface_model extends EGeometric_representation_item
{
	boolean testSbsm_boundary(EShell_based_surface_model type) throws SdaiException;
	AShell getSbsm_boundary(EShell_based_surface_model type) throws SdaiException;
	AShell createSbsm_boundary(EShell_based_surface_model type) throws SdaiException;
	void unsetSbsm_boundary(EShell_based_surface_model type) throws SdaiException;
}
