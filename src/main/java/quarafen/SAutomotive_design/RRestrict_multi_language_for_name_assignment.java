/*
 * Checks three constraints over every name-assignment instance in the context's domain and merges
 * their logical outcomes. Each rule collects the instances into an aggregate and, for each one,
 * finds the language-assignment entities that refer to it through an ITEMS attribute. It then
 * filters those entities and gathers the instances whose filtered group is non-empty. A rule
 * yields 2 only when that gathered aggregate has size zero. run evaluates the rules as third,
 * second, first, adds a label for each one that returns 1, and folds the three results into a
 * single value.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_name_assignment {
    /**
     * Set by the first init call so that later calls return at once.
     */
    boolean _already_initialized = false; 
    
    /**
     * Every rule calls this before doing any work; apart from setting the flag it has no effect.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized == true) { return; }
        
        _already_initialized = true;
    }
    
    // actual java type 11 marks an unset aggregate, logical 2 is TRUE
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);
        
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        // The set allocated just above is replaced by the aggregate that setInstancesAggregate
        // returns, which holds every CName_assignment instance in the domain.
        instances = instances.setInstancesAggregate(context, context.domain.getInstances(CName_assignment.class));
        
        // Holds the violating instances and is created with the same aggregate type as instances.
        Value s2 = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= instances.getMemberCount(); i1++) {
                Value s = instances.getByIndex(i1);
                // Bag of the entities that refer to s through the ITEMS attribute named in the
                // string.
                Value items = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(s, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value z1 = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= items.getMemberCount(); i2++) {
                        Value z = items.getByIndex(i2);
                        // Only a logical result of 2 counts as a match; any other result leaves z
                        // out of z1.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, z.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "assigned_name")).getLogical() == 2) {
                            z1.addMember(context, z);
                        }
                        else {
                            // When the source is declared as an array, a member that fails the
                            // test is unset and then added anyway, so the filtered result has one
                            // entry for each source position.
                            if (items.getDeclaredType() instanceof EArray_type) {
                                z.unset();
                                z1.addMember(context, z);
                            }
                        }
                    }
                }
                else {
                    z1.unset();
                }
                // s counts as a violation as soon as at least one referring assignment passed the
                // filter.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(z1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    s2.addMember(context, s);
                }
                else {
                    if (instances.getDeclaredType() instanceof EArray_type) {
                        s.unset();
                        s2.addMember(context, s);
                    }
                }
            }
        }
        else {
            s2.unset();
        }
        // The rule's value is the logical outcome of comparing the size of s2 with 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, s2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    /**
     * Same check as rWr1, but it looks at attribute language assignments instead of multi-language
     * attribute assignments.
     */
    public int rWr2(SdaiContext context) throws SdaiException {
        init(context);
        
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        instances = instances.setInstancesAggregate(context, context.domain.getInstances(CName_assignment.class));
        
        Value s2 = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= instances.getMemberCount(); i1++) {
                Value s = instances.getByIndex(i1);
                // This ITEMS path is the only difference from rWr1.
                Value items = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(s, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value z1 = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= items.getMemberCount(); i2++) {
                        Value z = items.getByIndex(i2);
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, z.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "assigned_name")).getLogical() == 2) {
                            z1.addMember(context, z);
                        }
                        else {
                            if (items.getDeclaredType() instanceof EArray_type) {
                                z.unset();
                                z1.addMember(context, z);
                            }
                        }
                    }
                }
                else {
                    z1.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(z1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    s2.addMember(context, s);
                }
                else {
                    if (instances.getDeclaredType() instanceof EArray_type) {
                        s.unset();
                        s2.addMember(context, s);
                    }
                }
            }
        }
        else {
            s2.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, s2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    /**
     * Yields 2 when no name assignment has two or more multi-language attribute assignments
     * sharing both attribute_name and language, and also has no two attribute language assignments
     * that share both.
     */
    public int rWr3(SdaiContext context) throws SdaiException {
        init(context);
        
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        instances = instances.setInstancesAggregate(context, context.domain.getInstances(CName_assignment.class));
        
        Value s2 = Value.alloc(instances).create();
        if (instances.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= instances.getMemberCount(); i1++) {
                Value s = instances.getByIndex(i1);
                Value items = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(s, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value z1 = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i2 = 1; i2 <= items.getMemberCount(); i2++) {
                        Value item = items.getByIndex(i2);
                        // The inner query repeats the outer one for the same s, so each item is
                        // compared with every referring assignment, including itself.
                        Value items2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(s, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value z2 = Value.alloc(items2).create();
                        if (items2.getActualJavaType() != 11) {
                            for (int i3 = 1; i3 <= items2.getMemberCount(); i3++) {
                                Value item2 = items2.getByIndex(i3);
                                // Both equalities must give 2 together under AND for item2 to
                                // count as a match of item.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("attribute_name", context), item2.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("language", context), item2.getAttribute("language", context))).getLogical() == 2) {
                                    z2.addMember(context, item2);
                                }
                                else {
                                    if (items2.getDeclaredType() instanceof EArray_type) {
                                        item2.unset();
                                        z2.addMember(context, item2);
                                    }
                                }
                            }
                        }
                        else {
                            z2.unset();
                        }
                        // The threshold is above 1 rather than above 0 because item always meets
                        // itself in the inner pass. Two assignments that share the same
                        // attribute_name and language each find 2 matches, so both go into z1. A
                        // lone assignment finds only itself and is not kept.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(z2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            z1.addMember(context, item);
                        }
                        else {
                            if (items.getDeclaredType() instanceof EArray_type) {
                                item.unset();
                                z1.addMember(context, item);
                            }
                        }
                    }
                }
                else {
                    z1.unset();
                }
                // Repeats the duplicate search for attribute language assignments that refer to s,
                // collecting the duplicates in z3.
                Value items3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(s, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value z3 = Value.alloc(items3).create();
                if (items3.getActualJavaType() != 11) {
                    for (int i4 = 1; i4 <= items3.getMemberCount(); i4++) {
                        Value item3 = items3.getByIndex(i4);
                        Value items4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(s, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value z4 = Value.alloc(items4).create();
                        if (items4.getActualJavaType() != 11) {
                            for (int i5 = 1; i5 <= items4.getMemberCount(); i5++) {
                                Value item4 = items4.getByIndex(i5);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item3.getAttribute("attribute_name", context), item4.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item3.getAttribute("language", context), item4.getAttribute("language", context))).getLogical() == 2) {
                                    z4.addMember(context, item4);
                                }
                                else {
                                    if (items4.getDeclaredType() instanceof EArray_type) {
                                        item4.unset();
                                        z4.addMember(context, item4);
                                    }
                                }
                            }
                        }
                        else {
                            z4.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(z4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
                            z3.addMember(context, item3);
                        }
                        else {
                            if (items3.getDeclaredType() instanceof EArray_type) {
                                item3.unset();
                                z3.addMember(context, item3);
                            }
                        }
                    }
                }
                else {
                    z3.unset();
                }
                // The two sizes are added together. For example, z1 of size 2 and z3 of size 0
                // give 2, which is above 0, so s is recorded as violating.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(z1), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(z3)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    s2.addMember(context, s);
                }
                else {
                    if (instances.getDeclaredType() instanceof EArray_type) {
                        s.unset();
                        s2.addMember(context, s);
                    }
                }
            }
        }
        else {
            s2.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, s2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Returns 1 if any rule returned 1 and 2 only when all three returned 2; every other
     * combination gives 3.
     */
    public int run(SdaiContext context, A_string messages) throws SdaiException {
        // The third rule runs first, and its value seeds the combined result.
        int result = rWr3( context );
        if (result == 1) {
            messages.addUnordered("wr3");
        }
        
        int wr2Result = rWr2( context );        
        if (wr2Result == 1) {
            messages.addUnordered("wr2");
            result = 1;
        }
        else if (result != 2 || wr2Result != 2) {
            if (result == 1) {
                // already done as wr3
            }
            else {
                result = 3;
            }
        }

        // Applies the same fold to the first rule. For example, wr3 = 2 and wr2 = 3 leave the
        // result at 3, and a wr1 of 2 keeps it at 3 because the result is not 2.
        int wr1Result = rWr1( context );        
        if (wr1Result == 1) {
            messages.addUnordered( "wr1" );
            result = 1;
        }
        else if (result != 2 || wr1Result != 2) {
            if (result == 1) {
                // already done as wr2 or wr3
            }
            else {
                result = 3;
            }
        }
        
        // Labels have already been added for every rule that returned 1.
        return result;
    }
}
