/*
 * Returns the attribute_value label of the single name_attribute whose named_item refers to the
 * given object, and an unset label otherwise.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_name_value {
	Value namedObject;
	Value nameBag;

    public Value run(SdaiContext root, Value name_attribute_selectValue) throws SdaiException
    {
 namedObject = Value.alloc(SAutomotive_design._st_name_attribute_select).set(name_attribute_selectValue);
 // usedIn gathers every name_attribute that points at the object through named_item.
 nameBag = Value.alloc(SAutomotive_design._st_generalbag_0_name_attribute).set(root, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(namedObject, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.NAME_ATTRIBUTE.NAMED_ITEM", "AUTOMOTIVE_DESIGN")));

 // Only a count of exactly one returns a name; a count of two gives the unset label rather than
 // choosing between the matches.
 if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(root, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(nameBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1)).getLogical()==2) {
  Value ret = Value.alloc(SAutomotive_design._st_label).set(root, nameBag.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1), null).getAttribute(CName_attribute.attributeAttribute_value(null), root)).check(root, SAutomotive_design._st_label);
  return ret;
 }
 Value ret = Value.alloc(SAutomotive_design._st_label).set(root, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(root,SAutomotive_design._st_label);
 return ret;
}
}
