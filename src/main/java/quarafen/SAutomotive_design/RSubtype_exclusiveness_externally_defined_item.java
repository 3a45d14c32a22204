/*
 * Checks a rule over every instance the domain returns for CExternally_defined_item: each is
 * passed to FType_check_function with a list of ten qualified entity names, and the rule holds
 * only when no instance fails that check. run is the entry point; it calls rWr1, which calls init,
 * builds the ten-name list, fetches the instances, gathers the failing ones into temp and then
 * tests whether their count is zero. Apart from the initialization flag nothing is kept between
 * calls, so every run recomputes from the current domain contents. run adds the label "wr1" to the
 * caller's string aggregate when rWr1 returns 1.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_externally_defined_item {
    /**
     * Set on init's first call and read only by init, so the body after its guard runs at most
     * once per object.
     */
    boolean _already_initialized = false;

    /**
     * Called first in rWr1; after the flag is set it returns at once, and context is not used.
     */
    public void init(SdaiContext context) throws SdaiException {
        if (_already_initialized) {
            return;
        }

        _already_initialized = true;
    }

    /**
     * Returns the logical of comparing the size of failed_instances with zero, e.g. twelve
     * instances with two failing give size 2, so the result is false, and with none failing it is
     * true.
     */
    public int rWr1(SdaiContext context) throws SdaiException {
        init(context);

        // Holds ten members, one per entity name below; each joins the string set from "*." and
        // "AUTOMOTIVE_DESIGN" with that name via addOrUnionOrConcatenate, and the whole list is
        // rebuilt on every call.
        Value constraintNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        Value ssn;

        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_CHARACTER_GLYPH")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_CLASS")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_CURVE_FONT")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_FEATURE_DEFINITION")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_GENERAL_PROPERTY")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_HATCH_STYLE")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_STYLE")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_SYMBOL")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_TEXT_FONT")));
        constraintNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_TILE_STYLE")));

        // Every CExternally_defined_item instance the domain reports, wrapped in a generic set
        // that the loop reads by 1-based index up to getMemberCount.
        ssn = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(
                context,
                context.domain.getInstances(CExternally_defined_item.class));
        // Created from ssn; receives each instance whose check fails, and under an array-typed
        // source also an unset entry for each passing one.
        Value temp = Value.alloc(ssn).create();
        Value failed_instances;

        // When ssn's actual Java type code is 11 the loop is skipped and temp is unset rather than
        // filled, so failed_instances ends up unset.
        if (ssn.getActualJavaType() != 11) {
            // With zero members the loop never runs, temp stays empty, its size is 0 and the rule
            // passes.
            for (int i = 1; i <= ssn.getMemberCount(); i++) {
                // The same ten-name list and the integer 3 go to FType_check_function for each
                // instance; only the instance argument changes between iterations.
                Value inst = ssn.getByIndex(i);
                // the instance fails when the type check returns FALSE
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .NOT(
                                new quarafen.SAutomotive_design.FType_check_function().run(
                                        context,
                                        inst,
                                        constraintNames,
                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)
                                )).getLogical() == 2) {
                    temp.addMember(context, inst);
                }
                else if (ssn.getDeclaredType() instanceof quarafen.dictionary.EArray_type) {
                    inst.unset();
                    temp.addMember(context, inst);
                }
            }
            failed_instances = temp;
        }
        else {
            temp.unset();
            failed_instances = temp;
        }

        // sizeOfExt0 counts failed_instances and equal compares that count with 0, so a single
        // failing instance is enough to break the rule.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(
                                context,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, failed_instances),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))
        );

        return result.getLogical();
    }

    /**
     * Domain rule execution wrapper method.
     */
    public int run(SdaiContext context, A_string stringId) throws SdaiException{
        // Only a result of 1 adds "wr1" to stringId; any other value is returned with stringId
        // untouched.
        int result = rWr1(context);
        if (result == 1) {
            stringId.addUnordered("wr1");
        }
        return result;
    }

}
