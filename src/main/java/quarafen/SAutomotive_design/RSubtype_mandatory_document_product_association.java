package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_document_product_association {
	boolean _already_initialized=false;

	public void init( SdaiContext c )
			throws SdaiException {

		// Subsequent calls return here; only the flag records that init ran.
		if ( _already_initialized ) {
			return;
		}
		_already_initialized = true;
	}

	/**
	* wr1: selects the document_product_association instances for which
	* the type check against the listed subtype names is not true; the
	* rule holds when none are selected.
	*/
	public int rWr1( SdaiContext c )
			throws SdaiException {
		init( c);
		int i;
	 
		// Recreated each call with one entry, the schema prefix joined to the single subtype name.
		Value subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		 
	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "DOCUMENT_PRODUCT_EQUIVALENCE" ))); 

		 
		Value instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( c, c.domain.getInstances( CDocument_product_association.class ) );
		Value selected=Value.alloc(instances).create();
		 

		// actual type 11: skip the check and leave the result unset
		if(instances.getActualJavaType()==11){
			selected.unset();
		}else{
		 

						// Counts from 1 through getMemberCount inclusive; an empty domain adds
						// nothing, so the final size is 0.
						for (i=1; i<=instances.getMemberCount(); ++i){
							Value member=instances.getByIndex(i);
							// Selection needs the negated check to give exactly 2; any other value
							// excludes the member.
							if
		(Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.NOT(new FType_check_function()
		.run(c, member, 
				subtypeNames, 					
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)
				)).getLogical()==2) { 

				   selected.addMember( c, member );
				}else{
						// If the declared type is an array, rejected members are still added,
						// unset, so positions hold.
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
