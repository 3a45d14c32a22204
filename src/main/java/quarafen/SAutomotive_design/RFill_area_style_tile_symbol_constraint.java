/*
 * Checks one rule over the fill area tile symbols with style returned for the context's domain.
 * For each instance, rWr1 reads symbol, takes its styled item view to get item, and tests whether
 * item's type includes DEFINED_SYMBOL. It then takes item's defined symbol view and tests whether
 * the type of its definition excludes EXTERNALLY_DEFINED_SYMBOL. Instances passing both tests go
 * into violations, whose size compared with 0 gives the logical returned. run appends "wr1" when
 * that result is 1. Three entity classes are loaded by name and cached in static fields.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RFill_area_style_tile_symbol_constraint
{
  boolean _already_initialized = false;
  /**
   * Static caches for the three classes loaded by name; class$1 serves both styled item lookups.
   */
  static Class class$0, class$1, class$2;

  public void init(SdaiContext context) throws SdaiException
  {
    if(_already_initialized)
    {
      return;
    }
    _already_initialized=true;

  }

  public int rWr1(SdaiContext context) throws SdaiException
  {
    init(context);
    Value instances, violations;
    Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
    ASdaiModel domain = context.domain;
    Class entityClass = class$0;
    if(entityClass == null)
    {
      try
      {
        entityClass = Class.forName("quarafen.SAutomotive_design.CFill_area_style_tile_symbol_with_style");
      }
      catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
      class$0 = entityClass;
    }
    instances = instanceSet . setInstancesAggregate(context, domain . getInstances(entityClass));
    violations = Value.alloc(instances).create();
    if(instances . getActualJavaType() != 11)
    {
      int index = 1;
      while(index <= instances . getMemberCount())
      {
        Value instance = instances . getByIndex(index);
        // groupReference with the styled item class selects that view of symbol before item is
        // read from it.
        Value symbol = instance . getAttribute("symbol", context);
        Class styledItemClass = class$1;
        if(styledItemClass == null)
        {
          try
          {
            styledItemClass = Class.forName("quarafen.SAutomotive_design.CStyled_item");
          }
          catch(ClassNotFoundException e)
          {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$1 = styledItemClass;
        }
        // isDefinedSymbol asks whether the schema-qualified name DEFINED_SYMBOL is among the type
        // names of item.
        Value isDefinedSymbol = Value.alloc(ExpressTypes.LOGICAL_TYPE) . IN(context,
                       Value.alloc() . addOrUnionOrConcatenate(context,
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.", "AUTOMOTIVE_DESIGN"),
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "DEFINED_SYMBOL")), symbol . groupReference(context, styledItemClass) . getAttribute("item", context) . typeOfV(context));
        Value externalTypeName = Value.alloc() . addOrUnionOrConcatenate(context,
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "*.", "AUTOMOTIVE_DESIGN"),
                       Value.alloc(ExpressTypes.STRING_TYPE) . set(context, "EXTERNALLY_DEFINED_SYMBOL"));
        // symbol and item are read again for the definition test, and the styled item lookup
        // reuses class$1.
        Value symbolAgain = instance . getAttribute("symbol", context);
        Class styledItemClassAgain = class$1;
        if(styledItemClassAgain == null)
        {
          try
          {
            styledItemClassAgain = Class.forName("quarafen.SAutomotive_design.CStyled_item");
          }
          catch(ClassNotFoundException e)
          {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$1 = styledItemClassAgain;
        }
        Value item = symbolAgain . groupReference(context, styledItemClassAgain) . getAttribute("item", context);
        // The defined symbol class is resolved on first need and cached in class$2.
        Class definedSymbolClass = class$2;
        if(definedSymbolClass == null)
        {
          try
          {
            definedSymbolClass = Class.forName("quarafen.SAutomotive_design.CDefined_symbol");
          }
          catch(ClassNotFoundException e)
          {
            throw new NoClassDefFoundError(e.getMessage());
          }
          class$2 = definedSymbolClass;
        }
        // Collect tile symbols that are defined symbols whose definition is not externally defined
        Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE) . AND(context, isDefinedSymbol,
                       Value.alloc(ExpressTypes.LOGICAL_TYPE) . NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE) . IN(context, externalTypeName,
                       item . groupReference(context, definedSymbolClass) . getAttribute("definition", context) . typeOfV(context))));
        // Java evaluates both AND operands before the call, so the definition lookup runs for each
        // instance regardless of isDefinedSymbol. Example: a defined symbol whose definition is
        // externally defined makes the NOT fail, and the instance is left out. Any other
        // definition type makes both parts hold, and the instance is collected.
        if(condition . getLogical() == 2)
        {
          violations . addMember(context, instance);
        }
        else if(instances . getDeclaredType() instanceof EArray_type)
        {
          // For array-typed aggregates a failing position still adds an unset member.
          instance.unset();
          violations . addMember(context, instance);
        }
        index = index + 1;
      }
    }
    else
    {
      violations . unset();
    }
    // The result is whether sizeOfExt0 of violations equals 0.
    return (Value.alloc(ExpressTypes.LOGICAL_TYPE) . set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE) . equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE) . sizeOfExt0(context, violations), Value.alloc(ExpressTypes.INTEGER_TYPE) . set(context, 0)))) . getLogical();
  }


  public int run(SdaiContext context, A_string violatedRules) throws SdaiException
  {
    int result = rWr1(context);
    // Only a result of 1 records "wr1"; the raw value is returned either way.
    if(result == 1)
    {
      violatedRules . addUnordered("wr1");
    }
    return(result);
  }
}
