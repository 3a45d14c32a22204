/*
 * Implements the text style entity as a CFounded_item subtype with two explicit attributes: a name
 * string and a character_appearance instance reference. Each is backed by a field and by an
 * attribute handle resolved in the static block. Accessors delegate to the inherited string and
 * instance helpers, and usedinCharacter_appearance passes the handle to the given instance's
 * makeUsedin. The derived users attribute is computed by running FUsing_items over this instance
 * with an empty founded_item_select set. setAll and getAll copy both attributes through
 * entityValues[1] of a ComplexEntityValue.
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

public class CText_style extends quarafen.SAutomotive_design.CFounded_item implements EText_style
{
  protected static final CExplicit_attribute nameAttribute;
  /**
   * Stored as a plain String; setAll with a null value stores null here.
   */
  protected String name; //STRING

  protected static final CExplicit_attribute characterAppearanceAttribute;
  protected Object characterAppearance;

  public static final CEntity_definition definition;
  static Class definitionClass;
  static
  {
  	Class class$;
  	if (definitionClass != null)
  		class$ = definitionClass;
  	else
  	{
  		try
  		{
  			class$ = Class.forName("quarafen.SAutomotive_design.CText_style");
  		}
  		catch (ClassNotFoundException ex)
  		{
  			throw new NoClassDefFoundError(ex.getMessage());
  		}
  		definitionClass = class$;
  	}
  	definition = initEntityDefinition(class$, SAutomotive_design.ss);
  	// Both handles are read from the definition resolved just above, so they must come after it.
  	nameAttribute = initExplicitAttribute(definition, 0);
  	characterAppearanceAttribute = initExplicitAttribute(definition, 1);
  	
  }
  
  public EEntity_definition getInstanceType()
  {
    return definition;
  }
  
	protected void changeReferences(InverseEntity old, InverseEntity new_value) throws SdaiException
	{
		// Only characterAppearance can hold an instance, since name is a string; the comparison is
		// by identity.
		if (characterAppearance == old)
			characterAppearance = new_value;
	}


  
  //DERIVE ATTRIBUTES:

  public boolean testUsers(EFounded_item _this) throws SdaiException
  {
    // Testing users is not supported here: the call always throws SdaiException with code 500.
    throw new SdaiException(500);
  }
  
  public AFounded_item_select getUsers(EFounded_item _this) throws SdaiException
  { 
  	// The context comes via the owning model, its repository and its session, and the Value from
  	// the context variant is turned into an instance aggregate for this instance and cast to
  	// AFounded_item_select.
  	return (AFounded_item_select)this.getUsers(null, this.findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
  }
  
  public Value getUsers(EFounded_item _this, SdaiContext context) throws SdaiException
  { 
    // FUsing_items receives this instance and a freshly created, empty set of the
    // founded_item_select type as its two arguments.
    return (new FUsing_items()).run(context, (Value.alloc(this.definition).set(context, this)), (Value.alloc(SAutomotive_design._st_set_0_founded_item_select).create()));
  }
  
  public static EAttribute attributeUsers(EFounded_item type) throws SdaiException
  {
      return EFounded_item.usersAttribute;
  }

  //EXPLICIT ATTRIBUTES:

  public boolean testName(EText_style _this) throws SdaiException
  { 
   return test_string(name);
  }
  public String getName(EText_style _this) throws SdaiException 
  {   
   return get_string(name);
  }
  
  public void setName(EText_style _this, String value) throws SdaiException 
  {    
   name = set_string(value);
  }
  
  public void unsetName(EText_style _this) throws SdaiException
  {
   name = unset_string();
  }

  public static EAttribute attributeName(EText_style type) throws SdaiException
  {
    return nameAttribute;
  }

  public static int usedinCharacter_appearance(EText_style type, EText_style_for_defined_font instance, ASdaiModel model_val, AEntity result) throws SdaiException 
  {
  	return ((CEntity)instance).makeUsedin(definition, characterAppearanceAttribute, model_val, result);
  }

   public boolean testCharacter_appearance(EText_style _this) throws SdaiException
  {
      return test_instance(characterAppearance);
  }
  public EEntity getCharacter_appearance(EText_style _this) throws SdaiException 
  {    
      // get_instance_select returns the reference as a plain EEntity rather than as a specific
      // entity interface.
      return get_instance_select(characterAppearance);
  }
  
  public void setCharacter_appearance(EText_style _this, EEntity value) throws SdaiException 
  {    
      characterAppearance = set_instance(characterAppearance, value);
  }
  
  public void unsetCharacter_appearance(EText_style _this) throws SdaiException
  {
      characterAppearance = unset_instance(characterAppearance);
  }

  public static EAttribute attributeCharacter_appearance(EText_style type) throws SdaiException
  {
    return characterAppearanceAttribute;
  }

  //INSTANCE COPIES:

 protected void setAll(ComplexEntityValue complexEntityValue) throws SdaiException 
 {    
     if(complexEntityValue == null)
     {
      		// A null value resets both attributes, and the reference goes through unset_instance.
      		name = null;
      		characterAppearance = unset_instance(characterAppearance);
      		
      }
      else { 
       // Both attributes sit in entityValues[1] at positions 0 and 1, and getAll writes the same
       // slots.
       name = complexEntityValue.entityValues[1].getString(0);
       characterAppearance = complexEntityValue.entityValues[1].getInstance(1, this, characterAppearanceAttribute);
     }
 
     return;
  }

  protected void getAll(ComplexEntityValue complexEntityValue) throws SdaiException 
  {    
     complexEntityValue.entityValues[1].setString(0, name);
     complexEntityValue.entityValues[1].setInstance(1, characterAppearance);
     
     return;
  }



}
