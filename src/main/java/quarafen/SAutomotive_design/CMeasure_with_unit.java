package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The measure_with_unit entity.
 */
public class CMeasure_with_unit extends CEntity implements EMeasure_with_unit
{
	public static final CEntity_definition definition = initEntityDefinition(CMeasure_with_unit.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute unitComponentAttribute = initExplicitAttribute(definition, 1);
	protected Object unitComponent;
	protected static final CExplicit_attribute valueComponentAttribute = initExplicitAttribute(definition, 0);
	protected Object valueComponent;
	protected int valueComponentSelectNumber;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		if (unitComponent == oldReference)
		{
			unitComponent = newReference;
		}
		if (valueComponent == oldReference)
		{
			valueComponent = newReference;
		}
	}

	public boolean testUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		return test_instance(unitComponent);
	}

	public EEntity getUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		return (EEntity)get_instance(unitComponent);
	}

	public void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException
	{
		unitComponent = set_instance(unitComponent, value);
	}

	public void unsetUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		unitComponent = unset_instance(unitComponent);
	}

	public static EAttribute attributeUnit_component(EMeasure_with_unit type) throws SdaiException
	{
		return unitComponentAttribute;
	}

	public int testValue_component(EMeasure_with_unit type) throws SdaiException
	{
		return test_select(valueComponent, valueComponentSelectNumber);
	}

	public void unsetValue_component(EMeasure_with_unit type) throws SdaiException
	{
		valueComponent = unset_select(valueComponent);
		valueComponentSelectNumber = 0;
	}

	public static EAttribute attributeValue_component(EMeasure_with_unit type) throws SdaiException
	{
		return valueComponentAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			unitComponent = unset_instance(unitComponent);
			valueComponent = unset_select(valueComponent);
			valueComponentSelectNumber = 0;
		}
		else
		{
			unitComponent = value.entityValues[0].getInstance(1, this, unitComponentAttribute);
			valueComponent = value.entityValues[0].getMixed(0, valueComponentAttribute, this);
			valueComponentSelectNumber = value.entityValues[0].getSelectNumber();
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setInstance(1, unitComponent);
		value.entityValues[0].setMixed(0, valueComponent, valueComponentAttribute, valueComponentSelectNumber);
	}
}
