/*
 * Represents a text_literal instance. Its own values are a literal string, placement and font
 * references, an alignment string and an int-coded path enumeration; the name is inherited. Each
 * value has test, get, set and unset accessors and a static descriptor lookup. setAll and getAll
 * move all six values between the fields and a ComplexEntityValue: the name is in entity value 1,
 * and the five own values are at positions 0 to 4 of entity value 2. changeReferences redirects
 * the placement and font references when their instances are replaced.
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
 * The text_literal entity.
 */
public class CText_literal extends CGeometric_representation_item implements EText_literal
{
	/**
	 * Initialized before the five descriptors below, which are derived from it.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CText_literal.class, SAutomotive_design.ss);
	/**
	 * Descriptor indices here run 1 to 5, while the matching slot positions in setAll and getAll
	 * run 0 to 4. For example, literal is descriptor 1 but slot 0, and font is descriptor 5 but
	 * slot 4.
	 */
	protected static final CExplicit_attribute literalAttribute = initExplicitAttribute(definition, 1);
	protected String literal;
	protected static final CExplicit_attribute placementAttribute = initExplicitAttribute(definition, 2);
	protected Object placement;
	protected static final CExplicit_attribute alignmentAttribute = initExplicitAttribute(definition, 3);
	protected String alignment;
	protected static final CExplicit_attribute pathAttribute = initExplicitAttribute(definition, 4);
	/**
	 * Held as an int code for the enumeration; setAll stores 0 in it when there is no value to
	 * load.
	 */
	protected int path;
	protected static final CExplicit_attribute fontAttribute = initExplicitAttribute(definition, 5);
	protected Object font;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The two checks are independent ifs, not else-if, so when placement and font point to the
		// same replaced instance, both are redirected.
		if (placement == oldReference)
		{
			placement = newReference;
		}
		if (font == oldReference)
		{
			font = newReference;
		}
	}

	public boolean testLiteral(EText_literal type) throws SdaiException
	{
		return test_string(literal);
	}

	public String getLiteral(EText_literal type) throws SdaiException
	{
		return get_string(literal);
	}

	public void setLiteral(EText_literal type, String value) throws SdaiException
	{
		literal = set_string(value);
	}

	public void unsetLiteral(EText_literal type) throws SdaiException
	{
		literal = unset_string();
	}

	public static EAttribute attributeLiteral(EText_literal type) throws SdaiException
	{
		return literalAttribute;
	}

	public boolean testPlacement(EText_literal type) throws SdaiException
	{
		return test_instance(placement);
	}

	public EEntity getPlacement(EText_literal type) throws SdaiException
	{
		// Returned only as EEntity, so callers must narrow the type themselves.
		return (EEntity)get_instance(placement);
	}

	public void setPlacement(EText_literal type, EEntity value) throws SdaiException
	{
		placement = set_instance(placement, value);
	}

	public void unsetPlacement(EText_literal type) throws SdaiException
	{
		placement = unset_instance(placement);
	}

	public static EAttribute attributePlacement(EText_literal type) throws SdaiException
	{
		return placementAttribute;
	}

	public boolean testAlignment(EText_literal type) throws SdaiException
	{
		return test_string(alignment);
	}

	public String getAlignment(EText_literal type) throws SdaiException
	{
		return get_string(alignment);
	}

	public void setAlignment(EText_literal type, String value) throws SdaiException
	{
		alignment = set_string(value);
	}

	public void unsetAlignment(EText_literal type) throws SdaiException
	{
		alignment = unset_string();
	}

	public static EAttribute attributeAlignment(EText_literal type) throws SdaiException
	{
		return alignmentAttribute;
	}

	public boolean testPath(EText_literal type) throws SdaiException
	{
		return test_enumeration(path);
	}

	public int getPath(EText_literal type) throws SdaiException
	{
		return get_enumeration(path);
	}

	public void setPath(EText_literal type, int value) throws SdaiException
	{
		// Unlike the string and instance setters, this one passes pathAttribute, giving the helper
		// the attribute the int code belongs to.
		path = set_enumeration(value, pathAttribute);
	}

	public void unsetPath(EText_literal type) throws SdaiException
	{
		// Replaces the field with whatever unset_enumeration returns.
		path = unset_enumeration();
	}

	public static EAttribute attributePath(EText_literal type) throws SdaiException
	{
		return pathAttribute;
	}

	public boolean testFont(EText_literal type) throws SdaiException
	{
		return test_instance(font);
	}

	public EEntity getFont(EText_literal type) throws SdaiException
	{
		return (EEntity)get_instance(font);
	}

	public void setFont(EText_literal type, EEntity value) throws SdaiException
	{
		font = set_instance(font, value);
	}

	public void unsetFont(EText_literal type) throws SdaiException
	{
		font = unset_instance(font);
	}

	public static EAttribute attributeFont(EText_literal type) throws SdaiException
	{
		return fontAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		// With no value, the strings are nulled, the two references are cleared through
		// unset_instance, and path is set to 0.
		if (value == null)
		{
			name = null;
			literal = null;
			placement = unset_instance(placement);
			alignment = null;
			path = 0;
			font = unset_instance(font);
		}
		else
		{
			// The name is read from entity value 1; everything else comes from entity value 2.
			name = value.entityValues[1].getString(0);
			literal = value.entityValues[2].getString(0);
			placement = value.entityValues[2].getInstance(1, this, placementAttribute);
			alignment = value.entityValues[2].getString(2);
			// The enumeration read also takes pathAttribute, matching setPath and the write in
			// getAll.
			path = value.entityValues[2].getEnumeration(3, pathAttribute);
			font = value.entityValues[2].getInstance(4, this, fontAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// Writes the same slots setAll reads, in the same order. Literal, placement, alignment,
		// path and font fill positions 0 to 4 of entity value 2.
		value.entityValues[1].setString(0, name);
		value.entityValues[2].setString(0, literal);
		value.entityValues[2].setInstance(1, placement);
		value.entityValues[2].setString(2, alignment);
		value.entityValues[2].setEnumeration(3, path, pathAttribute);
		value.entityValues[2].setInstance(4, font);
	}
}
