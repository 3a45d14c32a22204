/*
 * Extends item_defined_transformation with a joint reference and two derived placements. Copying
 * to a ComplexEntityValue covers the four inherited fields in partial 0 and the joint in slot 0 of
 * partial 1. setAll and getAll repeat the parent's slot layout rather than calling it. The two
 * placement getters store nothing: each reads one inherited transform item back through the
 * dictionary and retypes it as a rigid placement.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The kinematic_pair entity.
 */
public class CKinematic_pair extends CItem_defined_transformation implements EKinematic_pair
{
	public static final CEntity_definition definition = initEntityDefinition(CKinematic_pair.class, SAutomotive_design.ss);
	/**
	 * Explicit attribute 4 of this definition, numbered after the parent's attributes 0 to 3.
	 */
	protected static final CExplicit_attribute jointDescriptor = initExplicitAttribute(definition, 4);
	protected Object joint;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		// The parent call handles transformItem1 and transformItem2; this override only adds the
		// joint check.
		super.changeReferences(oldReference, newReference);
		if (joint == oldReference)
		{
			joint = newReference;
		}
	}

	public boolean testJoint(EKinematic_pair type) throws SdaiException
	{
		return test_instance(joint);
	}

	public EKinematic_joint getJoint(EKinematic_pair type) throws SdaiException
	{
		return (EKinematic_joint)get_instance(joint);
	}

	public void setJoint(EKinematic_pair type, EKinematic_joint value) throws SdaiException
	{
		joint = set_instance(joint, value);
	}

	public void unsetJoint(EKinematic_pair type) throws SdaiException
	{
		joint = unset_instance(joint);
	}

	public static EAttribute attributeJoint(EKinematic_pair type) throws SdaiException
	{
		return jointDescriptor;
	}

	public static EAttribute attributePair_placement_in_first_link_context(EKinematic_pair type) throws SdaiException
	{
		return pairPlacementInFirstLinkContextAttribute;
	}

	public static EAttribute attributePair_placement_in_second_link_context(EKinematic_pair type) throws SdaiException
	{
		return pairPlacementInSecondLinkContextAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			// Resetting covers the inherited strings and item references as well as joint, because
			// this override does not call the parent's setAll.
			name = null;
			description = null;
			transformItem1 = unset_instance(transformItem1);
			transformItem2 = unset_instance(transformItem2);
			joint = unset_instance(joint);
		}
		else
		{
			name = value.entityValues[0].getString(0);
			description = value.entityValues[0].getString(1);
			transformItem1 = value.entityValues[0].getInstance(2, this, transformItem1Attribute);
			transformItem2 = value.entityValues[0].getInstance(3, this, transformItem2Attribute);
			// The joint is read from partial 1, after the parent's partial 0, and getAll writes it
			// back to the same slot.
			joint = value.entityValues[1].getInstance(0, this, jointDescriptor);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[0].setString(0, name);
		value.entityValues[0].setString(1, description);
		value.entityValues[0].setInstance(2, transformItem1);
		value.entityValues[0].setInstance(3, transformItem2);
		value.entityValues[1].setInstance(0, joint);
	}

	public Value getPair_placement_in_first_link_context(EKinematic_pair type, SdaiContext context) throws SdaiException
	{
		// Derived value: wraps this instance, narrows it to its item_defined_transformation part,
		// reads transform_item_1 and retypes it as rigid_placement. Setting transform item 1
		// therefore changes this result.
		return Value.alloc(SAutomotive_design._st_rigid_placement).set(context, Value.alloc(definition).set(context, this)
				.groupReference(context, CItem_defined_transformation.class).getAttribute(CItem_defined_transformation.attributeTransform_item_1(null), context));
	}

	public Value getPair_placement_in_second_link_context(EKinematic_pair type, SdaiContext context) throws SdaiException
	{
		// Same derivation as the first placement, but it reads transform_item_2, so its result
		// follows setTransform_item_2.
		return Value.alloc(SAutomotive_design._st_rigid_placement).set(context, Value.alloc(definition).set(context, this)
				.groupReference(context, CItem_defined_transformation.class).getAttribute(CItem_defined_transformation.attributeTransform_item_2(null), context));
	}
}
