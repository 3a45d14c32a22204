/*
 * Extends the representation relationship with a transformation operator reference, typed only as
 * EEntity. changeReferences runs the parent's update before checking its own field. setAll and
 * getAll do not call the parent versions: they restate the inherited four values in slot 0 and
 * keep the operator at position 0 of slot 1.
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
 * The representation_relationship_with_transformation entity.
 */
public class CRepresentation_relationship_with_transformation extends CRepresentation_relationship implements ERepresentation_relationship_with_transformation
{
	public static final CEntity_definition definition = initEntityDefinition(CRepresentation_relationship_with_transformation.class, SAutomotive_design.ss);
	/**
	 * Index 4 continues after the parent's explicit attributes at 0 to 3.
	 */
	protected static final CExplicit_attribute transformationOperatorAttribute = initExplicitAttribute(definition, 4);
	protected Object transformationOperator;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Identity comparison, as in the parent; the operator is replaced only if it is the very
		// object being swapped.
		if (transformationOperator == oldReference)
		{
			transformationOperator = newReference;
		}
	}

	public boolean testTransformation_operator(ERepresentation_relationship_with_transformation type) throws SdaiException
	{
		return test_instance(transformationOperator);
	}

	public EEntity getTransformation_operator(ERepresentation_relationship_with_transformation type) throws SdaiException
	{
		// Returned as a plain EEntity because setTransformation_operator accepts any EEntity;
		// callers must check the concrete type themselves.
		return (EEntity)get_instance(transformationOperator);
	}

	public void setTransformation_operator(ERepresentation_relationship_with_transformation type, EEntity value) throws SdaiException
	{
		transformationOperator = set_instance(transformationOperator, value);
	}

	public void unsetTransformation_operator(ERepresentation_relationship_with_transformation type) throws SdaiException
	{
		transformationOperator = unset_instance(transformationOperator);
	}

	public static EAttribute attributeTransformation_operator(ERepresentation_relationship_with_transformation type) throws SdaiException
	{
		return transformationOperatorAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// Null clears the inherited fields as the parent does and also unsets the operator; the
		// operator is read from slot 1, apart from the inherited values in slot 0.
		if (value == null)
		{
			name = null;
			description = null;
			rep1 = unset_instance(rep1);
			rep2 = unset_instance(rep2);
			transformationOperator = unset_instance(transformationOperator);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			rep1 = value.entityValues[0].getInstance(2, this, rep1Attribute);
			rep2 = value.entityValues[0].getInstance(3, this, rep2Attribute);
			transformationOperator = value.entityValues[1].getInstance(0, this, transformationOperatorAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, rep1);
		value.entityValues[0].setInstance(3, rep2);
		// Slot 1, position 0 matches where setAll reads the operator.
		value.entityValues[1].setInstance(0, transformationOperator);
	}
}
