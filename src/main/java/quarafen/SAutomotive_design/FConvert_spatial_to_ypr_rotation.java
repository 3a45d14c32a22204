package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Converts a spatial rotation of a kinematic pair to yaw, pitch and roll angles, in the pair's
 * plane angle unit. A ypr_rotation is returned as it is; a rotation about a direction is turned
 * into its rotation matrix, from which the three angles are read. Unset when the pair's angle unit
 * cannot be converted to radians.
 */
public class FConvert_spatial_to_ypr_rotation {
	Value pair;
	Value rotation;
	Value axis;
	Value angle;
	Value convAngle;
	Value ya;
	Value pa;
	Value ra;
	Value ucf;
	Value dx;
	Value dy;
	Value dz;
	Value sA;
	Value cA;
	Value rotmat;
	Value cm1;
	Value sY;
	Value cY;
	Value sR;
	Value cR;

	public Value run(SdaiContext context, Value p0_pair, Value p1_rotation) throws SdaiException {
		pair = Value.alloc(CKinematic_pair.definition).set(p0_pair);
		rotation = Value.alloc(SAutomotive_design._st_spatial_rotation).set(p1_rotation);
		axis = Value.alloc(CDirection.definition);
		angle = Value.alloc(SAutomotive_design._st_plane_angle_measure);
		convAngle = Value.alloc(SAutomotive_design._st_plane_angle_measure);
		ya = Value.alloc(SAutomotive_design._st_plane_angle_measure);
		pa = Value.alloc(SAutomotive_design._st_plane_angle_measure);
		ra = Value.alloc(SAutomotive_design._st_plane_angle_measure);
		ucf = Value.alloc(ExpressTypes.REAL_TYPE);
		dx = Value.alloc(ExpressTypes.REAL_TYPE);
		dy = Value.alloc(ExpressTypes.REAL_TYPE);
		dz = Value.alloc(ExpressTypes.REAL_TYPE);
		sA = Value.alloc(ExpressTypes.REAL_TYPE);
		cA = Value.alloc(ExpressTypes.REAL_TYPE);
		rotmat = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE);
		cm1 = Value.alloc(ExpressTypes.REAL_TYPE);
		sY = Value.alloc(ExpressTypes.REAL_TYPE);
		cY = Value.alloc(ExpressTypes.REAL_TYPE);
		sR = Value.alloc(ExpressTypes.REAL_TYPE);
		cR = Value.alloc(ExpressTypes.REAL_TYPE);
		Value pi = num(context, Math.PI);
		Value zero = num(context, 0.0D);

		// A ypr_rotation is returned unchanged, with no unit conversion or range folding.
		if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.YPR_ROTATION", "AUTOMOTIVE_DESIGN"), rotation.typeOfV(context)))) {
			return result(context, rotation);
		}
		// The axis is normalised so that the matrix entries and the zero tests below can assume a
		// unit vector.
		axis.set(context, new FNormalise().run(context, rotation.groupReference(context, CRotation_about_direction.class).getAttribute(CRotation_about_direction.attributeDirection_of_axis(null), context)));
		angle.set(context, rotation.groupReference(context, CRotation_about_direction.class).getAttribute(CRotation_about_direction.attributeRotation_angle(null), context));
		// A zero angle returns 0, 0, 0 before any unit conversion. This result comes even when the
		// pair's unit cannot be converted.
		if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, angle, zero))) {
			return ypr(context, zero, zero, zero);
		}
		Value ratios = axis.getAttribute(CDirection.attributeDirection_ratios(null), context);
		dx.set(context, ratios.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null));
		dy.set(context, ratios.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2), null));
		dz.set(context, ratios.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3), null));
		convAngle.set(context, new FPlane_angle_for_pair_in_radian().run(context, pair, angle));
		// The schema's test "conv_angle = ?" is taken as the test for ? it is meant to be (a
		// plain comparison with ? would be UNKNOWN and never return).
		if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(convAngle)))) {
			// Nothing is computed when the unit cannot be converted to radians.
			return result(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset());
		}
		// ucf converts radians back to the pair's unit: 1.0 for radians, about 57.3 for degrees.
		ucf.set(context, Value.alloc(ExpressTypes.REAL_TYPE).divide(context, angle, convAngle));
		sA.set(context, Value.alloc(ExpressTypes.REAL_TYPE).sin(convAngle));
		cA.set(context, Value.alloc(ExpressTypes.REAL_TYPE).cos(convAngle));

		// Axis along x or z: a pure roll or yaw of the angle taken into (-PI, PI], its sign
		// following the axis' sense (a turn by PI is the same either way).
		if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, eq(context, dy, zero), eq(context, mul(context, dx, dz), zero)))) {
			// These loops bring the angle into (-PI, PI]. For example, 3*PI/2 becomes -PI/2, and
			// -PI becomes PI.
			while (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, convAngle, Value.alloc(ExpressTypes.REAL_TYPE).negation(pi)))) {
				convAngle.set(context, add(context, convAngle, mul(context, num(context, 2.0D), pi)));
			}
			while (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, convAngle, pi))) {
				convAngle.set(context, sub(context, convAngle, mul(context, num(context, 2.0D), pi)));
			}
			ya.set(context, mul(context, ucf, convAngle));
			// For a negative axis sense the angle is negated. The exception is exactly PI, where
			// -PI would leave (-PI, PI], so ya is kept.
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, convAngle, pi))) {
				ra.set(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(ya));
			} else {
				ra.set(context, ya);
			}
			// A non-zero dx means the axis is ±x, which is a roll; otherwise the axis is ±z, which
			// is a yaw. A positive sense takes ya and a negative one takes ra.
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, dx, zero))) {
				if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, dx, zero))) {
					return ypr(context, zero, zero, ya);
				} else {
					return ypr(context, zero, zero, ra);
				}
			} else {
				if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, dz, zero))) {
					return ypr(context, ya, zero, zero);
				} else {
					return ypr(context, ra, zero, zero);
				}
			}
		}

		// Axis along y: a pitch, with yaw and roll of PI when the turn goes past a right angle.
		if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, dy, zero), eq(context, dx, zero)), eq(context, dz, zero)))) {
			// When cos >= 0 the turn stays within ±PI/2 and is a pitch alone. Otherwise yaw and
			// roll become PI, and the pitch is the folded-back supplement. For example, a turn of
			// 2*PI/3 about +y gives pitch PI/3 with yaw PI and roll PI.
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, cA, zero))) {
				ya.set(context, zero);
				ra.set(context, zero);
			} else {
				ya.set(context, mul(context, ucf, pi));
				ra.set(context, ya);
			}
			// ucf is applied here because this branch returns before the shared conversion at the
			// end.
			pa.set(context, mul(context, ucf, Value.alloc(ExpressTypes.REAL_TYPE).atan(context, sA, Value.alloc(ExpressTypes.REAL_TYPE).abs(cA))));
			// An axis of -y turns the pitch the other way.
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, dy, zero))) {
				pa.set(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(pa));
			}
			return ypr(context, ya, pa, ra);
		}

		// General axis: the rotation matrix of the turn by conv_angle about (dx, dy, dz).
		cm1.set(context, sub(context, num(context, 1.0D), cA));
		// The matrix is stored as rows. Entry [1][3] is read below as sin(pitch).
		rotmat.create();
		rotmat.addMember(context, row(context,
				add(context, mul(context, mul(context, dx, dx), cm1), cA),
				sub(context, mul(context, mul(context, dx, dy), cm1), mul(context, dz, sA)),
				add(context, mul(context, mul(context, dx, dz), cm1), mul(context, dy, sA))));
		rotmat.addMember(context, row(context,
				add(context, mul(context, mul(context, dx, dy), cm1), mul(context, dz, sA)),
				add(context, mul(context, mul(context, dy, dy), cm1), cA),
				sub(context, mul(context, mul(context, dy, dz), cm1), mul(context, dx, sA))));
		rotmat.addMember(context, row(context,
				sub(context, mul(context, mul(context, dx, dz), cm1), mul(context, dy, sA)),
				add(context, mul(context, mul(context, dy, dz), cm1), mul(context, dx, sA)),
				add(context, mul(context, mul(context, dz, dz), cm1), cA)));
		Value one = num(context, 1.0D);
		// This is an exact comparison, so values merely near ±1 take the general branch.
		if (isTrue(eq(context, Value.alloc(ExpressTypes.REAL_TYPE).abs(at(context, 1, 3)), one))) {
			// Pitch of +-PI/2 (gimbal lock): roll is taken as 0 and the whole turn put in yaw.
			if (isTrue(eq(context, at(context, 1, 3), one))) {
				pa.set(context, mul(context, num(context, 0.5D), pi));
			} else {
				pa.set(context, mul(context, num(context, -0.5D), pi));
			}
			ra.set(context, zero);
			ya.set(context, Value.alloc(ExpressTypes.REAL_TYPE).atan(context, at(context, 2, 1), at(context, 2, 2)));
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, at(context, 2, 2), zero))) {
				ya.set(context, intoOtherHalf(context, ya, pi));
			}
		} else {
			// ATAN gives (-PI/2, PI/2); a negative cosine term moves yaw and roll to the other half
			// turn.
			ya.set(context, Value.alloc(ExpressTypes.REAL_TYPE).atan(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(at(context, 1, 2)), at(context, 1, 1)));
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, at(context, 1, 1), zero))) {
				ya.set(context, intoOtherHalf(context, ya, pi));
			}
			ra.set(context, Value.alloc(ExpressTypes.REAL_TYPE).atan(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(at(context, 2, 3)), at(context, 3, 3)));
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).less(context, at(context, 3, 3), zero))) {
				ra.set(context, intoOtherHalf(context, ra, pi));
			}
			sY.set(context, Value.alloc(ExpressTypes.REAL_TYPE).sin(ya));
			cY.set(context, Value.alloc(ExpressTypes.REAL_TYPE).cos(ya));
			sR.set(context, Value.alloc(ExpressTypes.REAL_TYPE).sin(ra));
			cR.set(context, Value.alloc(ExpressTypes.REAL_TYPE).cos(ra));
			// cos(pitch) from the matrix entry whose divisor (sin or cos of yaw or roll) is largest
			if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, absGreater(context, sY, cY), absGreater(context, sY, sR)), absGreater(context, sY, cR)))) {
				cm1.set(context, Value.alloc(ExpressTypes.REAL_TYPE).divide(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(at(context, 1, 2)), sY));
			} else {
				if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, absGreater(context, cY, sR), absGreater(context, cY, cR)))) {
					cm1.set(context, Value.alloc(ExpressTypes.REAL_TYPE).divide(context, at(context, 1, 1), cY));
				} else {
					if (isTrue(absGreater(context, sR, cR))) {
						cm1.set(context, Value.alloc(ExpressTypes.REAL_TYPE).divide(context, Value.alloc(ExpressTypes.REAL_TYPE).negation(at(context, 2, 3)), sR));
					} else {
						cm1.set(context, Value.alloc(ExpressTypes.REAL_TYPE).divide(context, at(context, 3, 3), cR));
					}
				}
			}
			pa.set(context, Value.alloc(ExpressTypes.REAL_TYPE).atan(context, at(context, 1, 3), cm1));
		}
		// Back from radians to the pair's unit
		ya.set(context, mul(context, ya, ucf));
		pa.set(context, mul(context, pa, ucf));
		ra.set(context, mul(context, ra, ucf));
		return ypr(context, ya, pa, ra);
	}

	/** rotmat[i][j] */
	private Value at(SdaiContext context, int i, int j) throws SdaiException {
		// Indices are 1-based, row first, then column.
		return rotmat.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, i), null).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, j), null);
	}

	/** An angle <= 0 plus PI, else minus PI. */
	private static Value intoOtherHalf(SdaiContext context, Value a, Value pi) throws SdaiException {
		// The input comes from ATAN, in (-PI/2, PI/2], so the result stays in (-PI, PI]. For
		// example, -PI/4 becomes 3*PI/4 and PI/4 becomes -3*PI/4.
		if (isTrue(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, a, num(context, 0.0D)))) {
			return add(context, a, pi);
		}
		return sub(context, a, pi);
	}

	/** ABS(a) > ABS(b) */
	private static Value absGreater(SdaiContext context, Value a, Value b) {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.REAL_TYPE).abs(a), Value.alloc(ExpressTypes.REAL_TYPE).abs(b));
	}

	private static Value row(SdaiContext context, Value a, Value b, Value c) {
		return Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create().addMember(context, a).addMember(context, b).addMember(context, c);
	}

	/** [ya, pa, ra] as the result */
	private static Value ypr(SdaiContext context, Value y, Value p, Value r) {
		Value angles = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		angles.addMember(context, Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, y));
		angles.addMember(context, Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, p));
		angles.addMember(context, Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, r));
		return result(context, angles);
	}

	/** The result as a ypr_rotation. */
	private static Value result(SdaiContext context, Value v) {
		return Value.alloc(SAutomotive_design._st_ypr_rotation).set(context, v).check(context, SAutomotive_design._st_ypr_rotation);
	}

	private static boolean isTrue(Value logical) {
		// Only TRUE counts. FALSE and an unknown comparison both take the other path.
		return logical.getLogical() == 2;
	}

	private static Value num(SdaiContext context, double d) {
		return Value.alloc(ExpressTypes.REAL_TYPE).set(context, d);
	}

	private static Value eq(SdaiContext context, Value a, Value b) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, a, b);
	}

	private static Value add(SdaiContext context, Value a, Value b) throws SdaiException {
		return Value.alloc(ExpressTypes.REAL_TYPE).addOrUnionOrConcatenate(context, a, b);
	}

	private static Value sub(SdaiContext context, Value a, Value b) throws SdaiException {
		return Value.alloc(ExpressTypes.REAL_TYPE).substractOrDifference(context, a, b);
	}

	private static Value mul(SdaiContext context, Value a, Value b) throws SdaiException {
		return Value.alloc(ExpressTypes.REAL_TYPE).mulOrIntersect(context, a, b);
	}
}
