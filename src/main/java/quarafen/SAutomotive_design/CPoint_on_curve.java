/*
 * Adds a basis_curve reference to a point and maps it, with the inherited name, to a
 * ComplexEntityValue: the name in partial 3 and basisCurve in slot 0 of partial 2. The curve
 * accessors use the shared instance helpers. changeReferences lets CPoint redirect first, then
 * checks basisCurve by identity.
 */
package quarafen.SAutomotive_design;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * The point_on_curve entity.
 */
public class CPoint_on_curve extends CPoint implements EPoint_on_curve
{
	public static final CEntity_definition definition = initEntityDefinition(CPoint_on_curve.class, SAutomotive_design.ss);
	/**
	 * Registered as attribute 1, yet stored at slot 0 of partial 2.
	 */
	protected static final CExplicit_attribute basisCurveAttribute = initExplicitAttribute(definition, 1);
	protected Object basisCurve;

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity oldReference, InverseEntity newReference) throws SdaiException
	{
		super.changeReferences(oldReference, newReference);
		if (basisCurve == oldReference)
		{
			basisCurve = newReference;
		}
	}

	public boolean testBasis_curve(EPoint_on_curve type) throws SdaiException
	{
		return test_instance(basisCurve);
	}

	public ECurve getBasis_curve(EPoint_on_curve type) throws SdaiException
	{
		// The stored reference is cast to ECurve; a value of any other type fails here.
		return (ECurve)get_instance(basisCurve);
	}

	public void setBasis_curve(EPoint_on_curve type, ECurve value) throws SdaiException
	{
		basisCurve = set_instance(basisCurve, value);
	}

	public void unsetBasis_curve(EPoint_on_curve type) throws SdaiException
	{
		basisCurve = unset_instance(basisCurve);
	}

	public static EAttribute attributeBasis_curve(EPoint_on_curve type) throws SdaiException
	{
		return basisCurveAttribute;
	}

	protected void setAll(ComplexEntityValue value) throws SdaiException
	{
		if (value == null)
		{
			name = null;
			// Null clears the name and unsets the curve reference through unset_instance.
			basisCurve = unset_instance(basisCurve);
		}
		else
		{
			// The name is read from partial 3 here, not partial 2 as in CPoint's setAll, because
			// basisCurve takes partial 2 in this layout.
			name = value.entityValues[3].getString(0);
			basisCurve = value.entityValues[2].getInstance(0, this, basisCurveAttribute);
		}
	}

	protected void getAll(ComplexEntityValue value) throws SdaiException
	{
		value.entityValues[3].setString(0, name);
		value.entityValues[2].setInstance(0, basisCurve);
	}
}
