package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Converts an angle of a kinematic pair to radians, using the single plane angle unit of the
 * context of the pair's first link representation: conversion based units are followed down to an
 * SI radian, whose prefix then scales the angle. Any other unit setting gives an unset result.
 */
public class FPlane_angle_for_pair_in_radian {
	/**
	 * run overwrites these fields on each call, so one instance must not serve two calls at once.
	 */
	Value pair;
	Value angle;
	Value convertedAngle;
	Value linkRep;
	Value linkCntxt;
	Value paUnits;
	Value pau;

	/** The si_prefix elements in order, with the power of ten each stands for. */
	private static final String[] PREFIXES = {"exa", "peta", "tera", "giga", "mega", "kilo", "hecto", "deca",
			"deci", "centi", "milli", "micro", "nano", "pico", "femto", "atto"};
	/**
	 * FACTORS runs parallel to PREFIXES by index, so a new prefix needs its factor at the same
	 * position. Example: "milli" at index 10 goes with 1.E-3.
	 */
	private static final double[] FACTORS = {1.E18, 1.E15, 1.E12, 1.E9, 1.E6, 1.E3, 1.E2, 1.E1,
			1.E-1, 1.E-2, 1.E-3, 1.E-6, 1.E-9, 1.E-12, 1.E-15, 1.E-18};

	public Value run(SdaiContext context, Value p0_pair, Value p1_angle) throws SdaiException {
		pair = Value.alloc(CKinematic_pair.definition).set(p0_pair);
		angle = Value.alloc(SAutomotive_design._st_plane_angle_measure).set(p1_angle);
		// The angle starts as given, and each conversion step below multiplies it in place.
		convertedAngle = Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, angle);
		// The unit is taken from the representation of the first link of the pair's joint only.
		linkRep = Value.alloc(CKinematic_link_representation.definition).set(context, new FRepresentation_of_link().run(context, pair.getAttribute(CKinematic_pair.attributeJoint(null), context).getAttribute(CKinematic_joint.attributeFirst_link(null), context)));
		linkCntxt = Value.alloc(CRepresentation_context.definition);
		// SET OF unit, starting empty
		paUnits = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		pau = Value.alloc(ExpressTypes.GENERIC_TYPE);
		linkCntxt.set(context, linkRep.groupReference(context, CRepresentation.class).getAttribute(CRepresentation.attributeContext_of_items(null), context));
		// Only a global_unit_assigned_context carries units, so any other context gives an unset
		// result.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GLOBAL_UNIT_ASSIGNED_CONTEXT", "AUTOMOTIVE_DESIGN"), linkCntxt.typeOfV(context))).getLogical() == 2) {
			return unsetResult(context);
		}
		// QUERY over the context's units: those that are plane angle units
		Value units = linkCntxt.groupReference(context, CGlobal_unit_assigned_context.class).getAttribute(CGlobal_unit_assigned_context.attributeUnits(null), context);
		Value query = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		if (units.getActualJavaType() != 11) {
			for (int i = 1; i <= units.getMemberCount(); i++) {
				Value unit = units.getByIndex(i);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PLANE_ANGLE_UNIT", "AUTOMOTIVE_DESIGN"), unit.typeOfV(context)).getLogical() == 2) {
					query.addMember(context, unit);
				}
			}
		} else {
			query.unset();
		}
		paUnits.set(context, query);
		// There must be exactly one plane angle unit. None or several of them make the unit
		// ambiguous and give an unset result.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(paUnits), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			return unsetResult(context);
		}
		pau.set(context, paUnits.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null));
		// Only an SI unit or a conversion based unit can lead to radians.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, notOfType(context, "*.SI_UNIT", pau), notOfType(context, "*.CONVERSION_BASED_UNIT", pau)).getLogical() == 2) {
			return unsetResult(context);
		}
		// Down the chain of conversion based units, each factor multiplying the angle. Example: 90
		// in a degree unit of conversion factor 0.01745 (radians) becomes 1.5708 in radians.
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONVERSION_BASED_UNIT", "AUTOMOTIVE_DESIGN"), pau.typeOfV(context)).getLogical() == 2) {
			Value factor = pau.groupReference(context, CConversion_based_unit.class).getAttribute(CConversion_based_unit.attributeConversion_factor(null), context);
			convertedAngle.set(context, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, convertedAngle, factor.getAttribute(CMeasure_with_unit.attributeValue_component(null), context)));
			// The next unit in the chain is the unit of the conversion factor. Each step must
			// again be an SI unit or a conversion based unit, and a plane angle unit.
			pau.set(context, factor.getAttribute(CMeasure_with_unit.attributeUnit_component(null), context));
			// (not SI and not conversion based) or not a plane angle unit
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, notOfType(context, "*.SI_UNIT", pau), notOfType(context, "*.CONVERSION_BASED_UNIT", pau)),
					notOfType(context, "*.PLANE_ANGLE_UNIT", pau)).getLogical() == 2) {
				return unsetResult(context);
			}
		}
		// The chain must end at an SI radian; any other SI name gives an unset result.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, pau.groupReference(context, CSi_unit.class).getAttribute(CSi_unit.attributeName(null), context), Value.alloc(SAutomotive_design._st_si_unit_name).setEnum(context, "radian")).getLogical() == 2) {
			return unsetResult(context);
		}
		// CASE on the prefix: a matching one scales by its power of ten; no prefix (or another
		// value) leaves the angle as it is.
		Value prefix = pau.groupReference(context, CSi_unit.class).getAttribute(CSi_unit.attributePrefix(null), context);
		// The prefix is applied after all conversion factors. Example: 1.5 in milliradians gives
		// 1.E-3 × 1.5 = 0.0015 radians.
		for (int k = 0; k < PREFIXES.length; k++) {
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, prefix, Value.alloc(SAutomotive_design._st_si_prefix).setEnum(context, PREFIXES[k])).getLogical() == 2) {
				return Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, FACTORS[k]), convertedAngle)).check(context, SAutomotive_design._st_plane_angle_measure);
			}
		}
		return Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, convertedAngle).check(context, SAutomotive_design._st_plane_angle_measure);
	}

	/** NOT ('AUTOMOTIVE_DESIGN.<name>' IN TYPEOF(v)). */
	private static Value notOfType(SdaiContext context, String name, Value v) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, name, "AUTOMOTIVE_DESIGN"), v.typeOfV(context)));
	}

	/**
	 * This is an unset plane_angle_measure, passed through the same check as a computed result.
	 */
	private static Value unsetResult(SdaiContext context) {
		return Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, SAutomotive_design._st_plane_angle_measure);
	}
}
