/*
 * Holds the product_definition_context_association entity, which has three instance references: a
 * product definition, a context used as frame of reference, and a context role. Each is stored as
 * a plain Object and exposed through test, get, set and unset accessors. The three
 * explicit-attribute descriptors are created at class load with positions 0, 1 and 2. The static
 * attribute lookups return them, and setAll and getAll use them while moving the references
 * through the matching slots of the first entity value. changeReferences swaps any of the three
 * that points at a replaced instance.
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
 * The product_definition_context_association entity.
 */
public class CProduct_definition_context_association extends CEntity implements EProduct_definition_context_association
{
	public static final CEntity_definition definition = initEntityDefinition(CProduct_definition_context_association.class, SAutomotive_design.ss);
	/**
	 * Position 0 here must agree with slot 0 in setAll and getAll; the frame_of_reference and role
	 * descriptors follow the same rule with 1 and 2.
	 */
	protected static final CExplicit_attribute definitionValueAttribute = initExplicitAttribute(definition, 0);
	protected Object definitionValue;
	protected static final CExplicit_attribute frameOfReferenceAttribute = initExplicitAttribute(definition, 1);
	protected Object frameOfReference;
	protected static final CExplicit_attribute roleAttribute = initExplicitAttribute(definition, 2);
	protected Object role;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Each field is compared by identity and checked on its own, not with else-if, so an
		// instance referenced through several attributes has every one of them redirected.
		if (definitionValue == oldReference)
		{
			definitionValue = newReference;
		}
		if (frameOfReference == oldReference)
		{
			frameOfReference = newReference;
		}
		if (role == oldReference)
		{
			role = newReference;
		}
	}

	public boolean testDefinition(EProduct_definition_context_association type) throws SdaiException
	{
		return test_instance(definitionValue);
	}

	public EProduct_definition getDefinition(EProduct_definition_context_association type) throws SdaiException
	{
		// If get_instance yields something that is not an EProduct_definition, the cast throws
		// ClassCastException.
		return (EProduct_definition)get_instance(definitionValue);
	}

	public void setDefinition(EProduct_definition_context_association type, EProduct_definition value) throws SdaiException
	{
		// The previous value is handed to set_instance along with the new one, and whatever it
		// returns becomes the stored reference.
		definitionValue = set_instance(definitionValue, value);
	}

	public void unsetDefinition(EProduct_definition_context_association type) throws SdaiException
	{
		definitionValue = unset_instance(definitionValue);
	}

	public static EAttribute attributeDefinition(EProduct_definition_context_association type) throws SdaiException
	{
		return definitionValueAttribute;
	}

	public boolean testFrame_of_reference(EProduct_definition_context_association type) throws SdaiException
	{
		return test_instance(frameOfReference);
	}

	public EProduct_definition_context getFrame_of_reference(EProduct_definition_context_association type) throws SdaiException
	{
		return (EProduct_definition_context)get_instance(frameOfReference);
	}

	public void setFrame_of_reference(EProduct_definition_context_association type, EProduct_definition_context value) throws SdaiException
	{
		frameOfReference = set_instance(frameOfReference, value);
	}

	public void unsetFrame_of_reference(EProduct_definition_context_association type) throws SdaiException
	{
		frameOfReference = unset_instance(frameOfReference);
	}

	public static EAttribute attributeFrame_of_reference(EProduct_definition_context_association type) throws SdaiException
	{
		return frameOfReferenceAttribute;
	}

	public boolean testRole(EProduct_definition_context_association type) throws SdaiException
	{
		return test_instance(role);
	}

	public EProduct_definition_context_role getRole(EProduct_definition_context_association type) throws SdaiException
	{
		return (EProduct_definition_context_role)get_instance(role);
	}

	public void setRole(EProduct_definition_context_association type, EProduct_definition_context_role value) throws SdaiException
	{
		role = set_instance(role, value);
	}

	public void unsetRole(EProduct_definition_context_association type) throws SdaiException
	{
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EProduct_definition_context_association type) throws SdaiException
	{
		return roleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// On a null value every reference is passed through unset_instance instead of being set to
		// null directly.
		if (value == null)
		{
			definitionValue = unset_instance(definitionValue);
			frameOfReference = unset_instance(frameOfReference);
			role = unset_instance(role);
		}
		else
		{
			// Each read passes this instance and the descriptor for the attribute being filled,
			// with slot indices 0, 1 and 2 matching the descriptors' positions.
			definitionValue = value.entityValues[0].getInstance(0, this, definitionValueAttribute);
			frameOfReference = value.entityValues[0].getInstance(1, this, frameOfReferenceAttribute);
			role = value.entityValues[0].getInstance(2, this, roleAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, definitionValue);
		value.entityValues[0].setInstance(1, frameOfReference);
		value.entityValues[0].setInstance(2, role);
	}
}
