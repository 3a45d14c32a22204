/*
 * Decides whether a curve instance meets a chain of type and self-intersection conditions, and
 * returns a boolean-typed Value from run. run stores its argument in an instance field, then tries
 * labeled blocks in order. The first block whose condition holds returns, and if none does, the
 * method ends with the code-1 boolean. Several blocks recurse into run on a new instance for a
 * referenced curve (parent, basis, segment or associated geometry), and two blocks pass surfaces
 * to FGbsf_check_surface. Entity classes are resolved by name on first need and cached in static
 * fields that all instances share.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGbsf_check_curve {
	/**
	 * Holds the argument of the current run call, typed as a representation item. Each recursive
	 * check builds a fresh instance, so a nested call cannot overwrite this value while the outer
	 * call still reads it in later blocks or loop iterations.
	 */
	Value _nonvar__e_cv;
	public FGbsf_check_curve() {
	}

	// entity classes, looked up lazily on first use
	static Class bsplineCurveClass, compositeCurveClass, curveReplicaClass, 
			offsetCurve3dClass, pcurveClass, representationClass, 
			polylineClass, surfaceCurveClass;

	/**
	 * Every branch test here takes logical code 2 as the condition holding, and the recursive
	 * callers treat a run result of code 2 as a pass. The other early returns and the final
	 * default use boolean code 1.
	 */
	public Value run(SdaiContext i_cv, Value for__e_cv) throws SdaiException {
		// Must come first, because every block below reads the instance through this field and not
		// through the parameter.
		_nonvar__e_cv = Value.alloc(CRepresentation_item.definition).set(for__e_cv);
		globalrule610: {
			// Builds the five type names whose joint presence is tested; mulOrIntersect keeps only
			// those names that also appear in the instance's own type set.
			Value _aa_cv_01 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			_aa_cv_01.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.BOUNDED_CURVE", "AUTOMOTIVE_DESIGN"));
			_aa_cv_01.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.CONIC", "AUTOMOTIVE_DESIGN"));
			_aa_cv_01.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.CURVE_REPLICA", "AUTOMOTIVE_DESIGN"));
			_aa_cv_01.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.LINE", "AUTOMOTIVE_DESIGN"));
			_aa_cv_01.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.OFFSET_CURVE_3D", "AUTOMOTIVE_DESIGN"));
			// More than one match returns code 1 before any later block can accept the instance.
			// For example, a type set holding both LINE and CONIC gives an intersection of size 2.
			// One match or none falls through.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(i_cv, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(i_cv, _aa_cv_01, _nonvar__e_cv.typeOfV(i_cv))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(i_cv, 1)).getLogical() == 2) {
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 1)).check(i_cv, ExpressTypes.BOOLEAN_TYPE);
			}
		}
		globalrule611: {
			Value _aa_cv_02 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			_aa_cv_02.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.CIRCLE", "AUTOMOTIVE_DESIGN"));
			_aa_cv_02.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.ELLIPSE", "AUTOMOTIVE_DESIGN"));
			_aa_cv_02.addMember(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.TRIMMED_CURVE", "AUTOMOTIVE_DESIGN"));
			// Exactly one match returns code 2. Two matches, such as CIRCLE with TRIMMED_CURVE,
			// give size 2 and fall through to the later blocks.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(i_cv, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(i_cv, _aa_cv_02, _nonvar__e_cv.typeOfV(i_cv))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(i_cv, 1)).getLogical() == 2) {
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 2)).check(i_cv, ExpressTypes.BOOLEAN_TYPE);
			}
		}
		globalrule612: {
			Value _pre_01 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _ifc_exp_01 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// Type test for the left side of the AND; the OR built below compares self_intersect
			// with logical code 3 as its own operand, without this test.
			Value _ifc_exp_02 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.B_SPLINE_CURVE", "AUTOMOTIVE_DESIGN"), _nonvar__e_cv.typeOfV(i_cv));
			Value _lft_op_04 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _exp_prm_cv_02 = _nonvar__e_cv;
			Class _exp_prm_cv_03 = bsplineCurveClass;
			// Resolves the entity class on first need and caches it in the static field. A missing
			// class is rethrown as NoClassDefFoundError, so run's throws clause lists only
			// SdaiException.
			if (_exp_prm_cv_03 == null) {
				try {
					_exp_prm_cv_03 = Class.forName("quarafen.SAutomotive_design.CB_spline_curve");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				bsplineCurveClass = _exp_prm_cv_03;
			}
			_ifc_exp_01 = _ifc_exp_01.AND(i_cv, _ifc_exp_02,
					_lft_op_04.equal(i_cv, _exp_prm_cv_02.groupReference(i_cv, _exp_prm_cv_03).getAttribute(CB_spline_curve.attributeSelf_intersect(null), i_cv), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 1)));
			Value _lft_op_07 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _exp_prm_cv_04 = _nonvar__e_cv;
			Class _exp_prm_cv_05 = bsplineCurveClass;
			if (_exp_prm_cv_05 == null) {
				try {
					_exp_prm_cv_05 = Class.forName("quarafen.SAutomotive_design.CB_spline_curve");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				bsplineCurveClass = _exp_prm_cv_05;
			}
			// The block returns code 2 when either (B-spline type and self_intersect equal to
			// boolean code 1) or (self_intersect equal to logical code 3) holds.
			_pre_01 = _pre_01.OR(i_cv, _ifc_exp_01, _lft_op_07.equal(i_cv, _exp_prm_cv_04.groupReference(i_cv, _exp_prm_cv_05).getAttribute(CB_spline_curve.attributeSelf_intersect(null), i_cv), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(i_cv, 3)));
			if (_pre_01.getLogical() == 2) {
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 2)).check(i_cv, ExpressTypes.BOOLEAN_TYPE);
			}
		}
		globalrule613: {
			Value _pre_04 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _ifc_exp_05 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _ifc_exp_06 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.COMPOSITE_CURVE", "AUTOMOTIVE_DESIGN"), _nonvar__e_cv.typeOfV(i_cv));
			Value _lft_op_31 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _exp_prm_cv_10 = _nonvar__e_cv;
			Class _exp_prm_cv_11 = compositeCurveClass;
			if (_exp_prm_cv_11 == null) {
				try {
					_exp_prm_cv_11 = Class.forName("quarafen.SAutomotive_design.CComposite_curve");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				compositeCurveClass = _exp_prm_cv_11;
			}
			// Same shape as the B-spline test, applied to the composite curve's self_intersect
			// attribute.
			_ifc_exp_05 = _ifc_exp_05.AND(i_cv, _ifc_exp_06, _lft_op_31.equal(i_cv, _exp_prm_cv_10.groupReference(i_cv, _exp_prm_cv_11).getAttribute(CComposite_curve.attributeSelf_intersect(null), i_cv), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 1)));
			Value _lft_op_34 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _exp_prm_cv_12 = _nonvar__e_cv;
			Class _exp_prm_cv_13 = compositeCurveClass;
			if (_exp_prm_cv_13 == null) {
				try {
					_exp_prm_cv_13 = Class.forName("quarafen.SAutomotive_design.CComposite_curve");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				compositeCurveClass = _exp_prm_cv_13;
			}
			_pre_04 = _pre_04.OR(i_cv, _ifc_exp_05, _lft_op_34.equal(i_cv, _exp_prm_cv_12.groupReference(i_cv, _exp_prm_cv_13).getAttribute(CComposite_curve.attributeSelf_intersect(null), i_cv), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(i_cv, 3)));
			// A composite curve passing that test is decided here by its segments; it never falls
			// through to later blocks.
			if (_pre_04.getLogical() == 2) {
				Value _obj_inst1_25 = _nonvar__e_cv;
				Class _exp_prm_cv_14 = compositeCurveClass;
				if (_exp_prm_cv_14 == null) {
					try {
						_exp_prm_cv_14 = Class.forName("quarafen.SAutomotive_design.CComposite_curve");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					compositeCurveClass = _exp_prm_cv_14;
				}
				// The segments aggregate is read through the composite curve view of the instance
				// and is iterated 1-based below.
				Value _rhs_op_27 = _obj_inst1_25.groupReference(i_cv, _exp_prm_cv_14).getAttribute(CComposite_curve.attributeSegments(null), i_cv);
				// Collects the segments whose parent_curve fails the recursive check, using the
				// segments' own aggregate type for the new collection.
				Value _aa_cv_03 = Value.alloc(_rhs_op_27).create();
				// When the segments value reports Java type 11, no scan is made and the collection
				// is unset instead.
				if (_rhs_op_27.getActualJavaType() != 11) {
					for (int repeat_cv_03 = 1; repeat_cv_03 <= _rhs_op_27.getMemberCount(); repeat_cv_03++) {
						Value _lv_composite_segment = _rhs_op_27.getByIndex(repeat_cv_03);
						Value _lft_op_40 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value _ifc_exp_13 = _lv_composite_segment.getAttribute("parent_curve", i_cv);
						// A new instance per recursion keeps this call's _nonvar__e_cv intact for
						// the remaining iterations.
						FGbsf_check_curve _exp_prm_cv_15 = new FGbsf_check_curve();
						// A segment is collected only when NOT of the recursive result gives code
						// 2; a passing parent curve leaves it out.
						_lft_op_40 = _lft_op_40.NOT(_exp_prm_cv_15.run(i_cv, _ifc_exp_13));
						if (_lft_op_40.getLogical() == 2) {
							_aa_cv_03.addMember(i_cv, _lv_composite_segment);
						} else {
							// For an array-declared attribute, a segment that is not collected is
							// still added after being unset. This keeps the collection aligned
							// position for position with the segments.
							if (_rhs_op_27.getDeclaredType() instanceof EArray_type) {
								_lv_composite_segment.unset();
								_aa_cv_03.addMember(i_cv, _lv_composite_segment);
							}
						}
					}
				} else {
					_aa_cv_03.unset();
				}
				// Returns whether the collection's size equals 0. For example, three segments with
				// one failing parent curve give size 1, so the comparison does not hold.
				Value _rhs_op_29 = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(i_cv, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_aa_cv_03), Value.alloc(ExpressTypes.INTEGER_TYPE).set(i_cv, 0)));
				return _rhs_op_29.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
			}
		}
		globalrule614: {
			// A curve replica takes the result of checking its parent_curve, without any test of
			// its own self-intersection.
			Value _ifc_exp_15 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.CURVE_REPLICA", "AUTOMOTIVE_DESIGN"), _nonvar__e_cv.typeOfV(i_cv));
			if (_ifc_exp_15.getLogical() == 2) {
				Value _rhs_op_41 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
				FGbsf_check_curve _exp_prm_cv_16 = new FGbsf_check_curve();
				Value _obj_inst1_29 = _nonvar__e_cv;
				Class _exp_prm_cv_17 = curveReplicaClass;
				if (_exp_prm_cv_17 == null) {
					try {
						_exp_prm_cv_17 = Class.forName("quarafen.SAutomotive_design.CCurve_replica");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					curveReplicaClass = _exp_prm_cv_17;
				}
				Value _prm_cv_07 = _obj_inst1_29.groupReference(i_cv, _exp_prm_cv_17).getAttribute(CCurve_replica.attributeParent_curve(null), i_cv);
				// The nested result is copied into a boolean Value before the type check on
				// return.
				_rhs_op_41 = _rhs_op_41.set(i_cv, _exp_prm_cv_16.run(i_cv, _prm_cv_07));
				return _rhs_op_41.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
			}
		}
		globalrule615: {
			Value _ifc_exp_16 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.OFFSET_CURVE_3D", "AUTOMOTIVE_DESIGN"), _nonvar__e_cv.typeOfV(i_cv));
			Value _ixp_01 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _pre_07 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _exp_prm_cv_21 = _nonvar__e_cv;
			Class _exp_prm_cv_22 = offsetCurve3dClass;
			if (_exp_prm_cv_22 == null) {
				try {
					_exp_prm_cv_22 = Class.forName("quarafen.SAutomotive_design.COffset_curve_3d");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				offsetCurve3dClass = _exp_prm_cv_22;
			}
			// First half of the self_intersect test: equality with boolean code 1.
			_pre_07 = _pre_07.equal(i_cv, _exp_prm_cv_21.groupReference(i_cv, _exp_prm_cv_22).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), i_cv), Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 1));
			Value _lft_op_47 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _exp_prm_cv_25 = _nonvar__e_cv;
			Class _exp_prm_cv_26 = offsetCurve3dClass;
			if (_exp_prm_cv_26 == null) {
				try {
					_exp_prm_cv_26 = Class.forName("quarafen.SAutomotive_design.COffset_curve_3d");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				offsetCurve3dClass = _exp_prm_cv_26;
			}
			// Second half: the OR adds equality with logical code 3, and the AND below then
			// requires the offset curve type as well.
			_ixp_01 = _ixp_01.OR(i_cv, _pre_07, _lft_op_47.equal(i_cv, _exp_prm_cv_25.groupReference(i_cv, _exp_prm_cv_26).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), i_cv), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(i_cv, 3)));
			Value _ifc_exp_17 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(i_cv, _ifc_exp_16, _ixp_01);
			Value _ixp_04 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _lft_op_53 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _lft_op_55 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value _lft_op_56 = Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.POLYLINE", "AUTOMOTIVE_DESIGN");
			Value _obj_inst1_35 = _nonvar__e_cv;
			Class _exp_prm_cv_27 = offsetCurve3dClass;
			if (_exp_prm_cv_27 == null) {
				try {
					_exp_prm_cv_27 = Class.forName("quarafen.SAutomotive_design.COffset_curve_3d");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				offsetCurve3dClass = _exp_prm_cv_27;
			}
			Value _rhs_op_58 = _obj_inst1_35.groupReference(i_cv, _exp_prm_cv_27).getAttribute(COffset_curve_3d.attributeBasis_curve(null), i_cv);
			// Tests whether the basis curve's own type set contains POLYLINE; the NOT makes a
			// polyline basis block this branch.
			_lft_op_55 = _lft_op_55.IN(i_cv, _lft_op_56, _rhs_op_58.typeOfV(i_cv));
			_ixp_04 = _ixp_04.NOT(_lft_op_55);
			_lft_op_53 = _lft_op_53.AND(i_cv, _ifc_exp_17, _ixp_04);
			// Only an offset curve with a qualifying self_intersect and a non-polyline basis is
			// decided here, by checking its basis curve recursively. Any other case moves on to
			// the later blocks.
			if (_lft_op_53.getLogical() == 2) {
				Value _rhs_op_59 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
				FGbsf_check_curve _exp_prm_cv_29 = new FGbsf_check_curve();
				Value _obj_inst1_36 = _nonvar__e_cv;
				Class _exp_prm_cv_30 = offsetCurve3dClass;
				if (_exp_prm_cv_30 == null) {
					try {
						_exp_prm_cv_30 = Class.forName("quarafen.SAutomotive_design.COffset_curve_3d");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					offsetCurve3dClass = _exp_prm_cv_30;
				}
				Value _prm_cv_09 = _obj_inst1_36.groupReference(i_cv, _exp_prm_cv_30).getAttribute(COffset_curve_3d.attributeBasis_curve(null), i_cv);
				_rhs_op_59 = _rhs_op_59.set(i_cv, _exp_prm_cv_29.run(i_cv, _prm_cv_09));
				return _rhs_op_59.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
			}
		}
		globalrule616: {
			// A pcurve passes only when both the first item of its reference_to_curve
			// representation and its basis_surface pass; the two results are joined with a logical
			// AND.
			Value _ifc_exp_22 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.PCURVE", "AUTOMOTIVE_DESIGN"), _nonvar__e_cv.typeOfV(i_cv));
			if (_ifc_exp_22.getLogical() == 2) {
				Value _rhs_op_63 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
				Value _lft_op_65 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				FGbsf_check_curve _exp_prm_cv_34 = new FGbsf_check_curve();
				Value _obj_inst1_38 = _nonvar__e_cv;
				Class _exp_prm_cv_35 = pcurveClass;
				if (_exp_prm_cv_35 == null) {
					try {
						_exp_prm_cv_35 = Class.forName("quarafen.SAutomotive_design.CPcurve");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					pcurveClass = _exp_prm_cv_35;
				}
				Value _rhs_op_67 = _obj_inst1_38.groupReference(i_cv, _exp_prm_cv_35).getAttribute(CPcurve.attributeReference_to_curve(null), i_cv);
				Class _exp_prm_cv_50 = representationClass;
				if (_exp_prm_cv_50 == null) {
					try {
						_exp_prm_cv_50 = Class.forName("quarafen.SAutomotive_design.CRepresentation");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					representationClass = _exp_prm_cv_50;
				}
				// Index 1 takes the first member of the representation's items, and no other item
				// is checked.
				Value _prm_cv_12 = _exp_prm_cv_34.run(i_cv, _rhs_op_67.groupReference(i_cv, _exp_prm_cv_50).getAttribute(CRepresentation.attributeItems(null), i_cv).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(i_cv, 1), null));
				FGbsf_check_surface _exp_prm_cv_51 = new FGbsf_check_surface();
				Value _obj_inst1_39 = _nonvar__e_cv;
				Class _exp_prm_cv_52 = pcurveClass;
				if (_exp_prm_cv_52 == null) {
					try {
						_exp_prm_cv_52 = Class.forName("quarafen.SAutomotive_design.CPcurve");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					pcurveClass = _exp_prm_cv_52;
				}
				_lft_op_65 = _lft_op_65.AND(i_cv, _prm_cv_12,
						_exp_prm_cv_51.run(i_cv, _obj_inst1_39.groupReference(i_cv, _exp_prm_cv_52).getAttribute(CPcurve.attributeBasis_surface(null), i_cv)));
				_rhs_op_63 = _rhs_op_63.set(i_cv, _lft_op_65);
				return _rhs_op_63.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
			}
		}
		globalrule617: {
			// A polyline with at least three points returns code 2. With fewer, for example two
			// points, the inner if fails, and because the surface-curve test sits in the else,
			// control reaches the code-1 default.
			Value _ifc_exp_26 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.POLYLINE", "AUTOMOTIVE_DESIGN"), _nonvar__e_cv.typeOfV(i_cv));
			if (_ifc_exp_26.getLogical() == 2) {
				Value _lft_op_95 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value _obj_inst1_47 = _nonvar__e_cv;
				Class _exp_prm_cv_45 = polylineClass;
				if (_exp_prm_cv_45 == null) {
					try {
						_exp_prm_cv_45 = Class.forName("quarafen.SAutomotive_design.CPolyline");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					polylineClass = _exp_prm_cv_45;
				}
				Value _lft_op_98 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_obj_inst1_47.groupReference(i_cv, _exp_prm_cv_45).getAttribute(CPolyline.attributePoints(null), i_cv));
				Value _rhs_op_70 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(i_cv, 3);
				_lft_op_95 = _lft_op_95.gequal(i_cv, _lft_op_98, _rhs_op_70);
				if (_lft_op_95.getLogical() == 2) {
					Value _rhs_op_71 = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 2));
					return _rhs_op_71.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
				}
			} else {
				// Reached only for instances that are not polylines; a surface curve is checked
				// through its curve_3d first.
				Value _ifc_exp_27 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(i_cv, Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.SURFACE_CURVE", "AUTOMOTIVE_DESIGN"), _nonvar__e_cv.typeOfV(i_cv));
				if (_ifc_exp_27.getLogical() == 2) {
					FGbsf_check_curve _exp_prm_cv_36 = new FGbsf_check_curve();
					Value _obj_inst1_43 = _nonvar__e_cv;
					Class _exp_prm_cv_37 = surfaceCurveClass;
					if (_exp_prm_cv_37 == null) {
						try {
							_exp_prm_cv_37 = Class.forName("quarafen.SAutomotive_design.CSurface_curve");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						surfaceCurveClass = _exp_prm_cv_37;
					}
					Value _prm_cv_14 = _obj_inst1_43.groupReference(i_cv, _exp_prm_cv_37).getAttribute(CSurface_curve.attributeCurve_3d(null), i_cv);
					// associated_geometry is scanned only when curve_3d passes; otherwise control
					// reaches the code-1 default.
					if (_exp_prm_cv_36.run(i_cv, _prm_cv_14).getLogical() == 2) {
						Value _ixp_26 = Value.alloc(ExpressTypes.NUMBER_TYPE);
						Value _lft_op_112 = Value.alloc(ExpressTypes.INTEGER_TYPE);
						Value _obj_inst1_44 = _nonvar__e_cv;
						Class _exp_prm_cv_38 = surfaceCurveClass;
						if (_exp_prm_cv_38 == null) {
							try {
								_exp_prm_cv_38 = Class.forName("quarafen.SAutomotive_design.CSurface_curve");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							surfaceCurveClass = _exp_prm_cv_38;
						}
						// The loop bound is the size of associated_geometry, stored as a number
						// Value and compared with lequal on each pass.
						_ixp_26 = _ixp_26.set(_lft_op_112.sizeOf(_obj_inst1_44.groupReference(i_cv, _exp_prm_cv_38).getAttribute(CSurface_curve.attributeAssociated_geometry(null), i_cv)));
						Value _repeat_to_cv_05 = _ixp_26;
						Value _repeat_for_cv_05 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(i_cv, 1);
						Value repeat_cv_05 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(i_cv, 1);
						// The loop runs 1-based over Value integers. With an empty
						// associated_geometry the bound is 0, the test fails at once, and code 2
						// is returned.
						while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(i_cv, repeat_cv_05, _repeat_to_cv_05).getLogical() == 2) {
							Value _lft_op_114 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
							Value _lft_op_115 = Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.SURFACE", "AUTOMOTIVE_DESIGN");
							Value _obj_inst1_45 = _nonvar__e_cv;
							Class _exp_prm_cv_39 = surfaceCurveClass;
							if (_exp_prm_cv_39 == null) {
								try {
									_exp_prm_cv_39 = Class.forName("quarafen.SAutomotive_design.CSurface_curve");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								surfaceCurveClass = _exp_prm_cv_39;
							}
							Value _rhs_op_98 = _obj_inst1_45.groupReference(i_cv, _exp_prm_cv_39).getAttribute(CSurface_curve.attributeAssociated_geometry(null), i_cv).indexing(repeat_cv_05, null);
							Value _ifc_exp_30 = _rhs_op_98.typeOfV(i_cv);
							// A SURFACE element that fails check_surface returns code 1 at once,
							// and later elements are not examined.
							_lft_op_114 = _lft_op_114.IN(i_cv, _lft_op_115, _ifc_exp_30);
							if (_lft_op_114.getLogical() == 2) {
								Value _lft_op_117 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value _obj_inst1_46 = _nonvar__e_cv;
								Class _exp_prm_cv_40 = surfaceCurveClass;
								if (_exp_prm_cv_40 == null) {
									try {
										_exp_prm_cv_40 = Class.forName("quarafen.SAutomotive_design.CSurface_curve");
									} catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(e.getMessage());
									}
									surfaceCurveClass = _exp_prm_cv_40;
								}
								// The element is read again through the surface curve view, in the
								// same way as the type test above.
								FGbsf_check_surface _exp_prm_cv_41 = new FGbsf_check_surface();
								Value _prm_cv_15 = _obj_inst1_46.groupReference(i_cv, _exp_prm_cv_40).getAttribute(CSurface_curve.attributeAssociated_geometry(null), i_cv).indexing(repeat_cv_05, null);
								_lft_op_117 = _lft_op_117.NOT(_exp_prm_cv_41.run(i_cv, _prm_cv_15));
								if (_lft_op_117.getLogical() == 2) {
									Value _rhs_op_107 = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 1));
									return _rhs_op_107.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
								}
							} else {
								Value _lft_op_119 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value _lft_op_120 = Value.alloc(ExpressTypes.STRING_TYPE).set(i_cv, "*.PCURVE", "AUTOMOTIVE_DESIGN");
								Value _obj_inst1_48 = _nonvar__e_cv;
								Class _exp_prm_cv_46 = surfaceCurveClass;
								if (_exp_prm_cv_46 == null) {
									try {
										_exp_prm_cv_46 = Class.forName("quarafen.SAutomotive_design.CSurface_curve");
									} catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(e.getMessage());
									}
									surfaceCurveClass = _exp_prm_cv_46;
								}
								Value _rhs_op_115 = _obj_inst1_48.groupReference(i_cv, _exp_prm_cv_46).getAttribute(CSurface_curve.attributeAssociated_geometry(null), i_cv).indexing(repeat_cv_05, null);
								Value _ifc_exp_33 = _rhs_op_115.typeOfV(i_cv);
								_lft_op_119 = _lft_op_119.IN(i_cv, _lft_op_120, _ifc_exp_33);
								// A PCURVE element is checked with the curve check itself, and a
								// failure again returns code 1 at once.
								if (_lft_op_119.getLogical() == 2) {
									Value _lft_op_122 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
									Value _obj_inst1_49 = _nonvar__e_cv;
									Class _exp_prm_cv_47 = surfaceCurveClass;
									if (_exp_prm_cv_47 == null) {
										try {
											_exp_prm_cv_47 = Class.forName("quarafen.SAutomotive_design.CSurface_curve");
										} catch (ClassNotFoundException e) {
											throw new NoClassDefFoundError(e.getMessage());
										}
										surfaceCurveClass = _exp_prm_cv_47;
									}
									FGbsf_check_curve _exp_prm_cv_48 = new FGbsf_check_curve();
									Value _prm_cv_16 = _obj_inst1_49.groupReference(i_cv, _exp_prm_cv_47).getAttribute(CSurface_curve.attributeAssociated_geometry(null), i_cv).indexing(repeat_cv_05, null);
									_lft_op_122 = _lft_op_122.NOT(_exp_prm_cv_48.run(i_cv, _prm_cv_16));
									if (_lft_op_122.getLogical() == 2) {
										Value _rhs_op_124 = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 1));
										return _rhs_op_124.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
									}
								}
							}
							// Advances by the constant step of 1; every path that does not return
							// inside the loop reaches this line.
							repeat_cv_05.inc(_repeat_for_cv_05);
						}
						// Reached only when no element failed: every SURFACE and PCURVE entry
						// passed, and elements of any other type are ignored.
						Value _rhs_op_126 = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 2));
						return _rhs_op_126.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
					}
				}
			}
		}
		// Default for every instance that no block decided, including short polylines and surface
		// curves whose curve_3d fails.
		Value _rhs_op_130 = Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(i_cv, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(i_cv, 1));
		return _rhs_op_130.check(i_cv, ExpressTypes.BOOLEAN_TYPE);
	}
}
