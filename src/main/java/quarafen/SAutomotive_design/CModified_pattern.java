/*
 * Checks a replicate feature with two rules, each a nested filter over aggregates of Value
 * objects. Both rules start from the shape aspects that FGet_shape_aspects returns for this
 * instance. For each aspect they look up the shape_aspect_relationship instances that use it as
 * relating_shape_aspect, and they keep the aspect only if its relationships pass a type and count
 * test. A rule holds when exactly one aspect survives. setAll and getAll carry the two values a0
 * and a1 through slot 0 of a ComplexEntityValue, and null input clears both.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CModified_pattern extends CReplicate_feature implements EModified_pattern
{
	public static final CEntity_definition definition;

	static 
	{ 
		definition = initEntityDefinition(
				CModified_pattern.class, SAutomotive_design.ss); 
	}

	public EEntity_definition getInstanceType ()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity level1References, 
		InverseEntity level2References) throws SdaiException
	{
		// The class declares no instance fields of its own, so the superclass does all the
		// redirecting.
		super.changeReferences(level1References, level2References);
	}

	protected void setAll(ComplexEntityValue entityData) throws SdaiException
	{ 
		if (entityData == null)
		{
			a0 = null;
			a1 = null;
		}
		else
		{
			a0 = entityData.entityValues[0].getString(0);
			a1 = entityData.entityValues[0].getString(1);
		}
	}

	protected void getAll(ComplexEntityValue entityData) throws SdaiException
	{
		entityData.entityValues[0].setString(0, a0);
		entityData.entityValues[0].setString(1, a1);
	}

	public int rModified_patternWr1(SdaiContext ctx) throws SdaiException
	{ 
		// exactly one shape aspect must have exactly one "base pattern" relationship to a circular or rectangular pattern
		Value cur = null;
		Value cur_base = null;
		Value temp3 = null;
		// The shape aspects are fetched once per call, and temp4 is an empty aggregate of the same
		// kind that collects the aspects passing the test.
		temp3 = new FGet_shape_aspects().run(ctx, Value.alloc(definition).set(ctx, this));
		Value temp4 = Value.alloc(temp3).create();
		// When temp3's actual type is not code 11 its members are scanned from index 1; otherwise
		// temp4 is unset rather than left empty, and the final size comparison runs on that unset
		// value.
		if (temp3.getActualJavaType() != 11)
		{
			for (int loopcounter4 = 1; loopcounter4 <= temp3.getMemberCount(); loopcounter4++)
			{
				cur = temp3.getByIndex(loopcounter4);
				Value temp6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				Value temp7 = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "CIRCULAR_PATTERN");
				// temp6 holds the two entity names, each built by concatenating the "*." prefix
				// set for AUTOMOTIVE_DESIGN with the bare name, so that it can be intersected with
				// typeOfV results.
				temp6.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), temp7));
				temp7 = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "RECTANGULAR_PATTERN");
				temp6.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), temp7));
				// temp8 gathers, as a bag, every shape_aspect_relationship whose
				// relating_shape_aspect is the current aspect.
				Value temp8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(cur, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
				Value temp5 = Value.alloc(temp8).create();
				if (temp8.getActualJavaType() != 11)
				{
					for (int loopcounter7 = 1; loopcounter7 <= temp8.getMemberCount(); loopcounter7++)
					{
						cur_base = temp8.getByIndex(loopcounter7);
						Value temp9 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, cur_base.getAttribute("description", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "base pattern"));
						// The intersection with the type set of
						// related_shape_aspect.of_shape.definition must have size 1. A definition
						// typed as CIRCULAR_PATTERN alone gives one name and passes, while a
						// definition carrying both names gives size 2 and fails.
						Value temp10 = Value.alloc().mulOrIntersect(ctx, temp6, cur_base.getAttribute("related_shape_aspect", ctx).getAttribute("of_shape", ctx).getAttribute("definition", ctx).typeOfV(ctx));
						Value temp11 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
						// A relationship is kept only when the AND of the description test and the
						// type test yields 2. If the source is declared as an array, a failing
						// member is unset but still added, so positions are kept; other aggregates
						// simply drop it.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, temp9, temp11).getLogical() == 2)
							temp5.addMember(ctx, cur_base);
						else
							if (temp8.getDeclaredType() instanceof EArray_type)
						{
							cur_base.unset();
							temp5.addMember(ctx, cur_base);
						}
					}
				}
				else
					temp5.unset();
				// The aspect counts only if exactly one of its relationships was kept; zero or two
				// kept relationships both exclude it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2)
					temp4.addMember(ctx, cur);
				else
					if (temp3.getDeclaredType() instanceof EArray_type)
				{
					cur.unset();
					temp4.addMember(ctx, cur);
				}
			}
		}
		else
			temp4.unset();
		// The rule's result is the comparison of temp4's size with 1, so exactly one qualifying
		// aspect is required among all those FGet_shape_aspects returns.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, temp4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
	}

	public int rModified_patternWr2(SdaiContext ctx) throws SdaiException
	{ 
		// checks the pattern offset and omit memberships reached from the shape aspects of the pattern
		Value cur = null;
		Value cur_base = null;
		Value cur_related = null;
		Value temp3 = null;
		temp3 = new FGet_shape_aspects().run(ctx, Value.alloc(definition).set(ctx, this));
		Value temp4 = Value.alloc(temp3).create();
		if (temp3.getActualJavaType() != 11)
		{
			for (int loopcounter4 = 1; loopcounter4 <= temp3.getMemberCount(); loopcounter4++)
			{
				cur = temp3.getByIndex(loopcounter4);
				Value temp8 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(cur, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.RELATING_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
				Value temp5 = Value.alloc(temp8).create();
				if (temp8.getActualJavaType() != 11)
				{
					for (int loopcounter7 = 1; loopcounter7 <= temp8.getMemberCount(); loopcounter7++)
					{
						cur_base = temp8.getByIndex(loopcounter7);
						Value temp6 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						Value temp7 = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PATTERN_OFFSET_MEMBERSHIP");
						temp6.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), temp7));
						temp7 = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "PATTERN_OMIT_MEMBERSHIP");
						temp6.addMember(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.", "AUTOMOTIVE_DESIGN"), temp7));
						// temp10 gathers the shape_aspect_relationship instances whose
						// related_shape_aspect is the one cur_base points to, and temp9 collects
						// those that pass the filter below.
						Value temp10 = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(cur_base.getAttribute("related_shape_aspect", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
						Value temp9 = Value.alloc(temp10).create();
						if (temp10.getActualJavaType() != 11)
						{
							for (int loopcounter9 = 1; loopcounter9 <= temp10.getMemberCount(); loopcounter9++)
							{
								cur_related = temp10.getByIndex(loopcounter9);
								// For the AND to give 2, the instance-inequality test on the two
								// related_shape_aspect values must hold, and the type set of
								// cur_related must meet temp6 in exactly one name.
								Value temp11 = Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(ctx, cur_base.getAttribute("related_shape_aspect", ctx), cur_related.getAttribute("related_shape_aspect", ctx));
								Value temp12 = Value.alloc().mulOrIntersect(ctx, temp6, cur_related.typeOfV(ctx));
								Value temp13 = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp12), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1));
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, temp11, temp13).getLogical() == 2)
									temp9.addMember(ctx, cur_related);
								else
									if (temp10.getDeclaredType() instanceof EArray_type)
								{
									cur_related.unset();
									temp9.addMember(ctx, cur_related);
								}
							}
						}
						else
							temp9.unset();
						// cur_base is kept only when exactly one membership relationship passed;
						// two passing relationships, such as one offset and one omit, exclude it.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp9), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2)
							temp5.addMember(ctx, cur_base);
						else
							if (temp8.getDeclaredType() instanceof EArray_type)
						{
							cur_base.unset();
							temp5.addMember(ctx, cur_base);
						}
					}
				}
				else
					temp5.unset();
				// Unlike the first rule, an aspect here needs a kept-relationship count of 1 or
				// more, not exactly one.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp5), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)).getLogical() == 2)
					temp4.addMember(ctx, cur);
				else
					if (temp3.getDeclaredType() instanceof EArray_type)
				{
					cur.unset();
					temp4.addMember(ctx, cur);
				}
			}
		}
		else
			temp4.unset();
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(ctx, temp4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1))).getLogical();
	}

}
