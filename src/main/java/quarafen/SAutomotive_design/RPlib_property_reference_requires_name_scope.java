/*
 * Checks one rule over every externally defined general property in the context's domain: a
 * property whose source is a KNOWN_SOURCE must be the relating item of exactly one externally
 * defined item relationship named 'name scope' whose related item is an EXTERNALLY_DEFINED_CLASS
 * with a KNOWN_SOURCE source. rWr1 gathers the properties that break the rule and yields a logical
 * that is TRUE when none were gathered. run calls rWr1 and records the rule label on FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPlib_property_reference_requires_name_scope {
    /**
     * Set by the first init call so that later calls return at once; nothing resets it.
     */
    boolean _already_initialized = false;

    /**
     * Called at the start of rWr1; apart from setting the flag it does no work with the context.
     */
    public void init (SdaiContext sdai_c) 
            throws SdaiException {
        if (_already_initialized) {
            return; // prevents from executing twice
        }
        _already_initialized = true; 
    }

    /**
     * Returns the rule's logical code, 2 for TRUE and 1 for FALSE. For example, a property with a
     * KNOWN_SOURCE source and two matching relationships gives a count of 2. Since nequal(2, 1) is
     * TRUE, the property is kept as a violator, the kept count 1 is not 0, and the result is
     * FALSE.
     */
    public int rWr1 (SdaiContext sdai_c) 
            throws SdaiException {
        init (sdai_c);

        // True if no externally defined general property with a KNOWN_SOURCE source
        // lacks exactly one externally defined item relationship named 'name scope'
        // whose related item is an EXTERNALLY_DEFINED_CLASS with a KNOWN_SOURCE source
        Value instances__selectable = Value.alloc (ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdai_c.domain;
        // Turns every CExternally_defined_general_property in the domain into a set value that the
        // loop below walks by 1-based index.
        Value instances = instances__selectable.setInstancesAggregate (sdai_c, domain.getInstances (CExternally_defined_general_property.class));

        // An empty aggregate built from instances, filled with the properties that break the rule.
        Value instances_filtered = Value.alloc (instances).create ();

        // 11 marks an unset value
        if (instances.getActualJavaType () != 11) {
            for (int index_2 = 1; index_2 <= instances.getMemberCount (); index_2++) {
                Value instance = instances.getByIndex (index_2);
                // the bag of externally defined item relationships that use instance as their relating item
                Value external_identification_assignments = Value.alloc (ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn (instance,
                        Value.alloc (ExpressTypes.STRING_TYPE)
                        .set (sdai_c, "*.EXTERNALLY_DEFINED_ITEM_RELATIONSHIP.RELATING_ITEM", "AUTOMOTIVE_DESIGN"));

                // Holds only the relationships that pass all three tests; its size is what the
                // outer test compares with 1.
                Value external_identification_assignments_filtered = Value.alloc (external_identification_assignments).create ();

                if (external_identification_assignments.getActualJavaType () != 11) {
                    for (int index_3 = 1; index_3 <= external_identification_assignments.getMemberCount (); index_3++) {
                        Value external_identification_assignment = external_identification_assignments.getByIndex (index_3);
                        // 2 is logical TRUE
                        if (Value.alloc (ExpressTypes.LOGICAL_TYPE)
                                .AND (sdai_c,
                                Value.alloc (ExpressTypes.LOGICAL_TYPE)
                                .AND (sdai_c,
                                Value.alloc (ExpressTypes.LOGICAL_TYPE)
                                .equal (sdai_c, external_identification_assignment.getAttribute ("name", sdai_c),
                                Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "name scope")),
                                Value.alloc (ExpressTypes.LOGICAL_TYPE)
                                .IN (sdai_c,
                                Value.alloc ()
                                .addOrUnionOrConcatenate (sdai_c,
                                Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "EXTERNALLY_DEFINED_CLASS")),
                                external_identification_assignment.getAttribute ("related_item", sdai_c).typeOfV (sdai_c))),
                                Value.alloc (ExpressTypes.LOGICAL_TYPE)
                                .IN (sdai_c,
                                Value.alloc ()
                                .addOrUnionOrConcatenate (sdai_c,
                                Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "KNOWN_SOURCE")),
                                external_identification_assignment.getAttribute ("related_item", sdai_c).getAttribute ("source", sdai_c)
                                .typeOfV (sdai_c))).getLogical () == 2) {
                            // All three parts must be TRUE: the name equals 'name scope', the
                            // schema-qualified EXTERNALLY_DEFINED_CLASS name is among the related
                            // item's types, and KNOWN_SOURCE is among the types of the related
                            // item's source.
                            external_identification_assignments_filtered.addMember (sdai_c, external_identification_assignment);
                        } else if (external_identification_assignments.getDeclaredType () instanceof EArray_type) {
                            // For an array, a failing member is unset but still added, so the
                            // result keeps one slot per position; for any other aggregate it is
                            // skipped.
                            external_identification_assignment.unset ();
                            external_identification_assignments_filtered.addMember (sdai_c, external_identification_assignment);
                        }
                    }
                } else {
                    // An unset bag of users leaves the filtered bag unset rather than empty.
                    external_identification_assignments_filtered.unset ();
                }
                // A property is a violator only when its source is a KNOWN_SOURCE and the match
                // count is anything but 1, so both zero matches and duplicates fail.
                if (Value.alloc (ExpressTypes.LOGICAL_TYPE)
                        .AND (sdai_c,
                        Value.alloc (ExpressTypes.LOGICAL_TYPE)
                        .IN (sdai_c,
                        Value.alloc ()
                        .addOrUnionOrConcatenate (sdai_c,
                        Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "KNOWN_SOURCE")),
                        instance.getAttribute ("source", sdai_c).typeOfV (sdai_c)),
                        Value.alloc (ExpressTypes.LOGICAL_TYPE)
                        .nequal (sdai_c, Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOf (external_identification_assignments_filtered),
                        Value.alloc (ExpressTypes.INTEGER_TYPE).set (sdai_c, 1))).getLogical () == 2) {
                    instances_filtered.addMember (sdai_c, instance);
                } else if (instances.getDeclaredType () instanceof EArray_type) {
                    instance.unset ();
                    instances_filtered.addMember (sdai_c, instance);
                }
            }
        } else {
            instances_filtered.unset ();
        }

        // An empty violator aggregate compares equal to 0 and gives TRUE; any kept violator gives
        // FALSE.
        return Value.alloc (ExpressTypes.LOGICAL_TYPE)
                .set (sdai_c,
                Value.alloc (ExpressTypes.LOGICAL_TYPE)
                .equal (sdai_c, Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOfExt0 (sdai_c, instances_filtered),
                Value.alloc (ExpressTypes.INTEGER_TYPE).set (sdai_c, 0))).getLogical ();
    }

    /**
     * Returns rWr1's code unchanged; only a FALSE result appends 'wr1' to reasons.
     */
    public int run (SdaiContext sdai_c, A_string reasons) 
            throws SdaiException {
        int constraint = rWr1 (sdai_c);
        // 1 is logical FALSE
        if (constraint == 1)
            reasons.addUnordered ("wr1");
        return constraint;
    }
}
