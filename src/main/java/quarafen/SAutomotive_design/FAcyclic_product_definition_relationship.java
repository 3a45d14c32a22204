/*
 * Walks product_definition_relationship chains upward from a relation, returning the code-1
 * BOOLEAN when a relating product_definition is already in relatives and the code-2 BOOLEAN when
 * no path reaches one. run first tests direct membership. It then collects the relationships that
 * use the relating product_definition as their related_product_definition and keeps those whose
 * type names include specificRelation. Each kept relationship is checked by a fresh instance, with
 * relatives extended by the current relating product_definition. The arguments live in instance
 * fields, so each recursive step needs its own object.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 *Checks that following the relating product_definitions of the given relation, restricted to
 *relationships of the specified type, never leads back to a product_definition in relatives.
 */
 

public class FAcyclic_product_definition_relationship {
  /**
   * These fields are overwritten on every call to run, so one instance must not serve two calls at
   * once.
   */
  Value    relation;
  Value    relatives;
  Value    specificRelation;
  Value    x;

  public Value run(SdaiContext context, Value arg1, Value arg2, Value arg3) throws SdaiException
  {
    relation = Value.alloc(CProduct_definition_relationship.definition).set(arg1);
    relatives = Value.alloc(SAutomotive_design._st_generalset_1_product_definition).set(arg2);
    specificRelation = Value.alloc(ExpressTypes.STRING_TYPE).set(arg3);
    x = Value.alloc(SAutomotive_design._st_generalset_0_product_definition_relationship);
    // Direct hit: the relation's relating product_definition is among relatives, which the
    // recursion below grows with each level's relating product_definition.
    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,relation.getAttribute(CProduct_definition_relationship.
		  attributeRelating_product_definition(null),context),relatives).getLogical()==2)
	  {
	  return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,
		1)).check(context,ExpressTypes.BOOLEAN_TYPE);
	  }
    // relationships whose related_product_definition is this relation's relating_product_definition
    Value candidates = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context,
		Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(relation.getAttribute(CProduct_definition_relationship.
		  attributeRelating_product_definition(null),context),
		  Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PRODUCT_DEFINITION_RELATIONSHIP.RELATED_PRODUCT_DEFINITION","AUTOMOTIVE_DESIGN")));
    // keep only those of the specified relationship type
    Value filtered = Value.alloc(candidates).create();
    // When getActualJavaType reports 11, no member is examined and filtered is unset instead.
    if (candidates.getActualJavaType() != 11)
	  {
	  for (int i = 1; i <= candidates.getMemberCount(); i++)
		{
		Value member = candidates.getByIndex(i);
		// A member is kept only when specificRelation is among the type names typeOfV returns for
		// it.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,specificRelation,member.typeOfV(context)).getLogical()==2)
		  {
		  filtered.addMember(context,member);
		  }
		else if (candidates.getDeclaredType() instanceof EArray_type)
		  {
		  // Under an array declaration a non-matching member is still added, but unset.
		  member.unset();
		  filtered.addMember(context,member);
		  }
		}
	  }
    else
	  {
	  filtered.unset();
	  }
    x.set(context,filtered);
	// The loop runs index from 1, step 1, up to x's highest index, covering every filtered
	// relationship.
	Value hiBound=Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(x));
	Value step=Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
	Value index=Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1);
    while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,index,hiBound).getLogical()==2)
	  {
		 // If the inner call's result negates to code 2, the outer call returns code 1 at once.
		 // Example: relatives {C}, relation's relating is B, candidate r2 relates C to B; the
		 // recursion sees C in {C, B}, yields code 1, and this level returns code 1.
		 if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FAcyclic_product_definition_relationship().run(
		                          context,
		                          x.indexing(index,null),
		                          Value.alloc().addOrUnionOrConcatenate(context,
		                                                                relatives,
		                                                                relation.getAttribute(CProduct_definition_relationship.
		                                                              attributeRelating_product_definition(null),context)),
		                          specificRelation)).getLogical()==2)
		 {
		 return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
	            context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		 }
		 index.inc(step);
	  }
    // Reached only when no filtered relationship led back into relatives, including when there
    // were none to check.
    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(
	     context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2)).check(context,ExpressTypes.BOOLEAN_TYPE);
  }

}
