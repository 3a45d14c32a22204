/*
 * Represents an axis2_placement_3d. It has two optional direction references, axis and
 * refDirection, on top of the name and location from CPlacement, plus the derived attribute p.
 * Each direction has test, get, set and unset accessors over the CEntity instance helpers.
 * changeReferences retargets both after the parent's fields, and setAll and getAll map all four
 * attributes onto fixed ComplexEntityValue positions.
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
 * The axis2_placement_3d entity.
 */
public class CAxis2_placement_3d extends CPlacement implements EAxis2_placement_3d
{
	public static final CEntity_definition definition = initEntityDefinition(CAxis2_placement_3d.class, SAutomotive_design.ss);
	/**
	 * Both direction attributes come from the same definition, at dictionary indices 2 and 3, and
	 * share entityValues[0] at positions 0 and 1 in setAll and getAll.
	 */
	protected static final CExplicit_attribute axisAttribute = initExplicitAttribute(definition, 2);
	protected Object axis;
	protected static final CExplicit_attribute refDirectionAttribute = initExplicitAttribute(definition, 3);
	protected Object refDirection;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// The two checks are independent, so a replaced instance used as both axis and
		// refDirection is retargeted in both fields.
		if (axis == oldReference)
		{
			axis = newReference;
		}
		if (refDirection == oldReference)
		{
			refDirection = newReference;
		}
	}

	public boolean testAxis(EAxis2_placement_3d type) throws SdaiException
	{
		return test_instance(axis);
	}

	public EDirection getAxis(EAxis2_placement_3d type) throws SdaiException
	{
		return (EDirection)get_instance(axis);
	}

	public void setAxis(EAxis2_placement_3d type, EDirection value) throws SdaiException
	{
		axis = set_instance(axis, value);
	}

	public void unsetAxis(EAxis2_placement_3d type) throws SdaiException
	{
		axis = unset_instance(axis);
	}

	public static EAttribute attributeAxis(EAxis2_placement_3d type) throws SdaiException
	{
		return axisAttribute;
	}

	public boolean testRef_direction(EAxis2_placement_3d type) throws SdaiException
	{
		return test_instance(refDirection);
	}

	public EDirection getRef_direction(EAxis2_placement_3d type) throws SdaiException
	{
		return (EDirection)get_instance(refDirection);
	}

	public void setRef_direction(EAxis2_placement_3d type, EDirection value) throws SdaiException
	{
		refDirection = set_instance(refDirection, value);
	}

	public void unsetRef_direction(EAxis2_placement_3d type) throws SdaiException
	{
		refDirection = unset_instance(refDirection);
	}

	public static EAttribute attributeRef_direction(EAxis2_placement_3d type) throws SdaiException
	{
		return refDirectionAttribute;
	}

	/**
	 * p has no field; this only exposes its attribute descriptor, while the value itself is
	 * computed by getP.
	 */
	public static EAttribute attributeP(EAxis2_placement_3d type) throws SdaiException
	{
		return pAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			location = unset_instance(location);
			axis = unset_instance(axis);
			refDirection = unset_instance(refDirection);
		}
		else
		{
			// Layout: name at entityValues[3][0], location at [2][0], axis at [0][0] and
			// refDirection at [0][1]; getAll mirrors it exactly.
			name = value.entityValues[3].getString(0);
			location = value.entityValues[2].getInstance(0, this, locationAttribute);
			axis = value.entityValues[0].getInstance(0, this, axisAttribute);
			refDirection = value.entityValues[0].getInstance(1, this, refDirectionAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, location);
		value.entityValues[0].setInstance(0, axis);
		value.entityValues[0].setInstance(1, refDirection);
	}

	/**
	 * Wraps this instance as an EXPRESS value so both directions are fetched by attribute
	 * descriptor, then returns the result of FBuild_axes unchanged; nothing is cached, so each
	 * call recomputes it.
	 */
	public Value getP(EAxis2_placement_3d type, SdaiContext context) throws SdaiException
	{
		Value self = Value.alloc(definition).set(context, this);
		return new FBuild_axes().run(context, self.getAttribute(axisAttribute, context), self.getAttribute(refDirectionAttribute, context));
	}
}
