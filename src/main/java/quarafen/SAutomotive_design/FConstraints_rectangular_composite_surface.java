/*
 * Checks a rectangular composite surface through its n_u by n_v grid of patches in three passes,
 * each indexing segments[i][j] from 1. The first pass requires every patch's parent surface to be
 * a B-spline surface or a rectangular trimmed surface by its type names. The second rejects a
 * discontinuous u_transition for i from 1 to n_u − 1, and the third rejects a discontinuous
 * v_transition for j from 1 to n_v − 1. The first violation returns BOOLEAN code 1, and code 2 is
 * returned only after all three passes finish.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FConstraints_rectangular_composite_surface
{
   Value _nonvar__e_s;
   public FConstraints_rectangular_composite_surface()
   {
	 }

   public Value run(SdaiContext _context,
            Value _param__e_s)
            throws SdaiException
   {
    // The argument is copied into an instance field that later calls overwrite.
    _nonvar__e_s = Value.alloc(CRectangular_composite_surface.definition).set(_param__e_s);
    
 // The outer limit is read once, while each inner limit is read again on every outer step.
 Value _limit_expr0 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeN_u(null),_context)
);
Value _incr_expr1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
Value _var_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_i,  _limit_expr0).getLogical()==2)
{
{
 Value _limit_expr2 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeN_v(null),_context)
);
Value _incr_expr3 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
Value _var_j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_j,  _limit_expr2).getLogical()==2)
{
{
// Fails when the parent surface's type set contains neither name. For example, a grid with n_u = 3
// and n_v = 2 is checked patch by patch, six patches in all.
if(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.NOT(
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.OR(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.IN(_context, 
Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.B_SPLINE_SURFACE",  "AUTOMOTIVE_DESIGN" ),
_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeSegments(null),_context)
.indexing(_var_i, null)
.indexing(_var_j, null)
.getAttribute(CSurface_patch.attributeParent_surface(null),_context)
.typeOfV(_context)
)
,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.IN(_context, 
Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*.RECTANGULAR_TRIMMED_SURFACE",  "AUTOMOTIVE_DESIGN" ),
_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeSegments(null),_context)
.indexing(_var_i, null)
.indexing(_var_j, null)
.getAttribute(CSurface_patch.attributeParent_surface(null),_context)
.typeOfV(_context)
)
)
)
.getLogical() == 2)
{
return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
)).check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

}
_var_j.inc(_incr_expr3);
}
}
_var_i.inc(_incr_expr1);
}
 // u transitions are checked only for i up to n_u − 1. With n_u = 3 and n_v = 2 four patches are
 // tested, and with n_u = 1 the pass is skipped.
 Value _limit_expr4 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(
Value.alloc()
.substractOrDifference(_context,
_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeN_u(null),_context),
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
)
);
Value _incr_expr5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
// _var_i is replaced by a fresh value starting at 1, while _var_j is declared anew inside each
// outer step.
_var_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_i,  _limit_expr4).getLogical()==2)
{
{
 Value _limit_expr6 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeN_v(null),_context)
);
Value _incr_expr7 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
Value _var_j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_j,  _limit_expr6).getLogical()==2)
{
{
// Only an equality that yields code 2 returns failure; any other logical code lets the walk go on.
if( Value.alloc(ExpressTypes.LOGICAL_TYPE)
.equal(_context, _nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeSegments(null),_context)
.indexing(_var_i, null)
.indexing(_var_j, null)
.getAttribute(CSurface_patch.attributeU_transition(null),_context)
,
Value.alloc(SAutomotive_design._st_transition_code).setEnum(_context, "discontinuous"
))
.getLogical() == 2)
{
return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
)).check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

}
_var_j.inc(_incr_expr7);
}
}
_var_i.inc(_incr_expr5);
}
 Value _limit_expr8 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeN_u(null),_context)
);
Value _incr_expr9 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
_var_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_i,  _limit_expr8).getLogical()==2)
{
{
 // This mirrors the u pass: here j stops at n_v − 1 while i runs through all of 1 to n_u.
 Value _limit_expr10 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(
Value.alloc()
.substractOrDifference(_context,
_nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeN_v(null),_context),
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
)
);
Value _incr_expr11 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
Value _var_j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_j,  _limit_expr10).getLogical()==2)
{
{
if( Value.alloc(ExpressTypes.LOGICAL_TYPE)
.equal(_context, _nonvar__e_s.getAttribute(CRectangular_composite_surface.attributeSegments(null),_context)
.indexing(_var_i, null)
.indexing(_var_j, null)
.getAttribute(CSurface_patch.attributeV_transition(null),_context)
,
Value.alloc(SAutomotive_design._st_transition_code).setEnum(_context, "discontinuous"
))
.getLogical() == 2)
{
return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
)).check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

}
_var_j.inc(_incr_expr11);
}
}
_var_i.inc(_incr_expr9);
}

// Reached only after all patches pass the type check and no tested transition is discontinuous.
return Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)
)).check(_context, ExpressTypes.BOOLEAN_TYPE);
   }
}
