/*
 * Applies rule wr1 to every CPre_defined_symbol instance found in the context's domain. rWr1
 * type-checks each instance against five schema-qualified subtype names and collects those whose
 * negated check yields 2. It returns the logical from testing whether that collection's size
 * equals zero. run forwards the result and, on 1, adds "wr1" to q. The entity class is resolved by
 * name once and kept in a static field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_pre_defined_symbol
{
	/**
	 * Set by the first init call on this object and never cleared, so later calls return
	 * immediately.
	 */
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
	 * Static cache for the CPre_defined_symbol class; after the first successful lookup, no later
	 * rWr1 call repeats Class.forName.
	 */
	static Class preDefinedSymbolClass;

	public int rWr1(SdaiContext context) throws SdaiException
	{
		init(context);
		// These five names are the whole list handed to FType_check_function for every instance.
		Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// allowed subtype names
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_GEOMETRICAL_TOLERANCE_SYMBOL" ))/*PRE_DEFINED_GEOMETRICAL_TOLERANCE_SYMBOL*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_SURFACE_CONDITION_SYMBOL" ))/*PRE_DEFINED_SURFACE_CONDITION_SYMBOL*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_DIMENSION_SYMBOL" ))/*PRE_DEFINED_DIMENSION_SYMBOL*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_POINT_MARKER_SYMBOL" ))/*PRE_DEFINED_POINT_MARKER_SYMBOL*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_TERMINATOR_SYMBOL" ))/*PRE_DEFINED_TERMINATOR_SYMBOL*/);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class cls = preDefinedSymbolClass;
		if(cls == null)
		{
			try
			{
				cls = Class.forName("quarafen.SAutomotive_design.CPre_defined_symbol");
			}
			catch(ClassNotFoundException e)
			{
				// Wrapping the checked ClassNotFoundException in an Error lets rWr1 keep its
				// throws clause limited to SdaiException.
				throw new NoClassDefFoundError(e.getMessage());
			}
			preDefinedSymbolClass = cls;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(cls));
		Value failing = Value.alloc(instances).create();
		// If getActualJavaType reports 11, failing is unset and the loop below is skipped
		// entirely.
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
				// The checker gets the current instance, the shared name list and a zero built
				// anew each pass.
				FType_check_function typeCheck = new FType_check_function();
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value checkResult = typeCheck.run(context, instance, names, zero);
				// Instances for which the negated check gives 2 are the ones collected into
				// failing.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(checkResult).getLogical() == 2)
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
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, failing), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
	}

	public int run(SdaiContext context, A_string q) throws SdaiException
	{
		int result;
		result = rWr1(context);
		// q grows only when rWr1 returns 1.
		if(result == 1)
		{
			q.addUnordered("wr1");
		}
		return result;
	}

}
