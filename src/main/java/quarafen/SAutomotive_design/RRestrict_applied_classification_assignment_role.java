/*
 * Checks four rules over the applied classification assignments in the context's domain and merges
 * their results in run. Each rWr method wraps domain.getInstances for
 * CApplied_classification_assignment as a set and keeps the members whose condition gives logical
 * code 2. It then returns the code of comparing the size of that selection with zero, so a rule
 * holds only when no member is selected. The rules link a CLASS-typed assigned_class to a role
 * name from a fixed list, in both directions, and a CLASS_SYSTEM-typed one to the role name class
 * system membership, in both directions. run calls wr4, wr3, wr2 and wr1 in that order and adds
 * the name of each rule that returns code 1 to reasons.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_applied_classification_assignment_role {
    /**
     * Set by the first init call and never cleared; init does nothing else, so each rule method
     * can call it every time.
     */
    boolean _already_initialized = false;
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    /**
     * Selects members whose assigned_class reports the CLASS type through typeOfV while the role's
     * name is not in roleNames, so the rule is satisfied only if there is no such member.
     */
    public int rWr1(SdaiContext context)
    throws SdaiException {
        init(context);
        // Role names accepted alongside a CLASS-typed assigned_class; the list is rebuilt on every
        // call, and rWr2 builds the same entries.
        Value roleNames =
            Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        roleNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "definitional"));
        roleNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "non-definitional"));
        roleNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""));
        ASdaiModel domain = context.domain;
        // Wraps every CApplied_classification_assignment instance of the domain as a set value; if
        // it has no members and the type check below passes, the loop never runs and selected
        // stays empty.
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(CApplied_classification_assignment.class));
        // Starts empty and collects only the members that meet the condition.
        Value selected = Value.alloc(instances).create();
        // keep the instances for which the condition is TRUE
        if (instances.getActualJavaType() != 11) {
            // Indexes are 1-based and run from 1 through getMemberCount inclusive.
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value member = instances.getByIndex(i);
                // The AND must give code 2 for the member to be kept: the type name built from the
                // AUTOMOTIVE_DESIGN string and CLASS must be in typeOfV of assigned_class, and the
                // role name must not be in roleNames; any other code leaves the member out.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                Value.alloc().addOrUnionOrConcatenate(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CLASS")),
                                member.getAttribute("assigned_class", context).typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                member.getAttribute("role", context).getAttribute("name", context),
                                roleNames))).getLogical() == 2) {
                    selected.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        } else {
            // When instances reports actual Java type 11, the loop is skipped and selected is
            // unset rather than left empty.
            selected.unset();
        }
        // Returns the code of the logical equality between sizeOfExt0(selected) and 0; for
        // example, two selected members give a size of 2, so the equality does not hold and the
        // code differs from the one for an empty selection.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Reverse of rWr1: selects members whose role name is in roleNames while assigned_class does
     * not report the CLASS type, so a listed role must come with a CLASS-typed class.
     */
    public int rWr2(SdaiContext context)
    throws SdaiException {
        init(context);
        Value roleNames =
            Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        roleNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "definitional"));
        roleNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "non-definitional"));
        roleNames.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""));
        ASdaiModel domain = context.domain;
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(CApplied_classification_assignment.class));
        Value selected = Value.alloc(instances).create();
        // keep the instances for which the condition is TRUE
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value member = instances.getByIndex(i);
                // Here the roleNames test comes first and the CLASS type test is negated, the
                // opposite of rWr1.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                member.getAttribute("role", context).getAttribute("name", context),
                                roleNames),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                Value.alloc().addOrUnionOrConcatenate(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CLASS")),
                                member.getAttribute("assigned_class", context).typeOfV(context)))).getLogical() == 2) {
                    selected.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        } else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Selects members whose assigned_class reports the CLASS_SYSTEM type while the role name
     * differs from class system membership; a single string is compared, so no name list is built.
     */
    public int rWr3(SdaiContext context)
    throws SdaiException {
        init(context);
        ASdaiModel domain = context.domain;
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(CApplied_classification_assignment.class));
        Value selected = Value.alloc(instances).create();
        // keep the instances for which the condition is TRUE
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value member = instances.getByIndex(i);
                // nequal compares the role name with the one fixed string, and the member is kept
                // only when the whole AND gives code 2.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                Value.alloc().addOrUnionOrConcatenate(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CLASS_SYSTEM")),
                                member.getAttribute("assigned_class", context).typeOfV(context)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,
                                member.getAttribute("role", context).getAttribute("name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "class system membership"))).getLogical() == 2) {
                    selected.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        } else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    /**
     * Reverse of rWr3: selects members whose role is named class system membership but whose
     * assigned_class lacks the CLASS_SYSTEM type.
     */
    public int rWr4(SdaiContext context)
    throws SdaiException {
        init(context);
        ASdaiModel domain = context.domain;
        Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,
                domain.getInstances(CApplied_classification_assignment.class));
        Value selected = Value.alloc(instances).create();
        // keep the instances for which the condition is TRUE
        if (instances.getActualJavaType() != 11) {
            for (int i = 1; i <= instances.getMemberCount(); i++) {
                Value member = instances.getByIndex(i);
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                                member.getAttribute("role", context).getAttribute("name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "class system membership")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                                Value.alloc().addOrUnionOrConcatenate(context,
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CLASS_SYSTEM")),
                                member.getAttribute("assigned_class", context).typeOfV(context)))).getLogical() == 2) {
                    selected.addMember(context, member);
                } else if (instances.getDeclaredType() instanceof EArray_type) {
                    member.unset();
                    selected.addMember(context, member);
                }
            }
        } else {
            selected.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }
    
    /**
     * Seeds c with the code from wr4, then merges wr3, wr2 and wr1 in turn. The combined code is 1
     * if any rule returned 1, 2 only if every rule returned 2, and 3 otherwise.
     */
    public int run(SdaiContext context, A_string reasons) throws SdaiException {
        int c = 3;
        
        // wr4
        c = rWr4(context);
        // Only code 1 records a reason; c keeps the code from wr4 either way.
        if (c == 1) { 
            reasons.addUnordered("wr4");
        }
        
        // wr3
        int tmp = rWr3(context);
        // Code 1 from this rule records its name and forces the combined code to 1, whatever came
        // before.
        if (tmp == 1) {
            reasons.addUnordered("wr3");
            c = 1;
        } else if (c == 2 && tmp == 2) {
            // remains 2
        } else if (c == 1) {
            // remains 1
        } else {
            // For example, if wr4 gives 2 and wr3 gives 3, the result is neither 1 nor a pair of
            // 2s, so c becomes 3, and a later 2 from wr2 cannot bring it back to 2.
            c = 3;
        }

        // wr2
        tmp = rWr2(context);
        if (tmp == 1) {
            reasons.addUnordered("wr2");
            c = 1;
        } else if (c == 2 && tmp == 2) {
            // remains 2
        } else if (c == 1) {
            // remains 1
        } else {
            c = 3;
        }

        // wr1
        tmp = rWr1(context);
        if (tmp == 1) {
            reasons.addUnordered("wr1");
            c = 1;
        } else if (c == 2 && tmp == 2) {
            // remains 2
        } else if (c == 1) {
            // remains 1
        } else {
            c = 3;
        }
        // For example, codes 2, 1, 2, 3 from wr4, wr3, wr2, wr1 leave reasons holding wr3 and
        // return 1.
        return c;
    }
}
