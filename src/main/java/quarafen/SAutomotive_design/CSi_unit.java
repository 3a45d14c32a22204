/*
 * Describes an SI unit by two enumeration values, prefix and name, each stored as an int, on top
 * of the dimensions reference inherited from CNamed_unit. Enumeration writes pass the attribute
 * descriptor to set_enumeration, and getAll passes it again when writing the slots. dimensions is
 * read from partial value 0 and the two enumerations from slots 0 and 1 of partial value 1.
 * getDimensions evaluates FDimensions_for_si_unit on the name attribute rather than reading the
 * stored field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The si_unit entity.
 */
public class CSi_unit extends CNamed_unit implements ESi_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CSi_unit.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute prefixAttribute = initExplicitAttribute(definition, 1);
	protected int prefix;
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 2);
	/**
	 * Attribute index 2, but setAll reads it from slot 1 of partial value 1; prefix likewise is
	 * index 1 but slot 0.
	 */
	protected int name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}

	public boolean testPrefix(ESi_unit type) throws SdaiException
	{
		return test_enumeration(prefix);
	}

	public int getPrefix(ESi_unit type) throws SdaiException
	{
		return get_enumeration(prefix);
	}

	public void setPrefix(ESi_unit type, int value) throws SdaiException
	{
		prefix = set_enumeration(value, prefixAttribute);
	}

	public void unsetPrefix(ESi_unit type) throws SdaiException
	{
		prefix = unset_enumeration();
	}

	public static EAttribute attributePrefix(ESi_unit type) throws SdaiException
	{
		return prefixAttribute;
	}

	public boolean testName(ESi_unit type) throws SdaiException
	{
		return test_enumeration(name);
	}

	public int getName(ESi_unit type) throws SdaiException
	{
		return get_enumeration(name);
	}

	public void setName(ESi_unit type, int value) throws SdaiException
	{
		name = set_enumeration(value, nameAttribute);
	}

	public void unsetName(ESi_unit type) throws SdaiException
	{
		name = unset_enumeration();
	}

	public static EAttribute attributeName(ESi_unit type) throws SdaiException
	{
		return nameAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			dimensions = unset_instance(dimensions);
			// Both enumerations are reset to 0 directly rather than through unset_enumeration.
			prefix = 0;
			name = 0;
		}
		else
		{
			dimensions = value.entityValues[0].getInstance(0, this, dimensionsAttribute);
			prefix = value.entityValues[1].getEnumeration(0, prefixAttribute);
			name = value.entityValues[1].getEnumeration(1, nameAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(0, dimensions);
		value.entityValues[1].setEnumeration(0, prefix, prefixAttribute);
		value.entityValues[1].setEnumeration(1, name, nameAttribute);
	}

	/** dimensions, redeclared as derived: those of the unit's name. */
	public Value getDimensions(ENamed_unit type, SdaiContext context) throws SdaiException
	{
		// Builds a Value for this instance, extracts the name attribute from it in the same
		// context, and passes only that to the function; the stored dimensions field is not
		// consulted.
		return new FDimensions_for_si_unit().run(context, Value.alloc(definition).set(context, this).getAttribute(nameAttribute, context));
	}
}
