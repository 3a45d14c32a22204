/*
 * Represents an instance that is both a conversion_based_unit and a plane_angle_unit. It stores a
 * name string and a reference to a measure_with_unit used as the conversion factor, and computes
 * dimensions on request instead of storing them. Accessors go through CEntity helpers such as
 * test_string and set_instance. setAll and getAll move the two stored values to and from a
 * ComplexEntityValue, and changeReferences retargets the factor when the instance it points at is
 * replaced. The where-rule method reads dimensions through the named_unit view and checks that all
 * seven exponents equal 0.0.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Implementing both interfaces lets one object serve the conversion_based_unit and
 * plane_angle_unit views. The type argument on each accessor is never read; it only selects the
 * overload.
 */
public class CConversion_based_unit$plane_angle_unit extends CEntity implements EConversion_based_unit, EPlane_angle_unit
{
  public EEntity_definition getInstanceType()
    { return definition; }
  
  /**
   * The conversion factor is the only field here that holds an instance reference, so it is the
   * one compared by identity and swapped. Without this step the factor would still point at the
   * replaced instance.
   */
  protected void changeReferences(InverseEntity old, InverseEntity current)
    throws SdaiException
    {
      if (conversionFactor == old)
        conversionFactor = current;
    }
  
// Attribute name ------------------------------------------------------------
  
  protected static final CExplicit_attribute nameAttribute;
  /**
   * Holds whatever set_string and unset_string return; setAll with a null argument sets it to null
   * directly instead.
   */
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
  /**
   * Typed Object because it stores whatever set_instance, unset_instance and getInstance return;
   * getConversion_factor casts it to EMeasure_with_unit on the way out.
   */
  protected Object conversionFactor;

  /**
   * Reverse lookup: the given measure instance is asked which entities of this definition
   * reference it through conversion_factor within domain. They are collected into result, and the
   * int from makeUsedin is returned.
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
   * The current value is passed to set_instance along with the new one, and the helper's return
   * value becomes the stored reference.
   */
  public void setConversion_factor(EConversion_based_unit type,
                                   EMeasure_with_unit value) throws SdaiException
    { conversionFactor = set_instance(conversionFactor, value); }
  
  public void unsetConversion_factor(EConversion_based_unit type) throws SdaiException
    { conversionFactor = unset_instance(conversionFactor); }
  
  public static EAttribute attributeConversion_factor(EConversion_based_unit type) throws SdaiException
    { return conversionFactorAttribute; }
  
// Attribute dimensions ------------------------------------------------------
  
  protected static final CDerived_attribute dimensionsAttribute;
  protected static final CExplicit_attribute dimensionsExplicitAttribute;
  protected Object dimensions;

  /**
   * Dimensions is derived here, so the usedin and test operations are refused with SdaiException
   * 500.
   */
  public static int usedinDimensions(ENamed_unit type, EDimensional_exponents instance, ASdaiModel domain, AEntity result)
    throws SdaiException
    { throw new SdaiException(500); }                  

  public boolean testDimensions(ENamed_unit type) throws SdaiException
    { throw new SdaiException(500);  }         

  /**
   * Wraps the stored conversion factor, fetched with get() and the conversion_based_unit attribute
   * handle, in a measure_with_unit Value. Its unit_component is then read and passed to
   * FDerive_dimensional_exponents.run. The result is still a Value, not an entity instance.
   */
  public Value getDimensions(ENamed_unit type, SdaiContext context) throws SdaiException
    {
			FDerive_dimensional_exponents function =
   			new FDerive_dimensional_exponents();
			Value measure_arg0 = Value.alloc(CMeasure_with_unit.definition)
				.set(context, get(CConversion_based_unit.attributeConversion_factor(null)));
			return function.run(context,
								measure_arg0
								.groupReference(context, CMeasure_with_unit.class)
								.getAttribute(CMeasure_with_unit.attributeUnit_component(null),
													   context));
		}
                         
	/**
	 * Takes the SdaiContext from the session of the repository that owns this instance's model, so
	 * the instance must already sit in a model. The derived Value is then unwrapped into an
	 * instance.
	 */
	public EDimensional_exponents getDimensions(ENamed_unit type) throws SdaiException
    {
			return (EDimensional_exponents)
				getDimensions(null, findEntityInstanceSdaiModel().getRepository().getSession().
							  getSdaiContext()).getInstance();
		}

	/**
	 * A derived attribute cannot be assigned, so both set and unset throw SdaiException 280.
	 */
	public void setDimensions(ENamed_unit type, EDimensional_exponents value) throws SdaiException
    { throw new SdaiException(280); }

	public void unsetDimensions(ENamed_unit type) throws SdaiException
    { throw new SdaiException(280); }

	public static EAttribute attributeDimensions(ENamed_unit type) throws SdaiException
    { return dimensionsAttribute; }

  // SUB_SUPER -----------------------------------------------------------------
  
  protected void setAll(ComplexEntityValue entityValue) throws SdaiException
  {
    // Null clears both stored attributes: name is set straight to null, and the factor goes
    // through unset_instance.
    if (entityValue == null) {
      name = null;
      conversionFactor = unset_instance(conversionFactor);
    } else {
      // Slot 0 of entityValues carries this entity's own values, name at index 0 and the
      // conversion factor at index 1. getInstance also receives this instance and the attribute
      // handle.
      name = entityValue.entityValues[0].getString(0);
      conversionFactor = entityValue.entityValues[0].getInstance(1, this, conversionFactorAttribute);
      // The dimensions value sits in entityValues[1]; checkRedefine checks it against the explicit
      // dimensions handle and nothing is stored, since dimensions is derived.
      entityValue.entityValues[1].values[0].checkRedefine(this, dimensionsExplicitAttribute);
    }
  }
  
  protected void getAll(ComplexEntityValue entityValue) throws SdaiException
  {
    // Uses the same positions as setAll, so name and factor written here are read back into the
    // same fields.
    entityValue.entityValues[0].setString(0, name);
    entityValue.entityValues[0].setInstance(1, conversionFactor);
    // The dimensions slot gets only tag 12 and no value, because this class keeps no stored
    // dimensions.
    entityValue.entityValues[1].values[0].tag = 12;
  }
  
  // Where rule: every dimensional exponent of the unit is 0.0
  public int rPlane_angle_unitWr1(SdaiContext context)
      throws SdaiException {
      // Each eq-expr compares one exponent of the derived dimensions with REAL 0.0. Each result is
      // folded into conjunction through its own LOGICAL accumulator, temp5 down to temp0, so each
      // accumulator is used once.
      Value func_result = Value.alloc(ExpressTypes.LOGICAL_TYPE); 
      Value temp0 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* and-expr */
      Value temp1 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* and-expr */
      Value temp2 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* and-expr */
      Value temp3 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* and-expr */
      Value temp4 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* and-expr */
      Value temp5 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* and-expr */
      Value temp6 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* eq-expr */
      // Self is wrapped as a Value and viewed as a named_unit to reach dimensions. This is rebuilt
      // before every comparison, so getAttribute on dimensions is called once per exponent.
      Value temp7 = Value.alloc(definition).set(context,this);  /* self */
      Value conjunction = temp6.equal(context,
				temp7.groupReference(context,CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context)
		  .getAttribute(CDimensional_exponents.attributeLength_exponent(null), context),
		  Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0)); 

      temp6 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* eq-expr */
      temp7 = Value.alloc(definition).set(context,this);  /* self */
      conjunction = temp5.AND(context, conjunction, temp6.equal(context,
					temp7.groupReference(context,CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context)
		  .getAttribute(CDimensional_exponents.attributeMass_exponent(null), context),
		  Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0))); 						/* and-expr */

      temp6 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* eq-expr */
      temp7 = Value.alloc(definition).set(context,this);  /* self */
      conjunction = temp4.AND(context, conjunction, temp6.equal(context, 
				temp7.groupReference(context,CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context)
		  .getAttribute(CDimensional_exponents.attributeTime_exponent(null), context),
		  Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0))); 						/* and-expr */

      temp6 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* eq-expr */
      temp7 = Value.alloc(definition).set(context,this);  /* self */
      conjunction = temp3.AND(context, conjunction, temp6.equal(context, 
				temp7.groupReference(context,CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context)
		  .getAttribute(CDimensional_exponents.attributeElectric_current_exponent(null), context),
		  Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0))); 						/* and-expr */

      temp6 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* eq-expr */
      temp7 = Value.alloc(definition).set(context,this);  /* self */
      conjunction = temp2.AND(context, conjunction, temp6.equal(context, 
				temp7.groupReference(context,CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context)
		  .getAttribute(CDimensional_exponents.attributeThermodynamic_temperature_exponent(null), context),
		  Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0))); 						/* and-expr */

      temp6 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* eq-expr */
      temp7 = Value.alloc(definition).set(context,this);  /* self */
      conjunction = temp1.AND(context, conjunction, temp6.equal(context, 
				temp7.groupReference(context,CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context)
		  .getAttribute(CDimensional_exponents.attributeAmount_of_substance_exponent(null), context),
		  Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0))); 						/* and-expr */

      temp6 = Value.alloc(ExpressTypes.LOGICAL_TYPE); 		/* eq-expr */
      temp7 = Value.alloc(definition).set(context,this);  /* self */
      // The last AND adds the luminous intensity check, and getLogical turns the logical into the
      // int result. Example: exponents (0,0,0,0,0,0,0) give true; a length exponent of 1.0 fails
      // the first comparison, and the whole conjunction fails with it.
      return func_result.set(context, temp0.AND(context, conjunction, temp6.equal(context, 
				temp7.groupReference(context,CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), context)
		  .getAttribute(CDimensional_exponents.attributeLuminous_intensity_exponent(null), context),
		  Value.alloc(ExpressTypes.REAL_TYPE).set(context,0.0)))).getLogical(); 					/* return */
  }
    
  /**
   * One definition is shared by every instance. getInstanceType returns it, and
   * usedinConversion_factor passes it to makeUsedin.
   */
  public static final CEntity_definition definition;
  
  static
  {
    // Handles are fetched by index within the definition: explicit 0 is name, 1 is the conversion
    // factor and 2 is dimensions, while derived 0 is dimensions. The indexes must follow the
    // attribute order of the definition in SAutomotive_design.ss.
    definition = initEntityDefinition(CConversion_based_unit$plane_angle_unit.class,
                                      SAutomotive_design.ss);
    nameAttribute = initExplicitAttribute(definition, 0);
    conversionFactorAttribute = initExplicitAttribute(definition, 1);
    dimensionsAttribute = initDerivedAttribute(definition, 0);
    dimensionsExplicitAttribute = initExplicitAttribute(definition, 2);
  }
}
