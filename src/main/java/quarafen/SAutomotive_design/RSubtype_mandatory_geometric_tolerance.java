/*
 * Checks a rule over every CGeometric_tolerance instance in the context's domain. The rule holds
 * only when each instance passes FType_check_function against a list of fifteen entity names. rWr1
 * builds that list, reads the domain's instances of the class, and keeps each one whose negated
 * check is TRUE. It then returns the LOGICAL code of "kept count = 0". run calls rWr1 and adds
 * "wr1" to the caller's reasons when the result is FALSE. All state between calls is the cached
 * class and the init flag.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_geometric_tolerance {
	/**
	 * Per-object flag. It turns true on the first init call and stays true, so later init calls
	 * return immediately.
	 */
	boolean _already_initialized = false;
	/**
	 * Cached Class for CGeometric_tolerance, filled lazily by rWr1. Because it is static, one
	 * lookup serves every object of this class.
	 */
	static Class targetClass;

	/**
	 * Called at the start of rWr1. It sets the flag and does nothing else.
	 */
	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	/**
	 * rWr1 builds a new name list and a new collector on each call, so the result depends only on
	 * the current domain. Example: five instances, two of them kept by the filter, give size 2, 2
	 * = 0 is FALSE, and the method returns code 1. An empty domain gives TRUE.
	 */
	public int rWr1(SdaiContext context)throws SdaiException {
		init(context);
		// entity type names handed to the type check
		Value value5 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Value instCl_resVal = Value.alloc();
		// Each name is formed by combining the "*." and schema string value with the entity name.
		// The combined value is then added to the list.
		instCl_resVal = instCl_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANGULARITY_TOLERANCE"));
		value5.addMember(context, instCl_resVal);
		Value instCl1_resVal = Value.alloc();
		instCl1_resVal = instCl1_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CIRCULAR_RUNOUT_TOLERANCE"));
		value5.addMember(context, instCl1_resVal);
		Value instCl2_resVal = Value.alloc();
		instCl2_resVal = instCl2_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COAXIALITY_TOLERANCE"));
		value5.addMember(context, instCl2_resVal);
		Value instCl3_resVal = Value.alloc();
		instCl3_resVal = instCl3_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CONCENTRICITY_TOLERANCE"));
		value5.addMember(context, instCl3_resVal);
		Value instCl4_resVal = Value.alloc();
		instCl4_resVal = instCl4_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CYLINDRICITY_TOLERANCE"));
		value5.addMember(context, instCl4_resVal);
		Value instCl5_resVal = Value.alloc();
		instCl5_resVal = instCl5_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FLATNESS_TOLERANCE"));
		value5.addMember(context, instCl5_resVal);
		Value instCl6_resVal = Value.alloc();
		instCl6_resVal = instCl6_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LINE_PROFILE_TOLERANCE"));
		value5.addMember(context, instCl6_resVal);
		Value instCl7_resVal = Value.alloc();
		instCl7_resVal = instCl7_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PARALLELISM_TOLERANCE"));
		value5.addMember(context, instCl7_resVal);
		Value instCl8_resVal = Value.alloc();
		instCl8_resVal = instCl8_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PERPENDICULARITY_TOLERANCE"));
		value5.addMember(context, instCl8_resVal);
		Value instCl9_resVal = Value.alloc();
		instCl9_resVal = instCl9_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POSITION_TOLERANCE"));
		value5.addMember(context, instCl9_resVal);
		Value instCl10_resVal = Value.alloc();
		instCl10_resVal = instCl10_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ROUNDNESS_TOLERANCE"));
		value5.addMember(context, instCl10_resVal);
		Value instCl11_resVal = Value.alloc();
		instCl11_resVal = instCl11_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "STRAIGHTNESS_TOLERANCE"));
		value5.addMember(context, instCl11_resVal);
		Value instCl12_resVal = Value.alloc();
		instCl12_resVal = instCl12_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_PROFILE_TOLERANCE"));
		value5.addMember(context, instCl12_resVal);
		Value instCl13_resVal = Value.alloc();
		instCl13_resVal = instCl13_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SYMMETRY_TOLERANCE"));
		value5.addMember(context, instCl13_resVal);
		Value instCl14_resVal = Value.alloc();
		// Last of the fifteen names. Adding a name means one more of these combine-and-add pairs.
		instCl14_resVal = instCl14_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "TOTAL_RUNOUT_TOLERANCE"));
		value5.addMember(context, instCl14_resVal);
		// Typed as a generic set, so setInstancesAggregate can load the domain's instances into
		// it.
		Value instances1_resVal = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// The instances come from the context's domain, not from a single model.
		ASdaiModel domain1 = context.domain;
		Class class1 = targetClass;
		// The lookup by name happens only while the static cache is null. Its result is then
		// stored for later calls.
		if (class1 == null) {
			String s = "quarafen.SAutomotive_design.CGeometric_tolerance";
			try {
				class1 = Class.forName(s);
			}
			catch(ClassNotFoundException e) {
				// ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error outside
				// the throws clause.
				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = class1;
		}
	    Value instances2 = instances1_resVal.setInstancesAggregate(context, domain1.getInstances(class1));
	    // Empty aggregate created from the instance aggregate. It receives the instances that the
	    // filter keeps.
	    Value checkVal0 = Value.alloc(instances2).create();
	    int checkType0 = instances2.getActualJavaType();
	    int underIndex = 0;
	    Value checkTmp0 = null;
	    boolean boolValue1 = false;
	    // Actual type code 11 bypasses the loop. The collector is unset rather than left as an
	    // empty aggregate.
	    if (checkType0 == 11) {
	      checkVal0.unset();
	    }
	    else {
	      // Members are addressed from 1 through getMemberCount, both ends included.
	      for (underIndex=1; underIndex<=instances2.getMemberCount(); underIndex++) {
	        checkTmp0 = instances2.getByIndex(underIndex);
	        // 2 is TRUE in the LOGICAL encoding
	        boolValue1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, checkTmp0, value5, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2;
	        // Only a negated check that is exactly TRUE adds the instance, so an instance whose
	        // check returns TRUE never enters the collector.
	        if (boolValue1) {
	          checkVal0.addMember(context, checkTmp0);
	        }
	        else if (instances2.getDeclaredType() instanceof EArray_type) {
	          checkTmp0.unset();
	          checkVal0.addMember(context, checkTmp0);
	        }
	      }
	    }
		// The rule is decided by this size. Any collected entry makes the comparison with zero
		// come out other than TRUE.
		Value value22 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, checkVal0);
		Value value23 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value value24 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, value22, value23);
		// The comparison is copied into a LOGICAL value so that its int code can be returned.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, value24).getLogical();
	}


	/**
	 * Entry point for the rule. The label is added only on code 1, and the code is returned
	 * unchanged.
	 */
	public int run(SdaiContext context, A_string reasons)throws SdaiException {
		int result = rWr1(context);
		// 1 is FALSE in the LOGICAL encoding
		if (result == 1)
			reasons.addUnordered("wr1");
		return result;
	}


}
