/*
 * Looks up the diameter of a round hole by walking from its shape aspects down to a length
 * measure. Aspects described as diameter occurrence lead to the shape aspect relationships that
 * name them as related aspect. A relationship that passes four tests leads to the property
 * definition representations of its relating aspect. A representation with parameters is then
 * searched for a length measure item. Four nested loops scan these collections in index order, and
 * the first item that passes returns its value component as a real; if none passes, an unset real
 * is returned.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_diameter_for_round_hole {
	/**
	 * These fields are reassigned on every run, and the inner collections are overwritten each
	 * time an outer loop reaches a matching element.
	 */
	Value roundHole;
	Value shapeAspects;
	Value shapeAspectRelationships;
	Value propertyDefinitionRepresentations;
	Value representationItems;
	
	// entity class, looked up once and cached for the group reference
	static Class cMeasureWithUnit;

    public Value run(SdaiContext root, Value round_holeValue) throws SdaiException
    {
 roundHole = Value.alloc(CRound_hole.definition).set(round_holeValue);
 shapeAspects = Value.alloc(SAutomotive_design._st_generalset_0_shape_aspect);
 shapeAspectRelationships = Value.alloc(SAutomotive_design._st_generalset_0_shape_aspect_relationship);
 propertyDefinitionRepresentations = Value.alloc(SAutomotive_design._st_generalset_0_property_definition_representation);
 representationItems = Value.alloc(SAutomotive_design._st_generalset_0_representation_item);

 shapeAspects.set(root, new FGet_shape_aspects().run(root, roundHole));
 // The upper bound comes from hiIndex once before the loop and stays fixed for the whole scan;
 // indexes start at 1, and the same pattern bounds each inner loop.
 Value localValue_0_2_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(shapeAspects));
 Value localValue_7_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
 Value localValue_8_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
 while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(root, localValue_8_2_s, localValue_0_2_s).getLogical()==2){
  // Only aspects whose description equals diameter occurrence are followed; every other aspect
  // moves straight on to the next index.
  if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(root, shapeAspects.indexing(localValue_8_2_s, null).getAttribute(CShape_aspect.attributeDescription(null), root), Value.alloc(ExpressTypes.STRING_TYPE).set(root,"diameter occurrence")).getLogical()==2) {
   // bagToSet turns the usedIn bag into a set, so the same relationship is not visited twice.
   shapeAspectRelationships.set(root, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(root, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(shapeAspects.indexing(localValue_8_2_s, null), Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"))));
   Value localValue_1_2_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(shapeAspectRelationships));
   Value localValue_5_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
   Value localValue_6_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
   while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(root, localValue_6_2_s, localValue_1_2_s).getLogical()==2){
    // The three nested ANDs require all four tests to give logical 2: the name is diameter, the
    // description is profile usage, the relationship is a SHAPE_DEFINING_RELATIONSHIP, and its
    // relating shape aspect is a CIRCULAR_CLOSED_PROFILE.
    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(root, shapeAspectRelationships.indexing(localValue_6_2_s, null).getAttribute(CShape_aspect_relationship.attributeName(null), root), Value.alloc(ExpressTypes.STRING_TYPE).set(root,"diameter")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(root, shapeAspectRelationships.indexing(localValue_6_2_s, null).getAttribute(CShape_aspect_relationship.attributeDescription(null), root), Value.alloc(ExpressTypes.STRING_TYPE).set(root,"profile usage"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.SHAPE_DEFINING_RELATIONSHIP", "AUTOMOTIVE_DESIGN"), shapeAspectRelationships.indexing(localValue_6_2_s, null).typeOfV(root))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.CIRCULAR_CLOSED_PROFILE", "AUTOMOTIVE_DESIGN"), shapeAspectRelationships.indexing(localValue_6_2_s, null).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), root).typeOfV(root))).getLogical()==2) {
     // Representations are looked up for the relating aspect, the circular profile, not for the
     // diameter occurrence aspect itself.
     propertyDefinitionRepresentations.set(root, new FGet_shape_aspect_property_definition_representations().run(root, shapeAspectRelationships.indexing(localValue_6_2_s, null).getAttribute(CShape_aspect_relationship.attributeRelating_shape_aspect(null), root)));
     Value localValue_2_2_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(propertyDefinitionRepresentations));
     Value localValue_3_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
     Value localValue_4_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
     while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(root, localValue_4_2_s, localValue_2_2_s).getLogical()==2){
      // Only a used representation of type SHAPE_REPRESENTATION_WITH_PARAMETERS has its items
      // searched; other representations are skipped.
      if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.SHAPE_REPRESENTATION_WITH_PARAMETERS", "AUTOMOTIVE_DESIGN"), propertyDefinitionRepresentations.indexing(localValue_4_2_s, null).getAttribute(CProperty_definition_representation.attributeUsed_representation(null), root).typeOfV(root)).getLogical()==2) {
       representationItems.set(root, propertyDefinitionRepresentations.indexing(localValue_4_2_s, null).getAttribute(CProperty_definition_representation.attributeUsed_representation(null), root).getAttribute(CRepresentation.attributeItems(null), root));
       Value localValue_9_2_s = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(representationItems));
       Value localValue_10_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
       Value localValue_11_2_s = Value.alloc(ExpressTypes.INTEGER_TYPE).set(root,1);
       while(Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(root, localValue_11_2_s, localValue_9_2_s).getLogical()==2){
        // An item must carry both type names, measure representation item and length measure with
        // unit, so a measure representation item of any other measure kind is passed over.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(root, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.MEASURE_REPRESENTATION_ITEM", "AUTOMOTIVE_DESIGN"), representationItems.indexing(localValue_11_2_s, null).typeOfV(root)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(root, Value.alloc(ExpressTypes.STRING_TYPE).set(root, "*.LENGTH_MEASURE_WITH_UNIT", "AUTOMOTIVE_DESIGN"), representationItems.indexing(localValue_11_2_s, null).typeOfV(root))).getLogical()==2) {
         // The class is resolved by name on first use and cached in the static field for later
         // calls.
         Class localClass_0_2_s=cMeasureWithUnit;
         if(localClass_0_2_s==null){
          try {
           localClass_0_2_s=Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
          } catch (ClassNotFoundException e){
           throw new NoClassDefFoundError(e.getMessage());
          }
          cMeasureWithUnit=localClass_0_2_s;
         }
         // groupReference views the item as a measure with unit so that its value component can be
         // read; the return leaves all four loops at the first match.
         Value ret = Value.alloc(ExpressTypes.REAL_TYPE).set(root, 
           representationItems.indexing(localValue_11_2_s, null).groupReference(root, localClass_0_2_s).getAttribute(CMeasure_with_unit.attributeValue_component(null), root)).check(root, ExpressTypes.REAL_TYPE);
        return ret;
        }
        localValue_11_2_s.inc(localValue_10_2_s);
       }
      }
      localValue_4_2_s.inc(localValue_3_2_s);
     }
    }
    localValue_6_2_s.inc(localValue_5_2_s);
   }
  }
  localValue_8_2_s.inc(localValue_7_2_s);
 }
 // This point is reached only when no item anywhere in the four loops passed the tests.
 Value ret = Value.alloc(ExpressTypes.REAL_TYPE).set(root, Value.alloc(ExpressTypes.GENERIC_TYPE).unset()).check(root, ExpressTypes.REAL_TYPE);
 return ret;
}
}
