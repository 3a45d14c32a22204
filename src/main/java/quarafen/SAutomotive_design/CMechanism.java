/*
 * Holds a mechanism record with three entity references: its kinematic structure, its base link
 * and the kinematic property definition that contains it. Each reference has test, get, set and
 * unset methods that go through the CEntity instance helpers, plus a static accessor for its
 * attribute descriptor. setAll fills the three fields from the first partial value of a
 * ComplexEntityValue, and getAll writes them back at the same positions, so both methods must keep
 * the same pairing of positions to fields. changeReferences lets one referenced instance be
 * swapped for another across all three fields.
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
 * The mechanism entity.
 */
public class CMechanism extends CEntity implements EMechanism
{
	/**
	 * Dictionary entry for this entity type, created once when the class loads; the three
	 * attribute descriptors below are taken from it at indexes 0, 1 and 2.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CMechanism.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute structureDefinitionAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Kept as Object rather than EKinematic_structure so it can hold whatever set_instance or
	 * unset_instance returns; getStructure_definition casts the value on the way out.
	 */
	protected Object structureDefinition;
	protected static final CExplicit_attribute baseAttribute = initExplicitAttribute(definition, 1);
	protected Object base;
	protected static final CExplicit_attribute containingPropertyAttribute = initExplicitAttribute(definition, 2);
	protected Object containingProperty;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Compares by identity, not equals, and tests every field on its own, so an instance used in
	 * several fields is redirected in each of them.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (structureDefinition == oldReference)
		{
			structureDefinition = newReference;
		}
		if (base == oldReference)
		{
			base = newReference;
		}
		if (containingProperty == oldReference)
		{
			containingProperty = newReference;
		}
	}

	public boolean testStructure_definition(EMechanism type) throws SdaiException
	{
		return test_instance(structureDefinition);
	}

	public EKinematic_structure getStructure_definition(EMechanism type) throws SdaiException
	{
		// If get_instance returns an object of another type, this cast throws ClassCastException.
		return (EKinematic_structure)get_instance(structureDefinition);
	}

	public void setStructure_definition(EMechanism type, EKinematic_structure value) throws SdaiException
	{
		structureDefinition = set_instance(structureDefinition, value);
	}

	public void unsetStructure_definition(EMechanism type) throws SdaiException
	{
		structureDefinition = unset_instance(structureDefinition);
	}

	public static EAttribute attributeStructure_definition(EMechanism type) throws SdaiException
	{
		return structureDefinitionAttribute;
	}

	public boolean testBase(EMechanism type) throws SdaiException
	{
		return test_instance(base);
	}

	public EKinematic_link getBase(EMechanism type) throws SdaiException
	{
		return (EKinematic_link)get_instance(base);
	}

	public void setBase(EMechanism type, EKinematic_link value) throws SdaiException
	{
		base = set_instance(base, value);
	}

	public void unsetBase(EMechanism type) throws SdaiException
	{
		base = unset_instance(base);
	}

	public static EAttribute attributeBase(EMechanism type) throws SdaiException
	{
		return baseAttribute;
	}

	public boolean testContaining_property(EMechanism type) throws SdaiException
	{
		return test_instance(containingProperty);
	}

	public EKinematic_property_definition getContaining_property(EMechanism type) throws SdaiException
	{
		return (EKinematic_property_definition)get_instance(containingProperty);
	}

	public void setContaining_property(EMechanism type, EKinematic_property_definition value) throws SdaiException
	{
		containingProperty = set_instance(containingProperty, value);
	}

	public void unsetContaining_property(EMechanism type) throws SdaiException
	{
		containingProperty = unset_instance(containingProperty);
	}

	public static EAttribute attributeContaining_property(EMechanism type) throws SdaiException
	{
		return containingPropertyAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value resets the entity, and each reference is passed through unset_instance
		// rather than simply set to null.
		if (value == null)
		{
			structureDefinition = unset_instance(structureDefinition);
			base = unset_instance(base);
			containingProperty = unset_instance(containingProperty);
		}
		else
		{
			// Position n of entityValues[0] pairs with the descriptor initialised at index n
			// above, and getAll writes back to the same positions.
			structureDefinition = value.entityValues[0].getInstance(0, this, structureDefinitionAttribute);
			base = value.entityValues[0].getInstance(1, this, baseAttribute);
			containingProperty = value.entityValues[0].getInstance(2, this, containingPropertyAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, structureDefinition);
		value.entityValues[0].setInstance(1, base);
		value.entityValues[0].setInstance(2, containingProperty);
	}
}
