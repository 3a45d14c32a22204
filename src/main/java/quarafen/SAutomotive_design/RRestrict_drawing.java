/*
 * Runs thirteen checks over the drawing revisions found in the context's domain and reports each
 * as a logical code (1 false, 2 true, 3 unknown). Each rWrN method gathers all CDrawing_revision
 * instances and walks their areas, and for most checks the items inside each area's area value,
 * filtering them into temporary aggregates. The check then reduces to whether any revision landed
 * in a violating aggregate. run calls the checks from rWr13 down to rWr1, records a "wrN" name in
 * the caller's warnings for each false result and folds all results into one code. The only state
 * shared between calls is the init flag, which every check sets through init before doing its own
 * work.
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
 * Holds no model data of its own: every check reads the context passed in and builds fresh Value
 * aggregates on each call, so the checks can be called in any order or alone.
 */
public class RRestrict_drawing {

	/**
	 * Starts false and is set to true by the first init call; only init reads it, to return early
	 * on later calls.
	 */
	boolean _already_initialized = false;

    /**
     * Called first by every rWrN method. It does nothing beyond setting the flag, so a repeated
     * call returns at once.
     */
    public void init(SdaiContext __context__ ) throws SdaiException  {
		if (_already_initialized ) {
			return;
		}

		_already_initialized = true;

    }	// end: init method		

    
	/**
	 * Returns 2 when every drawing revision has a non-empty areas aggregate and each area's area
	 * value has the schema-qualified DRAWING_SHEET_REVISION name among its types. It returns 1
	 * when some revision fails either test.
	 */
	public int rWr1(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		// The domain is the set of models searched for instances; revisions outside it are not
		// checked.
		ASdaiModel domain = __context__.domain;
		// Wraps all CDrawing_revision instances from the domain as a generic SET value. All
		// thirteen checks open with this step, so each call scans the domain again.
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		// Collects the failing revisions. It is created in the shape of revisions, and only its
		// size matters for the result.
		Value violating = Value.alloc(revisions).create();
		// Members are walked only when the actual Java type code of revisions is not 11. Otherwise
		// the else branch leaves violating unset rather than empty.
		if (revisions.getActualJavaType() != 11) {
			// Aggregate indices here run from 1 to getMemberCount inclusive, not from 0.
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				// Reads the revision's areas aggregate; every later per-area filter in this class
				// walks it the same way.
				Value areas = revision.getAttribute("areas", __context__);
				// Gathers the areas whose area value fails the type test below.
				Value otherAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						// typeOfV yields the type names of the area's area value, and the
						// concatenation builds the qualified DRAWING_SHEET_REVISION name. IN tests
						// for membership. The area is selected only when NOT gives 2, so an
						// unknown membership result (3) leaves the area out, the same as a passing
						// one.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
								Value.alloc().addOrUnionOrConcatenate(__context__,
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "DRAWING_SHEET_REVISION")),
								area.getAttribute("area", __context__).typeOfV(__context__))).getLogical() == 2) {
							otherAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							// an array keeps its positions: a member not selected becomes indeterminate
							area.unset();
							otherAreas.addMember(__context__, area);
						}
					}
				} else {
					// Reached when areas took the type-code-11 path. otherAreas is then unset
					// instead of empty, and sizeOf below works on the unset value.
					otherAreas.unset();
				}
				// A revision fails when sizeOf of its areas attribute is 0 or at least one area
				// was selected. The attribute is read again here rather than reusing areas.
				// Example: an areas aggregate of 3 where one area's type set lacks the name gives
				// sizeOf(otherAreas) = 1 > 0, so OR is true and the revision is added.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(__context__,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(revision.getAttribute("areas", __context__)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(otherAreas),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			// revisions took the type-code-11 path, so violating is unset and sizeOfExt0 below
			// receives an unset aggregate.
			violating.unset();
		}
		// Compares sizeOfExt0 of violating with 0 and unwraps the LOGICAL with getLogical. An
		// empty violating aggregate gives 2 (true); one or more collected revisions give 1
		// (false). run relies on this 1/2/3 coding.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr1 method

    
	/**
	 * Returns 1 when some drawing revision is reached by the usedIn query for the
	 * DRAUGHTING_TITLE.ITEMS role more than once; otherwise it returns 2 when nothing is
	 * collected.
	 */
	public int rWr2(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				// Counts the instances that refer to the revision through the
				// DRAUGHTING_TITLE.ITEMS role. Zero or one reference passes. Example: two
				// referencing instances give sizeOf = 2 > 1, which is true, so the revision is
				// collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(revision,
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.DRAUGHTING_TITLE.ITEMS", "AUTOMOTIVE_DESIGN"))),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
					// There is no per-area step here, so the revision is added directly on the
					// count test.
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			// Same unset handling as the other checks when revisions took the type-code-11 path.
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr2 method

    
	/**
	 * Applies the same at-most-one DRAUGHTING_TITLE.ITEMS reference rule as rWr2, but to each
	 * area's area value instead of to the revision itself.
	 */
	public int rWr3(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				// Areas of the current revision. A revision with no areas collects no bad areas
				// and passes here, unlike in rWr1.
				Value areas = revision.getAttribute("areas", __context__);
				// Gathers the areas whose area value has more than one such reference.
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						// Applies the usedIn count to the area's area value. Example: an area
						// value referenced by one title passes (1 > 1 is false); one referenced by
						// three titles is collected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(area.getAttribute("area", __context__),
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.DRAUGHTING_TITLE.ITEMS", "AUTOMOTIVE_DESIGN"))),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				// A single bad area is enough to mark the revision: sizeOf(badAreas) > 0.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr3 method

    
	/**
	 * Checks that every item in every area's area value matches exactly one of four
	 * schema-qualified type names: STYLED_ITEM, MAPPED_ITEM, AXIS2_PLACEMENT and PLANAR_BOX. A
	 * revision fails if any area has a failing item.
	 */
	public int rWr4(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						// The allowed-name aggregate is rebuilt on each pass of the area loop. Its
						// contents do not depend on the area.
						Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						allowedTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "STYLED_ITEM")));
						allowedTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")));
						allowedTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "AXIS2_PLACEMENT")));
						allowedTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "PLANAR_BOX")));
						// The items aggregate of the area's area value; each item is judged
						// against allowedTypes.
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// Collects items whose type set does not meet allowedTypes exactly once.
						Value badItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// mulOrIntersect intersects the item's type set with allowedTypes,
								// and the item fails when the size is not 1. Example: an item
								// whose types include only STYLED_ITEM gives 1 and passes; an item
								// with none of the four gives 0, and one with two of them gives 2;
								// both fail.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__context__, item.typeOfV(__context__), allowedTypes)),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
									badItems.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									badItems.addMember(__context__, item);
								}
							}
						} else {
							badItems.unset();
						}
						// An area with at least one failing item is recorded in badAreas.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				// Rolls up as before: one bad area marks the revision.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr4 method

    
	/**
	 * Checks that every item in every area's area value has STYLED_ITEM or MAPPED_ITEM,
	 * schema-qualified, among its types. A revision fails if any area holds an item with neither.
	 */
	public int rWr5(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						// Holds the two accepted names. It is rebuilt per area, like allowedTypes
						// in rWr4.
						Value requiredTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
						requiredTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "STYLED_ITEM")));
						requiredTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")));
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// Collects items whose type set shares no name with requiredTypes.
						Value otherItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// Unlike rWr4, only an empty intersection fails here; an item
								// carrying both names gives 2 and still passes. Example: an item
								// typed only AXIS2_PLACEMENT gives 0 and is collected.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__context__, item.typeOfV(__context__), requiredTypes)),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
									otherItems.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									otherItems.addMember(__context__, item);
								}
							}
						} else {
							otherItems.unset();
						}
						// Any item in otherItems makes the area bad.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(otherItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr5 method

    
	/**
	 * Checks that every PLANAR_BOX item in an area's area value is referenced through the
	 * PRESENTATION_SIZE.SIZE role exactly once. Areas without such boxes pass.
	 */
	public int rWr6(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// First filter: keeps only items whose type set contains the qualified
						// PLANAR_BOX name.
						Value boxes = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								// Only a membership result of 2 selects an item; any other item is
								// skipped unless the items aggregate is declared as an array.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "PLANAR_BOX")),
										item.typeOfV(__context__)).getLogical() == 2) {
									boxes.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									boxes.addMember(__context__, item);
								}
							}
						} else {
							boxes.unset();
						}
						// Second filter, over the boxes only: keeps those with the wrong reference
						// count.
						Value badBoxes = Value.alloc(boxes).create();
						if (boxes.getActualJavaType() != 11) {
							for (int k = 1; k <= boxes.getMemberCount(); k++) {
								Value box = boxes.getByIndex(k);
								// A box passes only with exactly one PRESENTATION_SIZE.SIZE
								// reference. Example: no reference gives 0 and two references give
								// 2; both make the box bad.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(box,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.PRESENTATION_SIZE.SIZE", "AUTOMOTIVE_DESIGN"))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
									badBoxes.addMember(__context__, box);
								} else if (boxes.getDeclaredType() instanceof EArray_type) {
									box.unset();
									badBoxes.addMember(__context__, box);
								}
							}
						} else {
							badBoxes.unset();
						}
						// One bad box in the area's area value marks the area bad.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badBoxes),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr6 method

    
	/**
	 * Requires that each area's area value contain at least one MAPPED_ITEM whose mapping_source
	 * has a mapped_representation of type PRESENTATION_VIEW. An area lacking one makes its
	 * revision fail.
	 */
	public int rWr7(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// First filter: items whose type set contains the qualified MAPPED_ITEM
						// name.
						Value mappedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")),
										item.typeOfV(__context__)).getLogical() == 2) {
									mappedItems.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									mappedItems.addMember(__context__, item);
								}
							}
						} else {
							mappedItems.unset();
						}
						// Second filter: mapped items whose source representation is a
						// presentation view.
						Value viewItems = Value.alloc(mappedItems).create();
						if (mappedItems.getActualJavaType() != 11) {
							for (int k = 1; k <= mappedItems.getMemberCount(); k++) {
								Value mappedItem = mappedItems.getByIndex(k);
								// groupReference views the item as CMapped_item so that
								// mapping_source and then mapped_representation can be read. The
								// test is membership of the qualified PRESENTATION_VIEW name in
								// that representation's type set.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "PRESENTATION_VIEW")),
										mappedItem.groupReference(__context__, CMapped_item.class).getAttribute("mapping_source", __context__)
												.getAttribute("mapped_representation", __context__).typeOfV(__context__)).getLogical() == 2) {
									viewItems.addMember(__context__, mappedItem);
								} else if (mappedItems.getDeclaredType() instanceof EArray_type) {
									mappedItem.unset();
									viewItems.addMember(__context__, mappedItem);
								}
							}
						} else {
							viewItems.unset();
						}
						// The polarity is reversed from the other checks: the area is bad when
						// viewItems is empty. Example: an area holding only styled items yields no
						// mapped items, so viewItems has size 0 and the area fails.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(viewItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr7 method

    
	/**
	 * Requires that each AXIS2_PLACEMENT item directly in an area's area value be referenced
	 * through the MAPPED_ITEM.MAPPING_TARGET role at least once.
	 */
	public int rWr8(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// First filter: items whose type set contains the qualified
						// AXIS2_PLACEMENT name.
						Value placements = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "AXIS2_PLACEMENT")),
										item.typeOfV(__context__)).getLogical() == 2) {
									placements.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									placements.addMember(__context__, item);
								}
							}
						} else {
							placements.unset();
						}
						// Second filter: placements that no mapped item uses as its mapping
						// target.
						Value unmappedPlacements = Value.alloc(placements).create();
						if (placements.getActualJavaType() != 11) {
							for (int k = 1; k <= placements.getMemberCount(); k++) {
								Value placement = placements.getByIndex(k);
								// A usedIn count of 0 selects the placement. Example: a placement
								// used as the target of two mapped items gives 2, is not selected,
								// and does not harm the area.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(placement,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.MAPPED_ITEM.MAPPING_TARGET", "AUTOMOTIVE_DESIGN"))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
									unmappedPlacements.addMember(__context__, placement);
								} else if (placements.getDeclaredType() instanceof EArray_type) {
									placement.unset();
									unmappedPlacements.addMember(__context__, placement);
								}
							}
						} else {
							unmappedPlacements.unset();
						}
						// One unmapped placement makes the area bad.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(unmappedPlacements),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr8 method

    
	/**
	 * Requires that the context of items of each area's area value be shared by at most one
	 * representation.
	 */
	public int rWr9(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						// Follows area, then context_of_items, then representations_in_context,
						// and counts that aggregate. Example: a context holding the area value
						// alone gives 1 and passes; a context shared with a second representation
						// gives 2 > 1 and the area is bad.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(area.getAttribute("area", __context__).getAttribute("context_of_items", __context__)
										.getAttribute("representations_in_context", __context__)),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr9 method

    
	/**
	 * Requires that for each MAPPED_ITEM in an area's area value, the mapped_representation of its
	 * mapping_source be referenced through the REPRESENTATION_MAP.MAPPED_REPRESENTATION role
	 * exactly once.
	 */
	public int rWr10(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// First filter: items whose type set contains the qualified MAPPED_ITEM
						// name.
						Value mappedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")),
										item.typeOfV(__context__)).getLogical() == 2) {
									mappedItems.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									mappedItems.addMember(__context__, item);
								}
							}
						} else {
							mappedItems.unset();
						}
						// Second filter: mapped items whose source representation has the wrong
						// number of map references.
						Value badMappedItems = Value.alloc(mappedItems).create();
						if (mappedItems.getActualJavaType() != 11) {
							for (int k = 1; k <= mappedItems.getMemberCount(); k++) {
								Value mappedItem = mappedItems.getByIndex(k);
								// Reads the representation through the CMapped_item view and
								// counts the instances referring to it as their mapped
								// representation. Example: a representation mapped by two maps
								// gives 2, and the mapped item is bad.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
												mappedItem.groupReference(__context__, CMapped_item.class)
														.getAttribute("mapping_source", __context__)
														.getAttribute("mapped_representation", __context__),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.REPRESENTATION_MAP.MAPPED_REPRESENTATION", "AUTOMOTIVE_DESIGN"))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
									badMappedItems.addMember(__context__, mappedItem);
								} else if (mappedItems.getDeclaredType() instanceof EArray_type) {
									mappedItem.unset();
									badMappedItems.addMember(__context__, mappedItem);
								}
							}
						} else {
							badMappedItems.unset();
						}
						// One bad mapped item makes the area bad.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badMappedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr10 method

    
	/**
	 * Requires that every item of the representation behind each MAPPED_ITEM in an area match
	 * exactly one of STYLED_ITEM, CAMERA_IMAGE and AXIS2_PLACEMENT, each schema-qualified.
	 */
	public int rWr11(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// First filter: items whose type set contains the qualified MAPPED_ITEM
						// name.
						Value mappedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")),
										item.typeOfV(__context__)).getLogical() == 2) {
									mappedItems.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									mappedItems.addMember(__context__, item);
								}
							}
						} else {
							mappedItems.unset();
						}
						// Collects mapped items whose source representation holds any failing
						// item.
						Value badMappedItems = Value.alloc(mappedItems).create();
						if (mappedItems.getActualJavaType() != 11) {
							for (int k = 1; k <= mappedItems.getMemberCount(); k++) {
								Value mappedItem = mappedItems.getByIndex(k);
								// The three accepted names are rebuilt for each mapped item; they
								// do not depend on it.
								Value allowedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
								allowedTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "STYLED_ITEM")));
								allowedTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "CAMERA_IMAGE")));
								allowedTypes.addMember(__context__, Value.alloc().addOrUnionOrConcatenate(__context__,
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "AXIS2_PLACEMENT")));
								// Items of the representation reached through mapping_source and
								// then mapped_representation. This is one level below the area's
								// own items that rWr4 checks.
								Value representationItems = mappedItem.groupReference(__context__, CMapped_item.class)
										.getAttribute("mapping_source", __context__)
										.getAttribute("mapped_representation", __context__).getAttribute("items", __context__);
								// Collects representation items whose type set does not meet
								// allowedTypes exactly once.
								Value badRepresentationItems = Value.alloc(representationItems).create();
								if (representationItems.getActualJavaType() != 11) {
									for (int m = 1; m <= representationItems.getMemberCount(); m++) {
										Value representationItem = representationItems.getByIndex(m);
										// The intersection size must be 1. Example: a CAMERA_IMAGE
										// item gives 1 and passes; an item of none of the three
										// names gives 0 and fails.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__context__,
												Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(__context__, representationItem.typeOfV(__context__), allowedTypes)),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
											badRepresentationItems.addMember(__context__, representationItem);
										} else if (representationItems.getDeclaredType() instanceof EArray_type) {
											representationItem.unset();
											badRepresentationItems.addMember(__context__, representationItem);
										}
									}
								} else {
									badRepresentationItems.unset();
								}
								// One failing representation item makes the enclosing mapped item
								// bad.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badRepresentationItems),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
									badMappedItems.addMember(__context__, mappedItem);
								} else if (mappedItems.getDeclaredType() instanceof EArray_type) {
									mappedItem.unset();
									badMappedItems.addMember(__context__, mappedItem);
								}
							}
						} else {
							badMappedItems.unset();
						}
						// One bad mapped item makes the area bad.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badMappedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr11 method

    
	/**
	 * For each MAPPED_ITEM in an area, the representation it maps must contain exactly one
	 * AXIS2_PLACEMENT that is the mapping origin of exactly one map used by a mapped item of the
	 * same area. Otherwise the area fails.
	 */
	public int rWr12(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						Value mappedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							// First filter: items whose type set contains the qualified
							// MAPPED_ITEM name.
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")),
										item.typeOfV(__context__)).getLogical() == 2) {
									mappedItems.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									mappedItems.addMember(__context__, item);
								}
							}
						} else {
							mappedItems.unset();
						}
						Value badMappedItems = Value.alloc(mappedItems).create();
						if (mappedItems.getActualJavaType() != 11) {
							for (int k = 1; k <= mappedItems.getMemberCount(); k++) {
								Value mappedItem = mappedItems.getByIndex(k);
								// Items of the representation that the current mapped item maps,
								// read through the CMapped_item view.
								Value representationItems = mappedItem.groupReference(__context__, CMapped_item.class)
										.getAttribute("mapping_source", __context__)
										.getAttribute("mapped_representation", __context__).getAttribute("items", __context__);
								// Collects the representation items of type AXIS2_PLACEMENT; only
								// these are considered as origins.
								Value placements = Value.alloc(representationItems).create();
								if (representationItems.getActualJavaType() != 11) {
									for (int m = 1; m <= representationItems.getMemberCount(); m++) {
										Value representationItem = representationItems.getByIndex(m);
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
												Value.alloc().addOrUnionOrConcatenate(__context__,
														Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
														Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "AXIS2_PLACEMENT")),
												representationItem.typeOfV(__context__)).getLogical() == 2) {
											placements.addMember(__context__, representationItem);
										} else if (representationItems.getDeclaredType() instanceof EArray_type) {
											representationItem.unset();
											placements.addMember(__context__, representationItem);
										}
									}
								} else {
									placements.unset();
								}
								// Collects the placements that count as the origin used within
								// this area.
								Value originPlacements = Value.alloc(placements).create();
								if (placements.getActualJavaType() != 11) {
									for (int m = 1; m <= placements.getMemberCount(); m++) {
										Value placement = placements.getByIndex(m);
										// Finds the instances that use this placement through the
										// REPRESENTATION_MAP.MAPPING_ORIGIN role.
										Value maps = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(placement,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.REPRESENTATION_MAP.MAPPING_ORIGIN", "AUTOMOTIVE_DESIGN"));
										// Keeps the maps among those that some mapped item of the
										// current area has as its mapping_source.
										Value usedMaps = Value.alloc(maps).create();
										if (maps.getActualJavaType() != 11) {
											for (int n = 1; n <= maps.getMemberCount(); n++) {
												Value map = maps.getByIndex(n);
												// Recomputes the area's mapped items on each pass
												// over maps. The result depends only on area, so it
												// is the same on every pass.
												Value areaItems = area.getAttribute("area", __context__).getAttribute("items", __context__);
												Value areaMappedItems = Value.alloc(areaItems).create();
												if (areaItems.getActualJavaType() != 11) {
													for (int p = 1; p <= areaItems.getMemberCount(); p++) {
														Value areaItem = areaItems.getByIndex(p);
														if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
																Value.alloc().addOrUnionOrConcatenate(__context__,
																		Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
																		Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")),
																areaItem.typeOfV(__context__)).getLogical() == 2) {
															areaMappedItems.addMember(__context__, areaItem);
														} else if (areaItems.getDeclaredType() instanceof EArray_type) {
															areaItem.unset();
															areaMappedItems.addMember(__context__, areaItem);
														}
													}
												} else {
													areaMappedItems.unset();
												}
												// Mapped items of the area whose mapping_source is
												// this map.
												Value itemsUsingMap = Value.alloc(areaMappedItems).create();
												if (areaMappedItems.getActualJavaType() != 11) {
													for (int p = 1; p <= areaMappedItems.getMemberCount(); p++) {
														Value areaMappedItem = areaMappedItems.getByIndex(p);
														// instanceEqual compares instance identity between
														// the mapping_source of the area's mapped item and
														// the map, not attribute values.
														if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(__context__,
																areaMappedItem.groupReference(__context__, CMapped_item.class)
																		.getAttribute("mapping_source", __context__), map).getLogical() == 2) {
															itemsUsingMap.addMember(__context__, areaMappedItem);
														} else if (areaMappedItems.getDeclaredType() instanceof EArray_type) {
															areaMappedItem.unset();
															itemsUsingMap.addMember(__context__, areaMappedItem);
														}
													}
												} else {
													itemsUsingMap.unset();
												}
												// A map counts as used when at least one of the
												// area's mapped items points at it.
												if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
														Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(itemsUsingMap),
														Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
													usedMaps.addMember(__context__, map);
												} else if (maps.getDeclaredType() instanceof EArray_type) {
													map.unset();
													usedMaps.addMember(__context__, map);
												}
											}
										} else {
											usedMaps.unset();
										}
										// A placement counts as an origin only when exactly one
										// used map has it as origin. Example: a placement that is
										// the origin of two maps, both used in the area, gives 2
										// and is not counted.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
												Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(usedMaps),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
											originPlacements.addMember(__context__, placement);
										} else if (placements.getDeclaredType() instanceof EArray_type) {
											placement.unset();
											originPlacements.addMember(__context__, placement);
										}
									}
								} else {
									originPlacements.unset();
								}
								// The mapped item is bad unless exactly one origin placement was
								// found. Example: placements P1 and P2 where only P1 is the origin
								// of a used map give size 1 and pass; if both qualify, the size is
								// 2 and the item fails.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(originPlacements),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
									badMappedItems.addMember(__context__, mappedItem);
								} else if (mappedItems.getDeclaredType() instanceof EArray_type) {
									mappedItem.unset();
									badMappedItems.addMember(__context__, mappedItem);
								}
							}
						} else {
							badMappedItems.unset();
						}
						// One bad mapped item makes the area bad, as in the other checks.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badMappedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr12 method

    
	/**
	 * Requires that, for each MAPPED_ITEM in an area, the context of items of its mapped
	 * representation be shared by exactly one representation.
	 */
	public int rWr13(SdaiContext __context__ ) throws SdaiException  {
		init(__context__);
		ASdaiModel domain = __context__.domain;
		Value revisions = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(__context__, domain.getInstances(CDrawing_revision.class));
		Value violating = Value.alloc(revisions).create();
		if (revisions.getActualJavaType() != 11) {
			for (int i = 1; i <= revisions.getMemberCount(); i++) {
				Value revision = revisions.getByIndex(i);
				Value areas = revision.getAttribute("areas", __context__);
				Value badAreas = Value.alloc(areas).create();
				if (areas.getActualJavaType() != 11) {
					for (int j = 1; j <= areas.getMemberCount(); j++) {
						Value area = areas.getByIndex(j);
						Value items = area.getAttribute("area", __context__).getAttribute("items", __context__);
						// First filter: items whose type set contains the qualified MAPPED_ITEM
						// name.
						Value mappedItems = Value.alloc(items).create();
						if (items.getActualJavaType() != 11) {
							for (int k = 1; k <= items.getMemberCount(); k++) {
								Value item = items.getByIndex(k);
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(__context__,
										Value.alloc().addOrUnionOrConcatenate(__context__,
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(__context__, "MAPPED_ITEM")),
										item.typeOfV(__context__)).getLogical() == 2) {
									mappedItems.addMember(__context__, item);
								} else if (items.getDeclaredType() instanceof EArray_type) {
									item.unset();
									mappedItems.addMember(__context__, item);
								}
							}
						} else {
							mappedItems.unset();
						}
						Value badMappedItems = Value.alloc(mappedItems).create();
						if (mappedItems.getActualJavaType() != 11) {
							for (int k = 1; k <= mappedItems.getMemberCount(); k++) {
								Value mappedItem = mappedItems.getByIndex(k);
								// Follows mapping_source, mapped_representation, context_of_items
								// and representations_in_context, and requires a count of exactly
								// 1. Unlike rWr9, which accepts 0 or 1, a count of 0 fails here as
								// well.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(__context__,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(mappedItem.groupReference(__context__, CMapped_item.class)
												.getAttribute("mapping_source", __context__)
												.getAttribute("mapped_representation", __context__)
												.getAttribute("context_of_items", __context__)
												.getAttribute("representations_in_context", __context__)),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 1)).getLogical() == 2) {
									badMappedItems.addMember(__context__, mappedItem);
								} else if (mappedItems.getDeclaredType() instanceof EArray_type) {
									mappedItem.unset();
									badMappedItems.addMember(__context__, mappedItem);
								}
							}
						} else {
							badMappedItems.unset();
						}
						// One bad mapped item makes the area bad.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badMappedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
							badAreas.addMember(__context__, area);
						} else if (areas.getDeclaredType() instanceof EArray_type) {
							area.unset();
							badAreas.addMember(__context__, area);
						}
					}
				} else {
					badAreas.unset();
				}
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(__context__,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(badAreas),
						Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0)).getLogical() == 2) {
					violating.addMember(__context__, revision);
				} else if (revisions.getDeclaredType() instanceof EArray_type) {
					revision.unset();
					violating.addMember(__context__, revision);
				}
			}
		} else {
			violating.unset();
		}
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(__context__, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(__context__,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(__context__, violating),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context__, 0))).getLogical();

    }	// end: rWr13 method

    // logical values: 1 = false, 2 = true, 3 = unknown
    public int run( SdaiContext context, A_string warnings ) throws SdaiException {
		// temp is seeded from rWr13, so the other checks are folded in from rWr12 down to rWr1. A
		// false rWr13 result seeds temp with 1 directly.
		int run_result = rWr13 (context);
		// Only a result of 1 (false) adds a rule name to warnings; an unknown result adds none.
		if( run_result == 1 ) {
			warnings.addUnordered ("wr13");
		}
		
		int temp = run_result;

		// From here on, each result is folded into temp with the same rule: any 1 sets temp to 1
		// for good, and temp stays 2 only while every result is 2. Anything else, while temp is
		// not 1, sets it to 3.
		run_result = rWr12 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr12");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			// Reached when the new result is 2 or 3 and temp is not already 1. Example: temp 2
			// with result 3 gives 3, temp 3 with result 2 stays 3, and temp 1 is never raised
			// back.
			temp = 3;
		}
		
		run_result = rWr11 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr11");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr10 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr10");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr9 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr9");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr8 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr8");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr7 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr7");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr6 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr6");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr5 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr5");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr4 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr4");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr3 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr3");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr2 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr2");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		
		run_result = rWr1 (context);
		if( run_result == 1 ) {
			warnings.addUnordered ("wr1");
			temp = 1;
		} else if( ! ( temp == 2 && run_result == 2 ) && ( temp != 1 ) ) {
			temp = 3;
		}
		

        // Returns 1 if any check was false, 2 if all thirteen were true, and 3 otherwise. warnings
        // then holds one name for each false check.
        return temp;
    }

}
