/*
 * Represents the draughting_callout entity, whose contents attribute is an aggregate of callout
 * elements, alongside the inherited name. createContents makes the aggregate, unsetContents
 * releases it, changeReferences includes it in reference redirection, and setAll and getAll load
 * and save it. CDimension_curve_directed_callout reuses the field and descriptor with its own slot
 * layout.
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
 * The draughting_callout entity.
 */
public class CDraughting_callout extends CGeometric_representation_item implements EDraughting_callout
{
	public static final CEntity_definition definition = initEntityDefinition(CDraughting_callout.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute contentsAttribute = initExplicitAttribute(definition, 1);
	protected ADraughting_callout_element contents;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Supertype first, then the contents aggregate is passed to changeReferencesAggregate so
		// that references held inside it are redirected too.
		super.changeReferences(oldReference, newReference);
		changeReferencesAggregate(contents, oldReference, newReference);
	}

	public boolean testContents(EDraughting_callout type) throws SdaiException
	{
		return test_aggregate(contents);
	}

	public ADraughting_callout_element getContents(EDraughting_callout type) throws SdaiException
	{
		return (ADraughting_callout_element)get_aggregate(contents);
	}

	public ADraughting_callout_element createContents(EDraughting_callout type) throws SdaiException
	{
		// The existing aggregate is passed in, and the returned one becomes both the field and the
		// result.
		contents = (ADraughting_callout_element)create_aggregate_class(contents, contentsAttribute, ADraughting_callout_element.class, 0);
		return contents;
	}

	public void unsetContents(EDraughting_callout type) throws SdaiException
	{
		unset_aggregate(contents);
		contents = null;
	}

	public static EAttribute attributeContents(EDraughting_callout type) throws SdaiException
	{
		return contentsAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// unset_aggregate must see the aggregate before the field is nulled.
			unset_aggregate(contents);
			contents = null;
		}
		else
		{
			// name comes from partial value 2 and contents from position 0 of partial value 0;
			// getAll writes to the same places.
			name = value.entityValues[2].getString(0);
			contents = (ADraughting_callout_element)value.entityValues[0].getInstanceAggregate(0, contentsAttribute, this);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstanceAggregate(0, contents);
	}
}
