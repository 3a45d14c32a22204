/*
 * Runtime class for a fillet entity instance in an SDAI-style model: it ties every instance to one
 * shared dictionary definition, moves its four stored values in and out of a complex entity value,
 * computes a derived id through a function object, and evaluates nine rule methods. Each rule
 * method fetches the property-definition representations of this shape aspect, filters them by the
 * type of their used_representation and by the name, type or count of its items, then returns a
 * logical code from a count test. Six of the nine rules also look at whether the inherited
 * description differs from "constant radius". The rule methods share no state and each builds
 * fresh aggregates from the SdaiContext it receives, so they can run in any order.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Adds the fillet-specific derived attribute and rules on top of CTransition_feature; the stored
 * fields it reads and writes in setAll and getAll are declared outside this class.
 */
public class CFillet extends CTransition_feature implements EFillet
{
  /**
   * Built once when the class loads, from the schema handle SAutomotive_design.ss, and shared by
   * every instance; getInstanceType, usedinOf_shape and all the rule methods use it to type or
   * wrap this instance.
   */
  public static final CEntity_definition definition = initEntityDefinition(CFillet.class, SAutomotive_design.ss);

  /**
   * Returns the shared static definition, so every CFillet reports the same entity type whatever
   * its attribute values.
   */
  public EEntity_definition getInstanceType()
  {
    return definition;
  }

  /**
   * Adds nothing beyond the inherited reference redirection, so replacing an old referenced entity
   * with a new one is handled entirely by the superclass chain.
   */
  protected void changeReferences(InverseEntity old, InverseEntity nev)
    throws SdaiException
  {
    super.changeReferences(old, nev);
  }

  /**
   * Static inverse lookup that lets makeUsedin on prd find instances of this definition that point
   * at prd through the a2$ attribute, searching domain and filling result; prd must be a CEntity
   * or the cast throws ClassCastException, and the int it returns is passed straight back.
   */
  public static int usedinOf_shape(EShape_aspect ptr,
    EProduct_definition_shape prd, ASdaiModel domain, AEntity result)
    throws SdaiException
  {
    return ((CEntity) prd).makeUsedin(definition, a2$,
      domain, result);
  }

  /**
   * Always throws SdaiException with code 500, so callers cannot ask whether the derived id is
   * set; they must call getId and use the computed value.
   */
  public boolean testId(EShape_aspect type)
    throws SdaiException
  {
    throw new SdaiException(500);
  }

  /**
   * Computes the derived id on each call by wrapping this instance in a Value of the shared
   * definition and running FGet_id_value on it; the type argument is never read.
   */
  public Value getId(EShape_aspect type, SdaiContext
    sdaiContext)
    throws SdaiException
  {
    return (new FGet_id_value()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
  }

  /**
   * Convenience form that finds the context by walking from this instance's model to its
   * repository and session, so the instance must belong to a model; it passes null as the type and
   * returns the computed value as a Java String.
   */
  public String getId(EShape_aspect type)
    throws SdaiException
  {
    return getId(null, findEntityInstanceSdaiModel().
      getRepository().getSession().getSdaiContext()).getString();
  }

  /**
   * Returns the static d0$ handle whatever argument is passed, so the parameter only picks this
   * overload.
   */
  public static EAttribute attributeId(EShape_aspect type)
    throws SdaiException
  {
    return d0$;
  }

  /**
   * Loads the stored values from slot 1 of the complex entity value, or clears them when arg0 is
   * null; indexes 0 to 3 must stay in step with getAll or values would land in the wrong fields.
   */
  protected void setAll(ComplexEntityValue arg0)
    throws SdaiException
  {
    // On null the two string fields become null, the logical field becomes 0 and a2 is handed to
    // unset_instance along with its current value rather than simply nulled.
    if (arg0 == null)
    {
      a0 = null;
      a1 = null;
      a2 = unset_instance(a2);
      a3 = 0;
    }
    else
    {
      // Indexes 0 and 1 are read as strings, 2 as an instance reference and 3 as a logical,
      // matching the setter calls in getAll.
      a0 = arg0.entityValues[1].getString(0);
      a1 = arg0.entityValues[1].getString(1);
      // The instance read passes this entity, the a2$ handle and the current position, so the
      // reference is resolved in the context of this owner.
      a2 = arg0.entityValues[1].getInstance(2, this, a2$);
      a3 = arg0.entityValues[1].getLogical(3);
    }
  }

  /**
   * Mirror of setAll that writes the same four fields into slot 1 at the same indexes; arg0 is
   * dereferenced with no null check, so a null argument throws NullPointerException.
   */
  protected void getAll(ComplexEntityValue arg0)
    throws SdaiException
  {
    arg0.entityValues[1].setString(0, a0);
    arg0.entityValues[1].setString(1, a1);
    arg0.entityValues[1].setInstance(2, a2);
    arg0.entityValues[1].setLogical(3, a3);
  }

  /**
   * Rule check returning a logical code: when the description is "constant radius", exactly one
   * shape representation with parameters must hold at most one "radius" item that is both a
   * measure representation item and a length measure with unit.
   */
  public int rFilletWr4(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    Value names_vld = null;
    Value param_names_vld = null;
    Value param_rep_item_s_vld = null;
    Value other_rep_item_s_vld = null;
    Value inst_s_vld = null;

    // Starting aggregate for the rule: the property-definition representations linked to this
    // shape aspect, found by running the helper function on this instance wrapped as a Value.
    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    // The selection aggregate is allocated with the same type as the fetched aggregate, so array,
    // list or set behaviour carries over to the filtered result.
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    // When the fetched value reports actual Java type 11 the loop is skipped and the selection is
    // unset at the else branch instead of being left as an empty aggregate.
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      // Aggregate members are addressed from index 1 up to getMemberCount inclusive, not from 0.
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        // The type-name list is rebuilt on every pass of the outer loop, so each representation is
        // tested against a new two-member aggregate.
        names_vld = ((Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)).create());
        // Each member is a qualified type name formed by concatenating the schema-prefix value
        // with the entity type name, the form typeOfV results are compared against.
        names_vld.addMember(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
        names_vld.addMember(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
        param_names_vld = names_vld;

        // Items are reached in two steps, first the used_representation of the current
        // representation and then its items aggregate; the per-item selection copies the type of
        // that aggregate.
        other_rep_item_s_vld = (repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext));
        param_rep_item_s_vld = (Value.alloc(other_rep_item_s_vld).create());
        if (other_rep_item_s_vld.getActualJavaType() != 11)
        {
          for (int item_index = 1;
                item_index <= (other_rep_item_s_vld.getMemberCount());
            ++item_index)
          {
            inst_s_vld = (other_rep_item_s_vld.getByIndex(item_index));

            // An item matches when its name equals "radius" and the intersection of the two type
            // names with its typeOfV has exactly 2 members. An item that is only a measure
            // representation item gives an intersection of size 1 and is rejected.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, inst_s_vld.getAttribute("name", sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "radius")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc()).mulOrIntersect(sdaiContext, param_names_vld, inst_s_vld.typeOfV(sdaiContext))), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 2)))).getLogical() == 2)
            {
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
            else if (other_rep_item_s_vld.getDeclaredType() instanceof EArray_type)
            {
              // For array-typed items a non-matching element is unset and still appended, so the
              // selection keeps one slot per source element; for other aggregate kinds
              // non-matching items are simply skipped.
              inst_s_vld.unset();
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
          }
        }
        else
        {
          // A used_representation whose items report type 11 yields an unset item selection, which
          // then feeds into the size test below.
          param_rep_item_s_vld.unset();
        }

        // The representation is kept only when its used_representation has the parameterised shape
        // type among its types and exactly one matching radius item was collected.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(param_rep_item_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          // Same array rule as for items: for an array-typed fetch result, a rejected
          // representation becomes an unset slot instead of being dropped.
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      // No representations to scan, so the selection is unset and the final size test decides the
      // result from that state.
      selected_repr_s_vld.unset();
    }

    // Result is nequal(description, "constant radius") OR size(selection) = 1. A description
    // "variable" passes at once, while "constant radius" with two qualifying representations gives
    // false OR false and fails.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(sdaiContext, (Value.alloc(definition)).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "constant radius")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical());
  }

  /**
   * Rule check whose XOR result ties the description to the count of parameterised shape
   * representations: "constant radius" needs exactly one, and any other description needs a count
   * other than one.
   */
  public int rFilletWr1(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        // The only filter here is the representation type; the items of each used_representation
        // are never examined.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          // Array-typed fetch results keep a rejected representation as an unset slot so positions
          // line up with the source.
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      selected_repr_s_vld.unset();
    }

    // XOR instead of OR: description "constant radius" makes nequal false, so the result is true
    // only with exactly one selected; a different description makes nequal true, so exactly one
    // selected turns the result false, while 0 or 2 keep it true.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).XOR(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(sdaiContext, (Value.alloc(definition)).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "constant radius")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical());
  }

  /**
   * Rule check: for a "constant radius" fillet, no parameterised shape representation may hold an
   * item whose name lies outside "radius", "first offset" and "second offset".
   */
  public int rFilletWr3(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    Value names_vld = null;
    Value param_names_vld = null;
    Value other_rep_item_s_vld = null;
    Value param_rep_item_s_vld = null;
    Value inst_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        // Plain name strings this time, not type names, compared against each item's name
        // attribute with IN.
        names_vld = ((Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)).create());
        names_vld.addMember(sdaiContext, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "radius"));
        names_vld.addMember(sdaiContext, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "first offset"));
        names_vld.addMember(sdaiContext, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "second offset"));
        param_names_vld = names_vld;

        other_rep_item_s_vld = (repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext));
        param_rep_item_s_vld = (Value.alloc(other_rep_item_s_vld).create());
        if (other_rep_item_s_vld.getActualJavaType() != 11)
        {
          for (int item_index = 1;
                item_index <= (other_rep_item_s_vld.getMemberCount());
            ++item_index)
          {
            inst_s_vld = (other_rep_item_s_vld.getByIndex(item_index));

            // The test is negated, so the selection gathers the items whose name is not in the
            // three-name list.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).NOT((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, inst_s_vld.getAttribute("name", sdaiContext), param_names_vld))).getLogical() == 2)
            {
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
            else if (other_rep_item_s_vld.getDeclaredType() instanceof EArray_type)
            {
              inst_s_vld.unset();
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
          }
        }
        else
        {
          param_rep_item_s_vld.unset();
        }

        // A representation is selected when it is of the parameterised shape type and holds one or
        // more items with an unlisted name (count greater than 0).
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(param_rep_item_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 0)))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      selected_repr_s_vld.unset();
    }

    // Passes when the description differs or no representation was selected. A constant-radius
    // fillet with one parameterised representation holding items "radius" and "depth" selects it,
    // giving size 1, so the equality with 0 fails.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(sdaiContext, (Value.alloc(definition)).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "constant radius")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 0)))).getLogical());
  }

  /**
   * Rule check that needs exactly one face shape representation containing exactly one item named
   * "second face shape", whatever the description.
   */
  public int rFilletWr8(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    Value other_rep_item_s_vld = null;
    Value param_rep_item_s_vld = null;
    Value inst_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        // The same two-step path from representation to its used_representation items feeds the
        // name filter.
        other_rep_item_s_vld = (repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext));
        param_rep_item_s_vld = (Value.alloc(other_rep_item_s_vld).create());
        if (other_rep_item_s_vld.getActualJavaType() != 11)
        {
          for (int item_index = 1;
                item_index <= (other_rep_item_s_vld.getMemberCount());
            ++item_index)
          {
            inst_s_vld = (other_rep_item_s_vld.getByIndex(item_index));

            // A match is an exact name equality with "second face shape"; no type test is applied
            // to the item.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, inst_s_vld.getAttribute("name", sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "second face shape"))).getLogical() == 2)
            {
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
            else if (other_rep_item_s_vld.getDeclaredType() instanceof EArray_type)
            {
              inst_s_vld.unset();
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
          }
        }
        else
        {
          param_rep_item_s_vld.unset();
        }

        // The representation type required here is FACE_SHAPE_REPRESENTATION, and the item count
        // must be exactly 1, so two items with that name disqualify the representation.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "FACE_SHAPE_REPRESENTATION")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(param_rep_item_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      // With no fetched representations the selection is unset, and the sizeOfExt test below
      // decides whether that counts as 1.
      selected_repr_s_vld.unset();
    }

    // Unlike the constant-radius rules this one ignores the description and uses sizeOfExt on the
    // selection; one qualifying representation passes, zero or two fail.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt(sdaiContext, selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical();
  }

  /**
   * Rule check for the first offset: when the description is "constant radius", exactly one
   * parameterised shape representation must hold at most one "first offset" item that has both
   * measure and length-with-unit types.
   */
  public int rFilletWr5(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    Value names_vld = null;
    Value param_names_vld = null;
    Value param_rep_item_s_vld = null;
    Value other_rep_item_s_vld = null;
    Value inst_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        // Same two-type list as the radius rule, rebuilt for each representation scanned.
        names_vld = ((Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)).create());
        names_vld.addMember(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
        names_vld.addMember(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
        param_names_vld = names_vld;

        other_rep_item_s_vld = (repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext));
        param_rep_item_s_vld = (Value.alloc(other_rep_item_s_vld).create());
        if (other_rep_item_s_vld.getActualJavaType() != 11)
        {
          for (int item_index = 1;
                item_index <= (other_rep_item_s_vld.getMemberCount());
            ++item_index)
          {
            inst_s_vld = (other_rep_item_s_vld.getByIndex(item_index));

            // An item matches when named "first offset" and its types share 2 members with the
            // list; an item named that way but of only one listed type is not counted.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, inst_s_vld.getAttribute("name", sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "first offset")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc()).mulOrIntersect(sdaiContext, param_names_vld, inst_s_vld.typeOfV(sdaiContext))), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 2)))).getLogical() == 2)
            {
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
            else if (other_rep_item_s_vld.getDeclaredType() instanceof EArray_type)
            {
              inst_s_vld.unset();
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
          }
        }
        else
        {
          param_rep_item_s_vld.unset();
        }

        // The item count is checked with lequal against 1, so a parameterised representation with
        // zero matching items still qualifies here, unlike the radius rule which demands exactly
        // one.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).lequal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(param_rep_item_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      selected_repr_s_vld.unset();
    }

    // Passes when the description differs from "constant radius" or exactly one representation
    // survived the filter; with the lequal test above, two parameterised representations both
    // lacking offset items give size 2 and fail.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(sdaiContext, (Value.alloc(definition)).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "constant radius")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical());
  }

  /**
   * Rule check that needs exactly one face shape representation holding exactly one item named
   * "first face shape", independent of the description.
   */
  public int rFilletWr7(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    Value other_rep_item_s_vld = null;
    Value param_rep_item_s_vld = null;
    Value inst_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        other_rep_item_s_vld = (repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext));
        param_rep_item_s_vld = (Value.alloc(other_rep_item_s_vld).create());
        if (other_rep_item_s_vld.getActualJavaType() != 11)
        {
          for (int item_index = 1;
                item_index <= (other_rep_item_s_vld.getMemberCount());
            ++item_index)
          {
            inst_s_vld = (other_rep_item_s_vld.getByIndex(item_index));

            // Exact name equality with "first face shape"; the item's type is not checked.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, inst_s_vld.getAttribute("name", sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "first face shape"))).getLogical() == 2)
            {
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
            else if (other_rep_item_s_vld.getDeclaredType() instanceof EArray_type)
            {
              inst_s_vld.unset();
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
          }
        }
        else
        {
          param_rep_item_s_vld.unset();
        }

        // Both the FACE_SHAPE_REPRESENTATION type and a single matching item are required before
        // the representation is selected.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "FACE_SHAPE_REPRESENTATION")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(param_rep_item_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      selected_repr_s_vld.unset();
    }

    // Result depends only on sizeOfExt of the selection being 1; the description attribute is not
    // read in this rule.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt(sdaiContext, selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical();
  }

  /**
   * Rule check: a "constant radius" fillet needs exactly one parameterised shape representation
   * whose used_representation has between 1 and 3 items of any name.
   */
  public int rFilletWr2(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        // Item count is taken twice from used_representation items and bounded with lequal(1, n)
        // and lequal(n, 3); a representation with 4 items or with none is not selected.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).lequal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1), (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext))), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).lequal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext)), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 3))))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          // For an array-typed fetch result the rejected representation stays as an unset slot.
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      selected_repr_s_vld.unset();
    }

    // Passes when the description differs or exactly one representation met both the type and the
    // 1 to 3 item range.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(sdaiContext, (Value.alloc(definition)).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "constant radius")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical());
  }

  /**
   * Rule check for the second offset: when the description is "constant radius", exactly one
   * parameterised shape representation must hold at most one "second offset" item of both listed
   * types.
   */
  public int rFilletWr6(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    Value names_vld = null;
    Value param_names_vld = null;
    Value other_rep_item_s_vld = null;
    Value param_rep_item_s_vld = null;
    Value inst_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        // The two-type list is rebuilt per representation so the intersection below always
        // compares against exactly these two names.
        names_vld = ((Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)).create());
        names_vld.addMember(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
        names_vld.addMember(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
        param_names_vld = names_vld;

        other_rep_item_s_vld = (repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext));
        param_rep_item_s_vld = (Value.alloc(other_rep_item_s_vld).create());
        if (other_rep_item_s_vld.getActualJavaType() != 11)
        {
          for (int item_index = 1;
                item_index <= (other_rep_item_s_vld.getMemberCount());
            ++item_index)
          {
            inst_s_vld = (other_rep_item_s_vld.getByIndex(item_index));

            // Matches items named "second offset" whose typeOfV intersects the list in 2 members;
            // a length measure alone gives 1 and is skipped.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, inst_s_vld.getAttribute("name", sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "second offset")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc()).mulOrIntersect(sdaiContext, param_names_vld, inst_s_vld.typeOfV(sdaiContext))), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 2)))).getLogical() == 2)
            {
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
            else if (other_rep_item_s_vld.getDeclaredType() instanceof EArray_type)
            {
              inst_s_vld.unset();
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
          }
        }
        else
        {
          param_rep_item_s_vld.unset();
        }

        // The count bound uses lequal against 1, so a representation with no "second offset" item
        // is still selected as long as its type matches.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).lequal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(param_rep_item_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      selected_repr_s_vld.unset();
    }

    // Passes when the description differs or exactly one representation was selected; a
    // constant-radius fillet with no parameterised representation gives size 0 and fails.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(sdaiContext, (Value.alloc(definition)).set(sdaiContext, this).getAttribute(CShape_aspect.attributeDescription(null), sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "constant radius")), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical());
  }

  /**
   * Rule check that needs exactly one face shape representation holding exactly one item named
   * "fillet face", with no description condition.
   */
  public int rFilletWr9(SdaiContext sdaiContext)
    throws SdaiException
  {
    Value all_repr_s_vld = null;
    Value selected_repr_s_vld = null;
    Value repr_s_vld = null;

    Value other_rep_item_s_vld = null;
    Value param_rep_item_s_vld = null;
    Value inst_s_vld = null;

    all_repr_s_vld = (new FGet_shape_aspect_property_definition_representations()).
      run(sdaiContext,
      Value.alloc(definition).
      set(sdaiContext, this));
    selected_repr_s_vld = (Value.alloc(all_repr_s_vld).create());
    if (all_repr_s_vld.getActualJavaType() != 11)
    {
      for (int repr_index = 1;
            repr_index <= (all_repr_s_vld.getMemberCount());
        ++repr_index)
      {
        repr_s_vld = (all_repr_s_vld.getByIndex(repr_index));

        other_rep_item_s_vld = (repr_s_vld.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext));
        param_rep_item_s_vld = (Value.alloc(other_rep_item_s_vld).create());
        if (other_rep_item_s_vld.getActualJavaType() != 11)
        {
          for (int item_index = 1;
                item_index <= (other_rep_item_s_vld.getMemberCount());
            ++item_index)
          {
            inst_s_vld = (other_rep_item_s_vld.getByIndex(item_index));

            // Exact name equality with "fillet face"; other items are dropped, or kept as unset
            // slots for array-typed items.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, inst_s_vld.getAttribute("name", sdaiContext), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "fillet face"))).getLogical() == 2)
            {
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
            else if (other_rep_item_s_vld.getDeclaredType() instanceof EArray_type)
            {
              inst_s_vld.unset();
              param_rep_item_s_vld.addMember(sdaiContext, inst_s_vld);
            }
          }
        }
        else
        {
          param_rep_item_s_vld.unset();
        }

        // Selection needs the FACE_SHAPE_REPRESENTATION type and exactly one "fillet face" item,
        // so a representation with two such items is rejected.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sdaiContext, (Value.alloc()).addOrUnionOrConcatenate(sdaiContext,
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"),
          (Value.alloc(ExpressTypes.STRING_TYPE)).set(sdaiContext, "FACE_SHAPE_REPRESENTATION")), repr_s_vld.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(param_rep_item_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical() == 2)
        {
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
        else if (all_repr_s_vld.getDeclaredType() instanceof EArray_type)
        {
          repr_s_vld.unset();
          selected_repr_s_vld.addMember(sdaiContext, repr_s_vld);
        }
      }
    }
    else
    {
      selected_repr_s_vld.unset();
    }

    // Result is sizeOfExt of the selection equal to 1; zero or several qualifying face shape
    // representations fail the rule.
    return ((Value.alloc(ExpressTypes.LOGICAL_TYPE)).set(sdaiContext, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sdaiContext, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOfExt(sdaiContext, selected_repr_s_vld), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sdaiContext, 1)))).getLogical();
  }
}
