/*
 * Checks that every boundary element of a shell-based surface model is an open or a closed shell.
 * _e_result starts at BOOLEAN code 2, and the loop walks sbsm_boundary from index 1. The first
 * element whose type names include neither shell name sets code 1 and returns at once. An empty
 * boundary leaves code 2.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FConstraints_geometry_shell_based_surface_model
{
   Value _nonvar__e_m;
  Value _e_result;
   public FConstraints_geometry_shell_based_surface_model()
   {
	 }

   public Value run(SdaiContext _context,
            Value _param__e_m)
            throws SdaiException
   {
    _nonvar__e_m = Value.alloc(CShell_based_surface_model.definition).set(_param__e_m);
    
_e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)
));
 // The limit is the boundary's size, computed once before the loop.
 Value _limit_expr0 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(
Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_nonvar__e_m.getAttribute(CShell_based_surface_model.attributeSbsm_boundary(null),_context)
)
);
Value _incr_expr1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
Value _var_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_i,  _limit_expr0).getLogical()==2)
{
{
// This is the raw logical code of the test. Only 2, meaning both NOT(IN) terms are true, counts as
// a failure below.
int booleanValue = Value.alloc(ExpressTypes.LOGICAL_TYPE)
.AND(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.NOT(
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.IN(_context, 
Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.OPEN_SHELL",  "AUTOMOTIVE_DESIGN" ),
_nonvar__e_m.getAttribute(CShell_based_surface_model.attributeSbsm_boundary(null),_context)
.indexing(_var_i, null)
.typeOfV(_context)
)
),
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.NOT(
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.IN(_context, 
Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.CLOSED_SHELL",  "AUTOMOTIVE_DESIGN" ),
_nonvar__e_m.getAttribute(CShell_based_surface_model.attributeSbsm_boundary(null),_context)
.indexing(_var_i, null)
.typeOfV(_context)
)
)
)
.getLogical();
            // Any code other than 2 lets the walk go on to the next element.
            if( booleanValue == 2 )
            {
            _e_result.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
));

return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

}
_var_i.inc(_incr_expr1);
}
// Reached only when no element failed, so _e_result still holds its starting code 2.
return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
   }
}
