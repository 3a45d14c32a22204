/*
 * Checks that every draughting_callout instance in the context's domain passes
 * FType_check_function against nine listed subtype names. rWr1 builds the name collection, walks
 * the instances, gathers those whose negated check gives logical 2, then compares the gathered
 * count with zero. run calls rWr1 and records "wr1" in the caller's list on a result of 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSubtype_mandatory_draughting_callout {
	/**
	 * Set by the first init call on this object, so later calls return at once.
	 */
	boolean _already_initialized=false;

	public void init( SdaiContext c )
			throws SdaiException {

		if ( _already_initialized ) {
			return;
		}
		_already_initialized = true;
	}

	/**
	* wr1: selects the draughting_callout instances for which the type
	* check against the listed subtype names is not true; the rule holds
	* when none are selected.
	*/
	public int rWr1( SdaiContext c )
			throws SdaiException {
		init( c);
		int i;
	 
		// The whole collection goes to FType_check_function for each instance, not one name at a
		// time.
		Value subtypeNames=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		 
	// Each entry joins the schema-name value with one subtype name, giving nine entries in all.
	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "DATUM_FEATURE_CALLOUT" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "DATUM_TARGET_CALLOUT" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "DIMENSION_CURVE_DIRECTED_CALLOUT" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "DRAUGHTING_ELEMENTS" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "GEOMETRICAL_TOLERANCE_CALLOUT" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "LEADER_DIRECTED_CALLOUT" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "PROJECTION_DIRECTED_CALLOUT" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "STRUCTURED_DIMENSION_CALLOUT" ))); 

	subtypeNames.addMember( c, Value.alloc()
	.addOrUnionOrConcatenate( c, Value.alloc(ExpressTypes.STRING_TYPE).set( c, "*.","AUTOMOTIVE_DESIGN" ), 
							Value.alloc(ExpressTypes.STRING_TYPE).set( c, "SURFACE_CONDITION_CALLOUT" ))); 

		 
		Value instances=Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate( c, c.domain.getInstances( CDraughting_callout.class ) );
		Value selected=Value.alloc(instances).create();
		 

		// actual type 11: skip the check and leave the result unset
		if(instances.getActualJavaType()==11){
			// An unset selection still goes on to the size comparison below.
			selected.unset();
		}else{
		 

						// The index is 1-based and runs to getMemberCount inclusive; an empty set
						// skips the loop, so selected stays empty.
						for (i=1; i<=instances.getMemberCount(); ++i){
							Value member=instances.getByIndex(i);
							// An instance is gathered when the negated check yields logical 2; the
							// check takes integer 0 as its third argument.
							if
		(Value.alloc(ExpressTypes.LOGICAL_TYPE)
		.NOT(new FType_check_function()
		.run(c, member, 
				subtypeNames, 					
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0)
				)).getLogical()==2) { 

				   selected.addMember( c, member );
				}else{
						// For an array-declared source, a member that was not gathered is still
						// added, but unset.
						if(( instances.getDeclaredType() instanceof EArray_type )){
							member.unset();
							selected.addMember( c, member );	
						}
					}	
			 
			 
	}

		}

		// The result is the logical outcome of size equals 0: three instances with one gathered
		// give size 1, so the comparison fails.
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

		// The names and instances are rebuilt on every call, so each run reflects the domain's
		// current contents.
		int valWr1=rWr1(c);

		if(valWr1==1)
			ruleNames.addUnordered("wr1");

		return valWr1;
	}
}
