/*
 * Binds a Java class to an entity definition in the design schema and adds taper-specific
 * behaviour to the inherited shape aspect. It copies four stored attribute fields to and from a
 * ComplexEntityValue and derives id through FGet_id_value. It evaluates eight where-rules, each
 * returning a logical as an int. Most rules follow one pattern: fetch the property definition
 * representations for this instance, filter them by the type of each used_representation and
 * sometimes by item names, then require exactly one survivor. Several of these rules apply only
 * when description holds a particular string. The only shared state is the static definition and
 * the inherited fields a0 to a3.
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

public class CTaper extends CShape_aspect implements ETaper {
    /**
     * Shared by all instances and assigned once in the static block. It serves as the instance
     * type and as the type tag whenever this instance is wrapped in a Value for rule evaluation.
     */
    public static final CEntity_definition definition;
    /**
     * Caches the Class object for the static block, which calls Class.forName only while this
     * field is null.
     */
    static Class class$0;

    static {
        Class localClass = CTaper.class$0;
        if (localClass == null) {
            try {
                localClass = Class.forName("quarafen.SAutomotive_design.CTaper");
            } catch (ClassNotFoundException e) {
                // A static initializer cannot throw the checked ClassNotFoundException, so it is
                // rethrown as NoClassDefFoundError, an Error.
                throw new NoClassDefFoundError(e.getMessage());
            }
            CTaper.class$0 = localClass;
        }
        // Binds the definition through the schema object SAutomotive_design.ss. Every rule and
        // usedin query below relies on this having run.
        definition = initEntityDefinition(localClass, SAutomotive_design.ss);
    }

    public EEntity_definition getInstanceType() {
      return definition;
    }

    /**
     * Adds no references of its own, so only the inherited references are redirected from
     * oldEntity to newEntity.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity)
      throws SdaiException
    {
      super.changeReferences(oldEntity, newEntity);
    }

    /**
     * Finds instances of this entity that point at productDefinitionShape through the a2$
     * attribute, which is the same attribute setAll reads into a2. The shapeAspect argument is
     * ignored, and the int comes straight from makeUsedin, with model and result passed through.
     */
    public static int usedinOf_shape(EShape_aspect shapeAspect, EProduct_definition_shape productDefinitionShape, ASdaiModel model, AEntity result)
      throws SdaiException
    {
      return ((CEntity)productDefinitionShape).makeUsedin(definition, a2$, model, result);
    }

    /**
     * Always throws SdaiException with code 500 instead of reporting whether id is set, so callers
     * need getId.
     */
    public boolean testId(EShape_aspect shapeAspect)
      throws SdaiException
    {
      throw new SdaiException(500);
    }

    /**
     * Runs FGet_id_value on this instance wrapped as a Value of type definition, so the result
     * follows the current attribute values. The shapeAspect argument is not read.
     */
    public Value getId(EShape_aspect shapeAspect, SdaiContext context)
      throws SdaiException
    {
      return new FGet_id_value().run(context, Value.alloc(definition).set(context, this));
    }

    public String getId(EShape_aspect shapeAspect)
      throws SdaiException
    {
      // Reaches the context by walking from the owning model to its repository and then its
      // session, so the instance must belong to a model. It passes null because the other overload
      // ignores its first argument.
      return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }

    /**
     * Returns the inherited d0$ descriptor for id. The parameter only selects this overload.
     */
    public static EAttribute attributeId(EShape_aspect shapeAspect)
      throws SdaiException
    {
      return d0$;
    }

    /**
     * Loads the four fields from the first entity value by positions 0 to 3, which must match the
     * positions getAll writes.
     */
    protected void setAll(ComplexEntityValue value)
      throws SdaiException
    {
      // A null value resets every field: the two strings become null, the reference is cleared
      // through unset_instance, and a3 becomes 0.
      if (value == null) {
        a0 = null;
        a1 = null;
        a2 = unset_instance(a2);
        a3 = 0;
      } else {
        a0 = value.entityValues[0].getString(0);
        a1 = value.entityValues[0].getString(1);
        // Reads the reference with this instance as owner and a2$ as the attribute, the same a2$
        // that usedinOf_shape follows.
        a2 = value.entityValues[0].getInstance(2, this, a2$);
        a3 = value.entityValues[0].getLogical(3);
      }
    }

    /**
     * Writes the fields into positions 0 to 3 of the first entity value, mirroring setAll. Unlike
     * setAll, it has no branch for a null value.
     */
    protected void getAll(ComplexEntityValue value)
      throws SdaiException
    {
      value.entityValues[0].setString(0, a0);
      value.entityValues[0].setString(1, a1);
      value.entityValues[0].setInstance(2, a2);
      value.entityValues[0].setLogical(3, a3);
    }

    /**
     * Holds when the type list of of_shape.definition contains the FEATURE_COMPONENT_DEFINITION
     * name qualified by the schema name. The path runs from the inherited of_shape attribute,
     * through the definition attribute of the property definition, to typeOfV.
     */
    public int rTaperWr1(SdaiContext context)
      throws SdaiException
    {
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_COMPONENT_DEFINITION")), Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeOf_shape(null), context).getAttribute(CProperty_definition.attributeDefinition(null), context).typeOfV(context))).getLogical();
    }

    /**
     * Constrains only a directed taper, since any other description makes the nequal branch of the
     * final OR hold. Representations are fetched once per filter, and both filtered lists must end
     * with exactly one member. Example: with [A, B], where A uses a direction shape representation
     * named direction and B uses another type, selected1 = [A] and selected2 = [A], so both sizes
     * are 1 and the rule holds.
     */
    public int rTaperWr8(SdaiContext context)
      throws SdaiException
    {
      Value representations1 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));

      Value selected1 = Value.alloc(representations1).create();
      Value member1;
      // A Java type code of 11 skips the walk and leaves selected1 unset before it reaches sizeof.
      // Any other code walks members 1 to getMemberCount.
      if (representations1.getActualJavaType() != 11) {
        for (int i = 1; i <= representations1.getMemberCount(); i++) {
          member1 = representations1.getByIndex(i);
          // Keeps a member only when the IN test yields the logical value 2. Every other result
          // drops it or turns it into an unset slot.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")), member1.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
          {
            selected1.addMember(context, member1);
          }
          else if ((representations1.getDeclaredType() instanceof EArray_type)) {
            member1.unset();
            selected1.addMember(context, member1);
          }
        }
      } else {
        selected1.unset();
      }

      // Fetched a second time, so the second filter works from its own aggregate instead of
      // sharing representations1.
      Value representations2 = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));

      Value selected2 = Value.alloc(representations2).create();
      Value member2;
      if (representations2.getActualJavaType() != 11) {
        for (int j = 1; j <= representations2.getMemberCount(); j++) {
          member2 = representations2.getByIndex(j);
          // Uses the same type test as the first filter, ANDed with used_representation.name equal
          // to direction.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")), member2.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, member2.getAttribute("used_representation", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "direction"))).getLogical() == 2)
          {
            selected2.addMember(context, member2);
          }
          else if ((representations2.getDeclaredType() instanceof EArray_type)) {
            member2.unset();
            selected2.addMember(context, member2);
          }
        }
      } else {
        selected2.unset();
      }

      // a directed taper needs exactly one direction representation and exactly one named "direction"
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "directed taper")), Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected2), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))).getLogical();
    }

    /**
     * Holds only when description is one of three allowed strings, gathered into a fresh generic
     * aggregate on each call. Example: angle taper is a member, so the rule holds, but tapered
     * angle is not, so it fails.
     */
    public int rTaperWr2(SdaiContext context)
      throws SdaiException
    {
      Value allowedDescriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
      allowedDescriptions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "angle taper"));
      allowedDescriptions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diameter taper"));
      allowedDescriptions.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "directed taper"));

      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context), allowedDescriptions)).getLogical();
    }

    /**
     * Has no description guard. Every taper needs exactly one representation whose
     * used_representation has the shape representation with parameters type.
     */
    public int rTaperWr3(SdaiContext context)
      throws SdaiException
    {
      Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));

      Value selected = Value.alloc(representations).create();
      // Code 11 leaves selected unset for sizeOfExt to count. Otherwise members 1 to
      // getMemberCount are tested, and for an array source, rejected members stay as unset slots.
      if (representations.getActualJavaType() != 11) {
        for (int i = 1; i <= representations.getMemberCount(); i++) {
          Value representation = representations.getByIndex(i);
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)).getLogical() == 2)
          {
            selected.addMember(context, representation);
          }
          else if ((representations.getDeclaredType() instanceof EArray_type)) {
            representation.unset();
            selected.addMember(context, representation);
          }
        }
      }
      else {
        selected.unset();
      }

      // Takes the context in sizeOfExt, unlike the plain sizeOf used by the description-guarded
      // rules. The count must be exactly 1.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }

    /**
     * For a directed taper, exactly one representation must have the parameter type and hold
     * exactly one measure item named angle. Other descriptions pass through the nequal branch.
     */
    public int rTaperWr7(SdaiContext context)
      throws SdaiException
    {
      Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));

      Value selected = Value.alloc(representations).create();
      Value representation;
      Value items;
      Value matchingItems;
      if (representations.getActualJavaType() != 11) {
        for (int i = 1; i <= representations.getMemberCount(); i++) {
          representation = representations.getByIndex(i);
          // The two type names are rebuilt for each representation. An item qualifies only when
          // intersecting them with its type list yields 2 members, meaning both names appear.
          // Example: an item typed MEASURE_REPRESENTATION_ITEM and PLANE_ANGLE_MEASURE_WITH_UNIT
          // gives 2 and is kept if it is named angle, while one typed only
          // MEASURE_REPRESENTATION_ITEM gives 1 and is dropped.
          Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

          typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));

          typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANE_ANGLE_MEASURE_WITH_UNIT")));

          // Items are read and filtered before the type of used_representation is checked, so
          // representations that the later test rejects are filtered too.
          items = representation.getAttribute("used_representation", context).getAttribute("items", context);

          matchingItems = Value.alloc(items).create();
          if (items.getActualJavaType() != 11) {
            for (int j = 1; j <= items.getMemberCount(); j++) {
              Value item = items.getByIndex(j);
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, typeNames, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "angle"))).getLogical() == 2)
              {
                matchingItems.addMember(context, item);
              }
              else if ((items.getDeclaredType() instanceof EArray_type)) {
                item.unset();
                matchingItems.addMember(context, item);
              }
            }
          }
          else {
            matchingItems.unset();
          }

          // A representation counts only when its used_representation has the parameter type and
          // exactly one of its items matched. Two items named angle make sizeof 2 and reject it.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
          {
            selected.addMember(context, representation);
          }
          else if ((representations.getDeclaredType() instanceof EArray_type)) {
            representation.unset();
            selected.addMember(context, representation);
          }
        }
      }
      else {
        selected.unset();
      }

      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "directed taper")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
    }

    /**
     * Follows the same steps as rTaperWr7 but for a diameter taper. The single item must carry
     * LENGTH_MEASURE_WITH_UNIT together with MEASURE_REPRESENTATION_ITEM and be named taper
     * diameter.
     */
    public int rTaperWr6(SdaiContext context)
      throws SdaiException
    {
      Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));

      Value selected = Value.alloc(representations).create();
      Value representation;
      Value items;
      Value matchingItems;
      if (representations.getActualJavaType() != 11) {
        for (int i = 1; i <= representations.getMemberCount(); i++) {
          representation = representations.getByIndex(i);
          Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

          typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));

          typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LENGTH_MEASURE_WITH_UNIT")));

          items = representation.getAttribute("used_representation", context).getAttribute("items", context);

          matchingItems = Value.alloc(items).create();
          if (items.getActualJavaType() != 11) {
            for (int j = 1; j <= items.getMemberCount(); j++) {
              Value item = items.getByIndex(j);
              // Example: an item carrying both type names but named diameter fails the equal test,
              // so a representation holding only that item ends with sizeof 0 and is rejected.
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, typeNames, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "taper diameter"))).getLogical() == 2)
              {
                matchingItems.addMember(context, item);
              }
              else if ((items.getDeclaredType() instanceof EArray_type)) {
                item.unset();
                matchingItems.addMember(context, item);
              }
            }
          }
          else {
            matchingItems.unset();
          }

          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
          {
            selected.addMember(context, representation);
          }
          else if ((representations.getDeclaredType() instanceof EArray_type)) {
            representation.unset();
            selected.addMember(context, representation);
          }
        }
      }
      else {
        selected.unset();
      }

      // A description other than diameter taper makes the OR hold at once. For a diameter taper,
      // selected must have exactly one member.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "diameter taper")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
    }

    /**
     * Has no description guard. Exactly one representation must have the parameter type and an
     * items aggregate with exactly one member, of any type or name.
     */
    public int rTaperWr4(SdaiContext context)
      throws SdaiException
    {
      Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));

      Value selected = Value.alloc(representations).create();
      if (representations.getActualJavaType() != 11) {
        for (int i = 1; i <= representations.getMemberCount(); i++) {
          Value representation = representations.getByIndex(i);
          // Counts all items of used_representation, with no type or name filter. Example: a
          // parameter representation with items [angle, length] gives 2 and is dropped.
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation", context).getAttribute("items", context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
          {
            selected.addMember(context, representation);
          }
          else if ((representations.getDeclaredType() instanceof EArray_type)) {
            representation.unset();
            selected.addMember(context, representation);
          }
        }
      }
      else {
        selected.unset();
      }

      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
    }

    /**
     * Follows the same steps as rTaperWr7 but for an angle taper. The single plane angle measure
     * item must be named taper angle instead of angle.
     */
    public int rTaperWr5(SdaiContext context)
      throws SdaiException
    {
      Value representations = new FGet_shape_aspect_property_definition_representations().run(context, Value.alloc(definition).set(context, this));

      Value selected = Value.alloc(representations).create();
      Value representation;
      Value items;
      Value matchingItems;
      if (representations.getActualJavaType() != 11) {
        for (int i = 1; i <= representations.getMemberCount(); i++) {
          representation = representations.getByIndex(i);
          Value typeNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();

          typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM")));

          typeNames.addMember(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLANE_ANGLE_MEASURE_WITH_UNIT")));

          items = representation.getAttribute("used_representation", context).getAttribute("items", context);

          matchingItems = Value.alloc(items).create();
          if (items.getActualJavaType() != 11) {
            for (int j = 1; j <= items.getMemberCount(); j++) {
              Value item = items.getByIndex(j);
              if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, typeNames, item.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, item.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "taper angle"))).getLogical() == 2)
              {
                matchingItems.addMember(context, item);
              }
              else if ((items.getDeclaredType() instanceof EArray_type)) {
                item.unset();
                matchingItems.addMember(context, item);
              }
            }
          }
          else {
            matchingItems.unset();
          }

          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), representation.getAttribute("used_representation", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matchingItems), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2)
          {
            selected.addMember(context, representation);
          }
          else if ((representations.getDeclaredType() instanceof EArray_type)) {
            representation.unset();
            selected.addMember(context, representation);
          }
        }
      }
      else {
        selected.unset();
      }

      // Example: a description of diameter taper makes nequal hold, so the rule passes even with
      // no matching representation. For angle taper, selected must contain exactly one member.
      return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, Value.alloc(definition).set(context, this).getAttribute(CShape_aspect.attributeDescription(null), context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "angle taper")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selected), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
    }
  }
