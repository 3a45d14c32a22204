/*
 * Represents the effectivity_relationship entity: a string name and two effectivity references,
 * related and relating. Each attribute has its own test, get, set, unset and static attribute
 * accessor built on the shared string or instance helpers. setAll and getAll exchange all three
 * with slot 0 of a complex entity value at positions 0, 2 and 3, matching the explicit attribute
 * indexes. changeReferences retargets either reference when the instance it holds is replaced.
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
 * The effectivity_relationship entity.
 */
public class CEffectivity_relationship extends CEntity implements EEffectivity_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CEffectivity_relationship.class, SAutomotive_design.ss);
	/**
	 * Index 0 of the definition; indexes 2 and 3 follow for the references, and position 1 is
	 * neither read nor written by this class.
	 */
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute relatedEffectivityAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Stored raw and cast to EEffectivity only when read, like relatingEffectivity.
	 */
	protected Object relatedEffectivity;
	protected static final CExplicit_attribute relatingEffectivityAttribute = initExplicitAttribute(definition, 3);
	protected Object relatingEffectivity;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Both fields are checked separately by identity, so related and relating may be the same
		// instance and both get retargeted. Example: with both holding effectivity X, replacing X
		// with Y leaves both fields holding Y.
		if (relatedEffectivity == oldReference)
		{
			relatedEffectivity = newReference;
		}
		if (relatingEffectivity == oldReference)
		{
			relatingEffectivity = newReference;
		}
	}

	public boolean testName(EEffectivity_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EEffectivity_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EEffectivity_relationship type, String value) throws SdaiException
	{
		// The argument goes through set_string, and the field keeps its result.
		name = set_string(value);
	}

	public void unsetName(EEffectivity_relationship type) throws SdaiException
	{
		// Clears through unset_string instead of the direct null used in the null branch of
		// setAll.
		name = unset_string();
	}

	public static EAttribute attributeName(EEffectivity_relationship type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testRelated_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		return test_instance(relatedEffectivity);
	}

	public EEffectivity getRelated_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		return (EEffectivity)get_instance(relatedEffectivity);
	}

	public void setRelated_effectivity(EEffectivity_relationship type, EEffectivity value) throws SdaiException
	{
		relatedEffectivity = set_instance(relatedEffectivity, value);
	}

	public void unsetRelated_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		relatedEffectivity = unset_instance(relatedEffectivity);
	}

	public static EAttribute attributeRelated_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		return relatedEffectivityAttribute;
	}

	public boolean testRelating_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		return test_instance(relatingEffectivity);
	}

	public EEffectivity getRelating_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		return (EEffectivity)get_instance(relatingEffectivity);
	}

	public void setRelating_effectivity(EEffectivity_relationship type, EEffectivity value) throws SdaiException
	{
		relatingEffectivity = set_instance(relatingEffectivity, value);
	}

	public void unsetRelating_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		relatingEffectivity = unset_instance(relatingEffectivity);
	}

	public static EAttribute attributeRelating_effectivity(EEffectivity_relationship type) throws SdaiException
	{
		return relatingEffectivityAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value sets the name to null directly and resets both references through
			// unset_instance.
			name = null;
			relatedEffectivity = unset_instance(relatedEffectivity);
			relatingEffectivity = unset_instance(relatingEffectivity);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			// Positions 2 and 3 match the indexes used for the attribute fields; getAll writes the
			// same positions.
			relatedEffectivity = value.entityValues[0].getInstance(2, this, relatedEffectivityAttribute);
			relatingEffectivity = value.entityValues[0].getInstance(3, this, relatingEffectivityAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setInstance(2, relatedEffectivity);
		value.entityValues[0].setInstance(3, relatingEffectivity);
	}
}
