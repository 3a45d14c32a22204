/*
 * Checks three rules over every Group_relationship instance in the context's domain and reports
 * which ones fail. rWr1 and rWr2 each gather the relationships referenced through ITEMS by
 * multi-language or language assignments whose attribute_name is not 'description'. rWr3 gathers
 * the relationships having two assignments of one kind with the same attribute_name and language.
 * Each rule method returns the LOGICAL code 2 (TRUE) when its gathered set has size 0. run calls
 * rWr3, rWr2 and rWr1 in turn, adds the name of each rule yielding FALSE to messages, and folds
 * the three codes into one.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds no state besides the init flag; each rule method re-reads ctx.domain on every call, so its
 * result reflects the instances present at that moment.
 */
public class RRestrict_multi_language_for_group_relationship {
    /**
     * Set by the first init call and never cleared, so every later init call returns at once.
     */
    boolean _already_initialized = false;

    

    /**
     * Called at the start of each rule method; its only effect is setting the flag, so the number
     * and order of rule calls do not matter to it.
     */
    public void init(SdaiContext ctx) throws SdaiException
    {
        if (_already_initialized) {
            return;
        }
		
        

        _already_initialized = true;
    }

    /**
     * Yields 2 (TRUE) when no Group_relationship is referenced by a multi-language assignment for
     * an attribute other than 'description', using the LOGICAL codes listed in run.
     */
    public int rWr1(SdaiContext ctx) throws SdaiException
    {
        init(ctx);

        Value T0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);

        // Binding of Values to entity type extents for entity type definitions.
        ASdaiModel modelT0 = ctx.domain;
        // Constraint Logic for Domain Rule Expressions.
		// Set together those instances of the Group_relationship that
		// have a multi-language assignment for an attribute other than 'description'.
        Value setT0 = T0.setInstancesAggregate(ctx, modelT0.getInstances(CGroup_relationship.class));
        // Starts empty and collects the relationships that break the rule; its size alone decides
        // the result.
        Value bindLen = Value.alloc(setT0).create();
       
		// Java type 11 marks an unset aggregate
		if(setT0.getActualJavaType() != 11) {
			// Indexes run from 1 to the member count; an empty extent skips the loop, leaves
			// bindLen empty and so makes the rule hold.
			for(int i = 1; i <= setT0.getMemberCount(); i++){
				Value bindRef = setT0.getByIndex(i);     			
					
				// Multi-language assignments that refer to this relationship
				Value setLen = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(bindRef, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				// Receives only the assignments whose attribute_name differs from 'description'; a
				// comparison giving UNKNOWN (3) instead of 2 leaves the assignment out.
				Value bindLenT0 = Value.alloc(setLen).create();
									
				// When the referencing bag is unset, the selection is unset rather than left empty
				// before its size is tested.
				if(setLen.getActualJavaType() != 11) {
					for(int j = 1; j<= setLen.getMemberCount();j++){
						Value bindRefT0 = setLen.getByIndex(j);
							
					// The attribute_name of the assignment does not match 'description'
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(ctx, bindRefT0.getAttribute("attribute_name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "description")).getLogical() == 2)
						bindLenT0.addMember(ctx, bindRefT0);
						else if( setLen.getDeclaredType() instanceof EArray_type  )
						{
							// Reached only for an array source: a non-matching element is still
							// added, unset, so the result keeps one position per source element;
							// for any other aggregate type it is dropped.
							bindRefT0.unset();
							bindLenT0.addMember(ctx, bindRefT0);
						}	
					}
				}
				else
					bindLenT0.unset();
						
				// Size of the selected assignments is larger than 0
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindLenT0),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,0)).getLogical() == 2){
					// For example, a relationship with two assignments named 'name' and one named
					// 'description' gives a selection of size 2, greater than 0, so it is
					// recorded.
					bindLen.addMember(ctx, bindRef);
				} else if( setT0.getDeclaredType() instanceof EArray_type  )
				{
					bindRef.unset();
					bindLen.addMember(ctx, bindRef);
				}  		
			}
		}
		else
			bindLen.unset();
         
       
        // The rule holds when the gathered set has size 0; one recorded relationship makes the
        // size 1 and the comparison FALSE.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx,bindLen),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,0))).getLogical();

    }

    /**
     * Same steps as rWr1, but the assignments are found through
     * ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS; a relationship fails when one of them names an
     * attribute other than 'description'.
     */
    public int rWr2(SdaiContext ctx) throws SdaiException
    {
        init(ctx);

        Value T0 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);

        // Binding of Values to entity type extents for entity type definitions.
        ASdaiModel modelT0 = ctx.domain;
        // Constraint Logic for Domain Rule Expressions.
		// Set together those instances of the Group_relationship that
		// have a language assignment for an attribute other than 'description'.
        Value setT0 = T0.setInstancesAggregate(ctx, modelT0.getInstances(CGroup_relationship.class));
        Value bindLen = Value.alloc(setT0).create();
       
		if(setT0.getActualJavaType() != 11) {
			for(int i = 1; i <= setT0.getMemberCount(); i++){
				Value bindRef = setT0.getByIndex(i);     			
					
				// Language assignments that refer to this relationship
				Value setLen = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(bindRef, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
				Value bindLenT0 = Value.alloc(setLen).create();
									
				if(setLen.getActualJavaType() != 11) {
					for(int j = 1; j<= setLen.getMemberCount();j++){
						Value bindRefT0 = setLen.getByIndex(j);
							
					// The attribute_name of the assignment does not match 'description'
					if(Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(ctx, bindRefT0.getAttribute("attribute_name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "description")).getLogical() == 2)
						bindLenT0.addMember(ctx, bindRefT0);
						else if( setLen.getDeclaredType() instanceof EArray_type  )
						{
							bindRefT0.unset();
							bindLenT0.addMember(ctx, bindRefT0);
						}	
					}
				}
				else
					bindLenT0.unset();
						
				// Size of the selected assignments is larger than 0
				if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindLenT0),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,0)).getLogical() == 2){
					bindLen.addMember(ctx, bindRef);
				} else if( setT0.getDeclaredType() instanceof EArray_type  )
				{
					bindRef.unset();
					bindLen.addMember(ctx, bindRef);
				}  		
			}
		}
		else
			bindLen.unset();
         
       
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx,bindLen),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,0))).getLogical();

    }

    /**
     * Flags a relationship when two of its multi-language assignments, or two of its language
     * assignments, share both attribute_name and language; yields 2 when none is flagged.
     */
    public int rWr3(SdaiContext ctx) throws SdaiException
    {
        init(ctx);

        Value
        T0     = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);

        // Binding of Values to entity type extents for entity type definitions.
        ASdaiModel modelT0 = ctx.domain;

        // Constraint Logic for Domain Rule Expressions.
		// Set together those instances of the Group_relationship that
		// have more than one assignment for the same attribute and language.
        Value setT0 = T0.setInstancesAggregate(ctx, modelT0.getInstances(CGroup_relationship.class));

          Value bindLen = Value.alloc(setT0).create();

        if(setT0.getActualJavaType() != 11){

        for(int i = 1; i <= setT0.getMemberCount(); ++i){

           Value bindRef = setT0.getByIndex(i);
            // Multi-language assignments with a duplicate attribute and language
           Value setLen =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(bindRef,Value.alloc(ExpressTypes.STRING_TYPE).set(ctx,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS","AUTOMOTIVE_DESIGN"));

           // Receives each multi-language assignment that has a twin. Example: A and B both with
           // attribute_name 'name' and one language, C with 'id': comparing A gives A and B, size
           // 2 > 1, so A is kept; C matches only itself, size 1, and is dropped.
           Value bindLenT0 = Value.alloc(setLen).create();

        if(setLen.getActualJavaType() != 11){

        for(int i1 = 1; i1 <= setLen.getMemberCount(); ++i1){

           Value bindRefT0 = setLen.getByIndex(i1);
           // Runs the same query as setLen again, so the outer assignment is compared with every
           // assignment of the relationship, itself included; that is why the count below must
           // exceed 1 rather than 0.
           Value setT01 =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(bindRef,Value.alloc(ExpressTypes.STRING_TYPE).set(ctx,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS","AUTOMOTIVE_DESIGN"));

           // Gathers the assignments matching bindRefT0 on both attributes; the AND counts as a
           // match only when it yields 2, so an UNKNOWN on either equality is no match.
           Value bindLenT1 = Value.alloc(setT01).create();

        // An unset bag skips the comparisons and leaves the match selection unset.
        if(setT01.getActualJavaType() != 11){

        for(int i2 = 1; i2 <= setT01.getMemberCount(); ++i2){

           Value bindRefT1 = setT01.getByIndex(i2);


         // Same attribute_name and same language
           if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, bindRefT0.getAttribute("attribute_name", ctx), bindRefT1.getAttribute("attribute_name", ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, bindRefT0.getAttribute("language", ctx), bindRefT1.getAttribute("language", ctx))).getLogical() == 2)
           	bindLenT1.addMember(ctx,bindRefT1);
        else if (setT01.getDeclaredType() instanceof EArray_type){
            bindRefT1.unset();
           bindLenT1.addMember(ctx,bindRefT1);
        }
        }
        }
        else
      	  bindLenT1.unset();

            // More than one matching assignment
          if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindLenT1),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,1)).getLogical() == 2)
             bindLenT0.addMember(ctx,bindRefT0);
          else if (setLen.getDeclaredType() instanceof EArray_type){
		    bindRefT0.unset();
          	bindLenT0.addMember(ctx,bindRefT0);
       }
        }
        }
        else
      	  bindLenT0.unset();


      // Language assignments with a duplicate attribute and language
      Value setT0i = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(bindRef,Value.alloc(ExpressTypes.STRING_TYPE).set(ctx,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS","AUTOMOTIVE_DESIGN"));

     // Repeats the duplicate search for language assignments; its selection is counted separately
     // and its size added to that of bindLenT0 below.
     Value bindLenT2 = Value.alloc(setT0i).create();

        if(setT0i.getActualJavaType() != 11){

     for(int i1 = 1; i1 <= setT0i.getMemberCount(); ++i1){

      Value bindRefT0i = setT0i.getByIndex(i1);
      // Refetched for each outer assignment like setT01, so bindRefT0i is among its own matches
      // and needs at least one other to pass the test below.
      Value setT01i =Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(bindRef,Value.alloc(ExpressTypes.STRING_TYPE).set(ctx,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS","AUTOMOTIVE_DESIGN"));

      Value bindLenT1i = Value.alloc(setT01i).create();

        if(setT01i.getActualJavaType() != 11){

      for(int i2 = 1; i2 <= setT01i.getMemberCount(); ++i2){

         Value bindRefT1i = setT01i.getByIndex(i2);


       // Same attribute_name and same language
       if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, bindRefT0i.getAttribute("attribute_name", ctx), bindRefT1i.getAttribute("attribute_name", ctx)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, bindRefT0i.getAttribute("language", ctx), bindRefT1i.getAttribute("language", ctx))).getLogical() == 2)
        bindLenT1i.addMember(ctx,bindRefT1i);
     else if (setT01i.getDeclaredType() instanceof EArray_type){
         // Array-only branch, as in the multi-language search: the non-matching element is kept as
         // an unset entry.
         bindRefT1i.unset();
        bindLenT1i.addMember(ctx,bindRefT1i);
     }
       }
       }
       else
     	  bindLenT1i.unset();

         // More than one matching assignment
       if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindLenT1i),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,1)).getLogical() == 2)
       bindLenT2.addMember(ctx,bindRefT0i);
       else if (setT0i.getDeclaredType() instanceof EArray_type){
         	bindRefT0i.unset();
       	bindLenT2.addMember(ctx,bindRefT0i);
    }
     }
     }
     else
           	  bindLenT2.unset();

    // |bindLenT0| + |bindLenT2| > 0
    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx,Value.alloc().addOrUnionOrConcatenate(ctx,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindLenT0), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bindLenT2)),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,0)).getLogical() == 2)
       bindLen.addMember(ctx,bindRef);
    else if (setT0.getDeclaredType() instanceof EArray_type){
    	// Array-only branch: a relationship without duplicates is added unset, keeping one
    	// position per instance.
    	bindRef.unset();
   	bindLen.addMember(ctx,bindRef);
    }
    }
    }
    else
  	  bindLen.unset();

    // |<bindLen>| =0
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx,bindLen),Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx,0))).getLogical();

    }

    /**
     * Runs all three rules even after one fails, so messages can receive several names, and
     * returns the combined LOGICAL code.
     */
    public int run(SdaiContext ctx, A_string messages) throws SdaiException
    {
        // LOGICAL values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
        int res;
         

        int value_wr3;
        value_wr3 = rWr3(ctx);
        // Only FALSE adds a name; an UNKNOWN result adds nothing but still affects res.
        if (value_wr3 == 1) {
            messages.addUnordered("wr3");
        }
        // The first result seeds res; each later rule can keep it TRUE, lower it to UNKNOWN, or
        // set it to FALSE.
        res = value_wr3;
	
        int value_wr2;
        value_wr2 = rWr2(ctx);
        if (value_wr2 == 1) {
            messages.addUnordered("wr2");
            // A FALSE rule overrides whatever res held, so one failure decides the final result.
            res = value_wr2;
        } else {
            // TRUE survives only when both are TRUE, a FALSE already in res stays, and anything
            // else becomes UNKNOWN. Example: wr3 = 2 and wr2 = 3 give 3; then wr1 = 2 keeps 3,
            // while wr1 = 1 would give 1.
            res = ((res == 2) && (value_wr2 == 2)) ? 2 :
                  ((res == 1) ? 1 : 3);
        }
	
        int value_wr1;
        value_wr1 = rWr1(ctx);
        if (value_wr1 == 1) {
            messages.addUnordered("wr1");
            res = value_wr1;
        } else {
            res = ((res == 2) && (value_wr1 == 2)) ? 2 :
                  ((res == 1) ? 1 : 3);
        }
	
        // 1 when any rule yielded FALSE, 2 when all three yielded TRUE, otherwise 3.
        return res;
    }
}
