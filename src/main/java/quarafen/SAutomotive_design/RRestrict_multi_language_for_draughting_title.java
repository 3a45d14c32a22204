/*
 * Checks three rules over every draughting title instance in the context's domain models and
 * reports which of them fail. rWr1 and rWr2 check that language assignments pointing at a title
 * name only permitted attributes, and rWr3 checks that no two assignments of one kind on a title
 * share both attribute name and language. Each rule gathers the offending titles into an aggregate
 * and yields TRUE only when that aggregate is empty. run evaluates rWr3, rWr2 and rWr1 in that
 * order, adds the name of each rule that is FALSE to problems, and folds the three logical results
 * into one. Every rule method first calls init, which only sets a flag.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_draughting_title {
    /**
     * Set by the first init call so that later calls return at once; nothing resets it, and init
     * has no work besides setting it.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext mycontext) throws SdaiException  {
        if ( _already_initialized ) {
            return; // already initialized
        }
        _already_initialized = true; // remember that init was called
    }

    // Logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN.
    // A java type of 11 marks an unset aggregate; a query over it is unset as well.

    public int rWr1(SdaiContext mycontext) throws SdaiException {
        // initialize:
        init(mycontext);
        // expression:
        Value self;
        ASdaiModel ai1;
        Value qq;
        Value result;
        Value c;
        Value r;
        Value p;
        Value m;
        int N;
        int M1;

        self = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ai1 = mycontext.domain;
        // result holds every draughting title in the domain models, and qq, created with the same
        // type as result, collects the titles that break the rule.
        result = self.setInstancesAggregate(mycontext, ai1.getInstances(CDraughting_title.class));
        qq = Value.alloc(result).create();
        if (result.getActualJavaType() != 11) {
            // Aggregate indices start at 1, so the loop runs from 1 up to the member count
            // inclusive.
            for (N=1;N<=result.getMemberCount();N++) {
                c = result.getByIndex(N);
                // r is the bag of multi_language_attribute_assignment entities of schema
                // AUTOMOTIVE_DESIGN whose items attribute refers to title c; p receives those that
                // name an attribute other than 'contents'.
                r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c, Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                p = Value.alloc(r).create();
                if (r.getActualJavaType() != 11) {
                    for (M1=1;M1<=r.getMemberCount();M1++) {
                        m = r.getByIndex(M1);
                        // Only a comparison yielding TRUE (2) adds m, so an UNKNOWN result (3) is
                        // not counted as a violation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(mycontext, m.getAttribute("attribute_name", mycontext), Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "contents")).getLogical() == 2) {
                            p.addMember(mycontext, m);
                        } else if (r.getDeclaredType() instanceof EArray_type) {
                            m.unset();
                            p.addMember(mycontext, m);
                        }
                    }
                } else {
                    p.unset();
                }
                // A title with at least one such assignment is a violation; for example,
                // assignments for 'contents' and 'name' leave one member in p, 1 > 0, so c is
                // added to qq.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 0)).getLogical() == 2) {
                    qq.addMember(mycontext, c);
                } else if (result.getDeclaredType() instanceof EArray_type) {
                    c.unset();
                    qq.addMember(mycontext, c);
                }
            }
        } else {
            qq.unset();
        }
        // Yields TRUE (2) when qq is empty, meaning no title broke the rule, and FALSE (1) when at
        // least one did; the logical from equal is passed through set and read back as an int.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(mycontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(mycontext, qq), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 0))).getLogical();
    }


    /**
     * Same filtering as rWr1, but over attribute_language_assignment entities, and both 'contents'
     * and 'language' are permitted attribute names.
     */
    public int rWr2(SdaiContext mycontext) throws SdaiException {
        // initialize:
        init(mycontext);
        // expression:
        Value self;
        ASdaiModel ai1;
        Value qq;
        Value result;
        Value c;
        Value r;
        Value p;
        Value m;
        int N;
        int M1;

        self = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ai1 = mycontext.domain;
        result = self.setInstancesAggregate(mycontext, ai1.getInstances(CDraughting_title.class));
        qq = Value.alloc(result).create();
        if (result.getActualJavaType() != 11) {
            for (N=1;N<=result.getMemberCount();N++) {
                c = result.getByIndex(N);
                r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c, Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                p = Value.alloc(r).create();
                if (r.getActualJavaType() != 11) {
                    for (M1=1;M1<=r.getMemberCount();M1++) {
                        m = r.getByIndex(M1);
                        // Three-valued AND, so an assignment counts only when both tests are TRUE:
                        // 'contents' or 'language' makes one test FALSE and drops it, while 'name'
                        // gives TRUE AND TRUE and is a violation.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(mycontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(mycontext, m.getAttribute("attribute_name", mycontext), Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "contents")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(mycontext, m.getAttribute("attribute_name", mycontext), Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "language"))).getLogical() == 2) {
                            p.addMember(mycontext, m);
                        } else if (r.getDeclaredType() instanceof EArray_type) {
                            m.unset();
                            p.addMember(mycontext, m);
                        }
                    }
                } else {
                    p.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 0)).getLogical() == 2) {
                    qq.addMember(mycontext, c);
                } else if (result.getDeclaredType() instanceof EArray_type) {
                    c.unset();
                    qq.addMember(mycontext, c);
                }
            }
        } else {
            qq.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(mycontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(mycontext, qq), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 0))).getLogical();
    }


    /**
     * Finds titles carrying duplicate language assignments, searching multi-language assignments
     * and attribute-language assignments separately and flagging the title if either search finds
     * any.
     */
    public int rWr3(SdaiContext mycontext) throws SdaiException {

        // initialize:
        init(mycontext);
        // expression:
        Value self;
        ASdaiModel ai1;
        Value qq;
        Value result;
        Value c;
        Value r;
        Value p;
        Value o;
        Value j;
        Value i;
        Value k;
        Value s;
        Value t;
        Value o1;
        Value j1;
        Value i1;
        Value k1;
        int N;
        int M1;
        int M2;

        self = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ai1 = mycontext.domain;
        result = self.setInstancesAggregate(mycontext, ai1.getInstances(CDraughting_title.class));
        qq = Value.alloc(result).create();
        if (result.getActualJavaType() != 11) {
            for (N=1;N<=result.getMemberCount();N++) {
                c = result.getByIndex(N);

                // multi-language assignments sharing attribute name and language with another one
                r = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c, Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                p = Value.alloc(r).create();
                if (r.getActualJavaType() != 11) {
                    for (M1=1;M1<=r.getMemberCount();M1++) {
                        o = r.getByIndex(M1);
                        // This repeats the query that produced r for the same title, so k runs
                        // over the same assignments as o, o itself included; i holds o whenever
                        // o's own comparisons are TRUE, which is why the test below asks for more
                        // than 1 rather than more than 0.
                        j = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c, Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        i = Value.alloc(j).create();
                        if (j.getActualJavaType() != 11) {
                            for (M2=1;M2<=j.getMemberCount();M2++) {
                                k = j.getByIndex(M2);
                                // A match needs both attribute_name and language equal; an UNKNOWN
                                // from either comparison keeps k out of i.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(mycontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(mycontext, o.getAttribute("attribute_name", mycontext), k.getAttribute("attribute_name", mycontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(mycontext, o.getAttribute("language", mycontext), k.getAttribute("language", mycontext))).getLogical() == 2) {
                                    i.addMember(mycontext, k);
                                } else if (j.getDeclaredType() instanceof EArray_type) {
                                    k.unset();
                                    i.addMember(mycontext, k);
                                }
                            }
                        } else {
                            i.unset();
                        }
                        // Example: two assignments on c, both with attribute_name 'contents' and
                        // language 'en', give i a size of 2 for each o, 2 > 1, so both enter p; a
                        // lone assignment yields size 1 and is not a duplicate.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 1)).getLogical() == 2) {
                            p.addMember(mycontext, o);
                        } else if (r.getDeclaredType() instanceof EArray_type) {
                            o.unset();
                            p.addMember(mycontext, o);
                        }
                    }
                } else {
                    p.unset();
                }

                // attribute language assignments sharing attribute name and language with another one
                s = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c, Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                t = Value.alloc(s).create();
                if (s.getActualJavaType() != 11) {
                    for (M1=1;M1<=s.getMemberCount();M1++) {
                        o1 = s.getByIndex(M1);
                        j1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(c, Value.alloc(ExpressTypes.STRING_TYPE).set(mycontext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        i1 = Value.alloc(j1).create();
                        if (j1.getActualJavaType() != 11) {
                            for (M2=1;M2<=j1.getMemberCount();M2++) {
                                k1 = j1.getByIndex(M2);
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(mycontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(mycontext, o1.getAttribute("attribute_name", mycontext), k1.getAttribute("attribute_name", mycontext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(mycontext, o1.getAttribute("language", mycontext), k1.getAttribute("language", mycontext))).getLogical() == 2) {
                                    i1.addMember(mycontext, k1);
                                } else if (j1.getDeclaredType() instanceof EArray_type) {
                                    k1.unset();
                                    i1.addMember(mycontext, k1);
                                }
                            }
                        } else {
                            i1.unset();
                        }
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(i1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 1)).getLogical() == 2) {
                            t.addMember(mycontext, o1);
                        } else if (s.getDeclaredType() instanceof EArray_type) {
                            o1.unset();
                            t.addMember(mycontext, o1);
                        }
                    }
                } else {
                    t.unset();
                }

                // The sizes of p and t are added, for example 0 + 2 = 2 > 0, so a duplicate of
                // either kind flags c; a multi-language assignment is never compared with an
                // attribute-language assignment.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(mycontext, Value.alloc().addOrUnionOrConcatenate(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(p), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(t)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 0)).getLogical() == 2) {
                    qq.addMember(mycontext, c);
                } else if (result.getDeclaredType() instanceof EArray_type) {
                    c.unset();
                    qq.addMember(mycontext, c);
                }
            }
        } else {
            qq.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(mycontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(mycontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(mycontext, qq), Value.alloc(ExpressTypes.INTEGER_TYPE).set(mycontext, 0))).getLogical();
    }


    /**
     * Combines the three rules into one logical: FALSE (1) if any rule is FALSE, otherwise UNKNOWN
     * (3) if any is UNKNOWN, otherwise TRUE (2); each FALSE rule also adds its name to problems.
     */
    public int run(SdaiContext mycontext, A_string problems) throws SdaiException  {
        int tmp = 0;
        int result;

        tmp = rWr3(mycontext);
        // The first rule's value seeds the combined result, and each later rule can only lower it
        // toward FALSE or UNKNOWN.
        result = tmp;
        if (tmp == 1) {
            problems.addUnordered("wr3");
        }
        tmp = rWr2(mycontext);
        if (tmp == 1) {
            result = tmp;
            problems.addUnordered("wr2");
        }
        else if ((result != 2) || (tmp != 2)) {
            if (result != 1) result = 3; // combined for unknown
        }
        // rWr1 is folded in last with the same logic, so problems can end up holding up to three
        // names, added in the order wr3, wr2, wr1.
        tmp = rWr1(mycontext);
        if (tmp == 1) {
            result = tmp;
            problems.addUnordered("wr1");
        }
        else if ((result != 2) || (tmp != 2)) {
            if (result != 1) result = 3; // combined for unknown
        }
        return result;
    }

}
