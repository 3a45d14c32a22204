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
 * The mechanism entity.
 */
public class CMechanism extends CEntity implements EMechanism
{
	public static final CEntity_definition definition = initEntityDefinition(CMechanism.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute containingPropertyAttribute = initExplicitAttribute(definition, 2);
	protected Object containingProperty;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (containingProperty == oldReference)
		{
			containingProperty = newReference;
		}
	}

	public boolean testContaining_property(EMechanism type) throws SdaiException
	{
		return test_instance(containingProperty);
	}

	public EKinematic_property_definition getContaining_property(EMechanism type) throws SdaiException
	{
		return (EKinematic_property_definition)get_instance(containingProperty);
	}

	public void setContaining_property(EMechanism type, EKinematic_property_definition value) throws SdaiException
	{
		containingProperty = set_instance(containingProperty, value);
	}

	public void unsetContaining_property(EMechanism type) throws SdaiException
	{
		containingProperty = unset_instance(containingProperty);
	}

	public static EAttribute attributeContaining_property(EMechanism type) throws SdaiException
	{
		return containingPropertyAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			containingProperty = unset_instance(containingProperty);
		}
		else
		{
			containingProperty = value.entityValues[0].getInstance(2, this, containingPropertyAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(2, containingProperty);
	}
}
