/*
 * Adds a units aggregate to the representation context it extends, held at descriptor index 2,
 * with create, get, test and unset accessors. Reference redirection and the transfer through
 * partial 0 follow the same steps as the uncertainty variant.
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
 * The global_unit_assigned_context entity.
 */
public class CGlobal_unit_assigned_context extends CRepresentation_context implements EGlobal_unit_assigned_context
{
	public static final CEntity_definition definition = initEntityDefinition(CGlobal_unit_assigned_context.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute unitsAttribute = initExplicitAttribute(definition, 2);
	protected AUnit units;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// After the supertype's redirection, references inside units are replaced.
		changeReferencesAggregate(units, oldReference, newReference);
	}

	public boolean testUnits(EGlobal_unit_assigned_context type) throws SdaiException
	{
		return test_aggregate(units);
	}

	public AUnit getUnits(EGlobal_unit_assigned_context type) throws SdaiException
	{
		return (AUnit)get_aggregate(units);
	}

	public AUnit createUnits(EGlobal_unit_assigned_context type) throws SdaiException
	{
		// An existing units aggregate is handed to create_aggregate_class, and the returned one is
		// kept.
		units = (AUnit)create_aggregate_class(units, unitsAttribute, AUnit.class, 0);
		return units;
	}

	public void unsetUnits(EGlobal_unit_assigned_context type) throws SdaiException
	{
		unset_aggregate(units);
		units = null;
	}

	public static EAttribute attributeUnits(EGlobal_unit_assigned_context type) throws SdaiException
	{
		return unitsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unset_aggregate(units);
			units = null;
		}
		else
		{
			// The descriptor index is 2, but the aggregate is read from slot 0 of partial 0, the
			// slot getAll writes.
			units = (AUnit)value.entityValues[0].getInstanceAggregate(0, unitsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstanceAggregate(0, units);
	}
}
