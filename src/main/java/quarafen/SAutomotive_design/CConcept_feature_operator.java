/*
 * Holds the single string attribute name of a concept feature operator, with test, get, set and
 * unset accessors and conversion to and from slot 0 of a ComplexEntityValue.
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
 * The concept_feature_operator entity.
 */
public class CConcept_feature_operator extends CEntity implements EConcept_feature_operator
{
	public static final CEntity_definition definition = initEntityDefinition(CConcept_feature_operator.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	/**
	 * Null after a null setAll; the accessors route it through the set_string, get_string and
	 * unset_string helpers.
	 */
	protected String name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Left empty because the only attribute is a string, so there is no instance reference to
	 * redirect.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EConcept_feature_operator type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(EConcept_feature_operator type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(EConcept_feature_operator type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(EConcept_feature_operator type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(EConcept_feature_operator type) throws SdaiException
	{
		return nameAttribute;
	}

	/**
	 * A null value clears name; otherwise position 0 of slot 0 holds it, the same place getAll
	 * writes.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
		}
		else
		{
			name = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
	}
}
