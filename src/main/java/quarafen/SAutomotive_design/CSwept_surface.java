/*
 * Represents a swept_surface instance, holding an inherited name and a reference to the curve
 * being swept. Paired test/get/set/unset accessors work on each field. setAll loads the fields
 * from a ComplexEntityValue, and getAll writes them back to the same slots. changeReferences
 * retargets the curve reference when its instance is replaced.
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
 * The swept_surface entity.
 */
public class CSwept_surface extends CSurface implements ESwept_surface
{
	/**
	 * Must stay above the descriptors, which are built from it during static initialization.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CSwept_surface.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute sweptCurveAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Stored as Object; getSwept_curve casts it to ECurve, so it must only ever hold a curve
	 * instance or whatever the unset helper leaves.
	 */
	protected Object sweptCurve;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The parent's reference fields are updated first; then the curve field, which only this
		// class knows about, is checked.
		super.changeReferences(oldReference, newReference);
		// Identity comparison: an equal but distinct instance is not redirected.
		if (sweptCurve == oldReference)
		{
			sweptCurve = newReference;
		}
	}

	public boolean testName(ERepresentation_item type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation_item type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation_item type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(ERepresentation_item type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testSwept_curve(ESwept_surface type) throws SdaiException
	{
		return test_instance(sweptCurve);
	}

	public ECurve getSwept_curve(ESwept_surface type) throws SdaiException
	{
		return (ECurve)get_instance(sweptCurve);
	}

	public void setSwept_curve(ESwept_surface type, ECurve value) throws SdaiException
	{
		// The old reference is handed to set_instance together with the new one, and its result
		// replaces the field.
		sweptCurve = set_instance(sweptCurve, value);
	}

	public void unsetSwept_curve(ESwept_surface type) throws SdaiException
	{
		sweptCurve = unset_instance(sweptCurve);
	}

	/**
	 * Returns the shared static descriptor regardless of the type argument, which the body does
	 * not use.
	 */
	public static EAttribute attributeSwept_curve(ESwept_surface type) throws SdaiException
	{
		return sweptCurveAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// With no value to load, the name is nulled and the curve reference is cleared through
		// unset_instance rather than set to null directly.
		if (value == null)
		{
			name = null;
			name = null;
			sweptCurve = unset_instance(sweptCurve);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			name = value.entityValues[1].getString(0);
			// The curve comes from position 0 of entity value 3; the name is read from entity
			// value 1.
			sweptCurve = value.entityValues[3].getInstance(0, this, sweptCurveAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes exactly the slots setAll reads, in the same positions.
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(0, name);
		value.entityValues[3].setInstance(0, sweptCurve);
	}
}
