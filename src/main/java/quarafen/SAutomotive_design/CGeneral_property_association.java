/*
 * Keeps two references for the general_property_association entity: base_definition, typed as
 * EGeneral_property, and derived_definition, typed as any EEntity. Each has test, get, set and
 * unset accessors and an attribute handle. setAll and getAll copy them to positions 2 and 3 of
 * entityValues[0]. With CEntity as the direct superclass, changeReferences has no superclass call
 * and checks each field by identity.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The general_property_association entity.
 */
public class CGeneral_property_association extends CEntity implements EGeneral_property_association
{
	public static final CEntity_definition definition = initEntityDefinition(CGeneral_property_association.class, SAutomotive_design.ss);
	/**
	 * The handles are created after definition, as static initialization order requires; the
	 * numbers 2 and 3 match the positions setAll reads.
	 */
	protected static final CExplicit_attribute baseDefinitionAttribute = initExplicitAttribute(definition, 2);
	protected Object baseDefinition;
	protected static final CExplicit_attribute derivedDefinitionAttribute = initExplicitAttribute(definition, 3);
	protected Object derivedDefinition;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (baseDefinition == oldReference)
		{
			baseDefinition = newReference;
		}
		// Checked independently, so an instance used as both base and derived definition is
		// replaced in both fields.
		if (derivedDefinition == oldReference)
		{
			derivedDefinition = newReference;
		}
	}

	public boolean testBase_definition(EGeneral_property_association type) throws SdaiException
	{
		return test_instance(baseDefinition);
	}

	public EGeneral_property getBase_definition(EGeneral_property_association type) throws SdaiException
	{
		return (EGeneral_property)get_instance(baseDefinition);
	}

	public void setBase_definition(EGeneral_property_association type, EGeneral_property value) throws SdaiException
	{
		baseDefinition = set_instance(baseDefinition, value);
	}

	public void unsetBase_definition(EGeneral_property_association type) throws SdaiException
	{
		baseDefinition = unset_instance(baseDefinition);
	}

	public static EAttribute attributeBase_definition(EGeneral_property_association type) throws SdaiException
	{
		return baseDefinitionAttribute;
	}

	public boolean testDerived_definition(EGeneral_property_association type) throws SdaiException
	{
		return test_instance(derivedDefinition);
	}

	public EEntity getDerived_definition(EGeneral_property_association type) throws SdaiException
	{
		// derived_definition is only cast to EEntity, so setDerived_definition accepts any entity,
		// while base_definition is restricted to EGeneral_property.
		return (EEntity)get_instance(derivedDefinition);
	}

	public void setDerived_definition(EGeneral_property_association type, EEntity value) throws SdaiException
	{
		derivedDefinition = set_instance(derivedDefinition, value);
	}

	public void unsetDerived_definition(EGeneral_property_association type) throws SdaiException
	{
		derivedDefinition = unset_instance(derivedDefinition);
	}

	public static EAttribute attributeDerived_definition(EGeneral_property_association type) throws SdaiException
	{
		return derivedDefinitionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Both references are cleared through unset_instance with their old values.
			baseDefinition = unset_instance(baseDefinition);
			derivedDefinition = unset_instance(derivedDefinition);
		}
		else
		{
			// getInstance receives the position, this owner and the matching handle; each position
			// and handle must stay paired with what getAll writes.
			baseDefinition = value.entityValues[0].getInstance(2, this, baseDefinitionAttribute);
			derivedDefinition = value.entityValues[0].getInstance(3, this, derivedDefinitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(2, baseDefinition);
		value.entityValues[0].setInstance(3, derivedDefinition);
	}
}
