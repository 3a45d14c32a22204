/*
 * Models kinematic_joint as two explicit references to kinematic links plus the inverse attribute
 * structure, which is exposed only as a dictionary descriptor. Each link follows the test, get,
 * set and unset pattern through the base helpers. Both links are copied to and from partial 0 of a
 * ComplexEntityValue, the first link in slot 0 and the second in slot 1. changeReferences swaps
 * either link when the linked instance is replaced and makes no super call, as the class extends
 * CEntity directly.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_joint entity.
 */
public class CKinematic_joint extends CEntity implements EKinematic_joint
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_joint.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute firstLinkAttribute = initExplicitAttribute(definition, 0);
	protected Object firstLink;
	protected static final CExplicit_attribute secondLinkAttribute = initExplicitAttribute(definition, 1);
	protected Object secondLink;
	/**
	 * Inverse descriptor 0 of this definition; no field in this class backs it.
	 */
	protected static final CInverse_attribute structureInverse = initInverseAttribute(definition, 0);

	public static EAttribute attributeStructure(EKinematic_joint type) throws SdaiException
	{
		return structureInverse;
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// Both links are compared by identity and replaced independently, so a joint whose two
		// links are the same instance has both updated.
		if (firstLink == oldReference)
		{
			firstLink = newReference;
		}
		if (secondLink == oldReference)
		{
			secondLink = newReference;
		}
	}

	public boolean testFirst_link(EKinematic_joint type) throws SdaiException
	{
		return test_instance(firstLink);
	}

	public EKinematic_link getFirst_link(EKinematic_joint type) throws SdaiException
	{
		// The cast to EKinematic_link holds for values stored by the typed setter.
		return (EKinematic_link)get_instance(firstLink);
	}

	public void setFirst_link(EKinematic_joint type, EKinematic_link value) throws SdaiException
	{
		firstLink = set_instance(firstLink, value);
	}

	public void unsetFirst_link(EKinematic_joint type) throws SdaiException
	{
		firstLink = unset_instance(firstLink);
	}

	public static EAttribute attributeFirst_link(EKinematic_joint type) throws SdaiException
	{
		return firstLinkAttribute;
	}

	public boolean testSecond_link(EKinematic_joint type) throws SdaiException
	{
		return test_instance(secondLink);
	}

	public EKinematic_link getSecond_link(EKinematic_joint type) throws SdaiException
	{
		return (EKinematic_link)get_instance(secondLink);
	}

	public void setSecond_link(EKinematic_joint type, EKinematic_link value) throws SdaiException
	{
		secondLink = set_instance(secondLink, value);
	}

	public void unsetSecond_link(EKinematic_joint type) throws SdaiException
	{
		secondLink = unset_instance(secondLink);
	}

	public static EAttribute attributeSecond_link(EKinematic_joint type) throws SdaiException
	{
		return secondLinkAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Clearing passes each current link to unset_instance and stores its result.
			firstLink = unset_instance(firstLink);
			secondLink = unset_instance(secondLink);
		}
		else
		{
			// Each link is resolved with this instance as owner and its own descriptor, matching
			// slot for slot what getAll writes.
			firstLink = value.entityValues[0].getInstance(0, this, firstLinkAttribute);
			secondLink = value.entityValues[0].getInstance(1, this, secondLinkAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, firstLink);
		value.entityValues[0].setInstance(1, secondLink);
	}
}
