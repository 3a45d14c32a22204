/*
 * Checks rule wr1 over the CPre_defined_colour instances in the context's domain: rWr1 copies each
 * instance that passes a usedIn size test into a builder and returns the logical code for that
 * builder's size equalling 0, which run passes back.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_pre_defined_colour 
{
    boolean _already_initialized= false;
    static Class targetClass;

    public void init(SdaiContext c) throws SdaiException
    {
        if (_already_initialized) return;       
        _already_initialized = true;
    }

    // Collects instances not referenced by any other instance; wr1 holds when there are none
    public int rWr1(SdaiContext c) throws SdaiException
    {
        init(c);
        Value s1;
        s1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        Value e_set_17;
        // targetClass is static, so it is assigned on first use and then reused by every object of
        // this class.
        e_set_17= s1.setInstancesAggregate(c, c.domain.getInstances(targetClass!=null ? targetClass:(targetClass=
                CPre_defined_colour.class)));
        Value agg_builder_17= Value.alloc(e_set_17).create();
        // If getActualJavaType reports 11, the loop is skipped and the builder is unset.
        if (e_set_17.getActualJavaType()!=11)
        {
            Value v;
            for (int i= 1; i<=e_set_17.getMemberCount(); i++)
            {
                v= e_set_17.getByIndex(i);
                // v is kept only when NOT(usedIn size > 0) gives logical code 2; for example, a
                // usedIn size of 0 makes the comparison false before NOT is applied.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(c, "")
                ))
,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)
                )).getLogical()==2)
                    agg_builder_17.addMember(c, v);
                else if (e_set_17.getDeclaredType() instanceof EArray_type)
                {
                    // For an array-typed source, a rejected member becomes an unset entry, so each
                    // pass adds exactly one member.
                    v.unset();
                    agg_builder_17.addMember(c, v);
                }
            }
        }
        else
        {
            agg_builder_17.unset();
        }
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, agg_builder_17),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0)
        )).getLogical();
    }

    
    public int run(SdaiContext c, A_string reasons) throws SdaiException
    {
        int result= rWr1(c);
        // Only code 1 adds "wr1" to reasons; the code is returned either way.
        if (result==1)  reasons.addUnordered("wr1");
        return result;
    }
    
}
