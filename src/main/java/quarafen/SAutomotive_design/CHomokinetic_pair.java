/*
 * Represents a homokinetic pair on top of the universal pair it extends, adding derived readers
 * for the two link-context placements and the skew angle, and a where rule on the input skew
 * angle. Each derived getter has an overload without a context that fetches the SDAI context from
 * the owning model's repository session and forwards to the version that takes one. setAll and
 * getAll copy the inherited explicit attributes between the instance fields and a
 * ComplexEntityValue, and their slot positions must stay in step with each other.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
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

public class CHomokinetic_pair extends CUniversal_pair implements EHomokinetic_pair
{	static final public CEntity_definition definition = initEntityDefinition(CHomokinetic_pair.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{	return definition;
	}

	protected void changeReferences(InverseEntity old, InverseEntity nev) throws SdaiException
	{	super.changeReferences(old, nev);
	}

	/**
	 * Delegates to the owner's makeUsedin with this entity's definition and the inherited
	 * transform_item_1 descriptor; the two methods below do the same for transform_item_2 and
	 * joint.
	 */
	static public int usedinTransform_item_1(EItem_defined_transformation type, ERepresentation_item owner, ASdaiModel modelOwner, AEntity complexOwner) throws SdaiException
	{	return ((CEntity) owner).makeUsedin(definition, transformItem1Attribute, modelOwner, complexOwner);
	}

	static public int usedinTransform_item_2(EItem_defined_transformation type, ERepresentation_item owner, ASdaiModel modelOwner, AEntity complexOwner) throws SdaiException
	{	return ((CEntity) owner).makeUsedin(definition, transformItem2Attribute, modelOwner, complexOwner);
	}

	static public int usedinJoint(EKinematic_pair type, EKinematic_joint owner, ASdaiModel modelOwner, AEntity complexOwner) throws SdaiException
	{	return ((CEntity) owner).makeUsedin(definition, jointDescriptor, modelOwner, complexOwner);
	}

	//derived attribute Pair_placement_in_first_link_context
	public boolean testPair_placement_in_first_link_context(EKinematic_pair type) throws SdaiException
	{
		// Derived attributes have no stored value to test, so this always throws, as do the other
		// two test methods for derived attributes.
		throw new SdaiException(500);
	}

	public EEntity getPair_placement_in_first_link_context(EKinematic_pair type) throws SdaiException
	{	return getPair_placement_in_first_link_context(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public Value getPair_placement_in_first_link_context(EKinematic_pair type, SdaiContext context) throws SdaiException
	{
		// Wraps this instance in a Value and views it as an item_defined_transformation so the
		// inherited transform_item_1 attribute can be read; the second-link getter does the same
		// with transform_item_2.
		Value temp0 = Value.alloc(definition).set(context, this);
		return temp0.groupReference(context, CItem_defined_transformation.class)
		   .getAttribute(CItem_defined_transformation.attributeTransform_item_1(null), context);
	}

	public static EAttribute attributePair_placement_in_first_link_context(EKinematic_pair type) throws SdaiException
	{	return pairPlacementInFirstLinkContextAttribute;
	}

	//derived attribute Pair_placement_in_second_link_context
	public boolean testPair_placement_in_second_link_context(EKinematic_pair type) throws SdaiException
	{
		throw new SdaiException(500);
	}

	public EEntity getPair_placement_in_second_link_context(EKinematic_pair type) throws SdaiException
	{	return getPair_placement_in_second_link_context(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public Value getPair_placement_in_second_link_context(EKinematic_pair type, SdaiContext context) throws SdaiException
	{
		Value temp0 = Value.alloc(definition).set(context, this);
		return temp0.groupReference(context, CItem_defined_transformation.class)
		   .getAttribute(CItem_defined_transformation.attributeTransform_item_2(null), context);
	}

	public static EAttribute attributePair_placement_in_second_link_context(EKinematic_pair type) throws SdaiException
	{	return pairPlacementInSecondLinkContextAttribute;
	}

	//derived attribute Skew_angle
	public boolean testSkew_angle(EUniversal_pair type) throws SdaiException
	{
		throw new SdaiException(500);
	}

	public Value getSkew_angle(EUniversal_pair type, SdaiContext context) throws SdaiException
	{
		// NVL yields input_skew_angle typed as a plane angle measure when it exists, otherwise the
		// real 0.0, so an unset input gives 0.0 and an input of 0.5 gives 0.5. When WR1 holds the
		// input is absent, so an instance satisfying that rule derives 0.0.
		return Value.alloc(ExpressTypes.GENERIC_TYPE).NVL(context,
			Value.alloc(SAutomotive_design._st_plane_angle_measure).set(context, get(CUniversal_pair.attributeInput_skew_angle(null))),
			Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0));
	}

	/**
	 * getDouble unwraps the NVL result, so this returns 0.0 rather than failing when
	 * input_skew_angle is unset.
	 */
	public double getSkew_angle(EUniversal_pair type) throws SdaiException
	{	return getSkew_angle(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getDouble();
	}

	public static EAttribute attributeSkew_angle(EUniversal_pair type) throws SdaiException
	{	return skewAngleAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{	if(value == null) {
			name = null;
			description = null;
			transformItem1 = unset_instance(transformItem1);
			transformItem2 = unset_instance(transformItem2);
			joint = unset_instance(joint);
			inputSkewAngle = Double.NaN;
			return;
		}

		// Slot 1 carries name, description and both transform items at positions 0 to 3, slot 2
		// carries the joint, and slot 3 carries the input skew angle; getAll writes back to the
		// same positions.
		name = value.entityValues[1].getString(0);
		description = value.entityValues[1].getString(1);
		transformItem1 = value.entityValues[1].getInstance(2, this, transformItem1Attribute);
		transformItem2 = value.entityValues[1].getInstance(3, this, transformItem2Attribute);
		joint = value.entityValues[2].getInstance(0, this, jointDescriptor);
		inputSkewAngle = value.entityValues[3].getDouble(0);
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{	value.entityValues[1].setString(0, name);
		value.entityValues[1].setString(1, description);
		value.entityValues[1].setInstance(2, transformItem1);
		value.entityValues[1].setInstance(3, transformItem2);
		value.entityValues[2].setInstance(0, joint);
		value.entityValues[3].setDouble(0, inputSkewAngle);
	}

	/**
	 Where rule WR1: <code>NOT EXISTS(input_skew_angle)</code>
	*/
	public int rHomokinetic_pairWr1(SdaiContext context)	throws SdaiException
	{	return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context,
			Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(
			Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(
			Value.alloc(definition).set(context, this)
			.getAttribute(CUniversal_pair.attributeInput_skew_angle(null), context)))).getLogical();
	}
}
