/*
 * Checks one rule over every product instance in the context's domain. A product that belongs to
 * at least one category named "part", "tool" or "raw material" must have exactly one "id owner"
 * assignment, counting person-and-organization assignments and organization assignments together.
 * rWr1 gathers the products and uses usedIn lookups to build each product's matching categories
 * and its two owner collections. It collects the products that break the rule and returns the
 * logical code of comparing that collection's size with zero. run calls rWr1 and adds "wr1" to the
 * caller's reasons when the code is 1.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RProduct_requires_id_owner {
    /**
     * Set by the first init call; init does nothing else, so any later call returns at once.
     */
    boolean _already_initialized = false;

    public void init(SdaiContext ctx)
            throws SdaiException {
        if (_already_initialized) {
            return;
        }
        _already_initialized = true;
    }

    public int rWr1(SdaiContext ctx)
            throws SdaiException {
        // init is guarded by _already_initialized, so calling it at the start of every rule
        // evaluation repeats no work.
        init(ctx);

        Value setValue = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = ctx.domain;
        Class cls;
        // The Class object is looked up once and cached in a static field shared by all instances.
        // A missing class is rethrown as NoClassDefFoundError, an unchecked error, so rWr1 still
        // declares only SdaiException.
        if ((cls = productClass) == null) {
            try {
                cls = productClass = Class
                        .forName("quarafen.SAutomotive_design.CProduct");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
        // Collects every CProduct instance of the domain into a set value that the loop below
        // walks with 1-based indexes.
        Value products = setValue.setInstancesAggregate(ctx, domain.getInstances(cls));
        // products that violate the rule
        Value violations = Value.alloc(products).create();
        Value categories;
        // The per-product loop runs only when the product set's actual Java type code is not 11;
        // otherwise the violations value is unset instead.
        if (products.getActualJavaType() != 11) {
            for (int i1 = 1; i1 <= products.getMemberCount(); i1++) {
                Value product = products.getByIndex(i1);
                // The category-name list is rebuilt for every product and holds the three names a
                // category must match to bring the product under the rule.
                Value categoryNames = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
                Value partName = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "part");
                categoryNames.addMember(ctx, partName);
                Value toolName = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "tool");
                categoryNames.addMember(ctx, toolName);
                Value rawMaterialName = Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "raw material");
                categoryNames.addMember(ctx, rawMaterialName);
                {
                    // usedIn returns the PRODUCT_RELATED_PRODUCT_CATEGORY instances whose PRODUCTS
                    // attribute refers to this product. Only those whose name is in the list are
                    // kept in categories.
                    Value categoryUsers = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(product, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS", "AUTOMOTIVE_DESIGN"));
                    categories = Value.alloc(categoryUsers).create();
                    if (categoryUsers.getActualJavaType() != 11) {
                        for (int i4 = 1; i4 <= categoryUsers.getMemberCount(); i4++) {
                            Value category = categoryUsers.getByIndex(i4);
                            Value inNames = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, category.getAttribute("name", ctx), categoryNames);
                            // Only logical code 2 from IN keeps the category. A failing category
                            // is dropped from a non-array aggregate, but for an array it is unset
                            // and still added, so the result gets one entry per source member.
                            if (inNames.getLogical() == 2) {
                                categories.addMember(ctx, category);
                            } else if (!(categoryUsers.getDeclaredType() instanceof EArray_type)) {
                            } else {
                                category.unset();
                                categories.addMember(ctx, category);
                            }
                        }
                    }
                    else {categories.unset();}
                }
                Value personOwners, organizationOwners;
                {
                    // Same filter pattern as the categories: person-and-organization assignments
                    // whose ITEMS refer to the product are kept only when the role name of the
                    // assignment equals "id owner".
                    Value personAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(product, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.APPLIED_PERSON_AND_ORGANIZATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    personOwners = Value.alloc(personAssignments).create();
                    Value organizationAssignments, assignment, assignmentGroup;
                    if (personAssignments.getActualJavaType() != 11) {
                        for (int i1a = 1; i1a <= personAssignments.getMemberCount(); i1a++) {
                            assignment = personAssignments.getByIndex(i1a);
                            // cls is reused for each lazy class lookup, so this replaces the
                            // CProduct class held earlier. The product set was already built from
                            // that earlier value.
                            if ((cls = personAssignmentClass) == null) {
                                try {
                                    cls = personAssignmentClass = Class.forName("quarafen.SAutomotive_design.CPerson_and_organization_assignment");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            // groupReference reads the assignment through the
                            // CPerson_and_organization_assignment entity, so that its role
                            // attribute, and then the role's name, can be fetched.
                            assignmentGroup = assignment.groupReference(ctx, cls);
                            Value isIdOwner = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, assignmentGroup.getAttribute("role", ctx).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "id owner"));
                            if (isIdOwner.getLogical() == 2) {
                                personOwners.addMember(ctx, assignment);
                            } else if (!(personAssignments.getDeclaredType() instanceof EArray_type))
                                continue;
                            else {
                                assignment.unset();
                                personOwners.addMember(ctx, assignment);
                            }
                        }
                    }
                    else {personOwners.unset();}
                    // Organization assignments are filtered the same way, with their own cached
                    // class and their own result collection.
                    organizationAssignments = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(product, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*.APPLIED_ORGANIZATION_ASSIGNMENT.ITEMS", "AUTOMOTIVE_DESIGN"));
                    organizationOwners = Value.alloc(organizationAssignments).create();
                    if (organizationAssignments.getActualJavaType() != 11) {
                        for (int i1a = 1; i1a <= organizationAssignments.getMemberCount(); i1a++) {
                            assignment = organizationAssignments.getByIndex(i1a);
                            if ((cls = organizationAssignmentClass) == null) {
                                try {
                                    cls = organizationAssignmentClass = Class.forName("quarafen.SAutomotive_design.COrganization_assignment");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                            }
                            assignmentGroup = assignment.groupReference(ctx, cls);
                            Value isIdOwner = Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, assignmentGroup.getAttribute("role", ctx).getAttribute("name", ctx), Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "id owner"));
                            if (isIdOwner.getLogical() == 2) {
                                organizationOwners.addMember(ctx, assignment);
                            } else if (!(organizationAssignments.getDeclaredType() instanceof EArray_type))
                                continue;
                            else {
                                assignment.unset();
                                organizationOwners.addMember(ctx, assignment);
                            }
                        }
                    }
                    else {organizationOwners.unset();}
                }
                // A product violates the rule when it has more than zero matching categories and
                // the summed owner count is not 1. For example, one "part" category, no person
                // owners and two organization owners give 0 + 2 = 2, which is not 1, so the
                // product is added. With exactly one owner in total it passes.
                Value violated = Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(categories), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(ctx, Value.alloc().addOrUnionOrConcatenate(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(personOwners), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(organizationOwners)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1)));
                if (violated.getLogical() == 2) {
                    violations.addMember(ctx, product);
                } else if (!(products.getDeclaredType() instanceof EArray_type)) {
                } else {
                    product.unset();
                    violations.addMember(ctx, product);
                }
            }
        }
        else {violations.unset();}
        // the rule holds when no product violates it
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE).set(ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(ctx, violations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)));
        return result.getLogical();
    }

    public int run(SdaiContext ctx, A_string reasons)
            throws SdaiException {
        // run returns rWr1's code unchanged. Only code 1 adds the label "wr1" to reasons; other
        // codes leave reasons untouched.
        int result1 = rWr1(ctx);
        if (result1 == 1) {
            reasons.addUnordered("wr1");
        }
        return result1;
    }

    public RProduct_requires_id_owner() {
    }

    /**
     * Lazily filled class caches; being static, they are shared by every instance and every call.
     */
    static Class productClass;
    static Class personAssignmentClass;
    static Class organizationAssignmentClass;
}
