/*
 * Returns the attribute_value text of the single description_attribute whose described_item refers
 * to the given object, and an unset text value otherwise.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_description_value {
	Value describedObject;
	Value descriptionBag;

    public Value run(SdaiContext root, Value description_attribute_selectValue) throws SdaiException
    {
 describedObject = Value.alloc(SAutomotive_design._st_description_attribute_select).set(description_attribute_selectValue);
 // usedIn gathers into a bag every description_attribute that refers to the object through
 // described_item.
 descriptionBag = Value.alloc(SAutomotive_design._st_generalbag_0_description_attribute).set(root, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(describedObject, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.DESCRIPTION_ATTRIBUTE.DESCRIBED_ITEM", "AUTOMOTIVE_DESIGN")));

 // Exactly one match is required; both zero matches and two or more fall through to the unset
 // result.
 if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(root, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(descriptionBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1)).getLogical()==2) {
  Value ret = Value.alloc(SAutomotive_design._st_text).set(root, descriptionBag.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1), null).getAttribute(CDescription_attribute.attributeAttribute_value(null), root)).check(root, SAutomotive_design._st_text);
  return ret;
 }
 Value ret = Value.alloc(SAutomotive_design._st_text).set(root, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(root,SAutomotive_design._st_text);
 return ret;
}
}
