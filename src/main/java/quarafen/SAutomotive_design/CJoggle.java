/*
 * Models a joggle feature as an entity instance that stores two string values, a0 and a1, and runs
 * a set of rule checks against the surrounding model. setAll and getAll move those two strings in
 * and out of slot 0 and slot 1 of the first entry of a ComplexEntityValue. Each rJoggleWr method
 * follows the same path. It wraps this instance as a Value and fetches related representations
 * through FGet_property_definition_representations, or related shape aspects through
 * FGet_shape_aspects. It then filters them with nested type, name and size tests, and returns the
 * int logical code from comparing the filtered count with a bound. The rule methods read the model
 * only through sdaiContext, share no fields with each other, and can be called in any order.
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

/**
 * Extends CFeature_definition and implements EJoggle. The class adds the two-slot attribute
 * transfer and the rule methods; reference handling is passed up to the superclass.
 */
public class CJoggle extends CFeature_definition implements EJoggle {
	/**
	 * Built once, when the class is loaded, from CJoggle.class and SAutomotive_design.ss. Every
	 * instance shares this single definition, and each rule method uses it to wrap this as a typed
	 * Value.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CJoggle.class, SAutomotive_design.ss);

	/**
	 * Returns the shared static definition rather than a per-instance value, so all CJoggle
	 * instances report the same entity type.
	 */
	public EEntity_definition getInstanceType() {
		return this.definition;
	}

	/**
	 * Adds no handling of its own: every inverse reference change is passed unchanged to the
	 * superclass implementation.
	 */
	protected void changeReferences(InverseEntity inverseEntity, InverseEntity value) throws SdaiException {
		super.changeReferences(inverseEntity, value);
	}

	/**
	 * Loads a0 and a1 from the first entity value of the argument. A null argument is accepted and
	 * clears both fields, which makes setAll(null) a reset.
	 */
	protected void setAll(ComplexEntityValue entityValue) throws SdaiException {
		if (entityValue == null) {
			this.a0 = null;
			this.a1 = null;
		}
		else {
			// Slot 0 goes to a0 and slot 1 to a1. This mapping must stay in step with getAll, or a
			// round trip through a ComplexEntityValue would swap the two strings.
			this.a0 = entityValue.entityValues[0].getString(0);
			this.a1 = entityValue.entityValues[0].getString(1);
		}
	}

	/**
	 * Writes a0 into slot 0 and a1 into slot 1, the mirror of setAll. Unlike setAll there is no
	 * null check, so a null entityValue or a missing entityValues[0] raises a
	 * NullPointerException.
	 */
	protected void getAll(ComplexEntityValue entityValue) throws SdaiException {
		entityValue.entityValues[0].setString(0, this.a0);
		entityValue.entityValues[0].setString(1, this.a1);
	}

	/**
	 * Counts the representations of this feature whose used_representation is a
	 * SHAPE_REPRESENTATION_WITH_PARAMETERS containing exactly one item named "slope angle 1" that
	 * is both a MEASURE_REPRESENTATION_ITEM and a PLANE_ANGLE_MEASURE_WITH_UNIT. Exactly one such
	 * representation must exist.
	 */
	public int rJoggleWr6(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value temp = null;
		Value setOfUsedItems = null;
		// Wraps this instance under the static entity definition so it can be passed as a Value
		// argument to the lookup function.
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		// All property definition representations that refer to this feature; every later test
		// runs on members of this aggregate.
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		// The result aggregate is allocated from allReps, so its aggregate kind follows the
		// source. The array branches further down depend on that.
		setReps = Value.alloc(allReps).create();
		// When allReps reports actual Java type 11, no member is examined, setReps is left unset,
		// and the final size test alone decides the outcome.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			// Members are addressed from index 1 up to and including getMemberCount; an empty
			// aggregate skips the loop, and the count test then sees zero members.
			for (int fstIndx = 1; fstIndx <= allReps.getMemberCount(); ++fstIndx) {
				final Value currentrep = allReps.getByIndex(fstIndx);
				Value required_items = null;
				// Rebuilt for every representation. It holds two qualified type names, each made
				// by concatenating the schema-qualified prefix with an entity name; the item type
				// test below intersects against this pair.
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				// Reads the items of the representation that this property representation uses;
				// the inner loop scans exactly this aggregate.
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				// temp gathers the items that pass the name and type test, and its size then
				// decides whether currentrep counts.
				temp = Value.alloc(setOfUsedItems).create();
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndex = 1; sndIndex <= setOfUsedItems.getMemberCount(); ++sndIndex) {
						final Value item = setOfUsedItems.getByIndex(sndIndex);
						// An item passes when its name equals "slope angle 1" and intersecting
						// required_items with its type names leaves 2 entries, and the combined
						// logical equals 2. For example, an item typed only as
						// MEASURE_REPRESENTATION_ITEM gives an intersection of size 1 and is
						// rejected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "slope angle 1")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// The representation counts when its used_representation's type names include
				// SHAPE_REPRESENTATION_WITH_PARAMETERS and temp holds exactly one item. Two items
				// both named "slope angle 1" give size 2 and exclude it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					// A rejected representation is dropped unless allReps is an array; in that
					// case an unset placeholder keeps the index positions aligned.
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Passes only when sizeOfExt of setReps equals 1. Zero matching representations, or two of
		// them, fail the rule; the int logical code of the comparison is returned as is.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * Same pattern as rJoggleWr6, but the single required item is named "direction angle 2" and
	 * must carry both the measure item type and the plane angle type. Exactly one qualifying
	 * representation is required.
	 */
	public int rJoggleWr4(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value temp = null;
		Value setOfUsedItems = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		// The candidate set, fetched through the same lookup function as the other
		// representation-based rules.
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 the loop is skipped and setReps stays unset before the count test.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allReps.getMemberCount(); ++fstIdx) {
				final Value currentrep = allReps.getByIndex(fstIdx);
				Value required_items = null;
				// The expected type pair for the item test: a measure representation item that is
				// also a plane angle measure with unit.
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				// The chained attribute reads assume that each member of allReps exposes
				// used_representation, and that this in turn exposes items.
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(setOfUsedItems).create();
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndex = 1; sndIndex <= setOfUsedItems.getMemberCount(); ++sndIndex) {
						final Value item = setOfUsedItems.getByIndex(sndIndex);
						// An item matches by the name "direction angle 2" and by sharing both
						// listed types with required_items; the intersection size must be exactly
						// 2, so an item of one type alone is not enough.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "direction angle 2")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// The representation must be of the shape-with-parameters type and carry exactly
				// one matching item to be collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					// Non-array sources skip rejected representations; array sources record them
					// as unset entries.
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Returns the logical code of sizeOfExt(setReps) = 1, so exactly one qualifying
		// representation must be present.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * Looks for representations carrying a single "top radius 2" item that is both a
	 * MEASURE_REPRESENTATION_ITEM and a LENGTH_MEASURE_WITH_UNIT. Unlike the angle rules above,
	 * the final test allows at most one such representation rather than exactly one.
	 */
	public int rJoggleWr13(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value setOfUsedItems = null;
		// Declared once outside the loop, but reassigned to a fresh aggregate for every
		// representation, so no type names carry over between iterations.
		Value required_items = null;
		Value temp = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 the loop is skipped and the unset setReps goes straight to the final
		// test.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allReps.getMemberCount(); ++fstIdx) {
				final Value currentrep = allReps.getByIndex(fstIdx);
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				// A length measure replaces the plane angle measure used by the angle rules, so
				// angle items named "top radius 2" do not match.
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(setOfUsedItems).create();
				// The item scan is skipped for a used items aggregate reporting type 11, which
				// leaves temp unset for the representation test.
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndex = 1; sndIndex <= setOfUsedItems.getMemberCount(); ++sndIndex) {
						final Value item = setOfUsedItems.getByIndex(sndIndex);
						// Matches an item named "top radius 2" whose type names intersect
						// required_items in exactly 2 entries, and requires the combined logical
						// to equal 2.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "top radius 2")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// Collects currentrep only when its used_representation is a shape representation
				// with parameters and exactly one length item passed.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Uses lequal, so a count of 0 or 1 passes; only two or more qualifying representations
		// make the rule fail.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * Same at-most-one check as rJoggleWr13, applied to a length item named "base radius 1".
	 */
	public int rJoggleWr10(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value setOfUsedItems = null;
		Value required_items = null;
		Value temp = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 the loop is skipped and setReps is unset for the lequal test below.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allReps.getMemberCount(); ++fstIdx) {
				final Value currentrep = allReps.getByIndex(fstIdx);
				// Fresh pair of expected type names for each representation: measure
				// representation item plus length measure with unit.
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
				// Items of the used representation; the inner loop reads each one's name and type
				// names.
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(setOfUsedItems).create();
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndex = 1; sndIndex <= setOfUsedItems.getMemberCount(); ++sndIndex) {
						final Value item = setOfUsedItems.getByIndex(sndIndex);
						// Keeps items named "base radius 1" whose type names include both expected
						// types. For example, a length measure item named "base radius 2" fails on
						// the name alone.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "base radius 1")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							// Inserts the rejected item unset, but only when the source is an
							// array, so indices stay aligned.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// Requires the shape-with-parameters type on used_representation and exactly one
				// matching item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Passes when sizeOfExt(setReps) ≤ 1, so the radius may be absent or given once, but not
		// given twice.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * Finds representations that contain any item whose name is outside the ten allowed parameter
	 * names, and passes only if there are none. It checks names only, not item types.
	 */
	public int rJoggleWr2(final SdaiContext sdaiContext) throws SdaiException {
		Value temp = null;
		Value allReps = null;
		Value setOfaras = null;
		Value logical = null;
		Value used_items = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		// setOfaras gathers the representations that break the rule; the rule holds when it ends
		// up empty.
		setOfaras = Value.alloc(allReps).create();
		// With actual type 11 no representation is examined, setOfaras stays unset, and sizeOfExt0
		// decides the result.
		if (allReps.getActualJavaType() == 11) {
			setOfaras.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allReps.getMemberCount(); ++fstIdx) {
				final Value currentrep = allReps.getByIndex(fstIdx);
				Value requ_items = null;
				// The allowed names. Built again for every representation and matched by string
				// membership through IN, not by type.
				requ_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "orientation"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "base radius 1"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "base radius 2"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "direction angle 1"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "direction angle 2"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "height"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "slope angle 1"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "slope angle 2"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "top radius 1"));
				requ_items.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "top radius 2"));
				// Items of the used representation; each one's name is tested against requ_items.
				used_items = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(used_items).create();
				if (used_items.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIdx = 1; sndIdx <= used_items.getMemberCount(); ++sndIdx) {
						final Value item = used_items.getByIndex(sndIdx);
						// An item is collected when NOT(name IN requ_items) gives the code 2. For
						// example, an item named "width" is not in the list and is collected,
						// while "height" is skipped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, item.getAttribute("name", sdaiContext), requ_items)).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (used_items.getDeclaredType() instanceof EArray_type) {
							// As in the other rules, an array source records a skipped item as
							// unset to keep positions.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// Here greater than 0 is used rather than an exact size: a shape-with-parameters
				// representation is flagged as soon as one unlisted name appears.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical() == 2) {
					setOfaras.addMember(sdaiContext, currentrep);
				}
				else {
					// Non-array sources drop unflagged representations; array sources keep an
					// unset placeholder.
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setOfaras.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Passes when sizeOfExt0(setOfaras) equals 0. A single flagged representation makes it
		// fail.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, setOfaras), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));
		return logical.getLogical();
	}

	/**
	 * Flags shape-with-parameters representations whose item count lies outside the range 5 to 10
	 * inclusive, and passes only when no representation is flagged.
	 */
	public int rJoggleWr1(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 the loop is skipped and setReps is unset before the sizeOfExt0 test.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allReps.getMemberCount(); ++fstIdx) {
				final Value currentrep = allReps.getByIndex(fstIdx);
				// Counts items directly, with no per-item filter. The items aggregate is read
				// twice, once for each bound. For example, 4 items fail 5 ≤ 4, so the NOT makes
				// the representation flagged, while 10 items satisfy both bounds and pass.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 5), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext))), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 10))))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					// For non-array sources an unflagged representation is skipped; for arrays it
					// is added unset.
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Returns the code of sizeOfExt0(setReps) = 0, so any shape-with-parameters representation
		// with fewer than 5 or more than 10 items fails the rule.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));
		return logical.getLogical();
	}

	/**
	 * Exactly-one check for a "slope angle 2" item that is both a measure representation item and
	 * a plane angle measure with unit.
	 */
	public int rJoggleWr7(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value setOfUsedItems = null;
		Value required_items = null;
		Value temp = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 the loop is skipped and setReps stays unset for the final
		// comparison.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allReps.getMemberCount(); ++fstIdx) {
				final Value currentrep = allReps.getByIndex(fstIdx);
				// Fresh for each representation; it holds the two type names the item must both
				// carry.
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				// The items read here feed the name and type test in the inner loop.
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(setOfUsedItems).create();
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndex = 1; sndIndex <= setOfUsedItems.getMemberCount(); ++sndIndex) {
						final Value item = setOfUsedItems.getByIndex(sndIndex);
						// The item must be named "slope angle 2", and intersecting its type names
						// with required_items must leave exactly 2 entries.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "slope angle 2")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							// Array sources get an unset entry in place of the rejected item, so
							// that positions match.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// Collects the representation when its type names include
				// SHAPE_REPRESENTATION_WITH_PARAMETERS and exactly one item matched.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					// Rejected representations vanish from set or bag results, and become unset
					// entries in array results.
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Exactly one qualifying representation is required, as in rJoggleWr6 for the first slope
		// angle.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * Exactly-one check for a "direction angle 1" item of the measure representation item and
	 * plane angle measure types.
	 */
	public int rJoggleWr3(final SdaiContext sdaiContext) throws SdaiException {
		Value temp = null;
		Value used_items = null;
		Value allReps = null;
		Value requ_items = null;
		Value setOfaras = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		// Collects the representations that pass; its size is compared with 1 at the end.
		setOfaras = Value.alloc(allReps).create();
		// With actual type 11 the scan is skipped and setOfaras is left unset.
		if (allReps.getActualJavaType() == 11) {
			setOfaras.unset();
		}
		else {
			for (int fstIndx = 1; fstIndx <= allReps.getMemberCount(); ++fstIndx) {
				final Value currentrep = allReps.getByIndex(fstIndx);
				// requ_items here holds type names, unlike the name list in rJoggleWr2, and is
				// reset for every representation.
				requ_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				requ_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				requ_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PLANE_ANGLE_MEASURE_WITH_UNIT")));
				// The items of the current representation's used_representation, scanned by the
				// inner loop.
				used_items = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(used_items).create();
				if (used_items.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndx = 1; sndIndx <= used_items.getMemberCount(); ++sndIndx) {
						final Value item = used_items.getByIndex(sndIndx);
						// Matches "direction angle 1" by name and requires both listed types in
						// the item's type names, with intersection size 2.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "direction angle 1")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, requ_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (used_items.getDeclaredType() instanceof EArray_type) {
							// Array sources keep the item's position with an unset entry.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// Requires the shape-with-parameters type and exactly one matching item before
				// collecting the representation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setOfaras.addMember(sdaiContext, currentrep);
				}
				else {
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setOfaras.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Declared final here because it is assigned only once; the result is the code of
		// sizeOfExt(setOfaras) = 1.
		final Value logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setOfaras), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * At-most-one check for a "height" item that is both a measure representation item and a
	 * length measure with unit.
	 */
	public int rJoggleWr5(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value setOfUsedItems = null;
		Value required_items = null;
		Value temp = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 the loop is skipped and setReps is unset.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allReps.getMemberCount(); ++fstIdx) {
				final Value currentrep = allReps.getByIndex(fstIdx);
				// Rebuilt for each representation; the length type pair here matches the radius
				// rules, not the angle rules.
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(setOfUsedItems).create();
				// An items aggregate of actual type 11 is not scanned, and temp stays unset.
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndex = 1; sndIndex <= setOfUsedItems.getMemberCount(); ++sndIndex) {
						final Value item = setOfUsedItems.getByIndex(sndIndex);
						// Matches by the name "height" and by an intersection of exactly 2 with
						// the expected length type names.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "height")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// The representation counts when it is a shape representation with parameters and
				// exactly one height item matched.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Uses lequal, so a height given in zero or one representation passes, and two or more
		// fail.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * At-most-one check for a "base radius 2" item of the measure representation item and length
	 * measure with unit types.
	 */
	public int rJoggleWr11(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value setOfUsedItems = null;
		Value required_items = null;
		Value temp = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 the loop is skipped and setReps stays unset.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIndx = 1; fstIndx <= allReps.getMemberCount(); ++fstIndx) {
				final Value currentrep = allReps.getByIndex(fstIndx);
				// The expected type pair for a length item, rebuilt on each outer iteration.
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
				// The inner loop tests each of these items for the "base radius 2" name and the
				// type pair.
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(setOfUsedItems).create();
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIdx = 1; sndIdx <= setOfUsedItems.getMemberCount(); ++sndIdx) {
						final Value item = setOfUsedItems.getByIndex(sndIdx);
						// Both conditions must hold: an angle item named "base radius 2" fails the
						// type test, because only one of the two names intersects.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "base radius 2")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							// Unset placeholder for array sources, so that indices stay aligned.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// Collects shape-with-parameters representations that have exactly one matching
				// item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Passes when sizeOfExt(setReps) ≤ 1.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * Works on shape aspects instead of representations. An aspect counts when it is named
	 * "termination", has the description "joggle termination occurrence", and is the related side
	 * of exactly one FEATURE_COMPONENT_RELATIONSHIP named "joggle termination usage" whose
	 * relating aspect is a JOGGLE_TERMINATION. Exactly one such aspect is required.
	 */
	public int rJoggleWr9(final SdaiContext sdaiContext) throws SdaiException {
		Value shape_asps = null;
		Value logical = null;
		Value temp = null;
		Value related_define = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		// Shape aspects of this feature, taken from FGet_shape_aspects rather than the
		// representation lookup used by the other rules.
		final Value allAspects = new FGet_shape_aspects().run(sdaiContext, self);
		shape_asps = Value.alloc(allAspects).create();
		// With actual type 11 no aspect is examined and shape_asps is unset for the final test.
		if (allAspects.getActualJavaType() == 11) {
			shape_asps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allAspects.getMemberCount(); ++fstIdx) {
				final Value currentip = allAspects.getByIndex(fstIdx);
				// usedIn gathers every entity that refers to currentip through the
				// SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT role, that is, relationships in
				// which this aspect is the related side.
				related_define = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(currentip, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
				temp = Value.alloc(related_define).create();
				if (related_define.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					// Scans each referencing relationship; only those passing all three tests
					// below are counted in temp.
					for (int sndIndx = 1; sndIndx <= related_define.getMemberCount(); ++sndIndx) {
						final Value item = related_define.getByIndex(sndIndx);
						// A relationship passes when its type names include
						// FEATURE_COMPONENT_RELATIONSHIP, its name is "joggle termination usage",
						// and its relating_shape_aspect is typed JOGGLE_TERMINATION, with the
						// combined code equal to 2.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "FEATURE_COMPONENT_RELATIONSHIP")), item.typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "joggle termination usage"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "JOGGLE_TERMINATION")), item.getAttribute("relating_shape_aspect", sdaiContext).typeOfV(sdaiContext))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (related_define.getDeclaredType() instanceof EArray_type) {
							// Array results get an unset entry for a rejected relationship.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// The aspect itself must carry the exact name and description strings, and have
				// exactly one qualifying relationship; two such relationships give size 2 and
				// exclude it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, currentip.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "termination")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, currentip.getAttribute("description", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "joggle termination occurrence"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					shape_asps.addMember(sdaiContext, currentip);
				}
				else {
					// Rejected aspects are skipped for non-array sources and added unset for
					// arrays.
					if (!(allAspects.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentip.unset();
					shape_asps.addMember(sdaiContext, currentip);
				}
			}
		}
		// Exactly one qualifying termination aspect must exist; none, or two, make the rule fail.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, shape_asps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * At-most-one check for a "top radius 1" item that is both a measure representation item and a
	 * length measure with unit.
	 */
	public int rJoggleWr12(final SdaiContext sdaiContext) throws SdaiException {
		Value setReps = null;
		Value logical = null;
		Value temp = null;
		Value setOfUsedItems = null;
		Value required_items = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		final Value allReps = new FGet_property_definition_representations().run(sdaiContext, self);
		setReps = Value.alloc(allReps).create();
		// With actual type 11 no representation is examined and setReps stays unset.
		if (allReps.getActualJavaType() == 11) {
			setReps.unset();
		}
		else {
			for (int fstIndx = 1; fstIndx <= allReps.getMemberCount(); ++fstIndx) {
				final Value currentrep = allReps.getByIndex(fstIndx);
				// Fresh length type pair for each representation.
				required_items = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "MEASURE_REPRESENTATION_ITEM")));
				required_items.addMember(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "LENGTH_MEASURE_WITH_UNIT")));
				// Items of the used representation, scanned for the "top radius 1" entry.
				setOfUsedItems = currentrep.getAttribute("used_representation", sdaiContext).getAttribute("items", sdaiContext);
				temp = Value.alloc(setOfUsedItems).create();
				if (setOfUsedItems.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndx = 1; sndIndx <= setOfUsedItems.getMemberCount(); ++sndIndx) {
						final Value item = setOfUsedItems.getByIndex(sndIndx);
						// Matches by the name "top radius 1" and by an intersection of size
						// exactly 2 with required_items.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "top radius 1")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, required_items, item.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (setOfUsedItems.getDeclaredType() instanceof EArray_type) {
							// An array source receives an unset entry for a rejected item.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// Collects the representation only for the shape-with-parameters type with exactly
				// one matching item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_REPRESENTATION_WITH_PARAMETERS")), currentrep.getAttribute("used_representation", sdaiContext).typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					setReps.addMember(sdaiContext, currentrep);
				}
				else {
					if (!(allReps.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentrep.unset();
					setReps.addMember(sdaiContext, currentrep);
				}
			}
		}
		// Passes for zero or one qualifying representation, because lequal against 1 is used.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, setReps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}

	/**
	 * Shape aspect rule. An aspect counts when it is named "defining path", has the description
	 * "path feature component occurrence", and is the related side of exactly one
	 * SHAPE_DEFINING_RELATIONSHIP described as "path feature component usage" whose relating
	 * aspect is a PATH_FEATURE_COMPONENT described as "linear". Exactly one such aspect must
	 * exist.
	 */
	public int rJoggleWr8(final SdaiContext sdaiContext) throws SdaiException {
		Value shape_asps = null;
		Value logical = null;
		Value related_define = null;
		Value temp = null;
		final Value self = Value.alloc(this.definition).set(sdaiContext, this);
		// Candidate aspects come from FGet_shape_aspects, as in rJoggleWr9.
		final Value allAspects = new FGet_shape_aspects().run(sdaiContext, self);
		shape_asps = Value.alloc(allAspects).create();
		// With actual type 11 the loop is skipped and shape_asps stays unset.
		if (allAspects.getActualJavaType() == 11) {
			shape_asps.unset();
		}
		else {
			for (int fstIdx = 1; fstIdx <= allAspects.getMemberCount(); ++fstIdx) {
				final Value currentip = allAspects.getByIndex(fstIdx);
				// Relationships that refer to currentip as their related_shape_aspect; each is
				// tested by the four-part condition below.
				related_define = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(currentip, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT", "AUTOMOTIVE_DESIGN"));
				temp = Value.alloc(related_define).create();
				if (related_define.getActualJavaType() == 11) {
					temp.unset();
				}
				else {
					for (int sndIndx = 1; sndIndx <= related_define.getMemberCount(); ++sndIndx) {
						final Value item = related_define.getByIndex(sndIndx);
						// All four conditions must hold: the relationship type, its description,
						// the relating aspect's type, and that aspect's description "linear". For
						// example, a relating path component described otherwise fails.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "SHAPE_DEFINING_RELATIONSHIP")), item.typeOfV(sdaiContext)), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("description", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "path feature component usage"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc().addOrUnionOrConcatenate(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "PATH_FEATURE_COMPONENT")), item.getAttribute("relating_shape_aspect", sdaiContext).typeOfV(sdaiContext))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, item.getAttribute("relating_shape_aspect", sdaiContext).getAttribute("description", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "linear"))).getLogical() == 2) {
							temp.addMember(sdaiContext, item);
						}
						else if (related_define.getDeclaredType() instanceof EArray_type) {
							// For array sources a rejected relationship is kept as an unset entry.
							item.unset();
							temp.addMember(sdaiContext, item);
						}
					}
				}
				// The aspect needs the exact name and description strings and exactly one
				// qualifying relationship in temp to be collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, currentip.getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "defining path")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, currentip.getAttribute("description", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "path feature component occurrence"))), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(temp), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2) {
					shape_asps.addMember(sdaiContext, currentip);
				}
				else {
					// Non-array sources drop rejected aspects; array sources add them unset.
					if (!(allAspects.getDeclaredType() instanceof EArray_type)) {
						continue;
					}
					currentip.unset();
					shape_asps.addMember(sdaiContext, currentip);
				}
			}
		}
		// Returns the code of sizeOfExt(shape_asps) = 1, so exactly one defining path aspect must
		// be present.
		logical = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(sdaiContext, shape_asps), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
		return logical.getLogical();
	}
}
