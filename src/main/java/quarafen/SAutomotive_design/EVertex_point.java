/*
 * Combines vertex and geometric representation item, adding the point that gives the vertex its
 * geometry through test, get, set and unset.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.SdaiException;

/**
 * The vertex_point entity, with the accessors of its attributes.
 */
public interface EVertex_point extends EVertex, EGeometric_representation_item
{
	boolean testVertex_geometry(EVertex_point type) throws SdaiException;
	EPoint getVertex_geometry(EVertex_point type) throws SdaiException;
	void setVertex_geometry(EVertex_point type, EPoint value) throws SdaiException;
	void unsetVertex_geometry(EVertex_point type) throws SdaiException;
}
