/*
 * Stores and checks one instance of an entity type from the AUTOMOTIVE_DESIGN schema. setAll and
 * getAll move its attribute values in and out of a ComplexEntityValue through fixed slots that the
 * two methods must keep in step. Static usedin helpers find instances of this type that reference
 * a given instance through one attribute. The rWr methods evaluate where-rules on this instance by
 * building EXPRESS-style expressions with Value, and each returns a logical code. Wr1 and Wr2
 * together require a single style context that is a PRESENTATION_VIEW, Wr3 and Wr4 constrain the
 * type of the styled item and of its mapping origin, and Wr5 requires the instance to appear in
 * the items of a PRESENTATION_VIEW.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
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

public class CHidden_element_over_riding_styled_item extends CContext_dependent_over_riding_styled_item implements EHidden_element_over_riding_styled_item
{

    /**
     * The entity definition for this class, shared by all its instances: getInstanceType returns
     * it, the usedin helpers pass it to makeUsedin, and each rule method wraps this instance in a
     * Value of this type before reading attributes.
     */
    public static final CEntity_definition definition = initEntityDefinition(CHidden_element_over_riding_styled_item.class, SAutomotive_design.ss);

    public EEntity_definition getInstanceType()
    {
        return definition;
    }

/*
** Method: changeReferences
** 
** Parameters:
**    InverseEntity oe  -   Original entity
**    InverseEntity ce  -   Copied entity

  parent/super should always be changed first !
*/

    protected void changeReferences(InverseEntity oe, InverseEntity ce) throws SdaiException
    {
        // Nothing is added after the superclass call, so reference rewiring for copies comes
        // entirely from the inherited implementation.
        super.changeReferences(oe, ce);

    }

  /**
   * Each usedin helper casts instance to CEntity, so a non-CEntity argument fails with
   * ClassCastException. It then asks makeUsedin for instances of this entity type that reference
   * instance through one attribute descriptor, limited to domain and collected into result, and
   * returns whatever int makeUsedin reports.
   */
  public static int usedinStyles(EStyled_item type, EPresentation_style_assignment instance,
        ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)instance).makeUsedin(definition, a1$, domain, result);
  }

  public static int usedinItem(EStyled_item type, ERepresentation_item instance,
        ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)instance).makeUsedin(definition, a2$, domain, result);
  }

  public static int usedinOver_ridden_style(EOver_riding_styled_item type, EStyled_item instance,
        ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)instance).makeUsedin(definition, a3$, domain, result);
  }

  public static int usedinStyle_context(EContext_dependent_over_riding_styled_item type, EEntity instance,
        ASdaiModel domain, AEntity result) throws SdaiException {
    return ((CEntity)instance).makeUsedin(definition, a4$, domain, result);
  }

/*
** Method: setAll
** 
** Purpose:
**    This method will set all the attribute values for this class
** 
** Parameters:
**    ComplexEntityValue arg  -   All values for this entity
*/

    protected void setAll(ComplexEntityValue arg) throws SdaiException
    {
        // A null arg resets every value this class stores. Aggregate values get unsetAll before
        // the field is dropped, and instance references go through unset_instance instead of being
        // set to plain null.
        if(arg == null)
        {
            if(a4 instanceof CAggregate)
                a4.unsetAll();
            a4 = null;
            a3 = unset_instance(a3);
            a0 = null;
            if(a1 instanceof CAggregate)
                a1.unsetAll();
            a1 = null;
            a2 = unset_instance(a2);
        } else
        {
            // Slot indices must match getAll exactly. entityValues[0], [2], [3] and [4] are read,
            // and [4] carries two values at positions 0 and 1. entityValues[1] is neither read nor
            // written by these two methods.
            a4 = (AStyle_context_select)arg.entityValues[0].getInstanceAggregate(0, a4$, this);
            a3 = arg.entityValues[2].getInstance(0,this, a3$);
            a0 = arg.entityValues[3].getString(0);
            a1 = (APresentation_style_assignment)arg.entityValues[4].getInstanceAggregate(0, a1$, this);
            a2 = arg.entityValues[4].getInstance(1,this, a2$);
        }
    }


/*
** Method: getAll
** 
** Purpose:
**    This method will get all the attribute values for this class
** 
** Parameters:
**    ComplexEntityValue arg  -   All values for this entity
*/

    protected void getAll(ComplexEntityValue arg) throws SdaiException
    {
        // Writes to the same slots and positions that setAll reads from, so changing the indexing
        // in one method without the other breaks the round trip through ComplexEntityValue.
        arg.entityValues[0].setInstanceAggregate(0, a4);
        arg.entityValues[2].setInstance(0, a3);
        arg.entityValues[3].setString(0, a0);
        arg.entityValues[4].setInstanceAggregate(0, a1);
        arg.entityValues[4].setInstance(1, a2);
    }

  /**
   * Wr4 reads the styled item, treats it as a mapped item via groupReference, and follows
   * mapping_source and then mapping_origin. It returns the logical code of whether that origin's
   * type names include CAMERA_MODEL_D3_WITH_HLHSR.
   */
  public int rHidden_element_over_riding_styled_itemWr4(SdaiContext ctx) throws SdaiException {
      // The schema-qualified prefix is concatenated with the entity name, forming the type name
      // that IN looks for among the names typeOfV produces.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
            Value.alloc().addOrUnionOrConcatenate(ctx, 
              Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
              Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CAMERA_MODEL_D3_WITH_HLHSR")), 
            Value.alloc(definition).set(ctx, this).getAttribute(CStyled_item.attributeItem(null), ctx).groupReference(ctx, 
              CMapped_item.class).getAttribute(CMapped_item.attributeMapping_source(null), ctx).getAttribute(CRepresentation_map.attributeMapping_origin(null), ctx).typeOfV(ctx))).getLogical();
  }

  /**
   * Wr1 is TRUE only when style_context has exactly one member. When it holds, the member Wr2
   * inspects at index 1 is the only one there is.
   */
  public int rHidden_element_over_riding_styled_itemWr1(SdaiContext ctx) throws SdaiException {
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, 
              Value.alloc(definition).set(ctx, this).getAttribute(CContext_dependent_over_riding_styled_item.attributeStyle_context(null), ctx)), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
  }

  /**
   * Wr5 collects the entities that reference this instance through REPRESENTATION.ITEMS, keeps
   * those whose type names include PRESENTATION_VIEW, and passes when at least one remains. For
   * example, two referencing representations of which one is a presentation view leave a count of
   * 1, and 1 > 0 yields TRUE.
   */
  public int rHidden_element_over_riding_styled_itemWr5(SdaiContext ctx) throws SdaiException {
      Value users = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(ctx, this), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"));
      Value views = Value.alloc(users).create();
      // If the actual-type check fails, no filtering happens and views is unset before the size
      // comparison below.
      if (users.getActualJavaType() != 11) {
          for (int i = 1; i <= users.getMemberCount(); i++) {
              Value user = users.getByIndex(i);
              // logical value 2 is TRUE
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                      Value.alloc().addOrUnionOrConcatenate(ctx, 
                      Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
                      Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_VIEW")), 
                      user.typeOfV(ctx)).getLogical() == 2) {
                  views.addMember(ctx, user);
              } else if (users.getDeclaredType() instanceof EArray_type) {
                  user.unset();
                  views.addMember(ctx, user);
              }
          }
      } else
          views.unset();
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, 
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(views), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0))).getLogical();
  }

  /**
   * Wr3 passes when the type names of the styled item's item include CAMERA_IMAGE. Wr4
   * additionally requires that same item, read as a mapped item, to have a mapping origin typed
   * CAMERA_MODEL_D3_WITH_HLHSR.
   */
  public int rHidden_element_over_riding_styled_itemWr3(SdaiContext ctx) throws SdaiException {
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
            Value.alloc().addOrUnionOrConcatenate(ctx, 
              Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
              Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CAMERA_IMAGE")), 
            Value.alloc(definition).set(ctx, this).getAttribute(CStyled_item.attributeItem(null), ctx).typeOfV(ctx))).getLogical();
  }

  /**
   * Wr2 indexes style_context at 1, the first member under the 1-based indexing these rules use,
   * and checks that this member's type names include PRESENTATION_VIEW.
   */
  public int rHidden_element_over_riding_styled_itemWr2(SdaiContext ctx) throws SdaiException {
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
            Value.alloc().addOrUnionOrConcatenate(ctx, 
              Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
              Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PRESENTATION_VIEW")), 
            Value.alloc(definition).set(ctx, this).getAttribute(CContext_dependent_over_riding_styled_item.attributeStyle_context(null), ctx).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1), null).typeOfV(ctx))).getLogical();
  }

}
