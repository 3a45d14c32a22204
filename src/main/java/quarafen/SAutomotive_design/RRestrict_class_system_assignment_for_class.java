/*
 * Checks a global rule over every class instance in the context's domain. The rule holds only when
 * no instance is the ASSIGNED_CLASS of more than one classification assignment that both has the
 * role name "class system membership" and is typed as an applied classification assignment. rWr1
 * gathers the offending instances and compares their count with zero, returning an EXPRESS logical
 * code. run calls rWr1 and appends "wr1" to the reason list on FALSE. init only sets a once-only
 * flag and is invoked by rWr1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_class_system_assignment_for_class {
    /**
     * Set by the first init call and never cleared, so every later call returns immediately.
     */
    boolean _already_initialized = false;
    public void init(SdaiContext Rcontext) throws SdaiException {
        if (_already_initialized) {
           return;
        }
        _already_initialized = true;
    }
    public int rWr1(SdaiContext Rcontext) throws SdaiException {
        init(Rcontext);
        // Empty set value used only to wrap the domain's class instances into an iterable Value.
        Value Rset = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel Rdomain = Rcontext.domain;
        Value Rinstances = Rset.setInstancesAggregate(Rcontext, Rdomain.getInstances(CClass.class));
        // Offending class instances are collected here, in an aggregate created with the same type
        // as Rinstances.
        Value Rmatching = Value.alloc(Rinstances).create();
        // 11 marks an aggregate of unknown (indeterminate) type; logical 2 is TRUE, 1 is FALSE
        if (Rinstances.getActualJavaType() != 11) {
            for (int Rindex = 1; Rindex <= Rinstances.getMemberCount(); Rindex++) {
                Value Rinstance = Rinstances.getByIndex(Rindex);
                // Bag of every classification assignment that refers to this class through its
                // ASSIGNED_CLASS attribute, whatever its subtype.
                Value Rusers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Rinstance, Value.alloc(ExpressTypes.STRING_TYPE).set(Rcontext, "*.CLASSIFICATION_ASSIGNMENT.ASSIGNED_CLASS", "AUTOMOTIVE_DESIGN"));
                Value Rassignments = Value.alloc(Rusers).create();
                if (Rusers.getActualJavaType() != 11) {
                    for (int RuserIndex = 1; RuserIndex <= Rusers.getMemberCount(); RuserIndex++) {
                        Value Ruser = Rusers.getByIndex(RuserIndex);
                        // Both conditions must hold. The role name must equal the literal, and the
                        // qualified name built from "*." and APPLIED_CLASSIFICATION_ASSIGNMENT
                        // must be among the user's type names. A plain classification assignment
                        // with the right role therefore does not count.
                        Value Rcondition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(Rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Rcontext, Ruser.getAttribute("role", Rcontext).getAttribute("name", Rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(Rcontext, "class system membership")), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(Rcontext, Value.alloc().addOrUnionOrConcatenate(Rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(Rcontext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(Rcontext, "APPLIED_CLASSIFICATION_ASSIGNMENT")), Ruser.typeOfV(Rcontext)));
                        // Only TRUE adds the user; a FALSE or any other result from AND leaves it
                        // out.
                        if (Rcondition.getLogical() == 2) {
                            Rassignments.addMember(Rcontext, Ruser);
                        } else {
                            // Only for an array-declared aggregate, a non-matching user still
                            // occupies a slot, added as unset.
                            if (Rusers.getDeclaredType() instanceof EArray_type) {
                                Ruser.unset();
                                Rassignments.addMember(Rcontext, Ruser);
                            }
                        }
                    }
                } else {
                    // An indeterminate users aggregate makes the filtered aggregate unset too.
                    Rassignments.unset();
                }
                // Offending means more than one qualifying assignment: a count of 2 marks the
                // class, while 1 or 0 leave it out.
                Value Rtest = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(Rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Rassignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(Rcontext, 1));
                if (Rtest.getLogical() == 2) {
                    Rmatching.addMember(Rcontext, Rinstance);
                } else {
                    if (Rinstances.getDeclaredType() instanceof EArray_type) {
                        Rinstance.unset();
                        Rmatching.addMember(Rcontext, Rinstance);
                    }
                }
            }
        } else {
            Rmatching.unset();
        }
        // The rule is TRUE (2) only when no class was marked; one marked class makes it FALSE (1).
        Value Requal = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(Rcontext, Rmatching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(Rcontext, 0));
        Value Rlogical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(Rcontext, Requal);
        return Rlogical.getLogical();
    }
    public int run(SdaiContext Rcontext, A_string Rreasons) throws SdaiException {
        // Evaluates the only rule, which also triggers init.
        int Rresult = rWr1(Rcontext);
        // a FALSE result records the violated rule
        if (Rresult == 1) {
            Rreasons.addUnordered("wr1");
        }
        // Returned unchanged, so codes other than TRUE or FALSE reach the caller without a
        // recorded reason.
        return Rresult;
    }
}
