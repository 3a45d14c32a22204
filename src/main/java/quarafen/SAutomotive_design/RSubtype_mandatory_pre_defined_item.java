/*
 * Evaluates rule wr1 over every CPre_defined_item instance in the context's domain. rWr1 builds a
 * list of seven schema-qualified subtype names and runs FType_check_function on each instance
 * against that list. It gathers each instance whose negated check yields 2, then returns the
 * logical from comparing the gathered count with zero. run calls rWr1 and appends "wr1" to the
 * caller's string aggregate q when the result is 1. The looked-up entity class is cached in a
 * static field shared by every object of this class.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_pre_defined_item
{
	/**
	 * Per-object flag: once it is true, init returns at once. init does no other work, so calling
	 * it at the start of each rWr1 costs only this test.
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
	 * Null until the first rWr1 call reaches Class.forName, then reused. It is static, so all
	 * objects of this class share one lookup.
	 */
	static Class preDefinedItemClass;

	public int rWr1(SdaiContext context) throws SdaiException
	{
		init(context);
		// Each entry joins the schema-qualified string with one subtype name through
		// addOrUnionOrConcatenate. The finished list is passed unchanged to every type check in
		// the loop below.
		Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// allowed subtype names
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "KNOWN_SOURCE" ))/*KNOWN_SOURCE*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_COLOUR" ))/*PRE_DEFINED_COLOUR*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_CURVE_FONT" ))/*PRE_DEFINED_CURVE_FONT*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_MARKER" ))/*PRE_DEFINED_MARKER*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_PRESENTATION_STYLE" ))/*PRE_DEFINED_PRESENTATION_STYLE*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_SYMBOL" ))/*PRE_DEFINED_SYMBOL*/);
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "PRE_DEFINED_TEXT_FONT" ))/*PRE_DEFINED_TEXT_FONT*/);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class cls = preDefinedItemClass;
		if(cls == null)
		{
			try
			{
				cls = Class.forName("quarafen.SAutomotive_design.CPre_defined_item");
			}
			catch(ClassNotFoundException e)
			{
				// A missing class is rethrown as NoClassDefFoundError, which is unchecked, so it
				// escapes past rWr1's SdaiException clause and the cache stays null.
				throw new NoClassDefFoundError(e.getMessage());
			}
			preDefinedItemClass = cls;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(cls));
		// failing is created from instances, so it takes their aggregate kind. When
		// getActualJavaType reports 11, failing is unset and no element is checked.
		Value failing = Value.alloc(instances).create();
		if(instances.getActualJavaType() == 11)
		{
			failing.unset();
		}
		else
		{
			int i = 1;
			// Indexes run from 1 up to and including getMemberCount; with three instances the loop
			// reads indexes 1, 2 and 3.
			while(i <= instances.getMemberCount())
			{
				Value instance = instances.getByIndex(i);
				// A new checker and a fresh integer zero are made for each element; the zero is
				// the last argument to run.
				FType_check_function typeCheck = new FType_check_function();
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value checkResult = typeCheck.run(context, instance, names, zero);
				// An instance is gathered only when NOT of the check result gives 2. Any other
				// outcome leaves it out unless the collection is array-typed.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(checkResult).getLogical() == 2)
				{
					failing.addMember(context, instance);
				}
				else if(instances.getDeclaredType() instanceof EArray_type)
				{
					// For an array-typed collection, an element that was not gathered is unset and
					// appended anyway, so failing ends with one entry per element.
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
		// Only a result of 1 records the rule name. Any other value is returned with q untouched.
		if(result == 1)
		{
			q.addUnordered("wr1");
		}
		return result;
	}

}
