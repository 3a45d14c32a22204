/*
 * Adds to a path a reference to another path plus a boolean orientation, and derives an edge list
 * from them. The explicit attributes use the usual accessors over inherited helpers. setAll and
 * getAll map name, the inherited edge list and the two new fields to records of a
 * ComplexEntityValue. The getEdge_list overload that takes a context computes edges from the
 * referenced path through FConditional_reverse. The plain getEdge_list inherited from CPath still
 * returns the stored edgeList field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The oriented_path entity.
 */
public class COriented_path extends CPath implements EOriented_path
{
	public static final CEntity_definition definition = initEntityDefinition(COriented_path.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute pathElementAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Typed as Object; getPath_element casts what get_instance returns to EPath.
	 */
	protected Object pathElement;
	protected static final CExplicit_attribute orientationAttribute = initExplicitAttribute(definition, 3);
	/**
	 * Boolean stored as an int through set_boolean and get_boolean; setAll writes 0 when clearing.
	 */
	protected int orientation;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// After the superclass has handled its references, including the edge list aggregate in
		// CPath, pathElement is swapped only if it is the identical object.
		if (pathElement == oldReference)
		{
			pathElement = newReference;
		}
	}

	public boolean testPath_element(EOriented_path type) throws SdaiException
	{
		return test_instance(pathElement);
	}

	public EPath getPath_element(EOriented_path type) throws SdaiException
	{
		return (EPath)get_instance(pathElement);
	}

	public void setPath_element(EOriented_path type, EPath value) throws SdaiException
	{
		pathElement = set_instance(pathElement, value);
	}

	public void unsetPath_element(EOriented_path type) throws SdaiException
	{
		pathElement = unset_instance(pathElement);
	}

	public static EAttribute attributePath_element(EOriented_path type) throws SdaiException
	{
		return pathElementAttribute;
	}

	public boolean testOrientation(EOriented_path type) throws SdaiException
	{
		return test_boolean(orientation);
	}

	public boolean getOrientation(EOriented_path type) throws SdaiException
	{
		return get_boolean(orientation);
	}

	public void setOrientation(EOriented_path type, boolean value) throws SdaiException
	{
		orientation = set_boolean(value);
	}

	public void unsetOrientation(EOriented_path type) throws SdaiException
	{
		orientation = unset_boolean();
	}

	public static EAttribute attributeOrientation(EOriented_path type) throws SdaiException
	{
		return orientationAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// On null, the inherited name and edge list are cleared along with this class's two
			// fields; the aggregate is released before the field becomes null.
			name = null;
			unset_aggregate(edgeList);
			edgeList = null;
			pathElement = unset_instance(pathElement);
			orientation = 0;
		}
		else
		{
			// Unlike the oriented open shell, this entity's own values sit in record 0, with slot
			// 0 the path element and slot 1 the orientation. Name is in record 2 and the edge list
			// in record 1.
			name = value.entityValues[2].getString(0);
			edgeList = (AOriented_edge)value.entityValues[1].getInstanceAggregate(0, edgeListAttribute, this);
			pathElement = value.entityValues[0].getInstance(0, this, pathElementAttribute);
			orientation = value.entityValues[0].getBoolean(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Uses the same records and slots setAll reads.
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, edgeList);
		value.entityValues[0].setInstance(0, pathElement);
		value.entityValues[0].setBoolean(1, orientation);
	}

	/** SELF\path.edge_list: the edge list of path_element, reversed unless orientation is TRUE. */
	public Value getEdge_list(EPath type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value of this definition so attributes can be fetched by
		// attribute object within the context.
		Value self = Value.alloc(definition).set(context, this);
		// Passes the orientation and the referenced path's edge_list to FConditional_reverse. The
		// static CPath.attributeEdge_list lookup is called with null for its type argument.
		return new FConditional_reverse().run(context, self.getAttribute(orientationAttribute, context),
				self.getAttribute(pathElementAttribute, context).getAttribute(CPath.attributeEdge_list(null), context));
	}
}
