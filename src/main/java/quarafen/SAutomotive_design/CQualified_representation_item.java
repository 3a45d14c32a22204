/*
 * Adds a qualifiers aggregate to the representation item and moves the instance's attribute values
 * between its fields and a ComplexEntityValue. setAll fills the fields from such a value, or
 * resets them when given null, and getAll writes them back using the same slots. changeReferences
 * lets the parent class do its part first, then repoints entries of the aggregate.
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
 * The qualified_representation_item entity.
 */
public class CQualified_representation_item extends CRepresentation_item implements EQualified_representation_item
{
	public static final CEntity_definition definition = initEntityDefinition(CQualified_representation_item.class, SAutomotive_design.ss);
	/**
	 * Descriptor for explicit attribute index 1 of this definition; it is passed to the library
	 * whenever the qualifiers aggregate is created or read from a value.
	 */
	protected static final CExplicit_attribute qualifiersAttribute = initExplicitAttribute(definition, 1);
	protected AValue_qualifier qualifiers;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Runs after the parent's update so that inherited references and this entity's own
		// aggregate are both repointed in one call.
		changeReferencesAggregate(qualifiers, oldReference, newReference);
	}

	public boolean testQualifiers(EQualified_representation_item type) throws SdaiException
	{
		return test_aggregate(qualifiers);
	}

	public AValue_qualifier getQualifiers(EQualified_representation_item type) throws SdaiException
	{
		return (AValue_qualifier)get_aggregate(qualifiers);
	}

	public AValue_qualifier createQualifiers(EQualified_representation_item type) throws SdaiException
	{
		// The current field is handed in and the returned aggregate replaces it, so later
		// getQualifiers calls work on the new aggregate.
		qualifiers = (AValue_qualifier)create_aggregate_class(qualifiers, qualifiersAttribute, AValue_qualifier.class, 0);
		return qualifiers;
	}

	public void unsetQualifiers(EQualified_representation_item type) throws SdaiException
	{
		unset_aggregate(qualifiers);
		qualifiers = null;
	}

	public static EAttribute attributeQualifiers(EQualified_representation_item type) throws SdaiException
	{
		return qualifiersAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null means reset: the inherited name and the aggregate are both cleared. Otherwise this
		// entity's own attribute comes from slot 0 and the inherited name from slot 1, the same
		// places getAll writes, so the two methods must change together.
		if (value == null)
		{
			name = null;
			unset_aggregate(qualifiers);
			qualifiers = null;
		}
		else
		{
			name = value.entityValues[1].getString(0);
			qualifiers = (AValue_qualifier)value.entityValues[0].getInstanceAggregate(0, qualifiersAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, qualifiers);
	}
}
