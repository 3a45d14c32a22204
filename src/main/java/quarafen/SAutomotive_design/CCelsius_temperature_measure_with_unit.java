/*
 * Represents the plain Celsius temperature measure with unit entity on top of CMeasure_with_unit,
 * whose value, select number and unit fields it reuses. setAll and getAll exchange those fields
 * with slot 1 of a ComplexEntityValue. Unlike the combined class, it has no name attribute.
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

public class CCelsius_temperature_measure_with_unit extends CMeasure_with_unit implements ECelsius_temperature_measure_with_unit
{
	/**
	 * Initialized inline, so it exists before any accessor or rule method runs.
	 */
	public static final CEntity_definition definition = (CEntity_definition)initEntityDefinition(CCelsius_temperature_measure_with_unit.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	/**
	 * Adds no reference fields of its own, so only the inherited unit reference is redirected.
	 */
	protected void changeReferences(InverseEntity old_object, InverseEntity new_object) throws SdaiException {
		super.changeReferences(old_object, new_object);
	}

	/**
	 * Combines this class's definition with the inherited unit attribute, so only referencing
	 * instances of this entity are collected.
	 */
	static public int usedinUnit_component(EMeasure_with_unit type, EEntity mi, ASdaiModel domain, AEntity result)
	throws SdaiException {  return ((CEntity)mi).makeUsedin(definition, unitComponentAttribute, domain, result);  }

	/**
	 * Reads slot 1 rather than slot 2, because this entity's complex value lays out its parts
	 * differently from the combined class.
	 */
	protected void setAll(ComplexEntityValue complex_entity) throws SdaiException {
		if(complex_entity == null) {
			valueComponent = unset_select(valueComponent);
			valueComponentSelectNumber = 0;
			unitComponent = unset_instance(unitComponent);
		}
		else {
			valueComponent = complex_entity.entityValues[1].getMixed(0, valueComponentAttribute, this);
			valueComponentSelectNumber = complex_entity.entityValues[1].getSelectNumber();
			unitComponent = complex_entity.entityValues[1].getInstance(1, this, unitComponentAttribute);
		}
	}

	/**
	 * Mirrors setAll: the value and select number go to position 0 and the unit to position 1 of
	 * slot 1.
	 */
	protected void getAll(ComplexEntityValue complex_entity) throws SdaiException {
		complex_entity.entityValues[1].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);
		complex_entity.entityValues[1].setInstance(1, unitComponent);
	}


	/*************/
	/** rules */
	/*************/

	public int rCelsius_temperature_measure_with_unitWr1(SdaiContext ctx)  throws SdaiException
	{
		// ECelsius_temperature_measure_with_unit               self;  
		// ELogical                                             result;
		// result := 'AUTOMOTIVE_DESIGN.THERMODYNAMIC_TEMPERATURE_UNIT' IN
		//           TYPEOF (SELF\measure_with_unit.unit_component)
		return Value.alloc(ExpressTypes.LOGICAL_TYPE)
				.set(ctx,
					Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(ctx,
							Value.alloc(ExpressTypes.STRING_TYPE)
								.set(ctx, "*.THERMODYNAMIC_TEMPERATURE_UNIT", "AUTOMOTIVE_DESIGN"),
							Value.alloc(definition).set(ctx, this)
								.groupReference(ctx, CMeasure_with_unit.class)
								.getAttribute(CMeasure_with_unit.attributeUnit_component(null), ctx)
								.typeOfV(ctx)))
					.getLogical();
	}

}
