/*
 * Evaluates three rules over every organizational-project instance in the context's domain and
 * folds their outcomes into one status. Each rule method loads the project class into a shared
 * static field the first time it is needed, gathers all instances of that class from the
 * ASdaiModel held in the context, and for each project uses usedIn to collect the assignment
 * instances that refer to it through an ITEMS role. A project joins a flagged set when its
 * assignments meet that rule's condition, and the rule's logical result compares the size of that
 * set with zero. run calls the rules in the order wr3, wr2, wr1 and records the name of each one
 * that returns 1.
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
 * Each rule method reads the domain from the SdaiContext it is given on every call, so the result
 * reflects the model contents at the time of that call.
 */
public class RRestrict_multi_language_for_organizational_project {


    /**
     * Per-instance flag: once init has run, it stays true and every later init call returns at
     * once.
     */
    boolean _already_initialized = false;

    /**
     * Called at the start of each rule method; it only sets the flag and does not read _context.
     */
    public void init (SdaiContext _context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Shared by all instances and all three rules. It starts null and is filled by whichever rule
     * runs first, so later calls skip the Class.forName lookup.
     */
    static Class Corganizational_project_class;



/**
Locally global rule item: wr1

 */


  public int rWr1 (SdaiContext _context) throws SdaiException
  {
    // wr1 flags a project named as an item by a multi-language attribute assignment whose
    // attribute_name is neither "description" nor "name".
    init (_context);





    // Empty generic set that setInstancesAggregate fills from the model's project instances; the
    // value it returns becomes the seed that the loop below iterates.
    Value local_set_158 =  Value.alloc ( ExpressTypes.SET_GENERIC_TYPE);
    // A non-null domain that is not an ASdaiModel makes this cast throw ClassCastException.
    ASdaiModel aModel = (ASdaiModel)  _context.domain;
    Class dumClass =
                        Corganizational_project_class;
                    // Lazy load of the cached class; the string must be the exact fully qualified
                    // class name.
                    if (dumClass ==  null)
                    {
                        try {
                            dumClass =
                                Class.forName (
                                    "quarafen.SAutomotive_design.COrganizational_project");
                        } catch (ClassNotFoundException exp) {
                            // A missing class is rethrown as an Error rather than an
                            // SdaiException, so callers that catch only SdaiException do not stop
                            // it.
                            throw new NoClassDefFoundError (exp.getMessage());
                        }
                        Corganizational_project_class = dumClass;
                    }
    Value local_seed_158 =
             local_set_158.setInstancesAggregate (_context ,
               aModel.getInstances ( dumClass ));
    // Built from the seed, this value holds the flagged projects, and its size decides the rule's
    // result at the end.
    Value local_result_159 =
         Value.alloc (  local_seed_158).create ();
    // 11 marks an unset aggregate
    if ( local_seed_158.getActualJavaType () != 11) { 
 // Members are indexed from 1 up to getMemberCount inclusive; an empty seed skips the loop and
 // leaves the flagged set empty.
 for (int j160 = 1; j160 <= local_seed_158.getMemberCount();  ++j160) {
        Value project =  local_seed_158.getByIndex (j160);

    // usedIn with this role string returns a bag of the multi-language assignments that reference
    // this project through their ITEMS attribute in the AUTOMOTIVE_DESIGN schema.
    Value local_union_162 =
             Value.alloc (  ExpressTypes.BAG_GENERIC_TYPE).usedIn (
            project,
            Value.alloc (  ExpressTypes.STRING_TYPE).set (
                _context,
                "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                "AUTOMOTIVE_DESIGN"));


    Value local_result_163 =
         Value.alloc (  local_union_162).create ();
    if ( local_union_162.getActualJavaType () != 11) { 
 for (int j164 = 1; j164 <= local_union_162.getMemberCount();  ++j164) {
        Value mlaa =  local_union_162.getByIndex (j164);
        // An assignment is kept only if the AND of both nequal tests gives exactly 2; any other
        // logical from either test drops it. For example, attribute_name "title" passes both
        // tests, while "name" fails the second.
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).AND (
                        _context,
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).nequal (
                        _context,
                        mlaa.getAttribute (
                            "attribute_name",
                        _context),
            Value.alloc (  ExpressTypes.STRING_TYPE).set (_context,
                        "description")),
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).nequal (
                        _context,
                        mlaa.getAttribute (
                            "attribute_name",
                        _context),
            Value.alloc (  ExpressTypes.STRING_TYPE).set (_context,
                        "name")))).getLogical() == 2) {
            local_result_163.addMember (_context, mlaa);
        }
        else if ( local_union_162.getDeclaredType() instanceof EArray_type) {
            // For an array-declared source, a member that does not match is unset and still added,
            // so the result keeps one slot per source member instead of shrinking.
            mlaa.unset ();
            local_result_163.addMember (_context, mlaa);
        }
    }
    } else {
        // When the usedIn bag itself is unset, the filtered result is made unset too instead of
        // being left empty.
        local_result_163.unset ();
    }
        // The project is flagged when the filtered count compares greater than 0 with a logical of
        // 2. For example, a single assignment named "title" gives 1 > 0.
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).greater (
                        _context,
            Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOf (
                        local_result_163),
            Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 0))).getLogical() == 2) {
            local_result_159.addMember (_context, project);
        }
        else if ( local_seed_158.getDeclaredType() instanceof EArray_type) {
            // Same array handling as for the assignments: the project is unset but still fills its
            // slot.
            project.unset ();
            local_result_159.addMember (_context, project);
        }
    }
    } else {
        // An unset project aggregate leaves the flagged set unset, and that unset value is what
        // the final size comparison receives.
        local_result_159.unset ();
    }
    // The rule's value is the equal comparison of the flagged set's size against 0. With no
    // flagged projects the sizes match; with two flagged projects the comparison is 2 against 0.
    // The int returned is that logical's getLogical code, which run combines.
    return  Value.alloc (  ExpressTypes.LOGICAL_TYPE).set (
                _context,
                Value.alloc (  ExpressTypes.LOGICAL_TYPE).equal (
                        _context,
                        Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOfExt0 (
                        _context,
                        local_result_159),
                        Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 0))).getLogical();
  }


/**
Locally global rule item: wr2

 */


  public int rWr2 (SdaiContext _context) throws SdaiException
  {
    // wr2 has the same shape as wr1, but gathers attribute language assignments and again excludes
    // those whose attribute_name is "description" or "name".
    init (_context);





    Value local_set_165 =  Value.alloc ( ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel aModel = (ASdaiModel)  _context.domain;
    Class dumClass =
                        Corganizational_project_class;
                    if (dumClass ==  null)
                    {
                        try {
                            dumClass =
                                Class.forName (
                                    "quarafen.SAutomotive_design.COrganizational_project");
                        } catch (ClassNotFoundException exp) {
                            throw new NoClassDefFoundError (exp.getMessage());
                        }
                        Corganizational_project_class = dumClass;
                    }
    Value local_seed_165 =
             local_set_165.setInstancesAggregate (_context ,
               aModel.getInstances ( dumClass ));
    Value local_result_166 =
         Value.alloc (  local_seed_165).create ();
    if ( local_seed_165.getActualJavaType () != 11) { 
 for (int j167 = 1; j167 <= local_seed_165.getMemberCount();  ++j167) {
        Value project =  local_seed_165.getByIndex (j167);

    // Only the role string differs from wr1; the rest of this loop body mirrors it.
    Value local_union_169 =
             Value.alloc (  ExpressTypes.BAG_GENERIC_TYPE).usedIn (
            project,
            Value.alloc (  ExpressTypes.STRING_TYPE).set (
                _context,
                "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                "AUTOMOTIVE_DESIGN"));


    Value local_result_170 =
         Value.alloc (  local_union_169).create ();
    if ( local_union_169.getActualJavaType () != 11) { 
 for (int j171 = 1; j171 <= local_union_169.getMemberCount();  ++j171) {
        Value alaa =  local_union_169.getByIndex (j171);
        // The same two-name exclusion as in wr1: an assignment is kept only when the AND of both
        // nequal tests gives 2.
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).AND (
                        _context,
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).nequal (
                        _context,
                        alaa.getAttribute (
                            "attribute_name",
                        _context),
            Value.alloc (  ExpressTypes.STRING_TYPE).set (_context,
                        "description")),
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).nequal (
                        _context,
                        alaa.getAttribute (
                            "attribute_name",
                        _context),
            Value.alloc (  ExpressTypes.STRING_TYPE).set (_context,
                        "name")))).getLogical() == 2) {
            local_result_170.addMember (_context, alaa);
        }
        else if ( local_union_169.getDeclaredType() instanceof EArray_type) {
            alaa.unset ();
            local_result_170.addMember (_context, alaa);
        }
    }
    } else {
        local_result_170.unset ();
    }
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).greater (
                        _context,
            Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOf (
                        local_result_170),
            Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 0))).getLogical() == 2) {
            local_result_166.addMember (_context, project);
        }
        else if ( local_seed_165.getDeclaredType() instanceof EArray_type) {
            project.unset ();
            local_result_166.addMember (_context, project);
        }
    }
    } else {
        local_result_166.unset ();
    }
    // Returns the equal comparison of the flagged set's size with 0, as wr1 does.
    return  Value.alloc (  ExpressTypes.LOGICAL_TYPE).set (
                _context,
                Value.alloc (  ExpressTypes.LOGICAL_TYPE).equal (
                        _context,
                        Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOfExt0 (
                        _context,
                        local_result_166),
                        Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 0))).getLogical();
  }


/**
Locally global rule item: wr3

 */


  public int rWr3 (SdaiContext _context) throws SdaiException
  {
    // wr3 flags a project when two of its multi-language assignments, or two of its attribute
    // language assignments, share both attribute_name and language.
    init (_context);





    Value local_set_172 =  Value.alloc ( ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel aModel = (ASdaiModel)  _context.domain;
    Class dumClass =
                        Corganizational_project_class;
                    if (dumClass ==  null)
                    {
                        try {
                            dumClass =
                                Class.forName (
                                    "quarafen.SAutomotive_design.COrganizational_project");
                        } catch (ClassNotFoundException exp) {
                            throw new NoClassDefFoundError (exp.getMessage());
                        }
                        Corganizational_project_class = dumClass;
                    }
    Value local_seed_172 =
             local_set_172.setInstancesAggregate (_context ,
               aModel.getInstances ( dumClass ));
    Value local_result_173 =
         Value.alloc (  local_seed_172).create ();
    if ( local_seed_172.getActualJavaType () != 11) { 
 for (int j174 = 1; j174 <= local_seed_172.getMemberCount();  ++j174) {
        Value project =  local_seed_172.getByIndex (j174);

    // Outer candidates: every multi-language assignment that references the project.
    Value local_union_176 =
             Value.alloc (  ExpressTypes.BAG_GENERIC_TYPE).usedIn (
            project,
            Value.alloc (  ExpressTypes.STRING_TYPE).set (
                _context,
                "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                "AUTOMOTIVE_DESIGN"));


    Value local_result_177 =
         Value.alloc (  local_union_176).create ();
    if ( local_union_176.getActualJavaType () != 11) { 
 for (int j178 = 1; j178 <= local_union_176.getMemberCount();  ++j178) {
        Value amlaa =  local_union_176.getByIndex (j178);

    // The same usedIn query runs again for each outer candidate, giving the inner bag that the
    // candidate is compared against.
    Value local_union_181 =
             Value.alloc (  ExpressTypes.BAG_GENERIC_TYPE).usedIn (
            project,
            Value.alloc (  ExpressTypes.STRING_TYPE).set (
                _context,
                "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS",
                "AUTOMOTIVE_DESIGN"));


    Value local_result_182 =
         Value.alloc (  local_union_181).create ();
    if ( local_union_181.getActualJavaType () != 11) { 
 for (int j183 = 1; j183 <= local_union_181.getMemberCount();  ++j183) {
        Value amlaa_prime =  local_union_181.getByIndex (j183);
        // A pair matches only when attribute_name and language are both equal. The same name in
        // two different languages is not a match.
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).AND (
                        _context,
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).equal (
                        _context,
                        amlaa.getAttribute (
                            "attribute_name",
                        _context),
                        amlaa_prime.getAttribute (
                            "attribute_name",
                        _context)),
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).equal (
                        _context,
                        amlaa.getAttribute (
                            "language",
                        _context),
                        amlaa_prime.getAttribute (
                            "language",
                        _context)))).getLogical() == 2) {
            local_result_182.addMember (_context, amlaa_prime);
        }
        else if ( local_union_181.getDeclaredType() instanceof EArray_type) {
            amlaa_prime.unset ();
            local_result_182.addMember (_context, amlaa_prime);
        }
    }
    } else {
        local_result_182.unset ();
    }
        // the assignment itself is always among the matches, so a duplicate means more than one
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).greater (
                        _context,
            Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOf (
                        local_result_182),
            Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 1))).getLogical() == 2) {
            // A match count above 1 puts amlaa in result_177. Each member of a matching pair is
            // counted, so one duplicated pair contributes 2.
            local_result_177.addMember (_context, amlaa);
        }
        else if ( local_union_176.getDeclaredType() instanceof EArray_type) {
            amlaa.unset ();
            local_result_177.addMember (_context, amlaa);
        }
    }
    } else {
        local_result_177.unset ();
    }

    // Repeats the duplicate search for attribute language assignments and fills result_185
    // independently of the multi-language count.
    Value local_union_184 =
             Value.alloc (  ExpressTypes.BAG_GENERIC_TYPE).usedIn (
            project,
            Value.alloc (  ExpressTypes.STRING_TYPE).set (
                _context,
                "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                "AUTOMOTIVE_DESIGN"));


    Value local_result_185 =
         Value.alloc (  local_union_184).create ();
    if ( local_union_184.getActualJavaType () != 11) { 
 for (int j186 = 1; j186 <= local_union_184.getMemberCount();  ++j186) {
        Value aalaa =  local_union_184.getByIndex (j186);

    Value local_union_188 =
             Value.alloc (  ExpressTypes.BAG_GENERIC_TYPE).usedIn (
            project,
            Value.alloc (  ExpressTypes.STRING_TYPE).set (
                _context,
                "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS",
                "AUTOMOTIVE_DESIGN"));


    Value local_result_189 =
         Value.alloc (  local_union_188).create ();
    if ( local_union_188.getActualJavaType () != 11) { 
 for (int j190 = 1; j190 <= local_union_188.getMemberCount();  ++j190) {
        Value aalaa_prime =  local_union_188.getByIndex (j190);
        // Uses the same name-and-language match as the multi-language pairs.
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).AND (
                        _context,
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).equal (
                        _context,
                        aalaa.getAttribute (
                            "attribute_name",
                        _context),
                        aalaa_prime.getAttribute (
                            "attribute_name",
                        _context)),
            Value.alloc (  ExpressTypes.LOGICAL_TYPE).equal (
                        _context,
                        aalaa.getAttribute (
                            "language",
                        _context),
                        aalaa_prime.getAttribute (
                            "language",
                        _context)))).getLogical() == 2) {
            local_result_189.addMember (_context, aalaa_prime);
        }
        else if ( local_union_188.getDeclaredType() instanceof EArray_type) {
            aalaa_prime.unset ();
            local_result_189.addMember (_context, aalaa_prime);
        }
    }
    } else {
        local_result_189.unset ();
    }
        // The threshold of 1 applies here for the same reason as in the multi-language check.
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).greater (
                        _context,
            Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOf (
                        local_result_189),
            Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 1))).getLogical() == 2) {
            local_result_185.addMember (_context, aalaa);
        }
        else if ( local_union_184.getDeclaredType() instanceof EArray_type) {
            aalaa.unset ();
            local_result_185.addMember (_context, aalaa);
        }
    }
    } else {
        local_result_185.unset ();
    }
        // The two duplicate counts are added, so either kind alone flags the project. For example,
        // counts 2 and 0 give 2 > 0, while counts 0 and 0 leave the project out.
        if (
            (Value.alloc (  ExpressTypes.LOGICAL_TYPE).greater (
                        _context,
            Value.alloc ().addOrUnionOrConcatenate (_context,
            Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOf (
                        local_result_177),
                    Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOf (
                        local_result_185)),
            Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 0))).getLogical() == 2){

            local_result_173.addMember (_context, project);
        }
        else if ( local_seed_172.getDeclaredType() instanceof EArray_type) {
            project.unset ();
            local_result_173.addMember (_context, project);
        }
    }
    } else {
        local_result_173.unset ();
    }
    // As in wr1 and wr2, the size comparison with 0 matches only when no project had duplicates.
    return  Value.alloc (  ExpressTypes.LOGICAL_TYPE).set (
                _context,
                Value.alloc (  ExpressTypes.LOGICAL_TYPE).equal (
                        _context,
                        Value.alloc (  ExpressTypes.INTEGER_TYPE).sizeOfExt0 (
                        _context,
                        local_result_173),
                        Value.alloc (  ExpressTypes.INTEGER_TYPE).set (_context, 0))).getLogical();
  }


   // combines the rule results: any 1 gives 1, all 2 give 2, otherwise 3
   public int run(SdaiContext context, A_string trueRules) throws SdaiException
   {
      // wr3 runs first and its status seeds rstatus directly. All three rules always run; a 1 does
      // not cause an early exit.
      int rstatus = rWr3 (context);
      if (rstatus == 1) { trueRules.addUnordered("wr3");}

      // A 1 from wr2 forces rstatus to 1 and adds "wr2", whatever wr3 returned.
      int status = rWr2 (context);
      if (status == 1) { trueRules.addUnordered("wr2"); rstatus = 1;}
      else {
        // A status other than 1 lowers rstatus to 3 unless both values are 2, and a 1 already
        // recorded is never overwritten. For example, if wr3 gives 2 and wr2 gives 3, rstatus
        // becomes 3.
        if (!( (rstatus == 2) && (status == 2)) )
          if (rstatus != 1){
           rstatus = 3;
          }
        }

        // Continuing that example, a 1 from wr1 raises rstatus to 1 and adds "wr1", so trueRules
        // then holds only "wr1".
        status = rWr1 (context);
        if (status == 1) { trueRules.addUnordered("wr1"); rstatus = 1;}
        else {
          if (!( (rstatus == 2) && (status == 2)) )
            if (rstatus != 1){
              rstatus = 3;
            }
          }
          // Returns 2 only when all three rules returned 2.
          return rstatus;
   }

}
