/*
 * Checks three where-rules over every identification-role instance in the context's domain and
 * reports which rules fail. Each rWr method loads the role class, builds a set of its instances,
 * and for each role uses usedIn to find the assignment entities whose ITEMS refer to it. It
 * filters those assignments, collects the roles that break the rule, and returns logical 2 only
 * when none are collected. The run method calls rWr3, rWr2 and rWr1 in that order, records failing
 * rule names and folds the three results into one logical value. All rule methods share the
 * statically cached class reference.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_identification_role
{ 
 /**
  * Set by the first init call; later init calls then return at once, and nothing else reads it.
  */
 boolean _already_initialized = false;
 /**
  * Static, so it is shared by every instance; whichever rule method runs first fills it by
  * reflection and later calls reuse it.
  */
 static  Class identificationRoleClass;
 /**
  * Does nothing with the context; its only effect is setting the flag on the first call.
  */
 public void init(SdaiContext rul_sdaiContext)
                 throws SdaiException
 { if(_already_initialized ==  true) return;
   _already_initialized        = true;
 }

 // wr1: no identification role has a multi-language assignment for an attribute other than "description"
 public int rWr1( SdaiContext rul_sdaiContext)  throws SdaiException
 {
 init(rul_sdaiContext);
 // Template whose setInstancesAggregate call wraps the domain's instances as a generic set value.
 Value roleSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
 ASdaiModel domain = rul_sdaiContext.domain;
 // Copies the cached class and, when it is null, loads it by name; a missing class is rethrown as
 // NoClassDefFoundError, an Error, so it escapes the SdaiException throws clause.
 Class roleClass = identificationRoleClass;
 if (roleClass == null)
 { try { roleClass = Class.forName("quarafen.SAutomotive_design.CIdentification_role"); }
   catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   identificationRoleClass = roleClass;
 }
 Value roles = roleSet.setInstancesAggregate(rul_sdaiContext, domain.getInstances(roleClass));
 // Empty aggregate of the same kind as roles that accumulates the roles breaking the rule.
 Value violatingRoles = Value.alloc(roles).create();
 // Roles are scanned only when the actual Java type code is not 11; otherwise the violator
 // aggregate is unset and the loop is skipped.
 if (roles.getActualJavaType() != 11)
 { for (int i = 1; i <= roles.getMemberCount(); i++)
   { Value role = roles.getByIndex(i);
     // Finds every multi-language attribute assignment in the AUTOMOTIVE_DESIGN schema whose ITEMS
     // attribute refers to this role.
     Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(role, Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
     Value selectedAssignments = Value.alloc(assignments).create();
     if (assignments.getActualJavaType() != 11)
     { for (int j = 1; j <= assignments.getMemberCount(); j++)
       { Value assignment = assignments.getByIndex(j);
         // An assignment is kept only when the not-equal test returns 2 (true); a result of 1 or 3
         // drops it, unless the source is declared as an array.
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(rul_sdaiContext, assignment.getAttribute("attribute_name", rul_sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "description")).getLogical() == 2)
         { selectedAssignments.addMember(rul_sdaiContext, assignment);}
         else if (assignments.getDeclaredType() instanceof EArray_type)
         { assignment.unset();
           selectedAssignments.addMember(rul_sdaiContext, assignment);}
       }
     }
     else
     { selectedAssignments.unset(); }
     // A role violates as soon as one assignment is kept; for example assignments named
     // "description" and "name" leave one kept, and 1 > 0 marks the role.
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 0)).getLogical() == 2)
     { violatingRoles.addMember(rul_sdaiContext, role);}
     else if (roles.getDeclaredType() instanceof EArray_type)
     { role.unset();
       violatingRoles.addMember(rul_sdaiContext, role);}
   }
 }
 else
 { violatingRoles.unset(); }
 // Compares the violator count with 0 and returns the logical code, so three roles with nothing
 // kept yield 2 and any violator yields 1.
 return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rul_sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rul_sdaiContext, violatingRoles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 0))).getLogical();
 }

 // wr2: no identification role has a language assignment for an attribute other than "description"
 public int rWr2( SdaiContext rul_sdaiContext)  throws SdaiException
 {
 init(rul_sdaiContext);
 Value roleSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
 ASdaiModel domain = rul_sdaiContext.domain;
 Class roleClass = identificationRoleClass;
 if (roleClass == null)
 { try { roleClass = Class.forName("quarafen.SAutomotive_design.CIdentification_role"); }
   catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   identificationRoleClass = roleClass;
 }
 Value roles = roleSet.setInstancesAggregate(rul_sdaiContext, domain.getInstances(roleClass));
 Value violatingRoles = Value.alloc(roles).create();
 if (roles.getActualJavaType() != 11)
 { for (int i = 1; i <= roles.getMemberCount(); i++)
   { Value role = roles.getByIndex(i);
     // Same filtering as rWr1, but over attribute language assignments that refer to the role
     // through ITEMS.
     Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(role, Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
     Value selectedAssignments = Value.alloc(assignments).create();
     if (assignments.getActualJavaType() != 11)
     { for (int j = 1; j <= assignments.getMemberCount(); j++)
       { Value assignment = assignments.getByIndex(j);
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(rul_sdaiContext, assignment.getAttribute("attribute_name", rul_sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "description")).getLogical() == 2)
         { selectedAssignments.addMember(rul_sdaiContext, assignment);}
         else if (assignments.getDeclaredType() instanceof EArray_type)
         { assignment.unset();
           selectedAssignments.addMember(rul_sdaiContext, assignment);}
       }
     }
     else
     { selectedAssignments.unset(); }
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 0)).getLogical() == 2)
     { violatingRoles.addMember(rul_sdaiContext, role);}
     else if (roles.getDeclaredType() instanceof EArray_type)
     { role.unset();
       violatingRoles.addMember(rul_sdaiContext, role);}
   }
 }
 else
 { violatingRoles.unset(); }
 return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rul_sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rul_sdaiContext, violatingRoles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 0))).getLogical();
 }

 // wr3: no identification role has two assignments with the same attribute name and language
 public int rWr3( SdaiContext rul_sdaiContext)  throws SdaiException
 {
 init(rul_sdaiContext);
 Value roleSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
 ASdaiModel domain = rul_sdaiContext.domain;
 Class roleClass = identificationRoleClass;
 if (roleClass == null)
 { try { roleClass = Class.forName("quarafen.SAutomotive_design.CIdentification_role"); }
   catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
   identificationRoleClass = roleClass;
 }
 Value roles = roleSet.setInstancesAggregate(rul_sdaiContext, domain.getInstances(roleClass));
 Value violatingRoles = Value.alloc(roles).create();
 if (roles.getActualJavaType() != 11)
 { for (int i = 1; i <= roles.getMemberCount(); i++)
   { Value role = roles.getByIndex(i);
     // Each multi-language assignment of the role is checked for another one sharing both
     // attribute_name and language.
     Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(role, Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
     Value duplicatedMulti = Value.alloc(multiAssignments).create();
     if (multiAssignments.getActualJavaType() != 11)
     { for (int j = 1; j <= multiAssignments.getMemberCount(); j++)
       { Value assignment = multiAssignments.getByIndex(j);
         // The same usedIn query is repeated for every assignment, so each assignment is compared
         // with all of them, itself included.
         Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(role, Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
         Value matching = Value.alloc(others).create();
         if (others.getActualJavaType() != 11)
         { for (int k = 1; k <= others.getMemberCount(); k++)
           { Value other = others.getByIndex(k);
             // A member matches only when the AND of both equality tests is 2; a 1 or 3 from
             // either test does not count.
             if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rul_sdaiContext,
                   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rul_sdaiContext, assignment.getAttribute("attribute_name", rul_sdaiContext), other.getAttribute("attribute_name", rul_sdaiContext)),
                   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rul_sdaiContext, assignment.getAttribute("language", rul_sdaiContext), other.getAttribute("language", rul_sdaiContext))).getLogical() == 2)
             { matching.addMember(rul_sdaiContext, other);}
             else if (others.getDeclaredType() instanceof EArray_type)
             { other.unset();
               matching.addMember(rul_sdaiContext, other);}
           }
         }
         else
         { matching.unset(); }
         // The threshold is 1 because an assignment always matches itself; two assignments both
         // with "description" and one language give each a count of 2, so both are added, while a
         // unique one stays at 1.
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 1)).getLogical() == 2)
         { duplicatedMulti.addMember(rul_sdaiContext, assignment);}
         else if (multiAssignments.getDeclaredType() instanceof EArray_type)
         { assignment.unset();
           duplicatedMulti.addMember(rul_sdaiContext, assignment);}
       }
     }
     else
     { duplicatedMulti.unset(); }
     // Repeats the duplicate search for attribute language assignments, collected separately in
     // duplicatedLanguage.
     Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(role, Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
     Value duplicatedLanguage = Value.alloc(languageAssignments).create();
     if (languageAssignments.getActualJavaType() != 11)
     { for (int j = 1; j <= languageAssignments.getMemberCount(); j++)
       { Value assignment = languageAssignments.getByIndex(j);
         Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(role, Value.alloc(ExpressTypes.STRING_TYPE).set(rul_sdaiContext, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
         Value matching = Value.alloc(others).create();
         if (others.getActualJavaType() != 11)
         { for (int k = 1; k <= others.getMemberCount(); k++)
           { Value other = others.getByIndex(k);
             if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rul_sdaiContext,
                   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rul_sdaiContext, assignment.getAttribute("attribute_name", rul_sdaiContext), other.getAttribute("attribute_name", rul_sdaiContext)),
                   Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rul_sdaiContext, assignment.getAttribute("language", rul_sdaiContext), other.getAttribute("language", rul_sdaiContext))).getLogical() == 2)
             { matching.addMember(rul_sdaiContext, other);}
             else if (others.getDeclaredType() instanceof EArray_type)
             { other.unset();
               matching.addMember(rul_sdaiContext, other);}
           }
         }
         else
         { matching.unset(); }
         if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 1)).getLogical() == 2)
         { duplicatedLanguage.addMember(rul_sdaiContext, assignment);}
         else if (languageAssignments.getDeclaredType() instanceof EArray_type)
         { assignment.unset();
           duplicatedLanguage.addMember(rul_sdaiContext, assignment);}
       }
     }
     else
     { duplicatedLanguage.unset(); }
     // Adds the two duplicate counts; the role violates when the sum exceeds 0, for example 2
     // duplicated multi-language and 0 language assignments.
     if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rul_sdaiContext, (Value.alloc().addOrUnionOrConcatenate(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedMulti), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicatedLanguage))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 0)).getLogical() == 2)
     { violatingRoles.addMember(rul_sdaiContext, role);}
     else if (roles.getDeclaredType() instanceof EArray_type)
     { role.unset();
       violatingRoles.addMember(rul_sdaiContext, role);}
   }
 }
 else
 { violatingRoles.unset(); }
 // Returns 2 only when no role was collected in either duplicate check.
 return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rul_sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rul_sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rul_sdaiContext, violatingRoles), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rul_sdaiContext, 0))).getLogical();
 }

 // Logical results: 1 = false (rule violated), 2 = true, 3 = unknown
 public int run( SdaiContext rul_sdaiContext,  A_string ruleResults)  throws SdaiException
 {
 // Starts with wr3; its result seeds the combined value.
 int tempBoolean = this.rWr3(rul_sdaiContext);
 // Only a result of exactly 1 records the rule name; 3 is not reported.
 if (tempBoolean == 1) ruleResults.addUnordered("wr3");
 int retValBoolean = this.rWr2(rul_sdaiContext);
 // A failing wr2 forces the combined result to 1, whatever wr3 returned.
 if (retValBoolean == 1){ruleResults.addUnordered("wr2");
 tempBoolean = 1;}
 else if ((tempBoolean != 2) || (retValBoolean != 2))
 { if (tempBoolean != 1) tempBoolean = 3; }
 // The same folding applies to wr1, so wr3 = 2, wr2 = 3 and wr1 = 2 still end at 3.
 retValBoolean = this.rWr1(rul_sdaiContext);
 if (retValBoolean == 1){ruleResults.addUnordered("wr1");
 tempBoolean = 1;}
 else if ((tempBoolean != 2) || (retValBoolean != 2))
 { if (tempBoolean != 1) tempBoolean = 3; }
 // Returns 1 if any rule returned 1, 2 only if all three returned 2, and 3 otherwise.
 return tempBoolean;
 }
}
