/*
 * Evaluates rule wr1 over the representation maps in the context's domain, following the same path
 * as the item rule but with a two-name type list. Each map goes through FType_check_function with
 * that list and the integer 3. Maps whose negated check gives logical code 2 are gathered, and
 * rWr1 returns the logical code of their count equalling zero. run turns code 1 into a "wr1" entry
 * in the problem list.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_representation_map {
    boolean _already_initialized = false;


    public  RSubtype_exclusiveness_representation_map() {
    }

    /**
     * Only the first call sets the flag, and the method does nothing else.
     */
    public void init(SdaiContext _context) throws SdaiException {
        if ( _already_initialized ) {
            return;
        }
        _already_initialized = true;
        
    }

    public int rWr1(SdaiContext _context) throws SdaiException {
        this.init(_context);

        // Built afresh on every rWr1 call; nothing keeps it between runs.
        Value sets_of_item_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        sets_of_item_types.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "CAMERA_USAGE")));
        sets_of_item_types.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "SYMBOL_REPRESENTATION_MAP")));

        Value rep_map = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        
        Value representation_maps = rep_map.setInstancesAggregate(_context, _context.domain.getInstances(CRepresentation_map.class));

        Value offending = Value.alloc(representation_maps).create();
        if (representation_maps.getActualJavaType() != 11) {
                        // Members are read by 1-based index up to the member count, so an empty
                        // aggregate adds nothing to offending.
                        for(int index=1;index<=representation_maps.getMemberCount();index++) {
                                Value SELF = representation_maps.getByIndex(index);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
            new FType_check_function().run(_context, SELF, sets_of_item_types, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 3))).getLogical()==2) {
                    offending.addMember(_context,  SELF);
                } else if (representation_maps.getDeclaredType() instanceof EArray_type) {
                    SELF.unset();
                    offending.addMember(_context,  SELF);
                }

                        }
        } else {
            offending.unset();
        }

        Value n_of_maps = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, offending);

        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        return ( result.set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, n_of_maps, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))) ).getLogical();
    }

    /**
     * Returns the code from rWr1 unchanged, recording "wr1" only for code 1.
     */
    public int run(SdaiContext _context, A_string problems) throws SdaiException {
        int wr1_result = this.rWr1(_context);
        if (wr1_result == 1) {
            problems.addUnordered( "wr1" );
        }

        return wr1_result;
    }


}
