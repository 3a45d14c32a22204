/*
 * Stores a geometric_set's elements aggregate next to the name inherited from its supertype, and
 * copies both to and from a complex entity value. The aggregate is created on demand by
 * createElements and released by unsetElements or by a null setAll. changeReferences first lets
 * the supertype redirect its references, then redirects those held inside elements.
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
 * The geometric_set entity.
 */
public class CGeometric_set extends CGeometric_representation_item implements EGeometric_set
{
	public static final CEntity_definition definition = initEntityDefinition(CGeometric_set.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute elementsAttribute = initExplicitAttribute(definition, 1);
	protected AGeometric_set_select elements;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(elements, oldReference, newReference);
	}

	public boolean testElements(EGeometric_set type) throws SdaiException
	{
		return test_aggregate(elements);
	}

	public AGeometric_set_select getElements(EGeometric_set type) throws SdaiException
	{
		return (AGeometric_set_select)get_aggregate(elements);
	}

	public AGeometric_set_select createElements(EGeometric_set type) throws SdaiException
	{
		// create_aggregate_class receives the current aggregate together with the descriptor and
		// class, and its result replaces the field.
		elements = (AGeometric_set_select)create_aggregate_class(elements, elementsAttribute, AGeometric_set_select.class, 0);
		return elements;
	}

	public void unsetElements(EGeometric_set type) throws SdaiException
	{
		// The aggregate is unset before the field is dropped, the same order setAll follows for a
		// null value.
		unset_aggregate(elements);
		elements = null;
	}

	public static EAttribute attributeElements(EGeometric_set type) throws SdaiException
	{
		return elementsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			unset_aggregate(elements);
			elements = null;
		}
		else
		{
			// Here name comes from partial 2 and elements from partial 1, unlike the supertype's
			// partial 1 for name; getAll writes the same positions.
			name = value.entityValues[2].getString(0);
			elements = (AGeometric_set_select)value.entityValues[1].getInstanceAggregate(0, elementsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[1].setInstanceAggregate(0, elements);
	}
}
