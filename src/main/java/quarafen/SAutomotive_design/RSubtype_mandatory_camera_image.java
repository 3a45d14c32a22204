package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_camera_image {
	boolean _already_initialized=false;

	public void init( SdaiContext c )
			throws SdaiException {

		// Later calls return at once; no state besides the flag is prepared.
		if ( _already_initialized ) {
			return;
		}
		_already_initialized = true;
	}

	/**
	* wr1: selects the camera_image instances for which the type check
	* against the listed subtype names is not true; the rule holds when
	* none are selected.
	*/
	public int rWr1( SdaiContext c )
			throws SdaiException {
		init( c);
		int i;
	 
		// Rebuilt on each call: each entry joins the schema prefix with one subtype name, giving
		// two entries here.
		Value subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		 
	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "CAMERA_IMAGE_2D_WITH_SCALE" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "CAMERA_IMAGE_3D_WITH_SCALE" ))); 

		 
		Value instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( c, c.domain.getInstances( CCamera_image.class ) );
		Value selected=Value.alloc(instances).create();
		 

		// actual type 11: skip the check and leave the result unset
		if(instances.getActualJavaType()==11){
			selected.unset();
		}else{
		 

						// Positions run 1 through the count inclusive; with no instances the size
						// compared below stays 0.
						for (i=1; i<=instances.getMemberCount(); ++i){
							Value member=instances.getByIndex(i);
							// A member is kept only when the negated check yields 2; any other
							// logical value drops it.
							if
		(Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.NOT(new FType_check_function()
		.run(c, member, 
				subtypeNames, 					
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)
				)).getLogical()==2) { 

				   selected.addMember( c, member );
				}else{
						// For an array declared type a rejected member stays as an unset entry, so
						// positions keep their index.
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
