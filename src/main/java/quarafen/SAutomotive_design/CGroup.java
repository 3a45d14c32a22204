/*
 * Stores a group's name and description as two strings with test, get, set and unset accessors,
 * and computes its id on demand through FGet_id_value. changeReferences has nothing to redirect
 * because neither field refers to another entity. setAll and getAll move both strings through
 * partial 0, slots 0 and 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The group entity.
 */
public class CGroup extends CEntity implements EGroup
{
	public static final CEntity_definition definition = initEntityDefinition(CGroup.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	/**
	 * id is derived index 0 here, while the combined geometric group class gives it index 1 after
	 * dim; derived descriptors are numbered per definition.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{

	}

	public boolean testName(EGroup type) throws SdaiException
	{
		return test_string(a0);
	}

	public String getName(EGroup type) throws SdaiException
	{
		return get_string(a0);
	}

	public void setName(EGroup type, String value) throws SdaiException
	{
		a0 = set_string(value);
	}

	public void unsetName(EGroup type) throws SdaiException
	{
		a0 = unset_string();
	}

	public static EAttribute attributeName(EGroup type) throws SdaiException
	{
		return a0$;
	}

	public boolean testDescription(EGroup type) throws SdaiException
	{
		return test_string(a1);
	}

	public String getDescription(EGroup type) throws SdaiException
	{
		return get_string(a1);
	}

	public void setDescription(EGroup type, String value) throws SdaiException
	{
		a1 = set_string(value);
	}

	public void unsetDescription(EGroup type) throws SdaiException
	{
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EGroup type) throws SdaiException
	{
		return a1$;
	}

	public static EAttribute attributeId(EGroup type) throws SdaiException
	{
		return d0$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// A null value clears both strings directly, since neither needs unset handling like a
			// reference.
			a0 = null;
			a1 = null;
		}
		else
		{
			// Name and description come from slots 0 and 1 of partial 0, the same slots getAll
			// writes.
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, a0);
		value.entityValues[0].setString(1, a1);
	}

	public Value getId(EGroup type, SdaiContext context) throws SdaiException
	{
		// Each call wraps this group in a Value and runs a new FGet_id_value on it; nothing is
		// stored here.
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}
}
