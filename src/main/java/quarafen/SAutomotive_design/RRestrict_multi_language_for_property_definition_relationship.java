/*
 * Checks three constraints on every CProperty_definition_relationship instance in the context's
 * domain. The checks cover multi_language_attribute_assignment and attribute_language_assignment
 * entities that list such a relationship in their ITEMS. Each rWr method rebuilds an EXPRESS-style
 * query with Value objects: it finds referencing assignments through usedIn, filters them, then
 * keeps the relationships whose filtered count is positive, and returns TRUE only when none are
 * kept. run calls the three rules in the order wr3, wr2, wr1, records the name of each rule that
 * fails in the violations list, and combines their logical results. The only state shared between
 * the rules is the lazily loaded static class reference.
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
 * Holds the three where rules and their entry point; each rule returns a logical code, where 2
 * means TRUE, 1 means the rule failed, and 3 means UNKNOWN.
 */
public class RRestrict_multi_language_for_property_definition_relationship
 {
    /**
     * Per-instance flag that init sets on its first call, so later calls return at once.
     */
    boolean _already_initialized = false;

    /**
     * Static and shared by all instances of this class and all three rules; it stays null until
     * the first rule that runs loads it by reflection.
     */
    static Class propertyDefinitionRelationshipClass;

    /**
     * Every rule calls this first; apart from setting the flag it does no setup, so calling it
     * repeatedly has no further effect.
     */
    public void init(SdaiContext  context) throws SdaiException
     {
        if (_already_initialized)
         {
            return;
        }
        _already_initialized = true;
    }

    
    //  WHERE rule wr1

    public int rWr1(SdaiContext c_description_assignments) throws SdaiException
     {
        // Rule wr1 holds when no multi-language attribute assignment on any relationship in the
        // domain names an attribute other than "description".
        init(c_description_assignments);

        // The generic set value becomes the aggregate of all relationship instances that the
        // domain returns.
        Value temp28 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = c_description_assignments.domain;
        // The class is resolved once and cached in the static field; rWr2 and rWr3 use the same
        // guard, so whichever rule runs first performs the lookup.
        if (propertyDefinitionRelationshipClass == null) {
            try
             {
                propertyDefinitionRelationshipClass = Class.forName("quarafen.SAutomotive_design.CProperty_definition_relationship");
            }
            catch (ClassNotFoundException cnfe)
             {
                // A missing entity class is rethrown as an Error rather than an SdaiException, so
                // callers that catch only SdaiException will not see it.
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }
        // The domain query returns instances of the class named above, which may include subtype
        // instances depending on getInstances; the loop below walks this aggregate.
        Value v_property_definition_relationships_instances = temp28.setInstancesAggregate(c_description_assignments, domain.getInstances(propertyDefinitionRelationshipClass));
        // The query result starts as an empty aggregate of the same type as the source;
        // relationships that break the rule are added to it.
        Value vq1_tmp = Value.alloc(v_property_definition_relationships_instances).create();
        // For this particular actual type the result is set to unset instead of being filled,
        // which makes the final size test work on an unset aggregate.
        if (v_property_definition_relationships_instances.getActualJavaType() == 11) {
            vq1_tmp.unset();
        } else {
            // Aggregate indices are 1-based here, so the loop runs from 1 to getMemberCount
            // inclusive.
            for (int v_rel_i = 1; v_rel_i <= v_property_definition_relationships_instances.getMemberCount(); v_rel_i++) {
                Value v_rel = v_property_definition_relationships_instances.getByIndex(v_rel_i);
                Value v_rel_multi_language = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value temp35 = Value.alloc(ExpressTypes.STRING_TYPE);
                // usedIn with the role "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS" yields the
                // bag of multi-language assignments from the AUTOMOTIVE_DESIGN schema whose ITEMS
                // contain this relationship.
                v_rel_multi_language = v_rel_multi_language.usedIn(v_rel, temp35.set(c_description_assignments, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                // Collects the assignments for this one relationship that pass the filter; it is
                // rebuilt for each relationship.
                Value vq1_tmp1 = Value.alloc(v_rel_multi_language).create();
                if (v_rel_multi_language.getActualJavaType() == 11) {
                    vq1_tmp1.unset();
                } else {
                    for (int v_mla_i = 1; v_mla_i <= v_rel_multi_language.getMemberCount(); v_mla_i++) {
                        Value v_mla = v_rel_multi_language.getByIndex(v_mla_i);
                        Value temp36 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value temp37 = Value.alloc(ExpressTypes.STRING_TYPE);
                        // An assignment is kept only when nequal returns TRUE (2), that is, when
                        // its attribute_name is known to differ from "description"; FALSE and
                        // UNKNOWN comparisons drop it.
                        if (temp36.nequal(c_description_assignments, v_mla.getAttribute("attribute_name", c_description_assignments), temp37.set(c_description_assignments, "description")).getLogical() == 2) {
                            vq1_tmp1.addMember(c_description_assignments, v_mla);
                        } else if (v_rel_multi_language.getDeclaredType() instanceof EArray_type) {
                            v_mla.unset();
                            vq1_tmp1.addMember(c_description_assignments, v_mla);
                        }
                    }
                }
                Value temp30 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value temp31 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value temp32 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                // A relationship counts against the rule as soon as one of its assignments was
                // kept. For example, a relationship with assignments named "description" and
                // "name" keeps one, so its size 1 is greater than 0 and it is added.
                if (temp30.greater(c_description_assignments, temp31.sizeOf(vq1_tmp1), temp32.set(c_description_assignments, 0)).getLogical() == 2) {
                    vq1_tmp.addMember(c_description_assignments, v_rel);
                } else if (v_property_definition_relationships_instances.getDeclaredType() instanceof EArray_type) {
                    v_rel.unset();
                    vq1_tmp.addMember(c_description_assignments, v_rel);
                }
            }
        }
        Value temp40 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value temp41 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value temp42 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value temp43 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // The rule returns TRUE only when the collected set of offending relationships has size 0;
        // any offender makes the equality, and so the rule, FALSE.
        return temp40.set(c_description_assignments, temp41.equal(c_description_assignments, temp42.sizeOfExt0(c_description_assignments, vq1_tmp), temp43.set(c_description_assignments, 0))).getLogical();
    }

    
    //  WHERE rule wr2

    public int rWr2(SdaiContext c_attribute_language_assignments) throws SdaiException
     {
        // Rule wr2 mirrors wr1 but checks attribute_language_assignment instead, again allowing
        // only the attribute_name "description".
        init(c_attribute_language_assignments);

        Value temp44 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = c_attribute_language_assignments.domain;
        if (propertyDefinitionRelationshipClass == null) {
            try
             {
                propertyDefinitionRelationshipClass = Class.forName("quarafen.SAutomotive_design.CProperty_definition_relationship");
            }
            catch (ClassNotFoundException cnfe1)
             {
                throw new NoClassDefFoundError(cnfe1.getMessage());
            }
        }
        // Each call issues a fresh domain query, so the instance aggregate is not shared with wr1
        // or wr3.
        Value v_property_definition_relationships_instances = temp44.setInstancesAggregate(c_attribute_language_assignments, domain.getInstances(propertyDefinitionRelationshipClass));
        Value vq2_tmp = Value.alloc(v_property_definition_relationships_instances).create();
        if (v_property_definition_relationships_instances.getActualJavaType() == 11) {
            vq2_tmp.unset();
        } else {
            for (int v_rel_i1 = 1; v_rel_i1 <= v_property_definition_relationships_instances.getMemberCount(); v_rel_i1++) {
                Value v_rel1 = v_property_definition_relationships_instances.getByIndex(v_rel_i1);
                Value v_rel_attr_lang_assignment = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value temp51 = Value.alloc(ExpressTypes.STRING_TYPE);
                // The role string names ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS, which is the only
                // difference in the query from wr1.
                v_rel_attr_lang_assignment = v_rel_attr_lang_assignment.usedIn(v_rel1, temp51.set(c_attribute_language_assignments, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value vq2_tmp1 = Value.alloc(v_rel_attr_lang_assignment).create();
                if (v_rel_attr_lang_assignment.getActualJavaType() == 11) {
                    vq2_tmp1.unset();
                } else {
                    for (int v_allow_i = 1; v_allow_i <= v_rel_attr_lang_assignment.getMemberCount(); v_allow_i++) {
                        Value v_allow = v_rel_attr_lang_assignment.getByIndex(v_allow_i);
                        Value temp52 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value temp53 = Value.alloc(ExpressTypes.STRING_TYPE);
                        // Same test as in wr1: an assignment is kept only when its attribute_name
                        // is known to differ from "description".
                        if (temp52.nequal(c_attribute_language_assignments, v_allow.getAttribute("attribute_name", c_attribute_language_assignments), temp53.set(c_attribute_language_assignments, "description")).getLogical() == 2) {
                            vq2_tmp1.addMember(c_attribute_language_assignments, v_allow);
                        } else if (v_rel_attr_lang_assignment.getDeclaredType() instanceof EArray_type) {
                            v_allow.unset();
                            vq2_tmp1.addMember(c_attribute_language_assignments, v_allow);
                        }
                    }
                }
                Value temp46 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value temp47 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value temp48 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                // One kept assignment is enough to add the relationship to the offenders in
                // vq2_tmp.
                if (temp46.greater(c_attribute_language_assignments, temp47.sizeOf(vq2_tmp1), temp48.set(c_attribute_language_assignments, 0)).getLogical() == 2) {
                    vq2_tmp.addMember(c_attribute_language_assignments, v_rel1);
                } else if (v_property_definition_relationships_instances.getDeclaredType() instanceof EArray_type) {
                    v_rel1.unset();
                    vq2_tmp.addMember(c_attribute_language_assignments, v_rel1);
                }
            }
        }
        Value temp56 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value temp57 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value temp58 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value temp59 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // TRUE only when no relationship collected an assignment naming an attribute other than
        // "description".
        return temp56.set(c_attribute_language_assignments, temp57.equal(c_attribute_language_assignments, temp58.sizeOfExt0(c_attribute_language_assignments, vq2_tmp), temp59.set(c_attribute_language_assignments, 0))).getLogical();
    }

    
    //  WHERE rule wr3

    public int rWr3(SdaiContext c_language_assignment_uniqueness) throws SdaiException
     {
        // Rule wr3 requires that, per relationship, no two assignments of the same kind share both
        // attribute_name and language.
        init(c_language_assignment_uniqueness);

        Value temp60 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = c_language_assignment_uniqueness.domain;
        if (propertyDefinitionRelationshipClass == null) {
            try
             {
                propertyDefinitionRelationshipClass = Class.forName("quarafen.SAutomotive_design.CProperty_definition_relationship");
            }
            catch (ClassNotFoundException cnfe2)
             {
                throw new NoClassDefFoundError(cnfe2.getMessage());
            }
        }
        // Each relationship is checked separately for duplicates among multi-language assignments
        // and then among attribute-language assignments.
        Value v_property_definition_relationships_instances = temp60.setInstancesAggregate(c_language_assignment_uniqueness, domain.getInstances(propertyDefinitionRelationshipClass));
        Value vq3_tmp = Value.alloc(v_property_definition_relationships_instances).create();
        if (v_property_definition_relationships_instances.getActualJavaType() == 11) {
            vq3_tmp.unset();
        } else {
            for (int v_rel_i2 = 1; v_rel_i2 <= v_property_definition_relationships_instances.getMemberCount(); v_rel_i2++) {
                Value v_rel2 = v_property_definition_relationships_instances.getByIndex(v_rel_i2);
                Value v_rel_multi_language1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value temp67 = Value.alloc(ExpressTypes.STRING_TYPE);
                // This bag holds the outer candidates, each of which is tested against every
                // assignment in a second copy of the same usedIn result.
                v_rel_multi_language1 = v_rel_multi_language1.usedIn(v_rel2, temp67.set(c_language_assignment_uniqueness, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value vq3_tmp1 = Value.alloc(v_rel_multi_language1).create();
                if (v_rel_multi_language1.getActualJavaType() == 11) {
                    vq3_tmp1.unset();
                } else {
                    for (int v_lang_i = 1; v_lang_i <= v_rel_multi_language1.getMemberCount(); v_lang_i++) {
                        Value v_lang = v_rel_multi_language1.getByIndex(v_lang_i);
                        Value v_multi_language_lang_another = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                        Value temp69 = Value.alloc(ExpressTypes.STRING_TYPE);
                        // The same usedIn query is repeated for each candidate, so checking one
                        // relationship with n assignments makes n+1 queries of this kind.
                        v_multi_language_lang_another = v_multi_language_lang_another.usedIn(v_rel2, temp69.set(c_language_assignment_uniqueness, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value vq3_1 = Value.alloc(v_multi_language_lang_another).create();
                        if (v_multi_language_lang_another.getActualJavaType() == 11) {
                            vq3_1.unset();
                        } else {
                            for (int v_lang1_i = 1; v_lang1_i <= v_multi_language_lang_another.getMemberCount(); v_lang1_i++) {
                                Value v_lang1 = v_multi_language_lang_another.getByIndex(v_lang1_i);
                                Value temp70 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value temp65 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value temp66 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                // A match needs both attribute_name and language to be equal with
                                // a TRUE result; the candidate always compares equal to itself
                                // when both attributes are set.
                                if (temp70.AND(c_language_assignment_uniqueness, temp65.equal(c_language_assignment_uniqueness, v_lang.getAttribute("attribute_name", c_language_assignment_uniqueness), v_lang1.getAttribute("attribute_name", c_language_assignment_uniqueness)), temp66.equal(c_language_assignment_uniqueness, v_lang.getAttribute("language", c_language_assignment_uniqueness), v_lang1.getAttribute("language", c_language_assignment_uniqueness))).getLogical() == 2) {
                                    vq3_1.addMember(c_language_assignment_uniqueness, v_lang1);
                                } else if (v_multi_language_lang_another.getDeclaredType() instanceof EArray_type) {
                                    v_lang1.unset();
                                    vq3_1.addMember(c_language_assignment_uniqueness, v_lang1);
                                }
                            }
                        }
                        Value temp68 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value temp63 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        Value temp64 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        // The threshold is 1, not 0, because the self-match is always counted. For
                        // example, two assignments sharing "name" and one language give each a
                        // count of 2, so both are flagged, while a single assignment gives 1 and
                        // passes.
                        if (temp68.greater(c_language_assignment_uniqueness, temp63.sizeOf(vq3_1), temp64.set(c_language_assignment_uniqueness, 1)).getLogical() == 2) {
                            vq3_tmp1.addMember(c_language_assignment_uniqueness, v_lang);
                        } else if (v_rel_multi_language1.getDeclaredType() instanceof EArray_type) {
                            v_lang.unset();
                            vq3_tmp1.addMember(c_language_assignment_uniqueness, v_lang);
                        }
                    }
                }
                Value v_attr_language_assignment = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                Value temp73 = Value.alloc(ExpressTypes.STRING_TYPE);
                // The second half repeats the duplicate search for attribute-language assignments
                // on the same relationship.
                v_attr_language_assignment = v_attr_language_assignment.usedIn(v_rel2, temp73.set(c_language_assignment_uniqueness, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value vq3_tmp3 = Value.alloc(v_attr_language_assignment).create();
                if (v_attr_language_assignment.getActualJavaType() == 11) {
                    vq3_tmp3.unset();
                } else {
                    for (int v_lang_i1 = 1; v_lang_i1 <= v_attr_language_assignment.getMemberCount(); v_lang_i1++) {
                        Value v_lang2 = v_attr_language_assignment.getByIndex(v_lang_i1);
                        Value v_multi_language_lang_another1 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                        Value temp75 = Value.alloc(ExpressTypes.STRING_TYPE);
                        // This inner query again matches the outer one, so each assignment is
                        // compared with all its peers, itself included.
                        v_multi_language_lang_another1 = v_multi_language_lang_another1.usedIn(v_rel2, temp75.set(c_language_assignment_uniqueness, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                        Value vq3_2 = Value.alloc(v_multi_language_lang_another1).create();
                        if (v_multi_language_lang_another1.getActualJavaType() == 11) {
                            vq3_2.unset();
                        } else {
                            for (int v_lang1_i1 = 1; v_lang1_i1 <= v_multi_language_lang_another1.getMemberCount(); v_lang1_i1++) {
                                Value v_lang1_1 = v_multi_language_lang_another1.getByIndex(v_lang1_i1);
                                Value temp76 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value temp77 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                Value temp78 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                // Matching uses the same two attributes, attribute_name and
                                // language, as the multi-language half.
                                if (temp76.AND(c_language_assignment_uniqueness, temp77.equal(c_language_assignment_uniqueness, v_lang2.getAttribute("attribute_name", c_language_assignment_uniqueness), v_lang1_1.getAttribute("attribute_name", c_language_assignment_uniqueness)), temp78.equal(c_language_assignment_uniqueness, v_lang2.getAttribute("language", c_language_assignment_uniqueness), v_lang1_1.getAttribute("language", c_language_assignment_uniqueness))).getLogical() == 2) {
                                    vq3_2.addMember(c_language_assignment_uniqueness, v_lang1_1);
                                } else if (v_multi_language_lang_another1.getDeclaredType() instanceof EArray_type) {
                                    v_lang1_1.unset();
                                    vq3_2.addMember(c_language_assignment_uniqueness, v_lang1_1);
                                }
                            }
                        }
                        Value temp74 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value temp71 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        Value temp72 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        // As above, a count above 1 means the assignment has at least one
                        // duplicate besides itself.
                        if (temp74.greater(c_language_assignment_uniqueness, temp71.sizeOf(vq3_2), temp72.set(c_language_assignment_uniqueness, 1)).getLogical() == 2) {
                            vq3_tmp3.addMember(c_language_assignment_uniqueness, v_lang2);
                        } else if (v_attr_language_assignment.getDeclaredType() instanceof EArray_type) {
                            v_lang2.unset();
                            vq3_tmp3.addMember(c_language_assignment_uniqueness, v_lang2);
                        }
                    }
                }
                Value temp79 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value temp80 = Value.alloc();
                Value temp81 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value temp82 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value temp83 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                // The two duplicate counts are summed; a relationship is an offender if either
                // kind contains any duplicate. For example, 0 multi-language plus 2
                // attribute-language duplicates gives 2, which is greater than 0.
                if (temp79.greater(c_language_assignment_uniqueness, temp80.addOrUnionOrConcatenate(c_language_assignment_uniqueness, temp81.sizeOf(vq3_tmp1), temp82.sizeOf(vq3_tmp3)), temp83.set(c_language_assignment_uniqueness, 0)).getLogical() == 2) {
                    vq3_tmp.addMember(c_language_assignment_uniqueness, v_rel2);
                } else if (v_property_definition_relationships_instances.getDeclaredType() instanceof EArray_type) {
                    v_rel2.unset();
                    vq3_tmp.addMember(c_language_assignment_uniqueness, v_rel2);
                }
            }
        }
        Value temp85 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value temp86 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value temp87 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value temp88 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // TRUE only when no relationship in the domain had a duplicated attribute_name and
        // language pair of either kind.
        return temp85.set(c_language_assignment_uniqueness, temp86.equal(c_language_assignment_uniqueness, temp87.sizeOfExt0(c_language_assignment_uniqueness, vq3_tmp), temp88.set(c_language_assignment_uniqueness, 0))).getLogical();
    }

    
    //  Rule entry point

    public int run(SdaiContext  context, A_string violations) throws SdaiException
     {
        // Result codes follow the rule methods: 1 for a failed rule, 3 for UNKNOWN.
        int result = 2;  // TRUE unless a where rule fails or is UNKNOWN
        int vresult;

        // The rules run in the order wr3, wr2, wr1; this only affects the order in which names are
        // added to violations, not the final result.
        vresult = this.rWr3(context);
        if (vresult == 1)
         {
            // Only a rule returning 1 is named in violations; an UNKNOWN result is not recorded
            // there.
            violations.addUnordered("wr3");
            result = 1;
        }
        else if ((result != 2) || (vresult != 2)) // if one of the functions is UNKNOWN
             {
            // Once any rule has failed, later UNKNOWN results cannot raise the result from 1 to 3.
            // For example, wr3 returning 3 and then wr2 returning 1 moves the result from 3 to 1,
            // and a TRUE from wr1 leaves it at 1.
            if (result != 1)
                result = 3;
        }

        // Same merge as above; a TRUE result leaves an earlier 1 or 3 unchanged, because the inner
        // check keeps 1 and rewrites 3 as 3.
        vresult = this.rWr2(context);
        if (vresult == 1)
         {
            violations.addUnordered("wr2");
            result = 1;
        }
        else if ((result != 2) || (vresult != 2)) // if one of the functions is UNKNOWN
             {
            if (result != 1)
                result = 3;
        }

        // The last rule is merged in the same way, and its name goes into violations last if it
        // fails.
        vresult = this.rWr1(context);
        if (vresult == 1)
         {
            violations.addUnordered("wr1");
            result = 1;
        }
        else if ((result != 2) || (vresult != 2)) // if one of the functions is UNKNOWN
             {
            if (result != 1)
                result = 3;
        }
        // This returns 2 only if all three rules returned 2, and 1 if any returned 1. Any other
        // combination returns 3.
        return result;
    }
}
