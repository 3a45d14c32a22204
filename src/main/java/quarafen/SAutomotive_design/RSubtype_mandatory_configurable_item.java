package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_configurable_item {
	boolean _already_initialized=false;

	public void init( SdaiContext c )
			throws SdaiException {

		// After the first call this returns immediately; the flag is all init maintains.
		if ( _already_initialized ) {
			return;
		}
		_already_initialized = true;
	}

	/**
	* wr1: selects the configurable_item instances for which the type
	* check against the listed subtype names is not true; the rule holds
	* when none are selected.
	*/
	public int rWr1( SdaiContext c )
			throws SdaiException {
		init( c);
		int i;
	 
		// One entry only, rebuilt per call: the schema prefix joined to the listed subtype name.
		Value subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		 
	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "PRODUCT_SPECIFICATION" ))); 

		 
		Value instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( c, c.domain.getInstances( CConfigurable_item.class ) );
		Value selected=Value.alloc(instances).create();
		 

		// actual type 11: skip the check and leave the result unset
		if(instances.getActualJavaType()==11){
			selected.unset();
		}else{
		 

						// 1-based, up to and including the member count; zero instances leave the
						// selection empty and its size 0.
						for (i=1; i<=instances.getMemberCount(); ++i){
							Value member=instances.getByIndex(i);
							// A result of 2 from the negated check selects the member; other
							// values skip it.
							if
		(Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.NOT(new FType_check_function()
		.run(c, member, 
				subtypeNames, 					
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)
				)).getLogical()==2) { 

				   selected.addMember( c, member );
				}else{
						// Under an array declared type the rejected member is added unset so later
						// indices do not shift.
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
