/*
 * Represents a surface model whose boundary is an aggregate of shells, on top of the name
 * inherited from CGeometric_representation_item. The boundary is obtained by calling
 * createSbsm_boundary, which passes the existing field to create_aggregate_class and stores the
 * result, and is unset by releasing the aggregate and then nulling the field. The complex value
 * spans several partial values: name is read from index 1 and the boundary from index 2, and
 * getAll writes to the same positions. changeReferences first lets the superclass rewire inherited
 * fields, then scans the shell aggregate.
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
 * The shell_based_surface_model entity.
 */
public class CShell_based_surface_model extends CGeometric_representation_item implements EShell_based_surface_model
{
	public static final CEntity_definition definition = initEntityDefinition(CShell_based_surface_model.class, SAutomotive_design.ss);
	/**
	 * The attribute index is 1, while setAll reads the boundary from slot 0 of partial value 2, so
	 * these two numbers are not interchangeable.
	 */
	protected static final CExplicit_attribute sbsmBoundaryAttribute = initExplicitAttribute(definition, 1);
	protected AShell sbsmBoundary;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(sbsmBoundary, oldReference, newReference);
	}

	public boolean testSbsm_boundary(EShell_based_surface_model type) throws SdaiException
	{
		return test_aggregate(sbsmBoundary);
	}

	public AShell getSbsm_boundary(EShell_based_surface_model type) throws SdaiException
	{
		return (AShell)get_aggregate(sbsmBoundary);
	}

	public AShell createSbsm_boundary(EShell_based_surface_model type) throws SdaiException
	{
		sbsmBoundary = (AShell)create_aggregate_class(sbsmBoundary, sbsmBoundaryAttribute, AShell.class, 0);
		return sbsmBoundary;
	}

	public void unsetSbsm_boundary(EShell_based_surface_model type) throws SdaiException
	{
		unset_aggregate(sbsmBoundary);
		sbsmBoundary = null;
	}

	public static EAttribute attributeSbsm_boundary(EShell_based_surface_model type) throws SdaiException
	{
		return sbsmBoundaryAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(sbsmBoundary);
			sbsmBoundary = null;
		}
		else
		{
			name = value.entityValues[1].getString(0);
			sbsmBoundary = (AShell)value.entityValues[2].getInstanceAggregate(0, sbsmBoundaryAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[2].setInstanceAggregate(0, sbsmBoundary);
	}
}
