/*
 * Checks a global rule over every document_type instance in the context's domain. The rule holds
 * only when no document type is referenced, via the ITEMS attribute, by more than one applied
 * classification assignment whose role name is "class system membership". rWr1 collects the
 * offending instances and checks that there are none, returning an EXPRESS logical code. run calls
 * rWr1 and appends "wr1" to the reason list on FALSE. init, called from rWr1, does nothing beyond
 * setting a once-only flag.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_class_system_assignment_for_document_type {
    /**
     * Set by the first init call and never cleared, so later calls return immediately.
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
        // Empty set value used only to wrap the domain's document_type instances into an iterable
        // Value.
        Value Rset = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel Rdomain = Rcontext.domain;
        Value Rinstances = Rset.setInstancesAggregate(Rcontext, Rdomain.getInstances(CDocument_type.class));
        // Offending document types are collected here, in an aggregate created with the same type
        // as Rinstances.
        Value Rmatching = Value.alloc(Rinstances).create();
        // 11 marks an aggregate of unknown (indeterminate) type; logical 2 is TRUE, 1 is FALSE
        if (Rinstances.getActualJavaType() != 11) {
            // Aggregate positions are 1-based, with an inclusive upper bound.
            for (int Rindex = 1; Rindex <= Rinstances.getMemberCount(); Rindex++) {
                Value Rinstance = Rinstances.getByIndex(Rindex);
                // Bag of every entity referring to this document type through the ITEMS attribute
                // of an applied classification assignment.
                Value Rusers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Rinstance, Value.alloc(ExpressTypes.STRING_TYPE).set(Rcontext, "*.APPLIED_CLASSIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value Rassignments = Value.alloc(Rusers).create();
                if (Rusers.getActualJavaType() != 11) {
                    for (int RuserIndex = 1; RuserIndex <= Rusers.getMemberCount(); RuserIndex++) {
                        Value Ruser = Rusers.getByIndex(RuserIndex);
                        // Only a TRUE comparison of role.name with the literal counts the user;
                        // FALSE or any other result skips it.
                        Value Rcondition = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(Rcontext, Ruser.getAttribute("role", Rcontext).getAttribute("name", Rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(Rcontext, "class system membership"));
                        if (Rcondition.getLogical() == 2) {
                            Rassignments.addMember(Rcontext, Ruser);
                        } else {
                            // Only for an array-declared aggregate, a non-matching member keeps a
                            // slot, added as unset.
                            if (Rusers.getDeclaredType() instanceof EArray_type) {
                                Ruser.unset();
                                Rassignments.addMember(Rcontext, Ruser);
                            }
                        }
                    }
                } else {
                    // An indeterminate users aggregate leaves the filtered aggregate unset.
                    Rassignments.unset();
                }
                // Two or more matching assignments mark the instance as offending; exactly one is
                // allowed.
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
        // No offenders gives TRUE (2); one or more offenders gives FALSE (1).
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
        // Returned unchanged, so codes other than TRUE or FALSE reach the caller with no recorded
        // reason.
        return Rresult;
    }
}
