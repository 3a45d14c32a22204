/*
 * Holds two rules that count how often font instances are used through the TEXT_LITERAL.FONT role.
 * rWr1 scans CPre_defined_text_font instances and rWr2 scans CExternally_defined_text_font
 * instances. Each rule gathers the fonts whose usage count compared with zero yields 2, and
 * returns the logical from testing whether that gathered set has size zero. run evaluates wr2
 * first, then wr1, records the name of each rule that returns 1 in q, and merges both outcomes
 * into one code. The two font classes are cached in separate static fields.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RText_font_usage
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
	 * Static cache for the class scanned by rWr1, filled on its first call.
	 */
	static Class preDefinedTextFontClass;

	public int rWr1(SdaiContext context) throws SdaiException
	{
		init(context);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class cls = preDefinedTextFontClass;
		if(cls == null)
		{
			try
			{
				// Failure here throws NoClassDefFoundError and leaves the cache null.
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
		// A getActualJavaType of 11 unsets failing and skips counting.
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
				//SIZEOF(USEDIN(SELF, 'AUTOMOTIVE_DESIGN.TEXT_LITERAL.FONT')) = 0
				Value usageCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*.TEXT_LITERAL.FONT"  ,  "AUTOMOTIVE_DESIGN" )));
				// usageCount is compared with this zero. Only an equality result of 2 puts the
				// font into failing.
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value unused = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, usageCount, zero);
				if (unused.getLogical() == 2)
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
		return ruleResult.getLogical();
	}

	/**
	 * Class cache used only by rWr2; it is independent of preDefinedTextFontClass.
	 */
	static Class externallyDefinedTextFontClass;

	public int rWr2(SdaiContext context) throws SdaiException
	{
		init(context);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class cls = externallyDefinedTextFontClass;
		if(cls == null)
		{
			try
			{
				// Same lookup-and-cache pattern as rWr1, for the externally defined font class.
				cls = Class.forName("quarafen.SAutomotive_design.CExternally_defined_text_font");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			externallyDefinedTextFontClass = cls;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(cls));
		Value failing = Value.alloc(instances).create();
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
				//SIZEOF(USEDIN(SELF, 'AUTOMOTIVE_DESIGN.TEXT_LITERAL.FONT')) = 0
				Value usageCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context,  "*.TEXT_LITERAL.FONT"  ,  "AUTOMOTIVE_DESIGN" )));
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				Value unused = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, usageCount, zero);
				// Same test as in rWr1: a font is gathered when the zero-usage comparison gives 2.
				if (unused.getLogical() == 2)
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
		return ruleResult.getLogical();
	}

	public int run(SdaiContext context, A_string q) throws SdaiException
	{
		int result;
		// wr2 runs before wr1, so if both return 1, q receives "wr2" and then "wr1".
		result = rWr2(context);
		if(result == 1)
		{
			q.addUnordered("wr2");
		}
		// partial_result carries wr2's outcome while wr1 is evaluated; wr1 is always evaluated,
		// whatever wr2 returned.
		int partial_result = result;
		result = rWr1(context);
		if(result == 1)
		{
			q.addUnordered("wr1");
			// A wr1 result of 1 makes the merged value 1, regardless of wr2.
			partial_result = 1;
		}
		else
		{
			// Worked cases: wr2=2 with wr1=2 keeps 2; wr2=1 keeps 1 for any wr1; wr2=2 with wr1=3,
			// or wr2=3 with wr1=2, sets 3.
			if(((partial_result == 2) && (result == 2)) || (partial_result == 1))
			{
				// both rules hold, or wr2 already failed
			}
			else
			{
				partial_result = 3;
			}
		}
		// The merged value is 1 if either rule gave 1, 2 only if both gave 2, and 3 otherwise.
		return partial_result;
	}

}
