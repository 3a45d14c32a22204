/*
 * Specializes CRepresentation. It reuses the inherited name, items and context_of_items fields,
 * which are stored in partial slot 1 of a ComplexEntityValue, and adds two rule checks. id and
 * description are derived rather than stored: the getters run FGet_id_value or
 * FGet_description_value on a Value wrapping this instance, and the matching test methods throw.
 * Rule WR1 compares the context's coordinate_space_dimension with 2. Rule WR2 holds when the
 * instance is a presentation_area, when a relationship that has it as rep_2 has a
 * presentation_representation as rep_1, or when one of its representation maps feeds a mapped item
 * used by some presentation_representation.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CPresentation_representation 
    extends CRepresentation 
    implements EPresentation_representation
{
    public final static CEntity_definition definition = (CEntity_definition) initEntityDefinition(
            CPresentation_representation.class,
            quarafen.SAutomotive_design.SAutomotive_design.ss);
    
    public EEntity_definition getInstanceType() {
        return definition;
    }
    
    protected void changeReferences(InverseEntity oldReference,
            InverseEntity newReference) throws SdaiException {
        // Nothing is added to the inherited reference handling because this subtype declares no
        // attributes of its own.
        super.changeReferences(oldReference, newReference);
    }
    
    public static int usedinItems(ERepresentation type, ERepresentation_item ent,
            ASdaiModel domain, AEntity result) throws SdaiException {
        // Uses this subtype's definition with the inherited items handle, so the usedin search is
        // scoped to presentation_representation.
        return ((CEntity) ent).makeUsedin(definition, itemsAttribute, domain,
                result);
    }
    
    public static int usedinContext_of_items(ERepresentation type,
            ERepresentation_context ent, ASdaiModel domain, AEntity result)
    throws SdaiException {
        return ((CEntity) ent).makeUsedin(definition, contextOfItemsAttribute,
                domain, result);
    }
    
    public boolean testId(ERepresentation type) throws SdaiException {
        // Always throws SdaiException(500); the value has no stored form here and is obtained only
        // through getId.
        throw new SdaiException(500);
    }
    
    public Value getId(ERepresentation type, SdaiContext sc)
    throws SdaiException {
        // Wraps this instance as a Value of this definition and evaluates the derivation function
        // in the given context.
        return new FGet_id_value().run(sc, Value.alloc(definition).
                set(sc, this));
    }
    
    public String getId(ERepresentation type) throws SdaiException {
        // The context is reached through model, repository and session, so the instance must
        // belong to a model for this chain to resolve.
        return getId(
                null, 
                findEntityInstanceSdaiModel().getRepository().getSession().
                getSdaiContext()).
                getString();
    }
    
    public static EAttribute attributeId(ERepresentation type)
    throws SdaiException {
        return idAttribute;
    }
    
    public boolean testDescription(ERepresentation type)
    throws SdaiException {
        // Always throws SdaiException(500), the same way testId does, because description is also
        // derived.
        throw new SdaiException(500);
    }
    
    public Value getDescription(ERepresentation type, SdaiContext sc)
    throws SdaiException {
        return new FGet_description_value().run(sc, Value.alloc(definition).
                set(sc, this));
    }
    
    public String getDescription(ERepresentation type) throws SdaiException {
        return getDescription(
                null, 
                findEntityInstanceSdaiModel().getRepository().getSession().
                getSdaiContext()).
                getString();
    }
    
    public static EAttribute attributeDescription(ERepresentation type)
    throws SdaiException {
        return descriptionAttribute;
    }
    
    protected void setAll(ComplexEntityValue entity) throws SdaiException {
        // A null value clears name and items (items is emptied first when it is a CAggregate), and
        // contextOfItems takes the result of unset_instance.
        if (entity == null) {
            name = null;
            if (items instanceof CAggregate) {
                items.unsetAll();
            }
            items = null;
            contextOfItems = unset_instance(contextOfItems);
            return;
        }
        // Positions 0, 1 and 2 of partial slot 1 hold name, items and context_of_items; getAll
        // writes the same positions.
        name = entity.entityValues[1].getString(0);
        items = (ARepresentation_item)entity.entityValues[1].
        getInstanceAggregate(1, itemsAttribute, this);
        contextOfItems = entity.entityValues[1].
        getInstance(2, this, contextOfItemsAttribute);
    }
    
    protected void getAll(ComplexEntityValue entity) throws SdaiException {
        entity.entityValues[1].setString(0, name);
        entity.entityValues[1].setInstanceAggregate(1, items);
        entity.entityValues[1].setInstance(2, contextOfItems);
    }
    
    public int rPresentation_representationWr1(SdaiContext sc)
    throws SdaiException {
        // result receives the outcome, and resultEQUAL is scratch space for the equal call. The
        // chain casts this instance to CRepresentation, reads context_of_items, casts that to
        // CGeometric_representation_context and reads its dimension.
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value resultEQUAL = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        
        // coordinate_space_dimension of the context_of_items must be 2
        result.set(sc,
                resultEQUAL.equal(sc,
                        Value.alloc(definition).
                        set(sc, this).
                        groupReference(sc, quarafen.SAutomotive_design.CRepresentation.class).
                        getAttribute(quarafen.SAutomotive_design.CRepresentation.attributeContext_of_items(null), sc).
                        groupReference(sc, quarafen.SAutomotive_design.CGeometric_representation_context.class).
                        getAttribute(quarafen.SAutomotive_design.CGeometric_representation_context.attributeCoordinate_space_dimension(null), sc),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).
                        set(sc, 2)));
        // The int returned is the logical code of the comparison. An unset context or dimension
        // flows through equal rather than raising an exception here.
        return result.getLogical();
    }
    
    public int rPresentation_representationWr2(SdaiContext sc)
    throws SdaiException {
        // representation_relationships that have this representation as rep_2
        Value representationRelationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).
                set(sc, this),
                Value.alloc(ExpressTypes.STRING_TYPE).
                set(sc,
                        "*.REPRESENTATION_RELATIONSHIP.REP_2",
                        "AUTOMOTIVE_DESIGN"));
        // those of them whose rep_1 is a presentation_representation
        Value presentationRelationships = Value.alloc(representationRelationships).create();
        // When the usedIn result has actual Java type 11, the filtered collection is unset instead
        // of filled, and later contributes through sizeOf.
        if (representationRelationships.getActualJavaType() != 11) {
            // Members are read with 1-based indices up to getMemberCount.
            for (int i = 1; i <= representationRelationships.getMemberCount(); ++i) {
                Value current = representationRelationships.getByIndex(i);
                Value resultIN = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value pattern = Value.alloc(ExpressTypes.STRING_TYPE).
                        set(sc,
                                "*.PRESENTATION_REPRESENTATION",
                                "AUTOMOTIVE_DESIGN");
                // Keeps the relationship when rep_1's type names contain the
                // presentation_representation pattern, that is, when IN yields logical 2.
                if (resultIN.IN(sc, pattern, current.groupReference(sc, quarafen.SAutomotive_design.CRepresentation_relationship.class).
                                getAttribute("rep_1", sc).
                                typeOfV(sc)).getLogical() == 2) {
                    presentationRelationships.addMember(sc, current);
                } else if (representationRelationships.getDeclaredType() instanceof EArray_type) {
                    current.unset();
                    presentationRelationships.addMember(sc, current);
                } 
            }
        } else {
            presentationRelationships.unset();
        }
        // representation_maps that have this representation as mapped_representation
        Value mappedRepresentations = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                Value.alloc(definition).
                set(sc, this),
                Value.alloc(ExpressTypes.STRING_TYPE).
                set(sc,
                        "*.REPRESENTATION_MAP.MAPPED_REPRESENTATION",
                        "AUTOMOTIVE_DESIGN"));
        // those of them used by a mapped_item that is used in a presentation_representation
        Value usedMappedRepresentations = Value.alloc(mappedRepresentations).create();
        if (mappedRepresentations.getActualJavaType() != 11) {
            for (int i = 1; i <= mappedRepresentations.getMemberCount(); ++i) {
                Value current = mappedRepresentations.getByIndex(i);
                // Collects the mapped_items whose mapping_source is the current
                // representation_map.
                Value mappedItems = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        current,
                        Value.alloc(ExpressTypes.STRING_TYPE).
                        set(sc,
                                "*.MAPPED_ITEM.MAPPING_SOURCE",
                                "AUTOMOTIVE_DESIGN"));
                Value usedMappedItems = Value.alloc(mappedItems).create();
                if (mappedItems.getActualJavaType() != 11) {
                    for (int j = 1; j <= mappedItems.getMemberCount(); ++j) {
                        Value mappedItem = mappedItems.getByIndex(j);
                        // Finds the representations that use this mapped item; they are then
                        // filtered down to presentation_representations.
                        Value usingRepresentations = new FUsing_representations().run(sc, mappedItem);
                        Value presentationRepresentations = Value.alloc(usingRepresentations).create();
                        if (usingRepresentations.getActualJavaType() != 11) {
                            for (int k = 1; k <= usingRepresentations.getMemberCount(); ++k) {
                                Value usingRepresentation = usingRepresentations.getByIndex(k);
                                // The type pattern is built by concatenating a schema-qualified
                                // "*." prefix with the entity name before the IN test against the
                                // representation's type names.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).
                                        IN(sc, Value.alloc().
                                        addOrUnionOrConcatenate(sc, Value.alloc(ExpressTypes.STRING_TYPE).
                                        set(sc, "*.", "AUTOMOTIVE_DESIGN"), Value.alloc(ExpressTypes.STRING_TYPE).
                                        set(sc, "PRESENTATION_REPRESENTATION")), usingRepresentation.typeOfV(sc)).getLogical() == 2) {
                                    presentationRepresentations.addMember(sc, usingRepresentation);
                                } else if (usingRepresentations.getDeclaredType() instanceof EArray_type) {
                                    usingRepresentation.unset();
                                    presentationRepresentations.addMember(sc, usingRepresentation);
                                } 
                            }
                        } else {
                            presentationRepresentations.unset();
                        } 
                        // The mapped item counts only when at least one
                        // presentation_representation uses it; for example, a size of 1 is greater
                        // than 0, so it is kept.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sc,
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(presentationRepresentations),
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)).getLogical() == 2) {
                            usedMappedItems.addMember(sc, mappedItem);
                        } else if (mappedItems.getDeclaredType() instanceof EArray_type) {
                            mappedItem.unset();
                            usedMappedItems.addMember(sc, mappedItem);
                        } 
                    }
                } else {
                    usedMappedItems.unset();
                } 
                // The map counts when any of its mapped items survived the inner filter.
                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sc,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(usedMappedItems),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)).getLogical() == 2) {
                    usedMappedRepresentations.addMember(sc, current);
                } else if (mappedRepresentations.getDeclaredType() instanceof EArray_type) {
                    current.unset();
                    usedMappedRepresentations.addMember(sc, current);
                } 
            }
        } else {
            usedMappedRepresentations.unset();
        } 
        // Three-way OR. For example, a representation that is not a presentation_area and has no
        // rep_2 relationships, but has one map with a used mapped item, has
        // sizeOf(usedMappedRepresentations) of 1, which is greater than 0, so the rule holds.
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sc,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                sc,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).OR(
                sc,
                Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sc,
                        Value.alloc(ExpressTypes.STRING_TYPE).
                        set(sc, "*.PRESENTATION_AREA", "AUTOMOTIVE_DESIGN"),
                        Value.alloc(definition).
                        set(sc, this).typeOfV(sc)),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sc,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(presentationRelationships),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0))),
                Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sc,
                        Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(usedMappedRepresentations),
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 0)))).getLogical();
    }
}
