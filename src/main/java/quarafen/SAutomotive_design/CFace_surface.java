/*
 * Binds the face_surface entity to the SDAI runtime: it registers the entity definition, owns the
 * face_geometry reference and moves that reference, along with the inherited name and bounds, into
 * and out of a ComplexEntityValue. setAll and getAll use the same slots, so a value written by
 * getAll reads back through setAll unchanged. changeReferences lets the superclass swap its own
 * references first, then swaps face_geometry.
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
 * The face_surface entity.
 */
public class CFace_surface extends CFace implements EFace_surface
{
	public static final CEntity_definition definition = initEntityDefinition(CFace_surface.class, SAutomotive_design.ss);
	/**
	 * Handle for the face_geometry attribute; setAll passes it to getInstance so the loaded
	 * reference is tied to this attribute.
	 */
	protected static final CExplicit_attribute faceGeometryAttribute = initExplicitAttribute(definition, 2);
	protected Object faceGeometry;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Identity comparison: only the exact old instance is replaced, and an object that is
		// merely equal to it is left alone.
		if (faceGeometry == oldReference)
		{
			faceGeometry = newReference;
		}
	}

	public boolean testFace_geometry(EFace_surface type) throws SdaiException
	{
		return test_instance(faceGeometry);
	}

	public ESurface getFace_geometry(EFace_surface type) throws SdaiException
	{
		return (ESurface)get_instance(faceGeometry);
	}

	public void setFace_geometry(EFace_surface type, ESurface value) throws SdaiException
	{
		faceGeometry = set_instance(faceGeometry, value);
	}

	public void unsetFace_geometry(EFace_surface type) throws SdaiException
	{
		faceGeometry = unset_instance(faceGeometry);
	}

	public static EAttribute attributeFace_geometry(EFace_surface type) throws SdaiException
	{
		return faceGeometryAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(bounds);
			bounds = null;
			// The reference is cleared through unset_instance, which receives the old value, the
			// same way unsetFace_geometry does it, while name is simply nulled.
			faceGeometry = unset_instance(faceGeometry);
		}
		else
		{
			// Slots: name comes from entityValues[3], bounds from entityValues[0] and
			// face_geometry from entityValues[1], each at position 0. getAll writes the same
			// slots, so change both methods together.
			name = value.entityValues[3].getString(0);
			bounds = (AFace_bound)value.entityValues[0].getInstanceAggregate(0, boundsAttribute, this);
			faceGeometry = value.entityValues[1].getInstance(0, this, faceGeometryAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, bounds);
		value.entityValues[1].setInstance(0, faceGeometry);
	}
}
