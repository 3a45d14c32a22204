/*
 * Models an oriented closed shell: it holds a reference to another closed shell plus a boolean
 * orientation, and recomputes the inherited cfs_faces from those two instead of storing them. The
 * explicit attributes go through CEntity helpers that read and write the raw closedShellElement
 * and orientation fields. setAll and getAll copy the same fields to and from a ComplexEntityValue
 * at matching positions. The derived faces and the where rule read attributes through Value
 * wrappers of this instance, so both need an SdaiContext, either passed in or taken from the
 * owning model's session.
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

public class COriented_closed_shell
			extends CClosed_shell
			implements EOriented_closed_shell {

	/**
	 * The attribute descriptors below are registered against this definition, so it must be
	 * initialized first; Java runs static initializers in textual order, which keeps that true.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(COriented_closed_shell.class, SAutomotive_design.ss);

// Attribute Definitions

	protected static final CDerived_attribute cfsFacesAttribute = (CDerived_attribute)CEntity.initDerivedAttribute(definition, 0);
	/**
	 * Derived and explicit descriptors are numbered separately: cfsFacesAttribute is derived slot
	 * 0, while explicit slots run from this redefined faces entry at 1 to the element at 2 and
	 * orientation at 3.
	 */
	protected static final CExplicit_attribute redefinedFacesAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 1);
	protected AFace redefinedFaces;
	protected static final CExplicit_attribute closedShellElementAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 2);
	protected Object closedShellElement;
	protected static final CExplicit_attribute orientationAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 3);
	/**
	 * Held as an int and handled through the inherited boolean helpers, except in setAll, which
	 * writes 0 directly.
	 */
	protected int orientation;


// EEntity implementation

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) 
				throws SdaiException {
		super.changeReferences(from, to);
		// The inherited references are updated first, then the element is swapped if it points at
		// the replaced instance; without this step, substitution would leave this shell pointing
		// at the old one.
		if (closedShellElement == from) closedShellElement = to;
	}


// EConnected_face_set implementation

	public boolean testCfs_faces(
				EConnected_face_set connected_face_set)
				throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}


	public AFace getCfs_faces(
				EConnected_face_set connected_face_set)
				throws SdaiException {
		// Reaches the context through model, repository and session, so the instance must already
		// belong to a model; the computed Value is then turned into an aggregate owned by this
		// instance.
		return (AFace)getCfs_faces(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getCfs_faces(
				EConnected_face_set connected_face_set, SdaiContext context)
				throws SdaiException {

		// Reads orientation and the element's own cfs_faces through fresh wrappers of this
		// instance and passes both to FConditional_reverse, which forms the result; nothing is
		// cached, so every call recomputes.
		return (new FConditional_reverse()).run(
			context, 
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.orientationAttribute, context),
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.closedShellElementAttribute, context).getAttribute(CConnected_face_set.attributeCfs_faces(null), context));
	}

	public AFace createCfs_faces(
				EConnected_face_set connected_face_set)
				throws SdaiException {
		// Creating or unsetting the derived faces always fails: this method and unsetCfs_faces
		// both throw code 280.
		throw new SdaiException(280);
	}

	public void unsetCfs_faces(
				EConnected_face_set connected_face_set)
				throws SdaiException {
		throw new SdaiException(280);
	}

	public static EAttribute attributeCfs_faces(
				EConnected_face_set connected_face_set) throws SdaiException {
		return cfsFacesAttribute;
	}


// EOriented_closed_shell implementation

	public static int usedinClosed_shell_element(
				EOriented_closed_shell oriented_closed_shell, EClosed_shell closed_shell,
				ASdaiModel model, AEntity entity) throws SdaiException {
		// Runs the usedin search on the referenced shell, keyed by this definition and the
		// closed_shell_element attribute, within model and into entity; an argument not derived
		// from CEntity fails the cast.
		return ((CEntity)closed_shell).makeUsedin(definition, closedShellElementAttribute, model, entity);
	}

	public boolean testClosed_shell_element(
				EOriented_closed_shell oriented_closed_shell)
				throws SdaiException {
		return test_instance(closedShellElement);
	}

	public EClosed_shell getClosed_shell_element(
				EOriented_closed_shell oriented_closed_shell)
				throws SdaiException {
		return (EClosed_shell)get_instance(closedShellElement);
	}

	public void setClosed_shell_element(
				EOriented_closed_shell oriented_closed_shell, EClosed_shell closed_shell)
				throws SdaiException {
		closedShellElement = set_instance(closedShellElement, closed_shell);
	}

	public void unsetClosed_shell_element(
				EOriented_closed_shell oriented_closed_shell)
				throws SdaiException {
		closedShellElement = unset_instance(closedShellElement);
	}

	public static EAttribute attributeClosed_shell_element(
				EOriented_closed_shell oriented_closed_shell) throws SdaiException {
		return closedShellElementAttribute;
	}

	public boolean testOrientation(
				EOriented_closed_shell oriented_closed_shell)
				throws SdaiException {
		return test_boolean(orientation);
	}

	public boolean getOrientation(
				EOriented_closed_shell oriented_closed_shell)
				throws SdaiException {
		return get_boolean(orientation);
	}

	public void setOrientation(
				EOriented_closed_shell oriented_closed_shell, boolean value)
				throws SdaiException {
		orientation = set_boolean(value);
	}

	public void unsetOrientation(
				EOriented_closed_shell oriented_closed_shell)
				throws SdaiException {
		orientation = unset_boolean();
	}

	public static EAttribute attributeOrientation(
				EOriented_closed_shell oriented_closed_shell) throws SdaiException {
		return orientationAttribute;
	}


// Attribute Value Methods

	protected void setAll(ComplexEntityValue value) throws SdaiException {
		if (value == null) {
			closedShellElement = unset_instance(closedShellElement);
			// A null value resets the instance: the element through unset_instance, orientation by
			// a raw 0, and the inherited name.
			orientation = 0;

			name = null;	//null string;
			return;
		}

		// These indices must match the complex value's layout for this type and mirror getAll; the
		// redefined faces slot is only checked against the redefining attribute, never stored.
		value.entityValues[1].values[0].checkRedefine(this, redefinedFacesAttribute);

		closedShellElement = value.entityValues[2].getInstance( 0, this, closedShellElementAttribute);

		orientation = value.entityValues[2].getBoolean(1);

		name = value.entityValues[3].getString(0);


	}

	protected void getAll(ComplexEntityValue value) throws SdaiException {


		// The redefined faces slot gets only tag 12 and no data, which matches setAll reading
		// nothing from it.
		value.entityValues[1].values[0].tag = 12;


		value.entityValues[2].setInstance( 0, closedShellElement);

		value.entityValues[2].setBoolean(1, orientation);


		value.entityValues[3].setString(0, name);


	}




// Where rule to check validity of the above	 attributes

	public int rOriented_closed_shellWr1(SdaiContext context) throws SdaiException {
		// Computes NOT (ORIENTED_CLOSED_SHELL, qualified by the AUTOMOTIVE_DESIGN schema, IN
		// TYPEOF(closed_shell_element)), so the rule fails when the wrapped shell is itself an
		// oriented closed shell; getLogical returns the outcome as an int.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(context, (Value.alloc(ExpressTypes.STRING_TYPE)).set(context, "*.ORIENTED_CLOSED_SHELL", "AUTOMOTIVE_DESIGN"), (Value.alloc(this.definition)).set(context, this).getAttribute(this.closedShellElementAttribute, context).typeOfV(context)))).getLogical();
	}
}
