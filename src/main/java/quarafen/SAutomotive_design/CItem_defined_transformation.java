/*
 * Stores item_defined_transformation as four explicit attributes: two strings and two references
 * to representation items, each paired with a static dictionary descriptor numbered 0 to 3. Every
 * attribute follows one pattern: test reports whether a value is set, get returns it, set stores
 * it through the base helpers, and unset clears it. setAll and getAll copy the four fields to and
 * from partial 0 of a ComplexEntityValue in descriptor order. changeReferences redirects either
 * reference when the referenced instance is replaced.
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
 * The item_defined_transformation entity.
 */
public class CItem_defined_transformation extends CEntity implements EItem_defined_transformation
{
	public static final CEntity_definition definition = initEntityDefinition(CItem_defined_transformation.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute descriptionAttribute = initExplicitAttribute(definition, 1);
	protected String description;
	/**
	 * Both item references are declared as Object. The typed ERepresentation_item view comes only
	 * from the casts in the getters, and changeReferences stores an InverseEntity into them
	 * directly.
	 */
	protected static final CExplicit_attribute transformItem1Attribute = initExplicitAttribute(definition, 2);
	protected Object transformItem1;
	protected static final CExplicit_attribute transformItem2Attribute = initExplicitAttribute(definition, 3);
	protected Object transformItem2;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Identity comparison: only the exact oldReference object is swapped, and the two fields
		// are checked independently, so an item that fills both slots is redirected in each.
		if (transformItem1 == oldReference)
		{
			transformItem1 = newReference;
		}
		if (transformItem2 == oldReference)
		{
			transformItem2 = newReference;
		}
	}

	public boolean testName(EItem_defined_transformation type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EItem_defined_transformation type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EItem_defined_transformation type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EItem_defined_transformation type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EItem_defined_transformation type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testDescription(EItem_defined_transformation type) throws SdaiException
	{
		return test_string(description);
	}

	public String getDescription(EItem_defined_transformation type) throws SdaiException
	{
		return get_string(description);
	}

	public void setDescription(EItem_defined_transformation type, String value) throws SdaiException
	{
		description = set_string(value);
	}

	public void unsetDescription(EItem_defined_transformation type) throws SdaiException
	{
		description = unset_string();
	}

	public static EAttribute attributeDescription(EItem_defined_transformation type) throws SdaiException
	{
		return descriptionAttribute;
	}

	public boolean testTransform_item_1(EItem_defined_transformation type) throws SdaiException
	{
		return test_instance(transformItem1);
	}

	public ERepresentation_item getTransform_item_1(EItem_defined_transformation type) throws SdaiException
	{
		// The cast relies on the stored object implementing ERepresentation_item, which holds for
		// values stored through the typed setter.
		return (ERepresentation_item)get_instance(transformItem1);
	}

	public void setTransform_item_1(EItem_defined_transformation type, ERepresentation_item value) throws SdaiException
	{
		// The previous reference is passed along with the new value, and the field takes whatever
		// set_instance returns.
		transformItem1 = set_instance(transformItem1, value);
	}

	public void unsetTransform_item_1(EItem_defined_transformation type) throws SdaiException
	{
		transformItem1 = unset_instance(transformItem1);
	}

	public static EAttribute attributeTransform_item_1(EItem_defined_transformation type) throws SdaiException
	{
		return transformItem1Attribute;
	}

	public boolean testTransform_item_2(EItem_defined_transformation type) throws SdaiException
	{
		return test_instance(transformItem2);
	}

	public ERepresentation_item getTransform_item_2(EItem_defined_transformation type) throws SdaiException
	{
		return (ERepresentation_item)get_instance(transformItem2);
	}

	public void setTransform_item_2(EItem_defined_transformation type, ERepresentation_item value) throws SdaiException
	{
		transformItem2 = set_instance(transformItem2, value);
	}

	public void unsetTransform_item_2(EItem_defined_transformation type) throws SdaiException
	{
		transformItem2 = unset_instance(transformItem2);
	}

	public static EAttribute attributeTransform_item_2(EItem_defined_transformation type) throws SdaiException
	{
		return transformItem2Attribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value clears the instance: strings drop to null, while references go through
		// unset_instance, which also receives the current value.
		if (value == null)
		{
			name = null;
			description = null;
			transformItem1 = unset_instance(transformItem1);
			transformItem2 = unset_instance(transformItem2);
		}
		else
		{
			// Slots 0 to 3 of partial 0 match the descriptor indexes and the order getAll writes;
			// the references are resolved against this owner and their own descriptors.
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			transformItem1 = value.entityValues[0].getInstance(2, this, transformItem1Attribute);
			transformItem2 = value.entityValues[0].getInstance(3, this, transformItem2Attribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Mirrors setAll slot by slot, so a saved value reloads into the same fields.
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, transformItem1);
		value.entityValues[0].setInstance(3, transformItem2);
	}
}
