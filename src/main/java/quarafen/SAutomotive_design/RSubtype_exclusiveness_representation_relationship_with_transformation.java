/*
 * Evaluates rule wr1 over the domain's representation relationships with transformation. rWr1
 * builds two qualified type names and checks each instance with FType_check_function against them
 * and the integer 3. It collects the instances whose negated check gives logical code 2, and
 * returns the logical code of the collected count equalling zero. run reports that code and
 * appends "wr1" to problems when it is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_representation_relationship_with_transformation {
    boolean _already_initialized = false;


    public  RSubtype_exclusiveness_representation_relationship_with_transformation() {
    }

    public void init(SdaiContext _context) throws SdaiException {
        if ( _already_initialized ) {
            return;
        }
        _already_initialized = true;
        
    }

    /**
     * Calls init first; init keeps no state beyond its flag, so the rule reads nothing set up
     * earlier.
     */
    public int rWr1(SdaiContext _context) throws SdaiException {
        this.init(_context);

        // Rebuilt on each call from the schema string and two entity names.
        Value sets_of_type = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        sets_of_type.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "KINEMATIC_FRAME_BACKGROUND_REPRESENTATION_ASSOCIATION")));
        sets_of_type.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "MECHANISM_BASE_PLACEMENT")));

        Value rep_r_wt = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        
        Value relationships_with_transformation = rep_r_wt.setInstancesAggregate(_context, _context.domain.getInstances(CRepresentation_relationship_with_transformation.class));

        Value offending = Value.alloc(relationships_with_transformation).create();
        // Code 11 skips the scan and unsets offending, so the size taken below is of an unset
        // value.
        if (relationships_with_transformation.getActualJavaType() != 11) {
                        for(int index=1;index<=relationships_with_transformation.getMemberCount();index++) {
                                Value S = relationships_with_transformation.getByIndex(index);
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
            new FType_check_function().run(_context, S, sets_of_type, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 3))).getLogical()==2) {
                    offending.addMember(_context,  S);
                } else if (relationships_with_transformation.getDeclaredType() instanceof EArray_type) {
                    S.unset();
                    offending.addMember(_context,  S);
                }

                        }
        } else {
            offending.unset();
        }

        // With a non-array source, one flagged instance gives a size of 1, so the comparison with
        // zero fails; with none flagged the size is 0 and it holds.
        Value n_of_types = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, offending);

        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        return ( result.set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, n_of_types, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))) ).getLogical();
    }

    /**
     * Code 1 is the only value that records "wr1".
     */
    public int run(SdaiContext _context, A_string problems) throws SdaiException {
        int wr1_result = this.rWr1(_context);
        if (wr1_result == 1) {
            problems.addUnordered( "wr1" );
        }

        return wr1_result;
    }


}
