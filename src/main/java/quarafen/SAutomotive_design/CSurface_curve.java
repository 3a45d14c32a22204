/*
 * Represents the surface_curve entity, which adds a single reference to a 3D curve and an
 * aggregate of associated geometry to the name inherited from CCurve. The single reference goes
 * through the instance helpers and the aggregate through the aggregate helpers;
 * createAssociated_geometry is how a caller obtains an aggregate to fill. setAll and getAll move
 * all three values through a ComplexEntityValue. changeReferences retargets both the single
 * reference and the members of the aggregate when one instance is substituted for another.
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
 * The surface_curve entity.
 */
public class CSurface_curve extends CCurve implements ESurface_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CSurface_curve.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute curve3dAttribute = initExplicitAttribute(definition, 1);
	protected Object curve3d;
	protected static final CExplicit_attribute associatedGeometryAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Null until createAssociated_geometry or setAll supplies an aggregate;
	 * unsetAssociated_geometry and setAll(null) return it to null after releasing it.
	 */
	protected APcurve_or_surface associatedGeometry;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (curve3d == oldReference)
		{
			curve3d = newReference;
		}
		// The aggregate's members are retargeted by the helper, because the identity test used for
		// curve3d cannot reach inside a collection.
		changeReferencesAggregate(associatedGeometry, oldReference, newReference);
	}

	public boolean testCurve_3d(ESurface_curve type) throws SdaiException
	{
		return test_instance(curve3d);
	}

	public ECurve getCurve_3d(ESurface_curve type) throws SdaiException
	{
		return (ECurve)get_instance(curve3d);
	}

	public void setCurve_3d(ESurface_curve type, ECurve value) throws SdaiException
	{
		curve3d = set_instance(curve3d, value);
	}

	public void unsetCurve_3d(ESurface_curve type) throws SdaiException
	{
		curve3d = unset_instance(curve3d);
	}

	public static EAttribute attributeCurve_3d(ESurface_curve type) throws SdaiException
	{
		return curve3dAttribute;
	}

	public boolean testAssociated_geometry(ESurface_curve type) throws SdaiException
	{
		return test_aggregate(associatedGeometry);
	}

	public APcurve_or_surface getAssociated_geometry(ESurface_curve type) throws SdaiException
	{
		return (APcurve_or_surface)get_aggregate(associatedGeometry);
	}

	public APcurve_or_surface createAssociated_geometry(ESurface_curve type) throws SdaiException
	{
		// The current aggregate, the attribute and the element class go to create_aggregate_class;
		// whatever it returns replaces the field and is handed back to the caller.
		associatedGeometry = (APcurve_or_surface)create_aggregate_class(associatedGeometry, associatedGeometryAttribute, APcurve_or_surface.class, 0);
		return associatedGeometry;
	}

	public void unsetAssociated_geometry(ESurface_curve type) throws SdaiException
	{
		// Released before the field is nulled, so the helper still receives the aggregate it is
		// clearing.
		unset_aggregate(associatedGeometry);
		associatedGeometry = null;
	}

	public static EAttribute attributeAssociated_geometry(ESurface_curve type) throws SdaiException
	{
		return associatedGeometryAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			curve3d = unset_instance(curve3d);
			unset_aggregate(associatedGeometry);
			associatedGeometry = null;
		}
		else
		{
			// The dictionary index and the position in the partial differ: curve3dAttribute is
			// index 1 in definition but position 0 of entityValues[3], and
			// associatedGeometryAttribute is index 2 but position 1.
			name = value.entityValues[2].getString(0);
			curve3d = value.entityValues[3].getInstance(0, this, curve3dAttribute);
			associatedGeometry = (APcurve_or_surface)value.entityValues[3].getInstanceAggregate(1, associatedGeometryAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[3].setInstance(0, curve3d);
		value.entityValues[3].setInstanceAggregate(1, associatedGeometry);
	}
}
