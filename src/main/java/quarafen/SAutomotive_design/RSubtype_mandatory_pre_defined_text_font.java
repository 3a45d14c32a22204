/*
 * Runs rule wr1 over every CPre_defined_text_font instance in the domain. The single allowed
 * subtype name is DRAUGHTING_PRE_DEFINED_TEXT_FONT. Instances whose negated type check gives 2 are
 * gathered, and the rule's logical comes from comparing their count with zero. run appends "wr1"
 * to q when that logical is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_pre_defined_text_font
{
	/**
	 * Guards init so that it flips only once per object.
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
	 * Static, so it holds the same cached class for every object of this class.
	 */
	static Class preDefinedTextFontClass;

	public int rWr1(SdaiContext context) throws SdaiException
	{
		init(context);
		// The list holds one entry, so the type check sees one permitted subtype.
		Value names = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// allowed subtype names
		names.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*."  ,  "AUTOMOTIVE_DESIGN" ), Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "DRAUGHTING_PRE_DEFINED_TEXT_FONT" ))/*DRAUGHTING_PRE_DEFINED_TEXT_FONT*/);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class cls = preDefinedTextFontClass;
		if(cls == null)
		{
			try
			{
				cls = Class.forName("quarafen.SAutomotive_design.CPre_defined_text_font");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			preDefinedTextFontClass = cls;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(cls));
		Value failing = Value.alloc(instances).create();
		// A getActualJavaType of 11 unsets failing and bypasses the per-element checks.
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
				FType_check_function typeCheck = new FType_check_function();
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value checkResult = typeCheck.run(context, instance, names, zero);
				// Collected only when NOT of the check result equals 2; an array-typed collection
				// also gets the element, unset, otherwise.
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
		// A result of 1 adds "wr1" to q; the result is returned either way.
		if(result == 1)
		{
			q.addUnordered("wr1");
		}
		return result;
	}

}
