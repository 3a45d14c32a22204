/*
 * Checks three naming rules on process_product_association instances and merges them into one
 * logical code. Each rule method scans all such instances in the context's domain, gathers those
 * for which its violation condition is TRUE, and returns TRUE only when nothing was gathered. rWr2
 * and rWr3 also run a nested query for each association over the instances that reference its
 * process or its product. run evaluates rWr3, rWr2 and rWr1 in that order and records the label of
 * each rule that returned FALSE in the caller's string aggregate.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/*
 *Restricts the names of process_product_association instances and the
 *processes and products that they associate.
 *Logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN.
 */
public class RRestrict_process_product_association {
	boolean _already_initialized = false;
	/**
	 * Runs its body only once per object; every rule method calls it first, so the rules work
	 * whether invoked one by one or through run.
	 */
	public void init(SdaiContext quarafenContext) throws SdaiException{

		if(_already_initialized)return;
		_already_initialized = true;
	}
	public int rWr1(SdaiContext quarafenContext) throws SdaiException{
		init(quarafenContext);
		Value acceptedKeywords_6 = null;
		// Names an association may carry under this rule; the IN test below checks each
		// association's name against this aggregate.
		acceptedKeywords_6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		acceptedKeywords_6.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "input"));
		acceptedKeywords_6.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "output"));
		acceptedKeywords_6.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "produced output"));
		Value QUERY_2 = null;
		QUERY_2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(quarafenContext, quarafenContext.domain.getInstances(CProcess_product_association.class));
		Value QUERY_2_0 = null;
		QUERY_2_0 = Value.alloc(QUERY_2).create();
		// a source aggregate of Java type 11 leaves the query result unset
		if(QUERY_2.getActualJavaType() != 11){
			for(int i = 1;i <= QUERY_2.getMemberCount();i++){
				Value thisProcess_association_4 = QUERY_2.getByIndex(i);
				// An association is gathered only when the negated membership test is TRUE; a
				// membership test that comes out UNKNOWN leaves it out.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext, thisProcess_association_4.getAttribute("name", quarafenContext), 			acceptedKeywords_6)).getLogical() == 2) QUERY_2_0.addMember(quarafenContext, thisProcess_association_4); else if(QUERY_2.getDeclaredType() instanceof EArray_type)  {
					thisProcess_association_4.unset();
					QUERY_2_0.addMember(quarafenContext, thisProcess_association_4);	}
			}
		} else {
			QUERY_2_0.unset();
		}
		// TRUE (2) when the gathered set is empty; e.g. associations named "input" and "scrap"
		// give one violation and FALSE (1).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(quarafenContext, QUERY_2_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0))).getLogical();
	}
	/**
	 * Counts an association as a violation when its name is outside {"input", "output"} or when no
	 * relationship named "process operation occurrence" has its process as the related action.
	 */
	public int rWr2(SdaiContext quarafenContext) throws SdaiException{
		init(quarafenContext);
		Value acceptedKeywords_10 = null;
		acceptedKeywords_10 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		acceptedKeywords_10.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "input"));
		acceptedKeywords_10.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "output"));
		Value QUERY_2 = null;
		QUERY_2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(quarafenContext, quarafenContext.domain.getInstances(CProcess_product_association.class));
		Value QUERY_2_0 = null;
		QUERY_2_0 = Value.alloc(QUERY_2).create();
		// a source aggregate of Java type 11 leaves the query result unset
		if(QUERY_2.getActualJavaType() != 11){
			for(int i = 1;i <= QUERY_2.getMemberCount();i++){
				Value thisProcess_association_4 = QUERY_2.getByIndex(i);
				Value QUERY_1 = null;
				// Collects the instances that reference this association's process through the
				// ACTION_RELATIONSHIP.RELATED_ACTION role of the AUTOMOTIVE_DESIGN schema; the
				// search is repeated for every association.
				QUERY_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(thisProcess_association_4.getAttribute("process", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "*.ACTION_RELATIONSHIP.RELATED_ACTION", "AUTOMOTIVE_DESIGN"));
				Value QUERY_1_0 = null;
				QUERY_1_0 = Value.alloc(QUERY_1).create();
				if(QUERY_1.getActualJavaType() != 11){
					for(int i_0 = 1;i_0 <= QUERY_1.getMemberCount();i_0++){
						Value relatedActivity_7 = QUERY_1.getByIndex(i_0);
						// Keeps only the referencing relationships whose own name is "process
						// operation occurrence"; the size of this filtered bag feeds the OR test
						// below.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, relatedActivity_7.getAttribute("name", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "process operation occurrence")).getLogical() == 2) QUERY_1_0.addMember(quarafenContext, relatedActivity_7); else if(QUERY_1.getDeclaredType() instanceof EArray_type)  {
							relatedActivity_7.unset();
							QUERY_1_0.addMember(quarafenContext, relatedActivity_7);	}
					}
				} else {
					QUERY_1_0.unset();
				}
				// E.g. an "output" association whose process has no such relationship gives FALSE
				// OR TRUE = TRUE and is gathered, while an "input" one with one matching
				// relationship gives FALSE OR FALSE and is not.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext, thisProcess_association_4.getAttribute("name", quarafenContext), 			acceptedKeywords_10)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(QUERY_1_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0))).getLogical() == 2) 
				QUERY_2_0.addMember(quarafenContext, thisProcess_association_4); else if(QUERY_2.getDeclaredType() instanceof EArray_type)  {
					thisProcess_association_4.unset();
					QUERY_2_0.addMember(quarafenContext, thisProcess_association_4);	}
			}
		} else {
			QUERY_2_0.unset();
		}
		// Same emptiness test as rWr1, applied to the associations gathered by this rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(quarafenContext, QUERY_2_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0))).getLogical();
	}
	/**
	 * Counts an association as a violation when its name is not "produced output", or when its
	 * defined_product's type set contains the PRODUCT_DEFINITION type name and its product is in
	 * no category named "part", "tool" or "raw material".
	 */
	public int rWr3(SdaiContext quarafenContext) throws SdaiException{
		init(quarafenContext);
		Value acceptedKeywords_15 = null;
		acceptedKeywords_15 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		acceptedKeywords_15.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "part"));
		acceptedKeywords_15.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "tool"));
		acceptedKeywords_15.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "raw material"));
		Value QUERY_2 = null;
		QUERY_2 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(quarafenContext, quarafenContext.domain.getInstances(CProcess_product_association.class));
		Value QUERY_2_0 = null;
		QUERY_2_0 = Value.alloc(QUERY_2).create();
		// a source aggregate of Java type 11 leaves the query result unset
		if(QUERY_2.getActualJavaType() != 11){
			for(int i = 1;i <= QUERY_2.getMemberCount();i++){
				Value thisProcess_association_4 = QUERY_2.getByIndex(i);
				Value QUERY_1 = null;
				// Navigates defined_product, viewed as a product_definition, through formation to
				// of_product, then collects the instances that list that product in
				// PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS.
				QUERY_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(thisProcess_association_4.getAttribute("defined_product", quarafenContext).groupReference(quarafenContext, CProduct_definition.class).getAttribute("formation", quarafenContext).getAttribute("of_product", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "*.PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS", "AUTOMOTIVE_DESIGN"));
				Value QUERY_1_0 = null;
				QUERY_1_0 = Value.alloc(QUERY_1).create();
				if(QUERY_1.getActualJavaType() != 11){
					for(int i_0 = 1;i_0 <= QUERY_1.getMemberCount();i_0++){
						Value relatedQuantity_8 = QUERY_1.getByIndex(i_0);
						// Keeps the referencing categories whose name is an accepted keyword, so
						// an empty result means the product has no accepted category.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext, relatedQuantity_8.getAttribute("name", quarafenContext), acceptedKeywords_15).getLogical() == 2) QUERY_1_0.addMember(quarafenContext, relatedQuantity_8); else if(QUERY_1.getDeclaredType() instanceof EArray_type)  {
							relatedQuantity_8.unset();
							QUERY_1_0.addMember(quarafenContext, relatedQuantity_8);	}
					}
				} else {
					QUERY_1_0.unset();
				}
				// For a "produced output" association, a PRODUCT_DEFINITION-typed defined_product
				// with zero accepted categories is gathered, and one with at least one accepted
				// category is not.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(quarafenContext, thisProcess_association_4.getAttribute("name", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "produced output")), Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.IN(quarafenContext, Value.alloc().addOrUnionOrConcatenate(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "PRODUCT_DEFINITION")), thisProcess_association_4.getAttribute("defined_product", quarafenContext).typeOfV(quarafenContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(QUERY_1_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0)))).getLogical() == 2) QUERY_2_0.addMember(quarafenContext, thisProcess_association_4); else if(QUERY_2.getDeclaredType() instanceof EArray_type)  {
					thisProcess_association_4.unset();
					QUERY_2_0.addMember(quarafenContext, thisProcess_association_4);	}
			}
		} else {
			QUERY_2_0.unset();
		}
		// TRUE only when no association met the violation condition.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(quarafenContext, QUERY_2_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0))).getLogical();
	}
	/**
	 * Any FALSE makes the merged result FALSE; otherwise any UNKNOWN makes it UNKNOWN, so it stays
	 * TRUE only when all three rules return TRUE. Every rule is evaluated even after one fails, so
	 * the label of each failing rule is recorded.
	 */
	public int run(SdaiContext quarafenContext, A_string linstances) throws SdaiException{
		
		int resultValue;
		resultValue = rWr3(quarafenContext);
		if(resultValue == 1)
			linstances.addUnordered("wr3");
		int partialResult;
		partialResult = rWr2(quarafenContext);
		if (partialResult == 1) {
			resultValue = 1;
			linstances.addUnordered("wr2");
		}else if (resultValue != 2 || partialResult != 2) {
		   // Keeps an earlier FALSE from being overwritten; otherwise a mix such as TRUE then
		   // UNKNOWN becomes UNKNOWN (3).
		   if (resultValue != 1) resultValue = 3;
		}
		// Same merge for rWr1: e.g. rWr3 TRUE, rWr2 UNKNOWN and rWr1 FALSE end as FALSE with only
		// "wr1" recorded.
		partialResult = rWr1(quarafenContext);
		if (partialResult == 1) {
			resultValue = 1;
			linstances.addUnordered("wr1");
		}else if (resultValue != 2 || partialResult != 2) {
		   if (resultValue != 1) resultValue = 3;
		}		return resultValue;
	}

}
