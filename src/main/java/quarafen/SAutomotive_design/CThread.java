/*
 * Ties this entity class to its dictionary definition, moves two string slots between an instance
 * and a ComplexEntityValue, and evaluates twelve WHERE rules. Every rule takes the same path. It
 * fetches the property definition representations that refer to this instance, then filters their
 * used_representation items by name, description or type. It keeps the representations whose
 * used_representation is a SHAPE_REPRESENTATION_WITH_PARAMETERS and whose filtered items meet a
 * count. It then compares how many representations were kept with 0 or 1 and returns that
 * comparison's logical code. The rules share no fields beyond the static definition and the
 * instance itself.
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
 * Declares no instance fields of its own. The a0 and a1 slots used by setAll and getAll are
 * inherited, and reference replacement is passed straight up the superclass chain.
 */
public class CThread extends CFeature_definition implements EThread {

	public CThread() {
	}

	//------------------------- implementation of abstract methods

	public static final CEntity_definition definition  = (CEntity_definition)initEntityDefinition(CThread.class,SAutomotive_design.ss);

	/**
	 * Returns the single static definition shared by every CThread instance, which is resolved
	 * once when the class loads. Each rule also wraps this instance with the same definition
	 * before passing it to FGet_property_definition_representations.
	 */
	public EEntity_definition getInstanceType()
	{	return definition;
	}

	/**
	 * Adds nothing to the superclass. This class declares no entity-valued attributes of its own
	 * whose references would need swapping.
	 */
	protected void changeReferences(InverseEntity oldValue,InverseEntity newValue) throws SdaiException
	{	super.changeReferences(oldValue,newValue);
	}

	/**
	 * Fills the two string slots from a complex entity value. A null target clears both slots, and
	 * otherwise strings 0 and 1 of the first entity value are copied.
	 */
	protected void setAll(ComplexEntityValue target) throws SdaiException
	{	if ( target == null )
		{	this.a0 = null;
			this.a1 = null;
		}
		else
		{	this.a0 = target.entityValues[0].getString(0);
			this.a1 = target.entityValues[0].getString(1);
		}
	}
	/**
	 * Writes the slots back to the same indexes setAll reads from. There is no null check, so
	 * target and its entityValues[0] must already exist.
	 */
	protected void getAll(ComplexEntityValue target) throws SdaiException {
		target.entityValues[0].setString(0, this.a0);
		target.entityValues[0].setString(1, this.a1);
	}

	//------------------------- implementation of WHERE rules

	// Each rule filters the property definition representations of this feature;
	// members of an array that fail a test keep their place as unset values.
	public int rThreadWr5(SdaiContext c) throws SdaiException {
		// Runs the shared lookup with this instance typed by its entity definition. The result is
		// the aggregate of representations that every later step walks.
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		// Starts empty with the same aggregate type as representations, and gathers each
		// representation that passes the test below.
		Value selected = Value.alloc(representations).create();
		// When representations reports actual Java type 11, the loop is skipped and selected is
		// unset. The final size comparison then runs on that unset aggregate.
		if (representations.getActualJavaType() != 11) {
			// The index runs from 1 to getMemberCount inclusive, because getByIndex is 1-based
			// here.
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Holds the two qualified type names an item must carry together. Each name is
				// built by concatenating the prefix value with the entity name.
				Value val_measure_representation_of_component_set_and_length_measure = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"MEASURE_REPRESENTATION_ITEM")));
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"LENGTH_MEASURE_WITH_UNIT")));
				// Reads used_representation.items for this representation. selectedItems copies
				// that aggregate's type and collects the items that match.
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// An item matches only if its name is "pitch diameter" and intersecting
						// the two-name set with the item's type names leaves exactly 2 members.
						// For example, an item typed MEASURE_REPRESENTATION_ITEM but not
						// LENGTH_MEASURE_WITH_UNIT yields an intersection of size 1 and is not
						// selected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"pitch diameter")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c,
											val_measure_representation_of_component_set_and_length_measure, item.typeOfV(c))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,2))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					// An items aggregate of actual type 11 leaves selectedItems unset, and sizeOf
					// below is then taken on that unset value.
					selectedItems.unset();
				}
				// A representation is kept when its used_representation is typed
				// SHAPE_REPRESENTATION_WITH_PARAMETERS and exactly one pitch diameter item was
				// selected. Two such items give size 2, so the representation is rejected. Any
				// getLogical result other than 2 takes the else branch.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Returns the code of the comparison "kept count equals 1". For example, zero kept
		// representations or two kept representations both make the comparison false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Follows the same walk as rThreadWr5. Here an item matches on name "form" plus a single
	 * type-membership test for DESCRIPTIVE_REPRESENTATION_ITEM, instead of the two-name
	 * intersection.
	 */
	public int rThreadWr9(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Both conditions are required. A descriptive item named "Form" differs
						// from "form" as a string, and an item named "form" that is not a
						// descriptive representation item is not selected either.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"form")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
											c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(c,"DESCRIPTIVE_REPRESENTATION_ITEM")),
										item.typeOfV(c))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept only if it is a shape representation with parameters
				// holding exactly one matching "form" item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Requires exactly one kept representation across all property definition representations
		// of this instance.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Selects items describing the hand of the thread, and requires exactly one shape
	 * representation with parameters carrying exactly one such item.
	 */
	public int rThreadWr10(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Lists the two accepted description strings, "left hand" and "right hand",
				// checked with IN below.
				Value val_hand_descriptions = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_hand_descriptions.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"left hand"));
				val_hand_descriptions.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"right hand"));
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Fresh LOGICAL holders serve as receivers for the nested AND and IN
						// calls, so each intermediate result has its own value.
						Value outerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value innerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value nameIsHand = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
								Value.alloc(ExpressTypes.STRING_TYPE).set(c,"hand"));
						Value descriptionIn = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// Three conditions must all hold: the name equals "hand", the description
						// lies in the two-string list, and the type names include
						// DESCRIPTIVE_REPRESENTATION_ITEM. The description is read through
						// groupReference as CDescriptive_representation_item. For example, name
						// "hand" with description "hand" fails the IN test and the item is not
						// selected.
						if (outerAnd.AND(c,
									innerAnd.AND(c, nameIsHand,
										descriptionIn.IN(c,
											item.groupReference(c, CDescriptive_representation_item.class).getAttribute("description",c),
											val_hand_descriptions)),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
											c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(c,"DESCRIPTIVE_REPRESENTATION_ITEM")),
										item.typeOfV(c))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept when it is a shape representation with parameters and
				// its filtered items number exactly one.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Returns the code of "exactly one representation kept". Zero kept, or several kept, makes
		// the comparison false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Inverts the usual pattern. It collects representations that contain any item whose name is
	 * outside an allowed list, and it holds only when no such representation exists.
	 */
	public int rThreadWr12(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// The ten allowed item names. Any item name outside this list makes its shape
				// representation count against the rule.
				Value val_index_by_name = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"thread side"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"major diameter"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"minor diameter"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"pitch diameter"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"crest"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"number of threads"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"fit class"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"form"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"hand"));
				val_index_by_name.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"qualifier"));
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// NOT of membership, so an item is selected when its name is absent from
						// the list. For example, "pitch" is selected, while "crest" or "hand" are
						// not.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c, item.getAttribute("name",c), val_index_by_name)).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// Uses greater than 0 rather than equal to 1. A single stray item is enough to
				// keep the representation.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Holds only when sizeOfExt0 of selected equals 0, that is, when no shape representation
		// with parameters carries a name outside the list.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0))).getLogical();
	}

	/**
	 * Tests item counts directly without any inner item filter. It holds when every shape
	 * representation with parameters has between 7 and 10 items.
	 */
	public int rThreadWr1(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Keeps a shape representation with parameters whose item count falls outside
				// 7..10 inclusive. With 6 items, 7<=6 is false, the NOT yields true and the
				// representation is kept. With 8 items both bounds hold and it is not kept.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
								Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c,
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,7),
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",c).getAttribute("items",c))),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(representation.getAttribute("used_representation",c).getAttribute("items",c)),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,10))))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// A kept representation means an out-of-range item count. The rule therefore compares the
		// kept count with 0.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,0))).getLogical();
	}

	/**
	 * Same structure as rThreadWr5 with the item name "major diameter". The item must be typed as
	 * both a measure representation item and a length measure with unit.
	 */
	public int rThreadWr3(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value val_measure_representation_of_component_set_and_length_measure = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"MEASURE_REPRESENTATION_ITEM")));
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Requires the name match and an intersection of size 2 with the two type
						// names. Either one alone does not select the item.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"major diameter")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c,
											val_measure_representation_of_component_set_and_length_measure, item.typeOfV(c))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,2))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// Keeps a shape representation with parameters only if it has exactly one major
				// diameter item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Requires exactly one such representation. Both none and more than one make the
		// comparison false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Checks descriptive "qualifier" items. Unlike most rules here, it permits zero qualifying
	 * representations.
	 */
	public int rThreadWr11(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// An item matches when its name is "qualifier" and its type names include
						// DESCRIPTIVE_REPRESENTATION_ITEM.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"qualifier")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
											c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(c,"DESCRIPTIVE_REPRESENTATION_ITEM")),
										item.typeOfV(c))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept when it is a shape representation with parameters with
				// exactly one qualifier item. Two qualifier items in one representation keep it
				// out of selected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Compares with lequal against 1, so a kept count of 0 or 1 satisfies the rule and 2 does
		// not.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Checks the "crest" item using the same length-measure intersection as rThreadWr5. The final
	 * bound is at most one rather than exactly one.
	 */
	public int rThreadWr6(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value val_measure_representation_of_component_set_and_length_measure = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"MEASURE_REPRESENTATION_ITEM")));
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// The name must equal "crest", and the item's type names must contain both
						// MEASURE_REPRESENTATION_ITEM and LENGTH_MEASURE_WITH_UNIT, giving an
						// intersection of size 2.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"crest")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c,
											val_measure_representation_of_component_set_and_length_measure, item.typeOfV(c))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,2))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept when it is a shape representation with parameters
				// holding exactly one crest item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Holds when at most one representation was kept, so a thread with no crest representation
		// still satisfies this rule.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Selects items by description alone, with no name test. It requires exactly one shape
	 * representation with parameters carrying exactly one such item.
	 */
	public int rThreadWr2(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Lists the two accepted descriptions, "internal" and "external".
				Value val_index_by_description = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_index_by_description.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"internal"));
				val_index_by_description.addMember(c,
					Value.alloc(ExpressTypes.STRING_TYPE).set(c,"external"));
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						Value andResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value descriptionIn = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						// An item matches when its description, read through groupReference as
						// CDescriptive_representation_item, is in the two-string list and its type
						// names include DESCRIPTIVE_REPRESENTATION_ITEM. For example, an item
						// described "external" and named "thread side" qualifies.
						if (andResult.AND(c,
									descriptionIn.IN(c,
										item.groupReference(c, CDescriptive_representation_item.class).getAttribute("description",c),
										val_index_by_description),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
											c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(c,"DESCRIPTIVE_REPRESENTATION_ITEM")),
										item.typeOfV(c))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept only if exactly one item carries one of the two
				// descriptions. An item described "internal" together with one described
				// "external" gives size 2 and the representation is rejected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Requires exactly one kept representation.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Same filter as rThreadWr3 with the item name "minor diameter". The final bound is at most
	 * one kept representation.
	 */
	public int rThreadWr4(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value val_measure_representation_of_component_set_and_length_measure = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"MEASURE_REPRESENTATION_ITEM")));
				val_measure_representation_of_component_set_and_length_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"LENGTH_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// The name must equal "minor diameter", and the type intersection must
						// have 2 members, meaning the item is both a measure representation item
						// and a length measure with unit.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"minor diameter")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c,
											val_measure_representation_of_component_set_and_length_measure, item.typeOfV(c))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,2))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept when it is a shape representation with parameters
				// holding exactly one minor diameter item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Uses lequal against 1, so a kept count of 0 or 1 passes.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Checks the "number of threads" item. The second required type is RATIO_MEASURE_WITH_UNIT
	 * instead of LENGTH_MEASURE_WITH_UNIT.
	 */
	public int rThreadWr7(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				// Holds the two type names MEASURE_REPRESENTATION_ITEM and
				// RATIO_MEASURE_WITH_UNIT, both of which the item must carry.
				Value val_measure_representation_of_component_set_and_ratio_measure = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
				val_measure_representation_of_component_set_and_ratio_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"MEASURE_REPRESENTATION_ITEM")));
				val_measure_representation_of_component_set_and_ratio_measure.addMember(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"RATIO_MEASURE_WITH_UNIT")));
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// Requires the name "number of threads" and an intersection of size 2. An
						// item typed as a length measure with unit gives size 1 and is not
						// selected.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"number of threads")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(c,
											val_measure_representation_of_component_set_and_ratio_measure, item.typeOfV(c))),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,2))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept when it is a shape representation with parameters
				// holding exactly one number-of-threads item.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Requires exactly one kept representation.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}

	/**
	 * Checks descriptive "fit class" items. It requires exactly one shape representation with
	 * parameters carrying exactly one of them.
	 */
	public int rThreadWr8(SdaiContext c) throws SdaiException {
		Value representations = new FGet_property_definition_representations().run(c, Value.alloc(definition).set(c, this));
		Value selected = Value.alloc(representations).create();
		if (representations.getActualJavaType() != 11) {
			for (int i = 1; i <= representations.getMemberCount(); i++) {
				Value representation = representations.getByIndex(i);
				Value items = representation.getAttribute("used_representation",c).getAttribute("items",c);
				Value selectedItems = Value.alloc(items).create();
				if (items.getActualJavaType() != 11) {
					for (int j = 1; j <= items.getMemberCount(); j++) {
						Value item = items.getByIndex(j);
						// An item matches when its name equals "fit class" and its type names
						// include DESCRIPTIVE_REPRESENTATION_ITEM.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
									Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, item.getAttribute("name",c),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"fit class")),
									Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
											c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(c,"DESCRIPTIVE_REPRESENTATION_ITEM")),
										item.typeOfV(c))).getLogical() == 2) {
							selectedItems.addMember(c, item);
						} else if (items.getDeclaredType() instanceof EArray_type) {
							item.unset();
							selectedItems.addMember(c, item);
						}
					}
				} else {
					selectedItems.unset();
				}
				// A representation is kept only if its filtered items number exactly one.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(c,
							Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(c,Value.alloc().addOrUnionOrConcatenate(
									c,Value.alloc(ExpressTypes.STRING_TYPE).set(c,"*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(c,"SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								representation.getAttribute("used_representation",c).typeOfV(c)),
							Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(selectedItems),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical() == 2) {
					selected.addMember(c, representation);
				} else if (representations.getDeclaredType() instanceof EArray_type) {
					representation.unset();
					selected.addMember(c, representation);
				}
			}
		} else {
			selected.unset();
		}
		// Returns the code of "exactly one representation kept", so a thread with no fit class
		// representation makes the comparison false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(c,Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(c,
									Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(c,selected),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(c,1))).getLogical();
	}
}
