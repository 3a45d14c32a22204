/*
 * Checks every CShape_representation instance in context.domain with FType_check_function against
 * five qualified names. Those names run from DIRECTION_SHAPE_REPRESENTATION to
 * PLANAR_SHAPE_REPRESENTATION. The rule's logical code comes from whether the number of failing
 * representations equals zero. run forwards that code and records "wr1" in warnings when it is 1.
 * init only sets a one-time flag before rWr1 does its work.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_shape_representation_feature_geometry{ 


    boolean _already_initialized=false;

    public void init(SdaiContext context) throws SdaiException
    {
        if(_already_initialized)
            return;
        _already_initialized=true;
    }

    public int rWr1(SdaiContext context)throws SdaiException
    {
        init(context);
        {
            // Five entries, each the concatenation of the string value set from "*." and
            // "AUTOMOTIVE_DESIGN" with one representation subtype name. Adding a subtype to the
            // rule means adding an entry here.
            Value  subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                              Value.alloc(ExpressTypes.STRING_TYPE).set(context,"DIRECTION_SHAPE_REPRESENTATION")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                              Value.alloc(ExpressTypes.STRING_TYPE).set(context,"FACE_SHAPE_REPRESENTATION")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                              Value.alloc(ExpressTypes.STRING_TYPE).set(context,"LOCATION_SHAPE_REPRESENTATION")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                              Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PATH_SHAPE_REPRESENTATION")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                              Value.alloc(ExpressTypes.STRING_TYPE).set(context,"PLANAR_SHAPE_REPRESENTATION")));

            ASdaiModel domain = context.domain;
            // Collects CShape_representation instances from all of context.domain as a generic
            // set, indexed from 1 in the loop below.
            Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context, domain.getInstances(CShape_representation.class));
            // instances that do not pass the type check
            Value violating = Value.alloc(instances).create();
            if (instances.getActualJavaType() != 11) {
                for (int i = 1; i <= instances.getMemberCount(); i++) {
                    Value member = instances.getByIndex(i);
                    // Each representation is tested with the five names and integer 3; logical
                    // code 2 from the negated result adds it to violating.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                            .NOT(new FType_check_function()
                            .run(context, member, subtypeNames, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)))
                            .getLogical() == 2) {
                        violating.addMember(context, member);
                    } else if (instances.getDeclaredType() instanceof EArray_type) {
                        member.unset();
                        violating.addMember(context, member);
                    }
                }
            } else {
                violating.unset();
            }
            {
                // Compares the size of violating with 0. With no failing representations that is 0
                // against 0, and with four it is 4 against 0.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
            }
        }
    }

    /**
     * The code returned here is the one rWr1 produced; "wr1" is added to warnings only when it is
     * 1.
     */
    public  int run(SdaiContext context, A_string warnings)throws SdaiException
    {
        int s= 0 ;
        if((s=rWr1(context)) == 1)
        {
            warnings.addUnordered("wr1");
        }
        return s;
    }


}
