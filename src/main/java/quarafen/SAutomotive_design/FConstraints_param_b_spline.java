/*
 * Validates the integer and list data of a B-spline parameterisation: degree, up_knots, up_cp, the
 * knot multiplicities and the knot values. run first sums all multiplicities, then applies the
 * count rules, then the rule for the first multiplicity. It then walks knots 2 to up_knots,
 * checking each multiplicity and that knot values strictly increase. Every failing check sets
 * _e_result to code 1 and returns at once; passing them all returns the starting code 2.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FConstraints_param_b_spline
{
   /**
    * Arguments and working values live in instance fields, so each run replaces those of the
    * previous call.
    */
   Value _nonvar__e_degree;
   Value _nonvar__e_up_knots;
   Value _nonvar__e_up_cp;
   Value _nonvar__e_knot_mult;
   Value _nonvar__e_knots;
  Value _e_result;
  Value _e_k;
  Value _e_sum;
   public FConstraints_param_b_spline()
   {
	 }

   public Value run(SdaiContext _context,
            Value _param__e_degree,
            Value _param__e_up_knots,
            Value _param__e_up_cp,
            Value _param__e_knot_mult,
            Value _param__e_knots)
            throws SdaiException
   {
    _nonvar__e_degree = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_param__e_degree);
    _nonvar__e_up_knots = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_param__e_up_knots);
    _nonvar__e_up_cp = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_param__e_up_cp);
    _nonvar__e_knot_mult = Value.alloc(SAutomotive_design._st_generallist_0_integer).set(_param__e_knot_mult);
    _nonvar__e_knots = Value.alloc(SAutomotive_design._st_generallist_0_parameter_value).set(_param__e_knots);
    
_e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE)
.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 2)
));
_e_k = Value.alloc(ExpressTypes.INTEGER_TYPE);
_e_sum = Value.alloc(ExpressTypes.INTEGER_TYPE);
// The sum starts from multiplicity 1, so the loop below begins at j = 2 and adds multiplicities 2
// to up_knots.
_e_sum.set(_context,
_nonvar__e_knot_mult.indexing(
Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
), null)
);
 Value _limit_expr2 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(_nonvar__e_up_knots);
Value _incr_expr3 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
Value _var_j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_j,  _limit_expr2).getLogical()==2)
{
{
_e_sum.set(_context,
Value.alloc()
.addOrUnionOrConcatenate(_context, _e_sum,
_nonvar__e_knot_mult.indexing(_var_j, null)
)
);
}
_var_j.inc(_incr_expr3);
}
// Fails if degree < 1, up_knots < 2, up_cp < degree, or the multiplicity sum differs from degree +
// up_cp + 2. For example, degree 3 and up_cp 4 need a sum of 9, which multiplicities [4,1,4] give.
if( 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.OR(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.OR(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.OR(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.less(_context, _nonvar__e_degree,
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
)
 ,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.less(_context, _nonvar__e_up_knots,
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2
)
)
)
 ,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.less(_context, _nonvar__e_up_cp, _nonvar__e_degree
)
)
 ,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.nequal(_context, _e_sum,
Value.alloc()
.addOrUnionOrConcatenate(_context, 
Value.alloc()
.addOrUnionOrConcatenate(_context, _nonvar__e_degree, _nonvar__e_up_cp
)
,
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2
)
)
)
)
.getLogical() == 2)
{
_e_result.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
));

return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

// The first multiplicity must lie in 1 to degree + 1; for degree 3 that is 1 to 4.
_e_k.set(_context,
_nonvar__e_knot_mult.indexing(
Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
), null)
);
if( 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.OR(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.less(_context, _e_k,
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
)
 ,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.greater(_context, _e_k,
Value.alloc()
.addOrUnionOrConcatenate(_context, _nonvar__e_degree,
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
)
)
)
.getLogical() == 2)
{
_e_result.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
));

return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

 Value _limit_expr4 = Value.alloc(ExpressTypes.NUMBER_TYPE)
.set(_nonvar__e_up_knots);
Value _incr_expr5 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1);
// The second walk starts at 2 because each step compares knot i with knot i − 1.
Value _var_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 2);
while(Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _var_i,  _limit_expr4).getLogical()==2)
{
{
// Each later multiplicity must be at least 1, and each knot must be greater than the one before
// it, so equal neighbours fail as well.
if( 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.OR(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.less(_context, _nonvar__e_knot_mult.indexing(_var_i, null),
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
)
 ,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.lequal(_context, _nonvar__e_knots.indexing(_var_i, null),
_nonvar__e_knots.indexing(
Value.alloc()
.substractOrDifference(_context, _var_i,
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
), null)
)
)
.getLogical() == 2)
{
_e_result.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
));

return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

_e_k.set(_context,
_nonvar__e_knot_mult.indexing(_var_i, null)
);
// Interior knots, those with i < up_knots, may repeat at most degree times.
if( 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.AND(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.less(_context, _var_i, _nonvar__e_up_knots
)
 ,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.greater(_context, _e_k, _nonvar__e_degree
)
)
.getLogical() == 2)
{
_e_result.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
));

return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

// The last knot may repeat up to degree + 1 times. With degree 3 and multiplicities [4,1,4], i = 2
// passes with 1 ≤ 3 and i = 3 passes with 4 ≤ 4. Given increasing knots such as [0, 0.5, 1], the
// call returns code 2.
if( 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.AND(_context, 
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.equal(_context, _var_i, _nonvar__e_up_knots
)
 ,
Value.alloc(ExpressTypes.LOGICAL_TYPE)
.greater(_context, _e_k,
Value.alloc()
.addOrUnionOrConcatenate(_context, _nonvar__e_degree,
 Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1
)
)
)
)
.getLogical() == 2)
{
_e_result.set(_context,
( Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(_context, 1)
));

return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
}             

}
_var_i.inc(_incr_expr5);
}
return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(_context, _e_result)
.check(_context, ExpressTypes.BOOLEAN_TYPE);
   }
}
