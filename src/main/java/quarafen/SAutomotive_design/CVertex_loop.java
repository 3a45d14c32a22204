/*
 * Implements the vertex_loop entity, a topological item with one reference attribute, loop_vertex,
 * read back as an EVertex. The accessors wrap the field in the instance helpers, and
 * changeReferences redirects it when the instance it points to is replaced. setAll and getAll move
 * name through partial value 1 and loop_vertex through partial value 3.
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
 * The vertex_loop entity.
 */
public class CVertex_loop extends CTopological_representation_item implements EVertex_loop
{
	public static final CEntity_definition definition = initEntityDefinition(CVertex_loop.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute loopVertexAttribute = initExplicitAttribute(definition, 1);
	protected Object loopVertex;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Compared by identity, so only the exact old object is replaced; the super call handles
		// parent references first.
		if (loopVertex == oldReference)
		{
			loopVertex = newReference;
		}
	}

	public boolean testLoop_vertex(EVertex_loop type) throws SdaiException
	{
		return test_instance(loopVertex);
	}

	public EVertex getLoop_vertex(EVertex_loop type) throws SdaiException
	{
		return (EVertex)get_instance(loopVertex);
	}

	public void setLoop_vertex(EVertex_loop type, EVertex value) throws SdaiException
	{
		loopVertex = set_instance(loopVertex, value);
	}

	public void unsetLoop_vertex(EVertex_loop type) throws SdaiException
	{
		loopVertex = unset_instance(loopVertex);
	}

	public static EAttribute attributeLoop_vertex(EVertex_loop type) throws SdaiException
	{
		return loopVertexAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears name and releases the reference through unset_instance.
		if (value == null)
		{
			name = null;
			loopVertex = unset_instance(loopVertex);
		}
		else
		{
			// Partial value 1 holds name and partial value 3 holds loop_vertex, matching the slots
			// getAll writes.
			name = value.entityValues[1].getString(0);
			loopVertex = value.entityValues[3].getInstance(0, this, loopVertexAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[3].setInstance(0, loopVertex);
	}
}
