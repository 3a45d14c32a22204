/*
 * Models an oriented face: it stores a reference to another face plus a boolean orientation, and
 * derives the inherited bounds from them instead of storing them. The explicit attributes go
 * through the inherited CEntity helpers on the raw faceElement and orientation fields. setAll and
 * getAll keep those fields in step with a ComplexEntityValue at mirrored indices. Computing bounds
 * and checking the where rule both go through Value wrappers and an SdaiContext.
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

public class COriented_face
			extends CFace
			implements EOriented_face {

	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(COriented_face.class, SAutomotive_design.ss);

// Attribute Definitions

	protected static final CDerived_attribute boundsAttribute2 = (CDerived_attribute)CEntity.initDerivedAttribute(definition, 0);
	/**
	 * Explicit slots are counted apart from the derived bounds at slot 0: the redefined bounds are
	 * at 1, the element at 2 and orientation at 3.
	 */
	protected static final CExplicit_attribute redefinedBoundsAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 1);
	protected AFace_bound redefinedBounds;
	protected static final CExplicit_attribute faceElementAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 2);
	protected Object faceElement;
	protected static final CExplicit_attribute orientationAttribute = (CExplicit_attribute)CEntity.initExplicitAttribute(definition, 3);
	protected int orientation;


// EEntity implementation

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) 
				throws SdaiException {
		super.changeReferences(from, to);
		// Redirects the element reference after the inherited fields once the referenced face has
		// been replaced.
		if (faceElement == from) faceElement = to;
	}


// EFace implementation

	public boolean testBounds(
				EFace face)
				throws SdaiException {
		throw new SdaiException(SdaiException.FN_NAVL);
	}


	public AFace_bound getBounds(
				EFace face)
				throws SdaiException {
		// Takes the context from the model's repository session, so the instance must belong to a
		// model, and then turns the result into an aggregate owned by this face.
		return (AFace_bound)getBounds(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getBounds(
				EFace face, SdaiContext context)
				throws SdaiException {

		// Passes orientation and the element's own bounds to FConditional_reverse, which forms the
		// result; it is recomputed on every call.
		return (new FConditional_reverse()).run(
			context, 
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.orientationAttribute, context),
			(Value.alloc(this.definition)).set(context, this).getAttribute(this.faceElementAttribute, context).getAttribute(CFace.attributeBounds(null), context));
	}

	public AFace_bound createBounds(
				EFace face)
				throws SdaiException {
		// Creating or unsetting the derived bounds always throws code 280.
		throw new SdaiException(280);
	}

	public void unsetBounds(
				EFace face)
				throws SdaiException {
		throw new SdaiException(280);
	}

	public static EAttribute attributeBounds(
				EFace face) throws SdaiException {
		return boundsAttribute2;
	}


// EOriented_face implementation

	public static int usedinFace_element(
				EOriented_face oriented_face, EFace face,
				ASdaiModel model, AEntity entity) throws SdaiException {
		// Looks up users of the given face through this definition's face_element attribute,
		// within model and into entity; a non-CEntity argument fails the cast.
		return ((CEntity)face).makeUsedin(definition, faceElementAttribute, model, entity);
	}

	public boolean testFace_element(
				EOriented_face oriented_face)
				throws SdaiException {
		return test_instance(faceElement);
	}

	public EFace getFace_element(
				EOriented_face oriented_face)
				throws SdaiException {
		return (EFace)get_instance(faceElement);
	}

	public void setFace_element(
				EOriented_face oriented_face, EFace face)
				throws SdaiException {
		faceElement = set_instance(faceElement, face);
	}

	public void unsetFace_element(
				EOriented_face oriented_face)
				throws SdaiException {
		faceElement = unset_instance(faceElement);
	}

	public static EAttribute attributeFace_element(
				EOriented_face oriented_face) throws SdaiException {
		return faceElementAttribute;
	}


	public boolean testOrientation(
				EOriented_face oriented_face)
				throws SdaiException {
		return test_boolean(orientation);
	}

	public boolean getOrientation(
				EOriented_face oriented_face)
				throws SdaiException {
		return get_boolean(orientation);
	}

	public void setOrientation(
				EOriented_face oriented_face, boolean value)
				throws SdaiException {
		orientation = set_boolean(value);
	}

	public void unsetOrientation(
				EOriented_face oriented_face)
				throws SdaiException {
		orientation = unset_boolean();
	}

	public static EAttribute attributeOrientation(
				EOriented_face oriented_face) throws SdaiException {
		return orientationAttribute;
	}


// Attribute Value Methods

	protected void setAll(ComplexEntityValue value) throws SdaiException {
		if (value == null) {
			faceElement = unset_instance(faceElement);
			// On a null value, orientation is written as a raw 0 rather than through
			// unset_boolean, alongside clearing the element and name.
			orientation = 0;

			name = null;	//null string;
			return;
		}

		// The redefined bounds are only checked at slot 0 of the first entity value; element and
		// orientation follow at positions 0 and 1 of the second, and name in the third.
		value.entityValues[0].values[0].checkRedefine(this, redefinedBoundsAttribute);

		faceElement = value.entityValues[1].getInstance( 0, this, faceElementAttribute);

		orientation = value.entityValues[1].getBoolean(1);

		name = value.entityValues[2].getString(0);


	}

	protected void getAll(ComplexEntityValue value) throws SdaiException {


		// The redefined bounds slot receives only tag 12 and no data, matching setAll.
		value.entityValues[0].values[0].tag = 12;


		value.entityValues[1].setInstance( 0, faceElement);

		value.entityValues[1].setBoolean(1, orientation);


		value.entityValues[2].setString(0, name);


	}




// Where rule to check validity of the above	 attributes

	public int rOriented_faceWr1(SdaiContext context) throws SdaiException {
		// Computes NOT (ORIENTED_FACE, qualified by the AUTOMOTIVE_DESIGN schema, IN
		// TYPEOF(face_element)), so the rule fails when the wrapped face is itself an oriented
		// face; the result is returned as an int logical.
		return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(context, (Value.alloc(ExpressTypes.STRING_TYPE)).set(context, "*.ORIENTED_FACE", "AUTOMOTIVE_DESIGN"), (Value.alloc(this.definition)).set(context, this).getAttribute(this.faceElementAttribute, context).typeOfV(context)))).getLogical();
	}
}
