/*
 * Stores and checks one hole-in-panel feature instance from the AUTOMOTIVE_DESIGN schema. setAll
 * and getAll copy its two string values to and from position 0 and position 1 of entityValues[0].
 * Two where-rules query related data through helper functions and return a logical code. Wr2
 * checks that each property definition representation uses a representation with exactly one item.
 * Wr1 searches the feature's shape aspects for exactly one hole profile that is tied to a closed
 * profile through one profile-usage relationship.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CHole_in_panel extends CFeature_definition implements EHole_in_panel
{

    /**
     * The entity definition for this class; getInstanceType returns it, and both rules wrap this
     * instance in a Value of this type before passing it to the helper functions.
     */
    public static final CEntity_definition definition = initEntityDefinition(CHole_in_panel.class, SAutomotive_design.ss);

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
        // Only the superclass update runs, so rewiring for copies comes from the inherited
        // implementation.
        super.changeReferences(oe, ce);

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
        // A null arg clears both strings. Otherwise both strings come from entityValues[0] at
        // positions 0 and 1, the same positions getAll writes, so the two methods must change
        // together.
        if(arg == null)
        {
            a0 = null;
            a1 = null;
        } else
        {
            a0 = arg.entityValues[0].getString(0);
            a1 = arg.entityValues[0].getString(1);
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
        arg.entityValues[0].setString(0, a0);
        arg.entityValues[0].setString(1, a1);
    }

  /**
   * Wr2 passes when every representation returned by FGet_property_definition_representations has
   * a used_representation with exactly one item. It filters down to the single-item
   * representations and compares that count with the full count. For example, 3 representations of
   * which 2 have one item compare 3 with 2 and give FALSE.
   */
  public int rHole_in_panelWr2(SdaiContext ctx) throws SdaiException {
      Value representations = new FGet_property_definition_representations().run(ctx, Value.alloc(definition).set(ctx, this));
      Value singleItemReps = Value.alloc(representations).create();
      if (representations.getActualJavaType() != 11) {
          for (int i = 1; i <= representations.getMemberCount(); i++) {
              Value representation = representations.getByIndex(i);
              // logical value 2 is TRUE
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                      Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", ctx).getAttribute("items", ctx)), 
                      Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2) {
                  singleItemReps.addMember(ctx, representation);
              } else if (representations.getDeclaredType() instanceof EArray_type) {
                  representation.unset();
                  singleItemReps.addMember(ctx, representation);
              }
          }
      } else
          singleItemReps.unset();
      // The total is taken from a second call to the helper function instead of reusing
      // representations, so the two counts come from separate calls.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(new FGet_property_definition_representations().run(ctx, Value.alloc(definition).set(ctx, this))), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(singleItemReps))).getLogical();
  }

  /**
   * Wr1 requires exactly one shape aspect of this feature that is named "hole profile", is
   * described "closed profile occurrence", and is the related side of exactly one qualifying
   * profile-usage relationship.
   */
  public int rHole_in_panelWr1(SdaiContext ctx) throws SdaiException {
      Value aspects = new FGet_shape_aspects().run(ctx, Value.alloc(definition).set(ctx, this));
      Value holeProfiles = Value.alloc(aspects).create();
      if (aspects.getActualJavaType() != 11) {
          for (int i = 1; i <= aspects.getMemberCount(); i++) {
              Value aspect = aspects.getByIndex(i);
              // profileTypes lists four closed-profile entity names. It is rebuilt for each aspect
              // and later intersected with the type names of the relating aspect.
              Value profileTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
              profileTypes.addMember(ctx, 
                  Value.alloc().addOrUnionOrConcatenate(ctx, 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CIRCULAR_CLOSED_PROFILE")));
              profileTypes.addMember(ctx, 
                  Value.alloc().addOrUnionOrConcatenate(ctx, 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "NGON_CLOSED_PROFILE")));
              profileTypes.addMember(ctx, 
                  Value.alloc().addOrUnionOrConcatenate(ctx, 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RECTANGULAR_CLOSED_PROFILE")));
              profileTypes.addMember(ctx, 
                  Value.alloc().addOrUnionOrConcatenate(ctx, 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CLOSED_PATH_PROFILE")));
              // usedIn finds the relationships that reference aspect through
              // SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT, so aspect is the related side of
              // each one found.
              Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(aspect, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
              Value profileUsages = Value.alloc(relationships).create();
              if (relationships.getActualJavaType() != 11) {
                  for (int j = 1; j <= relationships.getMemberCount(); j++) {
                      Value relationship = relationships.getByIndex(j);
                      // A relationship qualifies when its type names include
                      // SHAPE_DEFINING_RELATIONSHIP, its description is "profile usage", and its
                      // relating aspect's type names share exactly one entry with profileTypes.
                      // For example, a relating aspect typed CIRCULAR_CLOSED_PROFILE intersects to
                      // size 1 and qualifies, while one matching none of the four names gives 0
                      // and is rejected.
                      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, 
                              Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, 
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, 
                                  Value.alloc().addOrUnionOrConcatenate(ctx, 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), 
                                    Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "SHAPE_DEFINING_RELATIONSHIP")), 
                                  relationship.typeOfV(ctx)), 
                                Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                                  relationship.getAttribute("description", ctx), 
                                  Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "profile usage"))), 
                              Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(ctx, profileTypes, relationship.getAttribute("relating_shape_aspect", ctx).typeOfV(ctx))), 
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                          profileUsages.addMember(ctx, relationship);
                      } else if (relationships.getDeclaredType() instanceof EArray_type) {
                          relationship.unset();
                          profileUsages.addMember(ctx, relationship);
                      }
                  }
              } else
                  profileUsages.unset();
              // The aspect counts only when both string checks hold and exactly one profile usage
              // was found. Two qualifying relationships give a size of 2, which excludes the
              // aspect.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, 
                      Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, 
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                          aspect.getAttribute("name", ctx), 
                          Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "hole profile")), 
                        Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                          aspect.getAttribute("description", ctx), 
                          Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "closed profile occurrence"))), 
                      Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(profileUsages), 
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical() == 2) {
                  holeProfiles.addMember(ctx, aspect);
              } else if (aspects.getDeclaredType() instanceof EArray_type) {
                  aspect.unset();
                  holeProfiles.addMember(ctx, aspect);
              }
          }
      } else
          holeProfiles.unset();
      // The count of hole profiles must equal exactly 1. For example, no matching aspect gives 0
      // and two matching aspects give 2, and both make the equality FALSE.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, 
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, holeProfiles), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
  }

}
