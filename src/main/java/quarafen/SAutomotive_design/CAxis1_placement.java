/*
 * Represents an axis1_placement: it adds an optional direction reference, axis, to the name and
 * location inherited from CPlacement, and derives z on demand. The accessors hand the stored
 * Object to the CEntity instance helpers. changeReferences retargets axis after the parent's
 * fields. setAll and getAll map all three attributes to fixed positions in a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * The axis1_placement entity.
 */
public class CAxis1_placement extends CPlacement implements EAxis1_placement
{
	public static final CEntity_definition definition = initEntityDefinition(CAxis1_placement.class, SAutomotive_design.ss);
	protected static final CExplicit_attribute axisAttribute = initExplicitAttribute(definition, 2);
	protected Object axis;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		// Identity comparison, so only the exact replaced instance is swapped; the inherited name
		// and location have already been handled by the parent call.
		if (axis == oldReference)
		{
			axis = newReference;
		}
	}

	public boolean testAxis(EAxis1_placement type) throws SdaiException
	{
		return test_instance(axis);
	}

	public EDirection getAxis(EAxis1_placement type) throws SdaiException
	{
		return (EDirection)get_instance(axis);
	}

	public void setAxis(EAxis1_placement type, EDirection value) throws SdaiException
	{
		axis = set_instance(axis, value);
	}

	public void unsetAxis(EAxis1_placement type) throws SdaiException
	{
		axis = unset_instance(axis);
	}

	public static EAttribute attributeAxis(EAxis1_placement type) throws SdaiException
	{
		return axisAttribute;
	}

	/**
	 * Returns zAttribute, which is not declared in this class, so z can be looked up by descriptor
	 * like an explicit attribute even though its value comes from getZ.
	 */
	public static EAttribute attributeZ(EAxis1_placement type) throws SdaiException
	{
		return zAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			location = unset_instance(location);
			axis = unset_instance(axis);
		}
		else
		{
			// Layout: name is in entityValues[3], location in [2] and axis in [0], each at
			// position 0; getAll below writes the same positions, and the two must change
			// together.
			name = value.entityValues[3].getString(0);
			location = value.entityValues[2].getInstance(0, this, locationAttribute);
			axis = value.entityValues[0].getInstance(0, this, axisAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, location);
		value.entityValues[0].setInstance(0, axis);
	}

	/**
	 * Builds the default direction as a three-member real aggregate [0.0, 0.0, 1.0], wraps it in a
	 * direction value added to the dummy_gri complex, and lets NVL return the normalised axis
	 * unless that result is indeterminate, in which case the default is returned instead.
	 */
	public Value getZ(EAxis1_placement type, SdaiContext context) throws SdaiException
	{
		// NVL(normalise(axis), dummy_gri || direction([0.0, 0.0, 1.0]))
		Value ratios = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		ratios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0));
		ratios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 0.0));
		ratios.addMember(context, Value.alloc(ExpressTypes.REAL_TYPE).set(context, 1.0));
		// axis is read through a Value wrapping this instance and its attribute descriptor, so
		// FNormalise receives an EXPRESS value rather than the raw field.
		return Value.alloc(CDirection.definition).NVL(context,
				new FNormalise().run(context, Value.alloc(definition).set(context, this).getAttribute(axisAttribute, context)),
				SAutomotive_design.cDummy_gri(context).addComplex(new Value(CDirection.definition).addParameter(ratios)));
	}
}
