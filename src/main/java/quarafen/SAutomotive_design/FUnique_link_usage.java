/*
 * Checks that a kinematic link is used only by joints of one kinematic structure, and that exactly
 * one mechanism is defined on that structure. run gathers the joints that name the link as first
 * or second link and takes the first joint's structure as the reference. It returns boolean code 1
 * as soon as a later joint has another structure. It then counts the mechanisms whose structure
 * definition is the reference and returns code 2 only when that count is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FUnique_link_usage 
{
    /**
     * The fields are reassigned at the start of every run, so they hold only the state of the
     * latest call.
     */
    Value link;
    Value mechanisms;
    Value joints;
    Value structure;

    public Value run(SdaiContext context, Value l) throws SdaiException 
    {
        link = Value.alloc(CKinematic_link.definition).set(l);
        mechanisms = Value.alloc(SAutomotive_design._st_generalset_0_mechanism);
        joints = Value.alloc(SAutomotive_design._st_generalset_0_kinematic_joint);
        structure = Value.alloc(CKinematic_structure.definition);
        // Unites the joints that use the link as first link with those that use it as second link.
        // Turning the bag into a set means a joint that names the link in both roles counts once.
        joints.set(context,Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,Value.alloc().addOrUnionOrConcatenate(context,(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(link,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.KINEMATIC_JOINT.FIRST_LINK", "AUTOMOTIVE_DESIGN"))),(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(link,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.KINEMATIC_JOINT.SECOND_LINK", "AUTOMOTIVE_DESIGN"))))));
        // The first member's structure becomes the reference that every other joint is compared
        // against.
        structure.set(context,joints.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).getAttribute(CKinematic_joint.attributeStructure(null), context));
        // every other joint of the link must belong to the same structure as the first one
        Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(joints));
        Value loop$step = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
        // The loop starts at 2 because member 1 supplied the reference; with a single joint its
        // body never runs and the check moves straight to the mechanisms.
        Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2);
        while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2)
        {
            if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(context,joints.indexing(loop$index, null).getAttribute(CKinematic_joint.attributeStructure(null), context),structure)).getLogical() == 2)
            {
             return                     Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                    .set(context,(Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                    .setLB(context, 1)))
                    .check(context, ExpressTypes.BOOLEAN_TYPE);
            }
            loop$index.inc(loop$step);
        }
        // Mechanisms whose structure definition is the reference structure, as a set. Example: two
        // such mechanisms give size 2, which is not 1, so the result is code 1, and none at all
        // fails the same way.
        mechanisms.set(context,Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(structure,Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MECHANISM.STRUCTURE_DEFINITION", "AUTOMOTIVE_DESIGN")))));
        if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(mechanisms),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
        {
         return                 Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .set(context,(Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .setLB(context, 1)))
                .check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        else
        {
                 return                 Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .set(context,(Value.alloc(ExpressTypes.BOOLEAN_TYPE)
                .setLB(context, 2)))
                .check(context, ExpressTypes.BOOLEAN_TYPE);
        }

    }
}
