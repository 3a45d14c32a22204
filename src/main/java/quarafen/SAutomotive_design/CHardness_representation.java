/*
 * Implements the hardness_representation entity as a subclass of CRepresentation. It resolves its
 * entity definition once, when the class loads, and then uses that shared definition to answer
 * type queries, to run usedin searches and to wrap the instance in Value objects. The derived id
 * and description are computed by running function objects on that wrapped instance. setAll and
 * getAll move the name, items and context_of_items attributes between the instance fields and slot
 * 1 of a ComplexEntityValue. Six where rules check the names and types of the items and how
 * property definitions refer to the instance; each returns an int logical code.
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

/** Entity implementation class.
 */
public class CHardness_representation extends quarafen.SAutomotive_design.CRepresentation implements EHardness_representation {
    /**
     * Shared by every instance: getInstanceType returns it, the usedin helpers pass it as the
     * entity to search for, and each derived getter and where rule wraps this instance in a Value
     * typed by it.
     */
    static final public CEntity_definition definition;
    /**
     * Holds the loaded Class object so the static initializer loads the class by name only when
     * this field is still null.
     */
    static Class cachedClass;
    static {
        Class cls = cachedClass;
        if ( cls == null )
        {
            try {
                cls = Class.forName("quarafen.SAutomotive_design.CHardness_representation");
                } catch ( ClassNotFoundException e ) {
                    // A missing class here is thrown as NoClassDefFoundError, so class
                    // initialization fails rather than leaving definition null.
                    throw new NoClassDefFoundError(e.getMessage());
                }
            cachedClass = cls;
            }
        // Binds this class to its definition by passing the Class object together with
        // SAutomotive_design.ss.
        definition = initEntityDefinition(cls, SAutomotive_design.ss);
        }

    public EEntity_definition getInstanceType() 
    {
        return definition;
    }


    protected void changeReferences(InverseEntity Source, InverseEntity Target)
                throws quarafen.lang.SdaiException
    {
        // Only delegates to the superclass, because this class adds no stored attributes of its
        // own that would need their references redirected.
        super.changeReferences(Source, Target);
    }

      /** Collects the instances of this entity that reference the given
      * representation item through the items attribute.
      */
    public static int usedinItems(ERepresentation ptr0, ERepresentation_item ptr1, ASdaiModel result0, AEntity dom) throws SdaiException
    {
        // ptr1 is cast to CEntity and runs the search for instances of definition that hold it in
        // items; the int result of makeUsedin is returned unchanged.
        return ((CEntity)ptr1).makeUsedin(definition, itemsAttribute, result0, dom);
    }

      /** Collects the instances of this entity that reference the given
      * representation context through the context_of_items attribute.
      */
    public static int usedinContext_of_items(ERepresentation ptr0, ERepresentation_context ptr1, ASdaiModel result0, AEntity dom) throws SdaiException
    {
        // Same search as usedinItems, but matches on the context_of_items attribute.
        return ((CEntity)ptr1).makeUsedin(definition, contextOfItemsAttribute, result0, dom);
    }


      /** The id attribute is derived here, so testing it is not supported.
      * @throws  SdaiException always.
      */
    public boolean testId(ERepresentation type) throws SdaiException {
        throw new SdaiException(500);
    }

      /** Get the value of the id derived attribute.
      * @return  value of the attribute
      * @throws  SdaiException Exception.
      */
    public Value getId(ERepresentation type, SdaiContext context) throws SdaiException
    {
        FGet_id_value fvs;

        fvs = new FGet_id_value();
        // A new function object is made on each call; it receives this instance wrapped as a
        // Value, and the Value it returns is the derived id.
        return fvs.run(context, Value.alloc(definition).set(context, this));
    }
    
      /** Get the value of the id derived attribute.
      * @return  value of the attribute
      * @throws  SdaiException Exception.
      */
    public String getId(ERepresentation type) throws SdaiException
    {
        // The type argument only selects this overload. The context comes from the instance's
        // model, then its repository and session, so the instance must belong to a model for this
        // call to work.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
   /** Get the representation of the id derived attribute.
     * @return attribute definition of attribute id
     */
    public static EAttribute attributeId(ERepresentation type) throws SdaiException 
    {
        return idAttribute;
    }

      /** The description attribute is derived here, so testing it is not supported.
      * @throws  SdaiException always.
      */
    public boolean testDescription(ERepresentation type) throws SdaiException {
        throw new SdaiException(500);
    }

      /** Get the value of the description derived attribute.
      * @return  value of the attribute
      * @throws  SdaiException Exception.
      */
    public Value getDescription(ERepresentation type, SdaiContext context) throws SdaiException
    {
        FGet_description_value fvs;

        fvs = new FGet_description_value();
        // Works like getId: a fresh function object receives the wrapped instance and returns the
        // derived description.
        return fvs.run(context, Value.alloc(definition).set(context, this));
    }
    
      /** Get the value of the description derived attribute.
      * @return  value of the attribute
      * @throws  SdaiException Exception.
      */
    public String getDescription(ERepresentation type) throws SdaiException
    {
        // Takes the context the same way as getId(ERepresentation), so it has the same need for
        // the instance to belong to a model.
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
    }
    
   /** Get the representation of the description derived attribute.
     * @return attribute definition of attribute description
     */
    public static EAttribute attributeDescription(ERepresentation type) throws SdaiException 
    {
        return descriptionAttribute;
    }

    protected void setAll(ComplexEntityValue vals) throws SdaiException
    {
        // A null value set clears every attribute; when items is a CAggregate, its members are
        // unset before the field is dropped.
        if ( vals == null )
        {
            name = null;
            if( items instanceof CAggregate ) {
                ((CAggregate)items).unsetAll();
                }
            items = null;
            // The reference goes through unset_instance and is replaced by its result, not simply
            // set to null.
            contextOfItems = unset_instance(contextOfItems);
            return;
        }
        // Entry 1 of entityValues holds this entity's explicit attributes in positions 0 to 2
        // (name, items, context_of_items); getAll must use the same positions.
        name = vals.entityValues[1].getString(0);
        items = (ARepresentation_item) vals.entityValues[1].getInstanceAggregate(1, itemsAttribute, this);
        contextOfItems = vals.entityValues[1].getInstance(2, this, contextOfItemsAttribute);
    }

    protected void getAll(ComplexEntityValue vals) throws SdaiException
    {
        // Writes the same three positions that setAll reads, so setAll and getAll are inverses of
        // each other.
        vals.entityValues[1].setString(0, name);
        vals.entityValues[1].setInstanceAggregate(1, items);
        vals.entityValues[1].setInstance(2, contextOfItems);
    }


/* Where rules. A logical value of 2 means TRUE; a java type of 11 means an unset value. */

public int rHardness_representationWr5(SdaiContext context)
throws SdaiException
{
  int tmpResult = 0;
  // Wr5 reads items through the attribute definition, not the field, so a value set through any
  // path is checked.
  Value tmpArr0 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
  Value tmpCnt1 = Value.alloc(tmpArr0).create();

  // If items is unset, the loop is skipped and the count stays unset, so the result depends only
  // on how sizeOfExt treats an unset value.
  if (tmpArr0.getActualJavaType() != 11)
  for(int ti=1; ti<=tmpArr0.getMemberCount();ti++)
  {
    Value tmpIt = tmpArr0.getByIndex(ti);

    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmpIt.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "depth")).getLogical()==2)
    {
      tmpCnt1.addMember(context, tmpIt);
    }
    else if(tmpArr0.getDeclaredType() instanceof EArray_type){
      tmpIt.unset();
      tmpCnt1.addMember(context, tmpIt);
    }
  }
  else tmpCnt1.unset();
  // Passes when at most one item is named "depth"; for example, items named "depth" and "hardness"
  // give a count of 1, and 1 <= 1 is TRUE.
  tmpResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, tmpCnt1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
  return tmpResult;

}

public int rHardness_representationWr3(SdaiContext context)
throws SdaiException
{
  int tmpResult = 0;
  Value tmpArr0 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
  Value tmpCnt1 = Value.alloc(tmpArr0).create();

  if (tmpArr0.getActualJavaType() != 11)
  for(int ti=1; ti<=tmpArr0.getMemberCount();ti++)
  {
    Value tmpIt = tmpArr0.getByIndex(ti);

    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmpIt.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "hardness")).getLogical()==2)
    {
      tmpCnt1.addMember(context, tmpIt);
    }
    else if(tmpArr0.getDeclaredType() instanceof EArray_type){
      tmpIt.unset();
      tmpCnt1.addMember(context, tmpIt);
    }
  }
  else tmpCnt1.unset();
  // Wr3 needs exactly one item named "hardness"; zero matches or two matches both give FALSE.
  tmpResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, tmpCnt1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
  return tmpResult;

}

public int rHardness_representationWr4(SdaiContext context)
throws SdaiException
{
  int tmpResult = 0;
  Value tmpArr0 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
  Value tmpCnt1 = Value.alloc(tmpArr0).create();

  if (tmpArr0.getActualJavaType() != 11)
  for(int ti=1; ti<=tmpArr0.getMemberCount();ti++)
  {
    Value tmpIt = tmpArr0.getByIndex(ti);

    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmpIt.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "measuring position")).getLogical()==2)
    {
      tmpCnt1.addMember(context, tmpIt);
    }
    else if(tmpArr0.getDeclaredType() instanceof EArray_type){
      tmpIt.unset();
      tmpCnt1.addMember(context, tmpIt);
    }
  }
  else tmpCnt1.unset();
  // Wr4 allows zero or one item named "measuring position".
  tmpResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, tmpCnt1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
  return tmpResult;

}

public int rHardness_representationWr1(SdaiContext context)
throws SdaiException
{
  int tmpResult = 0;
  // These two names are the ones a descriptive item may carry.
  Value tmpCl0 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
  Value tmpExp0 = null;
  tmpCl0.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "measuring method"));
  tmpCl0.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "measuring position"));

  // Unlike the other rules, Wr1 reads items with get() and re-wraps the value as a generic set
  // before filtering it.
  Value tmpAr1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
  Value tmpCnt2 = Value.alloc(tmpAr1).create();

  if (tmpAr1.getActualJavaType() != 11)
  for(int ti=1; ti<=tmpAr1.getMemberCount();ti++)
  {
    Value tmpIt = tmpAr1.getByIndex(ti);
  // Builds the schema-qualified type name, which IN then tests against the set of type names that
  // typeOfV returns for the item.
  Value tmpAr2 = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DESCRIPTIVE_REPRESENTATION_ITEM"));
    // An item counts in the first group only if it is a descriptive_representation_item and its
    // name is one of the two listed names.
    tmpExp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, tmpAr2, tmpIt.typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, tmpIt.getAttribute("name", context), tmpCl0));

    if(tmpExp0.getLogical()==2)
    {
      tmpCnt2.addMember(context, tmpIt);
    }
    else if(tmpAr1.getDeclaredType() instanceof EArray_type){
      tmpIt.unset();
      tmpCnt2.addMember(context, tmpIt);
    }
  }
  else tmpCnt2.unset();
  Value tmpCl3 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
  Value tmpExp3 = null;
  // These two names are the ones a measured item may carry.
  tmpCl3.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "depth"));
  tmpCl3.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "hardness"));

  Value tmpCl4 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
  Value tmpExp4 = null;
  Value tmpAr5 = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "MEASURE_REPRESENTATION_ITEM"));
  tmpCl4.addMember(context, tmpAr5);
  tmpAr5 = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "VALUE_RANGE"));
  tmpCl4.addMember(context, tmpAr5);

  Value tmpAr6 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).set(context, get(CRepresentation.attributeItems(null)));
  Value tmpCnt7 = Value.alloc(tmpAr6).create();

  if (tmpAr6.getActualJavaType() != 11)
  for(int ti=1; ti<=tmpAr6.getMemberCount();ti++)
  {
    Value tmpIt = tmpAr6.getByIndex(ti);
    // The intersection with the two type names must have size exactly 1, so an item that is both a
    // measure_representation_item and a value_range does not count.
    tmpExp4 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, tmpCl4, tmpIt.typeOfV(context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
    tmpExp3 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, tmpExp4, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, tmpIt.getAttribute("name", context), tmpCl3));

    if(tmpExp3.getLogical()==2)
    {
      tmpCnt7.addMember(context, tmpIt);
    }
    else if(tmpAr6.getDeclaredType() instanceof EArray_type){
      tmpIt.unset();
      tmpCnt7.addMember(context, tmpIt);
    }
  }
  else tmpCnt7.unset();
  // Passes when items has between 2 and 4 members and every member falls in one of the two groups.
  // Example: method, position, depth and hardness give 2 + 2 = 4, which equals the size, so the
  // rule holds. Items method, hardness and "note" give 1 + 1 = 2, not 3, so it fails.
  tmpResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
    Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
    Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context))), 
    Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 4))), 
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
    Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpCnt2), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpCnt7)), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context))))).getLogical();
  return tmpResult;

}

public int rHardness_representationWr6(SdaiContext context)
throws SdaiException
{
  int tmpResult = 0;
  // Finds every property_definition_representation whose used_representation is this instance.
  Value tmpArr0 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION_REPRESENTATION.USED_REPRESENTATION", "AUTOMOTIVE_DESIGN"));
  Value tmpCnt1 = Value.alloc(tmpArr0).create();

  Value tmpExp0 = null;
  if (tmpArr0.getActualJavaType() != 11)
  for(int ti=1; ti<=tmpArr0.getMemberCount();ti++)
  {
    Value tmpIt = tmpArr0.getByIndex(ti);
    // general property associations derived from the definition of this property representation
    Value tmpAr3 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(tmpIt.getAttribute("definition", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.GENERAL_PROPERTY_ASSOCIATION.DERIVED_DEFINITION", "AUTOMOTIVE_DESIGN"));
    Value tmpCnt4 = Value.alloc(tmpAr3).create();

    if (tmpAr3.getActualJavaType() != 11)
    for(int tj=1; tj<=tmpAr3.getMemberCount();tj++)
    {
      Value tmpGpa = tmpAr3.getByIndex(tj);
    // The general_property type name is rebuilt on each pass of the inner loop.
    Value tmpAr2 = Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GENERAL_PROPERTY"));
      // An association qualifies when its base_definition is a general_property named
      // "surface_texture".
      tmpExp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, tmpAr2, tmpGpa.getAttribute("base_definition", context).typeOfV(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmpGpa.getAttribute("base_definition", context).getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "surface_texture")));

      if(tmpExp0.getLogical()==2)
      {
        tmpCnt4.addMember(context, tmpGpa);
      }
      else if(tmpAr3.getDeclaredType() instanceof EArray_type){
        tmpGpa.unset();
        tmpCnt4.addMember(context, tmpGpa);
      }
    }
    else tmpCnt4.unset();

    // A property definition representation is counted only when exactly one qualifying association
    // derives its definition.
    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpCnt4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical()==2)
    {
      tmpCnt1.addMember(context, tmpIt);
    }
    else if(tmpArr0.getDeclaredType() instanceof EArray_type){
      tmpIt.unset();
      tmpCnt1.addMember(context, tmpIt);
    }
  }
  else tmpCnt1.unset();
  // Runs the usedIn query a second time and needs exactly one referencing
  // property_definition_representation, and that one must also be counted in tmpCnt1.
  tmpResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, 
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(Value.alloc(definition).set(context, this), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PROPERTY_DEFINITION_REPRESENTATION.USED_REPRESENTATION", "AUTOMOTIVE_DESIGN"))), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)), 
    Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tmpCnt1), 
    Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
  return tmpResult;

}

public int rHardness_representationWr2(SdaiContext context)
throws SdaiException
{
  int tmpResult = 0;
  Value tmpArr0 = Value.alloc(definition).set(context, this).getAttribute(CRepresentation.attributeItems(null), context);
  Value tmpCnt1 = Value.alloc(tmpArr0).create();

  if (tmpArr0.getActualJavaType() != 11)
  for(int ti=1; ti<=tmpArr0.getMemberCount();ti++)
  {
    Value tmpIt = tmpArr0.getByIndex(ti);

    // Wr2 needs exactly one item named "measuring method", in the same way that Wr3 needs exactly
    // one named "hardness".
    if(Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, tmpIt.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "measuring method")).getLogical()==2)
    {
      tmpCnt1.addMember(context, tmpIt);
    }
    else if(tmpArr0.getDeclaredType() instanceof EArray_type){
      tmpIt.unset();
      tmpCnt1.addMember(context, tmpIt);
    }
  }
  else tmpCnt1.unset();
  tmpResult = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, 
    Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, tmpCnt1), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
  return tmpResult;

}}
