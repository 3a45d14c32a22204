/*
 * Represents the effectivity entity, whose only attribute is a string id. String helpers guard
 * testing, reading, setting and unsetting the id, and setAll and getAll move it to and from
 * position 0 of slot 0 of a complex entity value.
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
 * The effectivity entity.
 */
public class CEffectivity extends CEntity implements EEffectivity
{
	public static final CEntity_definition definition = initEntityDefinition(CEffectivity.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute idAttribute = initExplicitAttribute(definition, 0);
	protected String id;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Left empty: the id is a string, so this class holds no instance reference to replace.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testId(EEffectivity type) throws SdaiException
	{
		return test_string(id);
	}

	public String getId(EEffectivity type) throws SdaiException
	{
		return get_string(id);
	}

	public void setId(EEffectivity type, String value) throws SdaiException
	{
		// The field keeps whatever set_string returns for the value, not the argument itself.
		id = set_string(value);
	}

	public void unsetId(EEffectivity type) throws SdaiException
	{
		id = unset_string();
	}

	public static EAttribute attributeId(EEffectivity type) throws SdaiException
	{
		return idAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null complex value leaves the id as plain null, without calling unset_string.
			id = null;
		}
		else
		{
			id = value.entityValues[0].getString(0);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, id);
	}
}
