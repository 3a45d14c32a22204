/*
 * Adds a Voids aggregate of AOriented_closed_shell to the manifold solid brep entity it extends.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The brep_with_voids entity, with the accessors of its attributes.
 */
public interface EBrep_with_voids extends EManifold_solid_brep
{
	boolean testVoids(EBrep_with_voids type) throws SdaiException;
	AOriented_closed_shell getVoids(EBrep_with_voids type) throws SdaiException;
	/**
	 * No setVoids is declared here; createVoids provides the aggregate.
	 */
	AOriented_closed_shell createVoids(EBrep_with_voids type) throws SdaiException;
	void unsetVoids(EBrep_with_voids type) throws SdaiException;
}
