/*
 * Checks three rules over every product_related_product_category instance in the model's domain
 * and reports which ones fail. rWr1 and rWr2 look for language assignments on a category that
 * target any attribute but 'description'. rWr3 looks for an attribute_name/language pair assigned
 * more than once. Each rule collects the offending categories and yields a logical that is TRUE
 * only when none are found. run evaluates all three, records the name of each rule that comes out
 * FALSE, and folds the three logicals into one result.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RRestrict_multi_language_for_product_related_product_category
{

/**
 * Per-instance guard, so init finishes its work once per object and later calls return at once.
 */
boolean _already_initialized = false;

/**
 * Runs at the start of every rule; nothing happens beyond setting the guard flag.
 */
public void init(SdaiContext context)
	throws SdaiException
{
	if( _already_initialized )
		return;

	_already_initialized = true;
}

//wr1: no multi_language_attribute_assignment of a category may refer to an attribute other than 'description'
public int rWr1(SdaiContext context)
	throws SdaiException
{
	init(context);

	Value v1, v2, v3, v4, v5, v6, v7;

	v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
	// v2 holds every CProduct_related_product_category instance in context.domain; v3 starts as an
	// empty aggregate of the same kind and collects the categories that break the rule.
	v2 = v1.setInstancesAggregate(context, context.domain.getInstances(CProduct_related_product_category.class));
	v3 = Value.alloc(v2).create();

	//actual Java type 11 means the aggregate is unset
	if( v2.getActualJavaType() == 11 )
		v3.unset();
	else
		for (int i=1; i<=v2.getMemberCount(); i++) {
			v4 = v2.getByIndex(i);
			v5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
			// USEDIN gathers the entities that refer to this category through the ITEMS attribute
			// of MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT in the AUTOMOTIVE_DESIGN schema.
			v5 = v5.usedIn(v4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));

			v6 = Value.alloc(v5).create();
			if( v5.getActualJavaType() == 11 )
				v6.unset();
			else
				for( int j=1; j<=v5.getMemberCount(); j++ ) {
					v7 = v5.getByIndex(j);

					// An assignment counts only when the inequality is TRUE (2); an UNKNOWN
					// result, such as from an unset attribute_name, does not flag it.
					if( Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v7.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2 )
						v6.addMember(context, v7);
					else
						if( v5.getDeclaredType() instanceof EArray_type )//add UNSET instance
						{
							// For a source declared as an array, a non-matching element is still
							// added as an unset member, so the result keeps one entry per
							// position.
							v7.unset();
							v6.addMember(context, v7);
						}
				}

			// The category is added to v3 when at least one of its assignments targets an
			// attribute other than 'description'.
			if( Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2 )
				v3.addMember(context, v4);
			else
				if( v2.getDeclaredType() instanceof EArray_type )//add UNSET instance
				{
					v4.unset();
					v3.addMember(context, v4);
				}
		}

	// The rule is TRUE when v3 is empty. For example, one category with a single assignment on
	// 'name' puts one member in v3, so the result is FALSE (1).
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v3),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
}

//wr2: no attribute_language_assignment of a category may refer to an attribute other than 'description'
public int rWr2(SdaiContext context)
	throws SdaiException
{
	init(context);

	Value v1, v2, v3, v4, v5, v6, v7;

	v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
	v2 = v1.setInstancesAggregate(context, context.domain.getInstances(CProduct_related_product_category.class));
	v3 = Value.alloc(v2).create();

	if( v2.getActualJavaType() == 11 )
		v3.unset();
	else
		for (int i=1; i<=v2.getMemberCount(); i++) {
			v4 = v2.getByIndex(i);
			v5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
			// Same scan as rWr1, but over ATTRIBUTE_LANGUAGE_ASSIGNMENT references to the
			// category.
			v5 = v5.usedIn(v4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));

			v6 = Value.alloc(v5).create();
			if( v5.getActualJavaType() == 11 )
				v6.unset();
			else
				for( int j=1; j<=v5.getMemberCount(); j++ ) {
					v7 = v5.getByIndex(j);

					if( Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context, v7.getAttribute("attribute_name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "description")).getLogical() == 2 )
						v6.addMember(context, v7);
					else
						if( v5.getDeclaredType() instanceof EArray_type )//add UNSET instance
						{
							v7.unset();
							v6.addMember(context, v7);
						}
				}

			if( Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2 )
				v3.addMember(context, v4);
			else
				if( v2.getDeclaredType() instanceof EArray_type )//add UNSET instance
				{
					v4.unset();
					v3.addMember(context, v4);
				}
		}

	// TRUE only when no category has an attribute_language_assignment outside 'description'.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v3),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
}

//wr3: each attribute_name/language pair may be assigned to a category only once
public int rWr3(SdaiContext context)
	throws SdaiException
{
	init(context);

	Value v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13;

	v1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
	v2 = v1.setInstancesAggregate(context, context.domain.getInstances(CProduct_related_product_category.class));
	v3 = Value.alloc(v2).create();

	if( v2.getActualJavaType() == 11 )
		v3.unset();
	else
		for (int i=1; i<=v2.getMemberCount(); i++) {
			v4 = v2.getByIndex(i);
			v5 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
			v5 = v5.usedIn(v4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));

			v6 = Value.alloc(v5).create();
			if( v5.getActualJavaType() == 11 )
				v6.unset();
			else
				for( int j=1; j<=v5.getMemberCount(); j++ ) {
					v7 = v5.getByIndex(j);
					v8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					// v8 depends only on v4, so each pass compares v7 against every multi-language
					// assignment of the same category, v7 included.
					v8 = v8.usedIn(v4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.MULTI_LANGUAGE_ATTRIBUTE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));

					v9 = Value.alloc(v8).create();
					if( v8.getActualJavaType() == 11 )
						v9.unset();
					else
						for( int k=1; k<=v8.getMemberCount(); k++ ) {
							v10 = v8.getByIndex(k);
							// A match needs both attribute_name and language to compare TRUE; an
							// UNKNOWN comparison is not counted.
							if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v7.getAttribute("attribute_name", context), v10.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v7.getAttribute("language", context), v10.getAttribute("language", context))).getLogical() == 2 )
								v9.addMember(context, v10);
							else
								if( v8.getDeclaredType() instanceof EArray_type )//add UNSET instance
								{
									v10.unset();
									v9.addMember(context, v10);
								}
						}

					// The threshold is above 1 because v7 always matches itself. Two assignments
					// both on ('description', 'en') each see a v9 of size 2, so both enter v6; a
					// lone assignment sees size 1 and is skipped.
					if( Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v9), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2 )//more than one item
						v6.addMember(context, v7);
					else
						if( v5.getDeclaredType() instanceof EArray_type )//add UNSET instance
						{
							v7.unset();
							v6.addMember(context, v7);
						}
				}

			// Repeats the duplicate search for attribute_language_assignment. The two kinds are
			// checked separately, so a multi-language and an attribute-language assignment with
			// the same pair are never compared.
			v11 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
			v11 = v11.usedIn(v4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));

			v12 = Value.alloc(v11).create();
			if( v11.getActualJavaType() == 11 )
				v12.unset();
			else
				for( int j=1; j<=v11.getMemberCount(); j++ ) {
					v13 = v11.getByIndex(j);
					v8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
					v8 = v8.usedIn(v4, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ATTRIBUTE_LANGUAGE_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));

					v9 = Value.alloc(v8).create();
					if( v8.getActualJavaType() == 11 )
						v9.unset();
					else
						for( int k=1; k<=v8.getMemberCount(); k++ ) {
							v10 = v8.getByIndex(k);
							if( Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v13.getAttribute("attribute_name", context), v10.getAttribute("attribute_name", context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, v13.getAttribute("language", context), v10.getAttribute("language", context))).getLogical() == 2 )
								v9.addMember(context, v10);
							else
								if( v8.getDeclaredType() instanceof EArray_type )//add UNSET instance
								{
									v10.unset();
									v9.addMember(context, v10);
								}
						}

					if( Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v9), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2 )//more than one item
						v12.addMember(context, v13);
					else
						if( v11.getDeclaredType() instanceof EArray_type )//add UNSET instance
						{
							v13.unset();
							v12.addMember(context, v13);
						}
				}

			// The two sizes are added as integers; the category is flagged when either kind has at
			// least one duplicated pair.
			if( Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc().addOrUnionOrConcatenate(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v6), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(v12)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2 )
				v3.addMember(context, v4);
			else
				if( v2.getDeclaredType() instanceof EArray_type )//add UNSET instance
				{
					v4.unset();
					v3.addMember(context, v4);
				}
		}

	// TRUE when no category has a duplicated pair in either kind of assignment.
	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, v3),  Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
}

//logical values: 1 = FALSE, 2 = TRUE, 3 = UNKNOWN
public int run(SdaiContext context, A_string labels) throws SdaiException {
	int result1, result;

	// Each rule is always evaluated, even after an earlier one fails, so labels lists every
	// failing rule.
	result = rWr3(context);
	if( result == 1 )
	{
		labels.addUnordered("wr3");
	}

	// FALSE from any rule makes the result FALSE. Otherwise the result stays TRUE only while both
	// values are TRUE, and any other mix becomes UNKNOWN (3).
	result1 = rWr2(context);
	if (result1 == 1) {
		labels.addUnordered("wr2");
		result = 1;
	}
	else if (!(result == 2 && result1 == 2) && result != 1)
		result = 3;

	// With wr3 TRUE and wr2 UNKNOWN the result is already 3; a TRUE wr1 leaves it 3, while a FALSE
	// wr1 turns it to 1.
	result1 = rWr1(context);
	if (result1 == 1) {
		labels.addUnordered("wr1");
		result = 1;
	}
	else if (!(result == 2 && result1 == 2) && result != 1)
		result = 3;

	// Precedence is FALSE over UNKNOWN over TRUE across all three rules.
	return result;
}

}
