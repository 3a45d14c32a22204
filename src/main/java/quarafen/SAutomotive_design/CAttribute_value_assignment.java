/*
 * Holds an attribute name string, a select-typed attribute value and a role reference, and copies
 * all three to and from slots 0, 1 and 2 of entityValues[0]. The value is kept as an Object paired
 * with an int select number; the two are set together in setAll, cleared together on unset, and
 * handed back together to setMixed in getAll. changeReferences checks both the value and the role,
 * because either can hold an instance.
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
 * The attribute_value_assignment entity.
 */
public class CAttribute_value_assignment extends CEntity implements EAttribute_value_assignment
{
	public static final CEntity_definition definition = initEntityDefinition(CAttribute_value_assignment.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute attributeNameAttribute = initExplicitAttribute(definition, 0);
	protected String attributeName;
	protected static final CExplicit_attribute attributeValueAttribute = initExplicitAttribute(definition, 1);
	protected Object attributeValue;
	/**
	 * Select number paired with attributeValue; it is 0 whenever the value has been unset.
	 */
	protected int attributeValueSelectNumber;
	protected static final CExplicit_attribute roleAttribute = initExplicitAttribute(definition, 2);
	protected Object role;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// attributeValue and role are both checked by identity, since either may hold the replaced
		// instance; the name is a String and is skipped.
		if (attributeValue == oldReference)
		{
			attributeValue = newReference;
		}
		if (role == oldReference)
		{
			role = newReference;
		}
	}

	public boolean testAttribute_name(EAttribute_value_assignment type) throws SdaiException
	{
		return test_string(attributeName);
	}

	public String getAttribute_name(EAttribute_value_assignment type) throws SdaiException
	{
		return get_string(attributeName);
	}

	public void setAttribute_name(EAttribute_value_assignment type, String value) throws SdaiException
	{
		attributeName = set_string(value);
	}

	public void unsetAttribute_name(EAttribute_value_assignment type) throws SdaiException
	{
		attributeName = unset_string();
	}

	public static EAttribute attributeAttribute_name(EAttribute_value_assignment type) throws SdaiException
	{
		return attributeNameAttribute;
	}

	/**
	 * Returns an int rather than a boolean, taken from test_select over the stored value and its
	 * select number.
	 */
	public int testAttribute_value(EAttribute_value_assignment type) throws SdaiException
	{
		return test_select(attributeValue, attributeValueSelectNumber);
	}

	public void unsetAttribute_value(EAttribute_value_assignment type) throws SdaiException
	{
		attributeValue = unset_select(attributeValue);
		// The select number is reset together with the value, so a stale number is not kept beside
		// an unset value.
		attributeValueSelectNumber = 0;
	}

	public static EAttribute attributeAttribute_value(EAttribute_value_assignment type) throws SdaiException
	{
		return attributeValueAttribute;
	}

	public boolean testRole(EAttribute_value_assignment type) throws SdaiException
	{
		return test_instance(role);
	}

	public EAttribute_value_role getRole(EAttribute_value_assignment type) throws SdaiException
	{
		return (EAttribute_value_role)get_instance(role);
	}

	public void setRole(EAttribute_value_assignment type, EAttribute_value_role value) throws SdaiException
	{
		role = set_instance(role, value);
	}

	public void unsetRole(EAttribute_value_assignment type) throws SdaiException
	{
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EAttribute_value_assignment type) throws SdaiException
	{
		return roleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			attributeName = null;
			// A null value clears the name, value, select number and role; the name is cleared by
			// direct null assignment.
			attributeValue = unset_select(attributeValue);
			attributeValueSelectNumber = 0;
			role = unset_instance(role);
		}
		else
		{
			attributeName = value.entityValues[0].getString(0);
			attributeValue = value.entityValues[0].getMixed(1, attributeValueAttribute, this);
			// getSelectNumber is read right after getMixed on the same entity value, and the two
			// are stored together so getAll can pass both back.
			attributeValueSelectNumber = value.entityValues[0].getSelectNumber();
			role = value.entityValues[0].getInstance(2, this, roleAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, attributeName);
		// setMixed receives the value with its attribute descriptor and stored select number, the
		// counterpart of the getMixed and getSelectNumber reads.
		value.entityValues[0].setMixed(1, attributeValue, attributeValueAttribute, attributeValueSelectNumber);
		value.entityValues[0].setInstance(2, role);
	}
}
