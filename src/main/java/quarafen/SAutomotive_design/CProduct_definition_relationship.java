/*
 * Maps the product_definition_relationship entity: a string name at position 1 and two product
 * definition references, relating and related, at positions 3 and 4. Each attribute has test, get,
 * set and unset accessors plus a static lookup returning its descriptor. setAll and getAll move
 * all three through the matching slots of the first entity value, and positions 0 and 2 are
 * neither read nor written in this class. changeReferences redirects either reference that points
 * at a replaced instance.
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
 * The product_definition_relationship entity.
 */
public class CProduct_definition_relationship extends CEntity implements EProduct_definition_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_relationship.class, SAutomotive_design.ss);
	/**
	 * The positions 1, 3 and 4 used by the three descriptors are the same indices setAll and
	 * getAll use. Changing one without the other splits where a value is read from and where it is
	 * written to.
	 */
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 1);
	protected String name;
	protected static final CExplicit_attribute relatingProductDefinitionAttribute = initExplicitAttribute(definition, 3);
	protected Object relatingProductDefinition;
	protected static final CExplicit_attribute relatedProductDefinitionAttribute = initExplicitAttribute(definition, 4);
	protected Object relatedProductDefinition;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Both references are checked independently, so when relating and related name the same
		// instance, both are redirected.
		if (relatingProductDefinition == oldReference)
		{
			relatingProductDefinition = newReference;
		}
		if (relatedProductDefinition == oldReference)
		{
			relatedProductDefinition = newReference;
		}
	}

	public boolean testName(EProduct_definition_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EProduct_definition_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EProduct_definition_relationship type, String value) throws SdaiException
	{
		// Stores the result of set_string rather than value itself.
		name = set_string(value);
	}

	public void unsetName(EProduct_definition_relationship type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EProduct_definition_relationship type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testRelating_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		return test_instance(relatingProductDefinition);
	}

	public EProduct_definition getRelating_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		// Throws ClassCastException if the stored reference resolves to something that is not an
		// EProduct_definition; getRelated_product_definition behaves the same way.
		return (EProduct_definition)get_instance(relatingProductDefinition);
	}

	public void setRelating_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException
	{
		// The old reference is passed to set_instance together with the new one, and the return
		// value replaces the field.
		relatingProductDefinition = set_instance(relatingProductDefinition, value);
	}

	public void unsetRelating_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		relatingProductDefinition = unset_instance(relatingProductDefinition);
	}

	public static EAttribute attributeRelating_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		return relatingProductDefinitionAttribute;
	}

	public boolean testRelated_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		return test_instance(relatedProductDefinition);
	}

	public EProduct_definition getRelated_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		return (EProduct_definition)get_instance(relatedProductDefinition);
	}

	public void setRelated_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException
	{
		relatedProductDefinition = set_instance(relatedProductDefinition, value);
	}

	public void unsetRelated_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		relatedProductDefinition = unset_instance(relatedProductDefinition);
	}

	public static EAttribute attributeRelated_product_definition(EProduct_definition_relationship type) throws SdaiException
	{
		return relatedProductDefinitionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// On a null value the name is cleared directly and both references go through
			// unset_instance.
			name = null;
			relatingProductDefinition = unset_instance(relatingProductDefinition);
			relatedProductDefinition = unset_instance(relatedProductDefinition);
		}
		else
		{
			// The name comes from slot 1, not 0, matching nameAttribute's position.
			name = value.entityValues[0].getString(1);
			relatingProductDefinition = value.entityValues[0].getInstance(3, this, relatingProductDefinitionAttribute);
			relatedProductDefinition = value.entityValues[0].getInstance(4, this, relatedProductDefinitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes exactly the three slots setAll reads; slots 0 and 2 of value are left as they
		// are.
		value.entityValues[0].setString(1, name);
		value.entityValues[0].setInstance(3, relatingProductDefinition);
		value.entityValues[0].setInstance(4, relatedProductDefinition);
	}
}
