/*
 * Checks rule wr1 for every CTerminator_symbol instance in the domain. For each one, rWr1 tests
 * two things: whether the instance's item attribute is typed as DEFINED_SYMBOL, and whether that
 * item's definition is typed as PRE_DEFINED_TERMINATOR_SYMBOL. It ANDs the first result with the
 * negation of the second and collects an instance when the AND gives 2. It returns the logical
 * from comparing the collection's size with zero. run adds "wr1" to q when that value is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RTerminator_symbol_constraint
{
	boolean _already_initialized = false;

	public void init(SdaiContext context) throws SdaiException
	{
		if (_already_initialized)
		{
			return;
		}
		else
		{
			_already_initialized = true;
		}
	}

	/**
	 * Resolved through Class.forName on first use and shared by every object of this class.
	 */
	static Class terminatorSymbolClass;
	/**
	 * Set inline to CDefined_symbol.class the first time the definition lookup runs, without
	 * reflection.
	 */
	static Class definedSymbolClass;

	public int rWr1(SdaiContext context) throws SdaiException
	{
		init(context);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class cls = terminatorSymbolClass;
		if(cls == null)
		{
			try
			{
				cls = Class.forName("quarafen.SAutomotive_design.CTerminator_symbol");
			}
			catch(ClassNotFoundException e)
			{
				// A lookup failure surfaces as NoClassDefFoundError, and terminatorSymbolClass
				// stays null for the next attempt.
				throw new NoClassDefFoundError(e.getMessage());
			}
			terminatorSymbolClass = cls;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(cls));
		Value failing = Value.alloc(instances).create();
		// When getActualJavaType reports 11, failing is unset and no instance is examined.
		if(instances.getActualJavaType() == 11)
		{
			failing.unset();
		}
		else
		{
			int i = 1;
			while(i <= instances.getMemberCount())
			{
				Value instance = instances.getByIndex(i);
				//(('AUTOMOTIVE_DESIGN.DEFINED_SYMBOL' IN TYPEOF(SELF\representation_item.item)) AND NOT ('AUTOMOTIVE_DESIGN.PRE_DEFINED_TERMINATOR_SYMBOL' IN TYPEOF(SELF\representation_item.item\defined_symbol.definition)))
				Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				//'AUTOMOTIVE_DESIGN.DEFINED_SYMBOL' IN TYPEOF(SELF\representation_item.item)
				Value isDefinedSymbol = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "DEFINED_SYMBOL" )), instance.getAttribute("item", context).typeOfV(context));
				//'AUTOMOTIVE_DESIGN.PRE_DEFINED_TERMINATOR_SYMBOL' IN TYPEOF(SELF\representation_item.item\defined_symbol.definition)
				Value notResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// Both operands are built before AND runs, so the definition lookup through
				// groupReference on CDefined_symbol happens even for an item that is not a defined
				// symbol.
				Value isPreDefinedTerminator = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_TERMINATOR_SYMBOL" )), instance.getAttribute("item", context).groupReference(context, definedSymbolClass == null ? definedSymbolClass = CDefined_symbol.class : definedSymbolClass).getAttribute("definition", context).typeOfV(context));
				Value condition = andResult.AND(context, isDefinedSymbol, notResult.NOT(isPreDefinedTerminator));
				// Only a combined value of 2 places the instance in failing.
				if (condition.getLogical() == 2)
				{
					failing.addMember(context, instance);
				}
				else if(instances.getDeclaredType() instanceof EArray_type)
				{
					instance.unset();
					failing.addMember(context, instance);
				}
				i = i + 1;
			}
		}
		// the rule holds when no instance failed the check
		Value ruleResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, failing), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)));
		// The rule's outcome is the logical from comparing the size of failing with zero.
		return ruleResult.getLogical();
	}

	public int run(SdaiContext context, A_string q) throws SdaiException
	{
		int result;
		result = rWr1(context);
		// The name "wr1" goes into q only on a result of 1.
		if(result == 1)
		{
			q.addUnordered("wr1");
		}
		return result;
	}

}
