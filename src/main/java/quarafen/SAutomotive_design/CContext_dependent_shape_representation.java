/*
 * Links a shape representation relationship to a product definition shape through two instance
 * references, each with test, get, set and unset accessors typed to its target interface. Because
 * the class extends CEntity directly, changeReferences handles both references itself without a
 * super call, and setAll and getAll use a single value slot.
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
 * The context_dependent_shape_representation entity.
 */
public class CContext_dependent_shape_representation extends CEntity implements EContext_dependent_shape_representation
{
	public static final CEntity_definition definition = initEntityDefinition(CContext_dependent_shape_representation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute representationRelationAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Typed Object so it can hold whatever set_instance or getInstance returns;
	 * getRepresentation_relation casts it to EShape_representation_relationship.
	 */
	protected Object representationRelation;
	protected static final CExplicit_attribute representedProductRelationAttribute = initExplicitAttribute(definition, 1);
	protected Object representedProductRelation;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Each field is checked separately, so one instance referenced by both attributes has both
		// references redirected.
		if (representationRelation == oldReference)
		{
			representationRelation = newReference;
		}
		if (representedProductRelation == oldReference)
		{
			representedProductRelation = newReference;
		}
	}

	public boolean testRepresentation_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		return test_instance(representationRelation);
	}

	public EShape_representation_relationship getRepresentation_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		return (EShape_representation_relationship)get_instance(representationRelation);
	}

	public void setRepresentation_relation(EContext_dependent_shape_representation type, EShape_representation_relationship value) throws SdaiException
	{
		// The setter is typed to EShape_representation_relationship, matching the type the getter
		// casts to for values set through it.
		representationRelation = set_instance(representationRelation, value);
	}

	public void unsetRepresentation_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		representationRelation = unset_instance(representationRelation);
	}

	/**
	 * Static, so the attribute descriptor can be looked up without an instance; the type argument
	 * only picks the overload.
	 */
	public static EAttribute attributeRepresentation_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		return representationRelationAttribute;
	}

	public boolean testRepresented_product_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		return test_instance(representedProductRelation);
	}

	public EProduct_definition_shape getRepresented_product_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		return (EProduct_definition_shape)get_instance(representedProductRelation);
	}

	public void setRepresented_product_relation(EContext_dependent_shape_representation type, EProduct_definition_shape value) throws SdaiException
	{
		// Same pattern for the product side: typed setter, previous value passed to set_instance,
		// result stored.
		representedProductRelation = set_instance(representedProductRelation, value);
	}

	public void unsetRepresented_product_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		representedProductRelation = unset_instance(representedProductRelation);
	}

	public static EAttribute attributeRepresented_product_relation(EContext_dependent_shape_representation type) throws SdaiException
	{
		return representedProductRelationAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears both references through unset_instance rather than assigning
			// null directly.
			representationRelation = unset_instance(representationRelation);
			representedProductRelation = unset_instance(representedProductRelation);
		}
		else
		{
			// Both attributes share slot 0, at positions 0 and 1, in the same order as attribute
			// indexes 0 and 1; getAll writes them back in that order.
			representationRelation = value.entityValues[0].getInstance(0, this, representationRelationAttribute);
			representedProductRelation = value.entityValues[0].getInstance(1, this, representedProductRelationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, representationRelation);
		value.entityValues[0].setInstance(1, representedProductRelation);
	}
}
