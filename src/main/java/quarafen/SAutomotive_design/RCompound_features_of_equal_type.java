/*
 * Checks one rule over the model's shape_aspect_relationship instances and reports the result as a
 * logical. rWr1 gathers every instance of the relationship entity from the context's domain. It
 * keeps those named "compound feature ordering" whose relating and related shape aspects both lack
 * a qualifying compound-feature user, and passes only when that kept aggregate is empty. run calls
 * rWr1, records "wr1" in the caller's violation list on FALSE, and passes the logical back
 * unchanged.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RCompound_features_of_equal_type {
	/**
	 * Per-instance flag; init only sets it, so every call after the first returns at once.
	 */
	boolean _already_initialized = false;
	/**
	 * Lazily loaded entity class, shared by all instances of this checker and filled on the first
	 * rWr1 call that finds it null.
	 */
	static Class shapeAspectRelationshipClass;

	public void init(SdaiContext context) throws SdaiException {
		if (_already_initialized) {
			return;
		}
		_already_initialized = true;
	}

	/**
	 * Returns 2 when no relationship violates the rule and 1 when at least one does, using the
	 * logical codes listed above run.
	 */
	public int rWr1(SdaiContext context) throws SdaiException {
		init(context);
		Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
		ASdaiModel domain = context.domain;
		Class entityClass = shapeAspectRelationshipClass;
		// Resolves the class by name only once, then reuses the cached value on later calls.
		if (entityClass == null) {
			try {
				entityClass = Class
						.forName("quarafen.SAutomotive_design.CShape_aspect_relationship");
			} catch (ClassNotFoundException e) {
				// Rethrown as an Error, so a missing entity class aborts the check rather than
				// surfacing as a checked SdaiException.
				throw new NoClassDefFoundError(e.getMessage());
			}
			shapeAspectRelationshipClass = entityClass;
		}
		Value relationships = instanceSet.setInstancesAggregate(context, domain.getInstances(entityClass));
		// The violating aggregate is created with the same aggregate type as the source, so the
		// array handling below applies to both.
		Value violating = Value.alloc(relationships).create();
		// For this actual type the loop is skipped and violating is left unset; the final count is
		// then taken from that unset value.
		if (relationships.getActualJavaType() == 11) {
			violating.unset();
		} else {
			for (int i = 1; i <= relationships.getMemberCount(); i++) {
				Value relationship = relationships.getByIndex(i);
				// The two accepted compound-feature names are rebuilt for each relationship and
				// later used as the IN target for a user's relating aspect name.
				Value relatingNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
						.create();
				Value relatingSolidName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"compound feature in solid");
				relatingNames.addMember(context, relatingSolidName);
				Value relatingPanelName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"compound feature in panel");
				relatingNames.addMember(context, relatingPanelName);
				// Finds the instances that reference the relationship's relating shape aspect
				// through the given schema-qualified role name.
				Value relatingUsers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
						relationship.getAttribute("relating_shape_aspect", context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(
								context,
								"*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT",
								"AUTOMOTIVE_DESIGN"));
				Value relatingMatches = Value.alloc(relatingUsers).create();
				if (relatingUsers.getActualJavaType() == 11) {
					relatingMatches.unset();
				} else {
					for (int j = 1; j <= relatingUsers.getMemberCount(); j++) {
						Value user = relatingUsers.getByIndex(j);
						Value outerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value innerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value typeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value typeNameBuilder = Value.alloc();
						Value schemaPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(
								context, "*.", "AUTOMOTIVE_DESIGN");
						// Builds the schema-qualified entity name, which is then tested for
						// membership in the user's type list, so subtypes of the entity also
						// match.
						Value typeName = typeNameBuilder.addOrUnionOrConcatenate(context, schemaPrefix,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,
										"FEATURE_COMPONENT_RELATIONSHIP"));
						Value isComponentRelationship = typeTest.IN(context, typeName, user.typeOfV(context));
						Value aspectTypeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value aspectTypeNameBuilder = Value.alloc();
						Value aspectSchemaPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(
								context, "*.", "AUTOMOTIVE_DESIGN");
						Value aspectTypeName = aspectTypeNameBuilder.addOrUnionOrConcatenate(context, aspectSchemaPrefix,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,
										"COMPOSITE_SHAPE_ASPECT"));
						Value isCompositeAspect = aspectTypeTest.IN(context, aspectTypeName, user.getAttribute(
								"relating_shape_aspect", context).typeOfV(context));
						Value bothTypes = innerAnd.AND(context, isComponentRelationship, isCompositeAspect);
						Value nameTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value hasCompoundName = nameTest.IN(context, user.getAttribute(
								"relating_shape_aspect", context).getAttribute(
								"name", context), relatingNames);
						// All three tests must give TRUE (2) for the user to count; FALSE or
						// UNKNOWN leaves it out, so an UNKNOWN test cannot make a side non-empty.
						Value condition = outerAnd.AND(context, bothTypes, hasCompoundName);
						int logical = condition.getLogical();
						if (logical == 2) {
							relatingMatches.addMember(context, user);
						} else if (relatingUsers.getDeclaredType() instanceof EArray_type) {
							user.unset();
							relatingMatches.addMember(context, user);
						}
					}
				}
				Value relatedNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)
						.create();
				Value relatedSolidName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"compound feature in solid");
				relatedNames.addMember(context, relatedSolidName);
				Value relatedPanelName = Value.alloc(ExpressTypes.STRING_TYPE).set(context,
						"compound feature in panel");
				relatedNames.addMember(context, relatedPanelName);
				// Same search as the relating side, started from the relationship's related shape
				// aspect.
				Value relatedUsers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
						relationship.getAttribute("related_shape_aspect", context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(
								context,
								"*.SHAPE_ASPECT_RELATIONSHIP.RELATED_SHAPE_ASPECT",
								"AUTOMOTIVE_DESIGN"));
				Value relatedMatches = Value.alloc(relatedUsers).create();
				if (relatedUsers.getActualJavaType() == 11) {
					relatedMatches.unset();
				} else {
					for (int j = 1; j <= relatedUsers.getMemberCount(); j++) {
						Value user = relatedUsers.getByIndex(j);
						Value outerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value innerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value typeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value typeNameBuilder = Value.alloc();
						Value schemaPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(
								context, "*.", "AUTOMOTIVE_DESIGN");
						Value typeName = typeNameBuilder.addOrUnionOrConcatenate(context, schemaPrefix,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,
										"FEATURE_COMPONENT_RELATIONSHIP"));
						Value isComponentRelationship = typeTest.IN(context, typeName, user.typeOfV(context));
						Value aspectTypeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value aspectTypeNameBuilder = Value.alloc();
						Value aspectSchemaPrefix = Value.alloc(ExpressTypes.STRING_TYPE).set(
								context, "*.", "AUTOMOTIVE_DESIGN");
						Value aspectTypeName = aspectTypeNameBuilder.addOrUnionOrConcatenate(context, aspectSchemaPrefix,
								Value.alloc(ExpressTypes.STRING_TYPE).set(context,
										"COMPOSITE_SHAPE_ASPECT"));
						Value isCompositeAspect = aspectTypeTest.IN(context, aspectTypeName, user.getAttribute(
								"relating_shape_aspect", context).typeOfV(context));
						Value bothTypes = innerAnd.AND(context, isComponentRelationship, isCompositeAspect);
						Value nameTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
						Value hasCompoundName = nameTest.IN(context, user.getAttribute(
								"relating_shape_aspect", context).getAttribute(
								"name", context), relatedNames);
						Value condition = outerAnd.AND(context, bothTypes, hasCompoundName);
						int logical = condition.getLogical();
						if (logical == 2) {
							relatedMatches.addMember(context, user);
						} else if (relatedUsers.getDeclaredType() instanceof EArray_type) {
							user.unset();
							relatedMatches.addMember(context, user);
						}
					}
				}
				Value outerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value innerAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value nameTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				// A relationship can only violate the rule when its own name equals this exact
				// string.
				Value isOrdering = nameTest.equal(context, relationship.getAttribute("name", context),
						Value.alloc(ExpressTypes.STRING_TYPE).set(context,
								"compound feature ordering"));
				Value relatingSizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value relatingSize = Value.alloc(ExpressTypes.INTEGER_TYPE)
						.sizeOf(relatingMatches);
				Value relatingZero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,
						0);
				Value noRelatingMatches = relatingSizeTest.equal(context, relatingSize, relatingZero);
				Value firstTwo = innerAnd.AND(context, isOrdering, noRelatingMatches);
				Value relatedSizeTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
				Value relatedSize = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
						relatedMatches);
				Value relatedZero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,
						0);
				Value noRelatedMatches = relatedSizeTest.equal(context, relatedSize, relatedZero);
				// For example, a relationship with that name, 0 relating matches and 0 related
				// matches gives TRUE AND TRUE AND TRUE, so it is added as a violation; one match
				// on either side makes it pass.
				Value condition = outerAnd.AND(context, firstTwo, noRelatedMatches);
				int logical = condition.getLogical();
				if (logical == 2) {
					violating.addMember(context, relationship);
				} else if (relationships.getDeclaredType() instanceof EArray_type) {
					relationship.unset();
					violating.addMember(context, relationship);
				}
			}
		}
		Value resultTest = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value violationCount = Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context,
				violating);
		Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0);
		// Compares the violation count with zero; a count of 2 gives FALSE (1), and a count of 0
		// gives TRUE (2).
		Value noViolations = resultTest.equal(context, violationCount, zero);
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, noViolations);
		int logical = result.getLogical();
		return logical;
	}

	// Logical results: 1 = FALSE (rule violated), 2 = TRUE, 3 = UNKNOWN
	public int run(SdaiContext context, A_string violations) throws SdaiException {
		// Only FALSE adds "wr1"; an UNKNOWN result (3) is returned without a name being recorded.
		int wr1 = rWr1(context);
		if (wr1 == 1) {
			violations.addUnordered("wr1");
		}
		return wr1;
	}
}
