/*
 * Checks three rules against every document relationship instance in the context's domain and
 * combines their outcomes into one code. Each rule method loads those instances and uses used-in
 * lookups on the ITEMS role to find the multi-language or language assignments that point at each
 * relationship. It builds a set of the relationships that break the rule and returns the logical
 * code of whether that set's size is 0. run calls the rules in the order 3, 2, 1, adds the name of
 * each rule that returns 1 to the message aggregate, and folds the three codes together. The
 * resolved entity class is cached in a static field that every rule call reads and fills.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_document_relationship {

    /**
     * Per-object flag that init sets on its first call; init does nothing else, so every later
     * call returns at once.
     */
    boolean _already_initialized = false;
    /**
     * Lazily resolved entity class, shared by all objects of this class; each rule copies it into
     * a local and stores it on first use, so two first calls running at once may each resolve it.
     */
    static Class _class;

    /**
     * Each rule method calls this first.
     */
    public void init(SdaiContext c) throws SdaiException
    {
        if (_already_initialized)
        {
            return;
        }

        _already_initialized = true;
    }

    /**
     * Rule wr1 returns 2, the code the conditions here test for as true, only when no relationship
     * has a multi-language assignment naming an attribute other than description. Example: one
     * relationship with assignments for description and name gives a bag of size 1, so it joins
     * set1, set1 has size 1, and the equality with 0 is not 2.
     */
    public int rWr1(SdaiContext c) throws SdaiException
    {
        init(c);

        Value set = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        final ASdaiModel domain = c.domain;

        Class localClass = _class;
        if (localClass == null)
        {
            try
            {
                // A missing class is rethrown as NoClassDefFoundError, which is an Error, so
                // callers that catch only SdaiException do not stop it.
                localClass = Class.forName("quarafen.SAutomotive_design.CDocument_relationship");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            _class = localClass;
        }

        // The instances are wrapped as a set aggregate, and set1 is created from it as an empty
        // aggregate that collects the offending relationships.
        Value instances = set.setInstancesAggregate(c, domain.getInstances(localClass));
        Value set1 = Value.alloc(instances).create();

        // When the instance aggregate reports type code 11, the loop is skipped and set1 is unset
        // instead of being left empty.
        if (instances.getActualJavaType() != 11)
        {
            for (int i0 = 1; i0 <= instances.getMemberCount(); i0++)
            {
                Value select = instances.getByIndex(i0);

                // multi-language assignments on this relationship for attributes other than description
                Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(select, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                // bag is created empty with the shape of the used-in result and receives only the
                // assignments that pass the filter.
                Value bag = Value.alloc(usages).create();

                if (usages.getActualJavaType() != 11)
                {
                    for (int i1 = 1; i1 <= usages.getMemberCount(); i1++)
                    {
                        Value oa = usages.getByIndex(i1);

                        // Only a logical result of 2 counts as a match; any other code, such as
                        // one from a comparison with an unset attribute_name, leaves the
                        // assignment out.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(c, oa.getAttribute("attribute_name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "description")).getLogical() == 2)
                        {
                            bag.addMember(c, oa);
                        } else if (usages.getDeclaredType() instanceof EArray_type)
                        {
                            oa.unset();
                            bag.addMember(c, oa);
                        }
                    }
                } else
                {
                    bag.unset();
                }

                // A single remaining non-description assignment is enough to mark the relationship
                // as offending.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)).getLogical() == 2)
                {
                    set1.addMember(c, select);
                } else if (instances.getDeclaredType() instanceof EArray_type)
                {
                    select.unset();
                    set1.addMember(c, select);
                }
            }
        } else
        {
            set1.unset();
        }

        // The size of set1 is compared with 0 as a logical value, and its code is what the caller
        // receives.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, set1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    /**
     * Rule wr2 mirrors wr1 over attribute language assignments. It returns 2 only when none of
     * them on any relationship names an attribute other than description.
     */
    public int rWr2(SdaiContext c) throws SdaiException
    {
        init(c);

        Value set = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        final ASdaiModel domain = c.domain;

        Class localClass = _class;
        if (localClass == null)
        {
            try
            {
                localClass = Class.forName("quarafen.SAutomotive_design.CDocument_relationship");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            _class = localClass;
        }

        Value instances = set.setInstancesAggregate(c, domain.getInstances(localClass));
        Value set1 = Value.alloc(instances).create();

        if (instances.getActualJavaType() != 11)
        {
            for (int i2 = 1; i2 <= instances.getMemberCount(); i2++)
            {
                Value select = instances.getByIndex(i2);

                // language assignments on this relationship for attributes other than description
                Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(select, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                // The same filter as in wr1 applies: an assignment is kept only when its
                // attribute_name compares as unequal to description with code 2.
                Value bag = Value.alloc(usages).create();

                if (usages.getActualJavaType() != 11)
                {
                    for (int i3 = 1; i3 <= usages.getMemberCount(); i3++)
                    {
                        Value oa = usages.getByIndex(i3);

                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(c, oa.getAttribute("attribute_name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "description")).getLogical() == 2)
                        {
                            bag.addMember(c, oa);
                        } else if (usages.getDeclaredType() instanceof EArray_type)
                        {
                            oa.unset();
                            bag.addMember(c, oa);
                        }
                    }
                } else
                {
                    bag.unset();
                }

                // The relationship is offending if at least one language assignment survives the
                // filter.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)).getLogical() == 2)
                {
                    set1.addMember(c, select);
                } else if (instances.getDeclaredType() instanceof EArray_type)
                {
                    select.unset();
                    set1.addMember(c, select);
                }
            }
        } else
        {
            set1.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, set1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    /**
     * Rule wr3 marks a relationship when two of its multi-language assignments, or two of its
     * attribute language assignments, share both attribute_name and language. It returns the code
     * of whether no relationship is marked.
     */
    public int rWr3(SdaiContext c) throws SdaiException
    {
        init(c);

        Value set = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        final ASdaiModel domain = c.domain;

        Class localClass = _class;
        if (localClass == null)
        {
            try
            {
                localClass = Class.forName("quarafen.SAutomotive_design.CDocument_relationship");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            _class = localClass;
        }

        Value instances = set.setInstancesAggregate(c, domain.getInstances(localClass));
        Value set1 = Value.alloc(instances).create();

        if (instances.getActualJavaType() != 11)
        {
            for (int i4 = 1; i4 <= instances.getMemberCount(); i4++)
            {
                Value select = instances.getByIndex(i4);

                // multi-language assignments sharing attribute name and language with another one
                Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(select, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value bag = Value.alloc(usages).create();

                if (usages.getActualJavaType() != 11)
                {
                    for (int i5 = 1; i5 <= usages.getMemberCount(); i5++)
                    {
                        Value mla = usages.getByIndex(i5);

                        // The same used-in query runs again for each outer assignment. Because
                        // that result includes mla itself, mla counts as its own match whenever
                        // its name and language compare as true.
                        Value usages2 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(select, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value bag2 = Value.alloc(usages2).create();

                        if (usages2.getActualJavaType() != 11)
                        {
                            for (int i6 = 1; i6 <= usages2.getMemberCount(); i6++)
                            {
                                Value mla2 = usages2.getByIndex(i6);

                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, mla.getAttribute("attribute_name", c), mla2.getAttribute("attribute_name", c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, mla.getAttribute("language", c), mla2.getAttribute("language", c))).getLogical() == 2)
                                {
                                    bag2.addMember(c, mla2);
                                } else if (usages2.getDeclaredType() instanceof EArray_type)
                                {
                                    mla2.unset();
                                    bag2.addMember(c, mla2);
                                }
                            }
                        } else
                        {
                            bag2.unset();
                        }

                        // The threshold is 1 because of that self-match. Example: two assignments
                        // for name in the same language each get a bag2 of size 2, so both go into
                        // bag; a lone assignment gets 1 and is dropped.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)).getLogical() == 2)
                        {
                            bag.addMember(c, mla);
                        } else if (usages.getDeclaredType() instanceof EArray_type)
                        {
                            mla.unset();
                            bag.addMember(c, mla);
                        }
                    }
                } else
                {
                    bag.unset();
                }

                // language assignments sharing attribute name and language with another one
                Value usages3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(select, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value bag3 = Value.alloc(usages3).create();

                if (usages3.getActualJavaType() != 11)
                {
                    for (int i7 = 1; i7 <= usages3.getMemberCount(); i7++)
                    {
                        Value ala = usages3.getByIndex(i7);

                        // Language assignments are paired against the full used-in result in the
                        // same way, again counting the outer assignment itself.
                        Value usages4 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(select, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value bag4 = Value.alloc(usages4).create();

                        if (usages4.getActualJavaType() != 11)
                        {
                            for (int i8 = 1; i8 <= usages4.getMemberCount(); i8++)
                            {
                                Value ala2 = usages4.getByIndex(i8);

                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, ala.getAttribute("attribute_name", c), ala2.getAttribute("attribute_name", c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, ala.getAttribute("language", c), ala2.getAttribute("language", c))).getLogical() == 2)
                                {
                                    bag4.addMember(c, ala2);
                                } else if (usages4.getDeclaredType() instanceof EArray_type)
                                {
                                    ala2.unset();
                                    bag4.addMember(c, ala2);
                                }
                            }
                        } else
                        {
                            bag4.unset();
                        }

                        // More than one match means another language assignment on this
                        // relationship repeats the attribute name and language.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1)).getLogical() == 2)
                        {
                            bag3.addMember(c, ala);
                        } else if (usages3.getDeclaredType() instanceof EArray_type)
                        {
                            ala.unset();
                            bag3.addMember(c, ala);
                        }
                    }
                } else
                {
                    bag3.unset();
                }

                // The two bag sizes are added, so a duplicate of either kind marks the
                // relationship. Example: sizes 0 and 2 sum to 2, which is greater than 0.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bag3)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)).getLogical() == 2)
                {
                    set1.addMember(c, select);
                } else if (instances.getDeclaredType() instanceof EArray_type)
                {
                    select.unset();
                    set1.addMember(c, select);
                }
            }
        } else
        {
            set1.unset();
        }

        // An empty set1 gives 2; any marked relationship makes the size nonzero.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, set1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }

    /**
     * Every rule runs even after one has failed, so msgs can receive up to three names. The
     * returned code is 1 if any rule returned 1, 2 if all returned 2, and 3 otherwise.
     */
    public int run(SdaiContext c, A_string msgs) throws SdaiException
    {
        // wr3 runs first, and its code seeds the combined result.
        int res3 = rWr3(c);
        int result = res3;
        if (res3 == 1)
        {
            msgs.addUnordered("wr3");
        }

        int res2 = rWr2(c);
        if (res2 == 1)
        {
            msgs.addUnordered("wr2");
            result = 1;
        }
        else if ((result != 2 || res2 != 2) && result != 1)
        {
            // Reached when res2 is not 1, result is not 1, and the two are not both 2. Example:
            // res3=2 with res2=3 gives 3, while res3=2 with res2=2 keeps 2.
            result = 3;
        }

        int res1 = rWr1(c);
        if (res1 == 1)
        {
            msgs.addUnordered("wr1");
            result = 1;
        }
        else if ((result != 2 || res1 != 2) && result != 1)
        {
            // The same merge is applied for wr1; once result is 1 it stays 1.
            result = 3;
        }

        // A 3 from an earlier step stays 3 unless a later rule returns 1.
        return result;
    }
}
