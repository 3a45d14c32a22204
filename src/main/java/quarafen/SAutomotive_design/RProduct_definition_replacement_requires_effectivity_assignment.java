/*
 * Checks that every product definition relationship named "definition replacement" is the item of
 * at least one applied effectivity assignment. rWr1 scans all relationship instances in the domain
 * and gathers those that carry the name but have no such assignment. It returns TRUE (2) when none
 * are gathered and FALSE (1) otherwise, and run records "wr1" on FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_definition_replacement_requires_effectivity_assignment {
    boolean _already_initialized = false;
    /**
     * Class of the relationship entity, loaded by name on first use and shared by all instances.
     */
    static Class productDefinitionRelationshipClass;


    public void init(SdaiContext context)
            throws SdaiException {
        if (_already_initialized)
            return;

        _already_initialized = true;
    }


    public int rWr1(SdaiContext context)
            throws SdaiException {
        init(context);
        Value tmp1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel nModel = context.domain;
        if (productDefinitionRelationshipClass == null) {
            try {
                productDefinitionRelationshipClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition_relationship");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value relationships = tmp1.setInstancesAggregate(context, nModel.getInstances(productDefinitionRelationshipClass));
        Value violatingRelationships = Value.alloc(relationships).create();
        if (relationships.getActualJavaType() != 11) {
            for (int i = 1; i <= relationships.getMemberCount(); i++) {
                // The name match is exact, so a relationship with any other name passes whatever
                // its assignments. Example: a "definition replacement" with zero assignments gives
                // both tests TRUE and is added.
                Value relationship = relationships.getByIndex(i);
                // 2 is the logical TRUE
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context, relationship.getAttribute("name", context),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "definition replacement")),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(relationship,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.APPLIED_EFFECTIVITY_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2) {
                    violatingRelationships.addMember(context, relationship);
                } else if (relationships.getDeclaredType() instanceof EArray_type) {
                    // For an array-typed source a passing member is unset but still added, keeping
                    // one slot per position.
                    relationship.unset();
                    violatingRelationships.addMember(context, relationship);
                }
            }
        } else {
            violatingRelationships.unset();
        }
        // The rule holds when the violating aggregate has size 0.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violatingRelationships),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    public int run(SdaiContext context, A_string reasons) throws SdaiException {
        int rr = rWr1(context);
        // 1 is the logical FALSE: the rule is violated
        if (rr == 1) reasons.addUnordered("wr1");
        return rr;
    }
}
