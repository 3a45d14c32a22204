/*
 * Binds externally_defined_general_property to a Java class that extends CGeneral_property and
 * adds a source reference, with accessors taking an EExternally_defined_item type argument. The
 * base-class instance helpers store and read source. changeReferences redirects it after the
 * superclass's own pass. setAll and getAll move the inherited name and the new source between two
 * partial values of a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The externally_defined_general_property entity.
 */
public class CExternally_defined_general_property extends CGeneral_property implements EExternally_defined_general_property
{
	public static final CEntity_definition definition = initEntityDefinition(CExternally_defined_general_property.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute index 4; attributeSource returns it, and setAll passes it when reading
	 * source.
	 */
	protected static final CExplicit_attribute sourceAttribute = initExplicitAttribute(definition, 4);
	protected Object source;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (source == oldReference)
		{
			source = newReference;
		}
	}

	public boolean testSource(EExternally_defined_item type) throws SdaiException
	{
		return test_instance(source);
	}

	public EExternal_source getSource(EExternally_defined_item type) throws SdaiException
	{
		return (EExternal_source)get_instance(source);
	}

	public void setSource(EExternally_defined_item type, EExternal_source value) throws SdaiException
	{
		source = set_instance(source, value);
	}

	public void unsetSource(EExternally_defined_item type) throws SdaiException
	{
		source = unset_instance(source);
	}

	public static EAttribute attributeSource(EExternally_defined_item type) throws SdaiException
	{
		return sourceAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			source = unset_instance(source);
		}
		else
		{
			// Name uses slot 1 of partial value 2, and source uses slot 1 of partial value 1;
			// getAll writes to the same slots, so both methods must change together.
			name = value.entityValues[2].getString(1);
			source = value.entityValues[1].getInstance(1, this, sourceAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[2].setString(1, name);
		value.entityValues[1].setInstance(1, source);
	}
}
