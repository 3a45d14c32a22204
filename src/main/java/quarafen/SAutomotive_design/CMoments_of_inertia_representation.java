/*
 * Holds a representation whose name, items and context of items are stored in fields. Its id and
 * description are computed on request through FGet_id_value and FGet_description_value and cannot
 * be tested. Two rules filter the items aggregate by type and content and compare the resulting
 * counts with 1. setAll and getAll move the stored values through slot 1 of a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CMoments_of_inertia_representation extends CRepresentation
  implements EMoments_of_inertia_representation {
  public static final CEntity_definition definition;

  static {
    definition = initEntityDefinition(CMoments_of_inertia_representation.class, SAutomotive_design.ss);
  }

  public EEntity_definition getInstanceType() {
    return definition;
  }

  protected void changeReferences(InverseEntity level1References, InverseEntity level2References) throws SdaiException {
     // No fields are declared here, so reference redirecting is left to CRepresentation.
     super.changeReferences(level1References, level2References);
  }

  public static int usedinItems(ERepresentation caller, ERepresentation_item item, ASdaiModel domain, AEntity resultSelect) throws SdaiException {
    // Collects into resultSelect, within domain, the instances of this entity type whose items
    // aggregate contains the given item; usedinContext_of_items does the same for
    // context_of_items.
    return ((CEntity)item).makeUsedin(definition, itemsAttribute, domain, resultSelect);
  }

  public static int usedinContext_of_items(ERepresentation caller, ERepresentation_context contextOfItems, ASdaiModel domain, AEntity resultSelect) throws SdaiException {
    return ((CEntity)contextOfItems).makeUsedin(definition, contextOfItemsAttribute, domain, resultSelect);
  }

  public boolean testId(ERepresentation type) throws SdaiException {
    // The id is computed by getId rather than held in a field, and this test always throws
    // SdaiException with code 500 instead of answering.
    throw new SdaiException(500);
  }

  public Value getId(ERepresentation type, SdaiContext context) throws SdaiException {
    // Each call runs FGet_id_value on a fresh Value wrapping this instance, so nothing is cached
    // between calls.
    return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
  }

  public String getId(ERepresentation type) throws SdaiException {
    // The String form finds the SdaiContext through the chain of this instance's model, repository
    // and session, then reads the computed Value as a string; getDescription uses the same chain.
    return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
  }

  public static EAttribute attributeId(ERepresentation type) throws SdaiException {
    return idAttribute;
  }

  public boolean testDescription(ERepresentation type) throws SdaiException {
    throw new SdaiException(500);
  }

  public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException {
    return new FGet_description_value().run(context, Value.alloc(definition).set(context, this));
  }

  public String getDescription(ERepresentation type) throws SdaiException {
    return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
  }

  public static EAttribute attributeDescription(ERepresentation type) throws SdaiException {
    return descriptionAttribute;
  }

  protected void setAll(ComplexEntityValue entityData) throws SdaiException { if (entityData == null) {
      name = null;
      // The items aggregate is emptied with unsetAll only when it is a CAggregate, and the field
      // is then dropped; context_of_items goes through unset_instance.
      if ((this.items instanceof CAggregate))
        this.items.unsetAll();
      this.items = null;
      this.contextOfItems = unset_instance(this.contextOfItems);
    }
    else
    {
      // Stored values are read from slot 1, indices 0 to 2, and getAll writes the same positions;
      // id and description are neither read nor written because they are computed.
      this.name = entityData.entityValues[1].getString(0);
      this.items = ((ARepresentation_item)entityData.entityValues[1].getInstanceAggregate(1, itemsAttribute, this));
      this.contextOfItems = entityData.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
    }
  }

  protected void getAll(ComplexEntityValue entityData) throws SdaiException {
    entityData.entityValues[1].setString(0, this.name);
    entityData.entityValues[1].setInstanceAggregate(1, this.items);
    entityData.entityValues[1].setInstance(2, this.contextOfItems);
  }

  public int rMoments_of_inertia_representationWr1(SdaiContext ctx) throws SdaiException {
    // exactly one item, and exactly one compound item named "moments of inertia matrix"
    Value cur = null;
    // items is read through the attribute on a Value wrapping this instance, and temp2 collects
    // the items that pass both tests below in an aggregate of the same kind.
    Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
    Value temp2 = Value.alloc(items).create();
    if (items.getActualJavaType() != 11) {
      for (int i = 1; i <= items.getMemberCount(); ++i) {
        cur = items.getByIndex(i);
        Value temp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(ctx, "COMPOUND_REPRESENTATION_ITEM")), cur.typeOfV(ctx));
        Value temp7 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(ctx, cur.getAttribute("name", ctx), Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(ctx, "moments of inertia matrix"));
        // An item is kept when the AND of the type test and the name test gives 2; if the items
        // aggregate is declared as an array, failing items are unset but still added, so positions
        // are kept.
        if (Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).AND(ctx, temp6, temp7).getLogical() == 2)
          temp2.addMember(ctx, cur);
        else if ((items.getDeclaredType() instanceof EArray_type)) {
          cur.unset();
          temp2.addMember(ctx, cur);
        }
      }
    }
    else {
      temp2.unset();
    }
    // The item count is re-read and compared with 1 separately from the filter. With two items,
    // even if only one is the named compound item, temp9 fails and the AND is false.
    Value temp9 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx)), Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(ctx, 1));
    Value temp10 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(temp2), Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(ctx, 1));
    return Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).AND(ctx, temp9, temp10)).getLogical();

  }

  public int rMoments_of_inertia_representationWr2(SdaiContext ctx) throws SdaiException {
    // exactly one item is a compound item with three list items that pass value_range_aggregate_rep_item
    Value cur = null;
    Value items = Value.alloc(definition).set(ctx, this).getAttribute(CRepresentation.attributeItems(null), ctx);
    Value temp3 = Value.alloc(items).create();
    if (items.getActualJavaType() != 11) {
      for (int i = 1; i <= items.getMemberCount(); ++i) {
        cur = items.getByIndex(i);
        Value temp5 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(ctx, "COMPOUND_REPRESENTATION_ITEM")), cur.typeOfV(ctx));
        // All four tests are computed before they are combined, and item_element is taken from the
        // item's CCompound_representation_item group each time it is needed.
        Value temp6 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOf(cur.groupReference(ctx, CCompound_representation_item.class).getAttribute("item_element", ctx)), Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(ctx, 3));
        Value temp7 = Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(quarafen.lang.ExpressTypes.STRING_TYPE).set(ctx, "LIST_REPRESENTATION_ITEM")), cur.groupReference(ctx, CCompound_representation_item.class).getAttribute("item_element", ctx).typeOfV(ctx));
        Value temp8 = new FValue_range_aggregate_rep_item().run(ctx, cur.groupReference(ctx, CCompound_representation_item.class).getAttribute("item_element", ctx));
        // The nested AND combines the tests as ((type AND size) AND list type) AND value range,
        // and only a result of 2 keeps the item.
        if (Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).AND(ctx, temp5, temp6), temp7), temp8).getLogical() == 2)
          temp3.addMember(ctx, cur);
        else if ((items.getDeclaredType() instanceof EArray_type)) {
          cur.unset();
          temp3.addMember(ctx, cur);
        }
      }
    }
    else {
      temp3.unset();
    }
    // Unlike the first rule, the total item count is not checked: exactly one item must pass all
    // four tests, however many other items there are.
    return Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(quarafen.lang.ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, temp3), Value.alloc(quarafen.lang.ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
  }
}
