/*
 * Finds the role attached to an object through role_association. It collects the associations
 * whose item_with_role is the object and returns the role of that association when there is
 * exactly one.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_role {
	Value obj;
	Value roleBag;

	/**
	 * Returns the role of the single role_association whose item_with_role is the given object.
	 */
	public Value run(SdaiContext context, Value role_selectValue) throws SdaiException
	{
		obj = Value.alloc(ExpressTypes.GENERIC_TYPE).set(role_selectValue);
		// usedIn yields a bag, so its size counts every association found, duplicates included.
		roleBag = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).set(context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(obj, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ROLE_ASSOCIATION.ITEM_WITH_ROLE", "AUTOMOTIVE_DESIGN")));
		// Exactly one association is required; none or several give an unset role.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(roleBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
			// The single member sits at index 1; its role attribute is the result, checked as an
			// object_role.
			return Value.alloc(CObject_role.definition).set(context, roleBag.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null).getAttribute(CRole_association.attributeRole(null), context)).check(context, CObject_role.definition);
		}
		return Value.alloc(CObject_role.definition).set(context, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(context, CObject_role.definition);
	}
}
