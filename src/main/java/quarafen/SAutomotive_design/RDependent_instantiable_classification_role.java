/*
 * Validates WHERE rule wr1 over every CClassification_role instance in the context's domain. Each
 * instance goes through usedIn with an empty role string and is collected as failing when NOT(size
 * of the resulting bag > 0) gives logical 2. run calls rWr1 once, adds "wr1" to messages if the
 * code is 1, and returns that code unchanged.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_classification_role
{
	/**
	 * Flag set by the first init call; later init calls return immediately without further work.
	 */
	boolean _already_initialized=false;

	public void init(SdaiContext context) throws SdaiException
	{
		if(_already_initialized)  return;
		_already_initialized=true;
	}

  public int rWr1(SdaiContext context)
	throws SdaiException
	{
	  init(context);
		int i1;
		ASdaiModel domain = context.domain;
		// The entity class is loaded once by name into a static field shared across instances; a
		// ClassNotFoundException is rethrown as NoClassDefFoundError.
		if (classificationRoleClass == null)
		{
			try
			{
				classificationRoleClass = Class.forName("quarafen.SAutomotive_design.CClassification_role");
			}
			catch (ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		Value v_all = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(context,domain.getInstances(classificationRoleClass));
		// Collects the instances that violate the WHERE rule
		Value v_failed = Value.alloc(v_all).create();
		// Actual Java type code 11 on v_all bypasses the loop, and v_failed is unset in that case.
		if ( v_all.getActualJavaType() != 11 )
		{
			for(i1=1;i1<=v_all.getMemberCount();i1++)
			{
				Value v_item = v_all.getByIndex(i1);
				// Check WHERE Rule
				if (  Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(v_item,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"") )) ,Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0) )).getLogical() == 2 ) v_failed.addMember(context,v_item);
				else if ( v_all.getDeclaredType() instanceof EArray_type )
				{
					v_item.unset();
					v_failed.addMember(context,v_item);
				}
			}
		} else
			v_failed.unset();

		// The code returned is the logical of sizeOfExt0(v_failed) equal to 0, computed once every
		// member has been examined.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,v_failed),Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0) ) ).getLogical();
	}

  static Class classificationRoleClass;

  public int run(SdaiContext context,A_string messages) throws SdaiException
  {
	int	subRule;

	if ( (subRule = rWr1(context)) == 1 )
	{
		messages.addUnordered("wr1");
	}

	return subRule;
  }
}
