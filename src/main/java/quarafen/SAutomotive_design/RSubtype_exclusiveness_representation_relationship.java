/*
 * Evaluates rule wr1 over the representation relationships in the context's domain. rWr1 lists
 * three qualified type names and runs FType_check_function on each relationship against them with
 * the integer 3. It keeps the relationships whose negated result has logical code 2, and returns
 * the logical code of the kept count equalling zero. run wraps this, adding "wr1" to the problem
 * list for code 1 and returning the code.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_representation_relationship {
    boolean _already_initialized = false;


    public  RSubtype_exclusiveness_representation_relationship() {
    }

    /**
     * Guarded by _already_initialized, so repeated calls from rWr1 do nothing.
     */
    public void init(SdaiContext _context) throws SdaiException {
        if ( _already_initialized ) {
            return;
        }
        _already_initialized = true;
        
    }

    public int rWr1(SdaiContext _context) throws SdaiException {
        this.init(_context);

        // Three names, each the schema string joined to an entity name; the type check receives
        // the whole list at once.
        Value sets_of_type = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        sets_of_type.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "CONSTRUCTIVE_GEOMETRY_REPRESENTATION_RELATIONSHIP")));
        sets_of_type.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "KINEMATIC_LINK_REPRESENTATION_ASSOCIATION")));
        sets_of_type.addMember(_context, 
        Value.alloc().addOrUnionOrConcatenate(_context, 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.", "AUTOMOTIVE_DESIGN"), 
        Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "MOTION_LINK_RELATIONSHIP")));

        Value rep_r = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        
        // Reads the domain's relationship instances into a set-typed value.
        Value representation_relationships = rep_r.setInstancesAggregate(_context, _context.domain.getInstances(CRepresentation_relationship.class));

        Value offending = Value.alloc(representation_relationships).create();
        if (representation_relationships.getActualJavaType() != 11) {
                        for(int index=1;index<=representation_relationships.getMemberCount();index++) {
                                Value S = representation_relationships.getByIndex(index);
                                // The check result is negated before its code is compared with 2,
                                // so the negation decides membership.
                                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
            new FType_check_function().run(_context, S, sets_of_type, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 3))).getLogical()==2) {
                    offending.addMember(_context,  S);
                } else if (representation_relationships.getDeclaredType() instanceof EArray_type) {
                    S.unset();
                    offending.addMember(_context,  S);
                }

                        }
        } else {
            offending.unset();
        }

        // Counts the collected relationships; with a non-array source and three flagged out of
        // ten, n_of_types is 3 and the equality below does not hold.
        Value n_of_types = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(_context, offending);

        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        return ( result.set(_context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(_context, n_of_types, Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 0))) ).getLogical();
    }

    /**
     * Callers receive the raw code; problems grows only when it is 1.
     */
    public int run(SdaiContext _context, A_string problems) throws SdaiException {
        int wr1_result = this.rWr1(_context);
        if (wr1_result == 1) {
            problems.addUnordered( "wr1" );
        }

        return wr1_result;
    }


}
