/*
 * Maps a pcurve instance between its typed fields and the partial-value layout of a
 * ComplexEntityValue, and offers typed test, get, set and unset accessors for its two references.
 * The inherited name and the references basisSurface and referenceToCurve move in and out only
 * through setAll and getAll. Those two methods must use the same partial indices, so a value read
 * back equals the one stored. changeReferences keeps both reference fields pointing at the current
 * object when a referenced instance is replaced.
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
 * The pcurve entity.
 */
public class CPcurve extends CCurve implements EPcurve
{
	/**
	 * Built once when the class loads; getInstanceType returns this same object for every pcurve.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CPcurve.class, SAutomotive_design.ss);
	/**
	 * The number given to initExplicitAttribute is not the slot position in the partial value:
	 * basis_surface is registered as 1 but is read and written at slot 0 of partial 2.
	 */
	protected static final CExplicit_attribute basisSurfaceAttribute = initExplicitAttribute(definition, 1);
	protected Object basisSurface;
	protected static final CExplicit_attribute referenceToCurveAttribute = initExplicitAttribute(definition, 2);
	protected Object referenceToCurve;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The superclass redirects the inherited references first; the checks below compare by
		// identity, so only the exact old object is replaced.
		super.changeReferences(oldReference, newReference);
		if (basisSurface == oldReference)
		{
			basisSurface = newReference;
		}
		if (referenceToCurve == oldReference)
		{
			referenceToCurve = newReference;
		}
	}

	public boolean testBasis_surface(EPcurve type) throws SdaiException
	{
		return test_instance(basisSurface);
	}

	public ESurface getBasis_surface(EPcurve type) throws SdaiException
	{
		return (ESurface)get_instance(basisSurface);
	}

	public void setBasis_surface(EPcurve type, ESurface value) throws SdaiException
	{
		basisSurface = set_instance(basisSurface, value);
	}

	public void unsetBasis_surface(EPcurve type) throws SdaiException
	{
		basisSurface = unset_instance(basisSurface);
	}

	public static EAttribute attributeBasis_surface(EPcurve type) throws SdaiException
	{
		return basisSurfaceAttribute;
	}

	public boolean testReference_to_curve(EPcurve type) throws SdaiException
	{
		return test_instance(referenceToCurve);
	}

	public EDefinitional_representation getReference_to_curve(EPcurve type) throws SdaiException
	{
		return (EDefinitional_representation)get_instance(referenceToCurve);
	}

	public void setReference_to_curve(EPcurve type, EDefinitional_representation value) throws SdaiException
	{
		referenceToCurve = set_instance(referenceToCurve, value);
	}

	public void unsetReference_to_curve(EPcurve type) throws SdaiException
	{
		referenceToCurve = unset_instance(referenceToCurve);
	}

	public static EAttribute attributeReference_to_curve(EPcurve type) throws SdaiException
	{
		return referenceToCurveAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value resets every field to its unset form: null for the name and unset_instance
		// for each reference.
		if (value == null)
		{
			name = null;
			basisSurface = unset_instance(basisSurface);
			referenceToCurve = unset_instance(referenceToCurve);
		}
		else
		{
			// Partial 3 holds the name and partial 2 holds this entity's two references; getAll
			// writes the same slots, so the two methods must change together.
			name = value.entityValues[3].getString(0);
			basisSurface = value.entityValues[2].getInstance(0, this, basisSurfaceAttribute);
			referenceToCurve = value.entityValues[2].getInstance(1, this, referenceToCurveAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, basisSurface);
		value.entityValues[2].setInstance(1, referenceToCurve);
	}
}
