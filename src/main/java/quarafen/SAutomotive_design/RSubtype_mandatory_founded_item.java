/*
 * Checks a rule over every CFounded_item instance in the context's domain. rWr1 collects the
 * domain's instances and keeps each one whose FType_check_function result against three entity
 * names is not TRUE. It then returns the LOGICAL code of "kept count = 0". run wraps rWr1 and adds
 * "wr1" to reasons only when the code means FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_founded_item {
	/**
	 * Set on the first init call. init has no other effect.
	 */
	boolean _already_initialized = false;
	/**
	 * The class lookup runs once per loaded class. Later calls reuse this shared value.
	 */
	static Class targetClass;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	/**
	 * Example: two instances whose checks return TRUE keep nothing, the size 0 equals 0, and the
	 * result is TRUE. If one check returns FALSE, the size is 1 and the result is code 1.
	 */
	public int rWr1(SdaiContext context)throws SdaiException {
		init(context);
		// entity type names handed to the type check
		Value value5 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Value instCl_resVal = Value.alloc();
		// Three names are built the same way, by combining the "*." and schema value with an
		// entity name.
		instCl_resVal = instCl_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOSITE_CURVE_SEGMENT"));
		value5.addMember(context, instCl_resVal);
		Value instCl1_resVal = Value.alloc();
		instCl1_resVal = instCl1_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SURFACE_PATCH"));
		value5.addMember(context, instCl1_resVal);
		Value instCl2_resVal = Value.alloc();
		instCl2_resVal = instCl2_resVal.addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "VIEW_VOLUME"));
		value5.addMember(context, instCl2_resVal);
		Value instances1_resVal = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain1 = context.domain;
		Class class1 = targetClass;
		if (class1 == null) {
			String s = "quarafen.SAutomotive_design.CFounded_item";
			try {
				class1 = Class.forName(s);
			}
			catch(ClassNotFoundException e) {
				// A missing class is reported as an Error, not as SdaiException.
				throw new NoClassDefFoundError(e.getMessage());
			}
			targetClass = class1;
		}
	    Value instances2 = instances1_resVal.setInstancesAggregate(context, domain1.getInstances(class1));
	    Value checkVal0 = Value.alloc(instances2).create();
	    int checkType0 = instances2.getActualJavaType();
	    int underIndex = 0;
	    Value checkTmp0 = null;
	    boolean boolValue1 = false;
	    // Actual type code 11 skips the filter and leaves the collector unset.
	    if (checkType0 == 11) {
	      checkVal0.unset();
	    }
	    else {
	      for (underIndex=1; underIndex<=instances2.getMemberCount(); underIndex++) {
	        checkTmp0 = instances2.getByIndex(underIndex);
	        // 2 is TRUE in the LOGICAL encoding
	        boolValue1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FType_check_function().run(context, checkTmp0, value5, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2;
	        // A member is collected only when the negated type check is exactly TRUE.
	        if (boolValue1) {
	          checkVal0.addMember(context, checkTmp0);
	        }
	        else if (instances2.getDeclaredType() instanceof EArray_type) {
	          checkTmp0.unset();
	          checkVal0.addMember(context, checkTmp0);
	        }
	      }
	    }
		Value value10 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, checkVal0);
		Value value11 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value value12 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, value10, value11);
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, value12).getLogical();
	}


	/**
	 * "wr1" is added only for code 1. The rule's code is passed back either way.
	 */
	public int run(SdaiContext context, A_string reasons)throws SdaiException {
		int result = rWr1(context);
		// 1 is FALSE in the LOGICAL encoding
		if (result == 1)
			reasons.addUnordered("wr1");
		return result;
	}


}
