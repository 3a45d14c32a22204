/*
 * Holds a product_definition instance with two stored references, a formation and a frame of
 * reference, and a name that is computed rather than stored. The references use the inherited
 * instance helpers and move through elements 2 and 3 of entityValues[0] in setAll and getAll, and
 * changeReferences repoints either one. getName builds a Value for this instance and runs
 * FGet_name_value on it under a caller-supplied SdaiContext.
 */
package quarafen.SAutomotive_design;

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
 * The product_definition entity.
 */
public class CProduct_definition extends CEntity implements EProduct_definition
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition.class, SAutomotive_design.ss);
	/**
	 * Index 2 here and index 3 below equal the element positions used for these attributes in
	 * entityValues[0].
	 */
	protected static final CExplicit_attribute formationAttribute = initExplicitAttribute(definition, 2);
	protected Object formation;
	protected static final CExplicit_attribute frameOfReferenceAttribute = initExplicitAttribute(definition, 3);
	protected Object frameOfReference;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// No superclass call precedes these checks; each field is compared by identity, and both
		// are replaced if both point at the old instance.
		if (formation == oldReference)
		{
			formation = newReference;
		}
		if (frameOfReference == oldReference)
		{
			frameOfReference = newReference;
		}
	}

	public boolean testFormation(EProduct_definition type) throws SdaiException
	{
		return test_instance(formation);
	}

	public EProduct_definition_formation getFormation(EProduct_definition type) throws SdaiException
	{
		return (EProduct_definition_formation)get_instance(formation);
	}

	public void setFormation(EProduct_definition type, EProduct_definition_formation value) throws SdaiException
	{
		formation = set_instance(formation, value);
	}

	public void unsetFormation(EProduct_definition type) throws SdaiException
	{
		formation = unset_instance(formation);
	}

	public static EAttribute attributeFormation(EProduct_definition type) throws SdaiException
	{
		return formationAttribute;
	}

	public boolean testFrame_of_reference(EProduct_definition type) throws SdaiException
	{
		return test_instance(frameOfReference);
	}

	public EProduct_definition_context getFrame_of_reference(EProduct_definition type) throws SdaiException
	{
		return (EProduct_definition_context)get_instance(frameOfReference);
	}

	public void setFrame_of_reference(EProduct_definition type, EProduct_definition_context value) throws SdaiException
	{
		frameOfReference = set_instance(frameOfReference, value);
	}

	public void unsetFrame_of_reference(EProduct_definition type) throws SdaiException
	{
		frameOfReference = unset_instance(frameOfReference);
	}

	public static EAttribute attributeFrame_of_reference(EProduct_definition type) throws SdaiException
	{
		return frameOfReferenceAttribute;
	}

	/**
	 * Returns nameAttribute, which this class does not declare and reaches through its supertypes;
	 * the name's value itself comes from getName.
	 */
	public static EAttribute attributeName(EProduct_definition type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// A null value unsets both references; setAll and getAll touch only elements 2 and 3.
		if (value == null)
		{
			formation = unset_instance(formation);
			frameOfReference = unset_instance(frameOfReference);
		}
		else
		{
			formation = value.entityValues[0].getInstance(2, this, formationAttribute);
			frameOfReference = value.entityValues[0].getInstance(3, this, frameOfReferenceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(2, formation);
		value.entityValues[0].setInstance(3, frameOfReference);
	}

	public Value getName(EProduct_definition type, SdaiContext context) throws SdaiException
	{
		// No name field is read: a Value is allocated for definition and set to this instance in
		// the given context, then passed to FGet_name_value.run, whose result is returned.
		return new FGet_name_value().run(context, Value.alloc(definition).set(context, this));
	}
}
