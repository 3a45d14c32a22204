/*
 * Evaluates rule wr1 over the representation items in the context's domain. rWr1 checks each item
 * with FType_check_function against five qualified type names and the integer 3. It collects the
 * items whose negated check gives logical code 2, and returns the logical code of that
 * collection's size being zero. run calls rWr1 and adds "wr1" to the caller's problem list when
 * the code is 1. init only sets a once-only flag, and rWr1 calls it first, so callers need no
 * set-up order.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_representation_item {
    /**
     * Turned on by the first init call, so later calls return at once.
     */
    boolean _already_initialized = false;


    public  RSubtype_exclusiveness_representation_item() {
    }

    public void init(SdaiContext _context) throws SdaiException {
        if ( _already_initialized ) {
            return;
        }
        _already_initialized = true;
        
    }

    public int rWr1(SdaiContext _context) throws SdaiException {
        this.init(_context);

        // Each member joins the schema string with one entity name, giving five names in this
        // order.
        Value sets_of_item_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        sets_of_item_types.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "COMPOUND_REPRESENTATION_ITEM")));
        sets_of_item_types.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "KINEMATIC_PATH")));
        sets_of_item_types.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "MEASURE_REPRESENTATION_ITEM")));
        sets_of_item_types.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "REP_ITEM_GROUP")));
        sets_of_item_types.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "VALUE_REPRESENTATION_ITEM")));

        Value rep_item = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        
        Value representation_items = rep_item.setInstancesAggregate(_context, _context.domain.getInstances(CRepresentation_item.class));

        Value offending = Value.alloc(representation_items).create();
        // If the actual Java type code is 11, the loop is skipped and offending is unset rather
        // than left empty.
        if (representation_items.getActualJavaType() != 11) {
                        for(int index=1;index<=representation_items.getMemberCount();index++) {
                                Value SELF = representation_items.getByIndex(index);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
            new FType_check_function().run(_context, SELF, sets_of_item_types, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 3))).getLogical()==2) {
                    offending.addMember(_context,  SELF);
                } else if (representation_items.getDeclaredType() instanceof EArray_type) {
                    SELF.unset();
                    offending.addMember(_context,  SELF);
                }

                        }
        } else {
            offending.unset();
        }

        // Example with a non-array source: two flagged items give a size of 2, so the equality
        // with zero below fails.
        Value n_of_types = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, offending);

        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        return ( result.set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, n_of_types, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))) ).getLogical();
    }

    /**
     * Only code 1 adds "wr1"; any other code returns without touching problems.
     */
    public int run(SdaiContext _context, A_string problems) throws SdaiException {
        int wr1_result = this.rWr1(_context);
        if (wr1_result == 1) {
            problems.addUnordered( "wr1" );
        }

        return wr1_result;
    }


}
