/*
 * Adds an uncertainty aggregate to the representation context it extends, held at descriptor index
 * 2, with create, get, test and unset accessors. changeReferences first runs the supertype's
 * redirection and then redirects members of the aggregate. setAll and getAll move only this
 * aggregate, through partial 0.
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
 * The global_uncertainty_assigned_context entity.
 */
public class CGlobal_uncertainty_assigned_context extends CRepresentation_context implements EGlobal_uncertainty_assigned_context
{
	public static final CEntity_definition definition = initEntityDefinition(CGlobal_uncertainty_assigned_context.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute uncertaintyAttribute = initExplicitAttribute(definition, 2);
	protected AUncertainty_measure_with_unit uncertainty;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The supertype handles its own references first; only then is the aggregate scanned for
		// oldReference.
		changeReferencesAggregate(uncertainty, oldReference, newReference);
	}

	public boolean testUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException
	{
		return test_aggregate(uncertainty);
	}

	public AUncertainty_measure_with_unit getUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException
	{
		return (AUncertainty_measure_with_unit)get_aggregate(uncertainty);
	}

	public AUncertainty_measure_with_unit createUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException
	{
		// Calling this again passes the existing aggregate to create_aggregate_class, and whatever
		// it returns replaces the field.
		uncertainty = (AUncertainty_measure_with_unit)create_aggregate_class(uncertainty, uncertaintyAttribute, AUncertainty_measure_with_unit.class, 0);
		return uncertainty;
	}

	public void unsetUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException
	{
		unset_aggregate(uncertainty);
		uncertainty = null;
	}

	public static EAttribute attributeUncertainty(EGlobal_uncertainty_assigned_context type) throws SdaiException
	{
		return uncertaintyAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unset_aggregate(uncertainty);
			uncertainty = null;
		}
		else
		{
			// Although the descriptor index is 2, the aggregate is read from slot 0 of partial 0;
			// this instance and the descriptor are passed with it.
			uncertainty = (AUncertainty_measure_with_unit)value.entityValues[0].getInstanceAggregate(0, uncertaintyAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes the same slot that setAll reads, so the two stay in step.
		value.entityValues[0].setInstanceAggregate(0, uncertainty);
	}
}
