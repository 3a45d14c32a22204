/*
 * Implements a rib feature-definition entity: it registers its schema definition, copies two
 * string attributes to and from a complex entity value, and evaluates seven WHERE rules. Each rule
 * method follows the same path. A helper function is run with this instance, wrapped as a value
 * typed by the shared definition, to fetch related shape aspects or property definition
 * representations. Those members are filtered through nested conditions, sometimes with an inverse
 * USEDIN lookup, and the survivors are counted against a bound to give an integer logical code.
 * The rules share no state except the static definition and build all their working values afresh,
 * so they can be called in any order.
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

/**
 * Declares only the static definition; the string fields that setAll and getAll use are inherited
 * from the superclass chain.
 */
public class CRib extends quarafen.SAutomotive_design.CFeature_definition implements quarafen.SAutomotive_design.ERib
{

  /**
   * Built once at class load from this class and the schema object ss. getInstanceType returns it,
   * and every rule method wraps it with this instance before calling a helper function.
   */
  public static final CEntity_definition definition = initEntityDefinition(quarafen.SAutomotive_design.CRib.class, SAutomotive_design.ss);

  /**
   * Returns the shared static field, so every instance of this class reports the same definition
   * object.
   */
  public EEntity_definition getInstanceType()
  {
    return definition;
  }

  /**
   * This class holds no entity references of its own, so only the superclass's redirection runs.
   */
  protected void changeReferences(InverseEntity parent, InverseEntity child) throws SdaiException
  {
    super.changeReferences(parent, child);
  }

  /**
   * Loads both string fields from a complex value, or clears both when given null. The positions
   * read here must stay in step with the positions that getAll writes.
   */
  protected void setAll(ComplexEntityValue complex) throws SdaiException
  {
    if (complex == null)
    {
      a0 = null;
      a1 = null;
    }
    else
    {
      // Only the first entity value is read: position 0 goes to a0 and position 1 goes to a1.
      a0 = complex.entityValues[0].getString(0);
      a1 = complex.entityValues[0].getString(1);
    }
  }


  /**
   * Writes the fields back at the same positions setAll reads. Unlike setAll, there is no null
   * check, so the caller must pass a complex value whose first entity value exists.
   */
  protected void getAll(ComplexEntityValue complex) throws SdaiException
  {
    complex.entityValues[0].setString(0, a0);
    complex.entityValues[0].setString(1, a1);
  }




  //--------------- WHERE rule wr6: exactly one course of travel occurrence ---------------

  public int rRibWr6(SdaiContext c) throws SdaiException
  {
    // Declared before use; var$shape_aspect_relationships is reassigned for every aspect visited
    // in the loop.
    Value var$shape_aspects;
    Value var$shape_aspect_relationships;
    {
      FGet_shape_aspects super_cls;
      super_cls = new FGet_shape_aspects();
      // The helper receives this instance wrapped as a value of this entity's definition and
      // returns an aggregate of shape aspects.
      var$shape_aspects = super_cls.run(c, Value.alloc(definition).set(c, this));
      // The filtered result is created from the source aggregate, so it keeps the same aggregate
      // kind as the fetched shape aspects.
      Value var$matching_aspects = Value.alloc(var$shape_aspects).create();
      // When the fetched aggregate's actual Java type code is 11, no filtering happens and the
      // result is left unset, so the final count is taken from an unset value.
      if (var$shape_aspects.getActualJavaType() == 11)
      {
        var$matching_aspects.unset();
      }
      else
      {
        // Aggregate indices are 1-based and run up to getMemberCount inclusive.
        for (int i = 1; i <= var$shape_aspects.getMemberCount(); i++)
        {
          Value var$shape_aspect = var$shape_aspects.getByIndex(i);
          // USEDIN gathers every shape_aspect_relationship whose related_shape_aspect role refers
          // to this aspect, giving the relationships that point into it.
          Value var$usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var$shape_aspect, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
          Value var$matching_usages = Value.alloc(var$usages).create();
          if (var$usages.getActualJavaType() == 11)
          {
            var$matching_usages.unset();
          }
          else
          {
            for (int j = 1; j <= var$usages.getMemberCount(); j++)
            {
              Value var$sar = var$usages.getByIndex(j);
              // Three tests are ANDed: the relationship's type set includes
              // SHAPE_DEFINING_RELATIONSHIP, its name equals "course of travel", and its relating
              // aspect's type set includes PATH_FEATURE_COMPONENT. A member is kept only when the
              // combined logical equals 2. For example, a correctly named relationship whose
              // relating aspect is not a path feature component fails the third test and is not
              // counted.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_DEFINING_RELATIONSHIP")), var$sar.typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$sar.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "course of travel"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PATH_FEATURE_COMPONENT")), var$sar.getAttribute("relating_shape_aspect", c).typeOfV(c))).getLogical() == 2)
              {
                var$matching_usages.addMember(c, var$sar);
              }
              else if (var$usages.getDeclaredType() instanceof EArray_type)
              {
                var$sar.unset();
                var$matching_usages.addMember(c, var$sar);
              }
            }
          }
          var$shape_aspect_relationships = var$matching_usages;
          // An aspect qualifies when its description equals "course of travel occurrence" and
          // exactly one relationship survived the inner filter. For example, an aspect with two
          // matching relationships gives a size of 2 and is dropped.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$shape_aspect.getAttribute("description", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "course of travel occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$shape_aspect_relationships), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
          {
            var$matching_aspects.addMember(c, var$shape_aspect);
          }
          else if (var$shape_aspects.getDeclaredType() instanceof EArray_type)
          {
            var$shape_aspect.unset();
            var$matching_aspects.addMember(c, var$shape_aspect);
          }
        }
      }
      // Counts the aspects that qualified and tests for exactly one. Both zero qualifying aspects
      // and two qualifying aspects give a false equality.
      var$shape_aspects = var$matching_aspects;
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, var$shape_aspects), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }
  }




  //--------------- WHERE rule wr5: exactly one swept shape occurrence with one profile usage ---------------

  public int rRibWr5(SdaiContext c) throws SdaiException
  {
    // The profile type list is held in an outer variable but is rebuilt inside the loop for each
    // aspect.
    Value var$shape_aspects;
    Value var$shape_aspect_relationships;
    Value var$profile_types_for_part_feature;
    {
      FGet_shape_aspects super_cls;
      super_cls = new FGet_shape_aspects();
      var$shape_aspects = super_cls.run(c, Value.alloc(definition).set(c, this));
      Value var$matching_aspects = Value.alloc(var$shape_aspects).create();
      if (var$shape_aspects.getActualJavaType() == 11)
      {
        var$matching_aspects.unset();
      }
      else
      {
        for (int i = 1; i <= var$shape_aspects.getMemberCount(); i++)
        {
          Value var$shape_aspect = var$shape_aspects.getByIndex(i);
          // Six schema-qualified profile type names are collected. Each iteration rebuilds the
          // same list, so it only serves as the right-hand side of an intersection below.
          var$profile_types_for_part_feature = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
          var$profile_types_for_part_feature.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "PARTIAL_CIRCULAR_PROFILE")));
          var$profile_types_for_part_feature.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SQUARE_U_PROFILE")));
          var$profile_types_for_part_feature.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "ROUNDED_U_PROFILE")));
          var$profile_types_for_part_feature.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "TEE_PROFILE")));
          var$profile_types_for_part_feature.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "VEE_PROFILE")));
          var$profile_types_for_part_feature.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "OPEN_PATH_PROFILE")));
          // Collects every relationship whose related_shape_aspect is the current aspect.
          Value var$usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var$shape_aspect, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
          Value var$matching_usages = Value.alloc(var$usages).create();
          if (var$usages.getActualJavaType() == 11)
          {
            var$matching_usages.unset();
          }
          else
          {
            for (int j = 1; j <= var$usages.getMemberCount(); j++)
            {
              Value var$sar = var$usages.getByIndex(j);
              // Three tests are combined. The relationship must be a SHAPE_DEFINING_RELATIONSHIP,
              // its description (not its name, as in wr6) must be "profile usage", and the
              // intersection of the profile list with the relating aspect's type set must have
              // exactly one member. For example, a relating aspect typed only as TEE_PROFILE gives
              // an intersection of size 1 and passes. A type set holding two listed profiles gives
              // size 2 and fails.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_DEFINING_RELATIONSHIP")), var$sar.typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$sar.getAttribute("description", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "profile usage"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, var$profile_types_for_part_feature, var$sar.getAttribute("relating_shape_aspect", c).typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
              {
                var$matching_usages.addMember(c, var$sar);
              }
              else if (var$usages.getDeclaredType() instanceof EArray_type)
              {
                var$sar.unset();
                var$matching_usages.addMember(c, var$sar);
              }
            }
          }
          var$shape_aspect_relationships = var$matching_usages;
          // The aspect counts only when its description is "swept shape occurrence" and exactly
          // one profile-usage relationship matched.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$shape_aspect.getAttribute("description", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "swept shape occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$shape_aspect_relationships), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
          {
            var$matching_aspects.addMember(c, var$shape_aspect);
          }
          else if (var$shape_aspects.getDeclaredType() instanceof EArray_type)
          {
            var$shape_aspect.unset();
            var$matching_aspects.addMember(c, var$shape_aspect);
          }
        }
      }
      var$shape_aspects = var$matching_aspects;
      // Passes only when exactly one aspect met both conditions.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, var$shape_aspects), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }
  }




  //--------------- WHERE rule wr1: parameterised shape representations hold 1 to 3 items ---------------

  public int rRibWr1(SdaiContext c) throws SdaiException
  {
    Value var$property_definition_representations;
    {
      FGet_property_definition_representations super_cls;
      super_cls = new FGet_property_definition_representations();
      // The helper fetches the property definition representations linked to this instance.
      var$property_definition_representations = super_cls.run(c, Value.alloc(definition).set(c, this));
      // This collects representations that break the rule, so the rule passes when the collection
      // is empty.
      Value var$violating = Value.alloc(var$property_definition_representations).create();
      if (var$property_definition_representations.getActualJavaType() == 11)
      {
        var$violating.unset();
      }
      else
      {
        for (int i = 1; i <= var$property_definition_representations.getMemberCount(); i++)
        {
          Value var$pdr = var$property_definition_representations.getByIndex(i);
          // A representation violates the rule when its used_representation type set includes
          // SHAPE_REPRESENTATION_WITH_PARAMETERS and the item count falls outside 1..3. The bounds
          // are inclusive through lequal, and the result is negated. For example, 4 items makes
          // the inner AND false and the negation true, so the representation is a violation. An
          // empty items aggregate is also a violation. Representations of any other type are never
          // added.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), var$pdr.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$pdr.getAttribute("used_representation", c).getAttribute("items", c))), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$pdr.getAttribute("used_representation", c).getAttribute("items", c)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 3))))).getLogical() == 2)
          {
            var$violating.addMember(c, var$pdr);
          }
          else if (var$property_definition_representations.getDeclaredType() instanceof EArray_type)
          {
            var$pdr.unset();
            var$violating.addMember(c, var$pdr);
          }
        }
      }
      var$property_definition_representations = var$violating;
      // Uses sizeOfExt0 on the violating collection and passes only when that count equals 0.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, var$property_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }
  }




  //--------------- WHERE rule wr2: only orientation and radius items are allowed ---------------

  public int rRibWr2(SdaiContext c) throws SdaiException
  {
    Value var$property_definition_representations;
    Value var$possible_measure_items;
    Value var$exceptional_measure_items;
    {
      FGet_property_definition_representations super_cls;
      super_cls = new FGet_property_definition_representations();
      // Each fetched representation is checked for items whose names are outside the allowed set.
      var$property_definition_representations = super_cls.run(c, Value.alloc(definition).set(c, this));
      Value var$violating = Value.alloc(var$property_definition_representations).create();
      if (var$property_definition_representations.getActualJavaType() == 11)
      {
        var$violating.unset();
      }
      else
      {
        for (int i = 1; i <= var$property_definition_representations.getMemberCount(); i++)
        {
          Value var$pdr = var$property_definition_representations.getByIndex(i);
          // The allowed names are "orientation", "fillet radius" and "shoulder radius". The list
          // is rebuilt for each representation.
          var$possible_measure_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
          var$possible_measure_items.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "orientation"));
          var$possible_measure_items.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "fillet radius"));
          var$possible_measure_items.addMember(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "shoulder radius"));
          // The items are read for every representation, before its type is checked. The type test
          // is applied only afterwards, in the outer condition.
          Value var$items = var$pdr.getAttribute("used_representation", c).getAttribute("items", c);
          Value var$matching_items = Value.alloc(var$items).create();
          if (var$items.getActualJavaType() == 11)
          {
            var$matching_items.unset();
          }
          else
          {
            for (int j = 1; j <= var$items.getMemberCount(); j++)
            {
              Value var$item = var$items.getByIndex(j);
              // An item is kept here when its name is NOT in the allowed list. These kept items
              // are the exceptional ones.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, var$item.getAttribute("name", c), var$possible_measure_items)).getLogical() == 2)
              {
                var$matching_items.addMember(c, var$item);
              }
              else if (var$items.getDeclaredType() instanceof EArray_type)
              {
                var$item.unset();
                var$matching_items.addMember(c, var$item);
              }
            }
          }
          var$exceptional_measure_items = var$matching_items;
          // A representation is a violation when its type set includes
          // SHAPE_REPRESENTATION_WITH_PARAMETERS and at least one exceptional item was found. For
          // example, items named "orientation" and "depth" leave "depth" exceptional, the size is
          // 1, and 1 is greater than 0.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), var$pdr.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$exceptional_measure_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical() == 2)
          {
            var$violating.addMember(c, var$pdr);
          }
          else if (var$property_definition_representations.getDeclaredType() instanceof EArray_type)
          {
            var$pdr.unset();
            var$violating.addMember(c, var$pdr);
          }
        }
      }
      var$property_definition_representations = var$violating;
      // Passes only when no representation was collected as violating.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, var$property_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 0))).getLogical();
    }
  }




  //--------------- WHERE rule wr4: at most one representation with a single shoulder radius item ---------------

  public int rRibWr4(SdaiContext c) throws SdaiException
  {
    Value var$property_definition_representations;
    Value var$required_measure_item_types;
    Value var$shoulder_radius_items;
    {
      FGet_property_definition_representations super_cls;
      super_cls = new FGet_property_definition_representations();
      var$property_definition_representations = super_cls.run(c, Value.alloc(definition).set(c, this));
      // Collects the representations that carry exactly one qualifying shoulder radius item.
      Value var$matching = Value.alloc(var$property_definition_representations).create();
      if (var$property_definition_representations.getActualJavaType() == 11)
      {
        var$matching.unset();
      }
      else
      {
        for (int i = 1; i <= var$property_definition_representations.getMemberCount(); i++)
        {
          Value var$pdr = var$property_definition_representations.getByIndex(i);
          // Two required type names are collected. An item must have both of them in its type set.
          var$required_measure_item_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
          var$required_measure_item_types.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "MEASURE_REPRESENTATION_ITEM")));
          var$required_measure_item_types.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "LENGTH_MEASURE_WITH_UNIT")));
          Value var$items = var$pdr.getAttribute("used_representation", c).getAttribute("items", c);
          Value var$matching_items = Value.alloc(var$items).create();
          if (var$items.getActualJavaType() == 11)
          {
            var$matching_items.unset();
          }
          else
          {
            for (int j = 1; j <= var$items.getMemberCount(); j++)
            {
              // The loop variable here is named par, not var$item as in wr2.
              Value par = var$items.getByIndex(j);
              // An item matches when its name equals "shoulder radius" and the intersection of the
              // required types with its type set has size 2, meaning both types are present. For
              // example, an item typed only as MEASURE_REPRESENTATION_ITEM gives size 1 and is
              // rejected.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, par.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "shoulder radius")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, var$required_measure_item_types, par.typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2))).getLogical() == 2)
              {
                var$matching_items.addMember(c, par);
              }
              else if (var$items.getDeclaredType() instanceof EArray_type)
              {
                par.unset();
                var$matching_items.addMember(c, par);
              }
            }
          }
          var$shoulder_radius_items = var$matching_items;
          // A representation is counted only when it is a SHAPE_REPRESENTATION_WITH_PARAMETERS and
          // holds exactly one matching item. A representation with two such items is not counted.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), var$pdr.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$shoulder_radius_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
          {
            var$matching.addMember(c, var$pdr);
          }
          else if (var$property_definition_representations.getDeclaredType() instanceof EArray_type)
          {
            var$pdr.unset();
            var$matching.addMember(c, var$pdr);
          }
        }
      }
      var$property_definition_representations = var$matching;
      // Uses lequal against 1, so zero or one counted representations pass and two or more fail.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, var$property_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }
  }




  //--------------- WHERE rule wr7: at most one change in boundary occurrence with a directed taper ---------------

  public int rRibWr7(SdaiContext c) throws SdaiException
  {
    Value var$shape_aspects;
    Value var$shape_aspect_relationships;
    {
      FGet_shape_aspects super_cls;
      super_cls = new FGet_shape_aspects();
      // The shape aspects come from the same helper used by wr5 and wr6.
      var$shape_aspects = super_cls.run(c, Value.alloc(definition).set(c, this));
      Value var$matching_aspects = Value.alloc(var$shape_aspects).create();
      if (var$shape_aspects.getActualJavaType() == 11)
      {
        var$matching_aspects.unset();
      }
      else
      {
        for (int i = 1; i <= var$shape_aspects.getMemberCount(); i++)
        {
          Value var$shape_aspect = var$shape_aspects.getByIndex(i);
          // Relationships that point into this aspect through related_shape_aspect.
          Value var$usages = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(var$shape_aspect, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
          Value var$matching_usages = Value.alloc(var$usages).create();
          if (var$usages.getActualJavaType() == 11)
          {
            var$matching_usages.unset();
          }
          else
          {
            for (int j = 1; j <= var$usages.getMemberCount(); j++)
            {
              Value var$sar = var$usages.getByIndex(j);
              // Four tests are ANDed. The relationship must be a FEATURE_COMPONENT_RELATIONSHIP
              // with description "taper usage", and its relating aspect must include TAPER in its
              // type set and have description "directed taper". For example, a taper whose
              // description differs fails the last test, so the relationship is excluded.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "FEATURE_COMPONENT_RELATIONSHIP")), var$sar.typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$sar.getAttribute("description", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "taper usage"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "TAPER")), var$sar.getAttribute("relating_shape_aspect", c).typeOfV(c))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$sar.getAttribute("relating_shape_aspect", c).getAttribute("description", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "directed taper"))).getLogical() == 2)
              {
                var$matching_usages.addMember(c, var$sar);
              }
              else if (var$usages.getDeclaredType() instanceof EArray_type)
              {
                var$sar.unset();
                var$matching_usages.addMember(c, var$sar);
              }
            }
          }
          var$shape_aspect_relationships = var$matching_usages;
          // An aspect counts when its description is "change in boundary occurrence" and exactly
          // one directed-taper relationship matched.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, var$shape_aspect.getAttribute("description", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "change in boundary occurrence")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$shape_aspect_relationships), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
          {
            var$matching_aspects.addMember(c, var$shape_aspect);
          }
          else if (var$shape_aspects.getDeclaredType() instanceof EArray_type)
          {
            var$shape_aspect.unset();
            var$matching_aspects.addMember(c, var$shape_aspect);
          }
        }
      }
      var$shape_aspects = var$matching_aspects;
      // Unlike wr6 and wr5, this rule uses lequal, so having no such aspect also passes.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, var$shape_aspects), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }
  }




  //--------------- WHERE rule wr3: at most one representation with a single fillet radius item ---------------

  public int rRibWr3(SdaiContext c) throws SdaiException
  {
    Value var$property_definition_representations;
    Value var$required_measure_item_types;
    Value var$fillet_radius_items;
    {
      FGet_property_definition_representations super_cls;
      super_cls = new FGet_property_definition_representations();
      // Same fetch as wr1, wr2 and wr4: representations linked to this instance through the
      // helper.
      var$property_definition_representations = super_cls.run(c, Value.alloc(definition).set(c, this));
      Value var$matching = Value.alloc(var$property_definition_representations).create();
      if (var$property_definition_representations.getActualJavaType() == 11)
      {
        var$matching.unset();
      }
      else
      {
        for (int i = 1; i <= var$property_definition_representations.getMemberCount(); i++)
        {
          Value var$pdr = var$property_definition_representations.getByIndex(i);
          // The same two required type names as in wr4. An item's type set must contain both of
          // them.
          var$required_measure_item_types = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
          var$required_measure_item_types.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "MEASURE_REPRESENTATION_ITEM")));
          var$required_measure_item_types.addMember(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "LENGTH_MEASURE_WITH_UNIT")));
          Value var$items = var$pdr.getAttribute("used_representation", c).getAttribute("items", c);
          Value var$matching_items = Value.alloc(var$items).create();
          if (var$items.getActualJavaType() == 11)
          {
            var$matching_items.unset();
          }
          else
          {
            for (int j = 1; j <= var$items.getMemberCount(); j++)
            {
              Value par = var$items.getByIndex(j);
              // An item matches when its name equals "fillet radius" and both required types
              // appear in its type set, giving an intersection size of 2.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, par.getAttribute("name", c), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "fillet radius")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c, var$required_measure_item_types, par.typeOfV(c))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 2))).getLogical() == 2)
              {
                var$matching_items.addMember(c, par);
              }
              else if (var$items.getDeclaredType() instanceof EArray_type)
              {
                par.unset();
                var$matching_items.addMember(c, par);
              }
            }
          }
          var$fillet_radius_items = var$matching_items;
          // A representation counts when it is a SHAPE_REPRESENTATION_WITH_PARAMETERS carrying
          // exactly one matching fillet radius item.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, Value.alloc().addOrUnionOrConcatenate(c, Value.alloc(ExpressTypes.STRING_TYPE).set(c, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(c, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), var$pdr.getAttribute("used_representation", c).typeOfV(c)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(var$fillet_radius_items), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical() == 2)
          {
            var$matching.addMember(c, var$pdr);
          }
          else if (var$property_definition_representations.getDeclaredType() instanceof EArray_type)
          {
            var$pdr.unset();
            var$matching.addMember(c, var$pdr);
          }
        }
      }
      var$property_definition_representations = var$matching;
      // Zero or one counted representations give true; a second one makes the lequal test false.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c, var$property_definition_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(c, 1))).getLogical();
    }
  }

}
