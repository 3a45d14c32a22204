/*
 * Implements the uncertainty_qualifier entity directly on CEntity, with one string attribute,
 * measure_name, and no parent attributes. Its accessors wrap the field in the string helpers, and
 * setAll and getAll copy it to and from position 0 of partial value 0 of a ComplexEntityValue.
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
 * The uncertainty_qualifier entity.
 */
public class CUncertainty_qualifier extends CEntity implements EUncertainty_qualifier
{
	public static final CEntity_definition definition = initEntityDefinition(CUncertainty_qualifier.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute measureNameAttribute = initExplicitAttribute(definition, 0);
	protected String measureName;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Left empty because the entity holds no instance references to redirect and its direct parent
	 * is CEntity.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testMeasure_name(EUncertainty_qualifier type) throws SdaiException
	{
		return test_string(measureName);
	}

	public String getMeasure_name(EUncertainty_qualifier type) throws SdaiException
	{
		return get_string(measureName);
	}

	public void setMeasure_name(EUncertainty_qualifier type, String value) throws SdaiException
	{
		measureName = set_string(value);
	}

	public void unsetMeasure_name(EUncertainty_qualifier type) throws SdaiException
	{
		measureName = unset_string();
	}

	public static EAttribute attributeMeasure_name(EUncertainty_qualifier type) throws SdaiException
	{
		return measureNameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears the name with no helper call, as there is no aggregate or reference
		// to release.
		if (value == null)
		{
			measureName = null;
		}
		else
		{
			measureName = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, measureName);
	}
}
