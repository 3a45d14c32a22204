/*
 * Evaluates an assembly occurrence in stages that feed one another. It gathers into sdrSet the
 * shape definitions of the related product definition and of the relationships naming it. For each
 * of them it then collects the shape_representation_relationships that point at its
 * representation, along with the shape definitions of the relating product definition. Last, it
 * checks each such relationship against the occurrence's own product_definition_shape instances.
 * The fields hold these intermediate sets and are rebuilt at the start of every run call, and
 * private helpers wrap USEDIN, type filtering, size tests and the literals the comparisons need.
 */
package quarafen.SAutomotive_design;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * FALSE when the shape of the assembly's related product definition (or of a relationship
 * naming it) is placed by a shape_representation_relationship into a shape of the relating
 * product definition, while the occurrence itself has no product_definition_shape, or has one
 * that a context_dependent_shape_representation already ties to that relationship; else TRUE.
 */
public class FAssembly_shape_is_defined {
	/**
	 * Set by run from its argument, and read again for the relating product definition and for the
	 * product_definition_shape search.
	 */
	Value assy;
	/**
	 * Union of the shape_definition_representations found for the related side; whether it is
	 * empty decides if the main loop runs at all.
	 */
	Value sdrSet;
	/**
	 * Replaced, not merged, on each pass of the main loop, so it holds only the relationships of
	 * the current shape.
	 */
	Value srrSet;
	/**
	 * Shape definitions of the relating product definition, merged in on every pass of the main
	 * loop.
	 */
	Value sdr1Set;
	/**
	 * Used twice: first for the property definitions of the related product definition, later for
	 * those of the relating one.
	 */
	Value pdSet;
	/**
	 * Unlike the other fields, this one gets the schema's typed set of
	 * product_definition_relationship rather than a generic set.
	 */
	Value pdrSet;
	/**
	 * Product_definition_shape instances defined by the occurrence itself; filled only once a
	 * relationship links both sides.
	 */
	Value pdsSet;
	/**
	 * Property definitions of the relationships in pdrSet, gathered before their shape definitions
	 * are added to sdrSet.
	 */
	Value propSet;

	/**
	 * Returns at the first relationship that meets both conditions; otherwise every loop runs to
	 * its end.
	 */
	public Value run(SdaiContext context, Value assy_) throws SdaiException
	{
		assy = Value.alloc(CNext_assembly_usage_occurrence.definition).set(assy_);
		// Every set starts empty, so the unions below begin from nothing on each call, even when
		// the instance is reused.
		sdrSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		srrSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		sdr1Set = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		pdSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		pdrSet = Value.alloc(SAutomotive_design._st_generalset_0_product_definition_relationship).create();
		pdsSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		propSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
		Value related = assy.getAttribute(CProduct_definition_relationship.attributeRelated_product_definition(null), context);
		// bagToSet drops repeats, so a property definition that reaches the related product
		// definition more than once is scanned only once.
		pdSet.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, usedIn(context, related, "*.PROPERTY_DEFINITION.DEFINITION")));
		// The relationships naming the related product definition that have a property definition.
		Value relationships = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, usedIn(context, related, "*.PRODUCT_DEFINITION_RELATIONSHIP.RELATED_PRODUCT_DEFINITION"));
		Value selected = Value.alloc(relationships).create();
		// When the actual type code is 11, the filter is skipped and the result is left unset,
		// just as in the ofType helper.
		if (relationships.getActualJavaType() != 11) {
			for (int index = 1; index <= relationships.getMemberCount(); index++) {
				Value member = relationships.getByIndex(index);
				// A relationship is kept only if some property definition names it; of three
				// relationships where only one has a property definition, pdrSet ends up holding
				// that one.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(usedIn(context, member, "*.PROPERTY_DEFINITION.DEFINITION")), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
					selected.addMember(context, member);
				}
			}
		} else {
			selected.unset();
		}
		pdrSet.set(context, selected);
		// The shape definitions of the related product definition.
		if (positive(context, pdSet)) {
			// hiIndex gives the set's upper index, so with two property definitions the loop
			// visits indexes 1 and 2.
			Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(pdSet));
			Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
				// The union is into a set, so a shape definition reached from two property
				// definitions is held once.
				sdrSet.set(context, Value.alloc().addOrUnionOrConcatenate(context, sdrSet, shapeDefinitions(context, pdSet.indexing(loop$index, null))));
				loop$index.inc(one(context));
			}
		}
		// ... and those of the properties of the relationships that name it.
		if (positive(context, pdrSet)) {
			Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(pdrSet));
			Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
				propSet.set(context, Value.alloc().addOrUnionOrConcatenate(context, propSet, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, usedIn(context, pdrSet.indexing(loop$index, null), "*.PROPERTY_DEFINITION.DEFINITION"))));
				loop$index.inc(one(context));
			}
			// Reached only through pdrSet, so propSet stays empty when no relationship names the
			// related product definition.
			if (positive(context, propSet)) {
				Value loop$context1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(propSet));
				Value loop$index1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
				while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index1, loop$context1).getLogical() == 2) {
					sdrSet.set(context, Value.alloc().addOrUnionOrConcatenate(context, sdrSet, shapeDefinitions(context, propSet.indexing(loop$index1, null))));
					loop$index1.inc(one(context));
				}
			}
		}
		if (positive(context, sdrSet)) {
			// The bound is taken once, before the loop.
			Value loop$context = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(sdrSet));
			Value loop$index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index, loop$context).getLogical() == 2) {
				// The shape_representation_relationships whose rep_2 is this shape's representation.
				Value usedRepresentation = sdrSet.indexing(loop$index, null).groupReference(context, CProperty_definition_representation.class).getAttribute(CProperty_definition_representation.attributeUsed_representation(null), context);
				// srrSet is replaced here, so the checks further down see only the relationships
				// whose rep_2 is the current shape's representation.
				srrSet.set(context, ofType(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, usedIn(context, usedRepresentation, "*.REPRESENTATION_RELATIONSHIP.REP_2")), "*.SHAPE_REPRESENTATION_RELATIONSHIP"));
				// The relating side's property definitions do not depend on the loop index, so
				// every pass recomputes the same pdSet.
				pdSet.set(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, usedIn(context, assy.getAttribute(CProduct_definition_relationship.attributeRelating_product_definition(null), context), "*.PROPERTY_DEFINITION.DEFINITION")));
				// The shape definitions of the relating product definition; sdr1Set keeps growing
				// over the outer loop, as it is never emptied.
				if (positive(context, pdSet)) {
					Value loop$context1 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(pdSet));
					Value loop$index1 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index1, loop$context1).getLogical() == 2) {
						sdr1Set.set(context, Value.alloc().addOrUnionOrConcatenate(context, sdr1Set, shapeDefinitions(context, pdSet.indexing(loop$index1, null))));
						loop$index1.inc(one(context));
					}
				}
				// Java's && evaluates positive(srrSet) only when both sizes exceed zero; when no
				// relationship points into this representation, the pass moves on.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(context, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sdrSet), zero(context)), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(sdr1Set), zero(context))).getLogical() == 2
						&& positive(context, srrSet)) {
					Value loop$context2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(srrSet));
					Value loop$index2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
					while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index2, loop$context2).getLogical() == 2) {
						Value srr = srrSet.indexing(loop$index2, null);
						// Is rep_1 of this relationship the representation of a shape of the relating
						// product definition?
						Value rep1 = srr.groupReference(context, CRepresentation_relationship.class).getAttribute(CRepresentation_relationship.attributeRep_1(null), context);
						Value rep1Shapes = ofType(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, usedIn(context, rep1, "*.PROPERTY_DEFINITION_REPRESENTATION.USED_REPRESENTATION")), "*.SHAPE_DEFINITION_REPRESENTATION");
						// If rep_1 is used by one shape definition that sdr1Set also holds, the
						// intersection has size 1 and meets the test, so the occurrence's
						// product_definition_shape instances are fetched.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(context, rep1Shapes, sdr1Set)), one(context)).getLogical() == 2) {
							pdsSet.set(context, ofType(context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).bagToSet(context, usedIn(context, assy, "*.PROPERTY_DEFINITION.DEFINITION")), "*.PRODUCT_DEFINITION_SHAPE"));
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(pdsSet), zero(context)).getLogical() == 2) {
								// With no product_definition_shape on the occurrence, the first
								// relationship that passes ends the call with FALSE.
								return bool(context, 1);
							}
							Value loop$context3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).hiIndex(pdsSet));
							Value loop$index3 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
							while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, loop$index3, loop$context3).getLogical() == 2) {
								// QUERY: the context dependent shape representations of this
								// product_definition_shape whose relation is this very srr.
								Value cdsrs = usedIn(context, pdsSet.indexing(loop$index3, null), "*.CONTEXT_DEPENDENT_SHAPE_REPRESENTATION.REPRESENTED_PRODUCT_RELATION");
								Value matching = Value.alloc(cdsrs).create();
								if (cdsrs.getActualJavaType() != 11) {
									for (int index = 1; index <= cdsrs.getMemberCount(); index++) {
										Value cdsr = cdsrs.getByIndex(index);
										// instanceEqual compares instances, so only a
										// context_dependent_shape_representation whose
										// representation_relation is this very srr counts.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).instanceEqual(context, cdsr.getAttribute(CContext_dependent_shape_representation.attributeRepresentation_relation(null), context), srr).getLogical() == 2) {
											matching.addMember(context, cdsr);
										}
									}
								} else {
									matching.unset();
								}
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matching), zero(context)).getLogical() == 2) {
									// Any such representation also ends the call with FALSE,
									// without looking at further shapes or relationships.
									return bool(context, 1);
								}
								loop$index3.inc(one(context));
							}
						}
						loop$index2.inc(one(context));
					}
				}
				loop$index.inc(one(context));
			}
		}
		// Reached when no relationship met both conditions, including when sdrSet, sdr1Set or
		// srrSet is empty.
		return bool(context, 2);
	}

	/** USEDIN(instance, role) with the role's schema written as *. */
	private static Value usedIn(SdaiContext context, Value instance, String role) throws SdaiException {
		// The result is allocated as a generic bag; run converts it with bagToSet before most
		// further use.
		return Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(instance, Value.alloc(ExpressTypes.STRING_TYPE).set(context, role, "AUTOMOTIVE_DESIGN"));
	}

	/** QUERY(x <* source | type IN TYPEOF(x)), the type's schema written as *. */
	private static Value ofType(SdaiContext context, Value source, String type) throws SdaiException {
		Value selected = Value.alloc(source).create();
		// For actual type code 11, the empty result is returned unset, matching the inline filters
		// in run.
		if (source.getActualJavaType() == 11) {
			return selected.unset();
		}
		for (int index = 1; index <= source.getMemberCount(); index++) {
			Value member = source.getByIndex(index);
			// TYPEOF lists an instance's supertypes too, so subtypes of the named entity also pass
			// the filter.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, type, "AUTOMOTIVE_DESIGN"), member.typeOfV(context)).getLogical() == 2) {
				selected.addMember(context, member);
			}
		}
		return selected;
	}

	/** The shape_definition_representations whose definition is the property definition. */
	private static Value shapeDefinitions(SdaiContext context, Value propertyDefinition) throws SdaiException {
		// Callers merge the result into sdrSet or sdr1Set instead of keeping it on its own.
		return ofType(context, usedIn(context, propertyDefinition, "*.PROPERTY_DEFINITION_REPRESENTATION.DEFINITION"), "*.SHAPE_DEFINITION_REPRESENTATION");
	}

	/** SIZEOF(aggregate) > 0 holds. */
	private static boolean positive(SdaiContext context, Value aggregate) throws SdaiException {
		// Returns a Java boolean so it can sit directly in if conditions and in the && of the main
		// test.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aggregate), zero(context)).getLogical() == 2;
	}

	private static Value zero(SdaiContext context) {
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
	}

	private static Value one(SdaiContext context) {
		return Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
	}

	private static Value bool(SdaiContext context, int code) {
		// Code 1 gives FALSE and 2 gives TRUE, as the returns in run and the class comment pair
		// them.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, code)).check(context, ExpressTypes.BOOLEAN_TYPE);
	}
}
