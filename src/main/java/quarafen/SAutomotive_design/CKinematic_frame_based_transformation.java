/*
 * Adds one reference attribute, transformator, to a geometric representation item and maps it,
 * together with the inherited name field, to a ComplexEntityValue. The transformator follows the
 * usual test, get, set and unset pattern and is returned as a plain EEntity with no narrower cast.
 * changeReferences updates the parent's references first and then swaps transformator if it is the
 * replaced instance.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_frame_based_transformation entity.
 */
public class CKinematic_frame_based_transformation extends CGeometric_representation_item implements EKinematic_frame_based_transformation
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_frame_based_transformation.class, SAutomotive_design.ss);
	/**
	 * Registered at index 3 of this definition, while setAll reads the value from slot 0 of
	 * partial 2.
	 */
	protected static final CExplicit_attribute transformatorAttribute = initExplicitAttribute(definition, 3);
	protected Object transformator;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (transformator == oldReference)
		{
			transformator = newReference;
		}
	}

	public boolean testTransformator(EKinematic_frame_based_transformation type) throws SdaiException
	{
		return test_instance(transformator);
	}

	public EEntity getTransformator(EKinematic_frame_based_transformation type) throws SdaiException
	{
		return (EEntity)get_instance(transformator);
	}

	public void setTransformator(EKinematic_frame_based_transformation type, EEntity value) throws SdaiException
	{
		transformator = set_instance(transformator, value);
	}

	public void unsetTransformator(EKinematic_frame_based_transformation type) throws SdaiException
	{
		transformator = unset_instance(transformator);
	}

	public static EAttribute attributeTransformator(EKinematic_frame_based_transformation type) throws SdaiException
	{
		return transformatorAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			transformator = unset_instance(transformator);
		}
		else
		{
			// name comes from partial 3 and transformator from partial 2, and getAll writes the
			// same pair of positions, so the two methods must change together.
			name = value.entityValues[3].getString(0);
			transformator = value.entityValues[2].getInstance(0, this, transformatorAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, transformator);
	}
}
