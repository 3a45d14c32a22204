/*
 * Stores the direction entity's direction_ratios as an A_double aggregate and moves it, together
 * with the inherited name, between the object and a ComplexEntityValue. createDirection_ratios
 * creates the aggregate on demand, unsetDirection_ratios releases it, and setAll and getAll load
 * and save it.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.A_double;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The direction entity.
 */
public class CDirection extends CGeometric_representation_item implements EDirection
{
	public static final CEntity_definition definition = initEntityDefinition(CDirection.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute directionRatiosAttribute = initExplicitAttribute(definition, 1);
	protected A_double directionRatios;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Runs the supertype's redirection first, then passes the ratio aggregate to
	 * changeReferencesAggregate so that it is scanned too.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(directionRatios, oldReference, newReference);
	}

	public boolean testDirection_ratios(EDirection type) throws SdaiException
	{
		return test_aggregate(directionRatios);
	}

	public A_double getDirection_ratios(EDirection type) throws SdaiException
	{
		return (A_double)get_aggregate(directionRatios);
	}

	/**
	 * Passes the current aggregate to create_aggregate_class and stores what it returns, so the
	 * field and the returned object are the same.
	 */
	public A_double createDirection_ratios(EDirection type) throws SdaiException
	{
		directionRatios = (A_double)create_aggregate_class(directionRatios, directionRatiosAttribute, A_double.class, 0);
		return directionRatios;
	}

	public void unsetDirection_ratios(EDirection type) throws SdaiException
	{
		// Releases the aggregate before dropping the field; swapping these two lines would hand
		// null to unset_aggregate.
		unset_aggregate(directionRatios);
		directionRatios = null;
	}

	public static EAttribute attributeDirection_ratios(EDirection type) throws SdaiException
	{
		return directionRatiosAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(directionRatios);
			directionRatios = null;
		}
		else
		{
			// name sits in partial value 2 and the ratios in partial value 0; getAll uses the same
			// slots.
			name = value.entityValues[2].getString(0);
			directionRatios = (A_double)value.entityValues[0].getInstanceAggregate(0, directionRatiosAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, directionRatios);
	}
}
