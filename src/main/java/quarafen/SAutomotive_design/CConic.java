/*
 * Extends the curve entity with a name string and a position reference to any entity instance,
 * giving test, get, set and unset accessors for both and copying them to and from a
 * ComplexEntityValue. changeReferences redirects position when the referenced instance is
 * replaced, after the superclass handles its own fields.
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
 * The conic entity.
 */
public class CConic extends CCurve implements EConic
{
	public static final CEntity_definition definition = initEntityDefinition(CConic.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 0);
	protected String name;
	/**
	 * Explicit attribute 1 of this definition; it backs attributePosition and the descriptor
	 * passed when setAll reads position.
	 */
	protected static final CExplicit_attribute positionDescriptor = initExplicitAttribute(definition, 1);
	protected Object position;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (position == oldReference)
		{
			position = newReference;
		}
	}

	/**
	 * The name accessors take an ERepresentation_item parameter only to pick the overload; the
	 * body ignores it.
	 */
	public boolean testName(ERepresentation_item type) throws SdaiException
	{
		return test_string(name);
	}

	public String getName(ERepresentation_item type) throws SdaiException
	{
		return get_string(name);
	}

	public void setName(ERepresentation_item type, String value) throws SdaiException
	{
		name = set_string(value);
	}

	public void unsetName(ERepresentation_item type) throws SdaiException
	{
		name = unset_string();
	}

	public static EAttribute attributeName(ERepresentation_item type) throws SdaiException
	{
		return nameAttribute;
	}

	public boolean testPosition(EConic type) throws SdaiException
	{
		return test_instance(position);
	}

	/**
	 * The result is only cast to EEntity, so any entity type stored through setPosition comes back
	 * without narrowing.
	 */
	public EEntity getPosition(EConic type) throws SdaiException
	{
		return (EEntity)get_instance(position);
	}

	public void setPosition(EConic type, EEntity value) throws SdaiException
	{
		position = set_instance(position, value);
	}

	public void unsetPosition(EConic type) throws SdaiException
	{
		position = unset_instance(position);
	}

	public static EAttribute attributePosition(EConic type) throws SdaiException
	{
		return positionDescriptor;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			name = null;
			position = unset_instance(position);
		}
		else
		{
			name = value.entityValues[3].getString(0);
			name = value.entityValues[3].getString(0);
			// Position 0 of slot 0 holds position and slot 3 holds name; getAll writes the same
			// places.
			position = value.entityValues[0].getInstance(0, this, positionDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[3].setString(0, name);
		value.entityValues[0].setInstance(0, position);
	}
}
