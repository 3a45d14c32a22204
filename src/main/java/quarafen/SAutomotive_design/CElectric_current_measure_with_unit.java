/*
 * Implements the stand-alone electric-current measure with unit, building on CMeasure_with_unit
 * for the value and unit fields, descriptors and accessors. A static initializer resolves the
 * class and builds its own entity definition. The class adds a usedin query bound to that
 * definition, setAll and getAll at slot 1 of a ComplexEntityValue, and the WHERE rule that checks
 * the unit's type.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CElectric_current_measure_with_unit extends CMeasure_with_unit implements EElectric_current_measure_with_unit
{
/**
 * Lazily filled cache for the CMeasure_with_unit class object, used only by the WHERE rule.
 */
static Class class$quarafen$SAutomotive_design$CMeasure_with_unit;
    public static final CEntity_definition definition;
    static Class class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit;
     static {
       Class entityClass;
        if (class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit != null)
            entityClass = class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit;
        else {
            try {
                entityClass = Class.forName("quarafen.SAutomotive_design.CElectric_current_measure_with_unit");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$quarafen$SAutomotive_design$CElectric_current_measure_with_unit = entityClass;
        }
        // Only the definition is built here; the attribute descriptors used below are the ones
        // inherited from CMeasure_with_unit.
        definition = initEntityDefinition(entityClass, SAutomotive_design.ss);
    }
    
    public EEntity_definition getInstanceType() {
        return definition;
    }

    /**
     * No reference fields are added beyond those inherited, so replacing references is left
     * entirely to the superclass.
     */
    protected void changeReferences(InverseEntity oldEntity, InverseEntity newEntity) throws SdaiException {
        super.changeReferences(oldEntity, newEntity);
    }

    /**
     * Same query as the inherited one but bound to this class's definition; the entity must be a
     * CEntity or the cast fails.
     */
    public static int usedinUnit_component(EMeasure_with_unit type, EEntity entity, ASdaiModel model, AEntity entities) throws SdaiException {
        return ((CEntity)entity).makeUsedin(definition, unitComponentAttribute, model, entities);
    }
    /**
     * A null argument resets the value, its tag and the unit; otherwise both come from slot 1, at
     * positions 0 and 1, matching getAll.
     */
    protected void setAll(ComplexEntityValue entityValues) throws SdaiException {
        if(entityValues == null) {
            valueComponent = unset_select(valueComponent);
            valueComponentSelectNumber = 0;
            unitComponent = unset_instance(unitComponent);
        } else {
            valueComponent = entityValues.entityValues[1].getMixed(0, valueComponentAttribute, this);
            valueComponentSelectNumber = entityValues.entityValues[1].getSelectNumber();
            unitComponent = entityValues.entityValues[1].getInstance(1, this, unitComponentAttribute);
        }
    }
    /**
     * Writes the value with its select number and the unit back to slot 1, so the alternative
     * survives a round trip through setAll.
     */
    protected void getAll(ComplexEntityValue entityValues) throws SdaiException {
        entityValues.entityValues[1].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);        
        entityValues.entityValues[1].setInstance(1, unitComponent);
    }

    // WHERE rule: the unit component must be an ELECTRIC_CURRENT_UNIT
    public int rElectric_current_measure_with_unitWr1(SdaiContext context) throws SdaiException {
        Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value unitTypeName = Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ELECTRIC_CURRENT_UNIT","AUTOMOTIVE_DESIGN");
        Value self = Value.alloc(definition).set(context, this);
        Class measureClass;
        if (class$quarafen$SAutomotive_design$CMeasure_with_unit != null)
            measureClass = class$quarafen$SAutomotive_design$CMeasure_with_unit;
        else {
            try {
                measureClass = Class.forName("quarafen.SAutomotive_design.CMeasure_with_unit");
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            class$quarafen$SAutomotive_design$CMeasure_with_unit = measureClass;
        }

        // Views SELF as its measure_with_unit part, reads the unit through the inherited
        // descriptor, takes TYPEOF, and tests whether the schema-qualified type name is IN that
        // set.
        return result.set(context, inResult.IN(context, unitTypeName, self.groupReference(context, measureClass).getAttribute(CMeasure_with_unit.attributeUnit_component(null), context).typeOfV(context))).getLogical();
    }


}
