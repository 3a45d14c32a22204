package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_colour_specification {
	boolean _already_initialized=false;

	public void init( SdaiContext c )
			throws SdaiException {

		// Repeat calls end here; nothing but the flag is set up.
		if ( _already_initialized ) {
			return;
		}
		_already_initialized = true;
	}

	/**
	* wr1: selects the colour_specification instances for which the type
	* check against the listed subtype names is not true; the rule holds
	* when none are selected.
	*/
	public int rWr1( SdaiContext c )
			throws SdaiException {
		init( c);
		int i;
	 
		// Built on every call with a single entry: the schema prefix joined to the one subtype
		// name.
		Value subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		 
	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "COLOUR_RGB" ))); 

		 
		Value instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( c, c.domain.getInstances( CColour_specification.class ) );
		Value selected=Value.alloc(instances).create();
		 

		// actual type 11: skip the check and leave the result unset
		if(instances.getActualJavaType()==11){
			selected.unset();
		}else{
		 

						// Runs from 1 through the member count; with no instances nothing is added
						// and the rule compares 0 with 0.
						for (i=1; i<=instances.getMemberCount(); ++i){
							Value member=instances.getByIndex(i);
							// The member joins the selection only when the negated check equals 2.
							if
		(Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.NOT(new FType_check_function()
		.run(c, member, 
				subtypeNames, 					
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)
				)).getLogical()==2) { 

				   selected.addMember( c, member );
				}else{
						// An array declared type keeps rejected members as unset entries,
						// preserving their positions.
						if(( instances.getDeclaredType() instanceof EArray_type )){
							member.unset();
							selected.addMember( c, member );	
						}
					}	
			 
			 
	}

		}

		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.set(c, Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.equal(c, 

			Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c, selected)
				
				
		, 
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0))).getLogical();  
	}

	/**
	* Global Rule Checker 
	* Adds "wr1" to the given list when the rule result is 1.
	* @return the logical result of wr1
	*/
	public int run( SdaiContext c,A_string ruleNames)
			throws SdaiException {

		int valWr1=rWr1(c);

		if(valWr1==1)
			ruleNames.addUnordered("wr1");

		return valWr1;
	}
}
