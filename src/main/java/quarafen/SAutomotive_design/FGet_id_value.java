/*
 * Returns the attribute_value identifier of the single id_attribute whose identified_item refers
 * to the given object, and an unset identifier otherwise.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_id_value {
	Value identifiedObject;
	Value idBag;

    public Value run(SdaiContext root, Value id_attribute_selectValue) throws SdaiException
    {
 identifiedObject = Value.alloc(SAutomotive_design._st_id_attribute_select).set(id_attribute_selectValue);
 // Every id_attribute that points at the object through identified_item is gathered into a bag.
 idBag = Value.alloc(SAutomotive_design._st_generalbag_0_id_attribute).set(root, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(identifiedObject, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.ID_ATTRIBUTE.IDENTIFIED_ITEM", "AUTOMOTIVE_DESIGN")));

 // Exactly one must exist; none or several give the unset result, so no identifier is picked when
 // the match is ambiguous.
 if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(root, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(idBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1)).getLogical()==2) {
  Value ret = Value.alloc(SAutomotive_design._st_identifier).set(root, idBag.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1), null).getAttribute(CId_attribute.attributeAttribute_value(null), root)).check(root, SAutomotive_design._st_identifier);
  return ret;
 }
 Value ret = Value.alloc(SAutomotive_design._st_identifier).set(root, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(root, SAutomotive_design._st_identifier);
 return ret;
}
}
