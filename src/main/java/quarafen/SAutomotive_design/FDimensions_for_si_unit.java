/*
 * Maps an SI unit name to its dimensional exponents by a linear search of a fixed table. Each row
 * pairs an enumeration item name with seven exponents. These are turned into real values and
 * assembled into a dimensional_exponents entity value through the static helpers of
 * FDerive_dimensional_exponents. A name that matches no row yields an unset value.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The dimensional exponents of an SI unit name (length, mass, time, electric current,
 * thermodynamic temperature, amount of substance, luminous intensity); ? for another name.
 */
public class FDimensions_for_si_unit {
	/**
	 * Rows hold the enumeration item and its exponents in the order the entity's attributes take
	 * them; newton, for example, is length 1, mass 1, time -2. Several names share the same
	 * exponents, such as hertz and becquerel, or gray and sievert.
	 */
	private static final Object[][] UNITS = {
		{"metre", new double[] {1, 0, 0, 0, 0, 0, 0}},
		{"gram", new double[] {0, 1, 0, 0, 0, 0, 0}},
		{"second", new double[] {0, 0, 1, 0, 0, 0, 0}},
		{"ampere", new double[] {0, 0, 0, 1, 0, 0, 0}},
		{"kelvin", new double[] {0, 0, 0, 0, 1, 0, 0}},
		{"mole", new double[] {0, 0, 0, 0, 0, 1, 0}},
		{"candela", new double[] {0, 0, 0, 0, 0, 0, 1}},
		{"radian", new double[] {0, 0, 0, 0, 0, 0, 0}},
		{"steradian", new double[] {0, 0, 0, 0, 0, 0, 0}},
		{"hertz", new double[] {0, 0, -1, 0, 0, 0, 0}},
		{"newton", new double[] {1, 1, -2, 0, 0, 0, 0}},
		{"pascal", new double[] {-1, 1, -2, 0, 0, 0, 0}},
		{"joule", new double[] {2, 1, -2, 0, 0, 0, 0}},
		{"watt", new double[] {2, 1, -3, 0, 0, 0, 0}},
		{"coulomb", new double[] {0, 0, 1, 1, 0, 0, 0}},
		{"volt", new double[] {2, 1, -3, -1, 0, 0, 0}},
		{"farad", new double[] {-2, -1, 4, 1, 0, 0, 0}},
		{"ohm", new double[] {2, 1, -3, -2, 0, 0, 0}},
		{"siemens", new double[] {-2, -1, 3, 2, 0, 0, 0}},
		{"weber", new double[] {2, 1, -2, -1, 0, 0, 0}},
		{"tesla", new double[] {0, 1, -2, -1, 0, 0, 0}},
		{"henry", new double[] {2, 1, -2, -2, 0, 0, 0}},
		{"degree_celsius", new double[] {0, 0, 0, 0, 1, 0, 0}},
		{"lumen", new double[] {0, 0, 0, 0, 0, 0, 1}},
		{"lux", new double[] {-2, 0, 0, 0, 0, 0, 1}},
		{"becquerel", new double[] {0, 0, -1, 0, 0, 0, 0}},
		{"gray", new double[] {2, 0, -2, 0, 0, 0, 0}},
		{"sievert", new double[] {2, 0, -2, 0, 0, 0, 0}},
	};

	public Value run(SdaiContext context, Value n) throws SdaiException {
		Value name = Value.alloc(SAutomotive_design._st_si_unit_name).set(n);
		for (Object[] unit : UNITS) {
			// The table string is made into a value of the si_unit_name type, so the comparison is
			// between enumeration values; the first row that compares equal wins.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, name, Value.alloc(SAutomotive_design._st_si_unit_name).setEnum(context, (String) unit[0])).getLogical() == 2) {
				// reals turns each double into a REAL value and exponents adds them as constructor
				// parameters in table order.
				Value exponents = FDerive_dimensional_exponents.exponents(context, FDerive_dimensional_exponents.reals(context, (double[]) unit[1]));
				return Value.alloc(CDimensional_exponents.definition).set(context, exponents);
			}
		}
		// No row compared equal, so the exponents are unset rather than zero.
		return Value.alloc(CDimensional_exponents.definition).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset());
	}
}
