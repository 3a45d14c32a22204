/*
 * Checks three uniqueness rules on uncertainty-related entities in the context's domain, each
 * returning a logical value. rWr1 and rWr2 run the same nested scan, one over
 * global_uncertainty_assigned_context and one over uncertainty_assigned_representation instances.
 * Each scan counts, for every member of the instance's "uncertainty" aggregate, how many members
 * share its name. rWr3 does the same over a qualified_representation_item's "qualifiers", matching
 * uncertainty qualifiers by measure_name. run calls them in the order wr3, wr2, wr1. It records
 * each rule that returns FALSE and folds the three results into one logical.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RConsistent_uncertainty {
	/**
	 * Per-instance flag set by the first init call; init does nothing else.
	 */
	boolean _already_initialized = false;
	/**
	 * Entity classes cached statically and shared by all instances; each is filled the first time
	 * the rule method that needs it finds it null.
	 */
	static Class globalUncertaintyContextClass;
	static Class uncertaintyRepresentationClass;
	static Class qualifiedItemClass;
	static Class uncertaintyQualifierClass;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	/**
	 * Walks every global uncertainty context and flags it when two of its uncertainties share a
	 * name; returns 2 only when no instance is flagged.
	 */
	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class entityClass = globalUncertaintyContextClass;
		if (entityClass == null) {
			try {
				entityClass = Class
						.forName("quarafen.SAutomotive_design.CGlobal_uncertainty_assigned_context");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			globalUncertaintyContextClass = entityClass;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(entityClass));
		Value violating = Value.alloc(instances).create();
		if (instances.getActualJavaType() == 11) {
			violating.unset();
		} else {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value instance = instances.getByIndex(i);
				// The same attribute is read again inside the loop, and each member is compared
				// against the whole aggregate, including itself.
				Value uncertainties = instance.getAttribute("uncertainty", context);
				Value duplicated = Value.alloc(uncertainties).create();
				if (uncertainties.getActualJavaType() == 11) {
					duplicated.unset();
				} else {
					for (int j = 1; j <= uncertainties.getMemberCount(); j++) {
						Value uncertainty = uncertainties.getByIndex(j);
						// Re-read per outer member, so the inner scan always starts from the
						// complete aggregate.
						Value candidates = instance.getAttribute("uncertainty", context);
						Value sameName = Value.alloc(candidates).create();
						if (candidates.getActualJavaType() == 11) {
							sameName.unset();
						} else {
							for (int k = 1; k <= candidates.getMemberCount(); k++) {
								Value candidate = candidates.getByIndex(k);
								Value nameTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value candidateName = candidate.getAttribute("name", context);
								Value isSameName = nameTest.equal(context, candidateName, uncertainty
										.getAttribute("name", context));
								int logical = isSameName.getLogical();
								// Only a TRUE comparison (2) counts a candidate as same-named;
								// FALSE or UNKNOWN does not.
								if (logical == 2) {
									sameName.addMember(context, candidate);
								} else if (candidates.getDeclaredType() instanceof EArray_type) {
									candidate.unset();
									sameName.addMember(context, candidate);
								}
							}
						}
						Value sizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value sameNameCount = Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(sameName);
						Value one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(
								context, 1);
						// Threshold is one because the member's own entry is among the candidates:
						// names [a, b, a] give counts 2, 1, 2, so both "a" members are recorded as
						// duplicated.
						Value isDuplicate = sizeTest.greater(context, sameNameCount, one);
						int logical = isDuplicate.getLogical();
						if (logical == 2) {
							duplicated.addMember(context, uncertainty);
						} else if (uncertainties.getDeclaredType() instanceof EArray_type) {
							uncertainty.unset();
							duplicated.addMember(context, uncertainty);
						}
					}
				}
				Value sizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value duplicatedCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicated);
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				// The instance is flagged as soon as one duplicated member was recorded, for
				// example a count of 2 > 0.
				Value hasDuplicates = sizeTest.greater(context, duplicatedCount, zero);
				int logical = hasDuplicates.getLogical();
				if (logical == 2) {
					violating.addMember(context, instance);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					instance.unset();
					violating.addMember(context, instance);
				}
			}
		}
		Value resultTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// Counts the flagged instances; the rule is TRUE only when this count equals zero.
		Value violationCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating);
		Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value noViolations = resultTest.equal(context, violationCount, zero);
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, noViolations);
		int logical = result.getLogical();
		return logical;
	}

	/**
	 * Same scan as rWr1, applied to uncertainty_assigned_representation instances, but each member
	 * is recorded once its same-name count exceeds zero.
	 */
	public int rWr2(SdaiContext context) throws SdaiException {
		init(context);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class entityClass = uncertaintyRepresentationClass;
		if (entityClass == null) {
			try {
				entityClass = Class
						.forName("quarafen.SAutomotive_design.CUncertainty_assigned_representation");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			uncertaintyRepresentationClass = entityClass;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(entityClass));
		Value violating = Value.alloc(instances).create();
		if (instances.getActualJavaType() == 11) {
			violating.unset();
		} else {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value instance = instances.getByIndex(i);
				Value uncertainties = instance.getAttribute("uncertainty", context);
				Value duplicated = Value.alloc(uncertainties).create();
				if (uncertainties.getActualJavaType() == 11) {
					duplicated.unset();
				} else {
					for (int j = 1; j <= uncertainties.getMemberCount(); j++) {
						Value uncertainty = uncertainties.getByIndex(j);
						Value candidates = instance.getAttribute("uncertainty", context);
						// The inner comparison includes the member's own entry, exactly as in
						// rWr1.
						Value sameName = Value.alloc(candidates).create();
						if (candidates.getActualJavaType() == 11) {
							sameName.unset();
						} else {
							for (int k = 1; k <= candidates.getMemberCount(); k++) {
								Value candidate = candidates.getByIndex(k);
								Value nameTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value candidateName = candidate.getAttribute("name", context);
								Value isSameName = nameTest.equal(context, candidateName, uncertainty
										.getAttribute("name", context));
								int logical = isSameName.getLogical();
								if (logical == 2) {
									sameName.addMember(context, candidate);
								} else if (candidates.getDeclaredType() instanceof EArray_type) {
									candidate.unset();
									sameName.addMember(context, candidate);
								}
							}
						}
						Value sizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value sameNameCount = Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(sameName);
						Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(
								context, 0);
						// Unlike rWr1, the threshold here is zero: a same-name count of 1 already
						// gives TRUE, and the member is added to duplicated.
						Value isDuplicate = sizeTest.greater(context, sameNameCount, zero);
						int logical = isDuplicate.getLogical();
						if (logical == 2) {
							duplicated.addMember(context, uncertainty);
						} else if (uncertainties.getDeclaredType() instanceof EArray_type) {
							uncertainty.unset();
							duplicated.addMember(context, uncertainty);
						}
					}
				}
				Value sizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value duplicatedCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicated);
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				// A single recorded member makes the instance violating.
				Value hasDuplicates = sizeTest.greater(context, duplicatedCount, zero);
				int logical = hasDuplicates.getLogical();
				if (logical == 2) {
					violating.addMember(context, instance);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					instance.unset();
					violating.addMember(context, instance);
				}
			}
		}
		Value resultTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value violationCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating);
		Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value noViolations = resultTest.equal(context, violationCount, zero);
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, noViolations);
		int logical = result.getLogical();
		return logical;
	}

	/**
	 * Scans qualified representation items and flags one when a qualifier that is an uncertainty
	 * qualifier has at least one uncertainty-qualifier candidate in the same list with an equal
	 * measure_name.
	 */
	public int rWr3(SdaiContext context) throws SdaiException {
		init(context);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class entityClass = qualifiedItemClass;
		if (entityClass == null) {
			try {
				entityClass = Class
						.forName("quarafen.SAutomotive_design.CQualified_representation_item");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			qualifiedItemClass = entityClass;
		}
		Value instances = instanceSet.setInstancesAggregate(context, domain.getInstances(entityClass));
		Value violating = Value.alloc(instances).create();
		if (instances.getActualJavaType() == 11) {
			violating.unset();
		} else {
			for (int i = 1; i <= instances.getMemberCount(); i++) {
				Value item = instances.getByIndex(i);
				// Candidates are read again for each qualifier, so the inner loop compares the
				// qualifier against every qualifier of the item, itself included.
				Value qualifiers = item.getAttribute("qualifiers", context);
				Value duplicated = Value.alloc(qualifiers).create();
				if (qualifiers.getActualJavaType() == 11) {
					duplicated.unset();
				} else {
					for (int j = 1; j <= qualifiers.getMemberCount(); j++) {
						Value qualifier = qualifiers.getByIndex(j);
						Value candidates = item.getAttribute("qualifiers", context);
						Value sameMeasure = Value.alloc(candidates).create();
						if (candidates.getActualJavaType() == 11) {
							sameMeasure.unset();
						} else {
							for (int k = 1; k <= candidates.getMemberCount(); k++) {
								Value candidate = candidates.getByIndex(k);
								Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value typeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								Value typeNameBuilder = Value.alloc();
								Value schemaPrefix = Value.alloc(ExpressTypes.STRING_TYPE)
										.set(context, "*.", "AUTOMOTIVE_DESIGN");
								Value typeName = typeNameBuilder
										.addOrUnionOrConcatenate(
												context,
												schemaPrefix,
												Value
														.alloc(ExpressTypes.STRING_TYPE)
														.set(context,
																"UNCERTAINTY_QUALIFIER"));
								// The schema-qualified entity name is tested for membership in the
								// candidate's type list, so subtypes also pass.
								Value isQualifier = typeTest.IN(context, typeName, candidate.typeOfV(context));
								Value measureTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
								// Resolved lazily on the first candidate that needs it and cached
								// statically, so Class.forName runs at most once while the cache
								// is filled.
								Class qualifierClass = uncertaintyQualifierClass;
								if (qualifierClass == null) {
									try {
										qualifierClass = Class
												.forName("quarafen.SAutomotive_design.CUncertainty_qualifier");
									} catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(e.getMessage());
									}
									uncertaintyQualifierClass = qualifierClass;
								}
								// groupReference views each value as the uncertainty qualifier
								// entity before reading measure_name, so qualifiers of other types
								// are read through that same view.
								Value candidateMeasure = candidate.groupReference(context, qualifierClass)
										.getAttribute("measure_name", context);
								Value qualifierMeasure = qualifier.groupReference(context, qualifierClass)
										.getAttribute("measure_name", context);
								Value isSameMeasure = measureTest.equal(context, candidateMeasure, qualifierMeasure);
								// A candidate counts only when it is an uncertainty qualifier and
								// its measure_name equals the outer qualifier's, both TRUE (2).
								Value condition = conjunction.AND(context, isQualifier, isSameMeasure);
								int logical = condition.getLogical();
								if (logical == 2) {
									sameMeasure.addMember(context, candidate);
								} else if (candidates.getDeclaredType() instanceof EArray_type) {
									candidate.unset();
									sameMeasure.addMember(context, candidate);
								}
							}
						}
						Value conjunction = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value typeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value typeNameBuilder = Value.alloc();
						Value schemaPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(
								context, "*.", "AUTOMOTIVE_DESIGN");
						Value typeName = typeNameBuilder
								.addOrUnionOrConcatenate(
										context,
										schemaPrefix,
										Value
												.alloc(ExpressTypes.STRING_TYPE)
												.set(context, "UNCERTAINTY_QUALIFIER"));
						// The outer qualifier must itself be an uncertainty qualifier; otherwise
						// it is never recorded, however many candidates matched.
						Value isQualifier = typeTest.IN(context, typeName, qualifier.typeOfV(context));
						Value sizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value sameMeasureCount = Value.alloc(ExpressTypes.INTEGER_TYPE)
								.sizeOf(sameMeasure);
						Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(
								context, 0);
						Value hasSameMeasure = sizeTest.greater(context, sameMeasureCount, zero);
						// For example, an uncertainty qualifier whose measure_name is shared by 1
						// candidate gives TRUE AND (1 > 0), so the qualifier is recorded.
						Value condition = conjunction.AND(context, isQualifier, hasSameMeasure);
						int logical = condition.getLogical();
						if (logical == 2) {
							duplicated.addMember(context, qualifier);
						} else if (qualifiers.getDeclaredType() instanceof EArray_type) {
							qualifier.unset();
							duplicated.addMember(context, qualifier);
						}
					}
				}
				Value sizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value duplicatedCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(duplicated);
				Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
				// One recorded qualifier is enough to flag the item.
				Value hasDuplicates = sizeTest.greater(context, duplicatedCount, zero);
				int logical = hasDuplicates.getLogical();
				if (logical == 2) {
					violating.addMember(context, item);
				} else if (instances.getDeclaredType() instanceof EArray_type) {
					item.unset();
					violating.addMember(context, item);
				}
			}
		}
		Value resultTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value violationCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violating);
		Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		Value noViolations = resultTest.equal(context, violationCount, zero);
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, noViolations);
		int logical = result.getLogical();
		return logical;
	}

	// Logical results: 1 = FALSE (rule violated), 2 = TRUE, 3 = UNKNOWN
	public int run(SdaiContext context, A_string violations) throws SdaiException {
		// The first result seeds the combined value; "wr3" is recorded when it is FALSE (1).
		int combined = rWr3(context);
		if (combined == 1) {
			violations.addUnordered("wr3");
		}
		// A FALSE result forces combined to 1, which later steps keep. Otherwise combined stays 2
		// only when both values are 2, and becomes 3 in every other case.
		int current = rWr2(context);
		if (current == 1) {
			violations.addUnordered("wr2");
			combined = 1;
		} else if ((combined != 2 || current != 2)
				&& combined != 1) {
			combined = 3;
		}
		// Same folding for wr1. For example, wr3=2, wr2=3, wr1=2 gives 2, then 3, then stays 3,
		// while any FALSE makes the final value 1.
		current = rWr1(context);
		if (current == 1) {
			violations.addUnordered("wr1");
			combined = 1;
		} else if ((combined != 2 || current != 2)
				&& combined != 1) {
			combined = 3;
		}
		// The returned value is FALSE if any rule failed, TRUE only when all three were TRUE, and
		// UNKNOWN otherwise.
		return combined;
	}
}
