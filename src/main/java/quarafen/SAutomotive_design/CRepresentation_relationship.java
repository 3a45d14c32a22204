/*
 * Relates two representations, rep_1 and rep_2, with a name and a description, and offers test,
 * get, set and unset accessors for each of the four. Strings go through set_string and
 * unset_string, references through set_instance and unset_instance. All four values sit in slot 0
 * of a ComplexEntityValue at positions 0 to 3, matching the attribute indices, and setAll and
 * getAll keep the same order. The transformation subclass adds a fifth attribute at index 4 in a
 * separate slot.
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
 * The representation_relationship entity.
 */
public class CRepresentation_relationship extends CEntity implements ERepresentation_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CRepresentation_relationship.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute descriptionAttribute = initExplicitAttribute(definition, 1);
	protected String description;
	protected static final CExplicit_attribute rep1Attribute = initExplicitAttribute(definition, 2);
	/**
	 * Stored as Object so changeReferences can write an InverseEntity directly; getRep_1 casts to
	 * ERepresentation on read. rep2 follows the same rule.
	 */
	protected Object rep1;
	protected static final CExplicit_attribute rep2Attribute = initExplicitAttribute(definition, 3);
	protected Object rep2;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Each field is checked by identity on its own, so a relationship whose two sides are the same
	 * representation has both replaced.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (rep1 == oldReference)
		{
			rep1 = newReference;
		}
		if (rep2 == oldReference)
		{
			rep2 = newReference;
		}
	}

	public boolean testName(ERepresentation_relationship type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation_relationship type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation_relationship type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(ERepresentation_relationship type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_relationship type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testDescription(ERepresentation_relationship type) throws SdaiException
	{
		return test_string(description);
	}

	public String getDescription(ERepresentation_relationship type) throws SdaiException
	{
		return get_string(description);
	}

	public void setDescription(ERepresentation_relationship type, String value) throws SdaiException
	{
		description = set_string(value);
	}

	public void unsetDescription(ERepresentation_relationship type) throws SdaiException
	{
		description = unset_string();
	}

	public static EAttribute attributeDescription(ERepresentation_relationship type) throws SdaiException
	{
		return descriptionAttribute;
	}

	public boolean testRep_1(ERepresentation_relationship type) throws SdaiException
	{
		return test_instance(rep1);
	}

	public ERepresentation getRep_1(ERepresentation_relationship type) throws SdaiException
	{
		return (ERepresentation)get_instance(rep1);
	}

	public void setRep_1(ERepresentation_relationship type, ERepresentation value) throws SdaiException
	{
		rep1 = set_instance(rep1, value);
	}

	public void unsetRep_1(ERepresentation_relationship type) throws SdaiException
	{
		rep1 = unset_instance(rep1);
	}

	public static EAttribute attributeRep_1(ERepresentation_relationship type) throws SdaiException
	{
		return rep1Attribute;
	}

	public boolean testRep_2(ERepresentation_relationship type) throws SdaiException
	{
		return test_instance(rep2);
	}

	public ERepresentation getRep_2(ERepresentation_relationship type) throws SdaiException
	{
		return (ERepresentation)get_instance(rep2);
	}

	public void setRep_2(ERepresentation_relationship type, ERepresentation value) throws SdaiException
	{
		rep2 = set_instance(rep2, value);
	}

	public void unsetRep_2(ERepresentation_relationship type) throws SdaiException
	{
		rep2 = unset_instance(rep2);
	}

	public static EAttribute attributeRep_2(ERepresentation_relationship type) throws SdaiException
	{
		return rep2Attribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null clears both strings directly and both references through unset_instance; otherwise
		// values come from slot 0, positions 0 to 3. The transformation subclass repeats these
		// same reads in its own setAll, so a change to this layout must be made there as well.
		if (value == null)
		{
			name = null;
			description = null;
			rep1 = unset_instance(rep1);
			rep2 = unset_instance(rep2);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			rep1 = value.entityValues[0].getInstance(2, this, rep1Attribute);
			rep2 = value.entityValues[0].getInstance(3, this, rep2Attribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Uses the same positions setAll reads from; keep the two methods in step when attributes
		// are added or moved.
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, rep1);
		value.entityValues[0].setInstance(3, rep2);
	}
}
