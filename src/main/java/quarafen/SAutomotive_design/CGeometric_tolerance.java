/*
 * Stores a geometric_tolerance's four explicit attributes, two strings and two entity references,
 * with test, get, set and unset accessors and a static descriptor lookup for each. References are
 * held as Object so changeReferences can compare them with an InverseEntity by identity and swap
 * in a replacement. setAll loads all four from partial 0 in descriptor order, or clears them on
 * null. getAll writes them back to the same slots.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The geometric_tolerance entity.
 */
public class CGeometric_tolerance extends CEntity implements EGeometric_tolerance
{
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_tolerance.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute descriptionAttribute = initExplicitAttribute(definition, 1);
	protected String description;
	/**
	 * magnitude and toleranced_shape_aspect are typed Object; their getters cast what get_instance
	 * returns to EMeasure_with_unit and EShape_aspect.
	 */
	protected static final CExplicit_attribute magnitudeAttribute = initExplicitAttribute(definition, 2);
	protected Object magnitude;
	protected static final CExplicit_attribute tolerancedShapeAspectAttribute = initExplicitAttribute(definition, 3);
	protected Object toleranced_shape_aspect;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Each reference is checked on its own, so if both fields point to oldReference both are
		// redirected.
		if (magnitude == oldReference)
		{
			magnitude = newReference;
		}
		if (toleranced_shape_aspect == oldReference)
		{
			toleranced_shape_aspect = newReference;
		}
	}

	/**
	 * Both string attributes follow one pattern: test_string on the field, get_string to read, and
	 * set_string or unset_string whose result reassigns the field.
	 */
	public boolean testName(EGeometric_tolerance type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EGeometric_tolerance type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EGeometric_tolerance type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EGeometric_tolerance type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EGeometric_tolerance type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testDescription(EGeometric_tolerance type) throws SdaiException
	{
		return test_string(description);
	}

	public String getDescription(EGeometric_tolerance type) throws SdaiException
	{
		return get_string(description);
	}

	public void setDescription(EGeometric_tolerance type, String value) throws SdaiException
	{
		description = set_string(value);
	}

	public void unsetDescription(EGeometric_tolerance type) throws SdaiException
	{
		description = unset_string();
	}

	public static EAttribute attributeDescription(EGeometric_tolerance type) throws SdaiException
	{
		return descriptionAttribute;
	}

	public boolean testMagnitude(EGeometric_tolerance type) throws SdaiException
	{
		return test_instance(magnitude);
	}

	public EMeasure_with_unit getMagnitude(EGeometric_tolerance type) throws SdaiException
	{
		return (EMeasure_with_unit)get_instance(magnitude);
	}

	public void setMagnitude(EGeometric_tolerance type, EMeasure_with_unit value) throws SdaiException
	{
		// set_instance receives the old reference as well as the new value, and its result becomes
		// the stored reference.
		magnitude = set_instance(magnitude, value);
	}

	public void unsetMagnitude(EGeometric_tolerance type) throws SdaiException
	{
		magnitude = unset_instance(magnitude);
	}

	public static EAttribute attributeMagnitude(EGeometric_tolerance type) throws SdaiException
	{
		return magnitudeAttribute;
	}

	public boolean testToleranced_shape_aspect(EGeometric_tolerance type) throws SdaiException
	{
		return test_instance(toleranced_shape_aspect);
	}

	public EShape_aspect getToleranced_shape_aspect(EGeometric_tolerance type) throws SdaiException
	{
		return (EShape_aspect)get_instance(toleranced_shape_aspect);
	}

	public void setToleranced_shape_aspect(EGeometric_tolerance type, EShape_aspect value) throws SdaiException
	{
		toleranced_shape_aspect = set_instance(toleranced_shape_aspect, value);
	}

	public void unsetToleranced_shape_aspect(EGeometric_tolerance type) throws SdaiException
	{
		toleranced_shape_aspect = unset_instance(toleranced_shape_aspect);
	}

	public static EAttribute attributeToleranced_shape_aspect(EGeometric_tolerance type) throws SdaiException
	{
		return tolerancedShapeAspectAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			description = null;
			// On null the strings are simply dropped, but each reference goes through
			// unset_instance with its old value, as the unset accessors do.
			magnitude = unset_instance(magnitude);
			toleranced_shape_aspect = unset_instance(toleranced_shape_aspect);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			// getInstance receives the slot, this instance and the descriptor; slots 2 and 3 equal
			// the numbers passed to initExplicitAttribute.
			magnitude = value.entityValues[0].getInstance(2, this, magnitudeAttribute);
			toleranced_shape_aspect = value.entityValues[0].getInstance(3, this, tolerancedShapeAspectAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Slots 0 to 3 mirror setAll; changing one without the other would misplace attributes on
		// the next load.
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, magnitude);
		value.entityValues[0].setInstance(3, toleranced_shape_aspect);
	}
}
