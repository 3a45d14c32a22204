/*
 * Stores a shape_aspect with two strings, one reference to a product_definition_shape and one
 * logical held as an int, plus a derived id computed on demand. The explicit attributes are kept
 * in fields a0 to a3, which match slots 0 to 3 of the first partial value that setAll and getAll
 * read and write in that order. The derived id has no field; getId evaluates a function over a
 * Value wrapping this instance on every call. Only a2 holds a reference, so it is the only field
 * changeReferences touches.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The shape_aspect entity.
 */
public class CShape_aspect extends CEntity implements EShape_aspect
{
	public static final CEntity_definition definition = initEntityDefinition(CShape_aspect.class, SAutomotive_design.ss);
	/**
	 * The index passed to initExplicitAttribute matches the field suffix and the slot used in
	 * setAll and getAll; renumbering one means renumbering all three.
	 */
	protected static final CExplicit_attribute a0$ = initExplicitAttribute(definition, 0);
	protected String a0;
	protected static final CExplicit_attribute a1$ = initExplicitAttribute(definition, 1);
	protected String a1;
	protected static final CExplicit_attribute a2$ = initExplicitAttribute(definition, 2);
	protected Object a2;
	protected static final CExplicit_attribute a3$ = initExplicitAttribute(definition, 3);
	/**
	 * A logical stored as int and accessed through set_logical and get_logical; setAll(null)
	 * resets it to 0.
	 */
	protected int a3;
	/**
	 * Index 0 among derived attributes, counted separately from the explicit ones; it has no
	 * backing field and is reached only through attributeId and getId.
	 */
	protected static final CDerived_attribute d0$ = initDerivedAttribute(definition, 0);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (a2 == oldReference)
		{
			a2 = newReference;
		}
	}

	public boolean testName(EShape_aspect type) throws SdaiException
	{
		return test_string(a0);
	}

	public String getName(EShape_aspect type) throws SdaiException
	{
		return get_string(a0);
	}

	public void setName(EShape_aspect type, String value) throws SdaiException
	{
		a0 = set_string(value);
	}

	public void unsetName(EShape_aspect type) throws SdaiException
	{
		a0 = unset_string();
	}

	public static EAttribute attributeName(EShape_aspect type) throws SdaiException
	{
		return a0$;
	}

	public boolean testDescription(EShape_aspect type) throws SdaiException
	{
		return test_string(a1);
	}

	public String getDescription(EShape_aspect type) throws SdaiException
	{
		return get_string(a1);
	}

	public void setDescription(EShape_aspect type, String value) throws SdaiException
	{
		a1 = set_string(value);
	}

	public void unsetDescription(EShape_aspect type) throws SdaiException
	{
		a1 = unset_string();
	}

	public static EAttribute attributeDescription(EShape_aspect type) throws SdaiException
	{
		return a1$;
	}

	public boolean testOf_shape(EShape_aspect type) throws SdaiException
	{
		return test_instance(a2);
	}

	public EProduct_definition_shape getOf_shape(EShape_aspect type) throws SdaiException
	{
		return (EProduct_definition_shape)get_instance(a2);
	}

	public void setOf_shape(EShape_aspect type, EProduct_definition_shape value) throws SdaiException
	{
		a2 = set_instance(a2, value);
	}

	public void unsetOf_shape(EShape_aspect type) throws SdaiException
	{
		a2 = unset_instance(a2);
	}

	public static EAttribute attributeOf_shape(EShape_aspect type) throws SdaiException
	{
		return a2$;
	}

	public boolean testProduct_definitional(EShape_aspect type) throws SdaiException
	{
		return test_logical(a3);
	}

	public int getProduct_definitional(EShape_aspect type) throws SdaiException
	{
		return get_logical(a3);
	}

	public void setProduct_definitional(EShape_aspect type, int value) throws SdaiException
	{
		a3 = set_logical(value);
	}

	public void unsetProduct_definitional(EShape_aspect type) throws SdaiException
	{
		a3 = unset_logical();
	}

	public static EAttribute attributeProduct_definitional(EShape_aspect type) throws SdaiException
	{
		return a3$;
	}

	public static EAttribute attributeId(EShape_aspect type) throws SdaiException
	{
		return d0$;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Strings are set to null and the logical to 0 directly, while the reference still
			// goes through unset_instance with its old value.
			a0 = null;
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
		}
		else
		{
			a0 = value.entityValues[0].getString(0);
			a1 = value.entityValues[0].getString(1);
			a2 = value.entityValues[0].getInstance(2, this, a2$);
			a3 = value.entityValues[0].getLogical(3);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, a0);
		value.entityValues[0].setString(1, a1);
		value.entityValues[0].setInstance(2, a2);
		value.entityValues[0].setLogical(3, a3);
	}

	public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value allocated for this definition and passes it to a new
		// FGet_id_value each call, so nothing is cached between calls.
		return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
	}
}
