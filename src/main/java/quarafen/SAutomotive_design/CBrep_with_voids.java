/*
 * Represents a brep_with_voids: a CManifold_solid_brep that adds voids, an aggregate of oriented
 * closed shells, to the inherited name and outer shell. The voids aggregate is created on demand,
 * released and nulled on unset, and passed to changeReferencesAggregate after the parent's
 * references. setAll and getAll map name, outer and voids to fixed ComplexEntityValue positions.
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
 * The brep_with_voids entity.
 */
public class CBrep_with_voids extends CManifold_solid_brep implements EBrep_with_voids
{
	public static final CEntity_definition definition = initEntityDefinition(CBrep_with_voids.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute voidsAttribute = initExplicitAttribute(definition, 2);
	protected AOriented_closed_shell voids;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the parent call, so outer is handled there and only the voids aggregate is
		// handled here.
		changeReferencesAggregate(voids, oldReference, newReference);
	}

	public boolean testVoids(EBrep_with_voids type) throws SdaiException
	{
		return test_aggregate(voids);
	}

	public AOriented_closed_shell getVoids(EBrep_with_voids type) throws SdaiException
	{
		return (AOriented_closed_shell)get_aggregate(voids);
	}

	public AOriented_closed_shell createVoids(EBrep_with_voids type) throws SdaiException
	{
		voids = (AOriented_closed_shell)create_aggregate_class(voids, voidsAttribute, AOriented_closed_shell.class, 0);
		return voids;
	}

	public void unsetVoids(EBrep_with_voids type) throws SdaiException
	{
		unset_aggregate(voids);
		voids = null;
	}

	public static EAttribute attributeVoids(EBrep_with_voids type) throws SdaiException
	{
		return voidsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value resets name directly and outer through unset_instance; voids is
			// released before its field is cleared.
			name = null;
			outer = unset_instance(outer);
			unset_aggregate(voids);
			voids = null;
		}
		else
		{
			// Layout: name at entityValues[3][0], outer at [2][0] and voids at [0][0]; getAll
			// writes the same positions and must stay in step.
			name = value.entityValues[3].getString(0);
			outer = value.entityValues[2].getInstance(0, this, outerAttribute);
			voids = (AOriented_closed_shell)value.entityValues[0].getInstanceAggregate(0, voidsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, outer);
		value.entityValues[0].setInstanceAggregate(0, voids);
	}
}
