/*
 * Checks three constraints on every presentation_layer_assignment entity in the context's domain,
 * each returning a logical code that run merges into one outcome. Each rule gathers the instances
 * of a lazily loaded, static cached entity class, then uses USEDIN to find the multi-language or
 * attribute-language assignments whose items reference each instance. It keeps only the instances
 * that break the rule and passes when that set is empty. run calls wr3, wr2 and wr1 in that order,
 * adds the name of each rule that returns 1 to the error list, and merges the three codes.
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
 * Holds no per-instance state besides the init flag, so one instance can run the rules many times.
 */
public class RRestrict_multi_language_for_presentation_layer_assignment
{
  /**
   * Set by the first init call and never cleared, so later calls to init return at once.
   */
  boolean _already_initialized = false;

  // Lazily resolved class of CPresentation_layer_assignment
  static Class presentationLayerAssignmentClass;
  
  /**
   * Only flips the flag on the first call; it does no other setup, and every rule calls it first.
   */
  public void init(SdaiContext context) throws SdaiException
  {
    if(this._already_initialized)
      return;
    this._already_initialized = true;
  }
  
  // No presentation_layer_assignment may have a multi_language_attribute_assignment other than for 'description'
  public int rWr1(SdaiContext context)	throws SdaiException
  {
    // Calls init each time, but after the first call it returns without doing anything.
    init(context);
    
    Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel domain = context.domain;
    // The static cache is shared by all three rules and all instances, so the class is loaded by
    // reflection only until one rule stores it.
    Class entityClass = presentationLayerAssignmentClass;
    if (entityClass == null) {
      try
      {
        entityClass = Class.forName("quarafen.SAutomotive_design.CPresentation_layer_assignment");
      }
      catch (ClassNotFoundException e)
      {
        // Turns a missing class into an Error, so this case escapes the method's SdaiException
        // signature.
        throw new NoClassDefFoundError(e.getMessage());
      }
      presentationLayerAssignmentClass = entityClass;
    }
    // Wraps every domain instance of the entity class in a SET value that the loop below walks
    // with 1-based indexes.
    Value instances = setValue.setInstancesAggregate(context, domain.getInstances(entityClass));
    // Creates an empty aggregate of the same kind as instances, which collects the instances that
    // break the rule.
    Value selected = Value.alloc(instances).create();
    // Only walks the aggregate when its actual Java type is not 11; otherwise the collected set is
    // unset rather than left empty.
    if (instances.getActualJavaType() != 11) {
      for (int i = 1; i <= instances.getMemberCount(); i++)
      {
        Value instance = instances.getByIndex(i);
        // USEDIN returns a bag of every MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in the
        // AUTOMOTIVE_DESIGN schema whose ITEMS refer to this instance.
        Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
        Value filtered = Value.alloc(assignments).create();
        if (assignments.getActualJavaType() != 11) {
          for (int j = 1; j <= assignments.getMemberCount(); j++)
          {
            Value assignment = assignments.getByIndex(j);
            // Keeps an assignment only when the not-equal test against 'description' yields
            // logical 2, the same value each filter in this class treats as a match.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, assignment.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2) {
              filtered.addMember(context, assignment);
            } else if ((assignments.getDeclaredType() instanceof EArray_type)) {
              assignment.unset();
              filtered.addMember(context, assignment);
            }
          }
        } else {
          // When the USEDIN result has type 11, filtered is unset, and the size test below is then
          // based on that unset value.
          filtered.unset();
        }
        // An instance is selected when at least one of its assignments names an attribute other
        // than 'description'. For example, assignments for 'description' and 'name' leave one
        // member, and 1 > 0.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
          selected.addMember(context, instance);
        } else if ((instances.getDeclaredType() instanceof EArray_type)) {
          instance.unset();
          selected.addMember(context, instance);
        }
      }
    }
    else {
      selected.unset();
    }
    // Passes only when no instance was selected. In the example above, one selected instance makes
    // the size 1, so the equality with 0 is not true and the result is not 2.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    int logical = result.getLogical();
    return logical;
  }

  // No presentation_layer_assignment may have an attribute_language_assignment other than for 'description'
  public int rWr2(SdaiContext context)	throws SdaiException
  {
    // Uses the same steps as rWr1, and so the same class cache, but queries
    // ATTRIBUTE_LANGUAGE_ASSIGNMENT references.
    init(context);
    
    Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel domain = context.domain;
    Class entityClass = presentationLayerAssignmentClass;
    if (entityClass == null) {
      try
      {
        entityClass = Class.forName("quarafen.SAutomotive_design.CPresentation_layer_assignment");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      presentationLayerAssignmentClass = entityClass;
    }
    Value instances = setValue.setInstancesAggregate(context, domain.getInstances(entityClass));
    Value selected = Value.alloc(instances).create();
    if (instances.getActualJavaType() != 11) {
      for (int i = 1; i <= instances.getMemberCount(); i++)
      {
        Value instance = instances.getByIndex(i);
        // The USEDIN role differs from rWr1; the filter on attribute_name and the size test are
        // the same.
        Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
        Value filtered = Value.alloc(assignments).create();
        if (assignments.getActualJavaType() != 11) {
          for (int j = 1; j <= assignments.getMemberCount(); j++)
          {
            Value assignment = assignments.getByIndex(j);
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, assignment.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2) {
              filtered.addMember(context, assignment);
            } else if ((assignments.getDeclaredType() instanceof EArray_type)) {
              assignment.unset();
              filtered.addMember(context, assignment);
            }
          }
        } else {
          filtered.unset();
        }
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
          selected.addMember(context, instance);
        } else if ((instances.getDeclaredType() instanceof EArray_type)) {
          instance.unset();
          selected.addMember(context, instance);
        }
      }
    }
    else {
      selected.unset();
    }
    // Passes only when no instance has an attribute-language assignment for an attribute other
    // than 'description'.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    int logical = result.getLogical();
    return logical;
  }

  // No presentation_layer_assignment may have two language assignments for the same attribute and language
  public int rWr3(SdaiContext context)	throws SdaiException
  {
    // Runs two separate duplicate searches for each instance, one for each assignment kind, and
    // then adds up their sizes.
    init(context);
    
    Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel domain = context.domain;
    Class entityClass = presentationLayerAssignmentClass;
    if (entityClass == null) {
      try
      {
        entityClass = Class.forName("quarafen.SAutomotive_design.CPresentation_layer_assignment");
      }
      catch (ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      presentationLayerAssignmentClass = entityClass;
    }
    Value instances = setValue.setInstancesAggregate(context, domain.getInstances(entityClass));
    Value selected = Value.alloc(instances).create();
    if (instances.getActualJavaType() != 11) {
      for (int i = 1; i <= instances.getMemberCount(); i++)
      {
        Value instance = instances.getByIndex(i);
        // Gets the multi-language assignments that reference this instance; each of them is
        // compared with the whole bag.
        Value multiAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
        Value multiDuplicates = Value.alloc(multiAssignments).create();
        if (multiAssignments.getActualJavaType() != 11) {
          for (int j = 1; j <= multiAssignments.getMemberCount(); j++)
          {
            Value assignment = multiAssignments.getByIndex(j);
            // Runs the same USEDIN query again for each assignment, so the work grows with the
            // square of the number of assignments on one instance.
            Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
            Value matching = Value.alloc(others).create();
            if (others.getActualJavaType() != 11) {
              for (int k = 1; k <= others.getMemberCount(); k++)
              {
                Value other = others.getByIndex(k);
                // Compares attribute_name and language by AND. Because the bag includes the
                // assignment itself, its matching set always holds at least that one member when
                // both tests yield 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, assignment.getAttribute("attribute_name", context), other.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, assignment.getAttribute("language", context), other.getAttribute("language", context))).getLogical() == 2) {
                  matching.addMember(context, other);
                } else if ((others.getDeclaredType() instanceof EArray_type)) {
                  other.unset();
                  matching.addMember(context, other);
                }
              }
            } else {
              matching.unset();
            }
            // Counts more than one match as a duplicate. Two assignments that are both
            // ('description', 'en') each see 2 matches, so both are added to multiDuplicates,
            // giving a size of 2.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
              multiDuplicates.addMember(context, assignment);
            } else if ((multiAssignments.getDeclaredType() instanceof EArray_type)) {
              assignment.unset();
              multiDuplicates.addMember(context, assignment);
            }
          }
        } else {
          multiDuplicates.unset();
        }
        // Repeats the duplicate search for attribute-language assignments; the two kinds are never
        // compared with each other.
        Value languageAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
        Value languageDuplicates = Value.alloc(languageAssignments).create();
        if (languageAssignments.getActualJavaType() != 11) {
          for (int j = 1; j <= languageAssignments.getMemberCount(); j++)
          {
            Value assignment = languageAssignments.getByIndex(j);
            // Fetches the same bag again for the inner comparison, just as the multi-language
            // search does.
            Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
            Value matching = Value.alloc(others).create();
            if (others.getActualJavaType() != 11) {
              for (int k = 1; k <= others.getMemberCount(); k++)
              {
                Value other = others.getByIndex(k);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, assignment.getAttribute("attribute_name", context), other.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, assignment.getAttribute("language", context), other.getAttribute("language", context))).getLogical() == 2) {
                  matching.addMember(context, other);
                } else if ((others.getDeclaredType() instanceof EArray_type)) {
                  other.unset();
                  matching.addMember(context, other);
                }
              }
            } else {
              matching.unset();
            }
            // Uses the same rule as the multi-language search: more than one assignment with the
            // same attribute_name and language marks a duplicate.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
              languageDuplicates.addMember(context, assignment);
            } else if ((languageAssignments.getDeclaredType() instanceof EArray_type)) {
              assignment.unset();
              languageDuplicates.addMember(context, assignment);
            }
          }
        } else {
          languageDuplicates.unset();
        }
        // Adds the two duplicate counts. For example, 2 multi-language duplicates plus 0
        // attribute-language duplicates gives 2 > 0, so the instance is selected.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(multiDuplicates), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(languageDuplicates)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
          selected.addMember(context, instance);
        } else if ((instances.getDeclaredType() instanceof EArray_type)) {
          instance.unset();
          selected.addMember(context, instance);
        }
      }
    }
    else {
      selected.unset();
    }
    // Passes only when no instance has a duplicate of either kind.
    Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
    int logical = result.getLogical();
    return logical;
  }
  
  /**
   * Runs the rules in the order wr3, wr2, wr1, and always runs all three, even after one fails.
   */
  public int run(SdaiContext a_context, A_string errorList) throws SdaiException
  {
    // rule wr3
    int result = rWr3(a_context);
    // A rule that returns 1 has its name added to errorList; other codes add nothing.
    if (result == 1) {
      errorList.addUnordered("wr3");
    }
    // rule wr2
    int result2 = rWr2(a_context);
    if (result2 == 1) {
      result = 1;
      errorList.addUnordered("wr2");
    } else if ((result != 2) || (result2 != 2)) {
      if (result != 1)
        result = 3;
    }
    // rule wr1
    int result3 = rWr1(a_context);
    // A 1 from wr1 forces the final result to 1, whatever the first two rules returned.
    if (result3 == 1) {
      result = 1;
      errorList.addUnordered("wr1");
    } else if ((result != 2) || (result3 != 2)) {
      if (result != 1)
        result = 3;
    }
    // Returns 1 if any rule returned 1, 2 only if all three returned 2, and 3 otherwise.
    return result;
  }
}
