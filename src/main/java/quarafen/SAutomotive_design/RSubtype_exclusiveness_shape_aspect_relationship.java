/*
 * Applies the same check to shape aspect relationships. The type check is run against six
 * qualified names, from DIMENSIONAL_LOCATION to SHAPE_DEFINING_RELATIONSHIP. Every
 * CShape_aspect_relationship instance in context.domain is checked. The rule's logical code comes
 * from comparing the count of failing instances with zero. run returns that code and adds "wr1" to
 * the warnings when it is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_exclusiveness_shape_aspect_relationship{ 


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
            // Six entries, each formed by concatenating the string value set from "*." and
            // "AUTOMOTIVE_DESIGN" with one subtype name. This list alone decides which types pass.
            Value  subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context,"DIMENSIONAL_LOCATION")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context,"FEATURE_COMPONENT_RELATIONSHIP")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_ASPECT_ASSOCIATIVITY")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_ASPECT_DERIVING_RELATIONSHIP")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_ASPECT_TRANSITION")));
            subtypeNames.addMember(context,Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.","AUTOMOTIVE_DESIGN"), 
                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context,"SHAPE_DEFINING_RELATIONSHIP")));

            ASdaiModel domain = context.domain;
            // The instance set here is CShape_aspect_relationship, not CShape_aspect, so the rule
            // covers a different population than the shape aspect class.
            Value instances = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context, domain.getInstances(CShape_aspect_relationship.class));
            // instances that do not pass the type check
            Value violating = Value.alloc(instances).create();
            if (instances.getActualJavaType() != 11) {
                for (int i = 1; i <= instances.getMemberCount(); i++) {
                    Value member = instances.getByIndex(i);
                    // An instance is recorded as violating when negating the FType_check_function
                    // result, called with the name list and integer 3, yields logical code 2.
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
                // The outcome rests on the size of violating equalling 0. For example, two failing
                // relationships compare 2 with 0.
                return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
            }
        }
    }

    /**
     * Calls rWr1 once, appends "wr1" to warnings when the code is 1, and returns the code in every
     * case.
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
