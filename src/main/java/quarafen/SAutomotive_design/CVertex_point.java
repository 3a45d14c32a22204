/*
 * Implements the vertex_point entity, a vertex with one reference attribute, vertex_geometry, read
 * back as an EPoint. The accessors use the instance helpers, and changeReferences redirects the
 * field after the vertex's own step. setAll and getAll override the CVertex versions without
 * calling them, moving name through partial value 1 and vertex_geometry through partial value 4.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The vertex_point entity.
 */
public class CVertex_point extends CVertex implements EVertex_point
{
	public static final CEntity_definition definition = initEntityDefinition(CVertex_point.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute vertexGeometryAttribute = initExplicitAttribute(definition, 1);
	protected Object vertexGeometry;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// CVertex's step runs first. Then vertex_geometry is replaced only when it is the exact
		// object being swapped.
		super.changeReferences(oldReference, newReference);
		if (vertexGeometry == oldReference)
		{
			vertexGeometry = newReference;
		}
	}

	public boolean testVertex_geometry(EVertex_point type) throws SdaiException
	{
		return test_instance(vertexGeometry);
	}

	public EPoint getVertex_geometry(EVertex_point type) throws SdaiException
	{
		return (EPoint)get_instance(vertexGeometry);
	}

	public void setVertex_geometry(EVertex_point type, EPoint value) throws SdaiException
	{
		vertexGeometry = set_instance(vertexGeometry, value);
	}

	public void unsetVertex_geometry(EVertex_point type) throws SdaiException
	{
		vertexGeometry = unset_instance(vertexGeometry);
	}

	public static EAttribute attributeVertex_geometry(EVertex_point type) throws SdaiException
	{
		return vertexGeometryAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			vertexGeometry = unset_instance(vertexGeometry);
		}
		else
		{
			// Name comes from partial value 1 here, not partial value 0 as in CVertex, because
			// this override reads its own layout; vertex_geometry sits at position 0 of partial
			// value 4.
			name = value.entityValues[1].getString(0);
			vertexGeometry = value.entityValues[4].getInstance(0, this, vertexGeometryAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[4].setInstance(0, vertexGeometry);
	}
}
