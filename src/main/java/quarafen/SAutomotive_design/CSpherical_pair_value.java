/*
 * Stores a spherical pair value's input orientation, which is either an entity instance or a
 * yaw-pitch-roll aggregate of doubles (select number 2). It also computes the derived actual
 * orientation from that input. The actual orientation comes from running
 * FConvert_spatial_to_ypr_rotation over the inherited applies-to-pair reference and the input
 * orientation, in the SdaiContext of the session that owns this instance's model. setAll and
 * getAll move the inherited reference and the input orientation to and from parts 0 and 1 of a
 * ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_double;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CSpherical_pair_value extends CPair_value implements ESpherical_pair_value
{
	public static final CEntity_definition definition =
		initEntityDefinition(CSpherical_pair_value.class, SAutomotive_design.ss);

	protected static final CExplicit_attribute inputOrientationAttribute;
	protected Object inputOrientation;
	protected int inputOrientationSelect;
	/**
	 * No value field goes with this descriptor; the value is recomputed on each read by
	 * getActual_orientation.
	 */
	protected static final CDerived_attribute actualOrientationAttribute;

	static {
		inputOrientationAttribute = CEntity.initExplicitAttribute(definition, 1);
		actualOrientationAttribute = CEntity.initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity at, InverseEntity curr)
	throws SdaiException
	{
		super.changeReferences(at, curr);
		// The input orientation can hold an entity instance, so a reference swap from at to curr
		// has to be applied here as well as in the supertype.
		if( inputOrientation == at )
		{
			inputOrientation = curr;
		}
	}

	public static int usedinApplies_to_pair(EPair_value type, EKinematic_pair owned_member, ASdaiModel modelSet, AEntity resultSet)
	throws SdaiException
	{
		return ((CEntity)owned_member).makeUsedin(definition, appliesToPairAttribute, modelSet, resultSet);
	}

	/**
	 * Finds, within modelSet, instances of this definition whose input orientation refers to
	 * owned_member, and collects them into resultSet.
	 */
	public static int usedinInput_orientation(ESpherical_pair_value type, ERotation_about_direction owned_member, ASdaiModel modelSet, AEntity resultSet)
	throws SdaiException
	{
		return ((CEntity)owned_member).makeUsedin(definition, inputOrientationAttribute, modelSet, resultSet);
	}

	public int testInput_orientation(ESpherical_pair_value type)
	throws SdaiException
	{
		return test_select(inputOrientation, inputOrientationSelect);
	}

	public EEntity getInput_orientation(ESpherical_pair_value type)
	throws SdaiException
	{
		return get_instance_select(inputOrientation);
	}

	public A_double getInput_orientation(ESpherical_pair_value type, EYpr_rotation ems)
	throws SdaiException
	{
		// Select number 2 marks the yaw-pitch-roll aggregate, and the result is cast to A_double
		// for that kind.
		return (A_double)get_aggregate_select(inputOrientation, inputOrientationSelect, 2);
	}

	public void setInput_orientation(ESpherical_pair_value type, EEntity instance)
	throws SdaiException
	{
		inputOrientation = set_instance(inputOrientation, instance);
	}

	public A_double createInput_orientation(ESpherical_pair_value type, EYpr_rotation ems)
	throws SdaiException
	{
		// The select number is set first. The double aggregate created for this attribute then
		// becomes the new holder, which the caller fills.
		inputOrientationSelect = 2;
		inputOrientation = create_aggregate_double((A_double)inputOrientation, inputOrientationAttribute, 2);
		return (A_double)inputOrientation;
	}

	public void unsetInput_orientation(ESpherical_pair_value type)
	throws SdaiException
	{
		inputOrientation = unset_select(inputOrientation);
		inputOrientationSelect = 0;
	}

	public static EAttribute attributeInput_orientation(ESpherical_pair_value type)
	throws SdaiException
	{
		return inputOrientationAttribute;
	}

	public boolean testActual_orientation(ESpherical_pair_value type)
	throws SdaiException
	{
		// Throws with code 500 on every call, because the derived attribute has no stored value to
		// test.
		throw new SdaiException(500);
	}

	public A_double getActual_orientation(ESpherical_pair_value type)
	throws SdaiException
	{
		// Walks from this instance's model to its repository and session to reach an SdaiContext,
		// so the instance has to belong to a model. Passing null for the type argument is enough
		// because only the overload matters.
		Value v = getActual_orientation(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext());
		return v.getDoubleAggregate(this);
	}

	public Value getActual_orientation(ESpherical_pair_value type, SdaiContext _cntxt)
	throws SdaiException
	{
		FConvert_spatial_to_ypr_rotation fc = new FConvert_spatial_to_ypr_rotation();
		Value input = Value.alloc(definition).set(_cntxt, this);
		// The applies-to-pair value is read through this instance's CPair_value group. The input
		// orientation is wrapped as a spatial rotation before both go to the conversion function.
		return fc.run(_cntxt,
			input.groupReference(_cntxt, CPair_value.class).getAttribute(CPair_value.attributeApplies_to_pair(null), _cntxt),
			Value.alloc(SAutomotive_design._st_spatial_rotation).set(_cntxt, get(inputOrientationAttribute)));
	}

	public static EAttribute attributeActual_orientation(ESpherical_pair_value type)
	throws SdaiException
	{
		return actualOrientationAttribute;
	}

	protected void setAll(ComplexEntityValue v)
	throws SdaiException
	{
		if( v == null )
		{
			appliesToPair = unset_instance(appliesToPair);
			inputOrientation = unset_select(inputOrientation);
			inputOrientationSelect = 0;
			return;
		}
		// Same layout as getAll: part 0 position 0 holds the supertype reference, and part 1
		// position 0 holds the input orientation, with its select number read right after it.
		appliesToPair = v.entityValues[0].getInstance(0, this, appliesToPairAttribute);
		inputOrientation = v.entityValues[1].getMixed(0, inputOrientationAttribute, this);
		inputOrientationSelect = v.entityValues[1].getSelectNumber();
	}

	protected void getAll(ComplexEntityValue v)
	throws SdaiException
	{
		v.entityValues[0].setInstance(0, appliesToPair);
		v.entityValues[1].setMixed(0, inputOrientation, inputOrientationAttribute, inputOrientationSelect);
	}
}
