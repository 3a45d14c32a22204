/*
 * Checks the three-valued logic and the aggregate behaviour that the generated rules depend on,
 * with a null context throughout. Logical results are codes: 1 for FALSE, 2 for TRUE and 3 for
 * UNKNOWN.
 */
package quarafen.SAutomotive_design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import quarafen.lang.ExpressTypes;
import quarafen.lang.Value;

/** The EXPRESS semantics that the generated rules rest on: ?, UNKNOWN and indeterminate aggregates. */
class ExpressSemanticsTest
{
	private static Value integer(int i)
	{
		// Sets the integer with a null context; none of these tests supplies one.
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(null, i);
	}

	@Test
	void comparisonWithIndeterminateIsUnknown() throws Exception
	{
		// An INTEGER Value that is allocated but never set is indeterminate, so greater returns
		// UNKNOWN, and NOT leaves it UNKNOWN.
		Value unknown = Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(null, Value.alloc(ExpressTypes.INTEGER_TYPE), integer(0));
		assertEquals(3, unknown.getLogical());
		assertEquals(3, Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(unknown).getLogical());
		Value no = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(null, integer(1), integer(0));
		// FALSE decides an AND, so UNKNOWN AND FALSE is FALSE, while OR and XOR with FALSE stay
		// UNKNOWN.
		assertEquals(1, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(null, unknown, no).getLogical());
		assertEquals(3, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(null, unknown, no).getLogical());
		assertEquals(3, Value.alloc(ExpressTypes.LOGICAL_TYPE).XOR(null, unknown, no).getLogical());
	}

	@Test
	void indeterminateAggregate() throws Exception
	{
		Value aggregate = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		// An aggregate that is allocated but not created is indeterminate. sizeOf on it reports
		// the same actual Java type, 11, instead of an integer, while sizeOfExt0 gives 0.
		assertEquals(11, aggregate.getActualJavaType());
		assertEquals(11, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregate).getActualJavaType());
		assertEquals(0, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(null, aggregate).getInteger());
		assertEquals(3, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(null, integer(1), aggregate).getLogical());
		// IN on an indeterminate aggregate is UNKNOWN, whereas create() gives an empty aggregate
		// in which IN is FALSE.
		assertEquals(1, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(null, integer(1), Value.alloc(aggregate).create()).getLogical());
	}
}
