/*
 * Implements an entity that is both a plane angle unit and an SI unit. It holds prefix and name as
 * enumeration ints and computes dimensions on demand instead of storing it. getDimensions passes
 * the name to FDimensions_for_si_unit, and rPlane_angle_unitWr1 reads dimensions back through the
 * named_unit view and compares all seven exponents with 0.0. setAll and getAll keep prefix and
 * name in slots 0 and 1 of partial 2, while the dimensions slot of partial 0 is only checked or
 * marked, never filled.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The complex entity plane_angle_unit + si_unit, how a radian is written. Partials: named_unit 0,
 * plane_angle_unit 1, si_unit 2. dimensions is derived from the si_unit's name.
 */
public class CPlane_angle_unit$si_unit extends CEntity implements EPlane_angle_unit, ESi_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CPlane_angle_unit$si_unit.class, SAutomotive_design.ss);
	/**
	 * Two attribute objects exist for dimensions: setAll uses the explicit one to check the
	 * redefinition, and attributeDimensions returns the derived one.
	 */
	protected static final CExplicit_attribute dimensionsExplicitAttribute = initExplicitAttribute(definition, 0);
	protected static final CDerived_attribute dimensionsAttribute = initDerivedAttribute(definition, 0);
	protected static final CExplicit_attribute prefixAttribute = initExplicitAttribute(definition, 1);
	protected int prefix;
	protected static final CExplicit_attribute nameAttribute = initExplicitAttribute(definition, 2);
	protected int name;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
	}

	/** dimensions is derived, so it is never set. */
	public boolean testDimensions(ENamed_unit type) throws SdaiException
	{
		throw new SdaiException(500);
	}

	/** dimensions, redeclared as derived: those of the unit's name. */
	public Value getDimensions(ENamed_unit type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value, reads its name through nameAttribute and hands that
		// value to FDimensions_for_si_unit; the result is computed again on each call.
		return new FDimensions_for_si_unit().run(context, Value.alloc(definition).set(context, this).getAttribute(nameAttribute, context));
	}

	public EDimensional_exponents getDimensions(ENamed_unit type) throws SdaiException
	{
		// This overload reaches the context through the model holding the instance, its repository
		// and its session, then unwraps the returned Value to an instance.
		return (EDimensional_exponents)getDimensions(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public void setDimensions(ENamed_unit type, EDimensional_exponents value) throws SdaiException
	{
		// Set and unset both throw because the value follows from name; changing name is the way
		// to change dimensions.
		throw new SdaiException(280);
	}

	public void unsetDimensions(ENamed_unit type) throws SdaiException
	{
		throw new SdaiException(280);
	}

	public static EAttribute attributeDimensions(ENamed_unit type) throws SdaiException
	{
		return dimensionsAttribute;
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
			// On null both enumerations fall back to 0, the value these int fields hold before any
			// set.
			prefix = 0;
			name = 0;
		}
		else
		{
			// There is no dimensions field, so the dimensions slot in partial 0 is passed to
			// checkRedefine with the explicit attribute instead of being stored.
			value.entityValues[0].values[0].checkRedefine(this, dimensionsExplicitAttribute);
			// prefix and name sit in slots 0 and 1 of partial 2; getAll writes them to the same
			// slots with the same attributes.
			prefix = value.entityValues[2].getEnumeration(0, prefixAttribute);
			name = value.entityValues[2].getEnumeration(1, nameAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		// dimensions is derived: its slot only says so
		value.entityValues[0].values[0].tag = 12;
		value.entityValues[2].setEnumeration(0, prefix, prefixAttribute);
		value.entityValues[2].setEnumeration(1, name, nameAttribute);
	}

	/** plane_angle_unit's wr1: every exponent of the dimensions is 0. */
	public int rPlane_angle_unitWr1(SdaiContext context) throws SdaiException
	{
		// groupReference views this instance as CNamed_unit, so the attribute is looked up as
		// named_unit's dimensions.
		Value dimensions = Value.alloc(definition).set(context, this).groupReference(context, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context);
		EAttribute[] exponents = {CDimensional_exponents.attributeLength_exponent(null), CDimensional_exponents.attributeMass_exponent(null),
				CDimensional_exponents.attributeTime_exponent(null), CDimensional_exponents.attributeElectric_current_exponent(null),
				CDimensional_exponents.attributeThermodynamic_temperature_exponent(null), CDimensional_exponents.attributeAmount_of_substance_exponent(null),
				CDimensional_exponents.attributeLuminous_intensity_exponent(null)};
		// result is seeded before the loop, and each step replaces it with a new AND, so the final
		// value combines all seven comparisons.
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 2);
		for (EAttribute exponent : exponents)
		{
			// Each exponent is compared with the real 0.0. Example: dimensions with every exponent
			// 0 give seven equal comparisons; a length exponent of 1 makes the first comparison
			// unequal, and that term is folded into the AND.
			result = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, result,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, dimensions.getAttribute(exponent, context), Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0)));
		}
		// The logical is returned as an int, as the rule method's signature requires.
		return result.getLogical();
	}
}
