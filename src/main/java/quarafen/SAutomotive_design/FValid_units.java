package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Whether a measure_with_unit's unit has the dimensions its value's measure type asks for: FALSE
 * as soon as one of the measure types in the value's TYPEOF meets a unit of other dimensions.
 */
public class FValid_units {
	/**
	 * The measure_with_unit of this call; only run reads it.
	 */
	Value m;

	/**
	 * The measure types checked, each with the exponents of length, mass, time, electric current,
	 * thermodynamic temperature, amount of substance and luminous intensity it asks for.
	 */
	private static final Object[][] MEASURES = {
		{"LENGTH_MEASURE", new double[] {1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"MASS_MEASURE", new double[] {0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"TIME_MEASURE", new double[] {0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0}},
		{"ELECTRIC_CURRENT_MEASURE", new double[] {0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0}},
		{"THERMODYNAMIC_TEMPERATURE_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0}},
		{"CELSIUS_TEMPERATURE_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0}},
		{"AMOUNT_OF_SUBSTANCE_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0}},
		{"LUMINOUS_INTENSITY_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0}},
		{"PLANE_ANGLE_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"SOLID_ANGLE_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"AREA_MEASURE", new double[] {2.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"VOLUME_MEASURE", new double[] {3.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"RATIO_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"POSITIVE_LENGTH_MEASURE", new double[] {1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"POSITIVE_PLANE_ANGLE_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0}},
		{"ACCELERATION_MEASURE", new double[] {1.0, 0.0, -2.0, 0.0, 0.0, 0.0, 0.0}},
		{"CAPACITANCE_MEASURE", new double[] {-2.0, -1.0, 4.0, 1.0, 0.0, 0.0, 0.0}},
		{"ELECTRIC_CHARGE_MEASURE", new double[] {0.0, 0.0, 1.0, 1.0, 0.0, 0.0, 0.0}},
		{"CONDUCTANCE_MEASURE", new double[] {-2.0, -1.0, 3.0, 2.0, 0.0, 0.0, 0.0}},
		{"ELECTRIC_POTENTIAL_MEASURE", new double[] {2.0, 1.0, -3.0, -1.0, 0.0, 0.0, 0.0}},
		{"ENERGY_MEASURE", new double[] {2.0, 1.0, -2.0, 0.0, 0.0, 0.0, 0.0}},
		{"FORCE_MEASURE", new double[] {1.0, 1.0, -2.0, 0.0, 0.0, 0.0, 0.0}},
		{"FREQUENCY_MEASURE", new double[] {0.0, 0.0, -1.0, 0.0, 0.0, 0.0, 0.0}},
		{"ILLUMINANCE_MEASURE", new double[] {-2.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0}},
		{"INDUCTANCE_MEASURE", new double[] {2.0, 1.0, -2.0, -2.0, 0.0, 0.0, 0.0}},
		{"LUMINOUS_FLUX_MEASURE", new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0}},
		{"MAGNETIC_FLUX_MEASURE", new double[] {2.0, 1.0, -2.0, -1.0, 0.0, 0.0, 0.0}},
		{"MAGNETIC_FLUX_DENSITY_MEASURE", new double[] {0.0, 1.0, -2.0, -1.0, 0.0, 0.0, 0.0}},
		{"POWER_MEASURE", new double[] {2.0, 1.0, -3.0, 0.0, 0.0, 0.0, 0.0}},
		{"PRESSURE_MEASURE", new double[] {-1.0, 1.0, -2.0, 0.0, 0.0, 0.0, 0.0}},
		{"RESISTANCE_MEASURE", new double[] {2.0, 1.0, -3.0, -2.0, 0.0, 0.0, 0.0}},
		{"VELOCITY_MEASURE", new double[] {1.0, 0.0, -1.0, 0.0, 0.0, 0.0, 0.0}},
		{"RADIOACTIVITY_MEASURE", new double[] {0.0, 0.0, -1.0, 0.0, 0.0, 0.0, 0.0}},
		{"ABSORBED_DOSE_MEASURE", new double[] {2.0, 0.0, -2.0, 0.0, 0.0, 0.0, 0.0}},
		{"DOSE_EQUIVALENT_MEASURE", new double[] {2.0, 0.0, -2.0, 0.0, 0.0, 0.0, 0.0}},
	};

	/**
	 * Every row whose name is in the value's TYPEOF is checked, not just the first. A
	 * positive_length_measure value matches its own row and LENGTH_MEASURE, and both ask for
	 * length 1. Example: FORCE_MEASURE is length 1, mass 1, time -2, and PRESSURE_MEASURE, a force
	 * per area, has length 1 - 2 = -1.
	 */
	public Value run(SdaiContext context, Value measure) throws SdaiException {
		m = Value.alloc(CMeasure_with_unit.definition).set(measure);
		// value_component is a measure_value select; read with its select number into that type,
		// its TYPEOF names the measure type chosen (and the types that one is built on).
		Value valueTypes = Value.alloc(SAutomotive_design._st_measure_value)
				.set(context, m.getAttribute(CMeasure_with_unit.attributeValue_component(null), context)).typeOfV(context);
		for (Object[] measureType : MEASURES) {
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*." + measureType[0], "AUTOMOTIVE_DESIGN"), valueTypes).getLogical() == 2) {
				// The unit is read and its exponents derived only for a matching row, so a value
				// of none of the listed types never reads the unit.
				Value derived = new FDerive_dimensional_exponents().run(context, m.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context));
				// The row's seven numbers, in the order named above the table.
				Value expected = FDerive_dimensional_exponents.exponents(context, FDerive_dimensional_exponents.reals(context, (double[]) measureType[1]));
				// Value comparison of the two entity values, attribute by attribute; UNKNOWN (a
				// missing exponent or unit) does not fail.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, derived, expected).getLogical() == 2) {
					// FALSE on the first mismatch; the later rows are not checked.
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
				}
			}
		}
		// TRUE also when the value is of no listed type.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
