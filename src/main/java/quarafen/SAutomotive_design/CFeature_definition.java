/*
 * Binds one shared entity definition for FEATURE_DEFINITION, copies two string attributes between
 * the instance and a ComplexEntityValue, and evaluates six where rules. Each rule returns the
 * integer code from getLogical. Most rules fetch the instance's property definition
 * representations, and WR3 and WR5 also fetch its shape aspects, through the FGet_ functions. They
 * filter those aggregates by schema-qualified type names or by attribute values, then compare the
 * filtered sizes with small constants. Rules share no state with each other except the lazily
 * cached geometric context class, so they can be called in any order.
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

/** Entity definition for FEATURE_DEFINITION
* that is derived from supertype CHARACTERIZED_OBJECT
*/
public class CFeature_definition extends CCharacterized_object implements EFeature_definition {
	
	/**
	 * Built once in the static initializer and returned by getInstanceType, so every instance
	 * reports this same definition object.
	 */
	public static final CEntity_definition definition;
	/**
	 * Class caches: the first is filled by the static initializer, and the second on the first WR4
	 * evaluation that reaches a representation, then reused by later calls.
	 */
	static Class featureDefinitionClass, geometricContextClass;
	
	static {
		Class cls;

		// The class is resolved by name and cached before initEntityDefinition needs it, because
		// the definition is built from the Class object.
		if (featureDefinitionClass == null) {
			try {
				cls = Class.forName("quarafen.SAutomotive_design.CFeature_definition");
			} catch (ClassNotFoundException e) {
				// A missing class is rethrown as NoClassDefFoundError with the same message, so
				// class initialization fails rather than leaving definition unset.
				throw new NoClassDefFoundError(e.getMessage());
			}
			featureDefinitionClass = cls;
		}
		// Builds the entity definition from the loaded class together with SAutomotive_design.ss,
		// and stores it in the final static field.
		definition = initEntityDefinition(featureDefinitionClass, SAutomotive_design.ss);
		
	}
	
	/**
	 * Returns the static definition rather than a per-instance value, so all instances of this
	 * class share one type.
	 */
	public EEntity_definition getInstanceType() {
		return definition;
	}
	
	/**
	 * Adds no remapping of its own and leaves all reference replacement to the supertype.
	 */
	protected void changeReferences(InverseEntity toDelete, InverseEntity toPreserve) throws SdaiException {
		super.changeReferences(toDelete, toPreserve);
	}
	
	/**
	 * Loads a0 and a1 from the first entity value of currValue, at string positions 0 and 1;
	 * getAll writes the same positions, so a setAll after a getAll restores both.
	 */
	protected void setAll(ComplexEntityValue currValue) throws SdaiException {
		// A null value clears both fields instead of failing, which resets the instance.
		if (currValue == null) {
			a0 = null;
			a1 = null;
		} else {
			// Any entity values after index 0 in currValue are not read here.
			a0 = currValue.entityValues[0].getString(0);
			a1 = currValue.entityValues[0].getString(1);
		}
	}
	
	/**
	 * Unlike setAll, this has no null check, so currValue and its first entity value must exist
	 * before the call.
	 */
	protected void getAll(ComplexEntityValue currValue) throws SdaiException {
		currValue.entityValues[0].setString(0, a0);
		currValue.entityValues[0].setString(1, a1);
	}
	
	/** Where rule WR6: the instance is of at most one of the listed feature types.
	 */
	public int rFeature_definitionWr6(SdaiContext context) throws SdaiException {
		Value I, Members2, Members1, val;
		// Collects the sixteen schema-qualified entity names that the instance may be at most one
		// of. Each is built by concatenating the qualified prefix value with an upper-case entity
		// name, so it can be compared with the names that typeOfV yields.
		Members2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BEAD")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BARRING_HOLE")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BOSS")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_FEATURE")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "EXTERNALLY_DEFINED_FEATURE_DEFINITION")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_IN_PANEL")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GENERAL_FEATURE")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "HOLE_IN_PANEL")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "JOGGLE")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LOCATOR")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POCKET")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RIB")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "REPLICATE_FEATURE")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ROUND_HOLE")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SLOT")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "THREAD")));
		// Wraps this instance as a value of the entity definition, so its full set of type names
		// can be read with typeOfV.
		val = Value.alloc(definition).set(context, this);
		// Intersects the listed names with the instance's own type names. For example, an instance
		// that is a ROUND_HOLE and nothing else in the list leaves one name here.
		Members1 = Value.alloc().mulOrIntersect(context, Members2, val.typeOfV(context));
		// Counts the shared names. With the ROUND_HOLE example the count is 1, while an instance
		// that is both a BOSS and a RIB gives 2.
		val = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, Members1);
		// Tests count <= 1: a count of 1 or 0 satisfies the rule, and 2 or more violates it.
		I = Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, val, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
		// Converts the logical value into the integer code that callers receive.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, I).getLogical();
	}
	
	/** Where rule WR4: either no parameterised shape representation is present, or exactly one
	 * lies in a three-dimensional geometric representation context.
	 */
	public int rFeature_definitionWr4(SdaiContext context) throws SdaiException {
		Value property_definition_representations, shape_representations, tempSet, 
					parTemp, val, tempL, tempLogical, contextOfItems;
		Class cls;
		int idx;
		// Fetches the representations linked to this instance through the property definition
		// function. The same call is repeated before the second filter instead of reusing this
		// aggregate.
		property_definition_representations = new FGet_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		// Creates an empty aggregate of the same kind as the source, to hold only the members that
		// pass the filter.
		shape_representations = Value.alloc(property_definition_representations)
				.create();
		// Filtering runs only when the source's actual Java type code is not 11; otherwise the
		// result is unset instead of left empty.
		if (property_definition_representations
				.getActualJavaType() != 11) {
			// Aggregate indices here start at 1 and run to getMemberCount inclusive.
			for (idx = 1; idx <= property_definition_representations
					.getMemberCount(); idx++) {
				parTemp = property_definition_representations.getByIndex(idx);
				// Builds the qualified name SHAPE_REPRESENTATION_WITH_PARAMETERS fresh on every
				// pass, to test it against the type names of the used representation.
				tempSet = Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS"));
				// A member is kept only when IN yields logical code 2, so other results, including
				// any other non-2 code, drop it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, tempSet,
						parTemp.getAttribute("used_representation", context)
								.typeOfV(context)).getLogical() == 2) {
					shape_representations.addMember(context, parTemp);
				} else if (property_definition_representations
						.getDeclaredType() instanceof EArray_type) {
						// When the source is declared as an array, a member that fails is unset
						// and still added. The result then has one entry per source position.
						parTemp.unset();
					shape_representations.addMember(context, parTemp);
				}
			}
		} else {
			// With the code-11 source, shape_representations becomes unset rather than empty; its
			// size then comes from sizeOf on an unset value.
			shape_representations.unset();
		}
		
		
		property_definition_representations = new FGet_property_definition_representations()
				.run(context, Value.alloc(definition).set(context, this));
		// tempL collects the parameterised representations whose context also passes the 3-D test.
		tempL = Value.alloc(property_definition_representations).create();
		if (property_definition_representations
				.getActualJavaType() != 11) {
			for (idx = 1; idx <= property_definition_representations
					.getMemberCount(); idx++) {
				parTemp = property_definition_representations.getByIndex(idx);
				// tempLogical holds two type tests: the used representation must be
				// SHAPE_REPRESENTATION_WITH_PARAMETERS, and its context_of_items must be a
				// GEOMETRIC_REPRESENTATION_CONTEXT.
				tempLogical = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
						context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								parTemp.getAttribute("used_representation", context)
								.typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
								context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "GEOMETRIC_REPRESENTATION_CONTEXT")),
								parTemp.getAttribute("used_representation", context)
										.getAttribute("context_of_items", context)
										.typeOfV(context)));
				// Reads the context once so it can be viewed through the geometric context class
				// when coordinate_space_dimension is fetched.
				contextOfItems = parTemp.getAttribute("used_representation", context)
						.getAttribute("context_of_items", context);
				// The geometric context class is resolved only on first use and kept in the static
				// field for later evaluations.
				cls = geometricContextClass;
				if (cls == null) {
					try {
						cls = Class.forName("quarafen.SAutomotive_design.CGeometric_representation_context");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					geometricContextClass = cls;
				}
				// the representation context must also be three-dimensional
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, tempLogical,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
								contextOfItems.groupReference(context, cls).getAttribute("coordinate_space_dimension", context),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3))).getLogical() == 2) {
					// Added only when tempLogical combined with coordinate_space_dimension = 3
					// gives code 2. A 2-D parameterised representation is counted in
					// shape_representations but not here.
					tempL.addMember(
							context,
							parTemp);
				} else if (property_definition_representations
						.getDeclaredType() instanceof EArray_type) {
						parTemp.unset();
					tempL.addMember(
							context,parTemp);
				}
			}
		} else {
			tempL.unset();
		}
		
		// Counts the parameterised representations found by the first filter.
		val = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_representations);
		// Passes when there are none, or when exactly one passed the 3-D filter. For example, two
		// parameterised representations with one in a 3-D context give sizes 2 and 1, so the rule
		// holds. Two in 3-D contexts give tempL size 2, so it fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
				context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, val, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
						context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								tempL),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}
	
	/** Where rule WR2: either no parameterised shape representation is present, or exactly one
	 * has at most one placement named 'orientation'.
	 */
	public int rFeature_definitionWr2(SdaiContext context) throws SdaiException {
		Value property_definition_representations, shape_representations, tempSet, 
					parTemp, parTemp2, parTemp3, tempL, val;
		int idx, idx2, idx3;
		// Same first filter as WR1 and WR4. Its size only decides whether the rule is trivially
		// met.
		property_definition_representations = new FGet_property_definition_representations()
				.run(context,Value.alloc(definition).set(context, this));
		shape_representations = Value.alloc(property_definition_representations)
				.create();
		// Aggregates with actual Java type code 11 skip filtering and leave the result unset.
		if (property_definition_representations
				.getActualJavaType() != 11) {
			for (idx = 1; idx <= property_definition_representations
					.getMemberCount(); idx++) {
				parTemp = property_definition_representations.getByIndex(idx);
				tempSet = Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS"));
				// Keeps a representation only when SHAPE_REPRESENTATION_WITH_PARAMETERS is among
				// the used representation's type names, with logical code 2.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,tempSet,
								parTemp.getAttribute("used_representation", context)
										.typeOfV(context)).getLogical() == 2) {
					shape_representations.addMember(context,
							parTemp);
				} else if (property_definition_representations
						.getDeclaredType() instanceof EArray_type) {
						// For an array-declared source, a rejected member is unset but kept, to
						// hold its position.
						parTemp.unset();
					shape_representations.addMember(
							context, parTemp);
				}
			}
		} else {
			shape_representations.unset();
		}
		// Fetches the representations again for the second pass, which looks inside each
		// representation's items.
		property_definition_representations = new FGet_property_definition_representations()
				.run(context,Value.alloc(definition).set(context, this));
		// tempL gathers the parameterised representations whose items contain at most one
		// 'orientation' placement.
		tempL = Value.alloc(property_definition_representations).create();
		if (property_definition_representations
				.getActualJavaType() != 11) {
			for (idx2 = 1; idx2 <= property_definition_representations
					.getMemberCount(); idx2++) {
				parTemp2 = property_definition_representations.getByIndex(idx2);
				
				// parTemp now holds the items aggregate of the used representation, and the inner
				// loop below walks it.
				parTemp = parTemp2.getAttribute("used_representation", context).getAttribute("items", context);
				// tempSet is rebuilt for each representation, so its count covers that
				// representation's items only.
				tempSet = Value.alloc(parTemp).create();
				// The same code-11 guard applies to the items aggregate; when it holds, tempSet is
				// unset for this representation.
				if (parTemp
						.getActualJavaType() != 11) {
					for (idx3 = 1; idx3 <= parTemp
							.getMemberCount(); idx3++) {
						parTemp3 = parTemp.getByIndex(idx3);
						// An item counts only when its name equals 'orientation' and PLACEMENT is
						// among its type names. A placement with any other name, or a
						// non-placement named 'orientation', is skipped.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
								context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, parTemp3.getAttribute("name", context), Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLACEMENT")),
										parTemp3.typeOfV(context)))
								.getLogical() == 2) {
							tempSet.addMember(
									context,
									parTemp3);
						} else if (parTemp
								.getDeclaredType() instanceof EArray_type) {
							// For an array-declared items aggregate, a rejected item is unset and
							// still added, keeping the item positions.
							parTemp3.unset();
							tempSet.addMember(
									context, parTemp3);
						}
					}
				} else {
					tempSet.unset();
				}
				// Keeps the outer representation only when it is parameterised and its
				// orientation-placement count is at most 1. A parameterised representation with no
				// such placement qualifies.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
						context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
								context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS")),
								parTemp2.getAttribute("used_representation", context)
								.typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.lequal(
										context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tempSet),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					tempL.addMember(
							context,
							parTemp2);
				} else if (property_definition_representations
						.getDeclaredType() instanceof EArray_type) {
						// For an array-declared source, a rejected representation is unset but
						// kept at its position.
						parTemp2.unset();
					tempL.addMember(
							context,parTemp2);
				}
			}
		} else {
			tempL.unset();
		}
		
		
		// Size of the first filter; zero means no parameterised representation exists.
		val = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(shape_representations);
		// Passes when there are no parameterised representations, or exactly one met the placement
		// condition. For example, two parameterised representations, each with one orientation
		// placement, give a tempL size of 2, so the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
				context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,val, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
				Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
						context,
						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
								tempL),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))).getLogical();
	}
	
	
	/** Where rule WR1: at most one parameterised shape representation is present.
	 */
	public int rFeature_definitionWr1(SdaiContext context) throws SdaiException {
		Value property_definition_representations, shape_representations, tempSet, 
				parTemp;
		int idx;
		
		// Uses only the representation filter, without looking inside representations.
		property_definition_representations = new FGet_property_definition_representations()
				.run(context,Value.alloc(definition).set(context, this));
		// Starts empty and receives the members whose used representation is a
		// SHAPE_REPRESENTATION_WITH_PARAMETERS.
		shape_representations = Value.alloc(property_definition_representations).create();
		// When the source's actual Java type code is 11, filtering is skipped and the result is
		// unset.
		if (property_definition_representations.getActualJavaType() != 11) {
			for (idx = 1; idx <= property_definition_representations
					.getMemberCount(); idx++) {
				parTemp = property_definition_representations.getByIndex(idx);
				tempSet = Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SHAPE_REPRESENTATION_WITH_PARAMETERS"));
				// The match is made against every type name of the used representation, so
				// subtypes listing that name also count.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
						context,
						tempSet,
						parTemp.getAttribute("used_representation", context)
								.typeOfV(context)).getLogical() == 2) {
					shape_representations.addMember(
							context,
							parTemp);
				} else if (property_definition_representations
						.getDeclaredType() instanceof EArray_type) {
						// A rejected member of an array-declared source is unset and still added.
						// Such placeholders stay in the aggregate that sizeOfExt later counts.
						parTemp.unset();
					shape_representations.addMember(
							context,
							parTemp);
				}
			}
		} else {
			shape_representations.unset();
		}
		// Passes when the counted size is 0 or 1. For example, two parameterised representations
		// give 2, so the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(context,
					Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context,
							Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt(context, shape_representations),
							Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical();
	}
	
	/** Where rule WR5: solid features that are not compound features in a solid need exactly one
	 * direction shape representation, and exactly one with a single 'orientation' placement.
	 */
	public int rFeature_definitionWr5(SdaiContext context) throws SdaiException {
		Value Members2, Members3, val, tempSet, parTemp, 
					parTemp2, parTemp3, tempL, direction_representations, items;
		
		int idx, idx2, idx3;
		// Lists the five entity names that make the direction requirements apply, unless another
		// type also matches; see the final test.
		Members2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Members2.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BOSS")));
		Members2.addMember(context,Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "RIB")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "SLOT")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "ROUND_HOLE")));
		Members2.addMember(context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "POCKET")));
		// Fetches the instance's shape aspects through FGet_shape_aspects, to look for a composite
		// aspect.
		parTemp = new FGet_shape_aspects().run(context,Value.alloc(definition).set(context, this));
		// tempSet collects aspects that are COMPOSITE_SHAPE_ASPECT and named exactly 'compound
		// feature in solid'.
		tempSet = Value.alloc(parTemp).create();
		if (parTemp.getActualJavaType() != 11) {
			for (idx = 1; idx <= parTemp.getMemberCount(); idx++) {
				parTemp2 = parTemp.getByIndex(idx);
				// Both conditions must give code 2. A composite aspect with a different name is
				// not collected.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
						context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
								context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOSITE_SHAPE_ASPECT")),
								parTemp2.typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
								context,
								parTemp2.getAttribute("name", context),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "compound feature in solid"))).getLogical() == 2) {
					tempSet.addMember(
							context, parTemp2);
				} else if (parTemp.getDeclaredType() instanceof EArray_type) {
						// For an array-declared aspect aggregate, a rejected aspect is unset but
						// kept at its position.
						parTemp2.unset();
					tempSet.addMember(context, parTemp2);
				}
			}
		} else {
			tempSet.unset();
		}
		// Representation lookup for the direction count, with a second identical lookup following
		// for the per-representation item check.
		parTemp3 = new FGet_property_definition_representations().run(context,Value.alloc(definition).set(context, this));
		// direction_representations collects representations whose used representation is a
		// DIRECTION_SHAPE_REPRESENTATION.
		direction_representations = Value.alloc(parTemp3).create();
		if (parTemp3.getActualJavaType() != 11) {
			for (idx2 = 1; idx2 <= parTemp3.getMemberCount(); idx2++) {
				parTemp = parTemp3.getByIndex(idx2);
				// Tests the DIRECTION_SHAPE_REPRESENTATION name against the used representation's
				// type names.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
						context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),
						parTemp.getAttribute("used_representation", context)
								.typeOfV(context)).getLogical() == 2) {
					direction_representations.addMember(context, parTemp);
				} else if (parTemp3.getDeclaredType() instanceof EArray_type) {
						parTemp.unset();
					direction_representations.addMember(context, parTemp);
				}
			}
		} else {
			direction_representations.unset();
		}
		// Fetches again, so that each direction representation's items can be inspected.
		parTemp3 = new FGet_property_definition_representations().run(context,Value.alloc(definition).set(context, this));
		tempL = Value.alloc(parTemp3).create();
		if (parTemp3.getActualJavaType() != 11) {
			for (idx2 = 1; idx2 <= parTemp3.getMemberCount(); idx2++) {
				parTemp = parTemp3.getByIndex(idx2);
				// Reads the items of the used representation, to count the placements named
				// 'orientation' inside it.
				items = parTemp.getAttribute("used_representation", context).getAttribute("items", context);
				// Members3 is recreated for each representation, so its size belongs to that
				// representation alone.
				Members3 = Value.alloc(items).create();
				if (items.getActualJavaType() != 11)
				{
					for (idx3 = 1; idx3 <= items.getMemberCount(); idx3++)
					{
						parTemp2 = items.getByIndex(idx3);
						// An item qualifies only if it is named 'orientation' and has PLACEMENT
						// among its type names.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
								context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, parTemp2.getAttribute("name",context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "orientation")),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
										Value.alloc().addOrUnionOrConcatenate(context,
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PLACEMENT")),
										parTemp2.typeOfV(context))).getLogical() == 2)
						{
							Members3.addMember(context,parTemp2);
						}
						else if (items.getDeclaredType() instanceof EArray_type)
						{
							parTemp2.unset();
							Members3.addMember(context, parTemp2);
						}
					}
				}
				else
				{
					Members3.unset();
				}
				// Keeps the representation only when it is a direction shape representation with
				// exactly one qualifying placement; zero or two placements exclude it.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
						context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
								context,
								Value.alloc().addOrUnionOrConcatenate(context,
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),
								parTemp.getAttribute("used_representation", context)
								.typeOfV(context)),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
								context,
								Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Members3),
								Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
					tempL.addMember(context,parTemp);
				} else if (parTemp3.getDeclaredType() instanceof EArray_type) {
						parTemp.unset();
					tempL.addMember(context,parTemp);
				}
			}
		} else {
			tempL.unset();
		}
		
		
		// Counts how many of the five names the instance's own type names contain. For example, a
		// POCKET alone gives 1, and a BOSS that is also a RIB gives 2.
		val = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(
				context,
				Members2,
				Value.alloc(definition).set(context,this).typeOfV(context)));
		
		// Let A be the case where the count is exactly 1, or the instance is a COMPOUND_FEATURE
		// with exactly one matching aspect in tempSet. When A does not hold, the rule passes. When
		// A holds, the rule needs exactly one direction representation and exactly one
		// representation in tempL. For example, a lone SLOT with two direction representations
		// fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.OR(
								context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
														context,
														Value.alloc(ExpressTypes.LOGICAL_TYPE)
																.equal(
																		context,
																		val,
																		Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
														Value.alloc(ExpressTypes.LOGICAL_TYPE)
																.AND(
																		context,
																		Value.alloc(ExpressTypes.LOGICAL_TYPE)
																				.IN(
																						context,
																						Value.alloc().addOrUnionOrConcatenate(context,
																							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
																							Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_FEATURE")),
																						Value.alloc(definition).set(context, this).typeOfV(context)),
																		Value.alloc(ExpressTypes.LOGICAL_TYPE)
																				.equal(
																						context,
																						Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tempSet),
																						Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))),
								Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.AND(
												context,
												Value.alloc(ExpressTypes.LOGICAL_TYPE)
														.equal(
																context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(direction_representations),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
												Value.alloc(ExpressTypes.LOGICAL_TYPE)
														.equal(
																context,
																Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tempL),
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))).getLogical();
	}
	

	/** Where rule WR3: panel features that are not compound features in a panel have at most one
	 * direction shape representation, and if any, exactly one named 'punch direction'.
	 */
	public int rFeature_definitionWr3(SdaiContext context) throws SdaiException {
		Value Members2, val, tempSet, parTemp, parTemp2, 
					tempL, direction_representations, punch_representations;
		
		int idx, idx2;
		// The six panel feature names whose match makes the direction checks below apply.
		Members2 = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		Members2.addMember(
				context, Value.alloc().addOrUnionOrConcatenate(context,
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BARRING_HOLE")));
		Members2
				.addMember(
						context, Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "BEAD")));
		Members2
				.addMember(
						context, Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "HOLE_IN_PANEL")));
		Members2
				.addMember(
						context, Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "FEATURE_IN_PANEL")));
		Members2
				.addMember(
						context, Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "JOGGLE")));
		Members2
				.addMember(
						context, Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "LOCATOR")));
		// Looks up the instance's shape aspects, filtered below by name only.
		parTemp = new FGet_shape_aspects().run(context, Value.alloc(definition).set(context, this));
		tempSet = Value.alloc(parTemp).create();
		if (parTemp.getActualJavaType() != 11) {
			for (idx = 1; idx <= parTemp.getMemberCount(); idx++) {
				parTemp2 = parTemp.getByIndex(idx);
				// Unlike WR5, only the aspect's name is tested here, with no type check. Any
				// aspect named 'compound feature in panel' counts.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
						parTemp2.getAttribute("name", context),Value.alloc(ExpressTypes.STRING_TYPE).set(context, "compound feature in panel")).getLogical() == 2) {
					tempSet.addMember(context,	parTemp2);
				} else if (parTemp.getDeclaredType() instanceof EArray_type) {
						// For an array-declared aspect aggregate, a rejected aspect is unset but
						// still added at its position.
						parTemp2.unset();
					tempSet.addMember(context,parTemp2);
				}
			}
		} else {
			tempSet.unset();
		}

		// First of three representation lookups; this one fills tempL with the direction shape
		// representations.
		parTemp = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		// tempL and direction_representations below are filled by the same type test. The final
		// test uses one for the at-most-one bound and the other for the zero case.
		tempL = Value.alloc(parTemp).create();
		if (parTemp.getActualJavaType() != 11) {
			for (idx2 = 1; idx2 <= parTemp.getMemberCount(); idx2++) {
				parTemp2 = parTemp.getByIndex(idx2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
						context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),
						parTemp2.getAttribute("used_representation", context)
								.typeOfV(context)).getLogical() == 2) {
					tempL.addMember(context,
							parTemp2);
				} else if (parTemp.getDeclaredType() instanceof EArray_type) {
						parTemp2.unset();
					tempL.addMember(context,parTemp2);
				}
			}
		} else {
			tempL.unset();
		}
		// Second lookup, filling direction_representations with the same type condition as tempL.
		parTemp = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		direction_representations = Value.alloc(parTemp).create();
		if (parTemp.getActualJavaType() != 11) {
			for (idx2 = 1; idx2 <= parTemp.getMemberCount(); idx2++) {
				parTemp2 = parTemp.getByIndex(idx2);
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
						context,
						Value.alloc().addOrUnionOrConcatenate(context,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
								Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION")),
						parTemp2.getAttribute("used_representation", context)
								.typeOfV(context)).getLogical() == 2) {
					direction_representations.addMember(context,
							parTemp2);
				} else if (parTemp.getDeclaredType() instanceof EArray_type) {
						parTemp2.unset();
					direction_representations.addMember(context,parTemp2);
				}
			}
		} else {
			direction_representations.unset();
		}
		// Third lookup, keeping only direction representations whose used representation is named
		// 'punch direction'.
		parTemp = new FGet_property_definition_representations().run(context, Value.alloc(definition).set(context, this));
		punch_representations = Value.alloc(parTemp).create();
		if (parTemp.getActualJavaType() != 11) {
			for (idx2 = 1; idx2 <= parTemp.getMemberCount(); idx2++) {
				parTemp2 = parTemp.getByIndex(idx2);
				// Both the type test and the name equality must give code 2. A direction
				// representation with any other name is excluded from punch_representations.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.AND(
								context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
										context,
										Value.alloc().addOrUnionOrConcatenate(context,
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
												Value.alloc(ExpressTypes.STRING_TYPE).set(context, "DIRECTION_SHAPE_REPRESENTATION"))
										,
										parTemp2.getAttribute("used_representation", context)
												.typeOfV(context)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
										context,
										parTemp2.getAttribute("used_representation", context)
												.getAttribute("name", context),
										Value.alloc(ExpressTypes.STRING_TYPE).set(context, "punch direction"))).getLogical() == 2) {
					punch_representations.addMember(context, parTemp2);
				} else if (parTemp.getDeclaredType() instanceof EArray_type) {
						parTemp2.unset();
					punch_representations.addMember(context, parTemp2);
				}
			}
		} else {
			punch_representations.unset();
		}
		// Counts the listed panel names among the instance's type names; for example, a JOGGLE
		// alone gives 1.
		val = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(
				context,
				Members2,
				Value.alloc(definition).set(context,this).typeOfV(context)));
		// The rule applies when the count is exactly 1, or when the instance is a COMPOUND_FEATURE
		// with exactly one matching aspect in tempSet; otherwise it passes. When it applies, there
		// must be at most one direction representation, and either none at all or exactly one
		// named 'punch direction'. For example, a BEAD with one direction representation named
		// otherwise gives sizes 1 and 0, so the rule fails.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.OR(
						context,
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
								.NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
										.OR(
												context,
												Value.alloc(ExpressTypes.LOGICAL_TYPE)
														.equal(
																context,
																val,
																Value.alloc(ExpressTypes.INTEGER_TYPE).set(
																		context, 1)),
												Value.alloc(ExpressTypes.LOGICAL_TYPE)
														.AND(
																context,
																Value.alloc(ExpressTypes.LOGICAL_TYPE)
																		.IN(
																				context,
																				Value.alloc().addOrUnionOrConcatenate(context,
																						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
																						Value.alloc(ExpressTypes.STRING_TYPE).set(context, "COMPOUND_FEATURE")),
																				Value.alloc(definition).set(context, this).typeOfV(context)),
																Value.alloc(ExpressTypes.LOGICAL_TYPE)
																		.equal(
																				context,
																				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
																						tempSet),
																				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))))),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
								context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
										context,
										Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(tempL),
										Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
										context,
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
												context,
												Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(direction_representations),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
										Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context,
												Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(punch_representations),
												Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)))))).getLogical();
	}
}
