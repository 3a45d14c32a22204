/*
 * Adds two references to the mapped_item entity: a mapping source typed as a representation map
 * and a mapping target typed as a representation item. It also handles the inherited name. Each
 * reference has its own test, get, set and unset accessors built on the instance helpers.
 * changeReferences redirects either field when its instance is replaced. setAll and getAll place
 * the references in entity value 0 and the name in entity value 1.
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
 * The mapped_item entity.
 */
public class CMapped_item extends CRepresentation_item implements EMapped_item
{
	public static final CEntity_definition definition = initEntityDefinition(CMapped_item.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute mappingSourceAttribute = initExplicitAttribute(definition, 1);
	/**
	 * Dictionary index 1; stored at entity value 0, position 0.
	 */
	protected Object mappingSource;
	protected static final CExplicit_attribute mappingTargetAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Dictionary index 2; stored at entity value 0, position 1.
	 */
	protected Object mappingTarget;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The two checks are independent, so when both fields hold the replaced instance, both are
		// moved to the new one.
		if (mappingSource == oldReference)
		{
			mappingSource = newReference;
		}
		if (mappingTarget == oldReference)
		{
			mappingTarget = newReference;
		}
	}

	public boolean testMapping_source(EMapped_item type) throws SdaiException
	{
		return test_instance(mappingSource);
	}

	public ERepresentation_map getMapping_source(EMapped_item type) throws SdaiException
	{
		// The stored Object is cast to ERepresentation_map; the matching setter accepts only that
		// type.
		return (ERepresentation_map)get_instance(mappingSource);
	}

	public void setMapping_source(EMapped_item type, ERepresentation_map value) throws SdaiException
	{
		// set_instance receives the old reference and the new value, and its result replaces
		// mappingSource.
		mappingSource = set_instance(mappingSource, value);
	}

	public void unsetMapping_source(EMapped_item type) throws SdaiException
	{
		mappingSource = unset_instance(mappingSource);
	}

	public static EAttribute attributeMapping_source(EMapped_item type) throws SdaiException
	{
		return mappingSourceAttribute;
	}

	public boolean testMapping_target(EMapped_item type) throws SdaiException
	{
		return test_instance(mappingTarget);
	}

	public ERepresentation_item getMapping_target(EMapped_item type) throws SdaiException
	{
		// The stored Object is cast to ERepresentation_item, the type setMapping_target accepts.
		return (ERepresentation_item)get_instance(mappingTarget);
	}

	public void setMapping_target(EMapped_item type, ERepresentation_item value) throws SdaiException
	{
		mappingTarget = set_instance(mappingTarget, value);
	}

	public void unsetMapping_target(EMapped_item type) throws SdaiException
	{
		mappingTarget = unset_instance(mappingTarget);
	}

	public static EAttribute attributeMapping_target(EMapped_item type) throws SdaiException
	{
		return mappingTargetAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears name and unsets both references through unset_instance.
			name = null;
			mappingSource = unset_instance(mappingSource);
			mappingTarget = unset_instance(mappingTarget);
		}
		else
		{
			// name is read from entity value 1, while the two references come from entity value 0
			// at positions 0 and 1. getAll mirrors this layout, so the two methods must change
			// together.
			name = value.entityValues[1].getString(0);
			mappingSource = value.entityValues[0].getInstance(0, this, mappingSourceAttribute);
			mappingTarget = value.entityValues[0].getInstance(1, this, mappingTargetAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstance(0, mappingSource);
		value.entityValues[0].setInstance(1, mappingTarget);
	}
}
