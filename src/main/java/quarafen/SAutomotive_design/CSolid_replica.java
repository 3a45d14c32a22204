/*
 * Extends solid_model with a reference to a parent solid, stored as an Object and cast to
 * ESolid_model on read. setAll and getAll keep name in slot 0 of partial value 1 and the parent in
 * slot 0 of partial value 3, so the complex value here must have at least four partial values.
 * changeReferences calls the superclass before checking the parent field.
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
 * The solid_replica entity.
 */
public class CSolid_replica extends CSolid_model implements ESolid_replica
{
	public static final CEntity_definition definition = initEntityDefinition(CSolid_replica.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute parentSolidAttribute = initExplicitAttribute(definition, 1);
	protected Object parentSolid;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (parentSolid == oldReference)
		{
			parentSolid = newReference;
		}
	}

	public boolean testParent_solid(ESolid_replica type) throws SdaiException
	{
		return test_instance(parentSolid);
	}

	public ESolid_model getParent_solid(ESolid_replica type) throws SdaiException
	{
		return (ESolid_model)get_instance(parentSolid);
	}

	public void setParent_solid(ESolid_replica type, ESolid_model value) throws SdaiException
	{
		parentSolid = set_instance(parentSolid, value);
	}

	public void unsetParent_solid(ESolid_replica type) throws SdaiException
	{
		parentSolid = unset_instance(parentSolid);
	}

	public static EAttribute attributeParent_solid(ESolid_replica type) throws SdaiException
	{
		return parentSolidAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			parentSolid = unset_instance(parentSolid);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			// Partial value 2 is not used here; the descriptor is index 1 within this definition,
			// but the slot read is 0.
			parentSolid = value.entityValues[3].getInstance(0, this, parentSolidAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[3].setInstance(0, parentSolid);
	}
}
