/*
 * Binds the kinematic_property_definition entity to its dictionary definition and copies the
 * inherited name and definition attributes between an instance and a ComplexEntityValue, keeping
 * the read and write positions in step.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The kinematic_property_definition entity.
 */
public class CKinematic_property_definition extends CProperty_definition implements EKinematic_property_definition
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_property_definition.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	/**
	 * A null value clears both attributes. Otherwise name and the definition instance come from
	 * entity value 1 at positions 0 and 2, the same slots getAll writes. Position 1 is neither
	 * read nor written here.
	 */
	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			definitionValue = unset_instance(definitionValue);
		}
		else
		{
			name = value.entityValues[1].getString(0);
			definitionValue = value.entityValues[1].getInstance(2, this, definitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[1].setString(0, name);
		value.entityValues[1].setInstance(2, definitionValue);
	}
}
