/*
 * Returns the language label of an attribute_language_assignment that lists the given
 * multi-language attribute assignment among its items, or an unset label when there is none.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_multi_language {
	Value multiLanguageAssignment;
	Value assignmentBag;

    public Value run(SdaiContext root, Value multi_language_attribute_assignmentValue) throws SdaiException
    {
 multiLanguageAssignment = Value.alloc(CMulti_language_attribute_assignment.definition).set(multi_language_attribute_assignmentValue);
 // usedIn collects each attribute_language_assignment whose items refer to the object.
 assignmentBag = Value.alloc(SAutomotive_design._st_generalbag_0_attribute_language_assignment).set(root, 
   Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(multiLanguageAssignment, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN")));

 // Unlike the name, id and description lookups, more than one match is accepted here: any size
 // above zero returns the language of the member at index 1.
 if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(root, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(assignmentBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,0)).getLogical()==2) {
  Value ret = Value.alloc(SAutomotive_design._st_label).set(root, assignmentBag.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1), null).getAttribute(CAttribute_language_assignment.attributeLanguage(null), root)).check(root, SAutomotive_design._st_label);
  return ret;
 }
 Value ret = Value.alloc(SAutomotive_design._st_label).set(root, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(root,SAutomotive_design._st_label);
 return ret;
}
}
