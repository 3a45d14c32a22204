/*
 * Checks product_definition_relationship instances named "tool part relationship": the product on
 * the relating side must be in a category named "tool" and the product on the related side in one
 * named "part". rWr1 scans all such relationships in the context's domain and runs one category
 * lookup per side for each. It gathers the violating relationships and returns TRUE only when none
 * are gathered; run records "wr1" when it returns FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/*
 *The tool-part relationship links two products, one representing a tool and one representing a part.
 *Logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN.
 */
public class RRestrict_product_categories_for_tool_part_relationship {
	boolean _already_initialized = false;
	/**
	 * Only the first call does work; rWr1 calls it before each evaluation.
	 */
	public void init(SdaiContext quarafenContext) throws SdaiException{

		if(_already_initialized)return;
		_already_initialized = true;
	}
	public int rWr1(SdaiContext quarafenContext) throws SdaiException{
		init(quarafenContext);
		Value QUERY_5 = null;
		QUERY_5 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(quarafenContext, quarafenContext.domain.getInstances(CProduct_definition_relationship.class));
		Value QUERY_5_0 = null;
		QUERY_5_0 = Value.alloc(QUERY_5).create();
		// a source aggregate of Java type 11 leaves the query result unset
		if(QUERY_5.getActualJavaType() != 11){
			for(int i = 1;i <= QUERY_5.getMemberCount();i++){
				Value thisProduct_definition_relationship_5 = QUERY_5.getByIndex(i);
				Value QUERY_7 = null;
				// From the relating product_definition, follows formation to of_product and
				// collects the PRODUCT_RELATED_PRODUCT_CATEGORY instances whose PRODUCTS reference
				// that product.
				QUERY_7 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(thisProduct_definition_relationship_5.getAttribute("relating_product_definition", quarafenContext).getAttribute("formation", quarafenContext).getAttribute("of_product", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "*.PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS", "AUTOMOTIVE_DESIGN"));
				Value QUERY_7_0 = null;
				QUERY_7_0 = Value.alloc(QUERY_7).create();
				if(QUERY_7.getActualJavaType() != 11){
					for(int i_0 = 1;i_0 <= QUERY_7.getMemberCount();i_0++){
						Value relating_project_category_11 = QUERY_7.getByIndex(i_0);
						// Keeps the relating-side categories named "tool"; their count is tested
						// against 1 below.
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, relating_project_category_11.getAttribute("name", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "tool")).getLogical() == 2) QUERY_7_0.addMember(quarafenContext, relating_project_category_11); else if(QUERY_7.getDeclaredType() instanceof EArray_type)  {
							relating_project_category_11.unset();
							QUERY_7_0.addMember(quarafenContext, relating_project_category_11);	}
					}
				} else {
					QUERY_7_0.unset();
				}
				Value QUERY_8 = null;
				// Same lookup for the related product_definition, whose categories are then
				// filtered for "part".
				QUERY_8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(thisProduct_definition_relationship_5.getAttribute("related_product_definition", quarafenContext).getAttribute("formation", quarafenContext).getAttribute("of_product", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "*.PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS", "AUTOMOTIVE_DESIGN"));
				Value QUERY_8_0 = null;
				QUERY_8_0 = Value.alloc(QUERY_8).create();
				if(QUERY_8.getActualJavaType() != 11){
					for(int i_1 = 1;i_1 <= QUERY_8.getMemberCount();i_1++){
						Value relating_project_category_13 = QUERY_8.getByIndex(i_1);
						if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, relating_project_category_13.getAttribute("name", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "part")).getLogical() == 2) QUERY_8_0.addMember(quarafenContext, relating_project_category_13); else if(QUERY_8.getDeclaredType() instanceof EArray_type)  {
							relating_project_category_13.unset();
							QUERY_8_0.addMember(quarafenContext, relating_project_category_13);	}
					}
				} else {
					QUERY_8_0.unset();
				}
				// A relationship is gathered when its name is "tool part relationship" and either
				// side has fewer than one matching category. E.g. a tool product with one "tool"
				// category and a part product with none gives TRUE AND (FALSE OR TRUE) and is
				// gathered. Relationships with other names compare FALSE and are not gathered.
				if ( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, thisProduct_definition_relationship_5.getAttribute("name", quarafenContext), Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "tool part relationship")), Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).less(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(QUERY_7_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).less(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(QUERY_8_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 1)))).getLogical() == 2) 
				QUERY_5_0.addMember(quarafenContext, thisProduct_definition_relationship_5); else if(QUERY_5.getDeclaredType() instanceof EArray_type)  {
					thisProduct_definition_relationship_5.unset();
					QUERY_5_0.addMember(quarafenContext, thisProduct_definition_relationship_5);	}
			}
		} else {
			QUERY_5_0.unset();
		}
		// TRUE (2) when no relationship was gathered; e.g. a single violating relationship gives
		// size 1 and FALSE (1).
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(quarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(quarafenContext, QUERY_5_0), Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0))).getLogical();
	}
	/**
	 * Returns rWr1's code unchanged and adds "wr1" to the caller's string aggregate only for
	 * FALSE.
	 */
	public int run(SdaiContext quarafenContext, A_string linstances) throws SdaiException{
		int resultValue;
		resultValue = rWr1(quarafenContext);
		if(resultValue == 1)
			linstances.addUnordered("wr1");
		return resultValue;
	}

}
