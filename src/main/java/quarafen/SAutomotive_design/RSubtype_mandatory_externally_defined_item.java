/*
 * Checks a rule over every instance of CExternally_defined_item in the context's domain. The rule
 * holds only when no such instance is kept by a filter built on FType_check_function, which
 * compares each instance against a fixed list of ten entity names. rWr1 gathers the domain's
 * instances, keeps each one whose negated type check is TRUE, and returns the LOGICAL code of
 * "kept count = 0". run is the entry point: it calls rWr1 and adds "wr1" to the caller's reasons
 * when that code means FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_externally_defined_item {
	/**
	 * Per-object flag. init sets it on the first call, and because init does nothing else, later
	 * calls return at once.
	 */
	boolean _already_initialized = false;
	/**
	 * Class object for CExternally_defined_item. It is looked up by name on the first rWr1 call
	 * that finds it null, then shared by every object of this class.
	 */
	static Class targetClass;

	/**
	 * rWr1 calls this first. It does no setup beyond the flag, so calling it again changes
	 * nothing.
	 */
	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	/**
	 * Example: with four domain instances, one of which the filter keeps, the kept count is 1, 1 =
	 * 0 is FALSE, and the method returns code 1. With no instances the kept aggregate is empty and
	 * the result is TRUE.
	 */
	public int rWr1(SdaiContext context)throws SdaiException {
		init(context);
		// entity type names handed to the type check
		Value value5 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Value instCl_resVal = Value.alloc();
		// Each list entry is built by combining the "*." and schema string value with one entity
		// name. The same step is repeated for all ten names.
		instCl_resVal = instCl_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_CHARACTER_GLYPH"));
		value5.addMember(context, instCl_resVal);
		Value instCl1_resVal = Value.alloc();
		instCl1_resVal = instCl1_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_CLASS"));
		value5.addMember(context, instCl1_resVal);
		Value instCl2_resVal = Value.alloc();
		instCl2_resVal = instCl2_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_CURVE_FONT"));
		value5.addMember(context, instCl2_resVal);
		Value instCl3_resVal = Value.alloc();
		instCl3_resVal = instCl3_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_FEATURE_DEFINITION"));
		value5.addMember(context, instCl3_resVal);
		Value instCl4_resVal = Value.alloc();
		instCl4_resVal = instCl4_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_GENERAL_PROPERTY"));
		value5.addMember(context, instCl4_resVal);
		Value instCl5_resVal = Value.alloc();
		instCl5_resVal = instCl5_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_HATCH_STYLE"));
		value5.addMember(context, instCl5_resVal);
		Value instCl6_resVal = Value.alloc();
		instCl6_resVal = instCl6_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_STYLE"));
		value5.addMember(context, instCl6_resVal);
		Value instCl7_resVal = Value.alloc();
		instCl7_resVal = instCl7_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_SYMBOL"));
		value5.addMember(context, instCl7_resVal);
		Value instCl8_resVal = Value.alloc();
		instCl8_resVal = instCl8_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_TEXT_FONT"));
		value5.addMember(context, instCl8_resVal);
		Value instCl9_resVal = Value.alloc();
		instCl9_resVal = instCl9_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_TILE_STYLE"));
		value5.addMember(context, instCl9_resVal);
		// Empty generic set. setInstancesAggregate fills it from the domain's instances of the
		// target class.
		Value instances1_resVal = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain1 = context.domain;
		// A cached class is reused. Only a null cache leads to the lookup by name.
		Class class1 = targetClass;
		if (class1 == null) {
			String s = "quarafen.SAutomotive_design.CExternally_defined_item";
			try {
				class1 = Class.forName(s);
			}
			catch(ClassNotFoundException e) {
				// A missing class is rethrown as an Error, so it leaves rWr1 outside the declared
				// SdaiException.
				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = class1;
		}
	    Value instances2 = instances1_resVal.setInstancesAggregate(context, domain1.getInstances(class1));
	    // The collector starts empty and has the same shape as the instance aggregate. The filter
	    // adds to it.
	    Value checkVal0 = Value.alloc(instances2).create();
	    int checkType0 = instances2.getActualJavaType();
	    int underIndex = 0;
	    Value checkTmp0 = null;
	    boolean boolValue1 = false;
	    // When the instance aggregate reports actual type code 11, no member is examined and the
	    // collector is unset instead of being counted empty.
	    if (checkType0 == 11) {
	      checkVal0.unset();
	    }
	    else {
	      // Members are addressed from 1 through getMemberCount inclusive.
	      for (underIndex=1; underIndex<=instances2.getMemberCount(); underIndex++) {
	        checkTmp0 = instances2.getByIndex(underIndex);
	        // 2 is TRUE in the LOGICAL encoding
	        boolValue1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, checkTmp0, value5, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2;
	        // A member is kept only when the negated check is exactly TRUE, so a member whose
	        // check returns TRUE is left out.
	        if (boolValue1) {
	          checkVal0.addMember(context, checkTmp0);
	        }
	        else if (instances2.getDeclaredType() instanceof EArray_type) {
	          checkTmp0.unset();
	          checkVal0.addMember(context, checkTmp0);
	        }
	      }
	    }
		// The collector's size is compared with zero below. Zero is the only outcome that makes
		// the rule TRUE.
		Value value17 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, checkVal0);
		Value value18 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value value19 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, value17, value18);
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, value19).getLogical();
	}


	public int run(SdaiContext context, A_string reasons)throws SdaiException {
		// The rule's code is returned unchanged, whether or not a reason was added.
		int result = rWr1(context);
		// 1 is FALSE in the LOGICAL encoding
		if (result == 1)
			reasons.addUnordered("wr1");
		return result;
	}


}
