/*
 * Links a representation item, the mapping origin, to a representation, with test, get, set and
 * unset accessors for both. Both are stored as Object so changeReferences can put a replacement
 * InverseEntity straight into either field. setAll and getAll keep them at positions 0 and 1 of
 * slot 0 in a ComplexEntityValue.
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
 * The representation_map entity.
 */
public class CRepresentation_map extends CEntity implements ERepresentation_map
{
	public static final CEntity_definition definition = initEntityDefinition(CRepresentation_map.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute mappingOriginAttribute = initExplicitAttribute(definition, 0);
	protected Object mappingOrigin;
	protected static final CExplicit_attribute mappedRepresentationAttribute = initExplicitAttribute(definition, 1);
	protected Object mappedRepresentation;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * The two checks are independent, so if both fields hold the same old object both are
	 * repointed; matching uses identity, not equals.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (mappingOrigin == oldReference)
		{
			mappingOrigin = newReference;
		}
		if (mappedRepresentation == oldReference)
		{
			mappedRepresentation = newReference;
		}
	}

	public boolean testMapping_origin(ERepresentation_map type) throws SdaiException
	{
		return test_instance(mappingOrigin);
	}

	public ERepresentation_item getMapping_origin(ERepresentation_map type) throws SdaiException
	{
		return (ERepresentation_item)get_instance(mappingOrigin);
	}

	public void setMapping_origin(ERepresentation_map type, ERepresentation_item value) throws SdaiException
	{
		// set_instance gets the current reference as well as the new value, and its result becomes
		// the field; the other setter follows the same pattern.
		mappingOrigin = set_instance(mappingOrigin, value);
	}

	public void unsetMapping_origin(ERepresentation_map type) throws SdaiException
	{
		mappingOrigin = unset_instance(mappingOrigin);
	}

	public static EAttribute attributeMapping_origin(ERepresentation_map type) throws SdaiException
	{
		return mappingOriginAttribute;
	}

	public boolean testMapped_representation(ERepresentation_map type) throws SdaiException
	{
		return test_instance(mappedRepresentation);
	}

	public ERepresentation getMapped_representation(ERepresentation_map type) throws SdaiException
	{
		return (ERepresentation)get_instance(mappedRepresentation);
	}

	public void setMapped_representation(ERepresentation_map type, ERepresentation value) throws SdaiException
	{
		mappedRepresentation = set_instance(mappedRepresentation, value);
	}

	public void unsetMapped_representation(ERepresentation_map type) throws SdaiException
	{
		mappedRepresentation = unset_instance(mappedRepresentation);
	}

	public static EAttribute attributeMapped_representation(ERepresentation_map type) throws SdaiException
	{
		return mappedRepresentationAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null unsets both references through unset_instance, as the unset accessors do; otherwise
		// each is read with this instance and its attribute descriptor, at positions 0 and 1
		// matching getAll.
		if (value == null)
		{
			mappingOrigin = unset_instance(mappingOrigin);
			mappedRepresentation = unset_instance(mappedRepresentation);
		}
		else
		{
			mappingOrigin = value.entityValues[0].getInstance(0, this, mappingOriginAttribute);
			mappedRepresentation = value.entityValues[0].getInstance(1, this, mappedRepresentationAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, mappingOrigin);
		value.entityValues[0].setInstance(1, mappedRepresentation);
	}
}
