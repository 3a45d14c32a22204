/*
 * Validates three rules about representation relationships in the AUTOMOTIVE_DESIGN model data and
 * reports which ones fail. Each rWr method runs the same pipeline. It fetches every representation
 * relationship in the context's domain and finds the language assignments that reference each one
 * through their ITEMS attribute. It then adds the relationships that break the rule to a violators
 * aggregate and returns a logical that equals 2 only when that aggregate has no members. The
 * methods share a lazily loaded class reference, and run calls all three rules and combines their
 * results.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Holds no per-instance data except the initialization flag, so one instance can evaluate the
 * rules any number of times against different contexts.
 */
public class RRestrict_multi_language_for_representation_relationship
{
	
	
	
	/**
	 * Set by the first init call and never cleared, so later calls to init return at once.
	 */
	boolean _already_initialized = false;
	
	public RRestrict_multi_language_for_representation_relationship()
	{
		
	}
	
	
	/**
	 * Each rule calls this first; it only records that initialization happened and ignores the
	 * context.
	 */
	public void init( SdaiContext p_context  )
	throws SdaiException 
	{
		if ( _already_initialized ) 
		{
			return;
		}
		
		_already_initialized = true;
		
	}
	
    /**
     * Static and shared by all instances and all three rules, and the first rule that runs
     * resolves it by name. If the class is missing, that rule throws NoClassDefFoundError instead
     * of a checked exception.
     */
    static Class class_CRepresentation_relationship;
    static 
    {
    	class_CRepresentation_relationship = null;
    }
	
	/**
	 * Returns 2 when every relationship passes. One failing relationship is enough to make the
	 * violators aggregate non-empty, which gives a result other than 2.
	 */
	public int rWr1( SdaiContext p_context  ) throws SdaiException
	{
		init( p_context );
		
		//Check that no representation_relationship has a MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT for an attribute other than description. 
		
		Value instance_set = Value.alloc( ExpressTypes.SET_GENERIC_TYPE  );
		Value rep_rels;

		// p_context.domain must not be null here, or getInstances throws a NullPointerException.
		ASdaiModel p_model = p_context.domain;
		if ( class_CRepresentation_relationship == null )
		{
			try 
			{
				class_CRepresentation_relationship = Class.forName( "quarafen.SAutomotive_design.CRepresentation_relationship" );
			}
			catch (ClassNotFoundException e) 
			{
				throw new NoClassDefFoundError( e.getMessage() );
			}
		}
		// The instances of the class across the whole domain are wrapped as a set value, so the
		// loop below can reach members by 1-based index.
		rep_rels = instance_set.setInstancesAggregate( p_context, p_model.getInstances( class_CRepresentation_relationship   ) );
		
		// Built from rep_rels, so it has the same aggregate kind; it gathers the relationships
		// that fail the rule.
		Value violators = Value.alloc( rep_rels  ).create();
		
		// The type code 11 branch skips the loop and unsets violators instead.
		if( rep_rels.getActualJavaType() != 11 )
		{
		  int i = 1;
		  while (i <= rep_rels.getMemberCount())
		  {
			Value rep_rel = rep_rels.getByIndex( i );
			// Returns the multi-language assignments whose ITEMS attribute points at rep_rel. A
			// relationship with no assignments yields an empty bag and so passes.
			Value mlaa_bag = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE  ).usedIn( rep_rel, Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN" ) );
			Value non_description = Value.alloc( mlaa_bag  ).create();
			
			if( mlaa_bag.getActualJavaType() != 11 )
			{
			  int j = 1;
			  while (j <= mlaa_bag.getMemberCount())
			  {
				Value mlaa = mlaa_bag.getByIndex( j );
				// Only a logical result of 2 counts as a match; any other value from the
				// comparison leaves the assignment out.
				Value is_other = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).nequal( p_context, mlaa.getAttribute( "attribute_name", p_context ), Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "description" ) );
				if ( is_other.getLogical() == 2	  )
				{
				  non_description.addMember( p_context, mlaa );
				}				
				else
				{
				  // For an array-typed source an unset entry is still added, so the result keeps
				  // one position per source element; bags and sets simply drop non-matches.
				  if( mlaa_bag.getDeclaredType() instanceof EArray_type )
				  {
					mlaa.unset();
					non_description.addMember( p_context, mlaa );
				  }
				}
				
				j += 1;
			  }
			}
			else
			{
			  non_description.unset();
			}
			// Example: assignments named "description" and "name" leave one member here, 1 > 0
			// gives 2, and rep_rel is added to violators.
			Value has_other = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).greater( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOf( non_description ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 0 ) );
			if ( has_other.getLogical() == 2	 )
			{
			  violators.addMember( p_context, rep_rel );
			}			
			else
			{
			  if( rep_rels.getDeclaredType() instanceof EArray_type )
			  {
				rep_rel.unset();
				violators.addMember( p_context, rep_rel );
			  }
			}
			i += 1;
		  }
		}
		else
		{
		  violators.unset();
		}
		// The rule holds only if the count of violators equals 0, and the logical of that
		// comparison becomes the method's return value.
		Value result = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).set( p_context,  Value.alloc( ExpressTypes.LOGICAL_TYPE  ).equal( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOfExt0( p_context, violators ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 0 ) ) );
		return result.getLogical();
	}
	
	
	/**
	 * Same pipeline as rWr1, but it inspects attribute language assignments instead of
	 * multi-language assignments.
	 */
	public int rWr2( SdaiContext p_context  ) throws SdaiException
	{
		init( p_context );
		
		//Check that no representation_relationship has an ATTRIBUTE_LANGUAGE_ASSIGNMENT for an attribute other than description. 
		
		Value instance_set = Value.alloc( ExpressTypes.SET_GENERIC_TYPE  );
		Value rep_rels;

		ASdaiModel p_model = p_context.domain;
		if ( class_CRepresentation_relationship == null )
		{
			try 
			{
				class_CRepresentation_relationship = Class.forName( "quarafen.SAutomotive_design.CRepresentation_relationship" );
			}
			catch (ClassNotFoundException e) 
			{
				throw new NoClassDefFoundError( e.getMessage() );
			}
		}
		rep_rels = instance_set.setInstancesAggregate( p_context, p_model.getInstances( class_CRepresentation_relationship   ) );
		
		Value violators = Value.alloc( rep_rels  ).create();
		
		if( rep_rels.getActualJavaType() != 11 )
		{
		  int i = 1;
		  while (i <= rep_rels.getMemberCount())
		  {
			Value rep_rel = rep_rels.getByIndex( i );
			// Gathers the attribute language assignments whose ITEMS attribute refers to rep_rel.
			Value ala_bag = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE  ).usedIn( rep_rel, Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN" ) );
			Value non_description = Value.alloc( ala_bag  ).create();
			
			if( ala_bag.getActualJavaType() != 11 )
			{
			  int j = 1;
			  while (j <= ala_bag.getMemberCount())
			  {
				Value ala = ala_bag.getByIndex( j );
				Value is_other = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).nequal( p_context, ala.getAttribute( "attribute_name", p_context ), Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "description" ) );
				if ( is_other.getLogical() == 2	)
				{
				  non_description.addMember( p_context, ala );
				}				
				else
				{
				  if( ala_bag.getDeclaredType() instanceof EArray_type )
				  {
					ala.unset();
					non_description.addMember( p_context, ala );
				  }
				}
				
				j += 1;
			  }
			}
			else
			{
			  non_description.unset();
			}
			Value has_other = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).greater( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOf( non_description ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 0 ) );
			if ( has_other.getLogical() == 2	 )
			{
			  violators.addMember( p_context, rep_rel );
			}			
			else
			{
			  if( rep_rels.getDeclaredType() instanceof EArray_type )
			  {
				rep_rel.unset();
				violators.addMember( p_context, rep_rel );
			  }
			}
			i += 1;
		  }
		}
		else
		{
		  violators.unset();
		}
		Value result = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).set( p_context,  Value.alloc( ExpressTypes.LOGICAL_TYPE  ).equal( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOfExt0( p_context, violators ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 0 ) ) );
		return result.getLogical();
	}
	
	
	/**
	 * Checks each assignment kind separately, so a multi-language assignment and an attribute
	 * language assignment with the same name and language do not count as duplicates of each
	 * other.
	 */
	public int rWr3( SdaiContext p_context  ) throws SdaiException
	{
		init( p_context );
		
		//Check that no representation_relationship has two MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT or two ATTRIBUTE_LANGUAGE_ASSIGNMENT entities with the same attribute_name and language. 
		
		Value instance_set = Value.alloc( ExpressTypes.SET_GENERIC_TYPE  );
		Value rep_rels;

		ASdaiModel p_model = p_context.domain;
		if ( class_CRepresentation_relationship == null )
		{
			try 
			{
				class_CRepresentation_relationship = Class.forName( "quarafen.SAutomotive_design.CRepresentation_relationship" );
			}
			catch (ClassNotFoundException e) 
			{
				throw new NoClassDefFoundError( e.getMessage() );
			}
		}
		rep_rels = instance_set.setInstancesAggregate( p_context, p_model.getInstances( class_CRepresentation_relationship   ) );
		
		Value violators = Value.alloc( rep_rels  ).create();
		
		if( rep_rels.getActualJavaType() != 11 )
		{
		  int i = 1;
		  while (i <= rep_rels.getMemberCount())
		  {
			Value rep_rel = rep_rels.getByIndex( i );
			// The outer bag supplies each assignment mlaa that will be compared against all of its
			// siblings.
			Value mlaa_bag = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE  ).usedIn( rep_rel, Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN" ) );
			Value duplicate_mlaas = Value.alloc( mlaa_bag  ).create();
			
			if( mlaa_bag.getActualJavaType() != 11 )
			{
			  int j = 1;
			  while (j <= mlaa_bag.getMemberCount())
			  {
				Value mlaa = mlaa_bag.getByIndex( j );
				// Runs the same usedIn query again for every mlaa, so the inner loop sees the same
				// assignments as the outer one. The cost grows with the square of the number of
				// assignments per relationship.
				Value mlaa_bag2 = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE  ).usedIn( rep_rel, Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN" ) );
				Value same_mlaas = Value.alloc( mlaa_bag2  ).create();
				
				if( mlaa_bag2.getActualJavaType() != 11 )
				{
				  int k = 1;
				  while (k <= mlaa_bag2.getMemberCount())
				  {
					Value mlaa2 = mlaa_bag2.getByIndex( k );
					// Both attribute_name and language must compare equal, and the AND must yield
					// 2 before mlaa2 counts as a match.
					Value same_name_and_language = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).AND( p_context, Value.alloc( ExpressTypes.LOGICAL_TYPE  ).equal( p_context, mlaa.getAttribute( "attribute_name", p_context ), mlaa2.getAttribute( "attribute_name", p_context ) ), Value.alloc( ExpressTypes.LOGICAL_TYPE  ).equal( p_context, mlaa.getAttribute( "language", p_context ), mlaa2.getAttribute( "language", p_context ) ) );
					if ( same_name_and_language.getLogical() == 2	)
					{
					  same_mlaas.addMember( p_context, mlaa2 );
					}					
					else
					{
					  if( mlaa_bag2.getDeclaredType() instanceof EArray_type )
					  {
						mlaa2.unset();
						same_mlaas.addMember( p_context, mlaa2 );
					  }
					}
					
					k += 1;
				  }
				}
				else
				{
				  same_mlaas.unset();
				}
				// mlaa is compared with itself too, so a count of 1 is its own match and only a
				// count above 1 shows a duplicate. Example: two assignments with ("name","en")
				// each count 2 and both are added.
				Value has_duplicate = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).greater( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOf( same_mlaas ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 1 ) );
				if ( has_duplicate.getLogical() == 2	  )
				{
				  duplicate_mlaas.addMember( p_context, mlaa );
				}				
				else
				{
				  if( mlaa_bag.getDeclaredType() instanceof EArray_type )
				  {
					mlaa.unset();
					duplicate_mlaas.addMember( p_context, mlaa );
				  }
				}
				
				j += 1;
			  }
			}
			else
			{
			  duplicate_mlaas.unset();
			}
			// Repeats the duplicate search for attribute language assignments with the same
			// self-match threshold of 1.
			Value ala_bag = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE  ).usedIn( rep_rel, Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN" ) );
			Value duplicate_alas = Value.alloc( ala_bag  ).create();
			
			if( ala_bag.getActualJavaType() != 11 )
			{
			  int j = 1;
			  while (j <= ala_bag.getMemberCount())
			  {
				Value ala = ala_bag.getByIndex( j );
				Value ala_bag2 = Value.alloc( ExpressTypes.BAG_GENERIC_TYPE  ).usedIn( rep_rel, Value.alloc( ExpressTypes.STRING_TYPE  ).set( p_context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN" ) );
				Value same_alas = Value.alloc( ala_bag2  ).create();
				
				if( ala_bag2.getActualJavaType() != 11 )
				{
				  int k = 1;
				  while (k <= ala_bag2.getMemberCount())
				  {
					Value ala2 = ala_bag2.getByIndex( k );
					Value same_name_and_language = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).AND( p_context, Value.alloc( ExpressTypes.LOGICAL_TYPE  ).equal( p_context, ala.getAttribute( "attribute_name", p_context ), ala2.getAttribute( "attribute_name", p_context ) ), Value.alloc( ExpressTypes.LOGICAL_TYPE  ).equal( p_context, ala.getAttribute( "language", p_context ), ala2.getAttribute( "language", p_context ) ) );
					if ( same_name_and_language.getLogical() == 2	 )
					{
					  same_alas.addMember( p_context, ala2 );
					}					
					else
					{
					  if( ala_bag2.getDeclaredType() instanceof EArray_type )
					  {
						ala2.unset();
						same_alas.addMember( p_context, ala2 );
					  }
					}
					
					k += 1;
				  }
				}
				else
				{
				  same_alas.unset();
				}
				Value has_duplicate = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).greater( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOf( same_alas ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 1 ) );
				if ( has_duplicate.getLogical() == 2	  )
				{
				  duplicate_alas.addMember( p_context, ala );
				}				
				else
				{
				  if( ala_bag.getDeclaredType() instanceof EArray_type )
				  {
					ala.unset();
					duplicate_alas.addMember( p_context, ala );
				  }
				}
				
				j += 1;
			  }
			}
			else
			{
			  duplicate_alas.unset();
			}
			// Adds the two duplicate counts and flags rep_rel when the sum is above 0. Duplicates
			// of either kind alone are enough.
			Value has_duplicates = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).greater( p_context,  Value.alloc().addOrUnionOrConcatenate( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOf( duplicate_mlaas ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOf( duplicate_alas ) ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 0 ) );
			if ( has_duplicates.getLogical() == 2	 )
			{
			  violators.addMember( p_context, rep_rel );
			}			
			else
			{
			  if( rep_rels.getDeclaredType() instanceof EArray_type )
			  {
				rep_rel.unset();
				violators.addMember( p_context, rep_rel );
			  }
			}
			i += 1;
		  }
		}
		else
		{
		  violators.unset();
		}
		// Returns 2 only when no relationship was flagged for either kind of duplicate.
		Value result = Value.alloc( ExpressTypes.LOGICAL_TYPE  ).set( p_context,  Value.alloc( ExpressTypes.LOGICAL_TYPE  ).equal( p_context, Value.alloc( ExpressTypes.INTEGER_TYPE  ).sizeOfExt0( p_context, violators ), Value.alloc( ExpressTypes.INTEGER_TYPE  ).set( p_context, 0 ) ) );
		return result.getLogical();
	}
	
	
	// Returns 1 if any rule is violated, 2 if all rules hold, 3 otherwise; violated rule names are added to p_log
	public int run ( SdaiContext p_context, A_string p_log ) throws SdaiException
	{
		// Every rule runs even after an earlier one fails, so the log names every failing rule.
		// Rule wr3 is evaluated first and seeds the combined result.
		int problem = rWr3( p_context );
		if( problem == 1 ) p_log.addUnordered( "wr3" );

		// If any rule returns 1, the combined result becomes 1 and stays 1.
		int res = rWr2( p_context );
		if( res == 1 ) 
		{
			p_log.addUnordered( "wr2" );
			problem = 1;
		}
		else if( !( problem == 2 && res == 2 ) )
		{
			// When the result is not already 1 and either value is not 2, the combined result
			// becomes 3. Example: wr3 gives 2 and wr2 gives 3, which yields 3.
			if( problem == 1 ) problem = 1;
			else problem = 3;
		}
		
		// Example continued: if wr1 then returns 1, "wr1" is logged and the final result becomes
		// 1, even though the earlier combined value was 3.
		res = rWr1( p_context );
		if( res == 1 ) 
		{
			p_log.addUnordered( "wr1" );
			problem = 1;
		}
		else if( !( problem == 2 && res == 2 ) )
		{
			if( problem == 1 ) problem = 1;
			else problem = 3;
		}
		
		// Returns 2 only when all three rules returned 2.
		return problem;
	}
}
