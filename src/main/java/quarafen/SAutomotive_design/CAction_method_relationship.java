/*
 * Holds one action_method_relationship instance as two references to action methods, a relating
 * one and a related one. Test, get, set and unset accessors delegate to inherited instance
 * helpers. The descriptors use indexes 2 and 3, and setAll and getAll touch only those slots of
 * the first entity value; slots 0 and 1 are neither read nor written by this class.
 * changeReferences keeps both fields pointing at the current object when one is swapped.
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
 * The action_method_relationship entity.
 */
public class CAction_method_relationship extends CEntity implements EAction_method_relationship
{
	public static final CEntity_definition definition = initEntityDefinition(CAction_method_relationship.class, SAutomotive_design.ss);
	/**
	 * Index 2, not 0: the descriptor index is the slot that setAll and getAll use, so it must
	 * agree with those calls.
	 */
	protected static final CExplicit_attribute relatingMethodAttribute = initExplicitAttribute(definition, 2);
	protected Object relatingMethod;
	protected static final CExplicit_attribute relatedMethodAttribute = initExplicitAttribute(definition, 3);
	protected Object relatedMethod;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * The two checks are independent, so when both fields hold the same object, both are switched
	 * to the new reference.
	 */
	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (relatingMethod == oldReference)
		{
			relatingMethod = newReference;
		}
		if (relatedMethod == oldReference)
		{
			relatedMethod = newReference;
		}
	}

	public boolean testRelating_method(EAction_method_relationship type) throws SdaiException
	{
		return test_instance(relatingMethod);
	}

	public EAction_method getRelating_method(EAction_method_relationship type) throws SdaiException
	{
		return (EAction_method)get_instance(relatingMethod);
	}

	public void setRelating_method(EAction_method_relationship type, EAction_method value) throws SdaiException
	{
		// Passes the current stored value along with the new method to set_instance, and keeps
		// whatever it returns.
		relatingMethod = set_instance(relatingMethod, value);
	}

	public void unsetRelating_method(EAction_method_relationship type) throws SdaiException
	{
		relatingMethod = unset_instance(relatingMethod);
	}

	public static EAttribute attributeRelating_method(EAction_method_relationship type) throws SdaiException
	{
		return relatingMethodAttribute;
	}

	public boolean testRelated_method(EAction_method_relationship type) throws SdaiException
	{
		return test_instance(relatedMethod);
	}

	public EAction_method getRelated_method(EAction_method_relationship type) throws SdaiException
	{
		return (EAction_method)get_instance(relatedMethod);
	}

	public void setRelated_method(EAction_method_relationship type, EAction_method value) throws SdaiException
	{
		relatedMethod = set_instance(relatedMethod, value);
	}

	public void unsetRelated_method(EAction_method_relationship type) throws SdaiException
	{
		relatedMethod = unset_instance(relatedMethod);
	}

	public static EAttribute attributeRelated_method(EAction_method_relationship type) throws SdaiException
	{
		return relatedMethodAttribute;
	}

	/**
	 * On null, both references are unset, each through unset_instance with its own old value.
	 * Otherwise slots 2 and 3 are read with this instance and the matching descriptor.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			relatingMethod = unset_instance(relatingMethod);
			relatedMethod = unset_instance(relatedMethod);
		}
		else
		{
			relatingMethod = value.entityValues[0].getInstance(2, this, relatingMethodAttribute);
			relatedMethod = value.entityValues[0].getInstance(3, this, relatedMethodAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(2, relatingMethod);
		value.entityValues[0].setInstance(3, relatedMethod);
	}
}
