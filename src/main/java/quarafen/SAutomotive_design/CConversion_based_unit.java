/*
 * Stands alone as a conversion_based_unit subtype of CNamed_unit. It stores a name and a reference
 * to a measure_with_unit acting as conversion factor, while dimensions are computed by
 * FDerive_dimensional_exponents from that factor's unit component. Accessors go through CEntity
 * helpers. setAll and getAll move the two stored values through slot 0 of a ComplexEntityValue and
 * deal with the dimensions entry in slot 1. changeReferences keeps the factor pointing at a
 * replacement instance, and every attribute handle is set in the static block.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Java class for ENTITY conversion_based_unit
 */
public class CConversion_based_unit extends CNamed_unit implements EConversion_based_unit
{  
  public EEntity_definition getInstanceType()
    { return definition; }
  
  /**
   * Only the conversion factor references another instance, so it alone is compared by identity
   * and replaced when that instance changes.
   */
  protected void changeReferences(InverseEntity old, InverseEntity current)
    throws SdaiException
    {
      if (conversionFactor == old)
        conversionFactor = current;
    }
  
// Attribute dimensions ------------------------------------------------------
  
  protected static final CDerived_attribute dimensionsAttribute;
  protected static final CExplicit_attribute dimensionsExplicitAttribute;
  protected Object dimensions;

  /**
   * These stored-attribute queries do not apply to the derived dimensions and throw SdaiException
   * 500.
   */
  public static int usedinDimensions(ENamed_unit type, EDimensional_exponents instance, ASdaiModel domain, AEntity result)
    throws SdaiException
    { throw new SdaiException(500); }                  

  public boolean testDimensions(ENamed_unit type) throws SdaiException
    { throw new SdaiException(500);  }         

  /**
   * Wraps the conversion factor in a measure_with_unit Value, takes its unit_component and runs
   * FDerive_dimensional_exponents on it. Unlike the combined-type classes, it uses this class's
   * own conversion-factor handle.
   */
  public Value getDimensions(ENamed_unit type, SdaiContext context) throws SdaiException
    {
			FDerive_dimensional_exponents function =
   			new FDerive_dimensional_exponents();
			Value measure_arg0 = Value.alloc(CMeasure_with_unit.definition)
																										.set(context, get(attributeConversion_factor(null)));
			return function.run(context,
												 measure_arg0
												 .groupReference(context, CMeasure_with_unit.class)
												 .getAttribute(CMeasure_with_unit.attributeUnit_component(null),
																								context));
		}
                         
  /**
   * Fetches the SdaiContext via model, repository and session, so the instance has to be inside a
   * model. The derived Value is then unwrapped into an instance.
   */
  public EDimensional_exponents getDimensions(ENamed_unit type) throws SdaiException
    {
			return (EDimensional_exponents)
				getDimensions(null, findEntityInstanceSdaiModel().getRepository().getSession().
													getSdaiContext()).getInstance();
		}

  /**
   * Dimensions cannot be assigned or cleared; both calls throw SdaiException 280.
   */
  public void setDimensions(ENamed_unit type, EDimensional_exponents value) throws SdaiException
    { throw new SdaiException(280); }

  public void unsetDimensions(ENamed_unit type) throws SdaiException
    { throw new SdaiException(280); }

  public static EAttribute attributeDimensions(ENamed_unit type) throws SdaiException
    { return dimensionsAttribute; }

// Attribute name ------------------------------------------------------------
  
  protected static final CExplicit_attribute nameAttribute;
  protected String name;

  public boolean testName(EConversion_based_unit type)
    throws SdaiException
    { return test_string(name); }

  public String getName(EConversion_based_unit type)
    throws SdaiException
    { return get_string(name); }

  public void setName(EConversion_based_unit type, String value)
    throws SdaiException
    { name = set_string(value); }

  public void unsetName(EConversion_based_unit type)
    throws SdaiException
    { name = unset_string(); }

  public static EAttribute attributeName(EConversion_based_unit type)
    throws SdaiException
    { return nameAttribute; }

// Attribute conversion_factor ----------------------------------------------------
  
  protected static final CExplicit_attribute conversionFactorAttribute;
  protected Object conversionFactor;

  /**
   * Lists the entities of this definition in domain whose conversion_factor refers to the given
   * measure, filling result and returning what makeUsedin returns.
   */
  public static int usedinConversion_factor(EConversion_based_unit type,
                                            EMeasure_with_unit instance,
                                            ASdaiModel domain, AEntity result)
    throws SdaiException
    { return ((CEntity)instance).makeUsedin(definition, conversionFactorAttribute,
                                            domain, result); }                  

  public boolean testConversion_factor(EConversion_based_unit type) throws SdaiException
    { return test_instance(conversionFactor); }

  public EMeasure_with_unit getConversion_factor(EConversion_based_unit type) throws SdaiException
    {
      return (EMeasure_with_unit)get_instance(conversionFactor);
    }
                         
  /**
   * The old reference goes to set_instance along with the new value, and the returned value is
   * stored.
   */
  public void setConversion_factor(EConversion_based_unit type,
                                   EMeasure_with_unit value) throws SdaiException
    { conversionFactor = set_instance(conversionFactor, value); }
  
  public void unsetConversion_factor(EConversion_based_unit type) throws SdaiException
    { conversionFactor = unset_instance(conversionFactor); }
  
  public static EAttribute attributeConversion_factor(EConversion_based_unit type) throws SdaiException
    { return conversionFactorAttribute; }
  
  // SUB_SUPER -----------------------------------------------------------------
  
  protected void setAll(ComplexEntityValue entityValue) throws SdaiException
  {
    // Null resets name directly and unsets the factor. Otherwise name and factor come from indexes
    // 0 and 1 of entityValues[0], and the dimensions entry in entityValues[1] is only checked.
    if (entityValue == null) {
      name = null;
      conversionFactor = unset_instance(conversionFactor);
    } else {
      name = entityValue.entityValues[0].getString(0);
      conversionFactor = entityValue.entityValues[0].getInstance(1, this, conversionFactorAttribute);
      entityValue.entityValues[1].values[0].checkRedefine(this, dimensionsExplicitAttribute);
    }
  }
  
  protected void getAll(ComplexEntityValue entityValue) throws SdaiException
  {
    entityValue.entityValues[0].setString(0, name);
    entityValue.entityValues[0].setInstance(1, conversionFactor);
    // The dimensions entry is marked with tag 12 and no value, matching the check in setAll.
    entityValue.entityValues[1].values[0].tag = 12;
  }
  
  public static final CEntity_definition definition;

  static
  {
    definition = initEntityDefinition(CConversion_based_unit.class,
                                      SAutomotive_design.ss);
    // Index order in this definition differs from the combined-type classes: explicit 0 is
    // dimensions, 1 is name and 2 is the conversion factor. setAll and getAll still address name
    // and factor by their positions in entityValues[0].
    dimensionsAttribute = initDerivedAttribute(definition, 0);
    dimensionsExplicitAttribute = initExplicitAttribute(definition, 0);
    nameAttribute = initExplicitAttribute(definition, 1);
    conversionFactorAttribute = initExplicitAttribute(definition, 2);
  }
}
