/*
 * Extends the edge entity with a curve reference, the edge geometry, stored next to the inherited
 * start and end vertices and the name. Its setAll and getAll replace the edge's versions to fit
 * this entity's value layout: the vertices stay at slot 0, the geometry sits at position 0 of slot
 * 1, and the name moves to slot 3.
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
 * The edge_curve entity.
 */
public class CEdge_curve extends CEdge implements EEdge_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CEdge_curve.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute edgeGeometryAttribute = initExplicitAttribute(definition, 3);
	protected Object edgeGeometry;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The superclass swaps the start and end vertices first; only the geometry field is
		// handled here.
		super.changeReferences(oldReference, newReference);
		if (edgeGeometry == oldReference)
		{
			edgeGeometry = newReference;
		}
	}

	public boolean testEdge_geometry(EEdge_curve type) throws SdaiException
	{
		return test_instance(edgeGeometry);
	}

	public ECurve getEdge_geometry(EEdge_curve type) throws SdaiException
	{
		// Raw field cast to ECurve on read, in the same way the inherited getters cast to EVertex.
		return (ECurve)get_instance(edgeGeometry);
	}

	public void setEdge_geometry(EEdge_curve type, ECurve value) throws SdaiException
	{
		edgeGeometry = set_instance(edgeGeometry, value);
	}

	public void unsetEdge_geometry(EEdge_curve type) throws SdaiException
	{
		edgeGeometry = unset_instance(edgeGeometry);
	}

	public static EAttribute attributeEdge_geometry(EEdge_curve type) throws SdaiException
	{
		return edgeGeometryAttribute;
	}

	/**
	 * Reassigns every field, inherited ones included, because this override does not call
	 * CEdge.setAll and the name slot differs from the one CEdge uses.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			edgeStart = unset_instance(edgeStart);
			edgeEnd = unset_instance(edgeEnd);
			edgeGeometry = unset_instance(edgeGeometry);
		}
		else
		{
			name = value.entityValues[3].getString(0);
			edgeStart = value.entityValues[0].getInstance(0, this, edgeStartAttribute);
			edgeEnd = value.entityValues[0].getInstance(1, this, edgeEndAttribute);
			edgeGeometry = value.entityValues[1].getInstance(0, this, edgeGeometryAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstance(0, edgeStart);
		value.entityValues[0].setInstance(1, edgeEnd);
		value.entityValues[1].setInstance(0, edgeGeometry);
	}
}
