/*
 * Models the edge entity as two vertex references, edge start and edge end, on top of the name it
 * inherits. Typed accessors wrap the shared test, get, set and unset helpers around each raw
 * field. setAll and getAll exchange the fields with a complex entity value, taking the vertices
 * from slot 0 and the name from slot 1. changeReferences keeps both fields pointing at the right
 * instance when one is replaced.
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
 * The edge entity.
 */
public class CEdge extends CTopological_representation_item implements EEdge
{
	public static final CEntity_definition definition = initEntityDefinition(CEdge.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute 1 of the definition, yet read and written at position 0 of slot 0 in
	 * setAll and getAll; the two numberings are separate.
	 */
	protected static final CExplicit_attribute edgeStartAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Held as Object and cast to EVertex only when getEdge_start reads it.
	 */
	protected Object edgeStart;
	protected static final CExplicit_attribute edgeEndAttribute = initExplicitAttribute(definition, 2);
	protected Object edgeEnd;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Compared by identity, and each field is checked on its own, so an edge whose start and
		// end are the same vertex has both fields updated in one call.
		if (edgeStart == oldReference)
		{
			edgeStart = newReference;
		}
		if (edgeEnd == oldReference)
		{
			edgeEnd = newReference;
		}
	}

	public boolean testEdge_start(EEdge type) throws SdaiException
	{
		return test_instance(edgeStart);
	}

	/**
	 * The type argument only picks this overload; the body ignores it, as in every accessor here.
	 */
	public EVertex getEdge_start(EEdge type) throws SdaiException
	{
		return (EVertex)get_instance(edgeStart);
	}

	public void setEdge_start(EEdge type, EVertex value) throws SdaiException
	{
		// set_instance receives both the current field and the new vertex, and its result becomes
		// the field.
		edgeStart = set_instance(edgeStart, value);
	}

	public void unsetEdge_start(EEdge type) throws SdaiException
	{
		edgeStart = unset_instance(edgeStart);
	}

	public static EAttribute attributeEdge_start(EEdge type) throws SdaiException
	{
		return edgeStartAttribute;
	}

	public boolean testEdge_end(EEdge type) throws SdaiException
	{
		return test_instance(edgeEnd);
	}

	public EVertex getEdge_end(EEdge type) throws SdaiException
	{
		return (EVertex)get_instance(edgeEnd);
	}

	public void setEdge_end(EEdge type, EVertex value) throws SdaiException
	{
		edgeEnd = set_instance(edgeEnd, value);
	}

	public void unsetEdge_end(EEdge type) throws SdaiException
	{
		edgeEnd = unset_instance(edgeEnd);
	}

	public static EAttribute attributeEdge_end(EEdge type) throws SdaiException
	{
		return edgeEndAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			edgeStart = unset_instance(edgeStart);
			edgeEnd = unset_instance(edgeEnd);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			edgeStart = value.entityValues[0].getInstance(0, this, edgeStartAttribute);
			edgeEnd = value.entityValues[0].getInstance(1, this, edgeEndAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstance(0, edgeStart);
		value.entityValues[0].setInstance(1, edgeEnd);
	}
}
