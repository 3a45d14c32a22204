/*
 * Evaluates four where rules over every action property instance in the context's domain and folds
 * their logical codes into one result. Each rWrN method first calls init and gathers all
 * CAction_property instances as a set. It then walks the entities that reference each property
 * through ACTION_PROPERTY_REPRESENTATION.PROPERTY and filters them by representation name with
 * nested queries. It returns the code of testing whether the set of selected offending properties
 * has size zero. run calls the rules in the order 4, 3, 2, 1, records each rule that returns 1 in
 * failed_wrs and combines the codes; the initialisation flag is the only state the methods share.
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
 * Global rule 'full_model_change_completeness_for_action_property' of AUTOMOTIVE_DESIGN.
 * Each rWrN method evaluates one where rule and returns its logical value.
 */
public class RFull_model_change_completeness_for_action_property {

    /**
     * Set by the first init call; no other member reads it, so its only effect is to make later
     * init calls return at once.
     */
    boolean _already_initialized = false;

    /**
     * Called at the top of every rWrN method, so a single rule can be evaluated directly without
     * going through run; after the first call it does nothing, and it never uses the context.
     */
    public void init(SdaiContext context) throws SdaiException {

        if (_already_initialized) {
            return;
            }

        _already_initialized = true;
        }


    // WR1: every action property named 'full model change' has an 'original representation'
    public int rWr1(SdaiContext context) throws SdaiException {

        init(context);

        ASdaiModel domain = context.domain;
        // All filtering below works on Value wrappers; every query result is allocated from its
        // source value and filled member by member, mirroring an EXPRESS QUERY expression.
        Value properties = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context, domain.getInstances(CAction_property.class));
        // selected collects the properties that break the rule; the rule holds only when selected
        // ends up with size zero.
        Value selected = Value.alloc(properties).create();
        // an indeterminate source leaves the query result unset
        if (properties.getActualJavaType() != 11) {
            // Aggregate indices start at 1 and run up to getMemberCount inclusive.
            for (int i = 1; i <= properties.getMemberCount(); i++) {
                Value property = properties.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(property, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"));
                // matching is rebuilt for every property, so counts never carry over from one
                // property to the next.
                Value matching = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int j = 1; j <= representations.getMemberCount(); j++) {
                        Value representation = representations.getByIndex(j);
                        // A representation is kept only when the name comparison yields logical
                        // code 2; any other code drops it.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "original representation")).getLogical() == 2) {
                            matching.addMember(context, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            // For an array-typed source a member that fails the test is unset and
                            // still added, so the result keeps one slot per source element, as an
                            // EXPRESS query over an array does; for a bag or set it is simply
                            // skipped.
                            representation.unset();
                            matching.addMember(context, representation);
                        }
                    }
                } else {
                    matching.unset();
                }
                // A property is an offender when its name equals 'full model change' and none of
                // its representations is named 'original representation'. Example: representations
                // named 'original representation' and 'added elements' give matching size 1, the
                // size test fails and the property is not selected; a property with only 'added
                // elements' gives size 0 and is selected.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, property.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "full model change")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selected.addMember(context, property);
                } else if (properties.getDeclaredType() instanceof EArray_type) {
                    // Same array rule at the property level: for an array-typed source a failing
                    // property is added to selected as an unset slot.
                    property.unset();
                    selected.addMember(context, property);
                }
            }
        } else {
            selected.unset();
        }

        // The rule's code is the code of comparing the size of selected with 0: with no offending
        // property the comparison holds, with one or more it does not; run treats a returned 1 as
        // a failure.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        }

    // WR2: every action property named 'full model change' has a 'replacement representation'
    public int rWr2(SdaiContext context) throws SdaiException {

        // Same query structure as rWr1; only the required representation name differs.
        init(context);

        ASdaiModel domain = context.domain;
        Value properties = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context, domain.getInstances(CAction_property.class));
        Value selected = Value.alloc(properties).create();
        if (properties.getActualJavaType() != 11) {
            for (int i = 1; i <= properties.getMemberCount(); i++) {
                Value property = properties.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(property, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"));
                Value matching = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int j = 1; j <= representations.getMemberCount(); j++) {
                        Value representation = representations.getByIndex(j);
                        // Here the sought name is 'replacement representation', so a 'full model
                        // change' property that has only an 'original representation' passes rWr1
                        // but is selected by this rule.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "replacement representation")).getLogical() == 2) {
                            matching.addMember(context, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matching.addMember(context, representation);
                        }
                    }
                } else {
                    matching.unset();
                }
                // As in rWr1, the property's own name is part of the condition, so properties with
                // other names are filtered out here.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, property.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "full model change")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    selected.addMember(context, property);
                } else if (properties.getDeclaredType() instanceof EArray_type) {
                    property.unset();
                    selected.addMember(context, property);
                }
            }
        } else {
            selected.unset();
        }

        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        }

    // WR3: items of an 'added elements' representation must all occur in each 'replacement representation' of the same property
    public int rWr3(SdaiContext context) throws SdaiException {

        init(context);

        ASdaiModel domain = context.domain;
        // Unlike rWr1 and rWr2, this rule does not test the property's name, so every action
        // property in the domain takes part.
        Value properties = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context, domain.getInstances(CAction_property.class));
        Value selected = Value.alloc(properties).create();
        if (properties.getActualJavaType() != 11) {
            for (int i = 1; i <= properties.getMemberCount(); i++) {
                Value property = properties.getByIndex(i);
                // representations drives the outer loop over candidate 'added elements'
                // representations of this property.
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(property, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"));
                Value matching = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int j = 1; j <= representations.getMemberCount(); j++) {
                        Value representation = representations.getByIndex(j);
                        // The same referencing bag is fetched again for each representation to
                        // give the candidates it is compared against; pairing a representation
                        // with itself is harmless because it cannot satisfy both name tests below.
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(property, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"));
                        Value matchingOthers = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11) {
                            for (int k = 1; k <= others.getMemberCount(); k++) {
                                Value other = others.getByIndex(k);
                                // items is the item aggregate of the representation entity that
                                // this representation points to; it is read again for each other,
                                // and the other's items are read the same way inside the next
                                // loop.
                                Value items = representation.getAttribute("representation", context).getAttribute("items", context);
                                Value sharedItems = Value.alloc(items).create();
                                if (items.getActualJavaType() != 11) {
                                    for (int m = 1; m <= items.getMemberCount(); m++) {
                                        Value item = items.getByIndex(m);
                                        Value otherItems = other.getAttribute("representation", context).getAttribute("items", context);
                                        Value sameItems = Value.alloc(otherItems).create();
                                        if (otherItems.getActualJavaType() != 11) {
                                            for (int n = 1; n <= otherItems.getMemberCount(); n++) {
                                                Value otherItem = otherItems.getByIndex(n);
                                                // Items are matched with instanceEqual rather than
                                                // the value comparison used for names, so an item
                                                // counts only when it is instance-equal to an item
                                                // of the other representation.
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context, item, otherItem).getLogical() == 2) {
                                                    sameItems.addMember(context, otherItem);
                                                } else if (otherItems.getDeclaredType() instanceof EArray_type) {
                                                    otherItem.unset();
                                                    sameItems.addMember(context, otherItem);
                                                }
                                            }
                                        } else {
                                            sameItems.unset();
                                        }
                                        // An item joins sharedItems when at least one
                                        // instance-equal item exists in the other representation,
                                        // so sharedItems holds those of this representation's
                                        // items that are also present in the other.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                                            sharedItems.addMember(context, item);
                                        } else if (items.getDeclaredType() instanceof EArray_type) {
                                            item.unset();
                                            sharedItems.addMember(context, item);
                                        }
                                    }
                                } else {
                                    sharedItems.unset();
                                }
                                // The other is counted when it is named 'replacement
                                // representation' and the shared count differs from the full item
                                // count, i.e. some item is missing from it. Example: items {a, b}
                                // against a replacement holding {a, c} share 1 item, 1 differs
                                // from 2, so the replacement is counted; against {a, b, c} 2 items
                                // are shared and it is not counted.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, other.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "replacement representation")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sharedItems), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("representation", context).getAttribute("items", context)))).getLogical() == 2) {
                                    matchingOthers.addMember(context, other);
                                } else if (others.getDeclaredType() instanceof EArray_type) {
                                    other.unset();
                                    matchingOthers.addMember(context, other);
                                }
                            }
                        } else {
                            matchingOthers.unset();
                        }
                        // A representation is kept when it is named 'added elements' and at least
                        // one replacement representation lacks some of its items; an 'added
                        // elements' representation whose property has no replacement
                        // representation is not kept by this condition.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "added elements")), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingOthers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            matching.addMember(context, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matching.addMember(context, representation);
                        }
                    }
                } else {
                    matching.unset();
                }
                // One such representation is enough to select the property.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    selected.addMember(context, property);
                } else if (properties.getDeclaredType() instanceof EArray_type) {
                    property.unset();
                    selected.addMember(context, property);
                }
            }
        } else {
            selected.unset();
        }

        // Continuing the {a, b} against {a, c} example, selected has one member, so the comparison
        // with 0 does not hold.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        }

    // WR4: items of a 'deleted elements' representation must all occur in each 'original representation' of the same property
    public int rWr4(SdaiContext context) throws SdaiException {

        // Mirrors rWr3 with the roles swapped: the checked representation is named 'deleted
        // elements' and the ones it is compared against are named 'original representation'.
        init(context);

        ASdaiModel domain = context.domain;
        Value properties = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context, domain.getInstances(CAction_property.class));
        Value selected = Value.alloc(properties).create();
        if (properties.getActualJavaType() != 11) {
            for (int i = 1; i <= properties.getMemberCount(); i++) {
                Value property = properties.getByIndex(i);
                Value representations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(property, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"));
                Value matching = Value.alloc(representations).create();
                if (representations.getActualJavaType() != 11) {
                    for (int j = 1; j <= representations.getMemberCount(); j++) {
                        Value representation = representations.getByIndex(j);
                        Value others = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(property, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ACTION_PROPERTY_REPRESENTATION.PROPERTY", "AUTOMOTIVE_DESIGN"));
                        Value matchingOthers = Value.alloc(others).create();
                        if (others.getActualJavaType() != 11) {
                            for (int k = 1; k <= others.getMemberCount(); k++) {
                                Value other = others.getByIndex(k);
                                Value items = representation.getAttribute("representation", context).getAttribute("items", context);
                                Value sharedItems = Value.alloc(items).create();
                                if (items.getActualJavaType() != 11) {
                                    for (int m = 1; m <= items.getMemberCount(); m++) {
                                        Value item = items.getByIndex(m);
                                        Value otherItems = other.getAttribute("representation", context).getAttribute("items", context);
                                        Value sameItems = Value.alloc(otherItems).create();
                                        if (otherItems.getActualJavaType() != 11) {
                                            for (int n = 1; n <= otherItems.getMemberCount(); n++) {
                                                Value otherItem = otherItems.getByIndex(n);
                                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context, item, otherItem).getLogical() == 2) {
                                                    sameItems.addMember(context, otherItem);
                                                } else if (otherItems.getDeclaredType() instanceof EArray_type) {
                                                    otherItem.unset();
                                                    sameItems.addMember(context, otherItem);
                                                }
                                            }
                                        } else {
                                            sameItems.unset();
                                        }
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sameItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                                            sharedItems.addMember(context, item);
                                        } else if (items.getDeclaredType() instanceof EArray_type) {
                                            item.unset();
                                            sharedItems.addMember(context, item);
                                        }
                                    }
                                } else {
                                    sharedItems.unset();
                                }
                                // An original representation is counted when it lacks at least one
                                // item of the 'deleted elements' representation. Example: deleted
                                // items {x} against an original holding {x, y} share 1 of 1 and
                                // pass; against an original holding {y} they share 0 of 1, so that
                                // original is counted.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, other.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "original representation")), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sharedItems), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("representation", context).getAttribute("items", context)))).getLogical() == 2) {
                                    matchingOthers.addMember(context, other);
                                } else if (others.getDeclaredType() instanceof EArray_type) {
                                    other.unset();
                                    matchingOthers.addMember(context, other);
                                }
                            }
                        } else {
                            matchingOthers.unset();
                        }
                        // As in rWr3, the property's own name is not tested, and a 'deleted
                        // elements' representation whose property has no original representation
                        // is not kept by this condition.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, representation.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "deleted elements")), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingOthers), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                            matching.addMember(context, representation);
                        } else if (representations.getDeclaredType() instanceof EArray_type) {
                            representation.unset();
                            matching.addMember(context, representation);
                        }
                    }
                } else {
                    matching.unset();
                }
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
                    selected.addMember(context, property);
                } else if (properties.getDeclaredType() instanceof EArray_type) {
                    property.unset();
                    selected.addMember(context, property);
                }
            }
        } else {
            selected.unset();
        }

        // A single property holding a 'deleted elements' representation that is not covered by one
        // of its original representations makes this comparison fail.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
        }

    /**
     * Evaluates all four rules even after one fails, so failed_wrs receives the name of every rule
     * that returns 1, not just the first.
     */
    public int run(SdaiContext context, A_string failed_wrs) throws SdaiException {

        int wr4 = rWr4(context);

        // wr4 is evaluated first and seeds result with its code unchanged.
        int result = wr4;

            if (wr4 == 1) {
            failed_wrs.addUnordered("wr4");
        }

        int wr3 = rWr3(context);

            // Combining step for each later code: a 1 from any rule forces result to 1, and it
            // stays 1; otherwise result stays 2 only if both it and the new code are 2, and any
            // other mix gives 3. Example: wr4 = 2 and wr3 = 3 give 3; a later wr2 = 2 keeps 3; a
            // later wr1 = 1 turns it into 1.
            if (wr3 == 1) {
            failed_wrs.addUnordered("wr3");
            result = 1;
        } else if ((result != 2 || wr3 != 2) && result != 1)
                result = 3;

        // Same combining step as for wr3.
        int wr2 = rWr2(context);

            if (wr2 == 1) {
            failed_wrs.addUnordered("wr2");
            result = 1;
        } else if ((result != 2 || wr2 != 2) && result != 1)
                result = 3;

        int wr1 = rWr1(context);

            if (wr1 == 1) {
            failed_wrs.addUnordered("wr1");
            result = 1;
        } else if ((result != 2 || wr1 != 2) && result != 1)
                result = 3;

        // Always 1, 2 or 3 after the three combining steps: 1 if any rule returned 1, 2 only if
        // all four returned 2, otherwise 3.
        return result;

        }
    }
