/*
 * Evaluates the naming rule stated on the class over all known_source instances in the context's
 * domain and reports a logical code. run delegates to rWr1, which gathers the instances whose name
 * differs and yields TRUE only when none are gathered; on FALSE, run adds the label "wr1" to the
 * caller's string aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/*
 *Every known_source instance must be named 'ISO 13584 library'.
 *Logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN.
 */
public class RRestrict_name_for_known_source {
	boolean _already_initialized = false;
	/**
	 * Guarded by _already_initialized so that only the first call does anything; rWr1 calls it
	 * before evaluating.
	 */
	public void init(SdaiContext quarafenContext) throws SdaiException{

		if(_already_initialized)return;
		_already_initialized = true;
	}
	public int rWr1(SdaiContext quarafenContext) throws SdaiException{
		init(quarafenContext);
		Value QUERY_1 = null;
		QUERY_1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(quarafenContext, quarafenContext.domain.getInstances(CKnown_source.class));
		Value QUERY_1_0 = null;
		QUERY_1_0 = Value.alloc(QUERY_1).create();
		// a source aggregate of Java type 11 leaves the query result unset
		if(QUERY_1.getActualJavaType() != 11){
			for(int i = 1;i <= QUERY_1.getMemberCount();i++){
				Value thisSource_2 = QUERY_1.getByIndex(i);
				// Only a comparison that evaluates to TRUE (2) marks an instance as misnamed, so a
				// name that compares as UNKNOWN is not gathered.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(quarafenContext, thisSource_2.getAttribute("name", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "ISO 13584 library")).getLogical() == 2) QUERY_1_0.addMember(quarafenContext, thisSource_2); else if(QUERY_1.getDeclaredType() instanceof EArray_type)  {
					thisSource_2.unset();
					QUERY_1_0.addMember(quarafenContext, thisSource_2);	}
			}
		} else {
			QUERY_1_0.unset();
		}
		// The rule holds when nothing was gathered; e.g. two sources with one named differently
		// give a size of 1 and FALSE (1).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(quarafenContext, QUERY_1_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0))).getLogical();
	}
	public int run(SdaiContext quarafenContext, A_string linstances) throws SdaiException{
		int resultValue;
		resultValue = rWr1(quarafenContext);
		if(resultValue == 1)
			linstances.addUnordered("wr1");
		return resultValue;
	}

}
