/*
 * Implements the text literal with extent entity on top of CText_literal by adding one instance
 * reference, extent. The reference is stored as a plain Object field and handled through the
 * inherited test, get, set and unset instance helpers. A static block resolves the entity
 * definition and the extent attribute handle once, and the usedin methods pass them to the
 * referenced instance's makeUsedin. The derived dim attribute is computed on demand by running
 * FDimension_of over this instance. setAll and getAll copy every attribute, inherited ones
 * included, between the fields and a ComplexEntityValue, so both must keep the same slot layout.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CText_literal_with_extent extends quarafen.SAutomotive_design.CText_literal implements EText_literal_with_extent
{
	protected static final CExplicit_attribute extentAttribute;
  /**
   * Holds the extent reference; the accessor helpers, changeReferences and setAll are what replace
   * it.
   */
  protected Object extent;

  public static final CEntity_definition definition;
  static Class definitionClass;
  /**
   * The class object is looked up by name, and a missing class is rethrown as
   * NoClassDefFoundError, which stops class initialisation. The definition is resolved first
   * because the attribute handle is read from it.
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
  			class$ = Class.forName("quarafen.SAutomotive_design.CText_literal_with_extent");
  		}
  		catch (ClassNotFoundException ex)
  		{
  			throw new NoClassDefFoundError(ex.getMessage());
  		}
  		definitionClass = class$;
  	}
  	definition = initEntityDefinition(class$, SAutomotive_design.ss);
  	extentAttribute = initExplicitAttribute(definition, 6);
  }
  
  public EEntity_definition getInstanceType()
  {
    return definition;
  }
  
	protected void changeReferences(InverseEntity old, InverseEntity new_value) throws SdaiException
	{
		super.changeReferences(old, new_value);
		// This is an identity comparison, so only a field pointing at exactly the old object is
		// redirected, after super has handled the inherited references.
		if (extent == old)
			extent = new_value;
	}


  
  //DERIVE ATTRIBUTES:

  public boolean testDim(EGeometric_representation_item _this) throws SdaiException
  {
    // Testing dim is not supported here: the call always throws SdaiException with code 500, so
    // callers must go through getDim.
    throw new SdaiException(500);
  }
  
  public Value getDim(EGeometric_representation_item _this, SdaiContext context) throws SdaiException
  {
    // Wraps this instance in a Value of the entity's type and hands it to FDimension_of; the _this
    // argument is not used.
    return (new FDimension_of()).run(context, Value.alloc(this.definition).set(context, this));
  }
  
  public int getDim(EGeometric_representation_item _this) throws SdaiException 
  {
  	// Reaches the SdaiContext through the owning model, its repository and its session, so the
  	// instance must belong to a model; the Value result is narrowed with getInteger.
  	return getDim(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
  }

  public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
  {
    return EText_literal_with_extent.dimAttribute;
  }

  //EXPLICIT ATTRIBUTES:

  public static int usedinPlacement(EText_literal type, EEntity instance, ASdaiModel model_val, AEntity result) throws SdaiException 
  {
  	// Delegates to the referenced instance's makeUsedin with this entity's definition and the
  	// inherited placement handle; the count returned and the filling of result come from that
  	// call.
  	return ((CEntity)instance).makeUsedin(definition, placementAttribute, model_val, result);
  }

  public static int usedinFont(EText_literal type, EEntity instance, ASdaiModel model_val, AEntity result) throws SdaiException 
  {
  	// Same delegation as usedinPlacement, but through the inherited font attribute handle.
  	return ((CEntity)instance).makeUsedin(definition, fontAttribute, model_val, result);
  }

  public static int usedinExtent(EText_literal_with_extent type, EPlanar_extent instance, ASdaiModel model_val, AEntity result) throws SdaiException 
  {
  	return ((CEntity)instance).makeUsedin(definition, extentAttribute, model_val, result);
  }

   public boolean testExtent(EText_literal_with_extent _this) throws SdaiException
  {
      return test_instance(extent);
  }
  public EPlanar_extent getExtent(EText_literal_with_extent _this) throws SdaiException 
  {    
      // The result of get_instance is cast to EPlanar_extent.
      return (EPlanar_extent)get_instance(extent);
  }
  
  public void setExtent(EText_literal_with_extent _this, EPlanar_extent value) throws SdaiException 
  {    
      // set_instance receives the current value along with the new one, and its result replaces
      // the field.
      extent = set_instance(extent, value);
  }
  
  public void unsetExtent(EText_literal_with_extent _this) throws SdaiException
  {
      extent = unset_instance(extent);
  }

  public static EAttribute attributeExtent(EText_literal_with_extent type) throws SdaiException
  {
    return extentAttribute;
  }

  //INSTANCE COPIES:

 protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException 
 {    
     // A null value resets every attribute, inherited ones too: strings become null, path becomes
     // 0 and references go through unset_instance.
     if(complexEntityValue == null)
     {
      		name = null;
      		literal = null;
      		placement = unset_instance(placement);
      		alignment = null;
      		path = 0;
      		font = unset_instance(font);
      		extent = unset_instance(extent);
      		
      }
      else { 
       // entityValues[1] holds name; entityValues[2] holds literal, placement, alignment, path and
       // font at positions 0 to 4; entityValues[3] holds extent at 0. getAll writes the same
       // slots.
       name = complexEntityValue.entityValues[1].getString(0);
       literal = complexEntityValue.entityValues[2].getString(0);
       placement = complexEntityValue.entityValues[2].getInstance(1, this, placementAttribute);
       alignment = complexEntityValue.entityValues[2].getString(2);
       path = complexEntityValue.entityValues[2].getEnumeration(3, pathAttribute);
       font = complexEntityValue.entityValues[2].getInstance(4, this, fontAttribute);
       extent = complexEntityValue.entityValues[3].getInstance(0, this, extentAttribute);
     }
 
     return;
  }

  protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException 
  {    
     // Uses exactly the slot layout that setAll reads, so a value filled here can be read back by
     // setAll.
     complexEntityValue.entityValues[1].setString(0, name);
     complexEntityValue.entityValues[2].setString(0, literal);
     complexEntityValue.entityValues[2].setInstance(1, placement);
     complexEntityValue.entityValues[2].setString(2, alignment);
     complexEntityValue.entityValues[2].setEnumeration(3, path, pathAttribute);
     complexEntityValue.entityValues[2].setInstance(4, font);
     complexEntityValue.entityValues[3].setInstance(0, extent);
     
     return;
  }



}
