/*
 * Decides whether composite text can reach a given composite through its nested text by growing a
 * set of child texts until it stops changing. Each pass picks out the composite members and
 * returns 1 as soon as one of them is the start composite. Otherwise it adds each composite's
 * collected text and, for each annotation text member, the annotation and composite text items of
 * the representation that annotation is mapped from. If the set grew, run repeats on a new
 * instance with the larger set; if it did not, it returns 2.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public
class
FAcyclic_composite_text
	{
	/**
	 * Working values for one call, overwritten when run starts. Recursion uses a new instance, so
	 * the values are never shared between levels.
	 */
	Value startComposite;
	Value childText;
	Value index;
	Value localCompositeText;
	Value localAnnotationText;
	Value localChildren;
	
		public Value
		run(
			SdaiContext scopeContext,
			Value Composite,
			Value Text)
			throws SdaiException
			{
startComposite=Value.alloc(CComposite_text.definition).set(Composite);
childText=Value.alloc(SAutomotive_design._st_generalset_1_text_or_character).set(Text);
index=Value.alloc(ExpressTypes.INTEGER_TYPE);
localCompositeText=Value.alloc(SAutomotive_design._st_generalset_0_composite_text);
localAnnotationText=Value.alloc(SAutomotive_design._st_generalset_0_annotation_text);
localChildren=Value.alloc(SAutomotive_design._st_generalset_0_text_or_character);
{
				{
					Value source=childText;
					Value selected=Value.alloc(source).create();
					// Keeps only the members whose type names include COMPOSITE_TEXT, scanning
					// positions 1 to the member count.
					if (source.getActualJavaType()!=11)
					{
						for (int i=1;i<=source.getMemberCount();i++)
						{
							Value member=source.getByIndex(i);
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(scopeContext,Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"),member.typeOfV(scopeContext)).getLogical()==2)
							{
								selected.addMember(scopeContext,member);
							}
							else if (source.getDeclaredType() instanceof EArray_type)
							{
								// For an array, a member that does not match is unset but still
								// added, so positions stay aligned with the source. Other
								// aggregates just drop it.
								member.unset();
								selected.addMember(scopeContext,member);
							}
						}
					}
					else
					{
						selected.unset();
					}
					localCompositeText.set(scopeContext,selected);
				}

// Skipped when no composite member was selected, so hiIndex is only read on a non-empty set.
if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(scopeContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(localCompositeText),Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,0)).getLogical()==2)
{
				{
					Value upperIndex;
					upperIndex=Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(localCompositeText));
					Value step;
					step=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					Value position;
					position=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(scopeContext,position,upperIndex).getLogical()==2)
					{
if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(scopeContext,startComposite,localCompositeText.indexing(position,null)).getLogical()==2)
{
							// The start composite is among the children, so the text reaches
							// itself and the answer is 1.
							return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(scopeContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(scopeContext,1)).check(scopeContext,ExpressTypes.LOGICAL_TYPE);
}
						position.inc(step);
}
}
}
// Seeded with the incoming set so that the steps below only ever add to it, which lets the final
// comparison detect growth.
localChildren.set(scopeContext,childText);
if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(scopeContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(localCompositeText),Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,0)).getLogical()==2)
{
				{
					Value upperIndex;
					upperIndex=Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(localCompositeText));
					Value step;
					step=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					Value position;
					position=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(scopeContext,position,upperIndex).getLogical()==2)
					{
						// Unions in the collected_text of each composite member selected above.
						localChildren.set(scopeContext,Value.alloc().addOrUnionOrConcatenate(scopeContext,localChildren,localCompositeText.indexing(position,null).getAttribute(CComposite_text.attributeCollected_text(null),scopeContext)));
						position.inc(step);
}
}
}
				{
					Value source=childText;
					Value selected=Value.alloc(source).create();
					if (source.getActualJavaType()!=11)
					{
						for (int i=1;i<=source.getMemberCount();i++)
						{
							Value member=source.getByIndex(i);
							// The same filter as above, this time selecting ANNOTATION_TEXT
							// members for the mapped-representation step.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(scopeContext,Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.ANNOTATION_TEXT","AUTOMOTIVE_DESIGN"),member.typeOfV(scopeContext)).getLogical()==2)
							{
								selected.addMember(scopeContext,member);
							}
							else if (source.getDeclaredType() instanceof EArray_type)
							{
								member.unset();
								selected.addMember(scopeContext,member);
							}
						}
					}
					else
					{
						selected.unset();
					}
					localAnnotationText.set(scopeContext,selected);
				}

if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(scopeContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(localAnnotationText),Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,0)).getLogical()==2)
{
				{
					Value upperIndex;
					upperIndex=Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(localAnnotationText));
					Value step;
					step=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					Value position;
					position=Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(scopeContext,position,upperIndex).getLogical()==2)
					{
						{
							Value annotation;
							annotation=localAnnotationText.indexing(position,null);
							Value mappedRepresentation;
							// Follows the annotation's mapping_source to its
							// mapped_representation, whose items may hold further text.
							mappedRepresentation=annotation.groupReference(scopeContext,CMapped_item.class).getAttribute(CMapped_item.attributeMapping_source(null),scopeContext).getAttribute(CRepresentation_map.attributeMapped_representation(null),scopeContext);
							Value items;
							items=mappedRepresentation.getAttribute(CRepresentation.attributeItems(null),scopeContext);
							{
								Value textItems=Value.alloc(items).create();
								if (items.getActualJavaType()!=11)
								{
									for (int i=1;i<=items.getMemberCount();i++)
									{
										Value item=items.getByIndex(i);
										Value textTypes=Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
										textTypes.addMember(scopeContext,Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.ANNOTATION_TEXT","AUTOMOTIVE_DESIGN"));
										textTypes.addMember(scopeContext,Value.alloc(ExpressTypes.STRING_TYPE).set(scopeContext,"*.COMPOSITE_TEXT","AUTOMOTIVE_DESIGN"));
										// An item is kept when the intersection of its type names
										// with {ANNOTATION_TEXT, COMPOSITE_TEXT} has more than
										// zero members, that is, when it is either kind of text.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(scopeContext,Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(SAutomotive_design._st_generalset_0_text_or_character).mulOrIntersect(scopeContext,textTypes,item.typeOfV(scopeContext))),Value.alloc(ExpressTypes.INTEGER_TYPE).set(scopeContext,0)).getLogical()==2)
										{
											textItems.addMember(scopeContext,item);
										}
										else if (items.getDeclaredType() instanceof EArray_type)
										{
											item.unset();
											textItems.addMember(scopeContext,item);
										}
									}
								}
								else
								{
									textItems.unset();
								}
localChildren.set(scopeContext,Value.alloc().addOrUnionOrConcatenate(scopeContext,localChildren,textItems));
}
}
						position.inc(step);
}
}
}
// Fixpoint test. For example, start C1 with children {A, C2}, where C2 collects {C1}. The first
// pass finds no C1, grows the set to {A, C2, C1} and recurses, and that pass finds C1 and returns
// 1.
if (
		Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceNotEqual(scopeContext,localChildren,childText).getLogical()==2)
{
					return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(scopeContext,
					new quarafen.SAutomotive_design.FAcyclic_composite_text().run(scopeContext,startComposite,localChildren)).check(scopeContext,ExpressTypes.LOGICAL_TYPE);
}
else 

				return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(scopeContext,Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(scopeContext,2)).check(scopeContext,ExpressTypes.LOGICAL_TYPE);
}
}
}
