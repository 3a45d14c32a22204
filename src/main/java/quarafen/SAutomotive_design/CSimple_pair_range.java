/*
 * Holds a single reference, applies_to_pair, to a kinematic pair. The reference is stored as an
 * Object and goes through the inherited *_instance helpers, with getApplies_to_pair casting the
 * result to EKinematic_pair. setAll and getAll exchange it with slot 0 of the first partial value,
 * and changeReferences replaces it when it is the exact instance being swapped.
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
 * The simple_pair_range entity.
 */
public class CSimple_pair_range extends CEntity implements ESimple_pair_range
{
	public static final CEntity_definition definition = initEntityDefinition(CSimple_pair_range.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute appliesToPairAttribute = initExplicitAttribute(definition, 0);
	protected Object appliesToPair;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (appliesToPair == oldReference)
		{
			appliesToPair = newReference;
		}
	}

	public boolean testApplies_to_pair(ESimple_pair_range type) throws SdaiException
	{
		return test_instance(appliesToPair);
	}

	public EKinematic_pair getApplies_to_pair(ESimple_pair_range type) throws SdaiException
	{
		return (EKinematic_pair)get_instance(appliesToPair);
	}

	public void setApplies_to_pair(ESimple_pair_range type, EKinematic_pair value) throws SdaiException
	{
		// The old value is handed to set_instance along with the new one, and the field takes
		// whatever it returns.
		appliesToPair = set_instance(appliesToPair, value);
	}

	public void unsetApplies_to_pair(ESimple_pair_range type) throws SdaiException
	{
		appliesToPair = unset_instance(appliesToPair);
	}

	public static EAttribute attributeApplies_to_pair(ESimple_pair_range type) throws SdaiException
	{
		return appliesToPairAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// With no value, the reference is released through unset_instance instead of being
			// nulled.
			appliesToPair = unset_instance(appliesToPair);
		}
		else
		{
			appliesToPair = value.entityValues[0].getInstance(0, this, appliesToPairAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, appliesToPair);
	}
}
