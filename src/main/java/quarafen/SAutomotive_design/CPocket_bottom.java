/*
 * Stores and checks instances of one entity type of the AUTOMOTIVE_DESIGN schema, extending
 * CShape_aspect. It reports its static entity definition, copies four stored attribute values to
 * and from a ComplexEntityValue, computes the id through FGet_id_value, and finds referencing
 * instances for usedin queries. The nine rPocket_bottomWr methods each build an EXPRESS-style
 * Value expression over this instance, wrapped with that static definition, and return the logical
 * code of the result. Each rule re-queries the property definition representations or shape aspect
 * relationships it needs, keeps no state between calls, and never depends on another rule having
 * run, so callers may evaluate any subset in any order.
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
 * Adds no stored attributes of its own: every field it reads or writes is inherited, and its own
 * additions are rule checks and derived-value access.
 */
public class CPocket_bottom extends CShape_aspect implements EPocket_bottom {

  /**
   * Built once at class load from this class and the schema object SAutomotive_design.ss. It is
   * the value getInstanceType reports, the entity passed to makeUsedin, and the type every rule
   * uses to wrap this instance as a Value before reading attributes.
   */
  public static final CEntity_definition definition = initEntityDefinition(CPocket_bottom.class, SAutomotive_design.ss);

  /**
   * Every instance reports the shared static definition, so all instances of this class share one
   * entity type.
   */
  public EEntity_definition getInstanceType() {
    return definition;
  }

  /**
   * This class holds no reference fields beyond the inherited ones, so re-pointing references from
   * one inverse entity to another is left wholly to CShape_aspect.
   */
  protected void changeReferences(InverseEntity from, InverseEntity to) 
      throws SdaiException {
    super.changeReferences(from, to);
  }
    
  /**
   * Collects into result the instances of this entity, searched within usedinDomain, that refer to
   * base through the attribute descriptor a2$, and returns what makeUsedin returns. base must be a
   * CEntity at runtime, or the cast throws ClassCastException. The type argument only selects this
   * overload and is not read.
   */
  public static int usedinOf_shape(EShape_aspect type, EProduct_definition_shape base, 
    ASdaiModel usedinDomain, AEntity result) throws SdaiException {

    // Pairing the static definition with a2$ limits the search to this entity's references through
    // that one attribute, not through any other attribute of other entity types.
    return ((CEntity)base).makeUsedin(definition, a2$, usedinDomain, result);

  }

  /**
   * Does not test the id attribute; every call throws SdaiException with code 500, whatever the
   * instance holds.
   */
  public boolean testId(EShape_aspect type) throws SdaiException {
    throw new SdaiException(500);
  }
    
  /**
   * The id is computed rather than stored: this instance is wrapped as a Value of the static
   * definition and handed to FGet_id_value, whose result is returned unchanged as a Value.
   */
  public Value getId(EShape_aspect type, SdaiContext context) throws SdaiException {
    return new FGet_id_value().run(context,
                                   Value.alloc(definition).set(context, this));
  }
    
  /**
   * Convenience form that needs no caller context. It walks from the instance's model to its
   * repository, then to the session and its SdaiContext, and reuses the Value form above. It fails
   * if the instance is not in a model reachable that way.
   */
  public String getId(EShape_aspect type) throws SdaiException {
    return getId(null,
                 findEntityInstanceSdaiModel().getRepository().getSession().
                 getSdaiContext()).getString();
  }

  /**
   * Gives callers the descriptor of the id attribute as the static field d0$, with no lookup; the
   * type argument only picks the overload.
   */
  public static EAttribute attributeId(EShape_aspect type) throws SdaiException { 
    return d0$; 
  }

  /**
   * Loads the four inherited fields from the entity value at index 1 of cmplValue. Positions 0 to
   * 3 must stay in step with getAll, or values land in the wrong fields when data is
   * round-tripped.
   */
  protected void setAll(ComplexEntityValue cmplValue) throws SdaiException {
    // A null argument clears the instance instead of failing: both string fields become null, the
    // reference field is passed through unset_instance, and the logical field becomes 0.
    if (cmplValue == null) {
      a0 = null;
      a1 = null;
      a2 = unset_instance(a2);
      a3 = 0;
      return;
    }
    // Only entityValues[1] is read here. The other entries of the complex value are not touched by
    // this method.
    a0 = cmplValue.entityValues[1].getString(0);
    a1 = cmplValue.entityValues[1].getString(1);
    // Unlike the plain getters, the reference read gets this instance and the descriptor a2$ along
    // with the slot index.
    a2 = cmplValue.entityValues[1].getInstance(2, this, a2$);
    a3 = cmplValue.entityValues[1].getLogical(3);
  }

  /**
   * Mirror of setAll: writes the same four fields into the same slots 0 to 3 of entityValues[1],
   * so a getAll followed by setAll restores the fields. cmplValue must not be null here, because
   * it is dereferenced at once.
   */
  protected void getAll(ComplexEntityValue cmplValue) throws SdaiException {
    cmplValue.entityValues[1].setString(0, a0);
    cmplValue.entityValues[1].setString(1, a1);
    cmplValue.entityValues[1].setInstance(2, a2);
    cmplValue.entityValues[1].setLogical(3, a3);
  }

    
  /**
   * If the description is 'planar', there must be exactly one representation whose
   * used_representation has DIRECTION_SHAPE_REPRESENTATION among its types. There must also be
   * exactly one such representation whose name is 'floor normal'. For example, one direction
   * representation named 'floor normal' gives counts 1 and 1, so the rule holds. Adding a second
   * direction representation named 'axis' makes the first count 2, so the rule fails.
   */
  public int rPocket_bottomWr7(SdaiContext context) throws SdaiException {

    // WR7: (SELF\Shape_aspect.description <> 'planar') OR
    //      ((SIZEOF(direction_shape_representations) = 1) AND (SIZEOF(floor_normal_representations) = 1));

    Value the_shape_aspect_property_definition_representations  =  new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    // Starts as an empty aggregate allocated from the query result and is filled by the loop
    // below. When the source's actual Java type code is 11, it is unset instead of filled.
    Value the_direction_shape_representations  =  Value.alloc(the_shape_aspect_property_definition_representations).create();
    {
      Value v0007 = the_shape_aspect_property_definition_representations;
      // Members are filtered only when the source's actual Java type code is not 11; otherwise the
      // collecting aggregate is left unset at the else branch.
      if(v0007.getActualJavaType() != 11)
      {
        // Members are read by 1-based index, from 1 up to and including getMemberCount, so an
        // empty source adds nothing and leaves the count at 0.
        for(int i = 1; i <= v0007.getMemberCount(); i++)
        {
          Value the_shape_aspect_property_definition_representations_1  =  v0007.getByIndex(i);
          // The type test builds the qualified name from the '*.' prefix with the schema name and
          // the entity name, then checks that it is IN the TYPEOF set of used_representation. A
          // member is kept only when the test's logical code equals 2.
          if(Value.alloc(ExpressTypes.LOGICAL_TYPE
            ).IN(context, 
              Value.alloc().addOrUnionOrConcatenate(context, 
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")), 
              the_shape_aspect_property_definition_representations_1.getAttribute("used_representation", context).
                typeOfV(context)).getLogical() == 2)
          {
            the_direction_shape_representations.addMember(context, 
              the_shape_aspect_property_definition_representations_1);
          }
          else
          {
            // For an array source, a member that fails the test is unset and still added, so the
            // result keeps one entry per source position. Bags, sets and lists simply drop such
            // members.
            if(v0007.getDeclaredType() instanceof EArray_type)
            {
              the_shape_aspect_property_definition_representations_1.unset();
              the_direction_shape_representations.addMember(context, 
                the_shape_aspect_property_definition_representations_1);
            }
          }
        }
      }
      else
        the_direction_shape_representations.unset();
    }
    // Queries the same representations a second time, independently of the first pass, so the two
    // filtered aggregates never share members.
    Value the_shape_aspect_property_definition_representations_2  =  new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    // Collects the representations that pass both tests below. Its size is compared with 1 in the
    // final expression.
    Value the_floor_normal_representations  =  Value.alloc(the_shape_aspect_property_definition_representations_2).create();
    {
      Value v0008 = the_shape_aspect_property_definition_representations_2;
      if(v0008.getActualJavaType() != 11)
      {
        for(int i = 1; i <= v0008.getMemberCount(); i++)
        {
          Value the_shape_aspect_property_definition_representation  =  v0008.getByIndex(i);
          // Both conditions must hold for a member to count: the DIRECTION_SHAPE_REPRESENTATION
          // type test and used_representation's name equal to 'floor normal'. The logical AND of
          // the two must yield code 2, so a representation without a name does not count.
          if(Value.alloc(ExpressTypes.LOGICAL_TYPE
            ).AND(context, 
              Value.alloc(ExpressTypes.LOGICAL_TYPE
                ).IN(context, 
                Value.alloc().addOrUnionOrConcatenate(context, 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                  Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")), 
                the_shape_aspect_property_definition_representation.getAttribute("used_representation", context).
                  typeOfV(context)), 
              Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
                the_shape_aspect_property_definition_representation.getAttribute("used_representation", context).
                  getAttribute("name", context), 
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "floor normal"))).getLogical() == 2)
          {
            the_floor_normal_representations.addMember(context, 
              the_shape_aspect_property_definition_representation);
          }
          else
          {
            if(v0008.getDeclaredType() instanceof EArray_type)
            {
              the_shape_aspect_property_definition_representation.unset();
              the_floor_normal_representations.addMember(context, 
                the_shape_aspect_property_definition_representation);
            }
          }
        }
      }
      else
        the_floor_normal_representations.unset();
    }
    // The rule holds through the first operand whenever the description is not 'planar'. Only a
    // 'planar' bottom depends on both collected counts being exactly 1. The result Value is turned
    // into its logical code for the caller.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, 
      Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, 
        Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, 
          Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context), 
          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar")), 
        Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(the_direction_shape_representations), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), 
          Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(the_floor_normal_representations), 
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))).getLogical();

  }

  /**
   * Reads of_shape, then its definition through the CProperty_definition descriptor, and checks
   * that FEATURE_COMPONENT_DEFINITION is IN the TYPEOF set of that definition. The rule applies
   * whatever the description says. For example, an of_shape whose definition is a product
   * definition of another type yields a failing code.
   */
  public int rPocket_bottomWr1(SdaiContext context) throws SdaiException {

    // The attribute descriptors are taken from CShape_aspect and CProperty_definition with a null
    // type argument, so the reads go through the inherited attribute definitions rather than
    // string names.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set
      (context, Value.alloc(ExpressTypes.LOGICAL_TYPE).
      IN(context, Value.alloc().addOrUnionOrConcatenate(context, 
                   Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                   Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_DEFINITION")), 
    
         Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeOf_shape(null), context).
         getAttribute(CProperty_definition.attributeDefinition(null), context).typeOfV(context))).
      getLogical();

  }
    
  /**
   * Counts the relationships in which this instance is relating_shape_aspect, whose type includes
   * FEATURE_COMPONENT_RELATIONSHIP and whose name is 'starting' or 'ending'. For example, a
   * 'planar' bottom with one 'starting' and one 'ending' relationship counts 2 and fails. A
   * 'through' bottom passes through the NOT operand whatever the count.
   */
  public int rPocket_bottomWr4(SdaiContext context) throws SdaiException {

    // WR4: NOT(Shape_aspect.description IN ['planar', 'complex']) OR
    //      (SIZEOF(the_filtered_relationships) = 1);

    Value the_first_and_last = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    // The two accepted relationship names are held in a generic aggregate so the filter can test
    // the name with IN instead of two equality checks.
    the_first_and_last.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "starting"));
    the_first_and_last.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ending"));    

    // usedIn gathers into a bag every instance that refers to this one through
    // SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT. The declaration also allocates the
    // collecting aggregate from that bag.
    Value
      the_feature_relationships = 
      Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
        usedIn(Value.alloc(definition).set(context, this),
               Value.alloc(ExpressTypes.STRING_TYPE).
               set(context, "*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN")),
      the_filtered_relationships = Value.alloc(the_feature_relationships).create();

    // Same guard as the other filters: a source whose actual Java type code is 11 leaves the
    // filtered aggregate unset rather than empty.
    if (the_feature_relationships.getActualJavaType() != 11) {
      for(int i = 1; i <= the_feature_relationships.getMemberCount(); i++) {
        Value the_relationship = the_feature_relationships.getByIndex(i);
        // A relationship is kept only when both its type test and its name membership give logical
        // code 2. A relationship with no name does not add to the count.
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, 
                                                                                                          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                                                                          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_RELATIONSHIP")), 
                                                                                                the_relationship.
                                                                                                typeOfV(context)), 
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                                                                the_relationship.getAttribute("name", context), 
                                                                                                the_first_and_last)).getLogical() == 2) {
          the_filtered_relationships.addMember(context, the_relationship);
        }
        else {
          // The array branch applies only when the usedIn result is declared as an array, keeping
          // position-for-position entries by adding an unset member.
          if(the_feature_relationships.getDeclaredType() instanceof EArray_type) {
            the_relationship.unset();
            the_filtered_relationships.addMember(context, the_relationship);
          }
        }
      }
    }
    else
      the_filtered_relationships.unset();
    
    // Descriptions that trigger the count check; any other description, such as 'through', makes
    // the NOT operand decide.
    Value the_par_or_comp = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    the_par_or_comp.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
    the_par_or_comp.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));
    
    // NOT of the description's membership in the two values is ORed with the equality of the
    // filtered size and 1; the logical code of that OR is returned.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
      context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR
      (context, Value.alloc(ExpressTypes.LOGICAL_TYPE)
       .NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
            .IN(context, Value.alloc(definition).set(context, this).
                getAttribute(CShape_aspect.attributeDescription(null), context),
                the_par_or_comp)), 
       Value.alloc(ExpressTypes.LOGICAL_TYPE)
         .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE)
                .sizeOf(the_filtered_relationships), 
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
  
  }
    
  /**
   * For a 'planar' description, the rule needs exactly one representation whose
   * used_representation has LOCATION_SHAPE_REPRESENTATION among its types. It also needs exactly
   * one such representation whose name is 'floor location'. For example, one location
   * representation named 'floor location' plus one face representation gives counts 1 and 1, so
   * the rule holds. A 'complex' description passes without looking at the counts.
   */
  public int rPocket_bottomWr6(SdaiContext context) throws SdaiException {

    // WR6: (Shape_aspect.description <> 'planar') OR
    //      ((SIZEOF(location_shape_representations) = 1) AND (SIZEOF(floor_location_representations) = 1));

    Value v0002 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    // Collects every location representation regardless of name; the second pass below narrows to
    // the named one.
    Value location_shape_representations = Value.alloc(v0002).create();
    {
      
      // The source is filtered only when its actual Java type code is not 11; otherwise the
      // collector stays unset.
      if(v0002.getActualJavaType() != 11)
        {
          for(int i = 1; i <= v0002.getMemberCount(); i++)
            {
              Value representation_0  =  v0002.getByIndex(i);
              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                           Value.alloc().addOrUnionOrConcatenate(context, 
                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LOCATION_SHAPE_REPRESENTATION")), 
                                                           representation_0.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
                {
                  location_shape_representations.addMember(context, representation_0);
                }
              else
                {
                  if(v0002.getDeclaredType() instanceof EArray_type)
                    {
                      representation_0.unset();
                      location_shape_representations.addMember(context, representation_0);
                    }
                }
            }
        }
      else
        location_shape_representations.unset();
    }

    // A fresh query feeds the second pass, so the name filter sees the full set of representations
    // and not the output of the first filter.
    Value v0003 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    Value floor_location_representations = Value.alloc(v0003).create();
    {
      
      if(v0003.getActualJavaType() != 11)
        {
          for(int i = 1; i <= v0003.getMemberCount(); i++)
            {
              Value representation_0  =  v0003.getByIndex(i);

              // b is the type test on used_representation, computed separately so it can be
              // combined with the name test below.
              Value b = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                                  Value.alloc().addOrUnionOrConcatenate(context, 
                                                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                                    Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LOCATION_SHAPE_REPRESENTATION")), 
                                                                  representation_0.getAttribute("used_representation", context).typeOfV(context));
              // c compares used_representation's name with 'floor location'. If the name is
              // missing, c is not code 2, so the representation is not counted.
              Value c = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
                                                                     representation_0.getAttribute("used_representation", context).getAttribute("name", context),
                                                                     Value.alloc(ExpressTypes.STRING_TYPE).set(context, "floor location"));

              // Only when b AND c yields code 2 is the representation counted; arrays still
              // receive an unset entry for a failed member.
              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, b ,c).getLogical() == 2)
                {
                  floor_location_representations.addMember(context, representation_0);
                }
              else
                {
                  if(v0003.getDeclaredType() instanceof EArray_type)
                    {
                      representation_0.unset();
                      floor_location_representations.addMember(context, representation_0);
                    }
                }
            }
        }
      else
        floor_location_representations.unset();
    }


    // Applies nequal to the description and 'planar', then ORs it with the AND of both size
    // checks, and stores the logical code before returning it.
    int retVal = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
                                                       context,
                                                       Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                                                                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar")),
                                                                                                 Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 

                                                                                                                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(location_shape_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                                                                                                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(floor_location_representations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))).getLogical();
    return retVal;
  }

 /**
  * For 'planar' or 'complex', there may be at most one representation whose used_representation is
  * a SHAPE_REPRESENTATION_WITH_PARAMETERS. There may also be at most one representation of that
  * kind holding exactly one item that is a 'radius' length measure. Both limits use lequal, so
  * zero matches also satisfy the rule.
  */
 public int rPocket_bottomWr3(SdaiContext context) throws SdaiException {

    // WR3: (NOT(Shape_aspect.description IN ['planar', 'complex'])) OR
    //      ((SIZEOF(shape_representation_with_parameters) <= 1) AND (SIZEOF(the_filtered_properties) <= 1));

    Value v0004 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    // Collects every representation with parameters, whatever its items; its size is checked with
    // lequal against 1.
    Value shape_representation_with_parameters = Value.alloc(v0004).create();
    {
      
      if(v0004.getActualJavaType() != 11) {
        for(int i = 1; i <= v0004.getMemberCount(); i++)
          {
            Value representation_0  =  v0004.getByIndex(i);

            if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                         Value.alloc().addOrUnionOrConcatenate(context, 
                                                           Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                           Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
                                                         representation_0.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2) {
              shape_representation_with_parameters.addMember(context, representation_0);
            }
            else {
              if(v0004.getDeclaredType() instanceof EArray_type) {
                representation_0.unset();
                shape_representation_with_parameters.addMember(context, representation_0);
              }
            }
          }
      }
      else
        shape_representation_with_parameters.unset();
    }

    // A separate query feeds the radius filter, whose test for each representation looks inside
    // its used_representation's items.
    Value v0005 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    // Collects the representations whose single item qualifies as a radius length measure under
    // the nested tests below.
    Value filtered_properties = Value.alloc(v0005).create();
    {

      if(v0005.getActualJavaType() != 11) {
        for(int i = 1; i <= v0005.getMemberCount(); i++) {

          Value representation_0  =  v0005.getByIndex(i);
          // Rebuilt for each representation, this holds the two qualified type names that an item
          // must both carry. The intersection below must therefore have exactly 2 members.
          Value friendlyList = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

          friendlyList.addMember(context,
                                 Value.alloc().addOrUnionOrConcatenate(context, 
                                   Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                   Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));
          friendlyList.addMember(context,
                                 Value.alloc().addOrUnionOrConcatenate(context, 
                                   Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                   Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));

          // The items of used_representation are filtered in an inner loop over j, separate from
          // the outer index i.
          Value v0006 = representation_0.getAttribute("used_representation", context).getAttribute("items", context);
          // Holds the items that qualify as a radius. It is rebuilt for each representation, so
          // counts never carry over between representations.
          Value the_location = Value.alloc(v0006).create();
          {
            // The inner guard mirrors the outer one. When items has actual Java type code 11,
            // the_location is unset and b3 below cannot yield code 2.
            if(v0006.getActualJavaType() != 11) {

              for(int j = 1; j <= v0006.getMemberCount(); j++ ) {

                Value v = v0006.getByIndex(j);

                Value test_1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).
                  equal(context, 
                        v.getAttribute("name", context),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "radius"));

                // test_2 intersects the item's TYPEOF set with the two required names and demands
                // size 2. For example, an item typed as both MEASURE_REPRESENTATION_ITEM and
                // LENGTH_MEASURE_WITH_UNIT intersects to 2 names and passes. An item of only
                // MEASURE_REPRESENTATION_ITEM gives 1 and fails.
                Value test_2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).
                  equal(context, 
                        (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc().mulOrIntersect(context,friendlyList,v.typeOfV(context)))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2));

                // An item counts only when it is named 'radius' and carries both types. An array
                // of items gets an unset entry for each failed item.
                if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, test_1, test_2).getLogical() == 2) {
                  the_location.addMember(context, v);
                }
                else {
                  if(v0006.getDeclaredType() instanceof EArray_type) {
                    v.unset();
                    the_location.addMember(context, v);
                  }
                }
              }
            }
            else
              the_location.unset();
          }
                  
          // b1 repeats the type test on used_representation so the outer filter uses the same
          // SHAPE_REPRESENTATION_WITH_PARAMETERS condition as the first pass.
          Value b1 = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                               Value.alloc().addOrUnionOrConcatenate(context, 
                                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                                 Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
                                                               representation_0.getAttribute("used_representation", context).typeOfV(context));

          // b2 adds that used_representation holds exactly one item. For example, a representation
          // with a radius item and a depth item has size 2 and is not counted.
          Value b2 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context,
                                                                b1,
                                                                Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                                                equal(context, 
                                                                      Value.alloc(ExpressTypes.INTEGER_TYPE).
                                                                      sizeOf(representation_0.getAttribute("used_representation", context).
                                                                             getAttribute("items", context)), 
                                                                      Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)));

          // b3 requires exactly one qualifying radius item in the_location built for this
          // representation.
          Value b3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).
            equal(context, 
                  Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(the_location), 
                  Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));

          // The representation is counted only when b2 AND b3 give code 2, which needs all of
          // type, single item and single radius at once.
          if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, b2, b3).getLogical() == 2) {
            filtered_properties.addMember(context, representation_0);
          }
          else {
            if(v0005.getDeclaredType() instanceof EArray_type) {
              representation_0.unset();
              filtered_properties.addMember(context, representation_0);
            }
          }
        }
      }
      else
        filtered_properties.unset();
    }

    // The two descriptions that bring the size limits into force; other descriptions satisfy the
    // rule through the NOT operand.
    Value the_descriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
    the_descriptions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
    the_descriptions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));


    // NOT of the membership test is ORed with the AND of both lequal checks; the logical code is
    // stored and returned.
    int retVal = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(
      context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
                                                         Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                                                                                    IN(context, Value.alloc(definition).set(context, this).
                                                                                                       getAttribute(CShape_aspect.attributeDescription(null), context), the_descriptions)), Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,  

                                                                                                                                                                                                                                             Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_representation_with_parameters), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
                                                                                                                                                                                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(filtered_properties), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))).getLogical();

    return retVal;
  }

  /**
   * Both counts come from relationships in which this instance is relating_shape_aspect and whose
   * type includes FEATURE_COMPONENT_RELATIONSHIP. The second count also demands the description
   * 'pocket bottom usage', and a related_shape_aspect whose of_shape definition has POCKET among
   * its types. That definition's CCharacterized_object description must also be 'bottom condition
   * occurrence'. The rule holds only when each count is exactly 1.
   */
  public int rPocket_bottomWr9(SdaiContext context) throws SdaiException {

    // WR9: exactly one feature component relationship, and exactly one 'pocket bottom usage'
    //      relationship to a pocket whose definition is a 'bottom condition occurrence'.

    Value
      concatenating_the_two =
      Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
        .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN")),
      the_feature_relationships = Value.alloc(concatenating_the_two).create();

    // First pass keeps every FEATURE_COMPONENT_RELATIONSHIP regardless of description, giving the
    // count that must equal 1.
    if (concatenating_the_two.getActualJavaType() != 11) {
      for (int i = 1; i <= concatenating_the_two.getMemberCount(); i++) {
        Value the_shape_aspect_relationship = concatenating_the_two.getByIndex(i);
        if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                     Value.alloc().addOrUnionOrConcatenate(context, 
                                                       Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                       Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_RELATIONSHIP")), 
                                                     the_shape_aspect_relationship.typeOfV(context)).getLogical() == 2) {
          the_feature_relationships.addMember(context, the_shape_aspect_relationship);
        }
        else {
          if(concatenating_the_two.getDeclaredType() instanceof EArray_type) {
            the_shape_aspect_relationship.unset();
            the_feature_relationships.addMember(context, the_shape_aspect_relationship);
          }
        }
      }
    }
    else
      the_feature_relationships.unset();

    // usedIn is called again with the same role, so the second pass starts from a complete,
    // unfiltered bag.
    Value
      concatenating_the_two_relations =
      Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
        .usedIn(Value.alloc(definition).set(context, this),
                Value.alloc(ExpressTypes.STRING_TYPE)
                .set(context, "*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN")),
      the_condition_occurrences = Value.alloc(concatenating_the_two_relations).create();
    
    if (concatenating_the_two_relations.getActualJavaType() != 11) {
      for (int i = 1; i <= concatenating_the_two_relations.getMemberCount(); i++) {
        Value the_shape_aspect_relationship = concatenating_the_two_relations.getByIndex(i);
        // Allocated only to carry the final AND below; its own value is not read before that call.
        Value the_result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Combines the type test and the 'pocket bottom usage' description test, then ANDs in the
        // POCKET type test. The POCKET test reads the chain related_shape_aspect, of_shape,
        // definition.
        Value the_usage_test = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
                                                                                                  Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, 
                                                                                                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                                                                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_RELATIONSHIP")), 
                                                                                                          the_shape_aspect_relationship.
                                                                                                          typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                                                                                          equal(context, 
                                                                                                                the_shape_aspect_relationship.getAttribute("description", context), 
                                                                                                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "pocket bottom usage"))), 
                                                      Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, 
                                                                                                          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                                                                          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POCKET")), 
                                                                                                the_shape_aspect_relationship.
                                                                                                getAttribute("related_shape_aspect", context).getAttribute("of_shape", context).getAttribute("definition", context).
                                                                                                typeOfV(context)));
        // Target of the equality call on the description of the pocket's definition.
        Value the_description_test = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // Walks the same attribute chain as the POCKET test to reach the definition whose
        // description is checked next.
        Value the_pocket_definition = the_shape_aspect_relationship.getAttribute("related_shape_aspect", context).
                 getAttribute("of_shape", context).
                 getAttribute("definition", context);
        // Reads description from the definition through groupReference for CCharacterized_object
        // and compares it with 'bottom condition occurrence'. For example, a usage relationship to
        // a pocket whose definition says 'top condition occurrence' passes the usage test but is
        // not counted.
        if(the_result.AND(context, the_usage_test,
           the_description_test.
           equal(context, 
                 the_pocket_definition.
                 groupReference(context, CCharacterized_object.class).
                 getAttribute("description", context), 
                 Value.alloc(ExpressTypes.STRING_TYPE).set(context, "bottom condition occurrence"))).getLogical() == 2) {
          the_condition_occurrences.addMember(context, the_shape_aspect_relationship);
        }
        else {
          if(concatenating_the_two_relations.getDeclaredType() instanceof EArray_type) {
            the_shape_aspect_relationship.unset();
            the_condition_occurrences.addMember(context, the_shape_aspect_relationship);
          }
        }
      }
    }
    else
      the_condition_occurrences.unset();

    
    // Both equalities must hold: one feature component relationship in all, and one qualifying
    // usage relationship. With two feature relationships, only one of which qualifies, the first
    // count is 2 and the rule fails.
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).
      set(context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).
      AND(context, 
          (Value.alloc(ExpressTypes.LOGICAL_TYPE)).
          equal(context, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(the_feature_relationships), 
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), 
         (Value.alloc(ExpressTypes.LOGICAL_TYPE)).
         equal(context, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(the_condition_occurrences), 
               Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();

  }

  /**
   * The description must be one of three values. For example, 'blind' is not in the aggregate, so
   * the returned code is not the one the other rules accept as passing. Unlike the other rules,
   * this one has no OR branch that lets other descriptions through.
   */
  public int rPocket_bottomWr2(SdaiContext context) throws SdaiException {

    // WR2: Shape_aspect.description IN ['planar', 'complex', 'through'];
    
     Value the_conditions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
     the_conditions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "planar"));
     the_conditions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex"));
     the_conditions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "through"));
    
    // IN tests the description read through the CShape_aspect descriptor against the three-member
    // aggregate and returns the logical code directly.
    return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                           IN(context, Value.alloc(definition).set(context, this).
                                              getAttribute(CShape_aspect.attributeDescription(null), context), the_conditions)).getLogical();

  }

  /**
   * For a 'complex' description, the rule needs exactly one representation whose
   * used_representation has FACE_SHAPE_REPRESENTATION among its types. It also needs exactly one
   * such representation whose name is 'floor'. For example, one face representation named 'floor'
   * and a second named 'wall' gives a face count of 2, so the rule fails.
   */
  public int rPocket_bottomWr5(SdaiContext context) throws SdaiException {

    // WR5: (NOT (Shape_aspect.description = 'complex')) OR
    //      ((SIZEOF(face_shape_representations) = 1) AND (SIZEOF(floor_face_representations) = 1));

    Value v0002 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    // Collects every face representation regardless of name; compared with 1 in the final
    // expression.
    Value face_shape_representations = Value.alloc(v0002).create();

    {
      if(v0002.getActualJavaType() != 11)
        {
          for(int i = 1; i <= v0002.getMemberCount(); i++)
            {
              Value representation_0  =  v0002.getByIndex(i);

              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                           Value.alloc().addOrUnionOrConcatenate(context, 
                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FACE_SHAPE_REPRESENTATION")), 
                                                           representation_0.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
                {
                  face_shape_representations.addMember(context, representation_0);
                }
              else
                {
                  if(v0002.getDeclaredType() instanceof EArray_type)
                    {
                      representation_0.unset();
                      face_shape_representations.addMember(context, representation_0);
                    }
                }
            }
        }
      else
        face_shape_representations.unset();
    }

    // A fresh query gives the name filter the full set of representations rather than the output
    // of the first pass.
    Value v0003 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    Value floor_face_representations = Value.alloc(v0003).create();
    {
      
      if(v0003.getActualJavaType() != 11)
        {
          for(int i = 1; i <= v0003.getMemberCount(); i++)
            {
              Value representation_0  =  v0003.getByIndex(i);

              // Type and name are combined in one AND; only code 2 counts the representation, so a
              // face representation with another name is left out.
              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                             Value.alloc().addOrUnionOrConcatenate(context, 
                               Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                               Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FACE_SHAPE_REPRESENTATION")), 
                             representation_0.getAttribute("used_representation", context).typeOfV(context)),
                             Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
                                                                          representation_0.getAttribute("used_representation", context).getAttribute("name", context), 
                                                                          Value.alloc(ExpressTypes.STRING_TYPE).set(context, "floor"))).getLogical() == 2)
                {
                  floor_face_representations.addMember(context, representation_0);
                }
              else
                {
                  if(v0003.getDeclaredType() instanceof EArray_type)
                    {
                      representation_0.unset();
                      floor_face_representations.addMember(context, representation_0);
                    }
                }
            }
        }
      else
        floor_face_representations.unset();
    }
    
    // The first operand makes every description other than 'complex' pass. For 'complex', both
    // sizes must equal 1. The logical code is stored and returned.
    int retVal = (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set
      (context,
       (Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR
       (context,
        (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal
        (context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context),
         Value.alloc(ExpressTypes.STRING_TYPE).set(context, "complex")),
        (Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND
        (context, 
         (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal
         (context, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf
          (face_shape_representations), 
          Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
         (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(context, (Value.alloc(ExpressTypes.INTEGER_TYPE)).
                                                        sizeOf(floor_face_representations),
                                                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))).getLogical();

      return retVal;
  }
    
  /**
   * For a 'through' description, there must be no representation whose used_representation has
   * SHAPE_REPRESENTATION_WITH_PARAMETERS among its types. For example, one such representation
   * gives a count of 1 and the rule fails. A 'planar' description passes whatever the count.
   */
  public int rPocket_bottomWr8(SdaiContext context) throws SdaiException {

    // WR8: (NOT (Shape_aspect.description = 'through')) OR
    //      (SIZEOF(shape_representation_with_parameters) = 0);

    Value v0002 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
    // Collects the representations with parameters; the rule later requires this aggregate to be
    // empty for 'through'.
    Value shape_representation_with_parameters = Value.alloc(v0002).create();
    {
      
      if(v0002.getActualJavaType() != 11)
        {
          for(int i = 1; i <= v0002.getMemberCount(); i++)
            {
              Value representation_0  =  v0002.getByIndex(i);

              if(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, 
                                                           Value.alloc().addOrUnionOrConcatenate(context, 
                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), 
                                                             Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), 
                                                           representation_0.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
                {
                  shape_representation_with_parameters.addMember(context, representation_0);
                }
              else
                {
                  if(v0002.getDeclaredType() instanceof EArray_type)
                    {
                      representation_0.unset();
                      shape_representation_with_parameters.addMember(context, representation_0);
                    }
                }
            }
        }
      else
        shape_representation_with_parameters.unset();
    }

    // nequal on 'through' is ORed with the size equal to 0, and the logical code of that OR is
    // returned.
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE)).set
      (context, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR
       (context, 
        (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal
        (context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context),
         Value.alloc(ExpressTypes.STRING_TYPE).set(context, "through")),
        (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal
        (context, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf
         (shape_representation_with_parameters),
         Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)))).getLogical();
  }

}
