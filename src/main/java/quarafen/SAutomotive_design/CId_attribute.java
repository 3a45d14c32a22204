/*
 * Represents an identifying string attached to some item, holding the string value and a reference
 * to the identified item. The reference is a select, stored as a plain Object and read back
 * through get_instance_select, and changeReferences swaps it when the referenced instance is
 * replaced. setAll and getAll keep both attributes at positions 0 and 1 of slot 0 of a
 * ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CId_attribute extends CEntity implements EId_attribute
{	static final public CEntity_definition definition = initEntityDefinition(CId_attribute.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{	return definition;
	}

	/**
	 * Compares by identity, so only the exact old instance is replaced with nev; any other value
	 * in identifiedItem is left as is.
	 */
	protected void changeReferences(InverseEntity old, InverseEntity nev) throws SdaiException
	{	if(identifiedItem == old) identifiedItem = nev;
	}

	protected static final CExplicit_attribute attributeValueDescriptor = initExplicitAttribute(definition, 0);
	protected String attributeValue;
	public boolean testAttribute_value(EId_attribute type) throws SdaiException
	{	return test_string(attributeValue);
	}

	public String getAttribute_value(EId_attribute type) throws SdaiException
	{	return get_string(attributeValue);
	}

	public void setAttribute_value(EId_attribute type, String value) throws SdaiException
	{	attributeValue = set_string(value);
	}

	public void unsetAttribute_value(EId_attribute type) throws SdaiException
	{	attributeValue = unset_string();
	}

	public static EAttribute attributeAttribute_value(EId_attribute type) throws SdaiException
	{	return attributeValueDescriptor;
	}

	protected static final CExplicit_attribute identifiedItemDescriptor = initExplicitAttribute(definition, 1);
	protected Object identifiedItem;
	/**
	 * Delegates to the owner's makeUsedin with this definition and the identified_item descriptor;
	 * the owner is cast to CEntity, so any other EEntity implementation fails with a
	 * ClassCastException.
	 */
	static public int usedinIdentified_item(EId_attribute type, EEntity owner, ASdaiModel modelOwner, AEntity complexOwner) throws SdaiException
	{	return ((CEntity) owner).makeUsedin(definition, identifiedItemDescriptor, modelOwner, complexOwner);
	}

	public boolean testIdentified_item(EId_attribute type) throws SdaiException
	{
		return test_instance(identifiedItem);
	}

	public EEntity getIdentified_item(EId_attribute type) throws SdaiException
	{	return get_instance_select(identifiedItem);
	}

	public void setIdentified_item(EId_attribute type, EEntity value) throws SdaiException
	{
		identifiedItem = set_instance(identifiedItem, value);
	}

	public void unsetIdentified_item(EId_attribute type) throws SdaiException
	{	identifiedItem = unset_instance(identifiedItem);
	}

	public static EAttribute attributeIdentified_item(EId_attribute type) throws SdaiException
	{	return identifiedItemDescriptor;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{	if(value == null) {
			// A null value clears both attributes, the string to null and the reference through
			// unset_instance.
			attributeValue = null;
			identifiedItem = unset_instance(identifiedItem);
			return;
		}

		attributeValue = value.entityValues[0].getString(0);
		// getInstance is given this instance and the descriptor along with position 1, which
		// matches the setInstance position used by getAll.
		identifiedItem = value.entityValues[0].getInstance(1, this, identifiedItemDescriptor);
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{	value.entityValues[0].setString(0, attributeValue);
		value.entityValues[0].setInstance(1, identifiedItem);
	}
}
