/*
 * Checks that each product concept feature, apart from inclusion and conditional features, belongs
 * to exactly one feature category. rWr1 gathers, per feature, the group assignments that name it
 * with the role "specification category member" and assign a product concept feature category,
 * then counts them. It returns TRUE (2) when no feature violates the rule and FALSE (1) otherwise.
 * run records "wr1" in the reason list on FALSE.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_concept_feature_requires_category {
    boolean _already_initialized = false;
    /**
     * Class of the feature entity, loaded by name on first use and shared by all instances.
     */
    static Class productConceptFeatureClass;


    public void init(SdaiContext context)
            throws SdaiException {
        if (_already_initialized)
            return;

        _already_initialized = true;
    }


    public int rWr1(SdaiContext context)
            throws SdaiException {
        init(context);
        Value tmp1 = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel nModel = context.domain;
        if (productConceptFeatureClass == null) {
            try {
                // A failed lookup is rethrown as NoClassDefFoundError and leaves the field null.
                productConceptFeatureClass = Class.forName("quarafen.SAutomotive_design.CProduct_concept_feature");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        Value features = tmp1.setInstancesAggregate(context, nModel.getInstances(productConceptFeatureClass));
        Value violatingFeatures = Value.alloc(features).create();
        if (features.getActualJavaType() != 11) {
            for (int i = 1; i <= features.getMemberCount(); i++) {
                Value feature = features.getByIndex(i);
                // The two exempt type names, each built with the schema name; a feature whose type
                // set meets this aggregate is never counted as violating.
                Value excludedTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                excludedTypes.addMember(context,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "INCLUSION_PRODUCT_CONCEPT_FEATURE")));
                excludedTypes.addMember(context,
                        Value.alloc()
                        .addOrUnionOrConcatenate(context,
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "CONDITIONAL_CONCEPT_FEATURE")));
                // Applied group assignments that list this feature in their items.
                Value assignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)
                        .usedIn(feature,
                        Value.alloc(ExpressTypes.STRING_TYPE)
                        .set(context, "*.APPLIED_GROUP_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                Value categoryAssignments = Value.alloc(assignments).create();
                if (assignments.getActualJavaType() != 11) {
                    for (int j = 1; j <= assignments.getMemberCount(); j++) {
                        // An assignment counts only if its role name equals the exact string and
                        // its assigned group's type set contains PRODUCT_CONCEPT_FEATURE_CATEGORY;
                        // an assignment with another role name is left out.
                        Value assignment = assignments.getByIndex(j);
                        // 2 is the logical TRUE
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .AND(context,
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .equal(context, assignment.getAttribute("role", context).getAttribute("name", context),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "specification category member")),
                                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                                .IN(context,
                                Value.alloc()
                                .addOrUnionOrConcatenate(context,
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.", "AUTOMOTIVE_DESIGN"),
                                Value.alloc(ExpressTypes.STRING_TYPE).set(context, "PRODUCT_CONCEPT_FEATURE_CATEGORY")),
                                assignment.getAttribute("assigned_group", context).typeOfV(context))).getLogical() == 2) {
                            categoryAssignments.addMember(context, assignment);
                        } else if (assignments.getDeclaredType() instanceof EArray_type) {
                            // For an array-typed source the non-matching assignment is unset but
                            // still added, so positions stay aligned.
                            assignment.unset();
                            categoryAssignments.addMember(context, assignment);
                        }
                    }
                } else {
                    categoryAssignments.unset();
                }
                // Violating when the feature has no exempt type and its category count differs
                // from 1. Example: a plain feature with two category assignments gives 2 ≠ 1, so
                // it is added, while an inclusion feature with none passes because its
                // intersection size is 1.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .AND(context,
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .equal(context,
                        Value.alloc(ExpressTypes.INTEGER_TYPE)
                        .sizeOf(Value.alloc().mulOrIntersect(context, excludedTypes, feature.typeOfV(context))),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)),
                        Value.alloc(ExpressTypes.LOGICAL_TYPE)
                        .nequal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(categoryAssignments),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))).getLogical() == 2) {
                    violatingFeatures.addMember(context, feature);
                } else if (features.getDeclaredType() instanceof EArray_type) {
                    feature.unset();
                    violatingFeatures.addMember(context, feature);
                }
            }
        } else {
            violatingFeatures.unset();
        }
        // Zero violating features compare equal to 0 and yield TRUE (2); one or more yield FALSE
        // (1).
        return Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .set(context,
                Value.alloc(ExpressTypes.LOGICAL_TYPE)
                .equal(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(context, violatingFeatures),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0))).getLogical();
    }

    public int run(SdaiContext context, A_string reasons) throws SdaiException {
        int rr = rWr1(context);
        // 1 is the logical FALSE: the rule is violated
        if (rr == 1) reasons.addUnordered("wr1");
        return rr;
    }
}
