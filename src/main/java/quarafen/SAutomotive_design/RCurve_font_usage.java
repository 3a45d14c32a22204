/*
 * Runs three WHERE checks over curve-font instances in the context's domain, and run merges their
 * results. rWr3 fails a CExternally_defined_curve_font when NOT(size of usedIn over
 * "*.CURVE_STYLE.CURVE_FONT" >= 1) gives logical 2. rWr2 and rWr1 fail CPre_defined_curve_font and
 * CCurve_style_font instances when that size equal to 0 gives logical 2. run calls rWr3, rWr2 and
 * rWr1 in that order, adds the label of each sub-rule that returns 1 to messages, and folds the
 * three codes into one. Each rule method caches its entity class in its own static field.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RCurve_font_usage
{
	/**
	 * Per-instance flag; init sets it on the first call, returns at once on later calls and does
	 * no other work.
	 */
	boolean _already_initialized=false;

	public void init(SdaiContext context) throws SdaiException
	{
		if(_already_initialized)  return;
		_already_initialized=true;
	}

	public int rWr3(SdaiContext context)
	throws SdaiException
	{
	  init(context);
		int i1;
		ASdaiModel domain = context.domain;
		// The class is resolved by name once and then reused from the static field; a
		// ClassNotFoundException becomes NoClassDefFoundError.
		if (externalFontClass == null)
		{
			try
			{
				externalFontClass = Class.forName("quarafen.SAutomotive_design.CExternally_defined_curve_font");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// All instances of the class in the domain are wrapped as a generic SET value, and
		// v_failed is created from it to collect the instances that fail.
		Value v_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,domain.getInstances(externalFontClass));
		// Collects the instances that violate the WHERE rule
		Value v_failed = Value.alloc(v_all).create();
		// When v_all's actual Java type code is 11, no member is tested and v_failed is unset
		// rather than left empty.
		if ( v_all.getActualJavaType() != 11 )
		{
			// Indexing starts at 1 and runs to getMemberCount inclusive.
			for(i1=1;i1<=v_all.getMemberCount();i1++)
			{
				Value v_item = v_all.getByIndex(i1);
				// Check WHERE Rule
				if (  Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_item,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CURVE_STYLE.CURVE_FONT","AUTOMOTIVE_DESIGN"))) ,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1) )).getLogical() == 2 ) v_failed.addMember(context,v_item);
				else if ( v_all.getDeclaredType() instanceof EArray_type )
				{
					v_item.unset();
					v_failed.addMember(context,v_item);
				}
			}
		} else
			v_failed.unset();

		// Returns the logical of sizeOfExt0(v_failed) equal to 0, evaluated after every member has
		// been tested.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,v_failed),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0) ) ).getLogical();
	}

  static Class externalFontClass;

	/**
	 * Same scan as rWr3, but over CPre_defined_curve_font and with the opposite size test: an
	 * instance fails when its usedIn count equals 0.
	 */
	public int rWr2(SdaiContext context)
	throws SdaiException
	{
	  init(context);
		int i1;
		ASdaiModel domain = context.domain;
		if (preDefinedFontClass == null)
		{
			try
			{
				preDefinedFontClass = Class.forName("quarafen.SAutomotive_design.CPre_defined_curve_font");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		Value v_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,domain.getInstances(preDefinedFontClass));
		// Collects the instances that violate the WHERE rule
		Value v_failed = Value.alloc(v_all).create();
		if ( v_all.getActualJavaType() != 11 )
		{
			for(i1=1;i1<=v_all.getMemberCount();i1++)
			{
				Value v_item = v_all.getByIndex(i1);
				// Check WHERE Rule
				if (  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_item,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CURVE_STYLE.CURVE_FONT","AUTOMOTIVE_DESIGN"))) ,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0) ).getLogical() == 2 ) v_failed.addMember(context,v_item);
				else if ( v_all.getDeclaredType() instanceof EArray_type )
				{
					v_item.unset();
					v_failed.addMember(context,v_item);
				}
			}
		} else
			v_failed.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,v_failed),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0) ) ).getLogical();
	}

  static Class preDefinedFontClass;

	/**
	 * Uses the same test as rWr2, applied to CCurve_style_font instances through its own cached
	 * class.
	 */
	public int rWr1(SdaiContext context)
	throws SdaiException
	{
	  init(context);
		int i1;
		ASdaiModel domain = context.domain;
		if (styleFontClass == null)
		{
			try
			{
				styleFontClass = Class.forName("quarafen.SAutomotive_design.CCurve_style_font");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		Value v_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,domain.getInstances(styleFontClass));
		// Collects the instances that violate the WHERE rule
		Value v_failed = Value.alloc(v_all).create();
		if ( v_all.getActualJavaType() != 11 )
		{
			for(i1=1;i1<=v_all.getMemberCount();i1++)
			{
				Value v_item = v_all.getByIndex(i1);
				// Check WHERE Rule
				if (  Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_item,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CURVE_STYLE.CURVE_FONT","AUTOMOTIVE_DESIGN"))) ,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0) ).getLogical() == 2 ) v_failed.addMember(context,v_item);
				else if ( v_all.getDeclaredType() instanceof EArray_type )
				{
					v_item.unset();
					v_failed.addMember(context,v_item);
				}
			}
		} else
			v_failed.unset();

		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,v_failed),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0) ) ).getLogical();
	}

  static Class styleFontClass;

  public int run(SdaiContext context,A_string messages) throws SdaiException
  {
	int result;
	int	subRule;

	// result starts as rWr3's code; a 1 from any later sub-rule overwrites it, and once result is
	// 1 it stays 1.
	if ( (result = rWr3(context)) == 1 )
	{
		messages.addUnordered("wr3");
	}
	// When rWr2 does not return 1, result becomes 3 unless it is already 1 or both it and rWr2's
	// code are 2. For example, rWr3 giving 2 and rWr2 giving 2 keeps 2, while rWr3 giving 2 and
	// rWr2 giving 3 yields 3.
	if ( (subRule = rWr2(context)) == 1 )
	{
		messages.addUnordered("wr2");
		result = subRule;
	}
	else
		if (    ( (result != 2) || (subRule != 2) ) && (result != 1)    ) result = 3;
	if ( (subRule = rWr1(context)) == 1 )
	{
		messages.addUnordered("wr1");
		result = subRule;
	}
	else
		if (    ( (result != 2) || (subRule != 2) ) && (result != 1)    ) result = 3;

	// The merged code is 1 if any sub-rule returned 1, 2 only if all three returned 2, and 3
	// otherwise.
	return result;
  }
}
