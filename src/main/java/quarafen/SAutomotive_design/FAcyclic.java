/*
 * Decides whether a generic expression tree loops back on itself. It walks the operands depth
 * first and carries the set of expressions already on the current path. A simple expression ends a
 * branch with the logical value 2, the value every condition here tests for, and meeting an
 * expression already in the path ends it with 1. Unary, binary and multiple-arity expressions
 * recurse into their operands and AND the answers, and any other type returns an unset value. Each
 * recursive call runs on a new FAcyclic because run keeps its working values in instance fields.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public
class
FAcyclic
	{
	/**
	 * Working state for one call: the expression under test, the path seen so far and the
	 * accumulator for the multiple-arity case. run overwrites all three on entry.
	 */
	Value expression;
	Value previousExpressions;
	Value result;
	
		public Value
		run(
			SdaiContext scopeContext,
			Value Expression,
			Value Previous_Expression)
			throws SdaiException
			{
expression=Value.alloc(CGeneric_expression.definition).set(Expression);
previousExpressions=Value.alloc(SAutomotive_design._st_generalset_0_generic_expression).set(Previous_Expression);
result=Value.alloc(ExpressTypes.BOOLEAN_TYPE);
{
// This check comes before the path membership test, so a simple expression returns 2 even when it
// is already in previousExpressions.
if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(scopeContext,
			Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.SIMPLE_GENERIC_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(scopeContext)).getLogical()==2)
{
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(scopeContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(scopeContext,2)).check(scopeContext,ExpressTypes.BOOLEAN_TYPE);
}
else if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(scopeContext,expression,previousExpressions).getLogical()==2)
{
				// The expression is already on this path, which marks a cycle, so the result is 1.
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(scopeContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(scopeContext,1)).check(scopeContext,ExpressTypes.BOOLEAN_TYPE);
}
else if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(scopeContext,
			Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.UNARY_GENERIC_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(scopeContext)).getLogical()==2)
{
				{
					Value visited;
					// Adds the current expression to the path before descending. For example, if A
					// has operand B and B has operand A, the call for A passes {A}, the call for B
					// passes {A, B}, and the next call for A finds A in that set and returns 1.
					visited=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					visited.addMember(scopeContext,expression);
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(scopeContext,
						new quarafen.SAutomotive_design.FAcyclic().run(scopeContext,expression.groupReference(scopeContext,CUnary_generic_expression.class).getAttribute(CUnary_generic_expression.attributeOperand(null),scopeContext),Value.alloc().addOrUnionOrConcatenate(scopeContext,previousExpressions,visited))).check(scopeContext,ExpressTypes.BOOLEAN_TYPE);
				}
}
else if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(scopeContext,
			Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.BINARY_GENERIC_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(scopeContext)).getLogical()==2)
{
				{
					Value visitedFirst;
					// Each operand gets its own singleton set, but both sets hold the current
					// expression, so each branch sees the same extended path.
					visitedFirst=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					visitedFirst.addMember(scopeContext,expression);
					Value visitedSecond;
					visitedSecond=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
					visitedSecond.addMember(scopeContext,expression);
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(scopeContext,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(scopeContext,new quarafen.SAutomotive_design.FAcyclic().run(scopeContext,expression.groupReference(scopeContext,CBinary_generic_expression.class).getAttribute(CBinary_generic_expression.attributeOperands(null),scopeContext).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1),null),Value.alloc().addOrUnionOrConcatenate(scopeContext,previousExpressions,visitedFirst)),new quarafen.SAutomotive_design.FAcyclic().run(scopeContext,expression.groupReference(scopeContext,CBinary_generic_expression.class).getAttribute(CBinary_generic_expression.attributeOperands(null),scopeContext).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,2),null),Value.alloc().addOrUnionOrConcatenate(scopeContext,previousExpressions,visitedSecond)))).check(scopeContext,ExpressTypes.BOOLEAN_TYPE);
				}
}
else if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(scopeContext,
			Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.MULTIPLE_ARITY_GENERIC_EXPRESSION","AUTOMOTIVE_DESIGN"),expression.typeOfV(scopeContext)).getLogical()==2)
{
				// The fold starts at 2, so an expression with zero operands skips the loop and
				// returns 2. With three operands the loop runs for index 1, 2 and 3 and ANDs each
				// operand's answer into result.
				result.set(scopeContext,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(scopeContext,2));
				{
					Value operandCount;
					operandCount=Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(expression.groupReference(scopeContext,CMultiple_arity_generic_expression.class).getAttribute(CMultiple_arity_generic_expression.attributeOperands(null),scopeContext)));
					Value step;
					step=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					Value index;
					index=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(scopeContext,index,operandCount).getLogical()==2)
					{
						Value visited;
						visited=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						visited.addMember(scopeContext,expression);
						result.set(scopeContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(scopeContext,result,new quarafen.SAutomotive_design.FAcyclic().run(scopeContext,expression.groupReference(scopeContext,CMultiple_arity_generic_expression.class).getAttribute(CMultiple_arity_generic_expression.attributeOperands(null),scopeContext).indexing(index,null),Value.alloc().addOrUnionOrConcatenate(scopeContext,previousExpressions,visited))));
						index.inc(step);
}
					return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(scopeContext,result).check(scopeContext,ExpressTypes.BOOLEAN_TYPE);
				}
}
else 

				return Value.alloc(ExpressTypes.GENERIC_TYPE).unset();
}
}
}
