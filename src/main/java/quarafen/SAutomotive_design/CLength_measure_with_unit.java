/*
 * Represents a plain length measure with unit, reusing the value and unit fields and accessors
 * inherited from CMeasure_with_unit and adding its own definition, attribute copy methods and
 * length-unit rule. setAll and getAll share one layout in slot 1 of a ComplexEntityValue.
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

public class CLength_measure_with_unit extends quarafen.SAutomotive_design.CMeasure_with_unit implements ELength_measure_with_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CLength_measure_with_unit.class, quarafen.SAutomotive_design.SAutomotive_design.ss);
	


	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
	}




	public static int usedinUnit_component(EMeasure_with_unit measure_with_unit, EEntity type, ASdaiModel model, AEntity result) throws SdaiException
	{
    
		// Hides the superclass static so the lookup uses this class's definition with the
		// inherited unitComponentAttribute.
		return ((CEntity)type).makeUsedin(definition,unitComponentAttribute, model, result);
	}


	protected void setAll(ComplexEntityValue value)  throws SdaiException
	{
		if (value == null)
		{
			// With null, the select number returns to 0 and both inherited fields are unset.
			this.valueComponent = unset_select(this.valueComponent);
			this.valueComponentSelectNumber=0;
			this.unitComponent = unset_instance(this.unitComponent);
		}
		else
		{
			// Slot 1 holds value at position 0 and unit at position 1; getAll writes the same
			// positions.
			this.valueComponent = value.entityValues[1].getMixed(0,valueComponentAttribute,this);
			this.valueComponentSelectNumber = value.entityValues[1].getSelectNumber();
			this.unitComponent = value.entityValues[1].getInstance(1,this,unitComponentAttribute);
		}
	}


	protected void getAll(ComplexEntityValue value)  throws SdaiException
	{
		value.entityValues[1].setMixed(0,this.valueComponent,valueComponentAttribute, this.valueComponentSelectNumber);
		value.entityValues[1].setInstance(1,this.unitComponent);
	}


	public int rLength_measure_with_unitWr1(SdaiContext context)  throws SdaiException
	{
    
		Value v = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value v1 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// The unit is read through the measure_with_unit view, and the rule tests whether
		// "*.LENGTH_UNIT" is IN its type names.
		return v.set(context, v1.IN(context, (Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LENGTH_UNIT","AUTOMOTIVE_DESIGN")),  Value.alloc(definition).set(context, this).groupReference(context,quarafen.SAutomotive_design.CMeasure_with_unit.class).getAttribute(quarafen.SAutomotive_design.CMeasure_with_unit.attributeUnit_component(null), context).typeOfV(context)) ).getLogical();
	}

}
