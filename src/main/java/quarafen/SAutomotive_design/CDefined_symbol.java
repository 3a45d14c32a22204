/*
 * Models a defined symbol, a geometric representation item that keeps a reference to its
 * definition beside the inherited name. The reference field is definitionValue, kept apart from
 * the static field definition, which holds the entity definition rather than this reference. The
 * accessors go through the instance helpers, and changeReferences redirects the reference after
 * the superclass runs. setAll and getAll copy the name and the reference through fixed positions
 * of a ComplexEntityValue.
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
 * The defined_symbol entity.
 */
public class CDefined_symbol extends CGeometric_representation_item implements EDefined_symbol
{
	public static final CEntity_definition definition = initEntityDefinition(CDefined_symbol.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute definitionAttribute = initExplicitAttribute(definition, 1);
	protected Object definitionValue;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (definitionValue == oldReference)
		{
			definitionValue = newReference;
		}
	}

	public boolean testDefinition(EDefined_symbol type) throws SdaiException
	{
		return test_instance(definitionValue);
	}

	public EEntity getDefinition(EDefined_symbol type) throws SdaiException
	{
		// The getter returns a plain EEntity, so callers must cast to the type they expect.
		return (EEntity)get_instance(definitionValue);
	}

	public void setDefinition(EDefined_symbol type, EEntity value) throws SdaiException
	{
		definitionValue = set_instance(definitionValue, value);
	}

	public void unsetDefinition(EDefined_symbol type) throws SdaiException
	{
		definitionValue = unset_instance(definitionValue);
	}

	public static EAttribute attributeDefinition(EDefined_symbol type) throws SdaiException
	{
		return definitionAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			definitionValue = unset_instance(definitionValue);
		}
		else
		{
			name = value.entityValues[2].getString(0);
			// The definition reference comes from slot 0 of entityValues[0] and the name from
			// entityValues[2]; getAll uses the same positions.
			definitionValue = value.entityValues[0].getInstance(0, this, definitionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(0, name);
		value.entityValues[0].setInstance(0, definitionValue);
	}
}
