/*
 * Holds a point_on_surface instance: one reference to a surface, plus the inherited name. The
 * accessors route through the inherited test_instance, get_instance, set_instance and
 * unset_instance helpers. setAll and getAll move both fields to and from a ComplexEntityValue, and
 * changeReferences repoints the surface field when a referenced instance is replaced.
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
 * The point_on_surface entity.
 */
public class CPoint_on_surface extends CPoint implements EPoint_on_surface
{
	public static final CEntity_definition definition = initEntityDefinition(CPoint_on_surface.class, SAutomotive_design.ss);
	/**
	 * Descriptor built with index 1 of this definition; setAll passes it to getInstance and
	 * attributeBasis_surface returns it.
	 */
	protected static final CExplicit_attribute basisSurfaceAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Stored as Object and cast to ESurface only when getBasis_surface reads it.
	 */
	protected Object basisSurface;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The superclass runs first so inherited reference fields are repointed too; the check
		// below compares by identity, not by equals.
		super.changeReferences(oldReference, newReference);
		if (basisSurface == oldReference)
		{
			basisSurface = newReference;
		}
	}

	public boolean testBasis_surface(EPoint_on_surface type) throws SdaiException
	{
		return test_instance(basisSurface);
	}

	public ESurface getBasis_surface(EPoint_on_surface type) throws SdaiException
	{
		return (ESurface)get_instance(basisSurface);
	}

	public void setBasis_surface(EPoint_on_surface type, ESurface value) throws SdaiException
	{
		basisSurface = set_instance(basisSurface, value);
	}

	public void unsetBasis_surface(EPoint_on_surface type) throws SdaiException
	{
		basisSurface = unset_instance(basisSurface);
	}

	public static EAttribute attributeBasis_surface(EPoint_on_surface type) throws SdaiException
	{
		return basisSurfaceAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			basisSurface = unset_instance(basisSurface);
		}
		else
		{
			// Slot positions must match getAll: the name is element 0 of entityValues[3] and the
			// surface is element 0 of entityValues[2]; changing one side alone would misplace
			// values on a round trip.
			name = value.entityValues[3].getString(0);
			basisSurface = value.entityValues[2].getInstance(0, this, basisSurfaceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, basisSurface);
	}
}
