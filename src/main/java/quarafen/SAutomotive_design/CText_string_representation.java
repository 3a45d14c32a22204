/*
 * Implements the text string representation entity as a CRepresentation subtype that adds no
 * attributes of its own. It supplies two derived attributes, id and description, and two where
 * rules over the inherited items aggregate. Derived values come from running FGet_id_value or
 * FGet_description_value on a Value wrapping this instance; the plain getters first fetch the
 * session's SdaiContext. Both rules read items through a group reference to CRepresentation,
 * filter it member by member into new aggregates and return a logical as an int. Class objects for
 * CRepresentation and CMapped_item are looked up by name on first use and cached in static fields
 * shared by every instance.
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

public class CText_string_representation extends quarafen.SAutomotive_design.CRepresentation implements EText_string_representation
{
  public static final CEntity_definition definition;
  static Class definitionClass;
  /**
   * Class objects cached lazily by the where rules; when a lookup fails nothing is stored, and
   * NoClassDefFoundError is thrown instead.
   */
  static Class representationClass;
  static Class mappedItemClass;
  /**
   * Only the definition is resolved here; the explicit attribute handles used below come from
   * CRepresentation.
   */
  static
  {
  	Class class$;
  	if (definitionClass != null)
  		class$ = definitionClass;
  	else
  	{
  		try
  		{
  			class$ = Class.forName("quarafen.SAutomotive_design.CText_string_representation");
  		}
  		catch (ClassNotFoundException ex)
  		{
  			throw new NoClassDefFoundError(ex.getMessage());
  		}
  		definitionClass = class$;
  	}
  	definition = initEntityDefinition(class$, SAutomotive_design.ss);
  	
  }
  
  public EEntity_definition getInstanceType()
  {
    return definition;
  }
  
	protected void changeReferences(InverseEntity old, InverseEntity new_value) throws SdaiException
	{
		// No reference fields are declared in this class, so all replacement is left to
		// CRepresentation.
		super.changeReferences(old, new_value);
	}


  
  //EXPLICIT ATTRIBUTES:

  public static int usedinItems(ERepresentation type, ERepresentation_item instance, ASdaiModel model_val, AEntity result) throws SdaiException 
  {
  	// Passes this class's definition together with the items attribute handle taken from
  	// CRepresentation to the referenced instance's makeUsedin.
  	return ((CEntity)instance).makeUsedin(definition, CRepresentation.itemsAttribute, model_val, result);
  }

  public static int usedinContext_of_items(ERepresentation type, ERepresentation_context instance, ASdaiModel model_val, AEntity result) throws SdaiException 
  {
  	return ((CEntity)instance).makeUsedin(definition, CRepresentation.contextOfItemsAttribute, model_val, result);
  }



  //DERIVE ATTRIBUTES:

    public boolean testId(ERepresentation _this) throws SdaiException
  { 
   // Testing id is not supported here: the call always throws SdaiException with code 500.
   throw new SdaiException(500);
  }
  
  public Value getId(ERepresentation _this, SdaiContext context) throws SdaiException 
  {
    	// Wraps this instance and runs FGet_id_value on it; the _this argument is not used.
    	return (new FGet_id_value()).run(context, Value.alloc(this.definition).set(context, this));
  }
 
 	public String getId(ERepresentation _this) throws SdaiException 
 	{
 		// The context is reached via the owning model, its repository and its session, and the
 		// Value result is narrowed with getString.
 		return getId(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
  }
  
  public static EAttribute attributeId(ERepresentation type) throws SdaiException
  {
      // Returns the handle declared on ERepresentation rather than one resolved in this class.
      return ERepresentation.idAttribute;
  }

    public boolean testDescription(ERepresentation _this) throws SdaiException
  { 
   throw new SdaiException(500);
  }
  
  public Value getDescription(ERepresentation _this, SdaiContext context) throws SdaiException 
  {
    	// Works like getId, but runs FGet_description_value.
    	return (new FGet_description_value()).run(context, Value.alloc(this.definition).set(context, this));
  }
 
 	public String getDescription(ERepresentation _this) throws SdaiException 
 	{
 		return getDescription(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
  }
  
  public static EAttribute attributeDescription(ERepresentation type) throws SdaiException
  {
      return ERepresentation.descriptionAttribute;
  }

  //INSTANCE COPIES:

 protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException 
 {    
     if(complexEntityValue == null)
     {
      		name = null;
      		// If items is a CAggregate, its members are cleared with unsetAll before the field is
      		// dropped; any other value is simply released.
      		if (items instanceof CAggregate) items.unsetAll();
      		items = null;
      		contextOfItems = unset_instance(contextOfItems);
      		
      }
      else { 
       // All three inherited attributes sit in entityValues[0] at positions 0, 1 and 2, and getAll
       // writes the same slots.
       name = complexEntityValue.entityValues[0].getString(0);
       items = (ARepresentation_item) complexEntityValue.entityValues[0].getInstanceAggregate(1, itemsAttribute, this);
       contextOfItems = complexEntityValue.entityValues[0].getInstance(2, this, contextOfItemsAttribute);
     }
 
     return;
  }

  protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException 
  {    
     // Mirrors setAll's layout, so the aggregate and the reference are written back to the
     // positions setAll reads.
     complexEntityValue.entityValues[0].setString(0, name);
     complexEntityValue.entityValues[0].setInstanceAggregate(1, items);
     complexEntityValue.entityValues[0].setInstance(2, contextOfItems);
     
     return;
  }

  //WHERE RULES:
  
  // At least one item must be a text literal, annotation text, annotation text character,
  // defined character glyph or composite text.
  public int rText_string_representationWr1(SdaiContext context) throws SdaiException
  { 
    // The rule works on a Value wrapping this instance, so EXPRESS-style operators can be applied
    // to its attributes.
    Value self = Value.alloc(definition).set(context, this);
    Class representationType;
    if (representationClass != null)
      representationType = representationClass;
    else
    {
      try
      {
        representationType = Class.forName("quarafen.SAutomotive_design.CRepresentation");
      }
      catch (ClassNotFoundException ex)
      {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      representationClass = representationType;
    }
    // groupReference views self as a CRepresentation so that the items attribute can be read as a
    // Value aggregate.
    Value allItems = self.groupReference(context, representationType).getAttribute(CRepresentation.attributeItems(null), context);
    // create yields an empty aggregate of the same type as items, which collects the filter
    // result.
    Value textItems = Value.alloc(allItems).create();
    // 11 marks an unset aggregate, which yields an unset result
    if (allItems.getActualJavaType() != 11)
    {
      // Aggregate members are indexed from 1 to getMemberCount inclusive.
      for (int i = 1; i <= allItems.getMemberCount(); i++)
      {
        Value item = allItems.getByIndex(i);
        // The list of five schema-qualified type names is rebuilt for each item.
        Value textTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        textTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.TEXT_LITERAL", "AUTOMOTIVE_DESIGN"));
        textTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT", "AUTOMOTIVE_DESIGN"));
        textTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ANNOTATION_TEXT_CHARACTER", "AUTOMOTIVE_DESIGN"));
        textTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DEFINED_CHARACTER_GLYPH", "AUTOMOTIVE_DESIGN"));
        textTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.COMPOSITE_TEXT", "AUTOMOTIVE_DESIGN"));
        // The item's type names are intersected with the list, and the item is kept when the
        // logical from NOT(size of intersection = 0) equals 2. For example, for a text literal
        // item the intersection holds one name, 1 differs from 0, and the item is added.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, textTypes, item.typeOfV(context))),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical() == 2)
          textItems.addMember(context, item);
        else if (allItems.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          textItems.addMember(context, item);
        }
      }
    }
    else
      textItems.unset();
    // The rule's value is the logical from comparing the count of kept items with 1, returned as
    // an int via getLogical. For example, items holding one text literal and two other items, not
    // in an array, give a count of 1, and 1 >= 1.
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, 
    (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, 
    (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(textItems)), 
    (Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))).getLogical());
  }
  
  // Every axis2 placement among the items must be the mapping target of some
  // annotation text or annotation text character item.
  public int rText_string_representationWr2(SdaiContext context) throws SdaiException
  { 
    Value self = Value.alloc(definition).set(context, this);
    Class representationType;
    if (representationClass != null)
      representationType = representationClass;
    else
    {
      try
      {
        representationType = Class.forName("quarafen.SAutomotive_design.CRepresentation");
      }
      catch (ClassNotFoundException ex)
      {
        throw new NoClassDefFoundError(ex.getMessage());
      }
      representationClass = representationType;
    }
    // Reads items exactly as the first rule does.
    Value allItems = self.groupReference(context, representationType).getAttribute(CRepresentation.attributeItems(null), context);
    Value placements = Value.alloc(allItems).create();
    if (allItems.getActualJavaType() != 11)
    {
      for (int i = 1; i <= allItems.getMemberCount(); i++)
      {
        Value item = allItems.getByIndex(i);
        // An item is kept when the axis2 placement name is among its type names.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
            Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.AXIS2_PLACEMENT", "AUTOMOTIVE_DESIGN"),
            item.typeOfV(context)).getLogical() == 2)
          placements.addMember(context, item);
        else if (allItems.getDeclaredType() instanceof EArray_type)
        {
          item.unset();
          placements.addMember(context, item);
        }
      }
    }
    else
      placements.unset();

    // Collects placements that no annotation text or annotation text character maps to; the rule
    // holds only if this ends up with size 0.
    Value unmappedPlacements = Value.alloc(placements).create();
    if (placements.getActualJavaType() != 11)
    {
      // For each placement the items are scanned twice more, once for annotation texts and once
      // for annotation text characters, so the work grows with placements times items.
      for (int i = 1; i <= placements.getMemberCount(); i++)
      {
        Value placement = placements.getByIndex(i);

        Value textSelf = Value.alloc(definition).set(context, this);
        Class textRepresentationType;
        if (representationClass != null)
          textRepresentationType = representationClass;
        else
        {
          try
          {
            textRepresentationType = Class.forName("quarafen.SAutomotive_design.CRepresentation");
          }
          catch (ClassNotFoundException ex)
          {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          representationClass = textRepresentationType;
        }
        // Here items is read by the attribute name "items" rather than by the handle used above.
        Value textCandidates = textSelf.groupReference(context, textRepresentationType).getAttribute("items", context);
        Value annotationTexts = Value.alloc(textCandidates).create();
        if (textCandidates.getActualJavaType() != 11)
        {
          for (int j = 1; j <= textCandidates.getMemberCount(); j++)
          {
            Value candidate = textCandidates.getByIndex(j);
            // The type name is built by concatenating the schema-qualified prefix with the entity
            // name before the membership test.
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                Value.alloc().addOrUnionOrConcatenate(context,
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_TEXT")),
                candidate.typeOfV(context)).getLogical() == 2)
              annotationTexts.addMember(context, candidate);
            else if (textCandidates.getDeclaredType() instanceof EArray_type)
            {
              candidate.unset();
              annotationTexts.addMember(context, candidate);
            }
          }
        }
        else
          annotationTexts.unset();
        // Keeps only those annotation texts whose mapping_target is the current placement.
        Value mappedTexts = Value.alloc(annotationTexts).create();
        if (annotationTexts.getActualJavaType() != 11)
        {
          for (int j = 1; j <= annotationTexts.getMemberCount(); j++)
          {
            Value annotationText = annotationTexts.getByIndex(j);
            Value sameTarget = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            Class mappedItemType;
            if (mappedItemClass != null)
              mappedItemType = mappedItemClass;
            else
            {
              try
              {
                mappedItemType = Class.forName("quarafen.SAutomotive_design.CMapped_item");
              }
              catch (ClassNotFoundException ex)
              {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              mappedItemClass = mappedItemType;
            }
            // Each candidate is viewed as a CMapped_item to read mapping_target, and instanceEqual
            // compares that instance with the placement; a result of 2 keeps it.
            if (sameTarget.instanceEqual(context,
                annotationText.groupReference(context, mappedItemType).getAttribute("mapping_target", context), placement).getLogical() == 2)
              mappedTexts.addMember(context, annotationText);
            else if (annotationTexts.getDeclaredType() instanceof EArray_type)
            {
              annotationText.unset();
              mappedTexts.addMember(context, annotationText);
            }
          }
        }
        else
          mappedTexts.unset();

        // The same two-stage filter is repeated for annotation text characters.
        Value characterSelf = Value.alloc(definition).set(context, this);
        Class characterRepresentationType;
        if (representationClass != null)
          characterRepresentationType = representationClass;
        else
        {
          try
          {
            characterRepresentationType = Class.forName("quarafen.SAutomotive_design.CRepresentation");
          }
          catch (ClassNotFoundException ex)
          {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          representationClass = characterRepresentationType;
        }
        Value characterCandidates = characterSelf.groupReference(context, characterRepresentationType).getAttribute("items", context);
        Value annotationCharacters = Value.alloc(characterCandidates).create();
        if (characterCandidates.getActualJavaType() != 11)
        {
          for (int j = 1; j <= characterCandidates.getMemberCount(); j++)
          {
            Value candidate = characterCandidates.getByIndex(j);
            if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
                Value.alloc().addOrUnionOrConcatenate(context,
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ANNOTATION_TEXT_CHARACTER")),
                candidate.typeOfV(context)).getLogical() == 2)
              annotationCharacters.addMember(context, candidate);
            else if (characterCandidates.getDeclaredType() instanceof EArray_type)
            {
              candidate.unset();
              annotationCharacters.addMember(context, candidate);
            }
          }
        }
        else
          annotationCharacters.unset();
        Value mappedCharacters = Value.alloc(annotationCharacters).create();
        if (annotationCharacters.getActualJavaType() != 11)
        {
          for (int j = 1; j <= annotationCharacters.getMemberCount(); j++)
          {
            Value annotationCharacter = annotationCharacters.getByIndex(j);
            Value sameTarget = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            Class mappedItemType;
            if (mappedItemClass != null)
              mappedItemType = mappedItemClass;
            else
            {
              try
              {
                mappedItemType = Class.forName("quarafen.SAutomotive_design.CMapped_item");
              }
              catch (ClassNotFoundException ex)
              {
                throw new NoClassDefFoundError(ex.getMessage());
              }
              mappedItemClass = mappedItemType;
            }
            if (sameTarget.instanceEqual(context,
                annotationCharacter.groupReference(context, mappedItemType).getAttribute("mapping_target", context), placement).getLogical() == 2)
              mappedCharacters.addMember(context, annotationCharacter);
            else if (annotationCharacters.getDeclaredType() instanceof EArray_type)
            {
              annotationCharacter.unset();
              mappedCharacters.addMember(context, annotationCharacter);
            }
          }
        }
        else
          mappedCharacters.unset();

        // The placement is recorded as unmapped when NOT(at least one mapped text OR at least one
        // mapped character) gives 2, so one match of either kind is enough to leave it out.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
            Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(context,
            Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(mappedTexts),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
            Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context,
            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(mappedCharacters),
            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical() == 2)
          unmappedPlacements.addMember(context, placement);
        else if (placements.getDeclaredType() instanceof EArray_type)
        {
          placement.unset();
          unmappedPlacements.addMember(context, placement);
        }
      }
    }
    else
      unmappedPlacements.unset();
    // For example, items holding placement P and an annotation text whose mapping_target is P give
    // one mapped text, so P is not recorded; the unmapped count is 0, and the comparison with 0 is
    // returned as the rule's value.
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, 
    (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
    (Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, unmappedPlacements)), 
    (Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))))).getLogical());
  }

}
