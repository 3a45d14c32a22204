/*
 * Checks three rules over every concept feature operator instance found in the context's domain
 * and reports each outcome as an integer logical code. Each rule method loads the instances and
 * filters them with nested used-in queries and attribute tests. A rule returns TRUE only when its
 * filtered aggregate is empty. The run method calls the rules in the order Wr3, Wr2, Wr1, folds
 * their codes into one status, and appends the label of every rule that returns FALSE to the
 * supplied message list. The operator class handle is resolved lazily and cached in a static field
 * shared by all instances.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_concept_feature_operator {


    /**
     * Guards init so that its body runs once per object; setting this flag is the only thing init
     * does.
     */
    boolean _already_initialized = false;
    public void init( SdaiContext sdaiContext) throws SdaiException
    {
	if ( _already_initialized)
	    return;
	_already_initialized = true;
    }
    /**
     * Class object for CConcept_feature_operator, resolved on first use by any rule method and
     * then reused by every instance of this class.
     */
    static Class class_Concept_feature_operator;
    

/**
* WHERE Wr1 
*/
    public int rWr1( SdaiContext sdaiContext)
        throws SdaiException {
	init( sdaiContext);
        int result;
 
 
	    // The five operator names an instance may carry; the loop below tests each instance's name
	    // for membership in this aggregate.
	    Value instarr0 = Value.alloc( ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
	    Value val0 = Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "and");
	    instarr0.addMember( sdaiContext, val0);
	    val0 = Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "or");
	    instarr0.addMember( sdaiContext, val0);
	    val0 = Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "oneof");
	    instarr0.addMember( sdaiContext, val0);
	    val0 = Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "not");
	    instarr0.addMember( sdaiContext, val0);
	    val0 = Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "implication");
	    instarr0.addMember( sdaiContext, val0);
	    Value instset1 = Value.alloc( ExpressTypes.SET_GENERIC_TYPE);
	    ASdaiModel domain = sdaiContext.domain;
	    // A missing class is rethrown as NoClassDefFoundError, so the rule ends with an error
	    // rather than a logical code.
	    if ( class_Concept_feature_operator == null)
	        try {
		    class_Concept_feature_operator = Class.forName( "quarafen.SAutomotive_design.CConcept_feature_operator");
		}
	        catch ( ClassNotFoundException exc) {
		    throw new NoClassDefFoundError( exc.getMessage());
		}
	    // Fills the set with every instance of the operator class in the domain; the loop reads it
	    // with indexes starting at 1.
	    Value instarr1 = instset1.setInstancesAggregate( sdaiContext, domain.getInstances( class_Concept_feature_operator));
	    Value instarri = Value.alloc( instarr1).create();
	    // The filter loop runs only when the actual Java type code is not 11; otherwise the
	    // filtered aggregate is unset rather than left empty.
	    if ( instarr1.getActualJavaType() != 11)
    		for ( int i = 1; i <= instarr1.getMemberCount(); i++) {
		    Value insti = instarr1.getByIndex( i);
		    Value val1 = insti.getAttribute( "name", sdaiContext);
  
		    // A name missing from the list makes IN give FALSE, so NOT turns it TRUE and the
		    // instance is kept as a violation; an operator named "xor" is kept, one named "and" is
		    // dropped.
		    Value val3 = Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( sdaiContext, val1, instarr0);
		    Value val2 = Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT( val3);

		    // Only a TRUE code (2) keeps the member; FALSE and UNKNOWN drop it.
		    if ( (val2.getLogical() == 2)) {
		        instarri.addMember( sdaiContext, insti);
		    }
		    else if ( instarr1.getDeclaredType() instanceof EArray_type) {
		        insti.unset();
		        instarri.addMember( sdaiContext, insti);
		    }
	        }
  	    else 
		instarri.unset();
	    // The rule holds when no violating instance was collected; a single operator named "xor"
	    // makes the size 1 and the result FALSE.
	    Value val1 = Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0( sdaiContext, instarri);
	    Value val0_1 = Value.alloc( ExpressTypes.INTEGER_TYPE).set( sdaiContext, 0);
	    Value val3 = Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sdaiContext, val1, val0_1);

            // Converts the comparison into the integer logical code that run expects.
            result = Value.alloc( ExpressTypes.LOGICAL_TYPE).set( sdaiContext, val3).getLogical();
        return result;
    }

/**
* WHERE Wr2 
*/
    public int rWr2( SdaiContext sdaiContext)
        throws SdaiException {
	init( sdaiContext);
        int result;
 
 
	    Value instset0 = Value.alloc( ExpressTypes.SET_GENERIC_TYPE);
	    ASdaiModel domain = sdaiContext.domain;
	    if ( class_Concept_feature_operator == null)
	        try {
		    class_Concept_feature_operator = Class.forName( "quarafen.SAutomotive_design.CConcept_feature_operator");
		}
	        catch ( ClassNotFoundException exc) {
		    throw new NoClassDefFoundError( exc.getMessage());
		}
	    Value instarr0 = instset0.setInstancesAggregate( sdaiContext, domain.getInstances( class_Concept_feature_operator));
	    Value instarri = Value.alloc( instarr0).create();
	    if ( instarr0.getActualJavaType() != 11)
    		for ( int i = 1; i <= instarr0.getMemberCount(); i++) {
		    Value insti = instarr0.getByIndex( i);
		    // Collects every relationship that refers to this operator through its conditional
		    // operator attribute.
		    Value instarr1 = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE).usedIn( insti, Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "*.CONCEPT_FEATURE_RELATIONSHIP_WITH_CONDITION.CONDITIONAL_OPERATOR", "AUTOMOTIVE_DESIGN"));
		    Value instarrj = Value.alloc( instarr1).create();
		    if ( instarr1.getActualJavaType() != 11)
    			for ( int j = 1; j <= instarr1.getMemberCount(); j++) {
			    Value instj = instarr1.getByIndex( j);
			    // For one relationship, collects the conditional concept features that use it as
			    // their condition.
			    Value instarr2 = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE).usedIn( instj, Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "*.CONDITIONAL_CONCEPT_FEATURE.CONDITION", "AUTOMOTIVE_DESIGN"));
			    Value instarrk = Value.alloc( instarr2).create();
			    if ( instarr2.getActualJavaType() != 11)
    				for ( int k = 1; k <= instarr2.getMemberCount(); k++) {
				    Value instk = instarr2.getByIndex( k);
				    Value val0 = instk.typeOfV( sdaiContext);
  
				    // Builds the qualified type name by concatenating the wildcard prefix with the
				    // type name, then tests whether it is among the feature's type names; the
				    // feature is kept only when it is not of that type.
				    Value val2 = Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( sdaiContext, Value.alloc( ).addOrUnionOrConcatenate( sdaiContext, Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "INCLUSION_PRODUCT_CONCEPT_FEATURE")), val0);
				    Value val1 = Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT( val2);

				    if ( (val1.getLogical() == 2)) {
				        instarrk.addMember( sdaiContext, instk);
				    }
				    else if ( instarr2.getDeclaredType() instanceof EArray_type) {
				        instk.unset();
				        instarrk.addMember( sdaiContext, instk);
				    }
			        }
    			    else 
				instarrk.unset();
			    // A relationship is kept when at least one of its conditional features is not of
			    // the inclusion type.
			    Value val0_1 = Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( instarrk);
			    Value val1_1 = Value.alloc( ExpressTypes.INTEGER_TYPE).set( sdaiContext, 0);
			    Value val3 = Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sdaiContext, val0_1, val1_1);

			    if ( (val3.getLogical() == 2)) {
			        instarrj.addMember( sdaiContext, instj);
				}
		       else if ( instarr1.getDeclaredType() instanceof EArray_type) {
				instj.unset();
				instarrj.addMember( sdaiContext, instj);
			}
		    }
  		else 
		    instarrj.unset();
	       Value val0_2 = insti.getAttribute( "name", sdaiContext);

	       Value val1_2 = Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "implication");
	       Value val3_1 = Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sdaiContext, val0_2, val1_2);
	       Value val4 = Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( instarrj);
	       Value val5 = Value.alloc( ExpressTypes.INTEGER_TYPE).set( sdaiContext, 0);
	       Value val7 = Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sdaiContext, val4, val5);
	       // An operator violates Wr2 only when two things are both true: its name is
	       // "implication", and at least one relationship survived the inner filter. For example,
	       // an "implication" operator with two such relationships is collected.
	       Value val9 = Value.alloc( ExpressTypes.LOGICAL_TYPE).AND( sdaiContext, val3_1, val7);

	       if ( (val9.getLogical() == 2)) {
		   instarri.addMember( sdaiContext, insti);
		}
		else if ( instarr0.getDeclaredType() instanceof EArray_type) {
		    insti.unset();
		    instarri.addMember( sdaiContext, insti);
		}
	    }
	else 
	    instarri.unset();
	// TRUE when the outer loop collected no operator.
	Value val0_3 = Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0( sdaiContext, instarri);
	Value val1_3 = Value.alloc( ExpressTypes.INTEGER_TYPE).set( sdaiContext, 0);
	Value val3_2 = Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sdaiContext, val0_3, val1_3);

        result = Value.alloc( ExpressTypes.LOGICAL_TYPE).set( sdaiContext, val3_2).getLogical();
        return result;
    }

/**
* WHERE Wr3 
*/
    public int rWr3( SdaiContext sdaiContext)
        throws SdaiException {
	init( sdaiContext);
        int result;
 
 
	    Value instset0 = Value.alloc( ExpressTypes.SET_GENERIC_TYPE);
	    ASdaiModel domain = sdaiContext.domain;
	    if ( class_Concept_feature_operator == null)
	        try {
		    class_Concept_feature_operator = Class.forName( "quarafen.SAutomotive_design.CConcept_feature_operator");
		}
	        catch ( ClassNotFoundException exc) {
		    throw new NoClassDefFoundError( exc.getMessage());
		}
	    Value instarr0 = instset0.setInstancesAggregate( sdaiContext, domain.getInstances( class_Concept_feature_operator));
	    Value instarri = Value.alloc( instarr0).create();
	    if ( instarr0.getActualJavaType() != 11)
    		for ( int i = 1; i <= instarr0.getMemberCount(); i++) {
		    Value insti = instarr0.getByIndex( i);
		    Value instarr1 = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE).usedIn( insti, Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "*.CONCEPT_FEATURE_RELATIONSHIP_WITH_CONDITION.CONDITIONAL_OPERATOR", "AUTOMOTIVE_DESIGN"));
		    Value instarrj = Value.alloc( instarr1).create();
		    if ( instarr1.getActualJavaType() != 11)
    			for ( int j = 1; j <= instarr1.getMemberCount(); j++) {
			    Value instj = instarr1.getByIndex( j);
			    Value val0 = instj.getAttribute( "related_product_concept_feature", sdaiContext);

			    Value val1 = instj.getAttribute( "relating_product_concept_feature", sdaiContext);

			    // A relationship is kept when its related and relating features are different
			    // instances.
			    Value val3 = Value.alloc( ExpressTypes.LOGICAL_TYPE).instanceNotEqual( sdaiContext, val0, val1);

			    if ( (val3.getLogical() == 2)) {
			        instarrj.addMember( sdaiContext, instj);
				}
		       else if ( instarr1.getDeclaredType() instanceof EArray_type) {
				instj.unset();
				instarrj.addMember( sdaiContext, instj);
			}
		    }
  		else 
		    instarrj.unset();
	       Value val0_1 = insti.getAttribute( "name", sdaiContext);

	       Value val1_1 = Value.alloc( ExpressTypes.STRING_TYPE).set( sdaiContext, "not");
	       Value val3_1 = Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sdaiContext, val0_1, val1_1);
	       Value val4 = Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( instarrj);
	       Value val5 = Value.alloc( ExpressTypes.INTEGER_TYPE).set( sdaiContext, 0);
	       Value val7 = Value.alloc( ExpressTypes.LOGICAL_TYPE).greater( sdaiContext, val4, val5);
	       // An operator violates Wr3 when it is named "not" and has at least one relationship
	       // whose two features differ.
	       Value val9 = Value.alloc( ExpressTypes.LOGICAL_TYPE).AND( sdaiContext, val3_1, val7);

	       if ( (val9.getLogical() == 2)) {
		   instarri.addMember( sdaiContext, insti);
		}
		else if ( instarr0.getDeclaredType() instanceof EArray_type) {
		    insti.unset();
		    instarri.addMember( sdaiContext, insti);
		}
	    }
	else 
	    instarri.unset();
	Value val0_2 = Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOfExt0( sdaiContext, instarri);
	Value val1_2 = Value.alloc( ExpressTypes.INTEGER_TYPE).set( sdaiContext, 0);
	Value val3_2 = Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( sdaiContext, val0_2, val1_2);

        result = Value.alloc( ExpressTypes.LOGICAL_TYPE).set( sdaiContext, val3_2).getLogical();
        return result;
    }

    /**
     * Combines the three rule results into one logical code and fills messages with the labels of
     * the failing rules.
     */
    public int run( SdaiContext sdaiContext, A_string messages) throws SdaiException {
	// logical results: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
	int status;
        int sub_result;
        // Wr3 runs first, and its result becomes the starting status directly.
        status = rWr3( sdaiContext);
        if ( status == 1) {
	    messages.addUnordered( "wr3");
	}
        // Every rule runs even after an earlier failure, so messages can receive up to three
        // labels.
        sub_result = rWr2( sdaiContext);
        // Any FALSE forces the status to FALSE, and later results cannot undo it.
        if ( sub_result == 1) {
	    status = 1;
	    messages.addUnordered( "wr2");
        }
        else if ( ( status != 2 || sub_result != 2) && status != 1)
	    status = 3;
        // Folding works the same way as for Wr2. With Wr3 TRUE and Wr2 UNKNOWN the status is 3,
        // and a TRUE Wr1 leaves it at 3 because the status is not TRUE. A FALSE Wr1 would set it
        // to 1 and add "wr1".
        sub_result = rWr1( sdaiContext);
        if ( sub_result == 1) {
	    status = 1;
	    messages.addUnordered( "wr1");
        }
        else if ( ( status != 2 || sub_result != 2) && status != 1)
	    status = 3;
	// Returns 2 only when all three rules returned TRUE, and 1 when any rule returned FALSE.
	return status;
    }

}
