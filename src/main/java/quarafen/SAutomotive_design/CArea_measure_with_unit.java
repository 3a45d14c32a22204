/*
 * Stores an area measure with unit as a subclass of CMeasure_with_unit, reusing the inherited
 * value, select-number and unit fields and their attribute descriptors. It adds its own entity
 * definition and a usedin query keyed to that definition. It also moves the three fields through
 * part slot 1 of a ComplexEntityValue and evaluates the unit-type rule through the Value API.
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

public class CArea_measure_with_unit extends CMeasure_with_unit
		implements EArea_measure_with_unit {

	public static final CEntity_definition definition;
	static {
	 	definition=initEntityDefinition(CArea_measure_with_unit.class,
			SAutomotive_design.ss);
	}

	public EEntity_definition getInstanceType() { return definition; }

	protected void changeReferences(InverseEntity oldReference,
		InverseEntity newReference) throws SdaiException {
		// No fields are declared here, so redirecting references is left entirely to the
		// superclass.
		super.changeReferences(oldReference, newReference);
	}

	public static int usedinUnit_component(EMeasure_with_unit type,
		EEntity instance, ASdaiModel domain, AEntity result) throws SdaiException {
		// Uses the inherited unit attribute but this class's definition. The instance must be a
		// CEntity or the cast fails.
		return ((CEntity)instance).makeUsedin(definition, unitComponentAttribute, domain, result);
	}

	protected void setAll(ComplexEntityValue ceValue) throws SdaiException {
		// With null, the value, its select number and the unit are all cleared, with 0 as the
		// select number.
		if (ceValue == null) {
			valueComponent = unset_select(valueComponent);
			valueComponentSelectNumber = 0;
			unitComponent = unset_instance(unitComponent);
		} else {
			// Slot 1 holds the measure part for this entity type, with the value at position 0 and
			// the unit at position 1.
			valueComponent = ceValue.entityValues[1].getMixed(0, valueComponentAttribute, this);
			valueComponentSelectNumber = ceValue.entityValues[1].getSelectNumber();
			unitComponent = ceValue.entityValues[1].getInstance(1, this, unitComponentAttribute);
		}
	}
	protected void getAll(ComplexEntityValue ceValue) throws SdaiException {
		// Writes back to the same slot and positions setAll reads, passing the select number with
		// the value.
		ceValue.entityValues[1].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);
		ceValue.entityValues[1].setInstance(1, unitComponent);
	}

	/**
	 * Checks that the type of the unit component includes AREA_UNIT.
	 */
	public int rArea_measure_with_unitWr1(SdaiContext _ctx) throws SdaiException {
		// Same evaluation as in the combined class, except that the Value is built from this
		// class's definition before it is viewed as its CMeasure_with_unit part.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
			.set(_ctx, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(_ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(_ctx, "*.AREA_UNIT", "AUTOMOTIVE_DESIGN"),
				Value.alloc(definition).set(_ctx, this)
					.groupReference(_ctx, CMeasure_with_unit.class)
					.getAttribute(CMeasure_with_unit.attributeUnit_component(null), _ctx)
					.typeOfV(_ctx)
				)
			).getLogical();
	}
}
