/*
 * Evaluates three validation rules over every product_definition instance in the models of the
 * context's domain, and folds their outcomes into one logical code. The first two rules look for
 * product definitions referred to, through the ITEMS attribute of multi-language attribute
 * assignments and of attribute language assignments respectively, by an assignment whose
 * attribute_name is neither "name" nor "description". The third looks for product definitions that
 * carry two assignments of one kind with the same attribute_name and language. Each rule method
 * gathers offending instances into an aggregate and returns whether that aggregate is empty. run
 * calls the rules in the order wr3, wr2, wr1, records the label of each one that returns 1 in
 * warnings, and combines their codes.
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
 * Holds only the flag read by init; each rule method otherwise recomputes every query from the
 * context on each call, so results reflect the domain as it is at call time.
 */
public class RRestrict_multi_language_for_product_definition
    {
        /**
         * Set by the first init call and never reset, so later calls return at once.
         */
        boolean _already_initialized = false;

        /**
         * Called at the start of each rule method; it only flips the flag, so the context argument
         * goes unused here.
         */
        public void init(SdaiContext context) throws SdaiException
        {
            if (_already_initialized) return;
            
            _already_initialized = true;
        }
        // wr1
        public int rWr1(SdaiContext context) throws SdaiException
        {
            init(context);
                    
            // Seed value whose setInstancesAggregate call below fills it with the
            // product_definition instances found in the models of context.domain.
            Value v_P1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
            ASdaiModel aModel_1 = context.domain;
            Value v_P2 = v_P1.setInstancesAggregate(context, aModel_1.getInstances(CProduct_definition.class));
            // Result aggregate derived from v_P2 that receives offending product definitions in
            // the loop; its final size decides the rule.
            Value v_P3 = Value.alloc(v_P2).create();
                
            // When the instance aggregate reports actual type code 11 the loop is skipped and the
            // result is unset instead of filled, so the final size check works on an unset value.
            if (v_P2.getActualJavaType() != 11)
            {
                // Members are read by index from 1 up to getMemberCount inclusive.
                for (int p2i = 1; p2i <= v_P2.getMemberCount(); p2i++)
                {
                    Value v_P4 = v_P2.getByIndex(p2i);

                    // Gathers every instance that refers to this product definition through the
                    // ITEMS attribute of MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in schema
                    // AUTOMOTIVE_DESIGN.
                    Value v_P5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_P4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    Value v_P6 = Value.alloc(v_P5).create();
                        
                    if (v_P5.getActualJavaType() != 11)
                    {
                        for (int p5i = 1; p5i <= v_P5.getMemberCount(); p5i++)
                        {
                            Value v_P7 = v_P5.getByIndex(p5i);

                            // Keeps an assignment only when the AND of both inequalities gives
                            // code 2, the code run counts as a pass; an attribute_name of "name"
                            // or "description" makes one comparison fail, so such assignments are
                            // dropped. Example: three assignments named name, description and
                            // title leave a filtered bag holding only the title one.
                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v_P7.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v_P7.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name"))).getLogical() == 2)
                            {
                                v_P6.addMember(context, v_P7);
                            }
                            else
                            {
                                // Non-matching members are dropped from sets and bags, but from an
                                // array source the slot is kept as an unset value so the result
                                // keeps the source's length.
                                if (v_P5.getDeclaredType() instanceof EArray_type)
                                {
                                    v_P7.unset();
                                    v_P6.addMember(context, v_P7);
                                }
                            }
                        }
                    }
                    else
                    {
                        // With no referring bag to filter, the filtered result is unset as well.
                        v_P6.unset();
                    }  
                        
                    // A product definition is an offender when at least one assignment survived
                    // the filter; in the example above the size is 1, greater than 0, so it is
                    // added.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_P6), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
                    {
                        v_P3.addMember(context, v_P4);
                    }
                    else
                    {
                        // The same array rule as in the inner filter, applied at the level of
                        // product definitions.
                        if (v_P2.getDeclaredType() instanceof EArray_type)
                        {
                            v_P4.unset();
                            v_P3.addMember(context, v_P4);
                        }
                    }
                }
            }
            else
            {
                v_P3.unset();
            }
                
            // Size of the offender collection, compared with 0 on the next line.
            Value v_P10 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v_P3);
            // Returns the logical of "size equals 0": no offenders yields 2, while any offender
            // makes the comparison false, which run reads as a violation when it comes back as 1.
            return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v_P10, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        }
        // wr2
        public int rWr2(SdaiContext context) throws SdaiException
        {
            // Follows the same steps as rWr1, except that referring instances are looked up
            // through the ITEMS attribute of ATTRIBUTE_LANGUAGE_ASSIGNMENT.
            init(context);
                    
            Value v_P1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
            ASdaiModel aModel_1 = context.domain;
            Value v_P2 = v_P1.setInstancesAggregate(context, aModel_1.getInstances(CProduct_definition.class));
            Value v_P3 = Value.alloc(v_P2).create();
                
            if (v_P2.getActualJavaType() != 11)
            {
                for (int p2i = 1; p2i <= v_P2.getMemberCount(); p2i++)
                {
                    Value v_P4 = v_P2.getByIndex(p2i);

                    // Only this role string differs from rWr1.
                    Value v_P5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_P4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    Value v_P6 = Value.alloc(v_P5).create();
                        
                    if (v_P5.getActualJavaType() != 11)
                    {
                        for (int p5i = 1; p5i <= v_P5.getMemberCount(); p5i++)
                        {
                            Value v_P7 = v_P5.getByIndex(p5i);

                            // The name/description filter is written out here again rather than
                            // shared with rWr1, so a change to one copy does not reach the other.
                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v_P7.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v_P7.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "name"))).getLogical() == 2)
                            {
                                v_P6.addMember(context, v_P7);
                            }
                            else
                            {
                                if (v_P5.getDeclaredType() instanceof EArray_type)
                                {
                                    v_P7.unset();
                                    v_P6.addMember(context, v_P7);
                                }
                            }
                        }
                    }
                    else
                    {
                        v_P6.unset();
                    }  
                        
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_P6), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
                    {
                        v_P3.addMember(context, v_P4);
                    }
                    else
                    {
                        if (v_P2.getDeclaredType() instanceof EArray_type)
                        {
                            v_P4.unset();
                            v_P3.addMember(context, v_P4);
                        }
                    }
                }
            }
            else
            {
                v_P3.unset();
            }
                
            Value v_P10 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v_P3);
            return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v_P10, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        }
        // wr3
        public int rWr3(SdaiContext context) throws SdaiException
        {
            init(context);
                    
            Value v_P1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
            ASdaiModel aModel_1 = context.domain;
            Value v_P2 = v_P1.setInstancesAggregate(context, aModel_1.getInstances(CProduct_definition.class));
            // Collects product definitions that carry duplicated assignments of either kind.
            Value v_P11 = Value.alloc(v_P2).create();
                
            if (v_P2.getActualJavaType() != 11)
            {
                for (int p2i = 1; p2i <= v_P2.getMemberCount(); p2i++)
                {
                    Value v_P3 = v_P2.getByIndex(p2i);

                    // All multi-language assignments referring to this product definition; each is
                    // compared below against the whole same set.
                    Value v_P4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_P3, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    Value v_P5 = Value.alloc(v_P4).create();
                        
                    if (v_P4.getActualJavaType() != 11)
                    {
                        for (int p4i = 1; p4i <= v_P4.getMemberCount(); p4i++)
                        {
                            Value v_P6 = v_P4.getByIndex(p4i);

                            // The same lookup is run again for each outer assignment, so the work
                            // grows with the square of the number of referring assignments.
                            Value v_P7 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_P3, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                            Value v_P8 = Value.alloc(v_P7).create();
                                
                            if (v_P7.getActualJavaType() != 11)
                            {
                                for (int p7i = 1; p7i <= v_P7.getMemberCount(); p7i++)
                                {
                                    Value v_P9 = v_P7.getByIndex(p7i);

                                    // Matches on both attribute_name and language; the outer
                                    // assignment also matches itself, so a lone assignment yields
                                    // a count of 1.
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v_P6.getAttribute("attribute_name", context), v_P9.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v_P6.getAttribute("language", context), v_P9.getAttribute("language", context))).getLogical() == 2)
                                    {
                                        v_P8.addMember(context, v_P9);
                                    }
                                    else
                                    {
                                        if (v_P7.getDeclaredType() instanceof EArray_type)
                                        {
                                            v_P9.unset();
                                            v_P8.addMember(context, v_P9);
                                        }
                                    }
                                }
                            }
                            else
                            {
                                v_P8.unset();
                            }  
                                
                            // A count greater than 1 therefore means another assignment shares the
                            // pair. Example: assignments A and B for attribute "name" in one
                            // language each find {A, B}, size 2, so both go into v_P5; a third
                            // assignment C in another language finds only itself and is left out.
                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_P8), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
                            {
                                v_P5.addMember(context, v_P6);
                            }
                            else
                            {
                                if (v_P4.getDeclaredType() instanceof EArray_type)
                                {
                                    v_P6.unset();
                                    v_P5.addMember(context, v_P6);
                                }
                            }
                        }
                    }
                    else
                    {
                        // With no referring assignments there is nothing to count, and the
                        // duplicate collection is unset.
                        v_P5.unset();
                    }  
                        
                    // Repeats the duplicate search for attribute language assignments, collecting
                    // duplicates into v_P14.
                    Value v_P10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_P3, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    Value v_P14 = Value.alloc(v_P10).create();
                        
                    if (v_P10.getActualJavaType() != 11)
                    {
                        for (int p10i = 1; p10i <= v_P10.getMemberCount(); p10i++)
                        {
                            Value v_P15 = v_P10.getByIndex(p10i);

                            // Recomputed for each outer assignment, as in the multi-language
                            // search above.
                            Value v_P15_1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_P3, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                            Value v_P16 = Value.alloc(v_P15_1).create();
                                
                            if (v_P15_1.getActualJavaType() != 11)
                            {
                                for (int p15_1i = 1; p15_1i <= v_P15_1.getMemberCount(); p15_1i++)
                                {
                                    Value v_P17 = v_P15_1.getByIndex(p15_1i);

                                    // Same pairing test on attribute_name and language as for the
                                    // multi-language assignments.
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v_P15.getAttribute("attribute_name", context), v_P17.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v_P15.getAttribute("language", context), v_P17.getAttribute("language", context))).getLogical() == 2)
                                    {
                                        v_P16.addMember(context, v_P17);
                                    }
                                    else
                                    {
                                        if (v_P15_1.getDeclaredType() instanceof EArray_type)
                                        {
                                            v_P17.unset();
                                            v_P16.addMember(context, v_P17);
                                        }
                                    }
                                }
                            }
                            else
                            {
                                v_P16.unset();
                            }  
                                
                            // Again, greater than 1 because each assignment counts itself.
                            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_P16), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2)
                            {
                                v_P14.addMember(context, v_P15);
                            }
                            else
                            {
                                if (v_P10.getDeclaredType() instanceof EArray_type)
                                {
                                    v_P15.unset();
                                    v_P14.addMember(context, v_P15);
                                }
                            }
                        }
                    }
                    else
                    {
                        v_P14.unset();
                    }  
                        
                    // The two duplicate counts are added with addOrUnionOrConcatenate on integers;
                    // with the example above 2 + 0 is greater than 0, so the product definition is
                    // an offender. Duplicates of either kind alone are enough.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_P5), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v_P14)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2)
                    {
                        v_P11.addMember(context, v_P3);
                    }
                    else
                    {
                        if (v_P2.getDeclaredType() instanceof EArray_type)
                        {
                            v_P3.unset();
                            v_P11.addMember(context, v_P3);
                        }
                    }
                }
            }
            else
            {
                v_P11.unset();
            }
                
            // The rule passes only when no product definition has duplicates of either kind.
            Value v_P21 = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v_P11);
            return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v_P21, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        }
        public int run(SdaiContext context, A_string warnings) throws SdaiException
        {
            // result holds the combined code: it becomes 1 once any rule returns 1, stays 2 only
            // while every rule has returned 2, and otherwise is set to 3 while handling wr2 or
            // wr1.
            int result;
            int check;
            // wr3
            check = rWr3(context);
            // The first rule's code is taken as the starting result unchanged, whatever its value.
            result = check;
            if (check == 1)
            {
                result = 1;
                String WRerror_message_wr3 = "wr3";
                // The label is only added, never checked against existing entries in warnings.
                warnings.addUnordered(WRerror_message_wr3);
            }
            // wr2
            check = rWr2(context);
            // Every rule runs even after an earlier violation, so all failing labels reach
            // warnings.
            if (check == 1)
            {
                result = 1;
                String WRerror_message_wr2 = "wr2";
                warnings.addUnordered(WRerror_message_wr2);
            }
            else if (result == 2 && check == 2 || result == 1)
            {
                // Do not change the result value
            }
            else
            {
                // Reached when neither the check nor the running result is 1 and they are not both
                // 2; for example wr3 = 2 and wr2 = 3 gives 3, and a later pass from wr1 cannot
                // lift it back to 2.
                result = 3;
            }
            // wr1
            check = rWr1(context);
            // The last rule combines with the running result in the same way as wr2.
            if (check == 1)
            {
                result = 1;
                String WRerror_message_wr1 = "wr1";
                warnings.addUnordered(WRerror_message_wr1);
            }
            else if (result == 2 && check == 2 || result == 1)
            {
                // Do not change the result value
            }
            else
            {
                result = 3;
            }
            // Example: wr3 = 1, wr2 = 2, wr1 = 2 returns 1 with only "wr3" in warnings; wr3 = 2,
            // wr2 = 2, wr1 = 2 returns 2 with none.
            return result;
        }
    }
