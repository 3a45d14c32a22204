/*
 * Checks three rules over every property definition instance in the context's domain and returns
 * each result as an EXPRESS logical int. Each rule method collects the definitions that break it
 * into a selection aggregate and returns true exactly when that selection is empty. rWr1 and rWr2
 * flag definitions that an assignment references for an attribute other than name or description,
 * and rWr3 flags definitions holding two assignments with the same attribute name and language.
 * run evaluates rWr3, rWr2 and rWr1 in that order, combines their logicals and records the label
 * of each false rule in messages. The class object used to query instances is looked up once and
 * cached in a static field that all three rules share.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_property_definition {
	/**
	 * Set by the first init call and never cleared; init does nothing else, so each rule can call
	 * it again without effect.
	 */
	boolean _already_initialized = false;


    /**
     * Every rule calls this first; after the first call on an instance it returns at once.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Filled lazily by whichever rule runs first and then shared by all instances; the lookup by
     * name runs only while this field is still null.
     */
    static Class propertyDefinitionClass = null;
    
	    
public int rWr1 (SdaiContext context ) 
    throws SdaiException {
        init(context);
		Value definitions = null;
		Value definition = null;
		Value usages = null;
		Value usage = null;
        Value failing = null;
		int result = 0;
        Value selection = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		  // Reads the cache first; a missing class becomes a NoClassDefFoundError, an unchecked
		  // Error, because the method declares only SdaiException.
		  Class clz = propertyDefinitionClass;
          if (clz == null) {
             try {
                 clz = Class.forName("quarafen.SAutomotive_design.CProperty_definition");
             }
             catch (ClassNotFoundException e) {
                 throw new NoClassDefFoundError(e.getMessage());
             }
             propertyDefinitionClass = clz;
         }
		// Wraps every instance of that class in the context's domain into the set value;
		// definitions is the aggregate the loop walks, with indexes from 1 to getMemberCount.
		definitions = selection.setInstancesAggregate(context, context.domain.getInstances(clz));
		
        // selection is rebound to a new aggregate allocated from definitions; it gathers the
        // definitions that break the rule, and its size decides the result.
        selection = Value.alloc(definitions).create();
		
		
		// actual java type 11 marks an indeterminate value
		if (definitions.getActualJavaType() == 11) {
			// With an indeterminate source there is nothing to filter, so the selection stays
			// unset.
			selection.unset();
		} else {
        for (int i1 = 1; i1 <= definitions.getMemberCount();i1++) {
            definition = definitions.getByIndex(i1);
			
            Value matching = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
            // The role names the items attribute of multi_language_attribute_assignment in the
            // automotive_design schema; usedIn returns the instances that reference this
            // definition through that attribute.
            Value role = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
            usages = matching.usedIn(definition,role);
			
            // matching collects the usages that pass the attribute-name test below.
            matching = Value.alloc(usages).create();
			
			
			if (usages.getActualJavaType() == 11) {
				matching.unset();
			} else {
            for (int i5 = 1; i5 <= usages.getMemberCount();i5++) {
                usage = usages.getByIndex(i5);
				
                Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value notDescription = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value descriptionName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"description");
                // Both tests read attribute_name from the usage; the usage counts only if the AND
                // of the two inequalities is exactly true (2), so a false or unknown outcome drops
                // it.
                notDescription = notDescription.nequal(context,usage.getAttribute("attribute_name",context),descriptionName);
                Value notName = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value nameName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"name");
                notName = notName.nequal(context,usage.getAttribute("attribute_name",context),nameName);
                // Example: attribute_name "label" gives true AND true = 2, so the usage is kept;
                // "name" makes notName 1, the AND is 1, and the usage is dropped.
                int otherAttribute =  conjunction.AND(context,notDescription,notName).getLogical();
                if (otherAttribute == 2)  {
                    matching.addMember(context,usage);
                } else {
                        // For an array source a rejected element is unset and still added, so the
                        // result keeps one entry per source position; a set or bag source simply
                        // drops it.
                        if (usages.getDeclaredType() instanceof EArray_type) {
                        usage.unset();
                        matching.addMember(context,usage);
                    }
                }
            }
			}
            Value comparison = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            Value matchCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching);
            Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0);
            // greater yields 2 only when at least one usage names an attribute other than name or
            // description; the definition then counts as breaking the rule.
            int hasMatches =  comparison.greater(context,matchCount,zero).getLogical();
            if (hasMatches == 2)  {
                selection.addMember(context,definition);
            } else {
                    // The same array handling applies to the outer filter over definitions.
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                    definition.unset();
                    selection.addMember(context,definition);
                }
            }
        }
		}
        failing = selection;
		Value check = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // sizeOfExt0 counts the selected definitions, and comparing that count with 0 turns it
        // into the rule's logical.
        Value failingCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,failing);
        Value none = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0);
        Value isEmpty =  check.equal(context,failingCount,none);
		// The comparison is copied into a fresh LOGICAL value and returned as an int: 2 when no
		// definition was selected, 1 when any was.
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,isEmpty).getLogical();
		return result;
	}
	    
/**
 * Same filter and result as rWr1, but the references come through the items of
 * attribute_language_assignment instead.
 */
public int rWr2 (SdaiContext context ) 
    throws SdaiException {
        init(context);
		Value definitions = null;
		Value definition = null;
		Value usages = null;
		Value usage = null;
        Value failing = null;
		int result = 0;
        Value selection = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		  Class clz = propertyDefinitionClass;
          if (clz == null) {
             try {
                 clz = Class.forName("quarafen.SAutomotive_design.CProperty_definition");
             }
             catch (ClassNotFoundException e) {
                 throw new NoClassDefFoundError(e.getMessage());
             }
             propertyDefinitionClass = clz;
         }
		definitions = selection.setInstancesAggregate(context, context.domain.getInstances(clz));
		
        selection = Value.alloc(definitions).create();
		
		
		if (definitions.getActualJavaType() == 11) {
			selection.unset();
		} else {
        for (int i1 = 1; i1 <= definitions.getMemberCount();i1++) {
            definition = definitions.getByIndex(i1);
			
            Value matching = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
            // Only this role differs from rWr1; the name and description test and the count above
            // zero are the same.
            Value role = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
            usages = matching.usedIn(definition,role);
			
            matching = Value.alloc(usages).create();
			
			
			if (usages.getActualJavaType() == 11) {
				matching.unset();
			} else {
            for (int i5 = 1; i5 <= usages.getMemberCount();i5++) {
                usage = usages.getByIndex(i5);
				
                Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value notDescription = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value descriptionName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"description");
                notDescription = notDescription.nequal(context,usage.getAttribute("attribute_name",context),descriptionName);
                Value notName = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value nameName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"name");
                notName = notName.nequal(context,usage.getAttribute("attribute_name",context),nameName);
                int otherAttribute =  conjunction.AND(context,notDescription,notName).getLogical();
                if (otherAttribute == 2)  {
                    matching.addMember(context,usage);
                } else {
                        if (usages.getDeclaredType() instanceof EArray_type) {
                        usage.unset();
                        matching.addMember(context,usage);
                    }
                }
            }
			}
            Value comparison = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            Value matchCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching);
            Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0);
            int hasMatches =  comparison.greater(context,matchCount,zero).getLogical();
            // A definition with at least one such reference goes into selection and makes the rule
            // false.
            if (hasMatches == 2)  {
                selection.addMember(context,definition);
            } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                    definition.unset();
                    selection.addMember(context,definition);
                }
            }
        }
		}
        failing = selection;
		Value check = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value failingCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,failing);
        Value none = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0);
        Value isEmpty =  check.equal(context,failingCount,none);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,isEmpty).getLogical();
		return result;
	}
	    
/**
 * Flags a definition that has two or more assignments of the same kind agreeing on both
 * attribute_name and language; returns true when no definition does.
 */
public int rWr3 (SdaiContext context ) 
    throws SdaiException {
        init(context);
		Value definitions = null;
		Value definition = null;
		Value usages = null;
		Value usage = null;
        Value aggregate = null;
        Value peer = null;
        Value languageUsages = null;
		int result = 0;
        Value selection = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		  Class clz = propertyDefinitionClass;
          if (clz == null) {
             try {
                 clz = Class.forName("quarafen.SAutomotive_design.CProperty_definition");
             }
             catch (ClassNotFoundException e) {
                 throw new NoClassDefFoundError(e.getMessage());
             }
             propertyDefinitionClass = clz;
         }
		definitions = selection.setInstancesAggregate(context, context.domain.getInstances(clz));
		
        selection = Value.alloc(definitions).create();
		
		
		if (definitions.getActualJavaType() == 11) {
			selection.unset();
		} else {
        for (int i1 = 1; i1 <= definitions.getMemberCount();i1++) {
            definition = definitions.getByIndex(i1);
			
            Value duplicatedAttributes = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
            Value attributeRole = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
            // usages holds every multi-language attribute assignment on this definition;
            // duplicatedAttributes keeps those that have a twin.
            usages = duplicatedAttributes.usedIn(definition,attributeRole);
			
            duplicatedAttributes = Value.alloc(usages).create();
			
			
			if (usages.getActualJavaType() == 11) {
				duplicatedAttributes.unset();
			} else {
            for (int i5 = 1; i5 <= usages.getMemberCount();i5++) {
                usage = usages.getByIndex(i5);
				
                Value sameAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value peerRole = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
                // The same usedIn query runs again for each usage, so every usage is compared with
                // all assignments on the definition, itself included, and the work grows with the
                // square of the assignment count.
                aggregate = sameAssignments.usedIn(definition,peerRole);
				
                sameAssignments = Value.alloc(aggregate).create();
				
				
				if (aggregate.getActualJavaType() == 11) {
					sameAssignments.unset();
				} else {
                for (int i7 = 1; i7 <= aggregate.getMemberCount();i7++) {
                    peer = aggregate.getByIndex(i7);
					
                    Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    Value sameName = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    // A peer counts only when the AND of the two equalities is exactly true (2);
                    // an indeterminate name or language leaves it out.
                    sameName = sameName.equal(context,usage.getAttribute("attribute_name",context),peer.getAttribute("attribute_name",context));
                    Value sameLanguage = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    sameLanguage = sameLanguage.equal(context,usage.getAttribute("language",context),peer.getAttribute("language",context));
                    int bothSame =  conjunction.AND(context,sameName,sameLanguage).getLogical();
                    if (bothSame == 2)  {
                        sameAssignments.addMember(context,peer);
                    } else {
                            if (aggregate.getDeclaredType() instanceof EArray_type) {
                            peer.unset();
                            sameAssignments.addMember(context,peer);
                        }
                    }
                }
				}
                Value comparison = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value sameCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameAssignments);
                Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
                // A usage whose name and language are set matches itself once, so only a count
                // above 1 shows another assignment. Example: two assignments for "name" with the
                // same language each count 2, so both enter duplicatedAttributes.
                int repeated =  comparison.greater(context,sameCount,one).getLogical();
                if (repeated == 2)  {
                    duplicatedAttributes.addMember(context,usage);
                } else {
                        if (usages.getDeclaredType() instanceof EArray_type) {
                        usage.unset();
                        duplicatedAttributes.addMember(context,usage);
                    }
                }
            }
			}
            Value duplicatedLanguages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
            Value languageRole = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
            // The second pass repeats the duplicate search over attribute_language_assignment
            // references, reusing usage as its loop variable.
            languageUsages = duplicatedLanguages.usedIn(definition,languageRole);
			
            duplicatedLanguages = Value.alloc(languageUsages).create();
			
			
			if (languageUsages.getActualJavaType() == 11) {
				duplicatedLanguages.unset();
			} else {
            for (int i17 = 1; i17 <= languageUsages.getMemberCount();i17++) {
                usage = languageUsages.getByIndex(i17);
				
                Value sameAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value peerRole = Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN");
                aggregate = sameAssignments.usedIn(definition,peerRole);
				
                sameAssignments = Value.alloc(aggregate).create();
				
				
				if (aggregate.getActualJavaType() == 11) {
					sameAssignments.unset();
				} else {
                for (int i19 = 1; i19 <= aggregate.getMemberCount();i19++) {
                    peer = aggregate.getByIndex(i19);
					
                    Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    Value sameName = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    sameName = sameName.equal(context,usage.getAttribute("attribute_name",context),peer.getAttribute("attribute_name",context));
                    Value sameLanguage = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    sameLanguage = sameLanguage.equal(context,usage.getAttribute("language",context),peer.getAttribute("language",context));
                    int bothSame =  conjunction.AND(context,sameName,sameLanguage).getLogical();
                    if (bothSame == 2)  {
                        sameAssignments.addMember(context,peer);
                    } else {
                            if (aggregate.getDeclaredType() instanceof EArray_type) {
                            peer.unset();
                            sameAssignments.addMember(context,peer);
                        }
                    }
                }
				}
                Value comparison = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value sameCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameAssignments);
                Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
                // Same threshold as the first pass: more than one match means a repeated attribute
                // and language pair.
                int repeated =  comparison.greater(context,sameCount,one).getLogical();
                if (repeated == 2)  {
                    duplicatedLanguages.addMember(context,usage);
                } else {
                        if (languageUsages.getDeclaredType() instanceof EArray_type) {
                        usage.unset();
                        duplicatedLanguages.addMember(context,usage);
                    }
                }
            }
			}
            Value totalCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            // total starts untyped and takes the result of adding the two sizes. Example: 2
            // duplicated multi-language assignments and 0 duplicated language assignments give 2,
            // which is greater than 0, so the definition is selected.
            Value total = Value.alloc(); 
            Value attributeCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedAttributes);
            Value languageCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedLanguages);
            total = total.addOrUnionOrConcatenate(context,attributeCount,languageCount);
            Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0);
            int hasDuplicates =  totalCheck.greater(context,total,zero).getLogical();
            if (hasDuplicates == 2)  {
                selection.addMember(context,definition);
            } else {
                    if (definitions.getDeclaredType() instanceof EArray_type) {
                    definition.unset();
                    selection.addMember(context,definition);
                }
            }
        }
		}
        // aggregate is reused to hold the final selection for the size check.
        aggregate = selection;
		Value check = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value failingCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,aggregate);
        Value none = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0);
        Value isEmpty =  check.equal(context,failingCount,none);
		result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,isEmpty).getLogical();
		return result;
	}
	    
    /**
     * All three rules are always evaluated, wr3 first, with no stop after a failure, so one call
     * can add several labels to messages.
     */
    public int run(SdaiContext context, A_string messages) throws SdaiException {
        // logical values: 1 false, 2 true, 3 unknown; a false rule adds its label
        int result = rWr3(context);
           	 if (result == 1) {
           		messages.addUnordered("wr3");
           }
        
        int e2 = rWr2 (context);
        if (e2 == 1) {
        	messages.addUnordered("wr2");
        	result = 1;
        } else {
        	// A three-valued AND: a false result stays false, true stays true only if e2 is also
        	// true, and any other mix becomes unknown; for example, result 2 with e2 3 gives 3.
        	if (!((result == 2) && (e2 == 2)) && (result != 1)) {
        		result = 3;
        	}
        }
        
        int e1 = rWr1 (context);
        if (e1 == 1) {
        	messages.addUnordered("wr1");
        	result = 1;
        } else {
        	// Example: wr3 2 and wr2 3 leave result 3; if wr1 is 1, "wr1" is added and result
        	// becomes 1.
        	if (!((result == 2) && (e1 == 2)) && (result != 1)) {
        		result = 3;
        	}
        }
        
    	 // The value is 1 whenever any rule added a label, 2 only when all three rules were true,
    	 // and 3 otherwise.
    	 return result;
    }
	}
