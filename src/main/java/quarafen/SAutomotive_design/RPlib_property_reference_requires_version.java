/*
 * Checks that every externally defined general property in the domain whose source is a
 * KNOWN_SOURCE is listed among the items of exactly one applied external identification assignment
 * whose role is named 'version'. rWr1 gathers the properties that break this rule and returns a
 * logical that is TRUE when none were gathered. run calls rWr1 and adds the rule label to reasons
 * on FALSE. Only the init flag is kept between calls.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RPlib_property_reference_requires_version {
    /**
     * Set by the first init call; later calls return at once, and nothing clears it.
     */
    boolean _already_initialized = false;

    public void init (SdaiContext sdai_c) 
            throws SdaiException {
        if (_already_initialized) {
            return; // prevents from executing twice
        }
        _already_initialized = true; 
    }

    /**
     * Returns 2 for TRUE or 1 for FALSE. For example, a KNOWN_SOURCE property named in no
     * 'version' assignment has a count of 0, so nequal(0, 1) is TRUE and it becomes a violator,
     * which makes the result FALSE.
     */
    public int rWr1 (SdaiContext sdai_c) 
            throws SdaiException {
        init (sdai_c);

        // True if no externally defined general property with a KNOWN_SOURCE source
        // lacks exactly one using applied_external_identification_assignment
        // whose role.name = 'version'
        Value instances__selectable = Value.alloc (ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdai_c.domain;
        // Wraps every CExternally_defined_general_property in the domain as a set value walked by
        // 1-based index.
        Value instances = instances__selectable.setInstancesAggregate (sdai_c, domain.getInstances (CExternally_defined_general_property.class));

        Value instances_filtered = Value.alloc (instances).create ();

        // 11 marks an unset value
        if (instances.getActualJavaType () != 11) {
            for (int index_2 = 1; index_2 <= instances.getMemberCount (); index_2++) {
                Value instance = instances.getByIndex (index_2);
                // the bag of applied external identification assignments that have instance among their items
                Value external_identification_assignments = Value.alloc (ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn (instance,
                        Value.alloc (ExpressTypes.STRING_TYPE)
                        .set (sdai_c, "*.APPLIED_EXTERNAL_IDENTIFICATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));

                // Keeps only the assignments whose role name is 'version'; the outer test compares
                // its size with 1.
                Value external_identification_assignments_filtered = Value.alloc (external_identification_assignments).create ();

                if (external_identification_assignments.getActualJavaType () != 11) {
                    for (int index_3 = 1; index_3 <= external_identification_assignments.getMemberCount (); index_3++) {
                        Value external_identification_assignment = external_identification_assignments.getByIndex (index_3);
                        // 2 is logical TRUE
                        if (Value.alloc (ExpressTypes.LOGICAL_TYPE)
                                .equal (sdai_c, external_identification_assignment.getAttribute ("role", sdai_c).getAttribute ("name", sdai_c),
                                Value.alloc (ExpressTypes.STRING_TYPE).set (sdai_c, "version")).getLogical () == 2) {
                            // The role's name must equal 'version' exactly; any other name leaves
                            // the assignment out of the count.
                            external_identification_assignments_filtered.addMember (sdai_c, external_identification_assignment);
                        } else if (external_identification_assignments.getDeclaredType () instanceof EArray_type) {
                            // Array aggregates keep a failing member as an unset slot so positions
                            // line up; other aggregates drop it.
                            external_identification_assignment.unset ();
                            external_identification_assignments_filtered.addMember (sdai_c, external_identification_assignment);
                        }
                    }
                } else {
                    external_identification_assignments_filtered.unset ();
                }
                // A violator needs a KNOWN_SOURCE source and a 'version' count other than 1, so
                // both missing and duplicate assignments fail the rule.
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

        // TRUE only when the violator aggregate has size 0.
        return Value.alloc (ExpressTypes.LOGICAL_TYPE)
                .set (sdai_c,
                Value.alloc (ExpressTypes.LOGICAL_TYPE)
                .equal (sdai_c, Value.alloc (ExpressTypes.INTEGER_TYPE).sizeOfExt0 (sdai_c, instances_filtered),
                Value.alloc (ExpressTypes.INTEGER_TYPE).set (sdai_c, 0))).getLogical ();
    }

    /**
     * Passes rWr1's code through and records 'wr1' in reasons only when it is FALSE.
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
