/*
 * Checks seven where-rules against the applied_action_assignment instances that rcontext.domain
 * returns, and reports which rules fail. Each rWr method looks up the CApplied_action_assignment
 * class once and caches it in a static field. It then gathers that class's instances from the
 * domain and walks them from index 1. For each instance it builds a three-valued condition that is
 * TRUE only for an offender, collects the offenders, and returns the logical result of comparing
 * their count with zero. rWr2, rWr6 and rWr7 pass each instance's items and a fixed list of type
 * names to FItem_correlation. run calls the rules from wr7 down to wr1, records each failing
 * rule's name in the caller's string aggregate, and folds the seven results into one logical.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_applied_action_assignment {

    /**
     * Guard flag for init; it is per instance, so a new RRestrict_applied_action_assignment runs
     * init's body again on its first rule call.
     */
    boolean _already_initialized = false;

    public RRestrict_applied_action_assignment() {}

    /**
     * Every rWr method calls this first; after the first call it returns at once, and apart from
     * setting the flag it does no work.
     */
    public void init(SdaiContext rcontext) throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    // WR1: an assignment with role description 'activity element' must assign an executed_action
    public int rWr1(SdaiContext rcontext) throws SdaiException {
        init(rcontext);

        // Starts as an empty generic set; setInstancesAggregate below replaces it with the
        // domain's applied_action_assignment instances.
        Value left = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = rcontext.domain;
        // Lazy class lookup: the static cache is filled on the first call of any rule and reused
        // by all later calls, on every instance of this class.
        Class right = appliedActionAssignmentClass;
        if (right == null) {
            try {
                right = Class.forName("quarafen.SAutomotive_design.CApplied_action_assignment");
            } catch (ClassNotFoundException exc) {
                // The checked ClassNotFoundException is rethrown as an Error, so a caller that
                // catches only SdaiException will not catch a missing class.
                throw new NoClassDefFoundError(exc.getMessage());
            }
            appliedActionAssignmentClass = right;
        }
        // The instances come from rcontext.domain, so the rule sees only the models that the
        // context's domain currently holds.
        Value tempVal = left.setInstancesAggregate(rcontext, domain.getInstances(right));
        left = tempVal;

        Value resValue = Value.alloc(left);
        // The collector of offending instances, created from a value allocated from left; the
        // rule's verdict depends only on how many members it ends up with.
        Value violations = resValue.create();

        // The loop runs only when left's actual Java type code differs from 11; otherwise
        // violations is unset and goes straight to the size test.
        if (left.getActualJavaType() != 11) {
            // Aggregate indices are 1-based and inclusive of getMemberCount, so a domain with 3
            // instances visits l = 1, 2, 3.
            for (int l = 1; l <= left.getMemberCount(); l++) {
                resValue = left.getByIndex(l);

                // Offender test: role.description equals 'activity element' AND the type names of
                // assigned_action do NOT include the name built by concatenating the
                // AUTOMOTIVE_DESIGN string with EXECUTED_ACTION. For example, an 'activity
                // element' assignment whose action is a plain action yields TRUE and is collected.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, resValue.getAttribute("role", rcontext).getAttribute("description", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "activity element")), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext, Value.alloc().addOrUnionOrConcatenate(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "EXECUTED_ACTION")), resValue.getAttribute("assigned_action", rcontext).typeOfV(rcontext))));

                // Only a TRUE result (2) counts as a violation; a FALSE or UNKNOWN condition
                // leaves the instance out.
                if (condition.getLogical() == 2) {
                    violations.addMember(rcontext, resValue);
                } else if (left.getDeclaredType() instanceof EArray_type) {
                    resValue.unset();
                    violations.addMember(rcontext, resValue);
                }
            }
        } else {
            // With no usable instance aggregate, violations is unset rather than left empty before
            // the size comparison.
            violations.unset();
        }

        // the rule holds when no instance violates it
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical();
    }

    // WR2: the items of an 'activity element' assignment must correlate with the listed types
    public int rWr2(SdaiContext rcontext) throws SdaiException {
        init(rcontext);

        // Twenty-eight entity type names. FItem_correlation receives them together with each
        // 'activity element' assignment's items.
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ACTION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ACTION_METHOD"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ACTION_PROPERTY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ASSEMBLY_COMPONENT_USAGE_SUBSTITUTE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CONFIGURATION_ITEM"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CONFIGURATION_EFFECTIVITY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CONFIGURED_EFFECTIVITY_ASSIGNMENT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "DOCUMENT_FILE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "DRAUGHTING_MODEL"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "DRAWING_REVISION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "GENERAL_PROPERTY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "MATERIAL_DESIGNATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_REPRESENTATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRESENTATION_AREA"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE_ASSOCIATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE_CATEGORY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION_FORMATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION_RELATIONSHIP"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION_SUBSTITUTE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PROPERTY_DEFINITION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "RESOURCE_PROPERTY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "SHAPE_ASPECT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "SHAPE_REPRESENTATION"));

        Value left = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = rcontext.domain;
        Class right = appliedActionAssignmentClass;
        if (right == null) {
            try {
                right = Class.forName("quarafen.SAutomotive_design.CApplied_action_assignment");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            appliedActionAssignmentClass = right;
        }
        Value tempVal = left.setInstancesAggregate(rcontext, domain.getInstances(right));
        left = tempVal;

        Value resValue = Value.alloc(left);
        Value violations = resValue.create();

        if (left.getActualJavaType() != 11) {
            for (int l = 1; l <= left.getMemberCount(); l++) {
                resValue = left.getByIndex(l);

                // Offender test: role.description equals 'activity element' AND FItem_correlation
                // on the items and typeNames is negated. The instance is collected only when that
                // negation is TRUE, which means FItem_correlation returned FALSE.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, resValue.getAttribute("role", rcontext).getAttribute("description", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "activity element")), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FItem_correlation().run(rcontext, resValue.getAttribute("items", rcontext), typeNames)));

                // As in rWr1, only TRUE conditions are collected; the array branch below keeps
                // positions for the rest.
                if (condition.getLogical() == 2) {
                    violations.addMember(rcontext, resValue);
                } else if (left.getDeclaredType() instanceof EArray_type) {
                    resValue.unset();
                    violations.addMember(rcontext, resValue);
                }
            }
        } else {
            violations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical();
    }

    // WR3: an assignment without role, or with role description 'activity element',
    // must not have applied_action_assignment items
    public int rWr3(SdaiContext rcontext) throws SdaiException {
        init(rcontext);

        Value left = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = rcontext.domain;
        Class right = appliedActionAssignmentClass;
        if (right == null) {
            try {
                right = Class.forName("quarafen.SAutomotive_design.CApplied_action_assignment");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            appliedActionAssignmentClass = right;
        }
        Value tempVal = left.setInstancesAggregate(rcontext, domain.getInstances(right));
        left = tempVal;

        Value resValue = Value.alloc(left);
        Value violations = resValue.create();

        if (left.getActualJavaType() != 11) {
            for (int l = 1; l <= left.getMemberCount(); l++) {
                resValue = left.getByIndex(l);

                // items that are themselves applied_action_assignments
                Value items = resValue.getAttribute("items", rcontext);
                // Filters this instance's items down to those whose type names include the
                // applied_action_assignment name; it is rebuilt for each outer instance.
                Value nestedAssignments = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i_1 = 1; i_1 <= items.getMemberCount(); i_1++) {
                        Value item = items.getByIndex(i_1);

                        // Membership of the concatenated AUTOMOTIVE_DESIGN /
                        // APPLIED_ACTION_ASSIGNMENT name in the item's type names decides whether
                        // the item is kept.
                        Value isAssignment = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext, Value.alloc().addOrUnionOrConcatenate(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "APPLIED_ACTION_ASSIGNMENT")), item.typeOfV(rcontext));

                        // Only a TRUE membership result keeps the item; when items is an array,
                        // the other positions are kept as unset entries.
                        if (isAssignment.getLogical() == 2) {
                            nestedAssignments.addMember(rcontext, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            nestedAssignments.addMember(rcontext, item);
                        }
                    }
                } else {
                    // No usable items aggregate: nestedAssignments is unset, and sizeOf of it then
                    // feeds the > 0 test below.
                    nestedAssignments.unset();
                }

                // Offender test: (role does NOT exist OR role.description equals 'activity
                // element') AND sizeOf(nestedAssignments) > 0. For example, an assignment with no
                // role whose items hold two applied_action_assignments gives 2 > 0 and is
                // collected; the same items under a role described 'other' are not.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(resValue.getAttribute("role", rcontext))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, resValue.getAttribute("role", rcontext).getAttribute("description", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "activity element"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nestedAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0)));

                // The outer instance is collected only for a TRUE condition; the nested filter
                // above affects the result only through its size.
                if (condition.getLogical() == 2) {
                    violations.addMember(rcontext, resValue);
                } else if (left.getDeclaredType() instanceof EArray_type) {
                    resValue.unset();
                    violations.addMember(rcontext, resValue);
                }
            }
        } else {
            violations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical();
    }

    // WR4: a 'deliverable element' assignment must assign an element_delivery, refer to at most
    // one applied_action_assignment, and only to assignments whose role is 'activity element'
    public int rWr4(SdaiContext rcontext) throws SdaiException {
        init(rcontext);

        Value left = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = rcontext.domain;
        Class right = appliedActionAssignmentClass;
        if (right == null) {
            try {
                right = Class.forName("quarafen.SAutomotive_design.CApplied_action_assignment");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            appliedActionAssignmentClass = right;
        }
        Value tempVal = left.setInstancesAggregate(rcontext, domain.getInstances(right));
        left = tempVal;

        Value resValue = Value.alloc(left);
        Value violations = resValue.create();

        if (left.getActualJavaType() != 11) {
            for (int l = 1; l <= left.getMemberCount(); l++) {
                resValue = left.getByIndex(l);

                // items that are applied_action_assignments
                Value items = resValue.getAttribute("items", rcontext);
                // First filter over items: every member that is itself an
                // applied_action_assignment, whatever its role; its size is later tested against
                // 1.
                Value nestedAssignments = Value.alloc(items).create();
                if (items.getActualJavaType() != 11) {
                    for (int i_1 = 1; i_1 <= items.getMemberCount(); i_1++) {
                        Value item = items.getByIndex(i_1);

                        Value isAssignment = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext, Value.alloc().addOrUnionOrConcatenate(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "APPLIED_ACTION_ASSIGNMENT")), item.typeOfV(rcontext));

                        if (isAssignment.getLogical() == 2) {
                            nestedAssignments.addMember(rcontext, item);
                        } else if (items.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            nestedAssignments.addMember(rcontext, item);
                        }
                    }
                } else {
                    nestedAssignments.unset();
                }

                // applied_action_assignment items whose role description is not 'activity element'
                Value items2 = resValue.getAttribute("items", rcontext);
                // Second, independent pass over the items, which are fetched again: it keeps
                // applied_action_assignment members whose role.description is not 'activity
                // element'.
                Value otherRoleAssignments = Value.alloc(items2).create();
                if (items2.getActualJavaType() != 11) {
                    for (int i_2 = 1; i_2 <= items2.getMemberCount(); i_2++) {
                        Value item = items2.getByIndex(i_2);

                        Value leftOper = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value isAssignment = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext, Value.alloc().addOrUnionOrConcatenate(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "APPLIED_ACTION_ASSIGNMENT")), item.typeOfV(rcontext));
                        Value rightOper = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // Second lazy class cache. It is filled on the first item visited and then
                        // reused, even though it sits inside the inner loop.
                        Class groupClass = actionAssignmentClass;
                        if (groupClass == null) {
                            try {
                                groupClass = Class.forName("quarafen.SAutomotive_design.CAction_assignment");
                            } catch (ClassNotFoundException exc) {
                                throw new NoClassDefFoundError(exc.getMessage());
                            }
                            actionAssignmentClass = groupClass;
                        }

                        // groupReference views the item through the action_assignment class so its
                        // role can be read. The item is kept when it is an
                        // applied_action_assignment AND that role's description differs from
                        // 'activity element'.
                        if (leftOper.AND(rcontext, isAssignment, rightOper.nequal(rcontext, item.groupReference(rcontext, groupClass).getAttribute("role", rcontext).getAttribute("description", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "activity element"))).getLogical() == 2) {
                            otherRoleAssignments.addMember(rcontext, item);
                        } else if (items2.getDeclaredType() instanceof EArray_type) {
                            item.unset();
                            otherRoleAssignments.addMember(rcontext, item);
                        }
                    }
                } else {
                    otherRoleAssignments.unset();
                }

                // Offender test: role.name equals 'deliverable element' AND (assigned_action is
                // NOT an element_delivery OR sizeOf(nestedAssignments) > 1 OR
                // sizeOf(otherRoleAssignments) > 0). Example: element_delivery, one nested
                // assignment described 'activity element': 1 > 1 and 0 > 0 are both false, so it
                // passes; a second nested assignment makes 2 > 1 and it is collected.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, resValue.getAttribute("role", rcontext).getAttribute("name", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "deliverable element")), Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext, Value.alloc().addOrUnionOrConcatenate(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ELEMENT_DELIVERY")), resValue.getAttribute("assigned_action", rcontext).typeOfV(rcontext))), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nestedAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 1))), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(otherRoleAssignments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))));

                // Only a TRUE condition makes this instance an offender; the two item filters feed
                // the condition only through their sizes.
                if (condition.getLogical() == 2) {
                    violations.addMember(rcontext, resValue);
                } else if (left.getDeclaredType() instanceof EArray_type) {
                    resValue.unset();
                    violations.addMember(rcontext, resValue);
                }
            }
        } else {
            violations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical();
    }

    // WR5: an assignment with role name 'retention' must assign a retention
    public int rWr5(SdaiContext rcontext) throws SdaiException {
        init(rcontext);

        Value left = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = rcontext.domain;
        Class right = appliedActionAssignmentClass;
        if (right == null) {
            try {
                right = Class.forName("quarafen.SAutomotive_design.CApplied_action_assignment");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            appliedActionAssignmentClass = right;
        }
        Value tempVal = left.setInstancesAggregate(rcontext, domain.getInstances(right));
        left = tempVal;

        Value resValue = Value.alloc(left);
        Value violations = resValue.create();

        if (left.getActualJavaType() != 11) {
            for (int l = 1; l <= left.getMemberCount(); l++) {
                resValue = left.getByIndex(l);

                // Offender test: role.name equals 'retention' AND the type names of
                // assigned_action do NOT include the concatenated AUTOMOTIVE_DESIGN / RETENTION
                // name. This rule checks role.name, whereas rWr1 checks role.description.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, resValue.getAttribute("role", rcontext).getAttribute("name", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "retention")), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(rcontext, Value.alloc().addOrUnionOrConcatenate(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "RETENTION")), resValue.getAttribute("assigned_action", rcontext).typeOfV(rcontext))));

                if (condition.getLogical() == 2) {
                    violations.addMember(rcontext, resValue);
                } else if (left.getDeclaredType() instanceof EArray_type) {
                    resValue.unset();
                    violations.addMember(rcontext, resValue);
                }
            }
        } else {
            violations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical();
    }

    // WR6: the items of a 'retention' assignment must correlate with the listed types
    public int rWr6(SdaiContext rcontext) throws SdaiException {
        init(rcontext);

        // Thirty-four entity type names used for 'retention' assignments; they include
        // APPLIED_ACTION_ASSIGNMENT, so rWr3 decides separately whether nested assignments are
        // allowed.
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ACTION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ACTION_DIRECTIVE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ACTION_PROPERTY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ACTION_RELATIONSHIP"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "APPLIED_ACTION_ASSIGNMENT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "APPLIED_CLASSIFICATION_ASSIGNMENT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ASSEMBLY_COMPONENT_USAGE_SUBSTITUTE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CERTIFICATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CLASS_SYSTEM"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CONFIGURATION_EFFECTIVITY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CONFIGURATION_ITEM"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "CONFIGURED_EFFECTIVITY_ASSIGNMENT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "DOCUMENT_FILE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "DRAUGHTING_MODEL"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "DRAWING_REVISION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "GENERAL_PROPERTY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "MATERIAL_DESIGNATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "MECHANICAL_DESIGN_GEOMETRIC_PRESENTATION_REPRESENTATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "ORGANIZATIONAL_PROJECT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRESENTATION_AREA"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE_ASSOCIATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE_CATEGORY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_CONCEPT_FEATURE_CATEGORY_USAGE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION_FORMATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION_RELATIONSHIP"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PRODUCT_DEFINITION_SUBSTITUTE"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PROPERTY_DEFINITION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "RESOURCE_PROPERTY"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "SHAPE_REPRESENTATION"));
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "VERSIONED_ACTION_REQUEST"));

        Value left = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = rcontext.domain;
        Class right = appliedActionAssignmentClass;
        if (right == null) {
            try {
                right = Class.forName("quarafen.SAutomotive_design.CApplied_action_assignment");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            appliedActionAssignmentClass = right;
        }
        Value tempVal = left.setInstancesAggregate(rcontext, domain.getInstances(right));
        left = tempVal;

        Value resValue = Value.alloc(left);
        Value violations = resValue.create();

        if (left.getActualJavaType() != 11) {
            for (int l = 1; l <= left.getMemberCount(); l++) {
                resValue = left.getByIndex(l);

                // Offender test: role.name equals 'retention' AND FItem_correlation on the items
                // and this list is negated. A FALSE correlation therefore makes the instance an
                // offender.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, resValue.getAttribute("role", rcontext).getAttribute("name", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "retention")), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FItem_correlation().run(rcontext, resValue.getAttribute("items", rcontext), typeNames)));

                if (condition.getLogical() == 2) {
                    violations.addMember(rcontext, resValue);
                } else if (left.getDeclaredType() instanceof EArray_type) {
                    resValue.unset();
                    violations.addMember(rcontext, resValue);
                }
            }
        } else {
            violations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical();
    }

    // WR7: the items of a 'test activity' assignment must correlate with PROPERTY_DEFINITION
    public int rWr7(SdaiContext rcontext) throws SdaiException {
        init(rcontext);

        // A one-entry list, so FItem_correlation is asked about PROPERTY_DEFINITION alone.
        Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        typeNames.addMember(rcontext, Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "PROPERTY_DEFINITION"));

        Value left = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = rcontext.domain;
        Class right = appliedActionAssignmentClass;
        if (right == null) {
            try {
                right = Class.forName("quarafen.SAutomotive_design.CApplied_action_assignment");
            } catch (ClassNotFoundException exc) {
                throw new NoClassDefFoundError(exc.getMessage());
            }
            appliedActionAssignmentClass = right;
        }
        Value tempVal = left.setInstancesAggregate(rcontext, domain.getInstances(right));
        left = tempVal;

        Value resValue = Value.alloc(left);
        Value violations = resValue.create();

        if (left.getActualJavaType() != 11) {
            for (int l = 1; l <= left.getMemberCount(); l++) {
                resValue = left.getByIndex(l);

                // Offender test: role.name equals 'test activity' AND FItem_correlation on the
                // items and the single name is negated. Assignments with any other role name never
                // count against this rule.
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(rcontext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, resValue.getAttribute("role", rcontext).getAttribute("name", rcontext), Value.alloc(ExpressTypes.STRING_TYPE).set(rcontext, "test activity")), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FItem_correlation().run(rcontext, resValue.getAttribute("items", rcontext), typeNames)));

                if (condition.getLogical() == 2) {
                    violations.addMember(rcontext, resValue);
                } else if (left.getDeclaredType() instanceof EArray_type) {
                    resValue.unset();
                    violations.addMember(rcontext, resValue);
                }
            }
        } else {
            violations.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(rcontext,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(rcontext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(rcontext, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(rcontext, 0))).getLogical();
    }

    // logical results: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
    public int run(SdaiContext rcontext, A_string var_msg) throws SdaiException {
        // Running verdict: it starts from wr7 and can only move toward FALSE (1), or from TRUE (2)
        // to UNKNOWN (3).
        int result;
        int partial;

        // Rules run from wr7 down to wr1, and all seven always run, so every failing rule name is
        // added even after an earlier one has failed.
        result = rWr7(rcontext);
        if (result == 1) {
            var_msg.addUnordered("wr7");
        }

        partial = rWr6(rcontext);
        if (partial == 1) {
            var_msg.addUnordered("wr6");
            result = 1;
        } else if ((result != 2 || partial != 2) && result != 1) {
            result = 3;
        }

        partial = rWr5(rcontext);
        if (partial == 1) {
            var_msg.addUnordered("wr5");
            result = 1;
        } else if ((result != 2 || partial != 2) && result != 1) {
            result = 3;
        }

        partial = rWr4(rcontext);
        if (partial == 1) {
            var_msg.addUnordered("wr4");
            result = 1;
        } else if ((result != 2 || partial != 2) && result != 1) {
            result = 3;
        }

        partial = rWr3(rcontext);
        if (partial == 1) {
            var_msg.addUnordered("wr3");
            result = 1;
        } else if ((result != 2 || partial != 2) && result != 1) {
            result = 3;
        }

        partial = rWr2(rcontext);
        if (partial == 1) {
            var_msg.addUnordered("wr2");
            result = 1;
        } else if ((result != 2 || partial != 2) && result != 1) {
            result = 3;
        }

        // The last rule checked; its name is added after every earlier failure, in the same
        // descending order.
        partial = rWr1(rcontext);
        if (partial == 1) {
            var_msg.addUnordered("wr1");
            result = 1;
        } else if ((result != 2 || partial != 2) && result != 1) {
            result = 3;
        }

        // Trace: wr7 2, wr6 3 gives 3; wr5 2 keeps 3; wr4 1 gives 1 and adds "wr4"; wr3..wr1 with
        // 2 or 3 leave 1. The overall result is FALSE with one message.
        return result;
    }

    /**
     * Shared by all instances of this class and filled lazily by the rule methods; each stays null
     * until its first lookup.
     */
    static Class appliedActionAssignmentClass,
            actionAssignmentClass;
}
