/*
 * Declares one accessor group, outer, typed as EClosed_shell, on an ESolid_model subtype. Like
 * every accessor here, each method takes an EManifold_solid_brep argument and may throw
 * SdaiException.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The manifold_solid_brep entity, with the accessors of its attributes.
 */
public interface EManifold_solid_brep extends ESolid_model
{
	boolean testOuter(EManifold_solid_brep type) throws SdaiException;
	EClosed_shell getOuter(EManifold_solid_brep type) throws SdaiException;
	void setOuter(EManifold_solid_brep type, EClosed_shell value) throws SdaiException;
	void unsetOuter(EManifold_solid_brep type) throws SdaiException;
}
