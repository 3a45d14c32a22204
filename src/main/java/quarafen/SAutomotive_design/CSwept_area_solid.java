/*
 * Represents the swept_area_solid entity, which carries a name and a reference to the swept area
 * on top of CSolid_model. It declares its own name field and nameAttribute, and the name accessors
 * are keyed on ERepresentation_item, which routes the name through the string helpers. The swept
 * area is stored as Object and cast to ECurve_bounded_surface on read. setAll and getAll move the
 * name through partial 1 and the swept area through partial 3 of a ComplexEntityValue, and
 * changeReferences retargets the swept area.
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
 * The swept_area_solid entity.
 */
public class CSwept_area_solid extends CSolid_model implements ESwept_area_solid
{
	public static final CEntity_definition definition = initEntityDefinition(CSwept_area_solid.class, SAutomotive_design.ss);
	/**
	 * Dictionary index 0 of this definition; the name accessors below read and write the name
	 * field declared here.
	 */
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	protected static final CExplicit_attribute sweptAreaAttribute = initExplicitAttribute(definition, 1);
	/**
	 * The only reference this class retargets in changeReferences; the name is a string and needs
	 * no retargeting.
	 */
	protected Object sweptArea;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Identity comparison, so only the exact instance being replaced is swapped.
		if (sweptArea == oldReference)
		{
			sweptArea = newReference;
		}
	}

	public boolean testName(ERepresentation_item type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation_item type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation_item type, String value) throws SdaiException
	{
		// The string returned by set_string is stored, not the argument directly.
		name = set_string(value);
	}

	public void unsetName(ERepresentation_item type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testSwept_area(ESwept_area_solid type) throws SdaiException
	{
		return test_instance(sweptArea);
	}

	/**
	 * get_instance yields the stored value, which is then cast to ECurve_bounded_surface.
	 */
	public ECurve_bounded_surface getSwept_area(ESwept_area_solid type) throws SdaiException
	{
		return (ECurve_bounded_surface)get_instance(sweptArea);
	}

	public void setSwept_area(ESwept_area_solid type, ECurve_bounded_surface value) throws SdaiException
	{
		// set_instance gets both the previous and the new value, and its return becomes the field.
		sweptArea = set_instance(sweptArea, value);
	}

	public void unsetSwept_area(ESwept_area_solid type) throws SdaiException
	{
		sweptArea = unset_instance(sweptArea);
	}

	public static EAttribute attributeSwept_area(ESwept_area_solid type) throws SdaiException
	{
		return sweptAreaAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Null input clears the name and releases the swept area through unset_instance.
			name = null;
			name = null;
			sweptArea = unset_instance(sweptArea);
		}
		else
		{
			// The name comes from position 0 of partial 1, and the swept area from position 0 of
			// partial 3, although sweptAreaAttribute is index 1 in the dictionary.
			name = value.entityValues[1].getString(0);
			name = value.entityValues[1].getString(0);
			sweptArea = value.entityValues[3].getInstance(0, this, sweptAreaAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// getAll writes to the same partials and positions that setAll reads, so the two stay
		// symmetric.
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(0, name);
		value.entityValues[3].setInstance(0, sweptArea);
	}
}
