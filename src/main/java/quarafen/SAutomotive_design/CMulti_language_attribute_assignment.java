/*
 * Defines an entity that adds an items aggregate to the attribute value assignment and derives a
 * language string from it with FGet_multi_language. Accessors create, read, test and unset the
 * aggregate, and setAll and getAll copy the four stored attributes through groups 0 and 1 of a
 * ComplexEntityValue. Two where-rule methods check the assignment: wr1 checks the role's name, and
 * wr2 checks how this instance is used as items by attribute language assignments.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CMulti_language_attribute_assignment
    extends CAttribute_value_assignment
    implements EMulti_language_attribute_assignment {

  public static final CEntity_definition definition = initEntityDefinition(CMulti_language_attribute_assignment.class, SAutomotive_design.ss);

// explicit attributes

  protected static final CExplicit_attribute itemsAttribute = CEntity.initExplicitAttribute(definition, 3);

  /**
   * Null means unset: createItems fills it, and unsetItems and setAll(null) clear it.
   */
  protected AMulti_language_attribute_item items;

  public EEntity_definition getInstanceType() { return definition; }

  protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
    super.changeReferences(from, to);
    // After the inherited slots are handled, each element of the items aggregate is redirected as
    // well.
    changeReferencesAggregate(items, from, to);
  }


  // usedin for inherited explicit attributes

  public static int usedinRole(EAttribute_value_assignment type, EAttribute_value_role target, ASdaiModel owning_model, AEntity domain) throws SdaiException {
    return ((CEntity)target).makeUsedin(definition, roleAttribute, owning_model, domain);
  }


// implementation of explicit attribute accessors

  public static int usedinItems(EMulti_language_attribute_assignment type, EEntity target, ASdaiModel owning_model, AEntity domain) throws SdaiException {
    return ((CEntity)target).makeUsedin(definition, itemsAttribute, owning_model, domain);
  }

  public boolean testItems(EMulti_language_attribute_assignment type) throws SdaiException {
    return test_aggregate(items);
  }

  public AMulti_language_attribute_item getItems(EMulti_language_attribute_assignment type) throws SdaiException {
    // Unlike testItems, reading an unset aggregate throws SdaiException with code 430 rather than
    // returning null.
    if (items == null) throw new SdaiException(430);
    return items;
  }

  public AMulti_language_attribute_item createItems(EMulti_language_attribute_assignment type) throws SdaiException {
    // The current aggregate is passed in along with the descriptor and element class, and the
    // result replaces the field and is returned to the caller.
    items = (AMulti_language_attribute_item)create_aggregate_class(items,
       itemsAttribute, AMulti_language_attribute_item.class, 0);
    return items;
  }

  public void unsetItems(EMulti_language_attribute_assignment type) throws SdaiException {
    // The aggregate is unset first and only then dropped, so the field is null after the call.
    unset_aggregate(items);
    items = null;
  }

  public static EAttribute attributeItems(EMulti_language_attribute_assignment type) throws SdaiException {
    return itemsAttribute;
  }

// derived attributes

  protected static final CDerived_attribute languageAttribute = CEntity.initDerivedAttribute(definition, 0);


  public boolean testLanguage(EMulti_language_attribute_assignment type) throws SdaiException {
    // language is derived, so asking whether it is set always throws SdaiException with code 500.
    throw new SdaiException(500);
  }

  public Value getLanguage(EMulti_language_attribute_assignment type, SdaiContext context) throws SdaiException {
    return new FGet_multi_language().run(context, Value.alloc(definition).set(context, this));
  }

  public String getLanguage(EMulti_language_attribute_assignment type) throws SdaiException {
    // Resolves the context through the owning model's session and reads the function result as a
    // String.
    return getLanguage(null, findEntityInstanceSdaiModel().getRepository().
      getSession().getSdaiContext()).getString();
  }

  public static EAttribute attributeLanguage(EMulti_language_attribute_assignment type) throws SdaiException {
    return languageAttribute;
  }

// SdaiModel management functions.

  protected void setAll(ComplexEntityValue values) throws SdaiException {
    if (values == null) {
      // all unset
      attributeName  = null;
      attributeValue  = unset_select(attributeValue);
      // attributeValue is a select, so its select number is reset together with it; setMixed in
      // getAll relies on that number.
      attributeValueSelectNumber = 0;
      role  = unset_instance(role);
      if (items instanceof CAggregate)
        items.unsetAll();
      items  = null;
    } else {
      // Group 0 holds the three inherited slots: attribute name, select value and role. Group 1
      // holds this entity's items aggregate.
      attributeName  = values.entityValues[0].getString(0);
      attributeValue  = values.entityValues[0].getMixed(1, attributeValueAttribute, this);
      attributeValueSelectNumber = values.entityValues[0].getSelectNumber();
      role  = values.entityValues[0].getInstance(2, this, roleAttribute);
      items  = (AMulti_language_attribute_item)values.entityValues[1].getInstanceAggregate(0, itemsAttribute, this);
    }
  }

  protected void getAll(ComplexEntityValue values) throws SdaiException {
    values.entityValues[0].setString(0, attributeName);
    // The descriptor and saved select number go with the value, so the select branch read by
    // setAll is written back.
    values.entityValues[0].setMixed(1, attributeValue, attributeValueAttribute, attributeValueSelectNumber);
    values.entityValues[0].setInstance(2, role);
    values.entityValues[1].setInstanceAggregate(0, items);
  }

// global rule validation procedures.

  public int rMulti_language_attribute_assignmentWr1(SdaiContext context) throws SdaiException {  // Multi_language_attribute_assignment.wr1
    int result;
    {
// WHERE
// wr1: SELF\attribute_value_assignment.role.name = 'alternate language'
result = 
Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(definition).set(context, this).groupReference(context, CAttribute_value_assignment.class).getAttribute(CAttribute_value_assignment.attributeRole(null), context).getAttribute(CAttribute_value_role.attributeName(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "alternate language"))).getLogical();
    }
    return result;
  }

  public int rMulti_language_attribute_assignmentWr2(SdaiContext context) throws SdaiException {  // Multi_language_attribute_assignment.wr2
    int result;
    {
// WHERE
// wr2: SIZEOF(USEDIN(SELF, '*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS')) = 1 AND
//      SIZEOF(QUERY(usage <* USEDIN(SELF, '*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS') | usage.attribute_name = 'attribute_value')) = 1
Value usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
// An empty aggregate of the same kind as usages, to receive the filtered members.
Value selected = Value.alloc(usages).create();
// QUERY: keep the usages whose attribute_name is 'attribute_value'
if (usages.getActualJavaType() != 11) {
  // getByIndex is called with indices 1 through getMemberCount, so the loop treats the aggregate
  // as 1-based.
  for (int i = 1; i <= usages.getMemberCount(); i++) {
    Value usage = usages.getByIndex(i);
    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, usage.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "attribute_value")).getLogical() == 2) {
      selected.addMember(context, usage);
    } else if (usages.getDeclaredType() instanceof EArray_type) {
      usage.unset();
      selected.addMember(context, usage);
    }
  }
} else {
  selected.unset();
}
// Combines the two equalities with AND: the size of a freshly built USEDIN equals 1, and the size
// of selected equals 1. For example, two referencing assignments give a first SIZEOF of 2, so the
// rule fails whatever selected holds.
result = 
Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
    }
    return result;
  }

}
