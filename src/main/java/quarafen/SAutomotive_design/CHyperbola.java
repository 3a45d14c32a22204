/*
 * Represents a hyperbola as a conic with two stored real semi-axis values, plus a dimension that
 * is derived by the dimension_of function. The get, set, test and unset methods pass the semi-axis
 * fields through the base class's double helpers. setAll and getAll move position, both semi-axes
 * and name between the fields and a ComplexEntityValue.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CHyperbola extends CConic implements EHyperbola
{	static final public CEntity_definition definition = initEntityDefinition(CHyperbola.class, SAutomotive_design.ss);

	public EEntity_definition getInstanceType()
	{	return definition;
	}

	protected void changeReferences(InverseEntity old, InverseEntity nev) throws SdaiException
	{	super.changeReferences(old, nev);
	}

	/**
	 * Dim is derived, so there is nothing stored to test and the call always throws.
	 */
	public boolean testDim(EGeometric_representation_item type) throws SdaiException
	{	throw new SdaiException(500);
	}

	/**
	 * Passes this instance, wrapped as a Value, to FDimension_of; the int overload below fetches
	 * the SDAI context from the owning model's session and unwraps the result with getInteger.
	 */
	public Value getDim(EGeometric_representation_item type, SdaiContext context) throws SdaiException
	{	return new FDimension_of().run(context, Value.alloc(definition).set(context, this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException
	{	return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException
	{	return dimAttribute;
	}

	static public int usedinPosition(EConic type, EEntity owner, ASdaiModel modelOwner, AEntity complexOwner) throws SdaiException
	{	return ((CEntity) owner).makeUsedin(definition, positionDescriptor, modelOwner, complexOwner);
	}

	/**
	 * Explicit attribute positions 2 and 3 in this entity's definition belong to the two
	 * semi-axes.
	 */
	protected static final CExplicit_attribute semiAxisAttribute = initExplicitAttribute(definition, 2);
	protected double semiAxis;
	public boolean testSemi_axis(EHyperbola type) throws SdaiException
	{	return test_double(semiAxis);
	}

	public double getSemi_axis(EHyperbola type) throws SdaiException
	{	return get_double(semiAxis);
	}

	public void setSemi_axis(EHyperbola type, double value) throws SdaiException
	{	semiAxis = set_double(value);
	}

	public void unsetSemi_axis(EHyperbola type) throws SdaiException
	{	semiAxis = unset_double();
	}

	public static EAttribute attributeSemi_axis(EHyperbola type) throws SdaiException
	{	return semiAxisAttribute;
	}

	protected static final CExplicit_attribute semiImagAxisAttribute = initExplicitAttribute(definition, 3);
	protected double semiImagAxis;
	public boolean testSemi_imag_axis(EHyperbola type) throws SdaiException
	{	return test_double(semiImagAxis);
	}

	public double getSemi_imag_axis(EHyperbola type) throws SdaiException
	{	return get_double(semiImagAxis);
	}

	public void setSemi_imag_axis(EHyperbola type, double value) throws SdaiException
	{	semiImagAxis = set_double(value);
	}

	public void unsetSemi_imag_axis(EHyperbola type) throws SdaiException
	{	semiImagAxis = unset_double();
	}

	public static EAttribute attributeSemi_imag_axis(EHyperbola type) throws SdaiException
	{	return semiImagAxisAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{	if(value == null) {
			// A null value clears the state: position through unset_instance, both semi-axes to
			// NaN and name to null.
			position = unset_instance(position);
			semiAxis = Double.NaN;
			semiImagAxis = Double.NaN;
			name = null;
			return;
		}

		// Position comes from slot 0, the semi-axes from positions 0 and 1 of slot 3, and name
		// from slot 4; getAll writes back to the same slots, so the two methods must change
		// together.
		position = value.entityValues[0].getInstance(0, this, positionDescriptor);
		semiAxis = value.entityValues[3].getDouble(0);
		semiImagAxis = value.entityValues[3].getDouble(1);
		name = value.entityValues[4].getString(0);
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{	value.entityValues[0].setInstance(0, position);
		value.entityValues[3].setDouble(0, semiAxis);
		value.entityValues[3].setDouble(1, semiImagAxis);
		value.entityValues[4].setString(0, name);
	}
}
