/*
 * Models a derived unit whose only value is an aggregate of derived unit elements. The aggregate
 * is created on demand by createElements and read and tested through the aggregate helpers. It is
 * cleared by unsetting it and then dropping the field. setAll and getAll move it through slot 0 of
 * entityValues[0], and changeReferences redirects references held inside the aggregate.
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
 * The derived_unit entity.
 */
public class CDerived_unit extends CEntity implements EDerived_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CDerived_unit.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute elementsAttribute = initExplicitAttribute(definition, 0);
	protected ADerived_unit_element elements;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		changeReferencesAggregate(elements, oldReference, newReference);
	}

	public boolean testElements(EDerived_unit type) throws SdaiException
	{
		return test_aggregate(elements);
	}

	public ADerived_unit_element getElements(EDerived_unit type) throws SdaiException
	{
		return (ADerived_unit_element)get_aggregate(elements);
	}

	public ADerived_unit_element createElements(EDerived_unit type) throws SdaiException
	{
		// The current aggregate is passed to create_aggregate_class together with the element
		// class, and the result becomes both the field and the return value.
		elements = (ADerived_unit_element)create_aggregate_class(elements, elementsAttribute, ADerived_unit_element.class, 0);
		return elements;
	}

	public void unsetElements(EDerived_unit type) throws SdaiException
	{
		unset_aggregate(elements);
		// The field is nulled only after unset_aggregate has been handed the old aggregate.
		elements = null;
	}

	public static EAttribute attributeElements(EDerived_unit type) throws SdaiException
	{
		return elementsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unset_aggregate(elements);
			elements = null;
		}
		else
		{
			elements = (ADerived_unit_element)value.entityValues[0].getInstanceAggregate(0, elementsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstanceAggregate(0, elements);
	}
}
