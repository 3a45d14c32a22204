/*
 * Models an oriented edge: it stores a reference to another edge plus a boolean orientation, and
 * derives the inherited edge_start and edge_end from those two instead of storing them. The
 * explicit attributes go through the inherited CEntity helpers on the raw edgeElement and
 * orientation fields. Operations on the derived ends either compute through FBoolean_choose or
 * throw. setAll and getAll move the same fields to and from a ComplexEntityValue at mirrored
 * indices. The derived getters and the where rule need an SdaiContext, taken from the owning
 * model's session when none is passed.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class COriented_edge
			extends CEdge
			implements EOriented_edge {

	/**
	 * Must be initialized before the descriptors below, which register against it; static
	 * initializers run in textual order.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(COriented_edge.class, SAutomotive_design.ss);

// Attribute Definitions

	protected static final CDerived_attribute edgeStartAttribute = (CDerived_attribute)CEntity.initDerivedAttribute(definition, 0);
	protected static final CExplicit_attribute redefinedEdgeStartAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 1);
	protected Object redefinedEdgeStart;
	/**
	 * Derived and explicit slots are counted independently, so derived 1 (edge_end) and explicit 1
	 * (redefined edge_start) coexist; the explicit list runs from the two redefined ends at 1 and
	 * 2 to the element at 3 and orientation at 4.
	 */
	protected static final CDerived_attribute edgeEndAttribute = (CDerived_attribute)CEntity.initDerivedAttribute(definition, 1);
	protected static final CExplicit_attribute redefinedEdgeEndAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 2);
	protected Object redefinedEdgeEnd;
	protected static final CExplicit_attribute edgeElementAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 3);
	protected Object edgeElement;
	protected static final CExplicit_attribute orientationAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 4);
	/**
	 * Int-coded boolean used through test_boolean, get_boolean, set_boolean and unset_boolean;
	 * setAll writes 0 directly on reset.
	 */
	protected int orientation;


// EEntity implementation

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) 
				throws SdaiException {
		super.changeReferences(from, to);
		// Only edgeElement is redirected after the inherited fields, so replacing the referenced
		// edge keeps this instance consistent.
		if (edgeElement == from) edgeElement = to;
	}


// EEdge implementation

	public static int usedinEdge_start(
				EEdge edge,
				EVertex vertex,
				ASdaiModel model,
				AEntity entity) throws SdaiException {
		// Usedin and test are not available for the derived end vertices: these methods throw
		// FN_NAVL, as do their edge_end counterparts.
		throw new SdaiException(SdaiException.FN_NAVL);
	}


	public boolean testEdge_start(
				EEdge edge)
				throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}


	public Value getEdge_start(
				EEdge edge, SdaiContext context)
				throws SdaiException {

		// Reads orientation, then the element's start and end vertices in that order, and lets
		// FBoolean_choose pick the result; each argument re-wraps this instance and re-reads the
		// attribute.
		return (new FBoolean_choose()).run(
			context, 
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.orientationAttribute, context),
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.edgeElementAttribute, context).getAttribute(CEdge.attributeEdge_start(null), context),
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.edgeElementAttribute, context).getAttribute(CEdge.attributeEdge_end(null), context));
	}

	public EVertex getEdge_start(
				EEdge edge)
				throws SdaiException {
		// Needs the instance to sit in a model whose repository has a session, since the context
		// comes from there; the chosen Value is then unwrapped to a vertex.
		return (EVertex)getEdge_start(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public void setEdge_start(
				EEdge edge, EVertex vertex)
				throws SdaiException {
		// The derived ends are read-only: setting or unsetting either one throws code 280.
		throw new SdaiException(280);
	}

	public void unsetEdge_start(
				EEdge edge)
				throws SdaiException {
		throw new SdaiException(280);
	}

	public static EAttribute attributeEdge_start(
				EEdge edge) throws SdaiException {
		return edgeStartAttribute;
	}


	public static int usedinEdge_end(
				EEdge edge,
				EVertex vertex,
				ASdaiModel model,
				AEntity entity) throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}


	public boolean testEdge_end(
				EEdge edge)
				throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}


	public Value getEdge_end(
				EEdge edge, SdaiContext context)
				throws SdaiException {

		// Same as getEdge_start but with the element's end and start swapped, so for one
		// orientation the two getters draw on opposite vertices of the element.
		return (new FBoolean_choose()).run(
			context, 
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.orientationAttribute, context),
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.edgeElementAttribute, context).getAttribute(CEdge.attributeEdge_end(null), context),
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.edgeElementAttribute, context).getAttribute(CEdge.attributeEdge_start(null), context));
	}

	public EVertex getEdge_end(
				EEdge edge)
				throws SdaiException {
		return (EVertex)getEdge_end(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public void setEdge_end(
				EEdge edge, EVertex vertex)
				throws SdaiException {
		throw new SdaiException(280);
	}

	public void unsetEdge_end(
				EEdge edge)
				throws SdaiException {
		throw new SdaiException(280);
	}

	public static EAttribute attributeEdge_end(
				EEdge edge) throws SdaiException {
		return edgeEndAttribute;
	}


// EOriented_edge implementation

	public static int usedinEdge_element(
				EOriented_edge oriented_edge, EEdge edge,
				ASdaiModel model, AEntity entity) throws SdaiException {
		// Searches for users of the given edge through this definition's edge_element attribute,
		// within model and into entity; the argument must be a CEntity or the cast fails.
		return ((CEntity)edge).makeUsedin(definition, edgeElementAttribute, model, entity);
	}

	public boolean testEdge_element(
				EOriented_edge oriented_edge)
				throws SdaiException {
		return test_instance(edgeElement);
	}

	public EEdge getEdge_element(
				EOriented_edge oriented_edge)
				throws SdaiException {
		return (EEdge)get_instance(edgeElement);
	}

	public void setEdge_element(
				EOriented_edge oriented_edge, EEdge edge)
				throws SdaiException {
		edgeElement = set_instance(edgeElement, edge);
	}

	public void unsetEdge_element(
				EOriented_edge oriented_edge)
				throws SdaiException {
		edgeElement = unset_instance(edgeElement);
	}

	public static EAttribute attributeEdge_element(
				EOriented_edge oriented_edge) throws SdaiException {
		return edgeElementAttribute;
	}


	public boolean testOrientation(
				EOriented_edge oriented_edge)
				throws SdaiException {
		return test_boolean(orientation);
	}

	public boolean getOrientation(
				EOriented_edge oriented_edge)
				throws SdaiException {
		return get_boolean(orientation);
	}

	public void setOrientation(
				EOriented_edge oriented_edge, boolean value)
				throws SdaiException {
		orientation = set_boolean(value);
	}

	public void unsetOrientation(
				EOriented_edge oriented_edge)
				throws SdaiException {
		orientation = unset_boolean();
	}

	public static EAttribute attributeOrientation(
				EOriented_edge oriented_edge) throws SdaiException {
		return orientationAttribute;
	}


// Attribute Value Methods

	protected void setAll(ComplexEntityValue value) throws SdaiException {
		if (value == null) {
			edgeElement = unset_instance(edgeElement);
			// A null value clears the element through unset_instance, sets orientation to a raw 0
			// and drops the inherited name.
			orientation = 0;

			name = null;	//null string;
			return;
		}

		// Both redefined ends sit at slots 0 and 1 of the first entity value and are only checked
		// against their redefining attributes, not stored in fields.
		value.entityValues[0].values[0].checkRedefine(this, redefinedEdgeStartAttribute);

		value.entityValues[0].values[1].checkRedefine(this, redefinedEdgeEndAttribute);

		// Element and orientation are positions 0 and 1 of the second entity value, and name is
		// position 0 of the third; getAll must use the same positions.
		edgeElement = value.entityValues[1].getInstance( 0, this, edgeElementAttribute);

		orientation = value.entityValues[1].getBoolean(1);

		name = value.entityValues[2].getString(0);


	}

	protected void getAll(ComplexEntityValue value) throws SdaiException {


		// Each redefined end slot receives only tag 12 and no data, in line with setAll storing
		// nothing from those slots.
		value.entityValues[0].values[0].tag = 12;


		value.entityValues[0].values[1].tag = 12;


		value.entityValues[1].setInstance( 0, edgeElement);

		value.entityValues[1].setBoolean(1, orientation);


		value.entityValues[2].setString(0, name);


	}




// Where rule to check validity of the above	 attributes

	public int rOriented_edgeWr1(SdaiContext context) throws SdaiException {
		// Computes NOT (ORIENTED_EDGE, qualified by the AUTOMOTIVE_DESIGN schema, IN
		// TYPEOF(edge_element)), so an oriented edge may not wrap another oriented edge; the
		// logical comes back as an int.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(context, (Value.alloc(ExpressTypes.STRING_TYPE)).set(context, "*.ORIENTED_EDGE", "AUTOMOTIVE_DESIGN"), (Value.alloc(this.definition)).set(context, this).getAttribute(this.edgeElementAttribute, context).typeOfV(context)))).getLogical();
	}
}
