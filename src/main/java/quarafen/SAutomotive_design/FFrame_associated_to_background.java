/*
 * Decides whether a rigid placement is linked to a kinematic frame background through a chain of
 * inverse references. run first finds background representations whose items include the
 * background. It then finds associations that use each such representation as rep_2. Finally it
 * checks whether an association's transformation operator is one of the frame-based
 * transformations whose transformator is the frame. Each stage filters a USEDIN bag by type or by
 * instance equality; the first match returns a boolean built with setLB value 2, and an empty
 * stage or no match returns one built with value 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FFrame_associated_to_background {
/**
 * Working state reset by each run call; assBag and trmBag are rebuilt inside the nested loops for
 * each representation and each association.
 */
Value frame;
Value background;
Value repBag;
Value trfBag;
Value trmBag;
Value assBag;
Value rep;
Value ass;


public Value run(SdaiContext aQuarafenContext, Value _frame, Value _background) throws SdaiException {
frame = Value.alloc(SAutomotive_design._st_rigid_placement).set(_frame);
background = Value.alloc(SAutomotive_design._st_kinematic_frame_background).set(_background);
repBag = Value.alloc(SAutomotive_design._st_generalbag_0_kinematic_frame_background_representation);
trfBag = Value.alloc(SAutomotive_design._st_generalbag_0_kinematic_frame_based_transformation);
trmBag = Value.alloc(SAutomotive_design._st_generalbag_0_kinematic_frame_based_transformation);
assBag = Value.alloc(SAutomotive_design._st_generalbag_0_kinematic_frame_background_representation_association);
rep = Value.alloc(CKinematic_frame_background_representation.definition);
ass = Value.alloc(CKinematic_frame_background_representation_association.definition);
			// Collects every representation whose items attribute refers to the background, before
			// the type filter below.
			Value itemUsers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(background, Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "*.REPRESENTATION.ITEMS", "AUTOMOTIVE_DESIGN"));
			// keep only the kinematic frame background representations; array members that fail stay as unset entries
			Value repQuery = Value.alloc(itemUsers).create();
			// When the used-in result's actual Java type code is 11, the filter is skipped and the
			// query is left unset; otherwise members are tested in order from index 1.
			if (itemUsers.getActualJavaType() != 11) {
				for (int j = 1; j <= itemUsers.getMemberCount(); j++) {
					Value item = itemUsers.getByIndex(j);
					if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(aQuarafenContext, Value.alloc().addOrUnionOrConcatenate(aQuarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "KINEMATIC_FRAME_BACKGROUND_REPRESENTATION")), item.typeOfV(aQuarafenContext))).getLogical() == 2) {
						repQuery.addMember(aQuarafenContext, item);
					} else if (itemUsers.getDeclaredType() instanceof EArray_type) {
						item.unset();
						repQuery.addMember(aQuarafenContext, item);
					}
				}
			} else {
				repQuery.unset();
			}
			repBag.set(aQuarafenContext, repQuery);
// No background representation refers to the background, so the search ends early with the value-1
// result.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(aQuarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(repBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 0))).getLogical() == 2) {
	



	return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(aQuarafenContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(aQuarafenContext, 1)).check(aQuarafenContext, ExpressTypes.BOOLEAN_TYPE);
	
}; trfBag.set(aQuarafenContext, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(frame, Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "*.KINEMATIC_FRAME_BASED_TRANSFORMATION.TRANSFORMATOR", "AUTOMOTIVE_DESIGN")));
// trfBag holds every frame-based transformation whose transformator is this frame. With none,
// nothing can link the frame, so the value-1 result is returned.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(aQuarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(trfBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 0))).getLogical() == 2) {
	



	return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(aQuarafenContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(aQuarafenContext, 1)).check(aQuarafenContext, ExpressTypes.BOOLEAN_TYPE);
	
}; {
		// The loop runs i from 1 to repBag's hiIndex, tested with lequal on logical results; for
		// example, three representations give i = 1, 2, 3.
		Value upp1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(repBag));
		Value step1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 1);
		for (Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 1); (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(aQuarafenContext, i, upp1)).getLogical() == 2; i.inc(step1)) {
			
				rep.set(aQuarafenContext, repBag.indexing(i, null));
							// Relationships that use the current representation as rep_2 are the
							// candidates for associations.
							Value repUsers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(rep, Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "*.REPRESENTATION_RELATIONSHIP.REP_2", "AUTOMOTIVE_DESIGN"));
							// keep only the kinematic frame background representation associations
							Value assQuery = Value.alloc(repUsers).create();
							if (repUsers.getActualJavaType() != 11) {
								for (int j = 1; j <= repUsers.getMemberCount(); j++) {
									Value item = repUsers.getByIndex(j);
									if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(aQuarafenContext, Value.alloc().addOrUnionOrConcatenate(aQuarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(aQuarafenContext, "KINEMATIC_FRAME_BACKGROUND_REPRESENTATION_ASSOCIATION")), item.typeOfV(aQuarafenContext))).getLogical() == 2) {
										assQuery.addMember(aQuarafenContext, item);
									} else if (repUsers.getDeclaredType() instanceof EArray_type) {
										item.unset();
										assQuery.addMember(aQuarafenContext, item);
									}
								}
							} else {
								assQuery.unset();
							}
							assBag.set(aQuarafenContext, assQuery);
// A representation with no qualifying associations is skipped, and the search moves on to the next
// one.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(aQuarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(assBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 0))).getLogical() == 2) {
	
	
	
		{
				Value upp2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(assBag));
				Value step2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 1);
				for (Value i2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 1); (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(aQuarafenContext, i2, upp2)).getLogical() == 2; i2.inc(step2)) {
					
						// ass is later read through its
						// representation_relationship_with_transformation view to get its
						// transformation_operator.
						ass.set(aQuarafenContext, assBag.indexing(i2, null));
												// keep the transformations that are the association's transformation operator
												Value trmQuery = Value.alloc(trfBag).create();
												// trfBag is filtered again for each association,
												// because the match depends on which operator the
												// current ass names.
												if (trfBag.getActualJavaType() != 11) {
													for (int k = 1; k <= trfBag.getMemberCount(); k++) {
														Value trf = trfBag.getByIndex(k);
														// Instance equality is used, so a transformation
														// matches only when it is the very instance the
														// association names as its operator.
														if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(aQuarafenContext, trf, ass.groupReference(aQuarafenContext, CRepresentation_relationship_with_transformation.class).getAttribute("transformation_operator", aQuarafenContext))).getLogical() == 2) {
															trmQuery.addMember(aQuarafenContext, trf);
														} else if (trfBag.getDeclaredType() instanceof EArray_type) {
															trf.unset();
															trmQuery.addMember(aQuarafenContext, trf);
														}
													}
												} else {
													trmQuery.unset();
												}
												trmBag.set(aQuarafenContext, trmQuery);
// The first association whose operator is among the frame's transformations ends the whole search
// with the value-2 result; later associations and representations are not examined.
if ((Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(aQuarafenContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(trmBag), Value.alloc(ExpressTypes.INTEGER_TYPE).set(aQuarafenContext, 0))).getLogical() == 2) {
	



	return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(aQuarafenContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(aQuarafenContext, 2)).check(aQuarafenContext, ExpressTypes.BOOLEAN_TYPE);
	
}
					}
			
}
		}
	
	}
}; return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(aQuarafenContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(aQuarafenContext, 1)).check(aQuarafenContext, ExpressTypes.BOOLEAN_TYPE);
																																		}
}
