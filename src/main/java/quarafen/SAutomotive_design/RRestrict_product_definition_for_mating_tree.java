/*
 * Checks three constraints over every product definition in the context's domain and reports which
 * ones fail. Each rWr method gathers all CProduct_definition instances, and for each one builds
 * two filtered aggregates: the context associations that refer to it and whose frame_of_reference
 * name is "mating definition", and the relationships in which it is the relating product
 * definition and whose name is "mating membership", with extra conditions per rule. A product
 * definition with exactly one such association and a rule-specific membership count is collected
 * as violating, and a rule holds only if none are collected. run evaluates the rules in the order
 * wr3, wr2, wr1, records the names of failing rules and merges the three logical results into one.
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
 * Each rWr method is self-contained and returns a logical code; run is the entry point that
 * combines them, and the rWr methods can also be called one by one.
 */
public class RRestrict_product_definition_for_mating_tree {
    /**
     * Per-instance flag that init sets on its first call; nothing else reads it, so repeated init
     * calls do no further work.
     */
    boolean _already_initialized = false;
    /**
     * Lazily loaded class shared by all instances and all three rules; whichever rule runs first
     * resolves it and the others reuse it.
     */
    static Class productDefinitionClass;

    public RRestrict_product_definition_for_mating_tree()
    {
    }

    /**
     * Calling this more than once is harmless, as the flag makes later calls return at once.
     */
    public void init(SdaiContext sdaiContext)
        throws SdaiException
    {
        if(_already_initialized)
            return;
        _already_initialized = true;
    }

    /**
     * The rule treats a product definition as violating when it has exactly one "mating
     * definition" context association and its count of "mating membership" relationships is
     * anything other than 2.
     */
    public int rWr1(SdaiContext sdaiContext)
        throws SdaiException
    {
        init(sdaiContext);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdaiContext.domain;
        // The class is resolved by name only while the static cache is null, so the reflective
        // lookup normally happens once per class loading.
        Class entityClass = productDefinitionClass;
        if(entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition");
            }
            catch(ClassNotFoundException e)
            {
                // A missing entity class is reported as an Error rather than as an SdaiException,
                // so callers that catch only SdaiException will not handle it.
                throw new NoClassDefFoundError(e.getMessage());
            }
            productDefinitionClass = entityClass;
        }
        // Wraps every instance of the product definition class found in the context's domain as an
        // aggregate value that the loop below walks by 1-based index.
        Object instances = value.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        // The violating aggregate is allocated from the instances value, so it takes the same
        // aggregate type as the source before create makes it an empty, usable aggregate.
        Object violating = Value.alloc(((Value) (instances)));
        violating = ((Value) (violating)).create();
        // Members are walked only when the actual Java type is not 11; otherwise the violating
        // aggregate is unset instead of being filled.
        if(((Value) (instances)).getActualJavaType() != 11)
            for(int i = 1; i <= ((Value) (instances)).getMemberCount(); i++)
            {
                Object productDefinition = ((Value) (instances)).getByIndex(i);
                Object contextAssociations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                // Collects the entities of the AUTOMOTIVE_DESIGN schema that refer to this product
                // definition through the named DEFINITION attribute, as a bag.
                contextAssociations = ((Value) (contextAssociations)).usedIn(((Value) (productDefinition)), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_CONTEXT_ASSOCIATION.DEFINITION", "AUTOMOTIVE_DESIGN"));
                Value matingAssociations = Value.alloc(((Value) (contextAssociations)));
                matingAssociations = matingAssociations.create();
                if(((Value) (contextAssociations)).getActualJavaType() != 11)
                    for(int k = 1; k <= ((Value) (contextAssociations)).getMemberCount(); k++)
                    {
                        Object association = ((Value) (contextAssociations)).getByIndex(k);
                        Object matches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // Follows frame_of_reference and then its name, and compares that name
                        // with the literal "mating definition".
                        matches = ((Value) (matches)).equal(sdaiContext, ((Value) (association)).getAttribute("frame_of_reference", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "mating definition"));
                        // Only a logical result of 2 counts as a match, so a false or unknown
                        // comparison leaves the association out of the filtered bag.
                        if(((Value) (matches)).getLogical() == 2)
                            matingAssociations.addMember(sdaiContext, ((Value) (association)));
                        else
                        if(((Value) (contextAssociations)).getDeclaredType() instanceof EArray_type)
                        {
                            ((Value) (association)).unset();
                            matingAssociations.addMember(sdaiContext, ((Value) (association)));
                        }
                    }
                else
                    matingAssociations.unset();
                Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                // Same lookup pattern as for associations, but gathers the relationships whose
                // RELATING_PRODUCT_DEFINITION is this product definition.
                relationships = relationships.usedIn(((Value) (productDefinition)), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_RELATIONSHIP.RELATING_PRODUCT_DEFINITION", "AUTOMOTIVE_DESIGN"));
                Value matingMemberships = Value.alloc(relationships);
                matingMemberships = matingMemberships.create();
                if(relationships.getActualJavaType() != 11)
                    for(int l = 1; l <= relationships.getMemberCount(); l++)
                    {
                        Object relationship = relationships.getByIndex(l);
                        Object membershipMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // In this rule a relationship qualifies by its name alone; the related
                        // product definition is not inspected.
                        membershipMatches = ((Value) (membershipMatches)).equal(sdaiContext, ((Value) (relationship)).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "mating membership"));
                        if(((Value) (membershipMatches)).getLogical() == 2)
                            matingMemberships.addMember(sdaiContext, ((Value) (relationship)));
                        else
                        if(relationships.getDeclaredType() instanceof EArray_type)
                        {
                            ((Value) (relationship)).unset();
                            matingMemberships.addMember(sdaiContext, ((Value) (relationship)));
                        }
                    }
                else
                    matingMemberships.unset();
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Example: one matching association and 3 memberships gives 1 = 1 true and 3 ≠ 2
                // true, so the product definition is violating; with 2 memberships the second test
                // is false; with no matching association the first test is false and nothing is
                // collected.
                condition = condition.AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matingAssociations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matingMemberships), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2)));
                // Only a fully true condition adds the product definition, and an unknown
                // condition does not count as a violation.
                if(condition.getLogical() == 2)
                    ((Value) (violating)).addMember(sdaiContext, ((Value) (productDefinition)));
                else
                if(((Value) (instances)).getDeclaredType() instanceof EArray_type)
                {
                    ((Value) (productDefinition)).unset();
                    ((Value) (violating)).addMember(sdaiContext, ((Value) (productDefinition)));
                }
            }
        else
            ((Value) (violating)).unset();
        // The rule holds when no product definition violates it
        Object result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // The logical equality yields 2 only when the size of the violating aggregate, as returned
        // by sizeOfExt0, equals 0, and that code is what the method returns.
        result = ((Value) (result)).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, ((Value) (violating))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));
        return ((Value) (result)).getLogical();
    }

    /**
     * Shares its structure with rWr1 but narrows the memberships and widens the accepted count: a
     * product definition with one "mating definition" association must have 1 or 2 qualifying
     * memberships.
     */
    public int rWr2(SdaiContext sdaiContext)
        throws SdaiException
    {
        init(sdaiContext);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdaiContext.domain;
        Class entityClass = productDefinitionClass;
        if(entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            productDefinitionClass = entityClass;
        }
        Object instances = value.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        Object violating = Value.alloc(((Value) (instances)));
        violating = ((Value) (violating)).create();
        if(((Value) (instances)).getActualJavaType() != 11)
            for(int i = 1; i <= ((Value) (instances)).getMemberCount(); i++)
            {
                Object productDefinition = ((Value) (instances)).getByIndex(i);
                Object contextAssociations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                contextAssociations = ((Value) (contextAssociations)).usedIn(((Value) (productDefinition)), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_CONTEXT_ASSOCIATION.DEFINITION", "AUTOMOTIVE_DESIGN"));
                Value matingAssociations = Value.alloc(((Value) (contextAssociations)));
                matingAssociations = matingAssociations.create();
                if(((Value) (contextAssociations)).getActualJavaType() != 11)
                    for(int k = 1; k <= ((Value) (contextAssociations)).getMemberCount(); k++)
                    {
                        Object association = ((Value) (contextAssociations)).getByIndex(k);
                        Object matches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // The name is read in two steps here, first the frame_of_reference and
                        // then its name, before the same comparison with "mating definition" as in
                        // the other rules.
                        Object referenceName = ((Value) (association)).getAttribute("frame_of_reference", sdaiContext);
                        referenceName = ((Value) (referenceName)).getAttribute("name", sdaiContext);
                        matches = ((Value) (matches)).equal(sdaiContext, ((Value) (referenceName)), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "mating definition"));
                        if(((Value) (matches)).getLogical() == 2)
                            matingAssociations.addMember(sdaiContext, ((Value) (association)));
                        else
                        if(((Value) (contextAssociations)).getDeclaredType() instanceof EArray_type)
                        {
                            ((Value) (association)).unset();
                            matingAssociations.addMember(sdaiContext, ((Value) (association)));
                        }
                    }
                else
                    matingAssociations.unset();
                Value relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                relationships = relationships.usedIn(((Value) (productDefinition)), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_RELATIONSHIP.RELATING_PRODUCT_DEFINITION", "AUTOMOTIVE_DESIGN"));
                Value matingMemberships = Value.alloc(relationships);
                matingMemberships = matingMemberships.create();
                if(relationships.getActualJavaType() != 11)
                    for(int l = 1; l <= relationships.getMemberCount(); l++)
                    {
                        Object relationship = relationships.getByIndex(l);
                        Object membershipMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // A relationship qualifies only when both comparisons give true: its name
                        // is "mating membership" and the related product definition's
                        // frame_of_reference name is "part occurrence".
                        membershipMatches = ((Value) (membershipMatches)).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, ((Value) (relationship)).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "mating membership")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, ((Value) (relationship)).getAttribute("related_product_definition", sdaiContext).getAttribute("frame_of_reference", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "part occurrence")));
                        if(((Value) (membershipMatches)).getLogical() == 2)
                            matingMemberships.addMember(sdaiContext, ((Value) (relationship)));
                        else
                        if(relationships.getDeclaredType() instanceof EArray_type)
                        {
                            ((Value) (relationship)).unset();
                            matingMemberships.addMember(sdaiContext, ((Value) (relationship)));
                        }
                    }
                else
                    matingMemberships.unset();
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Violating means one matching association and a membership count outside 1..2.
                // Example: 0 memberships gives NOT(1 ≤ 0 AND 0 ≤ 2) = NOT false = true, so it is
                // collected; 3 memberships fails 3 ≤ 2 and is collected too; 1 or 2 memberships
                // pass.
                condition = condition.AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matingAssociations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1), Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matingMemberships)), Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matingMemberships), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 2)))));
                if(condition.getLogical() == 2)
                    ((Value) (violating)).addMember(sdaiContext, ((Value) (productDefinition)));
                else
                if(((Value) (instances)).getDeclaredType() instanceof EArray_type)
                {
                    ((Value) (productDefinition)).unset();
                    ((Value) (violating)).addMember(sdaiContext, ((Value) (productDefinition)));
                }
            }
        else
            ((Value) (violating)).unset();
        Object result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // The rule is true only when sizeOfExt0 of the violating aggregate equals 0.
        result = ((Value) (result)).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, ((Value) (violating))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));
        return ((Value) (result)).getLogical();
    }

    /**
     * Shares its structure with the other rules, but a membership relationship qualifies only if
     * its related product definition also has exactly one "mating definition" association, and
     * more than one such membership is a violation.
     */
    public int rWr3(SdaiContext sdaiContext)
        throws SdaiException
    {
        init(sdaiContext);
        Value value = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = sdaiContext.domain;
        Class entityClass = productDefinitionClass;
        if(entityClass == null)
        {
            try
            {
                entityClass = Class.forName("quarafen.SAutomotive_design.CProduct_definition");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
            productDefinitionClass = entityClass;
        }
        Object instances = value.setInstancesAggregate(sdaiContext, domain.getInstances(entityClass));
        Object violating = Value.alloc(((Value) (instances)));
        violating = ((Value) (violating)).create();
        if(((Value) (instances)).getActualJavaType() != 11)
            for(int i = 1; i <= ((Value) (instances)).getMemberCount(); i++)
            {
                Object productDefinition = ((Value) (instances)).getByIndex(i);
                Object contextAssociations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                contextAssociations = ((Value) (contextAssociations)).usedIn(((Value) (productDefinition)), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_CONTEXT_ASSOCIATION.DEFINITION", "AUTOMOTIVE_DESIGN"));
                Value matingAssociations = Value.alloc(((Value) (contextAssociations)));
                matingAssociations = matingAssociations.create();
                if(((Value) (contextAssociations)).getActualJavaType() != 11)
                    for(int k = 1; k <= ((Value) (contextAssociations)).getMemberCount(); k++)
                    {
                        Object association = ((Value) (contextAssociations)).getByIndex(k);
                        Object matches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        matches = ((Value) (matches)).equal(sdaiContext, ((Value) (association)).getAttribute("frame_of_reference", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "mating definition"));
                        if(((Value) (matches)).getLogical() == 2)
                            matingAssociations.addMember(sdaiContext, ((Value) (association)));
                        else
                        if(((Value) (contextAssociations)).getDeclaredType() instanceof EArray_type)
                        {
                            ((Value) (association)).unset();
                            matingAssociations.addMember(sdaiContext, ((Value) (association)));
                        }
                    }
                else
                    matingAssociations.unset();
                Object relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                relationships = ((Value) (relationships)).usedIn(((Value) (productDefinition)), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_RELATIONSHIP.RELATING_PRODUCT_DEFINITION", "AUTOMOTIVE_DESIGN"));
                Value matingMemberships = Value.alloc(((Value) (relationships)));
                matingMemberships = matingMemberships.create();
                if(((Value) (relationships)).getActualJavaType() != 11)
                    for(int l = 1; l <= ((Value) (relationships)).getMemberCount(); l++)
                    {
                        Object relationship = ((Value) (relationships)).getByIndex(l);
                        Object relatedAssociations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE);
                        // Runs the same context-association lookup again, this time on the related
                        // product definition reached through this relationship.
                        relatedAssociations = ((Value) (relatedAssociations)).usedIn(((Value) (relationship)).getAttribute("related_product_definition", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PRODUCT_DEFINITION_CONTEXT_ASSOCIATION.DEFINITION", "AUTOMOTIVE_DESIGN"));
                        // Filtered exactly like matingAssociations above, but for the related
                        // product definition; only its size is used afterwards.
                        Value relatedMatingAssociations = Value.alloc(((Value) (relatedAssociations)));
                        relatedMatingAssociations = relatedMatingAssociations.create();
                        if(((Value) (relatedAssociations)).getActualJavaType() != 11)
                            for(int j = 1; j <= ((Value) (relatedAssociations)).getMemberCount(); j++)
                            {
                                Object relatedAssociation = ((Value) (relatedAssociations)).getByIndex(j);
                                Object relatedMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                                relatedMatches = ((Value) (relatedMatches)).equal(sdaiContext, ((Value) (relatedAssociation)).getAttribute("frame_of_reference", sdaiContext).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "mating definition"));
                                if(((Value) (relatedMatches)).getLogical() == 2)
                                    relatedMatingAssociations.addMember(sdaiContext, ((Value) (relatedAssociation)));
                                else
                                if(((Value) (relatedAssociations)).getDeclaredType() instanceof EArray_type)
                                {
                                    ((Value) (relatedAssociation)).unset();
                                    relatedMatingAssociations.addMember(sdaiContext, ((Value) (relatedAssociation)));
                                }
                            }
                        else
                            relatedMatingAssociations.unset();
                        Value membershipMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // Both parts must be true: the relationship's name is "mating membership"
                        // and the related side has exactly one matching association. A related
                        // product definition with 0 or 2 such associations makes its relationship
                        // not count.
                        membershipMatches = membershipMatches.AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, ((Value) (relationship)).getAttribute("name", sdaiContext), Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "mating membership")), Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relatedMatingAssociations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
                        if(membershipMatches.getLogical() == 2)
                            matingMemberships.addMember(sdaiContext, ((Value) (relationship)));
                        else
                        if(((Value) (relationships)).getDeclaredType() instanceof EArray_type)
                        {
                            ((Value) (relationship)).unset();
                            matingMemberships.addMember(sdaiContext, ((Value) (relationship)));
                        }
                    }
                else
                    matingMemberships.unset();
                Value condition = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Example: one matching association with 2 qualifying memberships gives 2 > 1
                // true, so the product definition is violating; with 0 or 1 membership it passes.
                condition = condition.AND(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matingAssociations), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)), Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(matingMemberships), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1)));
                if(condition.getLogical() == 2)
                    ((Value) (violating)).addMember(sdaiContext, ((Value) (productDefinition)));
                else
                if(((Value) (instances)).getDeclaredType() instanceof EArray_type)
                {
                    ((Value) (productDefinition)).unset();
                    ((Value) (violating)).addMember(sdaiContext, ((Value) (productDefinition)));
                }
            }
        else
            ((Value) (violating)).unset();
        Object result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        // The rule is true only when sizeOfExt0 of the violating aggregate equals 0.
        result = ((Value) (result)).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOfExt0(sdaiContext, ((Value) (violating))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));
        return ((Value) (result)).getLogical();
    }

    // Logical results: 1 = false (rule violated), 2 = true, 3 = unknown
    public int run(SdaiContext sdaiContext, A_string a_string)
        throws SdaiException
    {
        // The rules are evaluated in the order wr3, wr2, wr1, and each failing rule's name is
        // added to a_string, so several names can be added in one call.
        int overall = rWr3(sdaiContext);
        if(overall == 1)
            a_string.addUnordered("wr3");
        // Merge: false from any rule makes overall 1 and keeps it there; overall stays 2 only
        // while every rule so far returned 2; any other mix becomes 3. Example: wr3 = 2 and wr2 =
        // 3 gives 3.
        int wr2Result = rWr2(sdaiContext);
        if(wr2Result == 1)
        {
            a_string.addUnordered("wr2");
            overall = 1;
        } else
        if(overall == 2 && wr2Result == 2 || overall == 1);
        else
            overall = 3;
        // Same merge as for wr2. Example: overall 3 and wr1 = 2 stays 3, while wr1 = 1 turns it
        // into 1 and adds "wr1".
        int wr1Result = rWr1(sdaiContext);
        if(wr1Result == 1)
        {
            a_string.addUnordered("wr1");
            overall = 1;
        } else
        if(overall == 2 && wr1Result == 2 || overall == 1);
        else
            overall = 3;
        // The result is 1 if any rule failed, 2 if all three held and 3 otherwise, with the names
        // of the failed rules left in a_string.
        return overall;
    }
}
