/*
 * Models a date and time that holds one reference, its date component, typed as a date entity. The
 * accessors wrap the inherited instance helpers. changeReferences swaps the component when the
 * entity it points to is replaced. setAll and getAll copy it through slot 0 of entityValues[0].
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
 * The date_and_time entity.
 */
public class CDate_and_time extends CEntity implements EDate_and_time
{
	public static final CEntity_definition definition = initEntityDefinition(CDate_and_time.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute dateComponentAttribute = initExplicitAttribute(definition, 0);
	protected Object dateComponent;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The date component is the only reference this class redirects, and it is matched by
		// identity with the old reference.
		if (dateComponent == oldReference)
		{
			dateComponent = newReference;
		}
	}

	public boolean testDate_component(EDate_and_time type) throws SdaiException
	{
		return test_instance(dateComponent);
	}

	public EDate getDate_component(EDate_and_time type) throws SdaiException
	{
		return (EDate)get_instance(dateComponent);
	}

	public void setDate_component(EDate_and_time type, EDate value) throws SdaiException
	{
		dateComponent = set_instance(dateComponent, value);
	}

	public void unsetDate_component(EDate_and_time type) throws SdaiException
	{
		dateComponent = unset_instance(dateComponent);
	}

	public static EAttribute attributeDate_component(EDate_and_time type) throws SdaiException
	{
		return dateComponentAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value unsets the component through the helper rather than assigning null, the
			// same way unsetDate_component does.
			dateComponent = unset_instance(dateComponent);
		}
		else
		{
			// getAll writes back to this same slot 0 of entityValues[0].
			dateComponent = value.entityValues[0].getInstance(0, this, dateComponentAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, dateComponent);
	}
}
